/*
 * Builds an ACTION_SEND plain-text intent and starts it wrapped in a chooser, so the user picks
 * the receiving app each time.
 */
package app.ui.clicks

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Shares plain text through the system chooser.
 */
object ShareHelper {

    /** Sends text with ACTION_SEND; title heads the chooser. */
    @JvmStatic
    fun share(fragment: Fragment, text: String, title: String?) = shareText(fragment.requireContext(), text, title)

    /**
     * JvmOverloads gives Java callers a two-argument form that passes a null title.
     */
    @JvmStatic
    @JvmOverloads
    fun shareText(context: Context, text: String, title: String? = null) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, title))
    }
}
