package app.data.dao;

import androidx.room.RoomDatabase;

import app.storage.events.y_2;

/**
 * Removes every row of breaking_news_table, since the statement has no WHERE clause.
 */
public final class BreakingNewsDeleteAdapter extends y_2 {
    @Override
    public String c() {
        return "DELETE FROM breaking_news_table";
    }

    public BreakingNewsDeleteAdapter(RoomDatabase db) {
        super(db);
    }
}
