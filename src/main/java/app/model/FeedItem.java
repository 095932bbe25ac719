/*
 * Base for feed entries that carry one immutable text, set at construction. Unavailable fixes that
 * text, so every Unavailable, shared or newly built, holds the same value.
 */
package app.model;

public abstract class FeedItem {
    public final String text;

    public static final class Unavailable extends FeedItem {
        /**
         * Shared instance whose text is always "n/a".
         */
        public static final Unavailable NOT_AVAILABLE = new Unavailable();

        public Unavailable() {
            super("n/a");
        }
    }

    public FeedItem(String text) {
        this.text = text;
    }
}
