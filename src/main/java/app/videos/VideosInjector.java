/*
 * Same pattern for the videos list fragment: bindVideos forwards to injectVideosFragment, the one
 * method an implementation must supply.
 */
package app.videos;

/**
 * Injector of the videos list screen, as the fragment component implements it; the screen's Hilt
 * base calls it under the name it extends.
 */
public interface VideosInjector extends videos.VideosFragmentListener {
    void injectVideosFragment(ps.alqassam.alqassamnews.ui.screens.videos.VideosFragment fragment);

    default void bindVideos(ps.alqassam.alqassamnews.ui.screens.videos.VideosFragment fragment) {
        injectVideosFragment(fragment);
    }
}
