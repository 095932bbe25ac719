/*
 * Combines hashes with int arithmetic, so results wrap on overflow.
 */
package lists;

import java.util.List;

/**
 * One step of a data class hashCode: adds the list's hash to the running hash, then multiplies.
 * The list must not be null.
 */
public final class ListHashHelper {
    /**
     * For example, hash 3, a list hash of 10 and multiplier 31 give (3 + 10) * 31 = 403.
     */
    public static int hashList(List<?> list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }
}
