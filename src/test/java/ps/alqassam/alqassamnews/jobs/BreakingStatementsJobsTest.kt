/*
 * These end-to-end Robolectric tests start the whole app against the local server. They drive the
 * breaking news and statements screens through StartedApp's helpers: opening screens, waiting for
 * rows, clicking, pulling to refresh, editing the server's JSON files, toggling connectivity and
 * relaunching. Every test first calls start(). Checks that depend on data from the network wait
 * through waitItems or AppStart.idleUntil, since rows arrive after the screen opens.
 */
package ps.alqassam.alqassamnews.jobs

import android.view.View
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.start.AppStart
import ps.alqassam.alqassamnews.ui.screens.breaking.BreakingNewsFragment
import ps.alqassam.alqassamnews.ui.screens.statements.StatementsFragment
import ps.alqassam.alqassamnews.ui.screens.statements.details.StatementDetailsFragment
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Issues 9 (breaking news) and 13 (statements list and details), in the started app. */
@RunWith(AndroidJUnit4::class)
class BreakingStatementsJobsTest : StartedApp() {
    /**
     * Opened from the drawer item; screen() takes its fragment type from this function's return
     * type.
     */
    private fun openBreakingNews(): BreakingNewsFragment {
        drawer(R.id.menu_breaking_news)
        return screen()
    }

    /**
     * Statements is a bottom navigation tab of home, so its item is clicked there and the fragment
     * is fetched with tab().
     */
    private fun openStatementsTab(): StatementsFragment {
        click(home.requireView().findViewById(R.id.navigation_statements))
        return tab()
    }

