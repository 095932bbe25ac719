/*
 * Wraps three platform calls used by click listeners: finding a fragment's NavController, parsing
 * a link, and starting the activity that views it.
 */
package helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Opens links outside the app, and finds a screen's navigation controller. */
object NavHelper {

    /** The controller of the navigation host that shows [fragment]. */
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    fun parseUri(url: String): Uri? = Uri.parse(url)

    /** Hands the link to whatever app views it (a browser, Telegram ...). */
    fun openUri(uri: Uri, context: Context) {
        // Throws ActivityNotFoundException when no installed app can view the link.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
