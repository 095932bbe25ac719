/*
 * Tests the main screen's shell: which toolbar shows, the drawer and its items, the bottom bar and
 * its "more" popup, the drawer header links, back handling and the no-internet notice. Each test
 * starts its own server, then start() runs the splash through to the main activity stored in
 * `main`. Two navigation controllers are involved: nav() drives the main graph, where sections
 * replace home, and inner() drives home's bottom-bar graph. home() and inner() assume home is the
 * current main destination.
 */
package ps.alqassam.alqassamnews.jobs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.start.AppStart
import ps.alqassam.alqassamnews.ui.screens.MainActivity
import ps.alqassam.alqassamnews.ui.screens.home.HomeFragment
import stub.api.ApiServer

/** The main screen's shell (issue 6): toolbars, drawer, bottom bar, header links, back, notice. */
@RunWith(AndroidJUnit4::class)
class ShellJobsTest {

    /**
     * Port 0 picks a free port; the server is stopped after each test.
     */
    private val server = ApiServer().start(0)

    @After
    fun stop() = server.stop()

    private lateinit var main: MainActivity

    private fun start() {
        AppStart.prepare(server.baseUrl())
        // followToMain gives an activity controller, or null, which fails the test through the !!.
        main = AppStart.followToMain(AppStart.launchSplash().get())!!.get()
    }

    /**
     * The condition is never true, so this idles the main looper for 300 ms.
     */
    private fun idle() = AppStart.idleUntil(java.time.Duration.ofMillis(300)) { false }

    /** The controller of the main graph (home and the sections that replace it). */
    private fun nav(): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController

    /**
     * The cast fails if the main host shows anything other than home, so this is only used while
     * home is shown.
     */
    private fun home() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as HomeFragment

    /** The controller of home's bottom bar (home graph). */
    private fun inner(): NavController =
        (home().childFragmentManager.findFragmentById(R.id.nav_host_fragment_home) as NavHostFragment).navController

    /**
     * Home's root view is the DrawerLayout.
     */
    private fun drawer() = home().requireView() as DrawerLayout

    private fun drawerMenu() = main.findViewById<NavigationView>(R.id.navigation_view).menu

    private fun back() {
        // Pops the main graph directly rather than pressing back, which on the home tab would warn
        // or exit.
        nav().popBackStack()
        idle()
    }

    // Home shows the home toolbar; its menu icon opens the drawer and its search icon opens
    // search, which shows the default toolbar, whose back icon returns home.
    @Test
    fun toolbarsFollowTheShownScreen() {
        start()
        val homeBar = main.findViewById<View>(R.id.layout_toolbar_home)
        val defaultBar = main.findViewById<View>(R.id.layout_toolbar_default)
        assertTrue(homeBar.isShown && !defaultBar.isShown)
        main.findViewById<View>(R.id.iv_menu_icon).performClick()
        // The drawer slides on drawn frames, as on a device.
        val frame = Canvas(Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888))
        // The draw happens inside the condition, so each wait step draws a frame and then checks
        // whether the drawer is open.
        assertTrue(AppStart.idleUntil { main.window.decorView.draw(frame); drawer().isDrawerOpen(GravityCompat.START) })
        drawer().closeDrawers()

