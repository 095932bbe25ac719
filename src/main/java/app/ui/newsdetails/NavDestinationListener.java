/*
 * Watches navigation changes and stops a playing video when the destination reached is the news or
 * timeline fragment.
 */
package app.ui.newsdetails;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import checks.Equality;

import player.VideoHandler;

import playback.PlayerState;
import playback.VideoConstants;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.ui.screens.news.details.NewsDetailsFragment;

public final class NavDestinationListener implements NavController.a_2 {
    public final NewsDetailsFragment fragment;

    public NavDestinationListener(NewsDetailsFragment newsDetailsFragment) {
        this.fragment = newsDetailsFragment;
    }

    @Override
    public final void a(NavController controller, NavDestination destination) {
        NewsDetailsFragment fragment = this.fragment;
        int defaultValue = NewsDetailsFragment.defaultValue;
        Equality.checkNotNullParameter(fragment, "this$0");
        Equality.checkNotNullParameter(controller, "controller");
        Equality.checkNotNullParameter(destination, "destination");
        // Both tests in the condition must pass; e.g. reaching the timeline screen while the
        // handler's status is not Playing changes nothing.
        int destinationId = destination.v;
        // going back to the list screens resets the player state
        if ((destinationId == R.id.newsFragment || destinationId == R.id.timelineFragment)
                && fragment.getVideoHandler().currentTag.status instanceof VideoConstants.Playing) {
            VideoHandler videoHandler = fragment.getVideoHandler();
            // One new PlayerState built from 0 and the Idle status serves both as currentTag and
            // as the argument to prepareAndPlay, so the two are the same object.
            PlayerState state = new PlayerState(0, VideoConstants.Idle.INSTANCE);
            videoHandler.currentTag = state;
            videoHandler.prepareAndPlay(state, "", 0L);
        }
    }
}
