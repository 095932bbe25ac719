/*
 * One no-argument callback, run by a clickable span when tapped.
 */
package callbacks;

/**
 * Tap on a clickable span.
 */
public interface SpanClickListener {
    void invoke();
}
