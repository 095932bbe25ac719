/*
 * Loads remote images with Coil, either straight into an ImageView or as a Drawable returned from
 * a suspend call. Both paths build a new ImageLoader through initLoader and use the URL string
 * itself as the disk cache key. loadImage passes completion handling to ImageReadyListener along
 * with the scale type and the view. downloadImage turns Coil's success, error and cancel callbacks
 * into the resumption of a coroutine.
 */
package ps.alqassam.alqassamnews.utils.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.ImageReadyListener
import okhttp3.OkHttpClient
import ps.alqassam.alqassamnews.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object ImagesUtils {

    @JvmStatic
    @JvmOverloads
    fun loadImage(
        view: ImageView,
        url: String,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
        crossfade: Boolean = true,
        placeholder: Boolean = true,
        onResourceReady: (dr: Drawable) -> Unit = {}
    ) {
        val imageLoader = initLoader(view.context)
        val request = ImageRequest.Builder(view.context)
            .data(url)
            .target(ImageViewTarget(view))
            .listener(
                ImageReadyListener(
                    callback = onResourceReady,
                    scaleType = scaleType,
                    imageView = view
                )
            )
            .diskCacheKey(url)
            .apply {
                // Crossfade and the placeholder are set only when asked for, so turning a flag off
                // keeps Coil's default for that option.
                if (crossfade) {
                    this.crossfade(true)
                }
            }
            .apply {
                if (placeholder) {
                    this.placeholder(R.drawable.alqassam_logo_transparent_background)
                }
            }
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * Suspends until Coil reports back: success resumes with the drawable, an error throws the
     * request's throwable, and a cancelled request throws CancellationException.
     */
    suspend fun downloadImage(context: Context, url: String): Drawable {
        return suspendCancellableCoroutine { cancellableContinuation ->
            val imageLoader = initLoader(context)
            val request = ImageRequest.Builder(context)
                .data(url)
                .diskCacheKey(url)
                .listener(
                    onCancel = {
                        cancellableContinuation.resumeWithException(CancellationException())
                    },
                    onError = { _, result ->
                        cancellableContinuation.resumeWithException(result.throwable)
                    },
                    onSuccess = { _, result ->
                        cancellableContinuation.resume(result.drawable)
                    }
                )
                .build()
            imageLoader.enqueue(request)
        }
    }

    /**
     * The OkHttp client follows both plain redirects and redirects that switch between HTTP and
     * HTTPS, so image URLs that redirect still load.
     */
    private fun initLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context)
            .okHttpClient {
                val builder = OkHttpClient.Builder()
                builder.followRedirects(true)
                builder.followSslRedirects(true)
                builder.build()
            }
            .build()
    }


}
