/*
 * Immutable pair of offsets; for example, start 3 and end 7 cover four characters, indexes 3 to 6.
 */
package ranges;

/**
 * A stretch of text from start (inclusive) to end (exclusive).
 */
public final class TextRange {
    private final int start;
    private final int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
