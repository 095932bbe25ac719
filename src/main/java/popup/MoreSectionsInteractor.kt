package popup

import model.MenuItemData

/** What a tap on an item of the "more" popup does. */
class MoreSectionsInteractor(
    val onItemClick: (MenuItemData) -> Unit,
    val kind: Int
)
