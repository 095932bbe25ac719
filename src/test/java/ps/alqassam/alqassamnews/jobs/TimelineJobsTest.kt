/*
 * Drives the started app's home feed under Robolectric. Each test calls start, takes the current
 * TimelineFragment through tab, waits for its RecyclerView to hold the expected item count, then
 * acts on rows by adapter position and checks destinations, shared text, toasts, downloads and
 * dialogs. The positions follow the order asserted in the first test, so the row numbers used
 * later depend on the server's timeline data staying as it is. Fragment and list references are
 * fetched again after every back or pop, so later steps act on the view now shown and not on one
 * from before the navigation.
 */
package ps.alqassam.alqassamnews.jobs

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.Event
import ps.alqassam.alqassamnews.domain.models.News
import ps.alqassam.alqassamnews.domain.models.Statement
import ps.alqassam.alqassamnews.domain.models.Video
import ps.alqassam.alqassamnews.start.AppStart
import ps.alqassam.alqassamnews.ui.screens.MainActivity
import ps.alqassam.alqassamnews.ui.screens.gallery.GalleryFragment
import ps.alqassam.alqassamnews.ui.screens.home.HomeFragment
import ps.alqassam.alqassamnews.ui.screens.timeline.TimelineFragment
import stub.api.ApiServer
import java.io.File
import java.time.Duration

/** Issue 7: the home feed (timeline), the photo viewer and the gallery screen, in the started app. */
@RunWith(AndroidJUnit4::class)
class TimelineJobsTest : StartedApp() {
    /**
     * Reads view types from the adapter's itemCount rather than the RecyclerView's children, so
     * rows that are not laid out still count and the whole feed compares as one list.
     */
    private fun types(timeline: TimelineFragment) = timeline.pagingAdapter.run { (0 until itemCount).map { getItemViewType(it) } }

