/*
 * Room shared statement whose SQL clears videos_table completely, since no WHERE clause limits it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class VideoDeleteAll extends SharedSQLiteStatement {
    public VideoDeleteAll(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM videos_table";
    }
}
