package app.data.dao;

import androidx.room.RoomDatabase;

import app.storage.events.y_2;

/**
 * Removes every row of news_table, since the statement has no WHERE clause.
 */
public final class NewsDeleteAdapter extends y_2 {
    @Override
    public String c() {
        return "DELETE FROM news_table";
    }

    public NewsDeleteAdapter(RoomDatabase db) {
        super(db);
    }
}
