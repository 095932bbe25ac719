/*
 * Builds a new popup on every tap and stores it in the fragment's popupList.
 */
package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import ps.alqassam.alqassamnews.ui.screens.home.HomeFragment

/** The bottom bar's "more" item: a tap opens the popup of further sections above it. */
class MoreTouchListener(private val fragment: HomeFragment) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            fragment.popupList = ListPopupWindow(v.context).apply {
                anchorView = v
                // The popup is half the root's width, for example 540 px on a 1080 px wide window.
                width = v.rootView.width / 2
                setAdapter(fragment.morePopupAdapter)
                show()
            }
        }
        // Returning true also for ACTION_DOWN is what lets the view receive the later ACTION_UP;
        // as a result, the view gets no ordinary click.
        return true
    }
}
