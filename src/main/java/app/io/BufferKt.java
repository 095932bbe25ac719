/*
 * Matches the front of a segmented buffer against a flattened trie of byte-string options, and
 * reads one line of text ending at a known newline index. select only reads: it steps node by node
 * through the trie while moving across the buffer's segments, which form a ring that comes back to
 * head when the data runs out. readUtf8Line consumes the line and its terminator, counting a CR
 * just before the LF as part of the terminator.
 */
package app.io;

import intrinsics.Equality;

import streams.BufferSegment;
import streams.DataBuffer;
import streams.SelectOptions;

import text.Encodings;

public final class BufferKt {

    /**
     * Byte i is the lowercase hex digit for the nibble value i, encoded with Encodings.DEFAULT.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Encodings.DEFAULT);
        Equality.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    /**
     * Returns the matched option's index, -1 for no match, or -2 when selectTruncated is set and
     * the data ends inside an option that could still match. Each node holds a count, the option
     * index ending there (or -1), then its bytes and next steps. The last option that ended is
     * kept in possiblePrefixSelect and returned when a later byte fails.
     */
    public static final int select(DataBuffer source, SelectOptions options, boolean selectTruncated) {
        Equality.checkNotNullParameter(source, "<this>");
        Equality.checkNotNullParameter(options, "options");

        BufferSegment head = source.head;
        if (head == null) return selectTruncated ? -2 : -1;

        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;

        int[] trie = options.trie;

        BufferSegment currentSegment = head;
        int possiblePrefixSelect = -1;
        int currentScanOrSelect = 0;

        navigate:
        while (true) {
            int scanOrSelect = trie[currentScanOrSelect];
            int prefixSelect = trie[currentScanOrSelect + 1];
            int triePos = currentScanOrSelect + 2;

            if (prefixSelect != -1) {
                possiblePrefixSelect = prefixSelect;
            }

            if (currentSegment == null) break;

            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan: each following byte must match the trie in sequence.
                int scanLimit = scanOrSelect * -1 + triePos;
                // A count of -n means n bytes must match in order, then one next step follows.
                // With -3 at triePos 2, scanLimit is 5, so trie[2..4] are compared and trie[5] is
                // the next step.
                while (true) {
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (b != trie[triePos]) {
                        return possiblePrefixSelect;
                    }
                    boolean scanComplete = nextTriePos == scanLimit;

                    // Move on to the next segment once the current one is used up.
                    if (nextPos == limit) {
                        Equality.checkNotNull(currentSegment);
                        currentSegment = currentSegment.next;
                        Equality.checkNotNull(currentSegment);
                        nextPos = currentSegment.pos;
                        data = currentSegment.data;
                        limit = currentSegment.limit;

                        // Returning to head means no bytes are left. An unfinished scan is a
                        // cut-off option; a finished one clears the segment so the next node stops
                        // after recording its prefix index.
                        if (currentSegment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            currentSegment = null;
                        }
                    }

                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // Select: look the current byte up among the trie's choices.
                nextPos = pos + 1;
                int b = data[pos] & 0xff;
                // A count n lists n candidate bytes, then their n next steps. With 2 at triePos 2,
                // a match on trie[3] takes its step from trie[5].
                int selectLimit = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectLimit) {
                        return possiblePrefixSelect;
                    }
                    if (b == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            currentSegment = currentSegment.next;
                            Equality.checkNotNull(currentSegment);
                            nextPos = currentSegment.pos;
                            data = currentSegment.data;
                            limit = currentSegment.limit;

                            if (currentSegment == head) {
                                currentSegment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }

            // A non-negative step is the selected index; a negative one points further into the trie.
            if (nextStep >= 0) {
                return nextStep;
            }
            // Steps to nodes are stored negated, so -nextStep is the next node's offset.
            currentScanOrSelect = -nextStep;
            pos = nextPos;
        }

        if (selectTruncated) {
            return -2;
        }

        return possiblePrefixSelect;
    }

    /**
     * newline is the LF's index. For the bytes a, b, CR, LF it is 3 and byte 2 is CR, so two bytes
     * are read and two skipped. For a, b, LF, two bytes are read and one is skipped.
     */
    public static final String readUtf8Line(DataBuffer source, long newline) {
        Equality.checkNotNullParameter(source, "<this>");

        if (newline <= 0) {
            String result = source.readUtf8(newline);
            source.skip(1);
            return result;
        } else if (source.getByte(newline - 1) == (byte) '\r') {
            String result = source.readUtf8(newline - 1);
            source.skip(2);
            return result;
        }

        String result = source.readUtf8(newline);
        source.skip(1);
        return result;
    }
}
