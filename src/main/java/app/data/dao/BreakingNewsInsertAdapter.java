/*
 * Writes BreakingNewsEntity rows into breaking_news_table with INSERT OR REPLACE, binding each
 * entity's three fields to the statement's placeholders.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.BreakingNewsEntity;

import androidx.room.EntityInsertionAdapter;

public final class BreakingNewsInsertAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // With OR REPLACE, a row that conflicts with a unique constraint replaces the old row
        // instead of failing.
        return "INSERT OR REPLACE INTO `breaking_news_table` (`endTime`,`startTime`,`title`) VALUES (?,?,?)";
    }

    public BreakingNewsInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        // Bind indices are 1-based and follow the column list: endTime 1, startTime 2, title 3.
        BreakingNewsEntity entity = (BreakingNewsEntity) value;
        if (entity.endTime == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.endTime);
        }
        if (entity.startTime == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.startTime);
        }
        if (entity.title == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.title);
        }
    }
}
