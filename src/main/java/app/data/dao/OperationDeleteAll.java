/*
 * Supplies the SQL for Room's shared statement that empties operations_table; with no WHERE
 * clause, it removes every row.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class OperationDeleteAll extends SharedSQLiteStatement {
    public OperationDeleteAll(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM operations_table";
    }
}
