package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.entity.OperationEntity;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO over operations_table. Every statement or cursor it acquires is released in a finally block,
 * so an exception does not leak it.
 */
public final class OperationDaoImpl implements ItemDao {
    public final RoomDatabase __db;
    public final OperationInsertAdapter __insertionAdapterOfOperationEntity;
    public final OperationDeleteAll __preparedStmtOfDeleteAll;

    public OperationDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfOperationEntity = new OperationInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAll = new OperationDeleteAll(database);
    }

    /**
     * Writes the whole list in one pass. Under the REPLACE rule, a row clashing with a stored key
     * overwrites the stored row instead of failing.
     */
    @Override
    public void insert(List<OperationEntity> operationEntities) {
        this.__db.assertNotSuspendingTransaction();
        // all rows are written in one transaction
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfOperationEntity.insert(operationEntities);
            // If the adapter throws, this call is skipped, but the finally step still runs.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns every row with no ORDER BY, so the order is whatever SQLite yields. An empty table
     * gives an empty list, never null.
     */
    @Override
    public List<OperationEntity> getAll() {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        String str9;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM operations_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = this.__db.query(acquire);
        try {
            // Positions are looked up by name, so the physical column order of the table does not
            // matter here.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "operation_category");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "operation_date");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "operation_description");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "operation_id");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "operation_image_url");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "operation_likes_count");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "operation_occurrence_date");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "operation_title");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "operation_views");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "operation_like_url");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "operation_details_url");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "operation_share_url");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "operation_body");
            // Sized from the row count so the list does not grow while it fills.
            ArrayList<OperationEntity> arrayList = new ArrayList<>(query.getCount());
            while (true) {
                if (!query.moveToNext()) {
                    return arrayList;
                }
                // Each text column keeps SQL NULL as Java null rather than an empty string.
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
                // Arguments are positional and follow the thirteen lookups above. Reordering the
                // entity constructor needs the same change here.
                arrayList.add(new OperationEntity(str, str2, str3, str4, str5, str6, str7, str8, str9, query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12), query.isNull(columnIndex13) ? null : query.getString(columnIndex13)));
            }
        } finally {
            // The cursor and the query object are both released even when reading a row throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * Empties operations_table. The acquired statement is handed back in finally whether or not
     * the delete succeeds.
     */
    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }
}
