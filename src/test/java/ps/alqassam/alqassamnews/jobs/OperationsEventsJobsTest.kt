/*
 * Tests the operations list and details screens and the memory screen, which lists events by date,
 * in the started app. Some tests rewrite the stub's JSON files through write before start, to get
 * long lists or changed descriptions. Helpers read share intents and wait for bound rows. Events
 * are driven through the fragment's binding, adapter and view model. Operation paging is counted
 * on the OperationAdapter part of the list's ConcatAdapter.
 */
package ps.alqassam.alqassamnews.jobs

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import app.operations.OperationAdapter
import app.operations.OperationViewHolder
import common.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.EventsGroup
import ps.alqassam.alqassamnews.start.AppStart
import ps.alqassam.alqassamnews.ui.screens.events.EventsFragment
import ps.alqassam.alqassamnews.ui.screens.home.HomeFragment
import ps.alqassam.alqassamnews.ui.screens.operation.OperationsFragment
import ps.alqassam.alqassamnews.ui.screens.operation.details.OperationDetailsFragment
import ps.alqassam.alqassamnews.ui.screens.timeline.TimelineFragment
import ui.EventsGroupViewHolder
import java.io.File

/** Issues 12 (operations list and details) and 14 (events on a date), through the started app. */
@RunWith(AndroidJUnit4::class)
class OperationsEventsJobsTest : StartedApp() {
    /**
     * Writes count items, built by item for 1 to count, as one JSON array. For example, count 2
     * gives the array of item(1) and item(2). The result replaces the file of that name in data.
     */
    private fun write(list: String, count: Int, item: (Int) -> String) =
        File(data, "$list.json").writeText((1..count).joinToString(",", "[", "]", transform = item))

    /** The text as shown, untrimmed. */
    override fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Each call takes the next started activity. It returns null if there is none, and otherwise
     * asserts a send and returns its text.
     */
    private fun sharedText(): String? = shadowOf(main).nextStartedActivity?.let {
        assertEquals(Intent.ACTION_SEND, it.action)
        it.getStringExtra(Intent.EXTRA_TEXT)
    }

    private fun firstOperationRow(ops: OperationsFragment): View {
        val list = list(ops)
        // Rows bind later, so this waits until position 0 holds an OperationViewHolder.
        assertTrue(AppStart.idleUntil { list.findViewHolderForAdapterPosition(0) is OperationViewHolder })
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    // More -> operations: the first row shows the first operation's fields; its share sends title
    // and share URL; a tap opens its details (banner, title, HTML body, likes, views), whose share
    // sends the same; back on the list, a failed refresh toasts once.
    @Test
    fun operationsListOpensDetailsAndShares() {
        start()
        val home = home
        // A raw ACTION_UP touch at 0,0 on the More item opens a popup with three entries, the
        // first being operations.
        home.requireView().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation_view).findViewById<View>(R.id.navigation_more)
            .dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Waits until the popup's list shows all three entries.
        assertTrue(AppStart.idleUntil { home.popupList.listView?.childCount == 3 })
        home.popupList.listView!!.getChildAt(0).performClick()
        val row = firstOperationRow(screen())
        // Expects date, description, likes and views, compared untrimmed.
        assertEquals(listOf("2024-03-30", "وصف العملية 1", "1", "8"),
            listOf(R.id.tvDate, R.id.tv_details, R.id.tv_likes, R.id.tv_views).map { text(row, it) })
        // Title, a newline, then the base URL without its trailing api/, plus operations/1.
        val shareText = "عملية 1 قرب المدينة\n" + server.baseUrl().removeSuffix("api/") + "operations/1"
        row.findViewById<View>(R.id.iv_share).performClick()
        assertEquals(shareText, sharedText())

        row.performClick()
        val details = screen<OperationDetailsFragment>().requireView()
        // The body is HTML shown as text and may carry surrounding whitespace, hence the trim here
        // only.
        assertTrue(AppStart.idleUntil { text(details, R.id.tv_details).trim() == "تفاصيل العملية 1." })
        assertEquals(listOf("عملية 1 قرب المدينة", "1", "8"),
            listOf(R.id.tv_title, R.id.tv_likes, R.id.tv_views).map { text(details, it) })
        details.findViewById<View>(R.id.iv_share).performClick()
        // Details share sends the same text as the row.
        assertEquals(shareText, sharedText())
        back()
        assertEquals(1, failedRefreshToasts { pullDown(screen<OperationsFragment>()) })
    }

