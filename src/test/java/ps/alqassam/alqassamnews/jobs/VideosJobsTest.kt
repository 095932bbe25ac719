/*
 * Tests the videos tab of the started app against a local socket that accepts connections and
 * never replies. videos() rewrites every /media/ URL in videos.json to that socket before start,
 * so ExoPlayer stays buffering and no test needs real media. The fragment's videoHandler owns one
 * player that rows borrow; tests check which row's PlayerView holds it, which URI it plays, and
 * how many views the server counted. JUnit builds a new instance for each test, so each gets its
 * own socket, closed after it.
 */
package ps.alqassam.alqassamnews.jobs

import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.video.list.VideoViewHolder
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.start.AppStart
import ps.alqassam.alqassamnews.ui.screens.timeline.TimelineFragment
import ps.alqassam.alqassamnews.ui.screens.videos.FullScreenVideoFragment
import ps.alqassam.alqassamnews.ui.screens.videos.VideosFragment
import java.net.ServerSocket

/** Issue 10 (videos list with the inline player, full screen, download, share, view count), through the started app. */
@RunWith(AndroidJUnit4::class)
class VideosJobsTest : StartedApp() {
    /** Takes connections and never answers: streams from it stay loading, as a long video does. */
    private val media = ServerSocket(0)

    @After fun closeMedia() = media.close()

    /** Starts the app, its videos' streams on [media], and opens the videos tab from the bottom bar. */
    private fun videos(): VideosFragment {
        edit("videos.json") { it.replace("\"/media/", "\"http://127.0.0.1:${media.localPort}/media/") }
        start()
        // Selecting the bottom bar item is how a user reaches the tab; tab() then returns the
        // fragment now shown.
        home.requireView().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_videos
        return tab()
    }

    private fun row(videos: VideosFragment, position: Int): View {
        val list = list(videos)
        // findViewHolderForAdapterPosition is null until the row is laid out, and the type check
        // rules out holders of other kinds.
        assertTrue(AppStart.idleUntil { list.findViewHolderForAdapterPosition(position) is VideoViewHolder })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Same URL form that videos() writes into videos.json, so expected and played URIs compare as
     * strings.
     */
    private fun media(name: String) = "http://127.0.0.1:${media.localPort}/media/$name.mp4"

    /**
     * With nothing loaded the safe calls give null, and toString turns that into the text "null"
     * rather than throwing.
     */
    private fun playing(videos: VideosFragment) =
        videos.videoHandler.player.currentMediaItem?.localConfiguration?.uri.toString()

    /** Whether [row] shows the player (and hides its thumbnail and play button). */
    private fun showsPlayer(row: View) = listOf(R.id.player, R.id.thumbnail, R.id.play_button)
        .map { row.findViewById<View>(it).visibility } == listOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE)

