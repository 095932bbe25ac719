/*
 * Gives tests and StartApp one path to bring the app up. prepare sets the base-URL system property
 * and a Wi-Fi network, launchSplash builds the splash and forces its window visible, and
 * followToMain waits for the intent the splash starts and builds MainActivity from it. idleUntil
 * is the wait loop every step relies on. prepare is meant to run before launchSplash so the
 * setting and network are in place when the activities start.
 */
package ps.alqassam.alqassamnews.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.api.BaseUrl
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import ps.alqassam.alqassamnews.ui.screens.MainActivity
import ps.alqassam.alqassamnews.ui.screens.splash.SplashActivity
import java.io.File
import java.time.Duration

/**
 * Starts the program under Robolectric as Android does, against the stand-in server: the
 * manifest's Application (BaseApp) is created by Robolectric, the launcher activity is started and
 * shown, and followed to the activity it opens. What is the host's part is done here: the
 * base-URL setting, a connected Wi-Fi network (through Robolectric's shadows), and the window
 * becoming visible (the splash animation only runs in a visible window).
 */
object AppStart {

    /** Points the app's base-URL setting at [baseUrl] and gives the device a Wi-Fi network. */
    fun prepare(baseUrl: String) {
        // A JVM system property, so it stays set for the rest of the JVM unless cleared.
        System.setProperty(BaseUrl.SETTING, baseUrl)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Only the active network's capabilities change; they carry TRANSPORT_WIFI and nothing
        // else.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    /** Leaves the device with no network, as the Wi-Fi of [prepare] going away. */
    fun offline() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // Capabilities with no transport replace the Wi-Fi ones on the same active network.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    /**
     * Launches the splash (with [intent], as a notification's tap does, if given) and makes its
     * window visible, so that its animation plays.
     */
    fun launchSplash(intent: Intent? = null): ActivityController<SplashActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        // The root above the decor view has no public call for this, so its declared
        // dispatchAppVisibility(boolean) is made accessible and invoked with true;
        // getDeclaredMethod looks only at the root's own class.
        val root = splash.get().window.decorView.parent
        root.javaClass.getDeclaredMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(root, true)
        return splash
    }

    /** Runs the main looper and its clock until [done] holds or [timeout] passes. */
    fun idleUntil(timeout: Duration = Duration.ofSeconds(20), done: () -> Boolean): Boolean {
        val end = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < end) {
            // Each round moves the looper's clock 50 ms, running due messages, then sleeps 10 ms
            // of real time so other threads can post back. The deadline is wall time: 20 s allows
            // at most 2000 rounds, up to 100 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(10)
        }
        // A last check after the deadline, so a condition met in the final round still returns
        // true.
        return done()
    }

    /** Waits until the splash has started its next activity and starts that one, or null. */
    fun followToMain(splash: Activity): ActivityController<MainActivity>? {
        // peek leaves the intent in place so the next line can take it with nextStartedActivity.
        if (!idleUntil { shadowOf(splash).peekNextStartedActivity() != null }) return null
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        // Lets the first page of the home tab arrive and show.
        idleUntil(Duration.ofSeconds(10)) { visibleTexts(main.get().window.decorView).size > 6 }
        return main
    }

    /** The texts of every shown TextView under [view], in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        // isShown is false when this view or any ancestor is not visible, so a hidden branch is
        // skipped whole.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Writes [activity]'s window as a PNG and its visible texts under [dir]. */
    fun writeScreen(activity: Activity, dir: File, name: String) {
        dir.mkdirs()
        val decor = activity.window.decorView
        // createBitmap throws for a width or height of 0, which an unmeasured decor view has, so
        // each is at least 1.
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(visibleTexts(decor).joinToString("\n", postfix = "\n"))
    }
}
