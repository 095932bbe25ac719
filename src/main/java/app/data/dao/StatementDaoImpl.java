package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.entity.StatementEntity;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO over statements_table. Every statement or cursor it acquires is released in a finally block,
 * so an exception does not leak it.
 */
public final class StatementDaoImpl implements StatementDao {
    public final RoomDatabase database;
    public final StatementInsertAdapter insertionAdapterOfStatementEntity;
    public final StatementDeleteAll preparedStmtOfDeleteAll;

    public StatementDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapterOfStatementEntity = new StatementInsertAdapter(roomDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.preparedStmtOfDeleteAll = new StatementDeleteAll(roomDatabase);
    }

    /**
     * Writes the whole list in one pass. Under the REPLACE rule, a row clashing with a stored key
     * overwrites the stored row.
     */
    @Override
    public void insert(List<StatementEntity> list) {
        this.database.assertNotSuspendingTransaction();
        // all rows are written in one transaction
        this.database.beginTransaction();
        try {
            this.insertionAdapterOfStatementEntity.insert(list);
            // If the adapter throws, this call is skipped, but the finally step still runs.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns all rows with no ORDER BY, so the order is whatever SQLite yields. An empty table
     * gives an empty list.
     */
    @Override
    public List<StatementEntity> getAll() {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        String str9;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM statements_table", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            // Positions are looked up by name, so the physical column order of the table does not
            // matter.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "category");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "date_formatted");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "likes_count");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "number");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "views");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "like_url");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "details_url");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "share_url");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "body");
            ArrayList<StatementEntity> arrayList = new ArrayList<>(query.getCount());
            while (true) {
                if (!query.moveToNext()) {
                    return arrayList;
                }
                // SQL NULL stays Java null for each text column.
                if (query.isNull(columnIndex)) {
                    str = null;
                } else {
                    str = query.getString(columnIndex);
                }
                if (query.isNull(columnIndex2)) {
                    str2 = null;
                } else {
                    str2 = query.getString(columnIndex2);
                }
                if (query.isNull(columnIndex3)) {
                    str3 = null;
                } else {
                    str3 = query.getString(columnIndex3);
                }
                if (query.isNull(columnIndex4)) {
                    str4 = null;
                } else {
                    str4 = query.getString(columnIndex4);
                }
                if (query.isNull(columnIndex5)) {
                    str5 = null;
                } else {
                    str5 = query.getString(columnIndex5);
                }
                if (query.isNull(columnIndex6)) {
                    str6 = null;
                } else {
                    str6 = query.getString(columnIndex6);
                }
                if (query.isNull(columnIndex7)) {
                    str7 = null;
                } else {
                    str7 = query.getString(columnIndex7);
                }
                if (query.isNull(columnIndex8)) {
                    str8 = null;
                } else {
                    str8 = query.getString(columnIndex8);
                }
                if (query.isNull(columnIndex9)) {
                    str9 = null;
                } else {
                    str9 = query.getString(columnIndex9);
                }
                // Arguments are positional and follow the eleven lookups above. A change to the
                // entity constructor's parameter order must be mirrored here.
                arrayList.add(new StatementEntity(str, str2, str3, str4, str5, str6, str7, str8, str9, query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11)));
            }
        } finally {
            // The cursor and the query object are released even when reading a row throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * Clears statements_table. The acquired statement is handed back in finally whether or not the
     * delete succeeds.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.preparedStmtOfDeleteAll.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.preparedStmtOfDeleteAll.release(acquire);
        }
    }
}
