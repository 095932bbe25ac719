/*
 * StartedApp is the base for main-screen tests. It runs the app against a server that serves a
 * per-test copy of the default data, which tests may edit before or after start. start() creates
 * the server, points the app at it and follows the splash to the main activity's controller. The
 * rest are helpers: they find shown fragments through the navigation hosts, read and wait for list
 * rows, click, press back and idle the main looper. Others inspect toasts, shares and downloads,
 * or fake a network change, a pull-to-refresh or a pause. Every test must call start(), or
 * stopServer fails on the uninitialized server.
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
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.start.AppStart
import ps.alqassam.alqassamnews.ui.screens.MainActivity
import ps.alqassam.alqassamnews.ui.screens.home.HomeFragment
import stub.api.ApiServer
import java.io.File
import java.time.Duration

/**
 * The started app against the stand-in server (on a copy of its data, which tests change), and
 * what a user does on it: the base of the job tests on the main screen.
 */
abstract class StartedApp {
    /**
     * Gives each test its own temporary folder, deleted afterwards.
     */
    @get:Rule val tmp = TemporaryFolder()
    /**
     * Set only by start().
     */
    lateinit var server: ApiServer
    /** The stand-in's data, copied before the first change or start. */
    val data: File by lazy { tmp.newFolder("data").also { ApiServer.DEFAULT_DATA.copyRecursively(it, true) } }
    private lateinit var mainController: ActivityController<MainActivity>
    /**
     * Always the current controller's activity, so it follows relaunch().
     */
    val main: MainActivity get() = mainController.get()

    @After fun stopServer() = server.stop()

    fun start() {
        // The server is started on port 0, a free port.
        server = ApiServer(data).start(0)
        AppStart.prepare(server.baseUrl())
        // The !! fails the test if the splash never reaches the main screen.
        mainController = AppStart.followToMain(AppStart.launchSplash().get())!!
    }

    /** Opens the main screen anew (new view models, which read the cache), as after the splash. */
    fun relaunch() {
        // Keeps the current intent, so the new activity starts as the old one did.
        val intent = main.intent
        mainController.pause().stop().destroy()
        // setup() takes the new activity through create, start and resume.
        mainController = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Gives the device its Wi-Fi network back, or leaves it with none. */
    fun online(on: Boolean) {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Without a transport the capabilities describe no usable network, so `false` leaves the
        // device offline.
        if (on) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    /** The server's data file [name] changed by [change]. */
    fun edit(name: String, change: (String) -> String) = File(data, name).run { writeText(change(readText())) }

    /** The fragment that the navigation host [hostId] under [fm] shows, once it is a [T] with a view other than [old]. */
    inline fun <reified T : Fragment> shown(fm: FragmentManager, hostId: Int, old: Fragment? = null): T {
        // Accepts only a primary fragment of type T that has a view and is not `old`. This keeps a
        // screen that is leaving from being mistaken for the new one.
        val find = { ((fm.findFragmentById(hostId) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? T)?.takeIf { it.view != null && it !== old } }
        assertTrue("no ${T::class.simpleName}", AppStart.idleUntil { find() != null })
        return find()!!
    }

    /**
     * Waits until home is the main host's shown fragment.
     */
    val home: HomeFragment get() = shown(main.supportFragmentManager, R.id.nav_host_fragment_main)
    inline fun <reified T : Fragment> tab(): T = shown(home.childFragmentManager, R.id.nav_host_fragment_home)
    inline fun <reified T : Fragment> screen(old: Fragment? = null): T = shown(main.supportFragmentManager, R.id.nav_host_fragment_main, old)
    fun homeNav(): NavController = (home.childFragmentManager.findFragmentById(R.id.nav_host_fragment_home) as NavHostFragment).navController
    fun mainNav(): NavController = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController
    fun drawer(item: Int) = home.requireView().findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(item, 0)

    fun list(screen: Fragment): RecyclerView = screen.requireView().findViewById(R.id.recycler_view)
    /**
     * The list's adapter is a ConcatAdapter. The paging adapter among its parts holds the items,
     * apart from any header or footer.
     */
    fun items(list: RecyclerView) = (list.adapter as ConcatAdapter).adapters.first { it is PagingDataAdapter<*, *> }
    fun waitItems(list: RecyclerView, count: Int) =
        assertTrue("items ${items(list).itemCount}", AppStart.idleUntil { items(list).itemCount == count })
    fun firstShown(list: RecyclerView) = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    /** The row at [position] of [list], scrolled into view. */
    fun row(list: RecyclerView, position: Int): View {
        // Scrolls first, because a position off screen has no view holder to return.
        list.scrollToPosition(position)
        assertTrue(AppStart.idleUntil { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun texts(view: View) = AppStart.visibleTexts(view)
    /**
     * Trims the text by default; subclasses may override this to keep it as shown.
     */
    open fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString().trim()
    /**
     * Advances the main looper's clock by ms milliseconds, 500 by default, running whatever falls
     * due in that time.
     */
    fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    fun click(view: View, id: Int = View.NO_ID) {
        // performClick returns true only when a click listener ran, so clicking a view without one
        // fails the test.
        assertTrue((if (id == View.NO_ID) view else view.findViewById(id)).performClick())
        idle()
    }

    fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** The text the app shared last (through the chooser or not). */
    fun shared(): String {
        var intent = shadowOf(main).nextStartedActivity
        // A share sent through the chooser wraps the real send intent, which is unwrapped before
        // the checks.
        if (intent.action == Intent.ACTION_CHOOSER) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, intent.action)
        return intent.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Stops the server and [refresh]es a list that shows rows: how many toasts the failure gives. */
    fun failedRefreshToasts(refresh: () -> Unit): Int {
        // Counts toasts from this point, so earlier ones are ignored.
        val before = ShadowToast.shownToastCount()
        server.stop()
        refresh()
        // Waits for at least one new toast after the refresh fails.
        assertTrue(AppStart.idleUntil { ShadowToast.shownToastCount() > before })
        // Idles a further 500 ms, so that any extra toasts from the same failure are counted too.
        idle()
        return ShadowToast.shownToastCount() - before
    }

    /** The main screen leaving the foreground for a moment and coming back. */
    fun pauseAndResume() {
        // Pauses and resumes the main activity without stopping it.
        mainController.pause().resume()
        idle()
    }

    /** The address of download number [index] handed to the DownloadManager. */
    fun downloaded(index: Long) = shadowOf(shadowOf(main.getSystemService(DownloadManager::class.java)).getRequest(index)).uri.toString()

    /** A pull on [screen]'s list: the layout's refresh callback, as the layout calls it when a pull ends. */
    fun pullDown(screen: Fragment) {
        // Works only on screens whose layout uses this refresh layout id.
        val layout = screen.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_timeline)
        // Marks the layout as refreshing first, as it would be at the end of a real pull.
        layout.isRefreshing = true
        // The listener is read from the layout's private mListener field, so the app's own
        // callback is the one that runs.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }
}
