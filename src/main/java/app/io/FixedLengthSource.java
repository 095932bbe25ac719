/*
 * Wraps a source so that reads are checked against an expected byte count. With enforceLength,
 * each request is capped at the bytes still owed and the stream ends at exactly contentLength.
 * Either way, ending early or receiving more than contentLength throws an IOException after any
 * excess is removed from the sink.
 */
package app.io;

import java.io.IOException;

import intrinsics.Equality;

import streams.DataBuffer;
import streams.DataSource;
import streams.DelegatingSource;

public final class FixedLengthSource extends DelegatingSource {

    public final long contentLength;
    public final boolean enforceLength;
    public long bytesRead;

    public FixedLengthSource(DataSource source, long contentLength, boolean enforceLength) {
        super(source);

        this.contentLength = contentLength;
        this.enforceLength = enforceLength;
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        Equality.checkNotNullParameter(sink, "sink");

        long bytesToRead;
        if (bytesRead > contentLength) {
            bytesToRead = 0L;
        } else if (!enforceLength) {
            bytesToRead = byteCount;
        } else {
            long remainingBytes = contentLength - bytesRead;
            // Exactly contentLength bytes were delivered, so end of stream is reported. With
            // contentLength 100 and bytesRead 90, a request for 8192 asks the source for only 10.
            if (remainingBytes == 0L) return -1L;
            bytesToRead = Math.min(byteCount, remainingBytes);
        }

        long read = super.read(sink, bytesToRead);
        if (read != -1L) bytesRead += read;
        if ((bytesRead < contentLength && read == -1L) || bytesRead > contentLength) {
            if (read > 0L && bytesRead > contentLength) {
                // Drop the bytes past the expected length from the sink.
                long offendingBytes = bytesRead - contentLength;
                // Copies all of sink out and writes back only its first validBytes, leaving the
                // excess in the temporary buffer that is then cleared. For 14 bytes in sink with 4
                // past the limit, 10 remain.
                long validBytes = sink.size - offendingBytes;
                DataBuffer buffer = new DataBuffer();
                buffer.writeAll(sink);
                sink.write(buffer, validBytes);
                buffer.clear();
            }

            throw sneakyThrow(new IOException("expected " + contentLength + " bytes but got " + bytesRead));
        }

        return read;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
