package app.data.dao;

import androidx.room.RoomDatabase;

import app.storage.events.y_2;

/**
 * There is no WHERE clause, so this removes every row of statements_table.
 */
public final class StatementDeleteAll extends y_2 {
    public StatementDeleteAll(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String c() {
        return "DELETE FROM statements_table";
    }
}
