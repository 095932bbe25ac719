package app.model;

public abstract class Label {
    public final String text;

    public static final class Unavailable extends Label {
        /**
         * Shared instance whose text is always "n/a".
         */
        public static final Unavailable NOT_AVAILABLE = new Unavailable();

        public Unavailable() {
            super("n/a");
        }
    }

    public Label(String text) {
        this.text = text;
    }
}
