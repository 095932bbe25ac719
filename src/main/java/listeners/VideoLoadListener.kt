/*
 * Reacts to the NavController's destination changes, but only when the new destination is the
 * martyrs list or the search results.
 */
package listeners

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoKind
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoTag
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrVideoFragment

/**
 * Going back from a martyr to a list (the martyrs list or the search results) stops the shared
 * player when it holds that martyr's video, so no later screen finds it still current.
 */
class VideoLoadListener(private val fragment: MartyrVideoFragment) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.id != R.id.martyrs && destination.id != R.id.searchResultsFragment) return
        val videoHandler = fragment.videoHandler
        // Relies on a MartyrVideo with the same id being equal to the stored location; any other
        // video that is playing is left alone.
        if (videoHandler.currentTag.location == VideoKind.MartyrVideo(fragment.video.id)) {
            // Resets the tag to the default before stopping, so the handler no longer points at
            // this martyr.
            videoHandler.currentTag = VideoTag(0, VideoKind.Default)
            videoHandler.player.stop()
        }
    }
}
