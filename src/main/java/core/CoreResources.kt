/*
 * Nested objects group the ids; searchResults holds the search results layout's id.
 */
package core

import ps.alqassam.alqassamnews.R

/**
 * Layouts of screens that name theirs through this holder.
 */
object CoreResources {
    object Layout {
        val searchResults = R.layout.fragment_search_results
    }
}
