/*
 * Converts HTML strings to Spanned text in legacy mode, which separates block elements with two
 * newlines.
 */
package html

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Turns the HTML bodies the server sends (news, statements, operations, martyrs, release notes)
 * into styled text for a TextView.
 */
object HtmlFormatter {

    @JvmStatic
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
