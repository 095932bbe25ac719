/*
 * Builds a column of images from the "photos" string list in the fragment arguments, all inside
 * onCreateView. Each URL gets its own ImageView, created in code. The view spans the container's
 * width, is loaded through ImagesUtils and is appended to photosContainer in list order. A long
 * press on an image hands the fragment, that URL and the whole arguments Bundle to
 * PhotoLongClickListener.
 */
package ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.storage.events.PhotosBinding
import listeners.PhotoLongClickListener
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.utils.common.ImagesUtils

class MartyrPhotosFragment : Fragment() {

    private lateinit var binding: PhotosBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhotosBinding.bind(inflater.inflate(R.layout.fragment_martyr_photos, container, false))

        val args = arguments
        // With no arguments or no "photos" list, photosContainer stays empty.
        if (args != null) {
            args.getStringArrayList("photos")?.forEach { photo_url ->
                ImageView(requireContext()).apply {
                    // Full width with wrap-content height lets each image take only the height it
                    // needs. The params are LinearLayout ones because the views are added to
                    // photosContainer.
                    layoutParams = LinearLayout.LayoutParams(
                        /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                        /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Only the top padding changes, to 40 pixels, which spaces the images apart.
                    // Start, end and bottom keep the new view's current padding.
                    setPaddingRelative(
                        /* start = */ paddingStart,
                        /* top = */ 40,
                        /* end = */ paddingEnd,
                        /* bottom = */ paddingBottom
                    )
                    // Lets the view's height follow the loaded image's aspect ratio inside the
                    // full width.
                    adjustViewBounds = true
                    ImagesUtils.loadImage(
                        view = this,
                        url = photo_url,
                        placeholder = false
                    )
                    // Views are appended in list order, so the first URL in the list is the first
                    // child.
                    binding.photosContainer.addView(this)
                    setOnLongClickListener(PhotoLongClickListener(this@MartyrPhotosFragment, photo_url, args))
                }
            }
        }

        return binding.root
    }

    companion object
}
