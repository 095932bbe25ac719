/*
 * Opens the site in whatever app views links when the header icon is tapped.
 */
package links

import android.view.View
import androidx.fragment.app.Fragment
import helpers.NavHelper

/**
 * Opens a link of the home drawer's header; kind 2 is the public speaker icon, which opens the
 * site (no other address for it is in the code).
 */
class OpenClickListener(
    val fragment: Fragment,
    val kind: Int
) : View.OnClickListener {

    /**
     * requireContext throws if the fragment is no longer attached when the click arrives.
     */
    override fun onClick(v: View) {
        NavHelper.parseUri("https://news.example/arabic/")?.let {
            NavHelper.openUri(it, fragment.requireContext())
        }
    }
}
