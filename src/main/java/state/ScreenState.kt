/*
 * A screen that names no toolbar mode gets Default, the title with a back icon.
 */
package state

/**
 * What a screen posts to MainViewModel.screenStateView when its view is created: its layout and
 * which toolbar MainActivity shows for it (ScreenObserver kind 1).
 */
data class ScreenState(val layoutId: Int, val toolbarState: ToolbarState = ToolbarState.Default)

/**
 * Sealed, so a when over ToolbarState can be exhaustive without an else branch.
 */
sealed class ToolbarState {
    /** Title and back icon; the back icon pops the screen. */
    object Default : ToolbarState()

    /** Menu (drawer) and search icons. */
    object Home : ToolbarState()

    /** No toolbar. */
    object Hidden : ToolbarState()
}
