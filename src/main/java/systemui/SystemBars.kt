/*
 * Stateless helper: each call fetches the window's insets controller afresh, so hide and show may
 * be called in any order and repeated.
 */
package systemui

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hides and shows the status and navigation bars, for the full-screen player.
 */
object SystemBars {
    fun hide(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).run {
            // Bars hidden this way return briefly on an edge swipe and then hide again by
            // themselves, keeping the player full screen.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Show only makes the bars visible again; it leaves the swipe behavior that hide set.
     */
    fun show(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .show(WindowInsetsCompat.Type.systemBars())
    }
}
