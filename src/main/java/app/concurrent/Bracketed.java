package app.concurrent;

public final class Bracketed {
    public final String value;

    @Override
    public final String toString() {
        // Builds text from '<', the value and '>'.
        return "<" + this.value + '>';
    }

    public Bracketed(String str) {
        this.value = str;
    }
}
