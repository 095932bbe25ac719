package search

import ps.alqassam.alqassamnews.domain.models.SearchResult

/**
 * What a tap on a search result row does with that result.
 */
class SearchResultInteractor(@JvmField val onResultClick: (SearchResult) -> Unit)
