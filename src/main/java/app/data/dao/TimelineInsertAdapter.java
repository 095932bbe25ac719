/*
 * Writes a TimelineEntity into the two columns of timeline_table; a row that clashes on a key is
 * replaced.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import app.entity.TimelineEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TimelineInsertAdapter extends EntityInsertionAdapter {
    public TimelineInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `timeline_table` (`id`,`response`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        TimelineEntity timelineEntity = (TimelineEntity) object;
        // The int id widens to long for binding; the response text may be null, and then it binds
        // SQL NULL.
        sqliteStatement.bindLong(1, timelineEntity.getTimelineId());
        if (timelineEntity.getResponse() == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, timelineEntity.getResponse());
        }
    }
}
