/*
 * Declares the injection entry for the full-screen video fragment. The default bindFullScreenVideo
 * only forwards to it, so an implementation supplies just the inject method.
 */
package app.videos;

/**
 * Injector of the full-screen video screen, as the fragment component implements it; the screen's
 * Hilt base calls it under the name it extends.
 */
public interface FullScreenVideoInjector extends videos.FullScreenVideoFragmentListener {
    void injectFullScreenVideoFragment(ps.alqassam.alqassamnews.ui.screens.videos.FullScreenVideoFragment fragment);

    default void bindFullScreenVideo(ps.alqassam.alqassamnews.ui.screens.videos.FullScreenVideoFragment fragment) {
        injectFullScreenVideoFragment(fragment);
    }
}
