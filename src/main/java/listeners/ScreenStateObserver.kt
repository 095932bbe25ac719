/*
 * Locks or unlocks the home drawer each time the screen state changes.
 */
package listeners

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import state.ScreenState
import state.ToolbarState

/**
 * Home (kind 0, the fragment's root is the drawer layout): the drawer opens from the home toolbar's menu icon, so under any other toolbar it
 * stays closed.
 */
class ScreenStateObserver(
    private val fragment: Fragment,
    val kind: Int
) : Observer<ScreenState> {

    /**
     * requireView throws when the view is gone, and the cast fails unless the root is a
     * DrawerLayout; LOCKED_CLOSED also closes a drawer that is open.
     */
    override fun onChanged(value: ScreenState) {
        (fragment.requireView() as DrawerLayout).setDrawerLockMode(
            if (value.toolbarState == ToolbarState.Home) DrawerLayout.LOCK_MODE_UNLOCKED
            else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }
}
