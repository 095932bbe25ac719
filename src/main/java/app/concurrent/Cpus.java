/*
 * Reads the runtime's available processor count once, at class load.
 */
package app.concurrent;

public final class Cpus {
    public static final int CORE_COUNT;

    static {
        Runtime runtime = Runtime.getRuntime();
        CORE_COUNT = runtime.availableProcessors();
    }
}
