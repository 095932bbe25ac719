/*
 * Covers the news tab and the news details of the started app, reached through the home screen's
 * bottom navigation. Tests page through the list and rewrite the stub's news.json while running,
 * to force a retry row, a reload and changed titles. Texts, shares and toasts are read through
 * StartedApp helpers. NavController's destination listeners are counted by reflection to check
 * that the details add one listener and remove it on leaving.
 */
package ps.alqassam.alqassamnews.jobs

import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoKind
import ps.alqassam.alqassamnews.start.AppStart
import ps.alqassam.alqassamnews.ui.screens.news.NewsFragment
import ps.alqassam.alqassamnews.ui.screens.news.details.NewsDetailsFragment
import ps.alqassam.alqassamnews.ui.screens.timeline.TimelineFragment

/** Issue 8: the news list and news details, in the started app. */
@RunWith(AndroidJUnit4::class)
class NewsJobsTest : StartedApp() {
    private fun openNewsTab(): NewsFragment {
        // The tab is switched by clicking its item in the home screen's bottom navigation.
        click(home.requireView().findViewById(R.id.navigation_news))
        return tab()
    }

    // Page 1 (the first as the header card), a failed page 2 shown as the retry row, page 2 on
    // retry; the FAB scrolls up and reloads, so does a pull; back scrolls up, then leaves.
    @Test
    fun newsTabPagesWithHeaderRetryRowFabPullAndBack() {
        start()
        val news = openNewsTab()
        val list = list(news)
        waitItems(list, 25)
        // View type 1 is the header card used for the first news, and type 2 is an ordinary row.
        assertEquals(listOf(1, 2), listOf(items(list).getItemViewType(0), items(list).getItemViewType(1)))
        assertTrue(texts(row(list, 0)).contains("خبر 1 عن المدينة"))
        // Page 3 is empty: the list ends on the retry row, which loads page 3 once the server has it.
        row(list, 24)
        // Scrolls to index 25, one past the last loaded news, and returns that row's retry button
        // once the row is bound.
        val retry = { list.scrollToPosition(25); list.findViewHolderForAdapterPosition(25)?.itemView?.findViewById<View>(R.id.btn_retry) }
        assertTrue(AppStart.idleUntil { retry()?.isShown == true })
        // Appends copies of the news with id 3, renumbered 26 to 45, before the closing bracket.
        // For example, the first copy gets id 26. The server then has a further page.
        edit("news.json") { json ->
            val item = json.lines().first { it.startsWith("{\"id\": \"3\"") }.removeSuffix(",")
            json.replace("\n]", (26..45).joinToString("") { ",\n" + item.replace("\"id\": \"3\"", "\"id\": \"$it\"") } + "\n]")
        }
        // Retry loads the new page, after which 30 rows are present.
        click(retry()!!)
        waitItems(list, 30)

        // Changes the first news title, so that a reload becomes visible.
        edit("news.json") { it.replace("خبر 1 عن", "خبر أول عن") }
        // Scrolls down far enough that the FAB has a scroll to undo.
        row(list, 29)
        click(news.requireView().findViewById(R.id.fab))
        // The FAB both scrolls to the top and reloads, so the changed title shows in row 0.
        assertTrue(AppStart.idleUntil { !list.canScrollVertically(-1) })
        assertTrue(AppStart.idleUntil { texts(row(list, 0)).contains("خبر أول عن المدينة") })
        // A second title change shows that the pull refreshes as well.
        edit("news.json") { it.replace("خبر أول عن", "خبر 1 جديد عن") }
        pullDown(news)
        assertTrue(AppStart.idleUntil { texts(row(list, 0)).contains("خبر 1 جديد عن المدينة") })

        row(list, 19)
        back()
        // After the first back, the first shown position is 0 or 1: the list has scrolled up but
        // is still shown.
        assertTrue(AppStart.idleUntil { firstShown(list) <= 1 })
        back()
        // The second back leaves the news tab for the timeline tab.
        tab<TimelineFragment>()
    }

