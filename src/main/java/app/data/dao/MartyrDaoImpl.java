package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.entity.MartyrsEntity;

import app.storage.events.w_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Single-row reader and writer for martyrs_table.
 */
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
        this.__db.b();
        this.__db.c();
        try {
            // If g throws, o() is skipped and k() still runs in the finally block.
            this.insertionAdapter.g(martyr);
            this.__db.o();
        } finally {
            this.__db.k();
        }
    }

    @Override
    public MartyrsEntity getMartyr() {
        // LIMIT 1 without ORDER BY, so when several rows exist the query does not fix which one
        // comes back.
        final String _sql = "SELECT * FROM martyrs_table LIMIT 1";
        final w_2 _statement = w_2.i(_sql, 0);
        this.__db.b();
        final Cursor _cursor = this.__db.n(_statement);
        try {
            final int _cursorIndexOfId = l1.b_2.a(_cursor, "id");
            final int _cursorIndexOfResponse = l1.b_2.a(_cursor, "response");
            final MartyrsEntity _result;
            // An empty table makes moveToFirst false, and the method returns null.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // id has no null check, unlike response, which may be null.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpResponse;
                if (_cursor.isNull(_cursorIndexOfResponse)) {
                    _tmpResponse = null;
                } else {
                    _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                }
                _result = new MartyrsEntity(_tmpId,_tmpResponse);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.j();
        }
    }
}
