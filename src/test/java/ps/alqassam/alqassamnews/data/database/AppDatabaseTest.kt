/*
 * Round-trips news and video entities through an in-memory Room database, including a news item
 * with a nested video, one with a null video, and list fields of qualities and image names. It
 * checks that what is read back equals what was stored, and that deleteAll followed by insert
 * leaves only the new page.
 */
package ps.alqassam.alqassamnews.data.database

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.entity.NewsEntity
import app.entity.VideoEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private fun video(id: String) = VideoEntity("d", id, "img", "1", "thumb", "t$id", "5", "inc", "like", "share",
        listOf(VideoEntity.QualityEntity("720", "u720"), VideoEntity.QualityEntity("360", "u360")), 1280, 720)

    private fun news(id: String, video: VideoEntity?) = NewsEntity("ad", "d", id, "img", "3", "summary", "title$id",
        "9", "details", "like", "share", "body", video, listOf("a.jpg", "b.jpg"))

    @Test
    fun pageOneIsStoredReadBackAndReplaced() {
        // Room rejects queries on the main thread unless they are allowed; these DAO calls run
        // directly on the test thread.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val page = listOf(news("1", video("v1")), news("2", null))
        db.newsDao().insert(page)
        // Compared as sets, so the order in which getAll returns rows does not matter.
        assertEquals(page.toSet(), db.newsDao().getAll().toSet())
        // the use cases cache page 1 as deleteAll then insert: nothing of the old page stays
        val fresh = listOf(news("3", video("v3")))
        db.newsDao().deleteAll()
        db.newsDao().insert(fresh)
        // Compared as a list, which is safe because fresh has one element; the two older rows must
        // be gone.
        assertEquals(fresh, db.newsDao().getAll())

        val videos = listOf(video("v1"), video("v2"))
        db.videoDao().insert(videos)
        assertEquals(videos.toSet(), db.videoDao().getAll().toSet())
        db.close()
    }
}
