/*
 * These Robolectric tests run VideoPlayerController against a real Retrofit client, an in-memory
 * Room database and a local HTTP server. JUnit creates a new test instance for each test method,
 * so each test gets its own controller, server and database from the field initializers, and
 * release tears down those three. Tests that change what is playing idle the main looper before
 * asserting, so that work posted to it has run. Apart from the controller, two tests cover the
 * media cache and VideoListAdapter.
 */
package app.media

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.AlQassamApi
import app.mappers.UnusedMapper
import app.mappers.VideoMapper
import app.news.breaking.ItemDiffCallback
import app.util.VideoInteractor
import app.video.list.VideoListAdapter
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSourceUtil
import com.google.android.exoplayer2.upstream.DataSpec
import java.io.File
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.data.database.AppDatabase
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoKind
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoTag
import ps.alqassam.alqassamnews.domain.models.Video
import ps.alqassam.alqassamnews.domain.repositories.VideosRepository
import ps.alqassam.alqassamnews.domain.usecases.VideosUseCase
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.api.ApiServer

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class VideoPlayerControllerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = ApiServer().start(0)
    private val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
        .build().create(AlQassamApi::class.java)
    /**
     * In memory, so nothing survives the test; each instance starts with an empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val controller = VideoPlayerController(context,
        VideosUseCase(VideosRepository(api, db.videoDao()), VideoMapper(), VideoMapper(), UnusedMapper()))

    /**
     * Builds a Video whose qualities each point at the server's base URL plus id/quality.mp4, and
     * whose views link defaults to videos/id/<id>/views there. Example: video("1", "480p") plays
     * from <base>1/480p.mp4.
     */
    private fun video(id: String, vararg qualities: String, views: String = server.baseUrl() + "videos/id/$id/views") = Video("d", id, "img", "0",
        Video.Interactions(views, "like", "share"), "thumb", "t$id",
        qualities.map { Video.Quality(it, server.baseUrl() + "$id/$it.mp4") }, "0", Video.Resolution(854, 480))

    /**
     * The !! makes the test fail with a NullPointerException when nothing is loaded, instead of
     * comparing against null.
     */
    private fun playingUrl() = controller.player.currentMediaItem!!.localConfiguration!!.uri.toString()

    @After
    fun release() {
        // Runs after every test and frees only that test's own player, database and server.
        controller.player.release()
        db.close()
        server.stop()
    }

    @Test
    fun playVideoPicks480pElseTheLastQualityAndMovesTheTag() {
        // Among 240p, 480p and 720p there is a 480p, so it is chosen over the last quality.
        controller.playVideo(video("1", "240p", "480p", "720p"), VideoTag(2, VideoKind.Default))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(server.baseUrl() + "1/480p.mp4", playingUrl())
        assertEquals(VideoTag(2, VideoKind.Default), controller.tagLiveDataPublic.value)

        // This video has no 480p, so the last quality, 360p, plays, and both the LiveData and
        // currentTag move to the new tag.
        controller.playVideo(video("2", "240p", "360p"), VideoTag(0, VideoKind.NewsVideo("2")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(server.baseUrl() + "2/360p.mp4", playingUrl())
        assertEquals(VideoTag(0, VideoKind.NewsVideo("2")), controller.tagLiveDataPublic.value)
        assertEquals(VideoTag(0, VideoKind.NewsVideo("2")), controller.currentTag)
    }

    @Test
    fun theQualitySpinnerSwitchesTheStreamAndKeepsTheTag() {
        val playerView = PlayerView(context)
        // The view is attached before playing, so the spinner looked up below holds the
        // controller's list of qualities.
        controller.attachPlayerView(playerView)
        controller.playVideo(video("3", "240p", "480p", "720p"), VideoTag(1, VideoKind.Default))
        val spinner = playerView.findViewById<AppCompatSpinner>(R.id.exo_quality_selector)
        assertEquals(listOf("240p", "480p", "720p"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        // Position 1 is 480p, the quality picked by the same rule as in the previous test.
        assertEquals(1, spinner.selectedItemPosition)

        // Calls the listener directly with position and id 2, as a user picking 720p would.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 2, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(server.baseUrl() + "3/720p.mp4", playingUrl())
        // The tag is unchanged because a quality switch replays the same video in another quality.
        assertEquals(VideoTag(1, VideoKind.Default), controller.tagLiveDataPublic.value)
    }

    @Test
    fun playingAVideoSendsItsViewIncrementToTheServer() {
        controller.playVideo(video("4", "480p"), VideoTag(0, VideoKind.Default))
        // Polls every 50 ms for up to 10 seconds, because the increment reaches the server some
        // time after playVideo returns.
        val deadline = System.currentTimeMillis() + 10_000
        while (server.viewCount("4") == 0 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // Exactly one: a single playVideo sends a single increment, even though the loop stops as
        // soon as the count is nonzero.
        assertEquals(1, server.viewCount("4"))
    }

    // A view increment that fails (offline, or its server down) is dropped: no crash, and the
    // video plays.
    @Test
    fun aViewIncrementThatFailsIsDropped() {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Uncaught exceptions from any thread are collected instead of ending the run; the old
        // handler is restored in finally even if an assertion fails.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // The socket binds a free port and closes at once, leaving a port nothing listens on,
            // so the views request is refused.
            val closedPort = ServerSocket(0).use { it.localPort }
            controller.playVideo(video("5", "480p", views = "http://127.0.0.1:$closedPort/views"), VideoTag(0, VideoKind.Default))
            // A fixed one-second wait gives the refused request time to fail before checking for
            // crashes.
            Thread.sleep(1000)
            assertEquals(listOf<Throwable>(), crashes)
            assertEquals(server.baseUrl() + "5/480p.mp4", playingUrl())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    // Two streams read through the media cache at once (an old stream still loading while a
    // quality switch opens the new one) each read their own bytes.
    @Test
    fun twoStreamsReadThroughTheCacheAtOnceKeepTheirBytes() {
        // Two 4096-byte files in which byte i of file n is (i * n) cut to a byte: file 1 holds 0,
        // 1, 2 and so on, file 2 holds 0, 2, 4, so they differ from byte 1 on.
        val files = listOf(1, 2).map { n -> File(context.cacheDir, "$n.mp4").apply { writeBytes(ByteArray(4096) { (it * n).toByte() }) } }
        val cache = MediaCacheHolder(context)
        try {
            // Each file is read to the end once first, so both reads below go through data the
            // cache has already seen.
            for (file in files) cache.createDataSource().run { open(DataSpec(Uri.fromFile(file))); DataSourceUtil.readToEnd(this); close() }
            // Both sources are open together: first reads 100 bytes, second then reads all of its
            // file, and first resumes at byte 100, so any mixing between the two reads would break
            // the comparisons.
            val (first, second) = files.map { file -> cache.createDataSource().apply { open(DataSpec(Uri.fromFile(file))) } }
            val head = DataSourceUtil.readExactly(first, 100)
            assertArrayEquals(files[1].readBytes(), DataSourceUtil.readToEnd(second))
            assertArrayEquals(files[0].readBytes(), head + DataSourceUtil.readToEnd(first))
        } finally {
            // The cache is released even when an assertion fails.
            cache.cache.release()
        }
    }

    // A row holder that was never bound (a placeholder's) is recycled without unbinding.
    @Test
    fun aVideoRowNeverBoundIsRecycled() {
        val adapter = VideoListAdapter(object : VideoInteractor {}, controller, ItemDiffCallback(2))
        // The holder is created and recycled with no bind in between; the test passes if
        // onViewRecycled does not throw.
        adapter.onViewRecycled(adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(context, R.style.AppTheme)), 0))
    }
}