    // Share sends title and link; a tap opens the details: body, images and the news' video, which
    // plays; share sends the link, a long press on an image its address. The details keep one
    // navigation listener while shown, none once left.
    @Test
    fun tapOpensDetailsWithBodyImagesAndVideoAndShares() {
        start()
        val list = list(openNewsTab())
        waitItems(list, 25)
        // NavController keeps its destination listeners in a private list, which is read here by
        // reflection and counted on the home controller.
        val listeners = NavController::class.java.getDeclaredField("onDestinationChangedListeners").apply { isAccessible = true }
        val listenerCount = { (listeners.get(homeNav()) as List<*>).size }
        val before = listenerCount()
        click(row(list, 1), R.id.iv_share)
        val link = server.baseUrl().removeSuffix("api/") + "news/2"
        assertEquals("خبر 2 عن السوق\n$link", shared())
        click(row(list, 1))
        val details = tab<NewsDetailsFragment>()
        val view = details.requireView()
        assertTrue(AppStart.idleUntil { text(view, R.id.tv_details) == "نص الخبر 2 عن السوق." })
        // While shown, the details have added exactly one listener.
        assertEquals(before + 1, listenerCount())
        assertEquals("خبر 2 عن السوق", text(view, R.id.tv_title))
        // Expects the date, likes and views.
        assertEquals(listOf("الجمعة 29 مارس 2024", "2", "20"), listOf(R.id.tv_date, R.id.tv_likes, R.id.tv_views).map { text(view, it) })
        val images = view.findViewById<ViewGroup>(R.id.images_gallery_container)
        assertEquals(2, images.childCount)
        // The banner is not shown for this news.
        assertFalse(view.findViewById<View>(R.id.iv_banner).isShown)
        click(view, R.id.play_button)
        // The video is tagged with video id 1, which differs from news id 2.
        assertEquals(VideoKind.NewsVideo("1"), details.videoHandler.currentTag.location)
        click(view, R.id.iv_share)
        assertEquals(link, shared())
        // The long press must be consumed, so it returns true.
        assertTrue(images.getChildAt(1).performLongClick())
        // The long press shares the full address of the second image.
        assertEquals(server.baseUrl().removeSuffix("arabic/api/") + "img/news-2-2.png", shared())
        back()
        // Leaving the details removes their listener again.
        assertEquals(before, listenerCount())
    }

    // A failed refresh after a visit to a news item keeps the list and toasts once; offline, a new
    // main screen's news tab shows the news kept in Room; online with the server down and nothing
    // shown, the error screen.
    @Test
    fun failedRefreshToastsOfflineShowsTheCacheElseTheErrorScreen() {
        start()
        var news = openNewsTab()
        waitItems(list(news), 25)
        click(row(list(news), 1))
        tab<NewsDetailsFragment>()
        // The refresh below runs on a list the user came back to from a news item.
        back()
        news = tab()
        assertEquals(1, failedRefreshToasts { pullDown(news) })
        assertEquals(main.getString(R.string.error_try_again), toast())
        // The toast is the try-again message, and all 25 rows stay.
        assertEquals(25, items(list(news)).itemCount)

        // Offline, a relaunched main screen can only show the news kept in Room: 20 rows.
        online(false)
        relaunch()
        news = openNewsTab()
        waitItems(list(news), 20)
        assertTrue(texts(row(list(news), 0)).contains("خبر 1 عن المدينة"))

        // Back online after a relaunch, with nothing shown, the tab shows its error view and an
        // empty list.
        online(true)
        relaunch()
        news = openNewsTab()
        val error = news.requireView().findViewById<View>(R.id.view_error_screen)
        assertTrue(AppStart.idleUntil { error.isShown })
        assertEquals(0, items(list(news)).itemCount)
    }
}
