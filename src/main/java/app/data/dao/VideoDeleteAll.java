package app.data.dao;

import androidx.room.RoomDatabase;

import app.storage.events.y_2;

/**
 * There is no WHERE clause, so this removes every row of videos_table.
 */
public final class VideoDeleteAll extends y_2 {
    public VideoDeleteAll(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String c() {
        return "DELETE FROM videos_table";
    }
}
