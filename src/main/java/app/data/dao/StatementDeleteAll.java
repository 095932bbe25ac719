/*
 * SQL for the shared statement that StatementDaoImpl.deleteAll runs; with no WHERE clause, it
 * empties statements_table.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class StatementDeleteAll extends SharedSQLiteStatement {
    public StatementDeleteAll(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM statements_table";
    }
}
