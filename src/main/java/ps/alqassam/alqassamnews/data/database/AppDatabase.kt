package ps.alqassam.alqassamnews.data.database

import androidx.room.RoomDatabase
import app.data.dao.BreakingNewsDao
import app.data.dao.ItemDao
import app.data.dao.MartyrDao
import app.data.dao.NewsDao
import app.data.dao.StatementDao
import app.data.dao.TimelineDao
import app.data.dao.VideoDao

/**
 * AppDatabase_Impl (found by Room by name) implements each accessor; each returns the DAO that
 * its name gives.
 */
abstract class AppDatabase : RoomDatabase() {


    abstract fun martyrDao(): MartyrDao
    abstract fun newsDao(): NewsDao
    abstract fun breakingNewsDao(): BreakingNewsDao
    abstract fun operationDao(): ItemDao
    abstract fun timelineDao(): TimelineDao
    abstract fun statementDao(): StatementDao
    abstract fun videoDao(): VideoDao

}
