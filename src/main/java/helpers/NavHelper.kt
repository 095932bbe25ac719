package helpers

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens links outside the app. */
object NavHelper {

    fun parseUri(url: String): Uri? = Uri.parse(url)

    /** Hands the link to whatever app views it (a browser, Telegram ...). */
    fun openUri(uri: Uri, context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
