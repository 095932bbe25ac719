/*
 * Adapts a lambda to Interactor so the category listener can take it; every call runs onClick with
 * the category.
 */
package listeners

import interaction.Interactor
import ps.alqassam.alqassamnews.domain.models.SearchCategory

/**
 * The search screen's category callback (kind 1): runs onClick with the tapped category.
 */
class ItemClickListener(
    private val onClick: (SearchCategory) -> Unit,
    val kind: Int
) : Interactor {

    override fun onItemClick(category: SearchCategory) = onClick(category)
}
