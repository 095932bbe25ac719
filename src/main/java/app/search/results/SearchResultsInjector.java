/*
 * Forwards the search results screen's inject call to injectSearchResultsFragment, so the
 * component implements one method and the Hilt base can keep calling inject.
 */
package app.search.results;

/**
 * Injector of the search results screen, as the fragment component implements it; the screen's
 * Hilt base calls it under the name it extends.
 */
public interface SearchResultsInjector extends resultsdi.SearchResultsInjector {
    void injectSearchResultsFragment(ps.alqassam.alqassamnews.ui.screens.search.results.SearchResultsFragment fragment);

    default void inject(ps.alqassam.alqassamnews.ui.screens.search.results.SearchResultsFragment fragment) {
        injectSearchResultsFragment(fragment);
    }
}
