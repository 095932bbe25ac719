/*
 * Stores StatementEntity rows in statements_table through Room, following the same pattern as the
 * operation DAO but with different columns. A StatementInsertAdapter and a shared
 * StatementDeleteAll statement are created once in the constructor and reused. getAll maps every
 * row of a SELECT back to an entity by column name. Each method runs synchronously on the caller's
 * thread and frees its cursor, query or statement in a finally block.
 */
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

public final class StatementDaoImpl implements StatementDao {
    /**
     * Single database used for every transaction and query in this class.
     */
    public final RoomDatabase database;
    public final StatementInsertAdapter insertionAdapterOfStatementEntity;
    /**
     * Compiled once and shared; deleteAll must release what it acquires so that the next call can
     * reuse it.
     */
    public final StatementDeleteAll preparedStmtOfDeleteAll;

    public StatementDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapterOfStatementEntity = new StatementInsertAdapter(roomDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.preparedStmtOfDeleteAll = new StatementDeleteAll(roomDatabase);
    }

    @Override
    public void insert(List<StatementEntity> list) {
        // Throws if called from inside a suspending Room transaction, where a blocking call is not
        // allowed.
        this.database.assertNotSuspendingTransaction();
        // all rows are written in one transaction
        this.database.beginTransaction();
        try {
            // Runs one insert per element inside the open transaction; a conflicting key replaces
            // the existing row.
            this.insertionAdapterOfStatementEntity.insert(list);
            // Without this call endTransaction rolls back, so an exception partway through leaves
            // the table as it was.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<StatementEntity> getAll() {
        String category;
        String dateFormatted;
        String id;
        String likesCount;
        String number;
        String title;
        String views;
        String likeUrl;
        String detailsUrl;
        // There are no arguments to bind, so the size is 0; release in finally returns the query
        // to Room's pool.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM statements_table", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            // Indexes are looked up by name, and a column missing from the table throws here
            // before any row is mapped.
            int categoryColumn = CursorUtil.getColumnIndexOrThrow(query, "category");
            int dateFormattedColumn = CursorUtil.getColumnIndexOrThrow(query, "date_formatted");
            int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
            int likesCountColumn = CursorUtil.getColumnIndexOrThrow(query, "likes_count");
            int numberColumn = CursorUtil.getColumnIndexOrThrow(query, "number");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(query, "title");
            int viewsColumn = CursorUtil.getColumnIndexOrThrow(query, "views");
            int likeUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "like_url");
            int detailsUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "details_url");
            int shareUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "share_url");
            int bodyColumn = CursorUtil.getColumnIndexOrThrow(query, "body");
            // An empty table yields an empty list.
            ArrayList<StatementEntity> arrayList = new ArrayList<>(query.getCount());
            while (true) {
                if (!query.moveToNext()) {
                    return arrayList;
                }
                if (query.isNull(categoryColumn)) {
                    category = null;
                } else {
                    category = query.getString(categoryColumn);
                }
                if (query.isNull(dateFormattedColumn)) {
                    dateFormatted = null;
                } else {
                    dateFormatted = query.getString(dateFormattedColumn);
                }
                // Read from the id column; on insert, this same column is filled from
                // getStatementId.
                if (query.isNull(idColumn)) {
                    id = null;
                } else {
                    id = query.getString(idColumn);
                }
                if (query.isNull(likesCountColumn)) {
                    likesCount = null;
                } else {
                    likesCount = query.getString(likesCountColumn);
                }
                if (query.isNull(numberColumn)) {
                    number = null;
                } else {
                    number = query.getString(numberColumn);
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
                if (query.isNull(likeUrlColumn)) {
                    likeUrl = null;
                } else {
                    likeUrl = query.getString(likeUrlColumn);
                }
                if (query.isNull(detailsUrlColumn)) {
                    detailsUrl = null;
                } else {
                    detailsUrl = query.getString(detailsUrlColumn);
                }
                // Argument order must match the StatementEntity constructor; the share_url and
                // body columns use inline null checks.
                arrayList.add(new StatementEntity(category, dateFormatted, id, likesCount, number, title, views, likeUrl, detailsUrl, query.isNull(shareUrlColumn) ? null : query.getString(shareUrlColumn), query.isNull(bodyColumn) ? null : query.getString(bodyColumn)));
            }
        } finally {
            // Runs on success and failure alike, so the cursor and the pooled query are always
            // freed.
            query.close();
            acquire.release();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and released after it ends, even if the
        // delete throws.
        SupportSQLiteStatement acquire = this.preparedStmtOfDeleteAll.acquire();
        this.database.beginTransaction();
        try {
            // The count of removed rows is discarded.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.preparedStmtOfDeleteAll.release(acquire);
        }
    }
}
