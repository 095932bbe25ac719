/*
 * Navigation from the news list to details, with the item in the arguments.
 */
package directions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.News

/** News list to news details, carrying the tapped item as "news". */
data class NewsToNewsDetailsDirections(val news: News) : NavDirections {
    override val actionId: Int get() = R.id.action_news_to_newsDetails
    /**
     * Builds a new Bundle on each read; bundleOf throws if News is neither Parcelable nor
     * Serializable.
     */
    override val arguments: Bundle get() = bundleOf("news" to news)
}
