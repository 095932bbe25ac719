package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.entity.TimelineEntity;

import app.storage.events.w_2;
import l1.b_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO over timeline_table. It has no delete, so stored rows change only through insert.
 */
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

    /**
     * Writes one entity. Under the REPLACE rule, a row clashing with a stored key is overwritten
     * instead of causing a conflict error.
     */
    @Override
    public void insert(TimelineEntity timelineEntity) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapterOfTimelineEntity.g(timelineEntity);
            this.database.o();
        } finally {
            this.database.k();
        }
    }

    /**
     * With several rows stored, the row LIMIT 1 returns is not fixed, since there is no ORDER BY.
     */
    @Override
    public TimelineEntity get() {
        TimelineEntity timelineEntity;
        String str;
        w_2 acquire = w_2.i("SELECT * FROM timeline_table LIMIT 1", 0);
        this.database.b();
        Cursor query = this.database.n(acquire);
        try {
            int columnIndex = b_2.a(query, "id");
            int columnIndex2 = b_2.a(query, "response");
            // only the first stored row is read; null when the table is empty
            if (query.moveToFirst()) {
                // The id is read as an int with no null check; only the response column is treated
                // as nullable.
                int i = query.getInt(columnIndex);
                if (query.isNull(columnIndex2)) {
                    str = null;
                } else {
                    str = query.getString(columnIndex2);
                }
                timelineEntity = new TimelineEntity(i, str);
            } else {
                timelineEntity = null;
            }
            return timelineEntity;
        } finally {
            query.close();
            acquire.j();
        }
    }
}
