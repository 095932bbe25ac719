package app.ui.clicks

import android.content.Context
import android.content.Intent

/**
 * Shares plain text through the system chooser.
 */
object ShareHelper {

    @JvmStatic
    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
