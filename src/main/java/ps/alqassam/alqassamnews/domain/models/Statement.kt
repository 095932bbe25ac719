package ps.alqassam.alqassamnews.domain.models

import android.os.Parcelable
import app.model.FeedItem
import kotlinx.parcelize.Parcelize

/**
 * A statement. List items carry no body; the details call fills it. Tagged "statement" in the
 * timeline.
 */
@Parcelize
data class Statement @JvmOverloads constructor(
    @JvmField val category: String,
    @JvmField val date: String,
    @JvmField val id: String,
    @JvmField val likesCount: String,
    @JvmField val number: String,
    @JvmField val title: String,
    @JvmField val views: String,
    @JvmField val likeUrl: String,
    @JvmField val shareUrl: String,
    @JvmField val detailsUrl: String,
    @JvmField val body: String = ""
) : FeedItem("statement"), Parcelable {
    /** The id in the getter form the Java list callbacks call. */
    fun getId() = id
}
