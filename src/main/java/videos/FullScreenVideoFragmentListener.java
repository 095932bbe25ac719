/*
 * One call receives the fragment instance and fills its injected fields in place.
 */
package videos;

import ps.alqassam.alqassamnews.ui.screens.videos.FullScreenVideoFragment;

/**
 * Injects the full-screen video fragment; the component that the fragment's Hilt base finds
 * implements it.
 */
public interface FullScreenVideoFragmentListener {
    void bindFullScreenVideo(FullScreenVideoFragment fragment);
}
