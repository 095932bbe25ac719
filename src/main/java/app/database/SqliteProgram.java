package app.database;

import java.io.Closeable;

/**
 * An interface to represent a pre-compiled SQL statement that has placeholders
 * which can be bound to values.
 */
public interface SqliteProgram extends Closeable {
    /**
     * Indexes follow SQLite placeholder numbering, starting at 1.
     */
    void bindNull(int index);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindString(int index, String value);

}
