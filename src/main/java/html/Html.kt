package html

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The string read as HTML. */
fun String.formatHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
