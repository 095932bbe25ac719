/*
 * Keeps timeline entities in timeline_table through Room. insert writes one entity in its own
 * transaction through a TimelineInsertAdapter built in the constructor, and get reads a single row
 * back. This class has no delete statement, so rows are only added or replaced.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.entity.TimelineEntity;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TimelineDaoImpl implements TimelineDao {
    public final RoomDatabase database;
    public final TimelineInsertAdapter insertionAdapterOfTimelineEntity;

    public TimelineDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapterOfTimelineEntity = new TimelineInsertAdapter(roomDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public void insert(TimelineEntity timelineEntity) {
        // Throws when called from inside a suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapterOfTimelineEntity.insert(timelineEntity);
            // The commit happens only if the insert completes; an exception skips this line and
            // endTransaction rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public TimelineEntity get() {
        TimelineEntity timelineEntity;
        String response;
        // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first when several exist.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM timeline_table LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
            int responseColumn = CursorUtil.getColumnIndexOrThrow(query, "response");
            // only the first stored row is read; null when the table is empty
            if (query.moveToFirst()) {
                // The id is read as a plain int with no null check, unlike the response column.
                int i = query.getInt(idColumn);
                if (query.isNull(responseColumn)) {
                    response = null;
                } else {
                    response = query.getString(responseColumn);
                }
                timelineEntity = new TimelineEntity(i, response);
            } else {
                timelineEntity = null;
            }
            return timelineEntity;
        } finally {
            // The cursor and the pooled query are freed on every path, including the null result.
            query.close();
            acquire.release();
        }
    }
}
