/*
 * Tests what the splash does with the app status it fetches from the server. Each case starts a
 * server on its own copy of the default data, with the app object in app.json edited first. The
 * splash's dialogs are reached through ShadowDialog, and the step to the main screen through
 * AppStart.followToMain. Each server is stopped in a finally block, except in the disabled-app
 * test, which stops it partway to reach the offline case.
 */
package ps.alqassam.alqassamnews.jobs

import android.app.Dialog
import android.app.DownloadManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.start.AppStart
import stub.api.ApiServer
import java.io.File

/** The splash's decisions on the app status (issue 5), against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class SplashJobsTest {

    @get:Rule
    val tmp = TemporaryFolder()

    /** The stand-in on a copy of its data whose app object [edit] changes. */
    private fun server(edit: (JsonObject) -> Unit): ApiServer {
        // A fresh folder for each call, so edits never reach the shared default data.
        val dir = tmp.newFolder()
        ApiServer.DEFAULT_DATA.copyRecursively(dir)
        val app = JsonParser.parseString(File(dir, "app.json").readText()).asJsonObject
        edit(app)
        File(dir, "app.json").writeText(app.toString())
        // The port is free (0), and the app is prepared for this server before any splash launch.
        return ApiServer(dir).start(0).also { AppStart.prepare(it.baseUrl()) }
    }

    /**
     * Makes the stable release newer, with code 2 and version 2.0. The description holds a
     * "{version}" placeholder and bold tags.
     */
    private fun newRelease(forced: Boolean) = server {
        it.getAsJsonObject("releases").getAsJsonObject("stable").apply {
            addProperty("code", 2)
            addProperty("version", "2.0")
            addProperty("force_upgrade", forced)
            addProperty("description", "<b>الإصدار {version}</b> جاهز")
        }
    }

    private fun shownDialog(): Dialog {
        // Waits until the latest dialog exists and is showing.
        assertTrue(AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        return ShadowDialog.getLatestDialog()
    }

    // A newer release: the dialog shows its version and formatted message; Download hands the
    // file to DownloadManager, toasts, and the main screen follows.
    @Test
    fun updateOfferDownloadsThenOpensMain() {
        val server = newRelease(forced = false)
        try {
            val splash = AppStart.launchSplash().get()
            val dialog = shownDialog()
            assertEquals("2.0", dialog.findViewById<TextView>(R.id.tvVersionName).text.toString())
            // "{version}" must be replaced by 2.0 and the bold tags dropped, leaving only the
            // plain text.
            assertEquals("الإصدار 2.0 جاهز", dialog.findViewById<TextView>(R.id.tvVersionMessage).text.toString().trim())
            assertTrue(dialog.findViewById<View>(R.id.btnCancel).isShown)
            dialog.findViewById<View>(R.id.btnSave).performClick()

            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
            assertEquals(1, downloads.requestCount)
            // The APK address is the server address with the API path replaced by the media file
            // path.
            assertEquals(server.baseUrl().replace("/arabic/api/", "/media/app-1.0.apk"),
                shadowOf(downloads.getRequest(0)).uri.toString())
            assertEquals(context.getString(R.string.downloading), ShadowToast.getTextOfLatestToast())
            assertFalse(dialog.isShowing)
            // After Download, the splash must still go on to the main screen.
            assertNotNull(AppStart.followToMain(splash))
        } finally {
            server.stop()
        }
    }

    // A forced update: Cancel is hidden and disabled, back does not close the dialog, and the
    // main screen never opens, not even after Download.
    @Test
    fun forcedUpdateKeepsTheSplash() {
        val server = newRelease(forced = true)
        try {
            val splash = AppStart.launchSplash().get()
            val dialog = shownDialog()
            val cancel = dialog.findViewById<View>(R.id.btnCancel)
            // Cancel is invisible, not gone, so it still takes up its place in the layout.
            assertEquals(View.INVISIBLE, cancel.visibility)
            assertFalse(cancel.isEnabled)
            dialog.onBackPressed()
            assertTrue(dialog.isShowing)
            dialog.findViewById<View>(R.id.btnSave).performClick()
            // The condition is never true, so this idles 2 s to give the splash a chance to move
            // on; it must not.
            AppStart.idleUntil(java.time.Duration.ofSeconds(2)) { false }
            assertNull(shadowOf(splash).peekNextStartedActivity())
        } finally {
            server.stop()
        }
    }

    // The app closes when the status says it is disabled, and when Close is pressed on the
    // no-internet dialog.
    @Test
    fun disabledAppAndCloseFinishTheSplash() {
        val server = server { it.addProperty("app_enabled", false) }
        val disabled = AppStart.launchSplash().get()
        // A disabled app finishes the splash without starting any activity.
        assertTrue(AppStart.idleUntil { disabled.isFinishing })
        assertNull(shadowOf(disabled).peekNextStartedActivity())

        // With the server stopped, the next splash cannot reach it and shows the no-internet
        // dialog.
        server.stop()
        val offline = AppStart.launchSplash().get()
        // Close on that dialog must finish the splash straight away.
        shownDialog().findViewById<View>(R.id.btnClose).performClick()
        assertTrue(offline.isFinishing)
    }

    // Server down at start: Retry once the server is back asks again and reaches the main screen.
    @Test
    fun retryAfterServerStartsReachesMain() {
        // Gets a free port by starting a server on port 0, reading its port and stopping it.
        val port = ApiServer().start(0).let { val free = it.port; it.stop(); free }
        AppStart.prepare("http://127.0.0.1:$port/arabic/api/")
        val splash = AppStart.launchSplash().get()
        val dialog = shownDialog()
        // Starts a server on the same port only after the failure dialog is up, so Retry is the
        // first request that can succeed.
        val server = ApiServer().start(port)
        try {
            dialog.findViewById<View>(R.id.btnRetry).performClick()
            assertNotNull(AppStart.followToMain(splash))
        } finally {
            server.stop()
        }
    }
}
