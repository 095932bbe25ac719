package ps.alqassam.alqassamnews.service.utils

import android.content.Context
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat

import androidx.core.graphics.drawable.toBitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import ps.alqassam.alqassamnews.utils.common.ImagesUtils

// Blocks the caller while the image is loaded on the IO dispatcher, then sets it as the big picture style.
fun applyImageUrl(builder: NotificationCompat.Builder, context: Context, url: String?): NotificationCompat.Builder {
    // Every branch returns the same builder instance, so callers may ignore the result.
    return runBlocking {
        if (url != null) {
            val bitmap = withContext(Dispatchers.IO) {
                runCatching { ImagesUtils.downloadImage(context, url) }.getOrNull()?.toBitmap()
            }
            // A null url or a failed download leaves the builder without a style.
            if (bitmap != null) {
                builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?))
            }
            builder
        } else {
            builder
        }
    }
}
