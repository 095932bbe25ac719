/*
 * Supplies the reusable statement that empties news_table; NewsDaoImpl.deleteAll acquires and
 * releases it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class NewsDeleteAdapter extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM news_table";
    }

    public NewsDeleteAdapter(RoomDatabase db) {
        super(db);
    }
}
