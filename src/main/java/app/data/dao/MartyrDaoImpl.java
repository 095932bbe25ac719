/*
 * Implements MartyrDao over martyrs_table. insert writes one entity through MartyrInsertAdapter
 * inside a transaction. getMartyr reads at most one row back by column name. Both methods call
 * assertNotSuspendingTransaction before they use the database.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

import app.entity.MartyrsEntity;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MartyrDaoImpl implements MartyrDao {
    public final RoomDatabase __db;

    public final MartyrInsertAdapter insertionAdapter;

    public MartyrDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.insertionAdapter = new MartyrInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public void insert(MartyrsEntity martyr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful() is skipped and endTransaction() still
            // runs in the finally block.
            this.insertionAdapter.insert(martyr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public MartyrsEntity getMartyr() {
        // LIMIT 1 returns a single row; with several rows stored, the query has no ORDER BY, so it
        // does not fix which row comes back.
        final String _sql = "SELECT * FROM martyrs_table LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final MartyrsEntity _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // id is read as a primitive int with no null check, unlike response.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpResponse;
                if (_cursor.isNull(_cursorIndexOfResponse)) {
                    _tmpResponse = null;
                } else {
                    _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                }
                _result = new MartyrsEntity(_tmpId,_tmpResponse);
            } else {
                // An empty table yields null, so callers must check the result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
