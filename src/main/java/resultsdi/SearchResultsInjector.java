/*
 * One call, given the fragment instance itself, supplies all of its injected dependencies at once.
 */
package resultsdi;

import ps.alqassam.alqassamnews.ui.screens.search.results.SearchResultsFragment;

/**
 * Fills the search results screen's injected fields; the fragment component implements it.
 */
public interface SearchResultsInjector {
    void inject(SearchResultsFragment fragment);
}
