/*
 * Reads and writes rows of operations_table for the ItemDao contract through a Room database.
 * Inserts go through an OperationInsertAdapter and deletes through a shared OperationDeleteAll
 * statement. Both are built once in the constructor and reused on every call. Reads run a SELECT
 * and map each cursor row to an OperationEntity by column name. Each method is blocking, opens its
 * own transaction or cursor, and frees what it acquired in a finally block, so a failed call
 * leaves nothing held.
 */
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

public final class OperationDaoImpl implements ItemDao {
    /**
     * Database shared by all three methods; it supplies the transactions and queries they run.
     */
    public final RoomDatabase __db;
    /**
     * Built once from the same database; holds the INSERT OR REPLACE text and the per-column
     * binding used by insert.
     */
    public final OperationInsertAdapter __insertionAdapterOfOperationEntity;
    /**
     * Reusable DELETE statement; each deleteAll acquires it and must hand it back with release so
     * later calls can reuse it.
     */
    public final OperationDeleteAll __preparedStmtOfDeleteAll;

    public OperationDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfOperationEntity = new OperationInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAll = new OperationDeleteAll(database);
    }

    @Override
    public void insert(List<OperationEntity> operationEntities) {
        // Room guard that throws if this blocking call is made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // all rows are written in one transaction
        this.__db.beginTransaction();
        try {
            // Binds and executes one insert per list element. With INSERT OR REPLACE, a row that
            // clashes with an existing key overwrites it instead of failing. An empty list writes
            // nothing.
            this.__insertionAdapterOfOperationEntity.insert(operationEntities);
            // Marking success before endTransaction is what commits. If the insert throws, this
            // line is skipped and endTransaction rolls the whole batch back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<OperationEntity> getAll() {
        String category;
        String date;
        String description;
        String id;
        String imageUrl;
        String likesCount;
        String occurrenceDate;
        String title;
        String views;
        // The query takes no bind arguments, hence the 0; the acquired object comes from Room's
        // pool and is returned by release in finally.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM operations_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = this.__db.query(acquire);
        try {
            // Columns are resolved by name once per call, so their order in the table does not
            // matter; a missing column throws before any row is read.
            int categoryColumn = CursorUtil.getColumnIndexOrThrow(query, "operation_category");
            int dateColumn = CursorUtil.getColumnIndexOrThrow(query, "operation_date");
            int descriptionColumn = CursorUtil.getColumnIndexOrThrow(query, "operation_description");
            int idColumn = CursorUtil.getColumnIndexOrThrow(query, "operation_id");
            int imageUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "operation_image_url");
            int likesCountColumn = CursorUtil.getColumnIndexOrThrow(query, "operation_likes_count");
            int occurrenceDateColumn = CursorUtil.getColumnIndexOrThrow(query, "operation_occurrence_date");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(query, "operation_title");
            int viewsColumn = CursorUtil.getColumnIndexOrThrow(query, "operation_views");
            int likeUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "operation_like_url");
            int detailsUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "operation_details_url");
            int shareUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "operation_share_url");
            int bodyColumn = CursorUtil.getColumnIndexOrThrow(query, "operation_body");
            // Capacity is preset to the row count; an empty table gives an empty list, never null.
            ArrayList<OperationEntity> arrayList = new ArrayList<>(query.getCount());
            while (true) {
                if (!query.moveToNext()) {
                    return arrayList;
                }
                // Each text column is null-checked so that a SQL NULL reaches the entity as null.
                if (query.isNull(categoryColumn)) {
                    category = null;
                } else {
                    category = query.getString(categoryColumn);
                }
                if (query.isNull(dateColumn)) {
                    date = null;
                } else {
                    date = query.getString(dateColumn);
                }
                if (query.isNull(descriptionColumn)) {
                    description = null;
                } else {
                    description = query.getString(descriptionColumn);
                }
                if (query.isNull(idColumn)) {
                    id = null;
                } else {
                    id = query.getString(idColumn);
                }
                if (query.isNull(imageUrlColumn)) {
                    imageUrl = null;
                } else {
                    imageUrl = query.getString(imageUrlColumn);
                }
                if (query.isNull(likesCountColumn)) {
                    likesCount = null;
                } else {
                    likesCount = query.getString(likesCountColumn);
                }
                if (query.isNull(occurrenceDateColumn)) {
                    occurrenceDate = null;
                } else {
                    occurrenceDate = query.getString(occurrenceDateColumn);
                }
                if (query.isNull(titleColumn)) {
                    title = null;
                } else {
                    title = query.getString(titleColumn);
                }
                if (query.isNull(viewsColumn)) {
                    views = null;
                } else {
                    views = query.getString(viewsColumn);
                }
                // Arguments must stay in the OperationEntity constructor's parameter order. The
                // like, details and share URL columns and the body column use the same null check,
                // written inline.
                arrayList.add(new OperationEntity(category, date, description, id, imageUrl, likesCount, occurrenceDate, title, views, query.isNull(likeUrlColumn) ? null : query.getString(likeUrlColumn), query.isNull(detailsUrlColumn) ? null : query.getString(detailsUrlColumn), query.isNull(shareUrlColumn) ? null : query.getString(shareUrlColumn), query.isNull(bodyColumn) ? null : query.getString(bodyColumn)));
            }
        } finally {
            // Closing the cursor and releasing the query run even when mapping throws, so neither
            // is leaked.
            query.close();
            acquire.release();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after endTransaction;
        // releasing it lets later calls reuse the same compiled statement.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // Returns the number of deleted rows, which is ignored here; deleting from an empty
            // table is not an error.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }
}
