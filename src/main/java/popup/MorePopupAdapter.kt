/*
 * Adapter for the rows of the more popup: each row shows a title and a start-side icon and has a
 * tap handler.
 */
package popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import model.MenuItemData

/** Rows of the "more" popup: the item's icon and title; a tap goes to the interactor. */
class MorePopupAdapter(
    context: Context,
    items: List<MenuItemData>,
    private val interactor: MoreSectionsInteractor
) : ArrayAdapter<MenuItemData>(context, android.R.layout.simple_list_item_1, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The base adapter inflates or reuses a simple_list_item_1 row, whose root is a TextView,
        // so the cast holds.
        val row = super.getView(position, convertView, parent) as TextView
        val item = getItem(position)!!
        row.text = item.title
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, null, null, null)
        // Set on every bind because rows are recycled; the lambda must capture this position's
        // item.
        row.setOnClickListener { interactor.onItemClick(item) }
        return row
    }
}
