@file:JvmName("VideoHeight")

package app.video.list

import android.content.res.Resources
import ps.alqassam.alqassamnews.domain.models.Video

/**
 * Height in pixels of a row's player and thumbnail: the screen width scaled by the video's aspect
 * ratio. Throws ArithmeticException for a zero width, which the row takes as "leave the size".
 */
fun getVideoHeight(video: Video): Int =
    Resources.getSystem().displayMetrics.widthPixels * video.resolution.height / video.resolution.width
