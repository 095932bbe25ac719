/*
 * Reads a fixed menu resource and turns each of its entries into MenuItemData, keeping the id, the
 * title as text and the icon. Because the class implements a no-argument function type, callers
 * can invoke the provider directly.
 */
package ps.alqassam.alqassamnews.utils.common.menu

import android.content.Context
import model.MenuItemData
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.utils.extensions.ContextExtensions.inflateMenu

class MenuItemsProvider(private val context: Context) : Function0<List<MenuItemData>> {
    private val menuResId: Int = R.menu.bottom_navigation_more_menu
    override fun invoke(): List<MenuItemData> {
        // The delegate inflates the menu on first read, and each invoke builds a new menu.
        val menu by context.inflateMenu(menuResId)
        return (0 until menu.size()).map { index ->
            val item = menu.getItem(index)
            MenuItemData(
                id = item.itemId,
                title = item.title.toString(),
                icon = item.icon
            )
        }
    }
}
