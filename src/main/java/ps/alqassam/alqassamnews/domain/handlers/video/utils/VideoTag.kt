package ps.alqassam.alqassamnews.domain.handlers.video.utils

/**
 * Names the video the shared player holds: the list position and the kind of place it plays in.
 */
data class VideoTag(@JvmField val position: Int, @JvmField val location: VideoKind)