    // Opened by "url" (as search results open it) the details load from that URL, and share sends
    // what they loaded. A URL the server doesn't know shows the error dialog; share then sends
    // nothing.
    @Test
    fun operationDetailsByUrlSharesLoadedOrShowsError() {
        start()
        val nav = mainNav()
        // Search comes first, as in the app; then details open with a url to the stub's JSON for
        // id 2.
        nav.navigate(R.id.action_homeFragment_to_navigation_search)
        nav.navigate(R.id.operationDetailsFragment, bundleOf("url" to server.baseUrl() + "operations/id/2.json"))
        val found = screen<OperationDetailsFragment>()
        assertTrue(AppStart.idleUntil { text(found.requireView(), R.id.tv_title) == "عملية 2 قرب السوق" })
        found.requireView().findViewById<View>(R.id.iv_share).performClick()
        assertEquals("عملية 2 قرب السوق\n" + server.baseUrl().removeSuffix("api/") + "operations/2", sharedText())

        // Id 99 is unknown to the stub.
        nav.navigate(R.id.operationDetailsFragment, bundleOf("url" to server.baseUrl() + "operations/id/99.json"))
        val missing = screen<OperationDetailsFragment>(found)
        // Waits for a dialog whose message is filled, then checks that it is the unexpected-error
        // text.
        assertTrue(AppStart.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.isNotEmpty() == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && text(dialog.window!!.decorView, android.R.id.message) == main.getString(R.string.unexpected_error_try_again))
        missing.requireView().findViewById<View>(R.id.iv_share).performClick()
        // Nothing loaded, so share started no activity.
        assertNull(sharedText())
    }

    // A visit caches the first page; back leaves the list; offline, the list comes from the cache.
    @Test
    fun operationsOfflineShowCachedFirstPage() {
        start()
        drawer(R.id.menu_operations)
        firstOperationRow(screen())
        main.onBackPressedDispatcher.onBackPressed()
        screen<HomeFragment>()
        // Offline, the second open of the list can only show what the first visit cached.
        AppStart.offline()
        drawer(R.id.menu_operations)
        assertEquals("وصف العملية 1", text(firstOperationRow(screen()), R.id.tv_details))
    }

