package app.data.dao;

import androidx.room.RoomDatabase;

import app.entity.BreakingNewsEntity;

import app.storage.events.k_2;

/**
 * Writes one BreakingNewsEntity per statement. A row that conflicts on a key replaces the existing
 * one.
 */
public final class BreakingNewsInsertAdapter extends k_2 {
    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `breaking_news_table` (`endTime`,`startTime`,`title`) VALUES (?,?,?)";
    }

    public BreakingNewsInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public void e(n1.f_2 stmt, Object value) {
        BreakingNewsEntity entity = (BreakingNewsEntity) value;
        if (entity.endTime == null) {
            stmt.K(1);
        } else {
            stmt.v(1, entity.endTime);
        }
        if (entity.startTime == null) {
            stmt.K(2);
        } else {
            stmt.v(2, entity.startTime);
        }
        if (entity.title == null) {
            stmt.K(3);
        } else {
            stmt.v(3, entity.title);
        }
    }
}
