/*
 * Starts a download of one photo URL through downloadFile.
 */
package listeners

import android.os.Bundle
import android.view.View
import download.downloadFile
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrPhotosFragment

/**
 * A long press on one of the martyr's photos saves that photo to the device's downloads, named
 * after the martyr.
 */
class PhotoLongClickListener(
    private val fragment: MartyrPhotosFragment,
    private val photoUrl: String,
    private val args: Bundle
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // For example, name "X" and a URL ending .png give X.png; without a name, or with a null
        // one, the file is photo.png. Returning true keeps a click from following the long press.
        downloadFile(fragment.requireContext(), photoUrl, args.getString("name", "photo"))
        return true
    }
}
