/*
 * Contract a dependency component implements to inject the news list fragment's members.
 */
package newsinjection;

import ps.alqassam.alqassamnews.ui.screens.news.NewsFragment;

/**
 * Injects the news list screen; the app's component implements it and Hilt_NewsFragment calls it on
 * first attach.
 */
public interface NewsFragmentInjector {
    void inject(NewsFragment fragment);
}
