/*
 * Tests the settings screen's notification switches and the push notification service. Switch taps
 * must queue Firebase Messaging topic subscribe and unsubscribe operations in order, and the
 * master switch must disable and enable the four topic switches. Pushed messages must post
 * notifications whose tap intents open the matching details screen. Each test gets its own server,
 * stopped after it, and fresh Firebase instances before it. start() points the app at that server,
 * launches the splash and follows it to the main activity.
 */
package ps.alqassam.alqassamnews.jobs

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceGroup
import androidx.preference.SwitchPreferenceCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.service.AlQassamNotificationService
import ps.alqassam.alqassamnews.start.AppStart
import ps.alqassam.alqassamnews.ui.screens.MainActivity
import ps.alqassam.alqassamnews.ui.screens.settings.SettingsPreferenceFragment
import stub.api.ApiServer
import java.time.Duration
import kotlin.concurrent.thread

/** Settings' notification topics and push notifications (issue 17). */
@RunWith(AndroidJUnit4::class)
class SettingsPushJobsTest {

    /**
     * Port 0 lets the server choose a free port; baseUrl() then carries that port.
     */
    private val server = ApiServer().start(0)

    @After
    fun stop() = server.stop()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    // Firebase keeps process-wide instances bound to the Application they first saw, and
    // Robolectric runs every test in one process: each test starts Firebase afresh, as a new
    // process would.
    @Before
    fun freshFirebase() {
        FirebaseApp.clearInstancesForTest()
        // Invoked with a null receiver, so clearCaches is static; isAccessible is set so that a
        // non-public method can be called.
        Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches")
            .apply { isAccessible = true }.invoke(null)
    }

    private fun start(intent: Intent? = null): MainActivity {
        AppStart.prepare(server.baseUrl())
        // followToMain returns null if the main screen is never reached, and the !! then fails the
        // test.
        return AppStart.followToMain(AppStart.launchSplash(intent).get())!!.get()
    }

    private fun host(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment

    /** The preference screens under the main navigation host, at any depth. */
    private fun preferenceScreens(main: MainActivity): List<SettingsPreferenceFragment> {
        // Depth-first: each fragment is followed by all of its descendants, so a preference
        // fragment nested at any level is found.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(host(main).childFragmentManager).filterIsInstance<SettingsPreferenceFragment>()
    }

    /** The topic operations Firebase Messaging has queued on this device, e.g. "S!news". */
    private fun topicOperations() = context.getSharedPreferences("com.google.android.gms.appid", 0)
        .getString("topic_operation_queue", "")!!

    // Each switch subscribes its Firebase topic when turned on and unsubscribes it when turned
    // off; the master switch disables and enables the four. Details opened over settings (as a
    // notification opens them) leave no preference screen running; back shows it again.
    @Test
    fun settingsSwitchesSubscribeTopics() {
        val main = start()
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menu_settings, 0)
        // The condition is never true, so this only lets the screen settle for the given time.
        AppStart.idleUntil(Duration.ofMillis(300)) { false }
        val screen = preferenceScreens(main).single()
        fun tap(key: String) {
            // The preference list's adapter implements PreferencePositionCallback, which maps a
            // key to its row.
            val row = (screen.listView.adapter as PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
            screen.listView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            AppStart.idleUntil(Duration.ofMillis(100)) { false }
        }
        val topics = listOf("news", "breaking_news", "statements", "videos")
        for (topic in topics) {
            tap(topic + "_notifications")
            // Two taps per topic: the first turns the switch on (subscribe), the second turns it
            // off (unsubscribe).
            tap(topic + "_notifications")
        }
        assertTrue(AppStart.idleUntil { topics.all { "U!$it" in topicOperations() } })
        // The subscribe entry must come before the unsubscribe entry. indexOf gives -1 when
        // absent, which is outside the range and fails the check. For example, "S!news,U!news"
        // gives 0, which lies in 0 until 7.
        for (topic in topics) assertTrue(topicOperations().indexOf("S!$topic") in 0 until topicOperations().indexOf("U!$topic"))

        tap("notifications")
        // With the master switch off, all four topic switches must be disabled; the second tap
        // must enable them again.
        assertTrue(topics.none { screen.findPreference<SwitchPreferenceCompat>(it + "_notifications")!!.isEnabled })
        tap("notifications")
        assertTrue(topics.all { screen.findPreference<SwitchPreferenceCompat>(it + "_notifications")!!.isEnabled })

        host(main).navController.navigate(R.id.action_global_statementDetailsFragment3, bundleOf("url" to server.baseUrl() + "statements/id/3.json"))
        AppStart.idleUntil(Duration.ofMillis(300)) { false }
        // The preference fragment may still exist under the details screen, but none of its
        // instances may be resumed.
        assertTrue(preferenceScreens(main).none { it.isResumed })
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.idleUntil(Duration.ofMillis(300)) { false }
        assertTrue(preferenceScreens(main).single().requireView().isShown)
    }

    // A pushed news item and statement each post a notification (the news one with its picture;
    // a picture that fails to load leaves the statement's without one), and opening each lands on
    // that item's details.
    @Test
    fun pushNotificationsOpenTheirDetails() {
        AppStart.prepare(server.baseUrl())
        // Creates the push service directly, without any activity.
        val service = Robolectric.setupService(AlQassamNotificationService::class.java)
        // The root of the server address, without its API path, where the picture files live.
        val root = server.baseUrl().removeSuffix("arabic/api/")
        val pushed = listOf(
            Triple("news", "news/id/1.json", root + "img/push.png"),
            Triple("statements", "statements/id/1.json", root + "missing.png")
        )
        for ((type, path, image) in pushed) {
            // Both title and type hold the type name, which lets the notifications be told apart
            // by title below.
            val data = mapOf("type" to type, "title" to type, "link" to server.baseUrl() + path, "imageUrl" to image)
            // Delivered off the main thread, as Firebase does.
            val delivery = thread { service.onMessageReceived(RemoteMessage.Builder("app").setData(data).build()) }
            // Idles the main looper until the delivery thread ends, so any work it hands to the
            // main thread can run meanwhile.
            assertTrue(AppStart.idleUntil { !delivery.isAlive })
        }
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .associateBy { it.extras.getString(Notification.EXTRA_TITLE) }
        assertTrue(posted.getValue("news").extras.containsKey(Notification.EXTRA_PICTURE))
        assertFalse(posted.getValue("statements").extras.containsKey(Notification.EXTRA_PICTURE))

        for ((type, screen, body) in listOf(
            Triple("news", R.id.newsDetailsFragment3, "نص الخبر 1"),
            Triple("statements", R.id.statementDetailsFragment3, "نص البيان 1")
        )) {
            // The shadow exposes the intent wrapped in the notification's PendingIntent. Starting
            // the app with it replays a tap on the notification.
            val main = start(shadowOf(posted.getValue(type).contentIntent).savedIntent)
            assertEquals(screen, host(main).navController.currentDestination?.id)
            assertTrue(AppStart.idleUntil { AppStart.visibleTexts(main.window.decorView).any { body in it } })
        }
    }
}
