/*
 * Declares the contract for a closeable database connection: SQL text compiles into
 * SqliteStatement objects for binding and execution, queries yield Android Cursors, and other
 * methods cover transactions, connection state, the schema version, attached databases and direct
 * SQL execution.
 */
package app.database;

import android.database.Cursor;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

/**
 * A database connection offering compiled statements, queries and transactions.
 */
public interface SqliteDatabase extends Closeable {

    SqliteStatement compileStatement(String sql);

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    Cursor query(SqliteQuery query);

    Cursor rawQuery(String sql);

    boolean isOpen();

    boolean inTransaction();

    boolean isWriteAheadLogging();

    String getPath();

    void setVersion(int version);

    List<Pair<String, String>> getAttachedDbs();

    void execSQL(String sql, Object[] bindArgs);

    void execSQLNoArgs(String sql);

    void yieldIfContendedSafely();

}
