/*
 * Declares one callback that binds a NewsDetailsFragment.
 */
package app.ui.newsdetails;

import ps.alqassam.alqassamnews.ui.screens.news.details.NewsDetailsFragment;

public interface FragmentBinder {
    void bind(NewsDetailsFragment fragment);
}
