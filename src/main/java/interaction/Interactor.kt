/*
 * A fun interface, so Kotlin lambdas can implement it directly.
 */
package interaction

import ps.alqassam.alqassamnews.domain.models.SearchCategory

/**
 * What a tap on a search category row does with that row's category.
 */
fun interface Interactor {
    fun onItemClick(category: SearchCategory)
}
