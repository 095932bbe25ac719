/*
 * A linear layout manager whose smooth scrolls bring the target item to the middle of the
 * RecyclerView at a speed scaled by screen density.
 */
package ps.alqassam.alqassamnews.utils.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Moves the view's midpoint onto the box's midpoint and ignores snapPreference. For
            // example, a box of 0..1000 and a view of 100..300 give 500 − 200 = 300, so the view
            // shifts 300 px toward the end.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // The result is milliseconds per pixel. At 420 dpi, 150/420 ≈ 0.357 ms per pixel, so
            // 1000 px take about 357 ms; a larger constant scrolls more slowly.
            return SCROLL_SPEED / displayMetrics.densityDpi
        }

        companion object {
            private const val SCROLL_SPEED = 150f
        }
    }
}