    // Thirty operations page in up to the end; the FAB brings the list to the top and reloads it.
    @Test
    fun operationsPageToEndAndFabRefreshes() {
        // Builds one operation's JSON from its number and description; for example, 3 and d3 give
        // id 3, title t3, description d3.
        val operation = { n: Int, text: String -> """{"id": "$n", "title": "t$n", "category": "c", "description": "$text", "occurrence_date": "2024-01-01", "date": "2024-01-01", "image": "/img/o.png", "likes": "1", "views": "2"}""" }
        write("operations", 30) { operation(it, "d$it") }
        start()
        drawer(R.id.menu_operations)
        val ops = screen<OperationsFragment>()
        firstOperationRow(ops)
        val list = list(ops)
        // The list adapter is a ConcatAdapter, and only its OperationAdapter is counted, so footer
        // rows are left out.
        val operations = (list.adapter as ConcatAdapter).adapters.first { it is OperationAdapter }
        // Scrolling near the end of the first page loads the next one.
        list.scrollToPosition(19)
        AppStart.idleUntil { operations.itemCount > 20 }
        list.scrollToPosition(29)
        // The empty page after the last one ends the list (its footer offers a retry).
        assertTrue(AppStart.idleUntil { operations.itemCount == 30 && list.adapter!!.itemCount == 31 })
        assertTrue(ops.requireView().findViewById<View>(R.id.fab).isShown)
        // New descriptions on the server appear only after the FAB reloads, so row 0 must read
        // new1.
        write("operations", 30) { operation(it, "new$it") }
        ops.requireView().findViewById<View>(R.id.fab).performClick()
        assertTrue(AppStart.idleUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.let { text(it, R.id.tv_details) } == "new1" })
    }

    /** Enters a date in memory and searches; waits for the answer and [count] rows. */
    private fun search(events: EventsFragment, day: String, month: String, year: String, count: Int) {
        // Fills day, month and year, where an empty string leaves that part open, then presses
        // search.
        with(events.binding) { etDay.setText(day); etMonth.setText(month); etYear.setText(year); btnSearch.performClick() }
        // Waits until the request is no longer loading and the adapter holds count rows. A count
        // of 0 covers both no events and a failure.
        assertTrue(AppStart.idleUntil { events.viewModel.events.value !is Resource.Loading && events.adapter.itemCount == count })
    }

    // Memory from the drawer lists every event (no date given); empty fields match any value; a
    // date lists its events, one with none shows the no-events text, a failed request the error view.
    @Test
    fun memoryListsEventsOfEnteredDate() {
        start()
        drawer(R.id.menu_memory)
        val events = screen<EventsFragment>()
        // With no date given, all six stub events are listed.
        assertTrue(AppStart.idleUntil { events.adapter.itemCount == 6 })
        // Day 5 alone matches one event; month 3 alone below matches three.
        search(events, "5", "", "", 1)
        val row = events.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("1999-11-05", "حدث في هذا اليوم 5"), listOf(R.id.tv_date, R.id.tv_event).map { text(row, it) })
        search(events, "", "3", "", 3)
        // A full date with no events shows the no-events text.
        search(events, "1", "1", "2000", 0)
        assertEquals(View.VISIBLE, events.binding.tvNoEvents.visibility)
        AppStart.offline()
        // Offline, the search fails: the error view shows and the no-events text does not.
        search(events, "10", "3", "", 0)
        assertEquals(View.VISIBLE, events.binding.viewErrorScreen.visibility)
        assertTrue(events.binding.tvNoEvents.visibility != View.VISIBLE)
    }

    // A timeline events group opens memory with the group's events as handed in; the server is
    // down by then, so they come without a request. In touch mode, as a user's fingers, so focus
    // passed on from a recycled row doesn't scroll the group away again.
    @Test
    fun timelineEventsGroupShowsItsEvents() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        start()
        val timeline = tab<TimelineFragment>()
        val list = list(timeline)
        // Waits for an events group among the timeline's loaded items, then scrolls to its index.
        assertTrue(AppStart.idleUntil { timeline.pagingAdapter.snapshot().any { it is EventsGroup } })
        list.scrollToPosition(timeline.pagingAdapter.snapshot().indexOfFirst { it is EventsGroup })
        // Returns the first bound EventsGroupViewHolder among the list's children, or null while
        // none is laid out.
        val group = { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<EventsGroupViewHolder>().firstOrNull() }
        assertTrue(AppStart.idleUntil { group() != null })
        // With the server stopped, the three events can only come from the group that was handed
        // in.
        server.stop()
        group()!!.itemView.performClick()
        val events = tab<EventsFragment>()
        assertTrue(AppStart.idleUntil { events.adapter.itemCount == 3 })
        assertEquals(View.GONE, events.binding.viewErrorScreen.visibility)
    }

    // With a long list the FAB shows once scrolled and brings the list to the top; back first
    // scrolls to the top, then leaves memory.
    @Test
    fun memoryFabAndBackScrollToTopThenLeave() {
        // 28 events dated 2001-02-01 to 2001-02-28; for example, 5 gives 2001-02-05 and e5.
        write("events", 28) { """{"date": "2001-02-${"%02d".format(it)}", "event": "e$it"}""" }
        start()
        drawer(R.id.menu_memory)
        val events = screen<EventsFragment>()
        val list = events.binding.recyclerView
        val first = { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }
        assertTrue(AppStart.idleUntil { events.adapter.itemCount == 28 })
        list.scrollToPosition(27)
        // The FAB shows only once the list is scrolled.
        assertTrue(AppStart.idleUntil { events.binding.fab.visibility == View.VISIBLE })
        events.binding.fab.performClick()
        assertTrue(AppStart.idleUntil { first() == 0 })
        list.scrollToPosition(27)
        // Being past position 1 proves the list left the top before back is pressed.
        assertTrue(AppStart.idleUntil { first() > 1 })
        // The first back only scrolls to the top; the second leaves memory for home.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppStart.idleUntil { first() == 0 })
        main.onBackPressedDispatcher.onBackPressed()
        screen<HomeFragment>()
    }
}
