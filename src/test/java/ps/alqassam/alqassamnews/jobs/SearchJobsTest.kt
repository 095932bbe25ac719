/*
 * Tests the search screen and its results screen on the running app that StartedApp provides. They
 * open search from the toolbar, type queries, and follow result rows into details screens, a
 * browser view or the full-screen player. The helpers rely on the inherited `main`, `server` and
 * navigation accessors, which exist only after start(), so every test begins with search() or
 * start(). Rows are read from RecyclerView view holders, after AppStart.idleUntil has let the
 * adapter bind them.
 */
package ps.alqassam.alqassamnews.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.start.AppStart
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.MartyrsDetailsFragment
import ps.alqassam.alqassamnews.ui.screens.news.details.NewsDetailsFragment
import ps.alqassam.alqassamnews.ui.screens.operation.details.OperationDetailsFragment
import ps.alqassam.alqassamnews.ui.screens.search.SearchFragment
import ps.alqassam.alqassamnews.ui.screens.search.results.SearchResultsFragment
import ps.alqassam.alqassamnews.ui.screens.statements.details.StatementDetailsFragment
import ps.alqassam.alqassamnews.ui.screens.videos.FullScreenVideoFragment
import java.io.File
import java.time.Duration

/** Issue 15 (search and search results), through the started app. */
@RunWith(AndroidJUnit4::class)
class SearchJobsTest : StartedApp() {
    /** Starts the app and opens search from the toolbar's search icon. */
    private fun search(): SearchFragment {
        // Must come first: it creates the server and the main activity that the click and screen()
        // below rely on.
        start()
        main.findViewById<View>(R.id.iv_search).performClick()
        // Waits until the main navigation host shows a SearchFragment that has a view.
        return screen()
    }

    /**
     * Sets the text through the layout's edit text, so the screen's watcher sees each change. An
     * empty string clears the field.
     */
    private fun type(search: SearchFragment, text: String) =
        search.requireView().findViewById<TextInputLayout>(R.id.search_input_layout).editText!!.setText(text)

    private fun rows(fragment: Fragment, count: Int): List<View> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until positions 0 to count-1 all have bound view holders. A position outside the
        // laid-out window never binds, so count must fit on screen.
        assertTrue(AppStart.idleUntil { (0 until count).all { list.findViewHolderForAdapterPosition(it) != null } })
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The text as shown, untrimmed. */
    override fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Opens the results of [kind] for [query] as a category row does, by "url". */
    private fun results(query: String, kind: String): SearchResultsFragment {
        // The query and category are inserted into the URL as they are, with no encoding.
        mainNav().navigate(R.id.searchResultsFragment, bundleOf("url" to server.baseUrl() + "search/results.json?query=$query&category=$kind"))
        return screen()
    }

    // Typing asks the server 1 s after the last key only; the categories come with their counts;
    // clearing the field keeps them; a category opens its results, and a news result its details;
    // back on the results, a failed refresh toasts once.
    @Test
    fun typedQueryListsCategoryCountsAndOpensResults() {
        val search = search()
        type(search, "ال")
        // Only 500 ms pass before the next text, which is under the 1 s quiet time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        type(search, "المدينة")
        // Now 1400 ms have passed since the first text but only 900 ms since the last. If the
        // server were asked per key or from the first key, the adapter would already hold rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertEquals(0, search.adapter.itemCount)
        val expected = listOf("التقارير" to "5", "البيانات والبلاغات" to "5", "معارك وعمليات" to "2", "الشهداء" to "0",
            "المقالات" to "1", "الملفات الخاصة" to "1", "الفيديو" to "1")
        val listed = { search.adapter.currentList.map { it.name to it.count } }
        // The comparison is of ordered lists, so the categories must arrive in this exact order
        // with these counts.
        assertTrue(AppStart.idleUntil { listed() == expected })
        // The count is shown wrapped in parentheses, for example 5 shows as "(5)".
        assertEquals(listOf("التقارير", "(5)"), rows(search, 1)[0].let { listOf(text(it, R.id.tv_category_name), text(it, R.id.tv_count)) })
        type(search, "")
        // Idles 2 s, well past the quiet time, so any request triggered by clearing would have
        // finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(expected, listed())

        rows(search, 1)[0].performClick()
        // Passing `search` as the old fragment keeps a lingering search view from being returned
        // as the results screen.
        val results = screen<SearchResultsFragment>(search)
        val news = rows(results, 5)
        // A news result row is itself the TextView, so it is cast directly.
        assertEquals("خبر 1 عن المدينة", news[0].let { it as TextView }.text.toString())
        news[0].performClick()
        val details = screen<NewsDetailsFragment>(results)
        assertEquals(server.baseUrl() + "news/id/1.json", details.requireArguments().getString("url"))
        back()
        // After back, the results fragment is looked up again rather than reused. The helper stops
        // the server, so exactly one toast must follow the FAB's refresh.
        assertEquals(1, failedRefreshToasts { screen<SearchResultsFragment>().binding.fab.performClick() })
    }