    // Videos tab: rows show the stand-in's videos; play on a row plays its 480p stream in the one
    // player shown in that row and sends the view increment; play on another row moves the player
    // there; the quality spinner lists the video's qualities and switches the stream.
    @Test
    fun playInPlaceMovesPlayerSwitchesQualityAndCountsViews() {
        val videos = videos()
        val first = row(videos, 0)
        assertEquals(listOf("فيديو 1 عن المدينة", "2024-03-30", "1", "101"),
            listOf(R.id.tv_details, R.id.tvDate, R.id.tv_likes, R.id.tv_views).map { first.findViewById<TextView>(it).text.toString() })
        first.findViewById<View>(R.id.play_button).performClick()
        // The increment is a server call sent on play; waiting for a count of exactly 1 also
        // checks it is sent once.
        assertTrue(AppStart.idleUntil { server.viewCount("1") == 1 })
        // With no choice made, the 480p stream is played.
        assertEquals(media("video-1-480p"), playing(videos))
        assertTrue(showsPlayer(first))
        // The row's PlayerView holds the handler's own player, not a copy.
        assertSame(videos.videoHandler.player, first.findViewById<PlayerView>(R.id.player).player)

        val second = row(videos, 1)
        second.findViewById<View>(R.id.play_button).performClick()
        // Waits for both: the second view counted and the first row back to its thumbnail.
        assertTrue(AppStart.idleUntil { server.viewCount("2") == 1 && !showsPlayer(first) })
        assertEquals(media("video-2-480p"), playing(videos))
        assertTrue(showsPlayer(second))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.thumbnail).visibility)
        // The first PlayerView gives the player up, so only one view holds it at a time.
        assertNull(first.findViewById<PlayerView>(R.id.player).player)

        val spinner = second.findViewById<AppCompatSpinner>(R.id.exo_quality_selector)
        assertEquals(listOf("240p", "480p"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        // Index 1 in the list above is 480p, matching the stream already playing.
        assertEquals(1, spinner.selectedItemPosition)
        // Calls the listener directly with position 0 (240p), as a pick from the spinner would,
        // with no popup involved.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 0, 0)
        AppStart.idleUntil { playing(videos) == media("video-2-240p") }
        assertEquals(media("video-2-240p"), playing(videos))
        // Moving rows and switching quality added no second view to video 1.
        assertEquals(1, server.viewCount("1"))
    }

    // The row's full-screen button opens the full-screen screen in landscape with the same player
    // attached (again after a pause) and the system bars hidden; its exit button restores the bars
    // and goes back, where a failed refresh toasts once.
    @Test
    fun fullScreenAttachesThePlayerAndExitRestores() {
        val videos = videos()
        val first = row(videos, 0)
        first.findViewById<View>(R.id.play_button).performClick()
        first.findViewById<View>(R.id.exo_fullscreen).performClick()
        val full = tab<FullScreenVideoFragment>()
        val player = full.requireView().findViewById<PlayerView>(R.id.fullscreen_player)
        // Full screen reuses the handler's player rather than building another, so playback
        // carries on.
        assertSame(videos.videoHandler.player, player.player)
        assertEquals(media("video-1-480p"), playing(videos))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        val barTypes = WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
        val bars = { main.window.insetsController!!.requestedVisibleTypes and barTypes }
        // requestedVisibleTypes masked to the two bar types gives 0 when both bars are hidden.
        assertEquals(0, bars())
        pauseAndResume()
        // After a pause and resume of the activity the full-screen view still holds the same
        // player.
        assertSame(videos.videoHandler.player, player.player)

        player.findViewById<View>(R.id.exo_fullscreen).performClick()
        tab<VideosFragment>()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.requestedOrientation)
        // The exit brings both bar types back into the requested visible types.
        assertEquals(barTypes, bars())
        assertEquals(1, failedRefreshToasts { pullDown(videos) })
    }

    // The player's download button queues the playing stream with DownloadManager under the
    // video's title and says so; the row's share sends title, newline, link.
    @Test
    fun downloadQueuesTheStreamAndShareSendsTitleAndLink() {
        val videos = videos()
        val first = row(videos, 0)
        first.findViewById<View>(R.id.play_button).performClick()
        // The download button takes the stream playing now, so play comes first.
        first.findViewById<View>(R.id.exo_download).performClick()
        assertEquals(main.getString(R.string.video_download_started), ShadowToast.getTextOfLatestToast())
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(media("video-1-480p"), request.uri.toString())
        // The title is the video's title with .mp4 added.
        assertEquals("فيديو 1 عن المدينة.mp4", request.title)

        first.findViewById<View>(R.id.iv_share).performClick()
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("فيديو 1 عن المدينة\n" + server.baseUrl().removeSuffix("api/") + "videos/1", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    // A swipe refresh reloads the list and stops the player; leaving the list pauses playback.
    @Test
    fun swipeRefreshStopsThePlayerAndLeavingPausesIt() {
        val videos = videos()
        row(videos, 0).findViewById<View>(R.id.play_button).performClick()
        val player = videos.videoHandler.player
        // The media socket never answers, so the player stays buffering until something stops it.
        assertEquals(Player.STATE_BUFFERING, player.playbackState)
        val refresh = videos.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_timeline)
        pullDown(videos)
        assertTrue(AppStart.idleUntil { !refresh.isRefreshing })
        // STATE_IDLE after the refresh shows the player was stopped, not just paused.
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertEquals(5, videos.adapter.itemCount)

        row(videos, 1).findViewById<View>(R.id.play_button).performClick()
        assertTrue(player.playWhenReady)
        home.requireView().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_news
        // Waits until the videos view is destroyed, which happens some time after the tab switch.
        assertTrue(AppStart.idleUntil { videos.view == null })
        // Leaving pauses by clearing playWhenReady; the player itself is kept.
        assertFalse(player.playWhenReady)
    }

    // A visit keeps the first page; back at the top leaves the list; offline, the list comes from
    // what was kept.
    @Test
    fun offlineShowsTheKeptFirstPage() {
        val videos = videos()
        // Binding row 0 means the first page has loaded, and so has been kept.
        row(videos, 0)
        // Back from the videos tab returns to the timeline tab rather than leaving the app.
        main.onBackPressedDispatcher.onBackPressed()
        tab<TimelineFragment>()
        AppStart.offline()
        // Offline and with the server stopped, anything shown next can only come from storage.
        server.stop()
        home.requireView().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_videos
        val again = tab<VideosFragment>()
        assertEquals("فيديو 1 عن المدينة", row(again, 0).findViewById<TextView>(R.id.tv_details).text.toString())
    }
}
