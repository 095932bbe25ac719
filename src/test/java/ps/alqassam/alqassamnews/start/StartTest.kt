/*
 * Checks both outcomes of the start through AppStart. With the server up, the path from the main
 * activity through the outer nav host, HomeFragment and the inner nav host to TimelineFragment is
 * walked through each fragment manager's primary navigation fragment, and the timeline must hold
 * items. With the server stopped, the splash must show its retry dialog and start no activity.
 */
package ps.alqassam.alqassamnews.start

import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.ui.screens.home.HomeFragment
import ps.alqassam.alqassamnews.ui.screens.timeline.TimelineFragment
import stub.api.ApiServer

/** The start as Android runs it, against the stand-in server (see AppStart). */
@RunWith(AndroidJUnit4::class)
class StartTest {

    // App enabled and no newer release on the stand-in: the splash opens the main screen, whose
    // host shows home with its first tab, the timeline, filled from the server.
    @Test
    fun startReachesHomeWithTimeline() {
        val server = ApiServer().start(0)
        try {
            AppStart.prepare(server.baseUrl())
            // The !! fails the test when followToMain returns null, that is, when the splash
            // started no activity.
            val main = AppStart.followToMain(AppStart.launchSplash().get())!!.get()
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
            val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
            val inner = home.childFragmentManager.findFragmentById(R.id.nav_host_fragment_home) as NavHostFragment
            val tab = inner.childFragmentManager.primaryNavigationFragment as TimelineFragment
            assertTrue(tab.pagingAdapter.itemCount > 0)
        } finally {
            server.stop()
        }
    }

    // With the server down the status call fails: the splash shows its no-internet dialog and
    // opens nothing.
    @Test
    fun serverDownShowsNoInternetDialog() {
        val server = ApiServer().start(0)
        AppStart.prepare(server.baseUrl())
        // Stopped after prepare, so the base URL points at a port where nothing listens any more.
        server.stop()
        val splash = AppStart.launchSplash().get()
        assertTrue(AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnRetry))
        // peek consumes nothing; null means the splash started no activity.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
    }
}
