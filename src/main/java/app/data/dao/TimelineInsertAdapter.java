package app.data.dao;

import androidx.room.RoomDatabase;

import app.entity.TimelineEntity;

import app.storage.events.k_2;
import app.database.f_2;

/**
 * Binds a TimelineEntity. Placeholder 1 is the int id, which is always bound; placeholder 2 is
 * response, bound as SQL NULL when it is null.
 */
public final class TimelineInsertAdapter extends k_2 {
    public TimelineInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `timeline_table` (`id`,`response`) VALUES (?,?)";
    }

    @Override
    public void e(f_2 sqliteStatement, Object object) {
        TimelineEntity timelineEntity = (TimelineEntity) object;
        sqliteStatement.k0(1, timelineEntity.getTimelineId());
        if (timelineEntity.getResponse() == null) {
            sqliteStatement.K(2);
        } else {
            sqliteStatement.v(2, timelineEntity.getResponse());
        }
    }
}
