/*
 * Player load states as singleton objects, so when-expressions over them need no else branch.
 */
package ps.alqassam.alqassamnews.domain.handlers.video.utils

/**
 * The shared player's load state, one object per ExoPlayer playback state.
 */
sealed class LoadState {
    object Idle : LoadState()
    object Buffering : LoadState()
    object Ready : LoadState()
    object Ended : LoadState()
}
