/*
 * Scroll helpers for the list screens: position checks, and a scroll to the top that shortens long
 * animations.
 */
package ps.alqassam.alqassamnews.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * True once the list is scrolled past its first two rows (the list screens show their FAB then).
 */
fun RecyclerView.isNotAtTop(): Boolean =
    ((layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0) > 1

/**
 * True when the list cannot scroll up any more.
 */
fun RecyclerView.isAtTop(): Boolean = !canScrollVertically(-1)

/**
 * Animates the list back to its first row; from far down (position, the first visible row) it
 * first jumps close to the top so the animation stays short.
 */
fun RecyclerView.smoothScrollToTop(position: Int) {
    // For example, first visible row 40 jumps to row 10 and then animates ten rows; row 6 animates
    // directly.
    if (position > SMOOTH_SCROLL_ROWS) scrollToPosition(SMOOTH_SCROLL_ROWS)
    smoothScrollToPosition(0)
}

/**
 * Rows left for the animation after the jump.
 */
private const val SMOOTH_SCROLL_ROWS = 10
