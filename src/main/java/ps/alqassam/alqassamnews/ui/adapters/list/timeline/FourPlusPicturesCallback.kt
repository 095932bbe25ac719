/*
 * Fills a "+N" badge when invoked; the drawable itself is ignored. Seven photos give "+3".
 */
package ps.alqassam.alqassamnews.ui.adapters.list.timeline

import android.graphics.drawable.Drawable
import android.view.View
import app.ui.binding.LayoutFourPlusPictureBinding
import ps.alqassam.alqassamnews.domain.models.Gallery

/**
 * A callback for the 4 plus pictures case.
 */
class FourPlusPicturesCallback(
    private val photos: List<Gallery.Photo>, private val itemBinding: LayoutFourPlusPictureBinding
) : (Drawable) -> Unit {

    override fun invoke(drawable: Drawable) {
        // With four or fewer photos, tvMore is left as it is, not hidden.
        if (photos.size > 4) {
            val extraImages = photos.size - 4
            val moreText = "+$extraImages"
            itemBinding.tvMore.text = moreText
            itemBinding.tvMore.visibility = View.VISIBLE
        }
    }
}