    // Every row the server sends (the use case keeps them all, whatever their start time) with its
    // start time and text; share sends the text the code builds; a pull reloads; the FAB goes up.
    @Test
    fun breakingNewsListsTimesAndTextsSharesReloadsAndScrollsUp() {
        start()
        val breaking = openBreakingNews()
        val list = list(breaking)
        waitItems(list, 5)
        val first = row(list, 0)
        val start = LocalDateTime.parse(text(first, R.id.tvDate), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        // The window from 12 to 9 minutes ago allows for the displayed time being cut to whole
        // minutes and for the time the test itself takes.
        assertTrue(start.isBefore(LocalDateTime.now().minusMinutes(9)) && start.isAfter(LocalDateTime.now().minusMinutes(12)))
        assertEquals("عاجل 1: المدينة", text(first, R.id.tv_details))
        assertEquals("عاجل 5: الطقس", text(row(list, 4), R.id.tv_details))
        click(row(list, 0), R.id.iv_share)
        // Only the ending is compared; the part before the " | " separator is not fixed by this
        // test.
        assertTrue(shared().endsWith(" | عاجل 1: المدينة\n"))

        // Ten items with ids 6 to 15 go in at the start of the server's array, each 1 minute old
        // and lasting 60 minutes, so after a pull the list holds 5 + 10 = 15 rows.
        edit("breaking_news.json") { json ->
            json.replaceFirst("[", "[" + (6..15).joinToString("") { "{\"id\": \"$it\", \"title\": \"عاجل $it\", \"age_minutes\": 1, \"duration_minutes\": 60}," })
        }
        pullDown(breaking)
        waitItems(list, 15)
        // Reaching row 14 moves the list away from the top, after which the FAB must be shown.
        row(list, 14)
        val fab = breaking.requireView().findViewById<View>(R.id.fab)
        assertTrue(fab.isShown)
        click(fab)
        // After a click on the FAB, the first visible position is 0.
        assertEquals(0, firstShown(list))
    }

    // Two pages with the first as the header card; share sends title and link; a tap opens the
    // details (body, likes, views), whose share sends the link through the chooser; the FAB reloads;
    // back on the list, a failed refresh toasts once.
    @Test
    fun statementsTabPagesSharesAndOpensDetails() {
        start()
        val statements = openStatementsTab()
        val list = list(statements)
        // 23 rows: page one's 20 plus page two's 3.
        waitItems(list, 23)
        // View type 1 is the header card at position 0, and type 2 is an ordinary row.
        assertEquals(listOf(1, 2), listOf(items(list).getItemViewType(0), items(list).getItemViewType(1)))
        assertTrue(texts(row(list, 0)).contains("بيان 1 حول المدينة"))
        // Reaching row 22 loads the end of page two before the refresh.
        row(list, 22)
        // The server file is edited before the FAB tap, so the changed title in row 0 shows that
        // the FAB reloaded from the server, and the first wait shows that the list is back at the
        // top.
        edit("statements.json") { it.replace("بيان 1 حول", "بيان أول حول") }
        click(statements.requireView().findViewById(R.id.fab))
        assertTrue(AppStart.idleUntil { !list.canScrollVertically(-1) })
        assertTrue(AppStart.idleUntil { texts(row(list, 0)).contains("بيان أول حول المدينة") })

        // The share link is the server's base URL without its trailing api/, plus statements/<id>;
        // for id 2, a base ending in api/ gives a link ending in statements/2.
        val link = server.baseUrl().removeSuffix("api/") + "statements/2"
        click(row(list, 1), R.id.iv_share)
        // A row's share sends the title, a newline, then the link.
        assertEquals("بيان 2 حول السوق\n$link", shared())
        click(row(list, 1))
        val details = tab<StatementDetailsFragment>().requireView()
        assertTrue(AppStart.idleUntil { text(details, R.id.tv_details) == "نص البيان 2." })
        // Likes and views read 2 and 10.
        assertEquals("2" to "10", text(details, R.id.tv_likes) to text(details, R.id.tv_views))
        click(details, R.id.iv_share)
        assertEquals(link, shared())
        back()
        assertEquals(1, failedRefreshToasts { pullDown(tab<StatementsFragment>()) })
    }

    // A notification or a search result opens the details by their URL.
    @Test
    fun statementDetailsLoadByUrl() {
        start()
        val url = server.baseUrl() + "statements/id/3.json"
        // The global action gets only a url argument, with no list row involved.
        mainNav().navigate(R.id.action_global_statementDetailsFragment3, bundleOf("url" to url))
        val details = screen<StatementDetailsFragment>().requireView()
        assertTrue(AppStart.idleUntil { text(details, R.id.tv_details) == "نص البيان 3." })
    }

    // A failed refresh, after details opened over breaking news (as a notification opens them),
    // keeps the rows and toasts once; offline, a new main screen shows the statements and the
    // breaking news kept in Room; online with the server down, the error screen.
    @Test
    fun failedRefreshToastsOfflineShowsTheCacheElseTheErrorScreen() {
        start()
        // Both lists are loaded online first, so Room holds their rows for the offline part below.
        waitItems(list(openStatementsTab()), 23)
        var breaking = openBreakingNews()
        waitItems(list(breaking), 5)
        // Details are opened over breaking news and closed, so the refresh below runs on a screen
        // returned to, not one freshly opened.
        mainNav().navigate(R.id.action_global_statementDetailsFragment3, bundleOf("url" to server.baseUrl() + "statements/id/3.json"))
        screen<StatementDetailsFragment>()
        back()
        breaking = screen()
        assertEquals(1, failedRefreshToasts { pullDown(breaking) })
        // The toast text is the error_try_again string, and all 5 rows stay on the list.
        assertEquals(main.getString(R.string.error_try_again), toast())
        assertEquals(5, items(list(breaking)).itemCount)

        online(false)
        // Offline and relaunched, both screens must fill from Room.
        relaunch()
        val statements = openStatementsTab()
        // 20 rows, not 23: only page one was cached.
        waitItems(list(statements), 20)
        assertTrue(texts(row(list(statements), 0)).contains("بيان 1 حول المدينة"))
        back()
        breaking = openBreakingNews()
        waitItems(list(breaking), 5)
        assertEquals("عاجل 1: المدينة", text(row(list(breaking), 0), R.id.tv_details))

        online(true)
        // Online again, the cache is not shown; each screen waits until view_error_screen is
        // visible.
        relaunch()
        val error = openStatementsTab().requireView().findViewById<View>(R.id.view_error_screen)
        assertTrue(AppStart.idleUntil { error.isShown })
        back()
        val breakingError = openBreakingNews().requireView().findViewById<View>(R.id.view_error_screen)
        assertTrue(AppStart.idleUntil { breakingError.isShown })
    }
}
