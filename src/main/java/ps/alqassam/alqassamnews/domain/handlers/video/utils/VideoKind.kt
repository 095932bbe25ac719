/*
 * Places a video can play; the data subclasses compare by id, so two news videos match only when
 * their ids are equal.
 */
package ps.alqassam.alqassamnews.domain.handlers.video.utils

/**
 * Where the current video plays: a list row (with its position in the tag), the video of one news
 * item, or the video of one martyr. Equal kinds compare equal, so a screen finds its own video.
 */
sealed class VideoKind {
    object Default : VideoKind()
    data class NewsVideo(val id: String) : VideoKind()
    data class MartyrVideo(val id: String) : VideoKind()
}