        main.findViewById<View>(R.id.iv_search).performClick()
        idle()
        assertEquals(R.id.searchFragment, nav().currentDestination?.id)
        assertTrue(defaultBar.isShown && !homeBar.isShown)
        main.findViewById<View>(R.id.iv_back_icon).performClick()
        idle()
        assertEquals(R.id.homeFragment, nav().currentDestination?.id)
        assertTrue(homeBar.isShown && !defaultBar.isShown)
    }

    // Each drawer item opens its screen (tabs on the bottom bar, sections over home); the
    // website item opens the site; breaking news is titled in red.
    @Test
    fun drawerItemsOpenTheirScreens() {
        start()
        val breaking = drawerMenu().findItem(R.id.menu_breaking_news).title as Spanned
        // The breaking-news title must carry exactly one foreground color span, and that span must
        // be red.
        assertEquals(Color.RED, breaking.getSpans(0, breaking.length, ForegroundColorSpan::class.java).single().foregroundColor)
        fun pick(item: Int) {
            drawerMenu().performIdentifierAction(item, 0)
            idle()
        }
        // These items switch the bottom-bar tab, so they are checked on the inner controller.
        for ((item, tab) in listOf(R.id.menu_news to R.id.newsFragment, R.id.menu_statements to R.id.statements, R.id.menu_video to R.id.videosFragment)) {
            pick(item)
            assertEquals(tab, inner().currentDestination?.id)
        }
        // These items open sections over home on the main controller. Each is popped afterwards,
        // so the next pick starts from home.
        for ((item, screen) in listOf(
            R.id.menu_breaking_news to R.id.breaking_news, R.id.menu_operations to R.id.operations,
            R.id.menu_martyrs to R.id.martyrs, R.id.menu_memory to R.id.navigation_events,
            R.id.menu_suggestions to R.id.suggestionsFragment, R.id.menu_contact_us to R.id.contactUsFragment,
            R.id.menu_settings to R.id.navigation_settings
        )) {
            pick(item)
            assertEquals(screen, nav().currentDestination?.id)
            back()
        }
        pick(R.id.menu_website)
        // The website item starts a view activity with the site address.
        assertEquals("https://news.example/arabic/", shadowOf(main).nextStartedActivity.dataString)
    }

    // The bottom bar switches the home tabs; "more" opens a popup whose items open operations,
    // martyrs and memory.
    @Test
    fun bottomTabsAndMorePopup() {
        start()
        for ((tab, screen) in listOf(R.id.navigation_news to R.id.newsFragment, R.id.navigation_statements to R.id.statements, R.id.navigation_videos to R.id.videosFragment)) {
            main.findViewById<View>(tab).performClick()
            idle()
            assertEquals(screen, inner().currentDestination?.id)
        }
        for ((row, screen) in listOf(0 to R.id.operations, 1 to R.id.martyrs, 2 to R.id.navigation_events)) {
            // A fresh timestamp for a synthetic touch event.
            val now = SystemClock.uptimeMillis()
            main.findViewById<View>(R.id.navigation_more)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
            idle()
            val popup = home().popupList
            assertTrue(popup.isShowing)
            // Rows 0 to 2 of the popup's list map to operations, martyrs and memory, in that
            // order.
            popup.listView!!.getChildAt(row).performClick()
            idle()
            // Picking an item must dismiss the popup before the section shows.
            assertFalse(popup.isShowing)
            assertEquals(screen, nav().currentDestination?.id)
            back()
        }
    }

    // The drawer header's icons open the English site, the public speaker's link (the site)
    // and the Telegram channel.
    @Test
    fun headerLinksOpenTheirUrls() {
        start()
        for ((icon, url) in listOf(
            R.id.iv_english_website to "https://en.news.example/", R.id.iv_public_speaker to "https://news.example/arabic/",
            R.id.iv_telegram to "https://t.me/example_channel"
        )) {
            main.findViewById<View>(icon).performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(url, opened.dataString)
        }
    }

    // Back from a details screen returns to the tab; on the home tab the first back only warns,
    // the second exits.
    @Test
    fun backReturnsThenDoubleBackExits() {
        start()
        // Opens news details inside the home graph, as a timeline row would.
        inner().navigate(R.id.action_timeline_to_newsDetails, bundleOf("url" to server.baseUrl() + "news/id/1.json"))
        idle()
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // The first back only pops details and returns to the timeline.
        assertEquals(R.id.timelineFragment, inner().currentDestination?.id)
        main.onBackPressedDispatcher.onBackPressed()
        // On the home tab, back shows the warning toast without finishing.
        assertEquals(main.getString(R.string.double_press_back_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        // A second back right after the warning finishes the activity.
        assertTrue(main.isFinishing)
    }

    // Losing the network shows the no-internet notice; getting it back hides it.
    @Test
    fun noInternetNoticeFollowsTheNetwork() {
        start()
        val connectivity = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        val network = main.getSystemService(ConnectivityManager::class.java).activeNetwork
        // Capabilities with no transport, so the active network counts as offline.
        connectivity.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        // Tells every registered callback that the network is lost, as the system would.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        idle()
        assertEquals(main.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        val notice = shadowOf(ShadowToast.getLatestToast())
        // The notice must stay up while offline.
        assertFalse(notice.isCancelled)

        AppStart.prepare(server.baseUrl())
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        idle()
        // When the network returns, the same toast must be cancelled.
        assertTrue(notice.isCancelled)
    }
}
