package app.di;

/**
 * Implemented by ActivityComponentBase; a single cleanup hook with no arguments.
 */
public interface Cleanable {
    public abstract void cleanup();
}
