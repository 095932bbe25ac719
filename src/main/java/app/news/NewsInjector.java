/*
 * Adds an inject entry for the news screen that forwards to injectNewsFragment, so a call under
 * either name runs the same injection.
 */
package app.news;

/**
 * Injector of the news list screen, as the fragment component implements it; the screen's Hilt
 * base calls it under the name it extends.
 */
public interface NewsInjector extends newsinjection.NewsFragmentInjector {
    void injectNewsFragment(ps.alqassam.alqassamnews.ui.screens.news.NewsFragment fragment);

    default void inject(ps.alqassam.alqassamnews.ui.screens.news.NewsFragment fragment) {
        injectNewsFragment(fragment);
    }
}
