/*
 * Exercises the martyrs list and the martyr details screens of the started app, using helpers and
 * a stub server inherited from StartedApp. martyrs opens the list from the drawer, and row waits
 * until a list position is bound. detailsByUrl opens details the way search results do. tabs and
 * page read the details' TabLayout and its pager's page fragments. The tests check view texts,
 * share intents, DownloadManager requests recorded by Robolectric, the shared video player and
 * toasts.
 */
package ps.alqassam.alqassamnews.jobs

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.martyrs.MartyrViewHolder
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoKind
import ps.alqassam.alqassamnews.start.AppStart
import ps.alqassam.alqassamnews.ui.screens.home.HomeFragment
import ps.alqassam.alqassamnews.ui.screens.martyrs.MartyrsFragment
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.MartyrsDetailsFragment
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrVideoFragment
import ps.alqassam.alqassamnews.ui.screens.videos.FullScreenVideoFragment

/** Issue 11 (martyrs list and martyr details with its tabs), through the started app. */
@RunWith(AndroidJUnit4::class)
class MartyrsJobsTest : StartedApp() {
    private fun martyrs(): MartyrsFragment {
        drawer(R.id.menu_martyrs)
        return screen()
    }

    /**
     * The paged list binds rows later, so this waits until the position holds a MartyrViewHolder
     * before returning its view.
     */
    private fun row(martyrs: MartyrsFragment, position: Int): View {
        val list = list(martyrs)
        assertTrue(AppStart.idleUntil { list.findViewHolderForAdapterPosition(position) is MartyrViewHolder })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens martyr details by "url", as search results do. */
    private fun detailsByUrl(id: String, old: Fragment? = null): MartyrsDetailsFragment {
        // The first details screen is reached from search, as in the app. When an old details
        // screen is given, the search step is skipped and the new details go on top of it.
        if (old == null) mainNav().navigate(R.id.action_homeFragment_to_navigation_search)
        // The url names the stub's per-id JSON: id 1 gives the base URL plus martyrs/id/1.json.
        mainNav().navigate(R.id.martyrsDetailsFragment2, bundleOf("url" to server.baseUrl() + "martyrs/id/$id.json"))
        return screen(old)
    }

    private fun tabLayout(details: MartyrsDetailsFragment) = details.requireView().findViewById<TabLayout>(R.id.tab_layout)

    private fun tabs(details: MartyrsDetailsFragment): List<String> {
        val tabs = tabLayout(details)
        // Tabs are added only once the martyr's data arrives, so this waits for at least one.
        AppStart.idleUntil { tabs.tabCount > 0 }
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** The view of the page at [position], after selecting its tab. */
    private fun page(details: MartyrsDetailsFragment, position: Int): View {
        tabLayout(details).getTabAt(position)!!.select()
        // FragmentStateAdapter tags each page fragment with f plus its item id, so the page is
        // found by that tag. Its view stays null until the page has been created.
        val page = { details.childFragmentManager.findFragmentByTag("f" + details.viewPagerAdapter.getItemId(position))?.view }
        assertTrue(AppStart.idleUntil { page() != null })
        return page()!!
    }

    // More -> martyrs: rows show name and date, over two pages; share sends name and link; back
    // from down the list brings it to the top; a tap opens the martyr, whose biography tab shows the martyr's fields and the other tabs it has;
    // back on the list, a failed refresh toasts once.
    @Test
    fun martyrsListPagesSharesAndOpensDetails() {
        start()
        val martyrs = martyrs()
        val first = row(martyrs, 0)
        // The first row shows the first martyr's name and date.
        assertEquals(listOf("الاسم 1", "2020-03-30"), listOf(R.id.tv_name, R.id.tvDate).map { text(first, it) })
        first.findViewById<View>(R.id.iv_share).performClick()
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The share text is the name, a newline, and the site link: the base URL without its
        // trailing api/, plus martyrs/1.
        assertEquals("الاسم 1\n" + server.baseUrl().removeSuffix("api/") + "martyrs/1", sent.getStringExtra(Intent.EXTRA_TEXT))
        val list = list(martyrs)
        // Scrolling near the end of the first page loads the second, which brings the list to 22
        // martyrs.
        list.scrollToPosition(19)
        assertTrue(AppStart.idleUntil { martyrs.pagingAdapter.itemCount == 22 })
        assertEquals("الاسم 22", martyrs.pagingAdapter.snapshot().last()!!.name)
        // Waits until the list has left its top, so the back press has a scroll to undo.
        AppStart.idleUntil { list.canScrollVertically(-1) }
        // While the list is scrolled, back returns it to the top instead of leaving the screen.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppStart.idleUntil { !list.canScrollVertically(-1) })

        row(martyrs, 0).performClick()
        val details = screen<MartyrsDetailsFragment>(martyrs)
        // Martyr 1 has biography, statement, photos and video, so all four tabs appear in that
        // order.
        assertEquals(listOf("السيرة", "بيان", "صور", "فيديو"), tabs(details))
        val biography = page(details, 0)
        assertEquals(listOf("الاسم 1", "البلدة 2", "عضو", "2020-03-30", "سيرة 1."),
            listOf(R.id.tv_name, R.id.tv_city, R.id.tv_capacity, R.id.tv_date, R.id.tv_biography).map { text(biography, it) })
        back()
        // Expects exactly one toast from a refresh that fails.
        assertEquals(1, failedRefreshToasts { pullDown(screen<MartyrsFragment>()) })
    }

    // Opened by "url": the statement tab shows its HTML, the photos tab its photos (a long press
    // downloads one under the martyr's name), and the video tab plays the martyr's video in the
    // shared player in place, downloads it and opens it full screen.
    @Test
    fun detailsTabsShowStatementPhotosAndPlayTheVideo() {
        start()
        val details = detailsByUrl("1")
        assertEquals(4, tabs(details).size)
        // The statement is stored as HTML, and the shown text has lost its paragraph tags.
        assertEquals("كلمة 1.", text(page(details, 1), R.id.state))
        val photos = page(details, 2).findViewById<ViewGroup>(R.id.photos_container)
        assertEquals(1, photos.childCount)
        // A long press on the only photo queues a DownloadManager request.
        photos.getChildAt(0).performLongClick()
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
        // Image paths are site-relative: the host part is the base URL without arabic/api/.
        assertEquals(server.baseUrl().removeSuffix("arabic/api/") + "img/martyr-1-1.png", shadowOf(downloads.getRequest(0)).uri.toString())
        // The download is titled with the martyr's name plus .png.
        assertEquals("الاسم 1.png", shadowOf(downloads.getRequest(0)).title)

        val video = page(details, 3)
        video.findViewById<View>(R.id.play_button).performClick()
        // The video page's fragment owns the handler whose player is checked below.
        val controller = details.childFragmentManager.fragments.filterIsInstance<MartyrVideoFragment>().single().videoHandler
        // Waits for the stub to count one view of video 2, which only happens after play was
        // pressed.
        assertTrue(AppStart.idleUntil { server.viewCount("2") == 1 })
        // The player loaded the 480p file of video 2.
        assertEquals(server.baseUrl().removeSuffix("arabic/api/") + "media/video-2-480p.mp4",
            controller.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(VideoKind.MartyrVideo("2"), controller.currentTag.location)
        // The video plays in place: the page's PlayerView holds the same player instance.
        assertSame(controller.player, video.findViewById<PlayerView>(R.id.player).player)
        video.findViewById<View>(R.id.exo_download).performClick()
        // The video download uses the exact URI the player is playing, and its title is the
        // video's title plus .mp4.
        assertEquals(controller.player.currentMediaItem!!.localConfiguration!!.uri, shadowOf(downloads.getRequest(1)).uri)
        assertEquals("فيديو 2 عن السوق.mp4", shadowOf(downloads.getRequest(1)).title)
        video.findViewById<View>(R.id.exo_fullscreen).performClick()
        val full = screen<FullScreenVideoFragment>(details)
        // Full screen reuses the same player instance rather than a new one.
        assertSame(controller.player, full.requireView().findViewById<PlayerView>(R.id.fullscreen_player).player)
    }

    // Tabs follow the data: without photos and video only biography and statement; without
    // biography and statement only the information page (name, city, capacity). A martyr the
    // server doesn't know gives the failure toast and leaves.
    @Test
    fun detailsShowOnlyTheTabsTheMartyrHasOrLeaveOnError() {
        // Before start, blanks martyr 3's biography and statement in the stub data, so its details
        // lack both.
        edit("martyrs.json") { it.replace("\"biography\": \"<p>سيرة 3.</p>\", \"statement\": \"<p>كلمة 3.</p>\"", "\"biography\": \"\", \"statement\": \"\"") }
        start()
        val second = detailsByUrl("2")
        assertEquals(listOf("السيرة", "بيان"), tabs(second))
        // Passing second makes the third details open over it, without the search step.
        val third = detailsByUrl("3", second)
        // With neither texts nor media, only the information tab remains.
        assertEquals(listOf("معلومات"), tabs(third))
        assertEquals(listOf("الاسم 3", "البلدة 1", "عضو"),
            listOf(R.id.text_view, R.id.bottom_bar, R.id.content_view).map { text(page(third, 0), it) })

        // Id 99 is not in the stub data.
        mainNav().navigate(R.id.martyrsDetailsFragment2, bundleOf("url" to server.baseUrl() + "martyrs/id/99.json"))
        assertTrue(AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "فشل تحميل البيانات" })
        // The failed screen leaves, so the third details are on top again.
        assertSame(third, screen<MartyrsDetailsFragment>())
    }

    // A visit keeps the first page; offline, the list comes from what was kept.
    @Test
    fun martyrsOfflineShowKeptFirstPage() {
        start()
        // Waiting for the first row gives the app time to keep the first page.
        row(martyrs(), 0)
        main.onBackPressedDispatcher.onBackPressed()
        screen<HomeFragment>()
        // With the app offline and the server stopped, nothing can be fetched, so the row can only
        // come from the kept page.
        AppStart.offline()
        server.stop()
        assertEquals("الاسم 1", text(row(martyrs(), 0), R.id.tv_name))
    }
}
