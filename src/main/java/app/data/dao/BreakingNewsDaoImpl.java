/*
 * Implements BreakingNewsDao over breaking_news_table on a RoomDatabase. Writes go through
 * BreakingNewsInsertAdapter, and deletes go through BreakingNewsDeleteAdapter. Both adapters are
 * built in the constructor from the same database. getAll runs its own SELECT, maps each cursor
 * row to a BreakingNewsEntity by column name and returns the list. Each public method calls
 * assertNotSuspendingTransaction before it uses the database.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.BreakingNewsEntity;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each write runs between beginTransaction() and endTransaction(), with
 * setTransactionSuccessful() reached only when the work inside the try
 * succeeds.
 */
public final class BreakingNewsDaoImpl implements BreakingNewsDao {
    /**
     * Shared with both adapters; every query and transaction call in this class goes through it.
     */
    public final RoomDatabase __db;

    public final BreakingNewsInsertAdapter insertionAdapter;

    public final BreakingNewsDeleteAdapter deleteAdapter;

    /**
     * Both adapters take the same database, so their statements run inside the transactions this
     * class opens on __db.
     */
    public BreakingNewsDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.insertionAdapter = new BreakingNewsInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAdapter = new BreakingNewsDeleteAdapter(database);
    }

    @Override
    public void insert(List<BreakingNewsEntity> breakingNews) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful() is skipped and endTransaction() still
            // runs in the finally block.
            this.insertionAdapter.insert(breakingNews);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<BreakingNewsEntity> getAll() {
        final String _sql = "SELECT * FROM breaking_news_table";
        // Zero bind arguments, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Columns are looked up by name once, before the loop, so their position in the table
            // does not matter; a missing column throws before any row is read.
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            // Pre-sized to the row count; an empty table returns an empty list, never null.
            final List<BreakingNewsEntity> _result = new ArrayList<BreakingNewsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BreakingNewsEntity _item;
                final String _tmpEndTime;
                // A NULL column maps to a null field in the entity, and the same holds for the
                // other two columns.
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEndTime = null;
                } else {
                    _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                }
                final String _tmpStartTime;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStartTime = null;
                } else {
                    _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                // Constructor arguments go endTime, startTime, title, the same order as the column
                // reads above.
                _item = new BreakingNewsEntity(_tmpEndTime, _tmpStartTime, _tmpTitle);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and release() is called on the statement even when reading
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement comes from deleteAdapter before beginTransaction() and goes back through
        // release() after endTransaction(),
        // on success or failure.
        final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        this.__db.beginTransaction();
        try {
            // Removes every row in one statement; the affected-row count it returns is not used.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.deleteAdapter.release(_stmt);
        }
    }
}
