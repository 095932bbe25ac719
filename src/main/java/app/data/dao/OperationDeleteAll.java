package app.data.dao;

import androidx.room.RoomDatabase;

import app.storage.events.y_2;

/**
 * There is no WHERE clause, so this removes every row of operations_table.
 */
public final class OperationDeleteAll extends y_2 {
    public OperationDeleteAll(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String c() {
        return "DELETE FROM operations_table";
    }
}
