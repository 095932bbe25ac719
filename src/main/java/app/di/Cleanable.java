package app.di;

/**
 * Implemented by AppComponentBase; a single cleanup hook with no arguments.
 */
public interface Cleanable {
    public abstract void cleanup();
}
