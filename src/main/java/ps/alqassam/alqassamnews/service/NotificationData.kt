/*
 * Models the closed set of notification payload kinds as parcelable data classes; each kind
 * requires a non-null title, and only some kinds carry optional subtitle, link or image URL
 * fields.
 */
package ps.alqassam.alqassamnews.service

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over these subclasses can be exhaustive without an else branch.
 */
sealed class NotificationData : Parcelable {
    @Parcelize
    data class StatementNotification(
        val title: String,
        val link: String?,
    ) : NotificationData()

    /**
     * Carries only a title, with no link or image.
     */
    @Parcelize
    data class BreakingNewsNotification(
        val title: String
    ) : NotificationData()

    @Parcelize
    data class NewsNotification(
        val title: String,
        val subtitle: String?,
        val link: String?,
        val imageUrl: String?,
    ) : NotificationData()

    @Parcelize
    data class VideoNotification(
        val title: String,
        val subtitle: String?,
        val link: String?,
        val imageUrl: String?,
    ) : NotificationData()

    @Parcelize
    data class PublicNotification(
        val title: String,
        val subtitle: String?,
        val imageUrl: String?,
    ) : NotificationData()
}