    // Statement, operation and martyr results open their details by "url"; an article opens in a
    // Custom Tab; a video result is fetched and plays full screen in the shared player.
    @Test
    fun resultsOpenByTheirCategory() {
        search()
        // Each category maps to the details fragment class its first row must open.
        for ((kind, expected) in listOf("statements" to StatementDetailsFragment::class,
                "operations" to OperationDetailsFragment::class, "martyrs" to MartyrsDetailsFragment::class)) {
            val results = results("1", kind)
            rows(results, 1)[0].performClick()
            // Any fragment other than `results` is accepted, so the class check below is what
            // decides the case.
            val opened = screen<Fragment>(results)
            assertEquals(expected, opened::class)
            assertEquals(server.baseUrl() + "$kind/id/1.json", opened.requireArguments().getString("url"))
        }
        rows(results("1", "articles"), 1)[0].performClick()
        // An article leaves the app: its first row starts an ACTION_VIEW activity, which the
        // Robolectric shadow records.
        val tab = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(server.baseUrl() + "articles/id/1.json", tab.dataString)

        val videos = results("1", "videos")
        rows(videos, 1)[0].performClick()
        val full = screen<FullScreenVideoFragment>(videos)
        // The full-screen view must show the very same player object as the results' video
        // handler, not a copy.
        assertSame(videos.videoHandler.player, full.requireView().findViewById<PlayerView>(R.id.fullscreen_player).player)
        // The media address is built from the server root without its API path, so `removeSuffix`
        // gives that root.
        assertEquals(server.baseUrl().removeSuffix("arabic/api/") + "media/video-1-480p.mp4",
            videos.videoHandler.player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    // A category without hits gives the error toast; the FAB reloads the results from the server;
    // a page past the last ends the list with the footer's retry, which loads the next page.
    @Test
    fun emptyResultsToastAndFabRefreshes() {
        search()
        val none = results("المدينة", "martyrs")
        // A category with no hits gives only the generic error toast; the adapter stays empty.
        assertTrue(AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.unexpected_error_try_again) })
        assertEquals(0, none.adapter.itemCount)

        // Builds a JSON array of n martyrs. For example, n=2 gives [{"id": "1", "name": "من
        // المدينة 1"},{"id": "2", "name": "من المدينة 2"}].
        val martyrs = { n: Int -> (1..n).joinToString(",", "[", "]") { """{"id": "$it", "name": "من المدينة $it"}""" } }
        // Rewrites the file that the running server reads from `data`, so the next request sees
        // one hit.
        File(data, "martyrs.json").writeText(martyrs(1))
        none.binding.fab.performClick()
        assertEquals("من المدينة 1", rows(none, 1)[0].let { it as TextView }.text.toString())

        val retry = { none.requireView().findViewById<View>(R.id.btn_retry) }
        // The footer's retry button shows once a load past the last page ends the list.
        assertTrue(AppStart.idleUntil { retry()?.isShown == true })
        // With 21 entries on file, the retry load is expected to add exactly one row, the 21st,
        // after the first.
        File(data, "martyrs.json").writeText(martyrs(21))
        retry().performClick()
        assertTrue(AppStart.idleUntil { none.adapter.itemCount == 2 })
        assertEquals("من المدينة 21", none.adapter.snapshot()[1]!!.title)
    }
}
