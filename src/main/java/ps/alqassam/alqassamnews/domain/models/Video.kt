/*
 * Parcelable video feed item; its nested types group the interaction URLs, the per-quality file
 * URLs and the frame size, all parcelled with it.
 */
package ps.alqassam.alqassamnews.domain.models

import android.os.Parcelable
import app.model.FeedItem
import kotlinx.parcelize.Parcelize

/**
 * A video: the playable files by quality, its links and its frame size. Tagged "video" in the
 * timeline.
 */
@Parcelize
data class Video(
    @JvmField val date: String,
    @JvmField val id: String,
    @JvmField val image: String,
    @JvmField val likes: String,
    @JvmField val interactions: Interactions,
    @JvmField val thumbnail: String,
    @JvmField val title: String,
    @JvmField val qualities: List<Quality>,
    @JvmField val views: String,
    @JvmField val resolution: Resolution
) : FeedItem("video"), Parcelable {
    /** The id in the getter form the Java list callbacks call. */
    fun getId() = id


    /**
     * URLs for counting a view, liking and sharing this video.
     */
    @Parcelize
    data class Interactions(
        @JvmField val incrementViewsUrl: String,
        @JvmField val likeUrl: String,
        @JvmField val shareUrl: String
    ) : Parcelable

    /**
     * One playable file: a quality label and its URL.
     */
    @Parcelize
    data class Quality(@JvmField val quality: String, @JvmField val url: String) : Parcelable

    /**
     * Frame width and height; for example, 1920 and 1080 give an aspect ratio of about 1.78.
     */
    @Parcelize
    data class Resolution(@JvmField val width: Int, @JvmField val height: Int) : Parcelable
}
