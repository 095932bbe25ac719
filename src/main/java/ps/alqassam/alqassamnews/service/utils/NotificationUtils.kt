package ps.alqassam.alqassamnews.service.utils

import a0.n
import a0.p_2

import android.content.Context

import androidx.core.graphics.drawable.toBitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import ps.alqassam.alqassamnews.utils.common.ImagesUtils

// Blocks the caller while the image is loaded on the IO dispatcher, then sets it as the big picture style.
fun applyImageUrl(builder: p_2, context: Context, url: String?): p_2 {
    // Every branch returns the same builder instance, so callers may ignore the result.
    return runBlocking {
        if (url != null) {
            val bitmap = withContext(Dispatchers.IO) {
                ImagesUtils.downloadImage(context, url)?.toBitmap()
            }
            // A null url or a failed download leaves the builder without a style.
            if (bitmap != null) {
                val style = n()
                style.b = bitmap
                style.c = null
                style.d = true
                builder.g(style)
            }
            builder
        } else {
            builder
        }
    }
}
