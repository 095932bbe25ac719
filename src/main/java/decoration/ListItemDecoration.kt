/*
 * Adds fixed spacing around each list row, computed in pixels on every call from the screen
 * density.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the rows of a vertical list: 8dp at both sides and below each row, and above the
 * first one.
 */
class ListItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Converts dp to px with truncation: density 2.75 gives 22 px, and density 1.5 gives 12.
        val space = (SPACE_DP * parent.resources.displayMetrics.density).toInt()
        val top = if (parent.getChildAdapterPosition(view) == 0) space else 0
        outRect.set(space, top, space, space)
    }

    companion object {
        private const val SPACE_DP = 8
    }
}
