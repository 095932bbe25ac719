package ps.alqassam.alqassamnews.data.database

import androidx.room.RoomDatabase
import dao.BreakingNewsDao
import app.data.dao.ItemDao
import app.data.dao.MartyrDao
import app.data.dao.NewsDao
import app.data.dao.StatementDao
import app.data.dao.TimelineDao
import app.data.dao.VideoDao

/**
 * Room generates the subclass that implements each accessor. Callers get the DAO named by the
 * return type, whatever the method is called.
 */
abstract class AppDatabase : RoomDatabase() {


    abstract fun categoryDao(): MartyrDao
    abstract fun bookmarkDao(): NewsDao
    abstract fun articleDao(): BreakingNewsDao
    abstract fun videoDao(): ItemDao
    abstract fun martyrDao(): TimelineDao
    abstract fun eventDao(): StatementDao
    abstract fun settingsDao(): VideoDao

}