    // Kinds: 1 news, 2 events group, 3 statement, 4 video, 5 breaking news, 6 gallery, 7 ad. The
    // stand-in's last breaking item started 25 hours ago: the feed leaves it out.
    @Test
    fun feedShowsEveryKindRefreshesAndBackScrollsUpThenExits() {
        start()
        var timeline = tab<TimelineFragment>()
        var list = list(timeline)
        waitItems(list, 11)
        // Later tests tap by these positions: 0 breaking, 1 news, 2 video, 3 statement, 5 events
        // group, 6 two-photo gallery, 7 ad, 10 five-photo gallery.
        assertEquals(listOf(5, 1, 4, 3, 6, 2, 6, 7, 6, 1, 6), types(timeline))
        assertTrue(texts(row(list, 0)).contains("عاجل 1: المدينة"))
        assertTrue(texts(row(list, 5)).contains("2024-03-10"))
        val fivePhotos = row(list, 10)
        // The label is polled with idleUntil instead of read at once, since it may be set after
        // the row is first bound.
        assertTrue(AppStart.idleUntil { texts(fivePhotos).contains("+1") })

        // Removing the first breaking entry means the next refresh must return one item fewer, 11
        // to 10, which shows the pull really fetched again.
        edit("timeline.json") { it.replaceFirst("{\"post_type\": \"breaking_news\", \"id\": \"1\"},", "") }
        // The list is brought to the top and settled first, since SwipeRefreshLayout only starts a
        // refresh when its child cannot scroll further up.
        list.scrollToPosition(0)
        idle()
        pullDown(timeline)
        waitItems(list, 10)
        edit("timeline.json") { it.replaceFirst("{\"post_type\": \"news\", \"id\": \"2\"},", "") }
        // Binding row 9 scrolls the list down far enough for the fab to be shown.
        row(list, 9)
        val fab = timeline.requireView().findViewById<View>(R.id.fab)
        assertTrue(fab.isShown)
        // Nine items can only come from a fresh fetch without news 2, so the tap must reload and
        // not only scroll.
        click(fab)
        waitItems(list, 9)

        row(list, 8)
        // From a scrolled list the first back is expected to scroll back near the top (first shown
        // position 0 or 1) rather than leave.
        back()
        assertTrue(AppStart.idleUntil { firstShown(list) <= 1 })
        back()
        // At the top, one back only shows the double-press toast and keeps the activity; a second
        // back then finishes it.
        assertEquals(main.getString(R.string.double_press_back_to_exit), toast())
        assertFalse(main.isFinishing)
        back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun tapsOpenDetailsVideoEventsAndAdSharesSendTextAndVideoDownloads() {
        start()
        val nav = homeNav()
        waitItems(list(tab<TimelineFragment>()), 11)
        var list = list(tab<TimelineFragment>())
        click(row(list, 0), R.id.iv_share)
        // The breaking item's share text ends with a separator, its title and a newline, with no
        // link.
        assertTrue(shared().endsWith("| عاجل 1: المدينة\n"))
        click(row(list, 1), R.id.iv_share)
        // News shares title, newline and a site link: a base URL ending in arabic/api/ becomes
        // …/arabic/news/2.
        assertEquals("خبر 2 عن السوق\n${server.baseUrl().removeSuffix("api/")}news/2", shared())

        click(row(list, 1))
        assertEquals(R.id.newsDetailsFragment, nav.currentDestination!!.id)
        // The tapped row's News travels as the "news" parcelable argument of the details
        // destination.
        assertEquals("2", nav.currentBackStackEntry!!.arguments!!.getParcelable<News>("news")!!.id)
        nav.popBackStack()
        list = list(tab<TimelineFragment>())
        click(row(list, 3))
        assertEquals(R.id.statementDetailsFragment2, nav.currentDestination!!.id)
        assertEquals("1", nav.currentBackStackEntry!!.arguments!!.getParcelable<Statement>("statement")!!.id)
        nav.popBackStack()
        list = list(tab<TimelineFragment>())
        click(row(list, 5))
        assertEquals(R.id.eventsFragment, nav.currentDestination!!.id)
        // The events-group row opens the events screen with all three of its events as one
        // parcelable array.
        assertEquals(3, nav.currentBackStackEntry!!.arguments!!.getParcelableArray("event")!!.size)
        nav.popBackStack()
        list = list(tab<TimelineFragment>())
        click(row(list, 2), R.id.exo_fullscreen)
        assertEquals(R.id.fullScreenVideo, nav.currentDestination!!.id)
        assertEquals("1", nav.currentBackStackEntry!!.arguments!!.getParcelable<Video>("video")!!.id)
        nav.popBackStack()
        list = list(tab<TimelineFragment>())

        val video = row(list, 2)
        click(video, R.id.iv_share)
        assertEquals("فيديو 1 عن المدينة\n${server.baseUrl().removeSuffix("api/")}videos/1", shared())
        // Play comes before download so the player has a stream for the download button to take.
        click(video, R.id.play_button)
        click(video, R.id.exo_download)
        assertEquals(main.getString(R.string.video_download_started), toast())
        assertTrue(downloaded(0L).endsWith(".mp4"))

        click(row(list, 7))
        val link = shadowOf(main).nextStartedActivity
        // The ad row opens its link outside the app with ACTION_VIEW, built the same way as the
        // share links.
        assertEquals(Intent.ACTION_VIEW to "${server.baseUrl().removeSuffix("api/")}ads/1", link.action to link.dataString)
    }

    // The two-photo gallery opens in the viewer with its arrows: forward, save (the shown photo),
    // back and close.
    @Test
    fun galleryOpensInTheViewerWithArrowsSaveAndClose() {
        start()
        val list = list(tab<TimelineFragment>())
        waitItems(list, 11)
        // Row 6 is the two-photo gallery; its tap opens a dialog rather than a navigation
        // destination.
        click(row(list, 6))
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        val forward = viewer.findViewById<View>(R.id.iv_forward)
        val backArrow = viewer.findViewById<View>(R.id.iv_back)
        click(forward)
        // On the last of the two photos the forward arrow hides and the back arrow shows; going
        // back reverses both.
        assertEquals(View.INVISIBLE to View.VISIBLE, forward.visibility to backArrow.visibility)
        click(viewer.findViewById(R.id.iv_save))
        // Save takes the photo now shown, the second one; its URL is the base URL less arabic/api/
        // plus img/gallery-2-2.png.
        assertEquals(server.baseUrl().removeSuffix("arabic/api/") + "img/gallery-2-2.png", downloaded(0L))
        click(backArrow)
        assertEquals(View.VISIBLE to View.INVISIBLE, forward.visibility to backArrow.visibility)
        click(viewer.findViewById(R.id.iv_close))
        assertFalse(viewer.isShowing)
    }

    // The "+1" label of the five-photo gallery opens the gallery screen, which slides on its own
    // until it is left.
    @Test
    fun plusLabelOpensTheGalleryScreenWhichSlides() {
        start()
        val list = list(tab<TimelineFragment>())
        waitItems(list, 11)
        val card = row(list, 10)
        val more = card.findViewById<TextView>(R.id.tv_more)
        assertTrue(AppStart.idleUntil { more.isShown && more.text == "+1" })
        // java.util.Timer names its threads Timer-N, so the set taken before the tap tells the
        // gallery's timers from any already running.
        val timers = { Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet() }
        val before = timers()
        click(more)
        val gallery = tab<GalleryFragment>().requireView()
        assertEquals("معرض صور 4", text(gallery, R.id.tv_title))
        val pager = gallery.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(5, pager.adapter!!.itemCount)
        assertEquals(5, gallery.findViewById<TabLayout>(R.id.pager_indicator).tabCount)
        // Allows up to 8 seconds for the pager to move from page 0 to 1 with no input.
        assertTrue(AppStart.idleUntil(Duration.ofSeconds(8)) { pager.currentItem == 1 })
        assertTrue((timers() - before).isNotEmpty())
        back()
        // Leaving the screen is expected to end the new timer thread, so the difference set
        // becomes empty again.
        assertTrue(AppStart.idleUntil { (timers() - before).isEmpty() })
    }

    // A failed refresh after a visit to a news item keeps the items and toasts once; offline, a new
    // main screen shows the cached page (as the server sent it); online with the server down and
    // nothing shown, the error screen.
    @Test
    fun failedRefreshToastsOfflineShowsTheCacheElseTheErrorScreen() {
        start()
        var timeline = tab<TimelineFragment>()
        waitItems(list(timeline), 11)
        click(row(list(timeline), 1))
        back()
        timeline = tab()
        // Exactly one toast from the refresh, and the 11 items already shown stay in the adapter.
        assertEquals(1, failedRefreshToasts { pullDown(timeline) })
        assertEquals(main.getString(R.string.error_try_again), toast())
        assertEquals(11, timeline.pagingAdapter.itemCount)

        online(false)
        relaunch()
        timeline = tab()
        // Offline after a relaunch, the page comes from what was kept: twelve items, the old
        // breaking item included, and row 0 is still the first breaking item.
        waitItems(list(timeline), 12)
        assertEquals("عاجل 1: المدينة", text(row(list(timeline), 0), R.id.tv_details))

        online(true)
        relaunch()
        timeline = tab()
        val error = timeline.requireView().findViewById<View>(R.id.view_error_screen)
        // Back online with nothing kept on screen, the app asks the server, gets no answer and
        // shows the error view with zero items.
        assertTrue(AppStart.idleUntil { error.isShown })
        assertEquals(0, timeline.pagingAdapter.itemCount)
    }
}
