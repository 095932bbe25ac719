package app.interactors

import ps.alqassam.alqassamnews.domain.models.BreakingNews

/**
 * The actions of a breaking-news row: a tap on the row and its share button.
 */
class BreakingNewsInteractor(
    @JvmField val clickHandler: (BreakingNews) -> Unit,
    @JvmField val shareHandler: (BreakingNews) -> Unit
)
