/*
 * Supplies the reusable statement that empties breaking_news_table; BreakingNewsDaoImpl.deleteAll
 * acquires and releases it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class BreakingNewsDeleteAdapter extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM breaking_news_table";
    }

    public BreakingNewsDeleteAdapter(RoomDatabase db) {
        super(db);
    }
}
