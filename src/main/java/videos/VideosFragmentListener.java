/*
 * The fragment instance itself is passed in, so the component fills its fields in place.
 */
package videos;

import ps.alqassam.alqassamnews.ui.screens.videos.VideosFragment;

/**
 * Injects the videos list screen; the app's component implements it and Hilt_VideosFragment calls
 * it on first attach.
 */
public interface VideosFragmentListener {
    void bindVideos(VideosFragment fragment);
}
