/*
 * Example: combine(s, 0, 31) with s hashing to 5 gives (0 + 5) * 31 = 155; a result past the int
 * range wraps silently.
 */
package strings;

/**
 * One step of a data class hashCode: adds the string's hash to the running hash, then multiplies.
 * The string must not be null.
 */
public final class HashCombiner {
    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
