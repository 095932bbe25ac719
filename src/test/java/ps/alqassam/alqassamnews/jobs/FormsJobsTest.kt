/*
 * Drives the suggestions and contact-us screens of the fully started app under Robolectric,
 * against a stub API server. Each test calls open, which points the app at this test's server,
 * follows the splash activity to the main one, fires a drawer menu item and returns the navigation
 * host's primary fragment. The test then works that fragment's views and reads the toasts and
 * started activities that Robolectric records. JUnit builds a new instance for every test method,
 * so each test starts its own server and stops it afterwards.
 */
package ps.alqassam.alqassamnews.jobs

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.start.AppStart
import stub.api.ApiServer
import java.time.Duration

/** Suggestions and contact us (issue 16), opened from the drawer of the started app. */
@RunWith(AndroidJUnit4::class)
class FormsJobsTest {

    /**
     * Started as the test instance is built, so open can hand its baseUrl to the app before
     * anything is launched.
     */
    private val server = ApiServer().start(0)

    /**
     * Runs after every test, pass or fail, so no server outlives its test.
     */
    @After
    fun stop() = server.stop()

    /** Starts the app and picks [item] in the drawer; returns the screen it opens. */
    private fun open(item: Int): Fragment {
        // Comes before the splash launch so the launched app talks to this server.
        AppStart.prepare(server.baseUrl())
        // A null from followToMain fails here with a NullPointerException instead of later.
        val main = AppStart.followToMain(AppStart.launchSplash().get())!!.get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        // Fires the drawer item through its menu, as a tap on it would, without opening the
        // drawer.
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(item, 0)
        // The condition is always false, so the wait runs out its full 300 ms and gives the
        // navigation time to finish.
        AppStart.idleUntil(Duration.ofMillis(300)) { false }
        // The host's primary navigation fragment is the screen that was just navigated to.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    // Send with an empty field toasts that field's name and shares nothing; with both filled it
    // shares the checked option, the title and the message.
    @Test
    fun suggestionsSendChecksThenShares() {
        val form = open(R.id.menu_suggestions)
        val view = form.requireView()
        val title = view.findViewById<EditText>(R.id.first_input)
        val message = view.findViewById<EditText>(R.id.second_input)
        val send = view.findViewById<View>(R.id.btn_send)
        title.setText("عنوان")
        // Only the title is filled, so the toast must name the missing message.
        send.performClick()
        assertEquals(form.getString(R.string.enter_message_text), ShadowToast.getTextOfLatestToast())
        // Now only the message is filled, so the toast must name the missing title.
        title.setText("")
        message.setText("نص")
        send.performClick()
        assertEquals(form.getString(R.string.enter_message_title), ShadowToast.getTextOfLatestToast())
        // Neither rejected send started an activity.
        assertNull(shadowOf(form.requireActivity()).nextStartedActivity)

        // Picks the note option, whose label leads the shared text.
        view.findViewById<View>(R.id.option_note).performClick()
        title.setText("عنوان")
        send.performClick()
        // The share goes out as a chooser, which carries the real ACTION_SEND intent in its
        // EXTRA_INTENT.
        val shared = shadowOf(form.requireActivity()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text is the option label, the title and the message, in that order, joined by
        // newlines.
        assertEquals("ملاحظة\nعنوان\nنص", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    // Contact us (from the drawer) shows four addresses; a tap on each opens a mail to it.
    @Test
    fun contactUsTapOpensMail() {
        val contact = open(R.id.menu_contact_us)
        val emails = contact.requireView().findViewById<TextView>(R.id.tv_emails)
        val text = emails.text as Spanned
        // Each address is a ClickableSpan in the text, so four spans mean four addresses.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(4, spans.size)
        for (span in spans) {
            span.onClick(emails)
            // Lets the click's work finish before the started activity is read.
            AppStart.idleUntil(Duration.ofMillis(100)) { false }
            val mail = shadowOf(contact.requireActivity()).nextStartedActivity
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            // The mail's data must be mailto: followed by exactly the text that the span covers.
            assertEquals("mailto:" + text.substring(text.getSpanStart(span), text.getSpanEnd(span)), mail.dataString)
        }
    }
}
