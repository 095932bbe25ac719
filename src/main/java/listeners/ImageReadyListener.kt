/*
 * Applies the scale type and runs the callback only on success; on error or cancel, the view keeps
 * its scale type and the callback is not called.
 */
package listeners

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Request listener of ImagesUtils.loadImage: once the image is in, the view takes the given scale
 * type (until then it keeps its own, e.g. for the placeholder) and the callback gets the drawable.
 */
class ImageReadyListener(
    private val callback: (Drawable) -> Unit,
    private val scaleType: ImageView.ScaleType,
    private val imageView: ImageView
) : ImageRequest.Listener {

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        imageView.scaleType = scaleType
        callback(result.drawable)
    }
}
