package interactors

/**
 * The actions of a card in the operations, statements and martyrs lists (and the timeline's
 * statement cards): open the item, share it, and the third action (like, bookmark or countdown).
 */
class OperationInteractor<T>(
    @JvmField val onItemClick: (T) -> Unit,
    @JvmField val onItemShare: (T) -> Unit,
    @JvmField val onItemBookMark: (T) -> Unit
)
