/*
 * Holds a screen's NavController plus, when the screen is nested, the enclosing one.
 */
package navigation

import androidx.navigation.NavController

/**
 * The controller a screen navigates with, and for a screen that hosts its own NavHost the inner
 * one. Home navigates its sections and details on the controller that hosts home itself (main
 * graph), while its bottom bar runs on the inner controller (home graph).
 */
class Navigator(
    val navController: NavController,
    val parentNavController: NavController? = null
) {

    /** The form the news (1) and statements (2) lists create it in; the number changes nothing. */
    constructor(navController: NavController, kind: Int) : this(navController)

    fun navigateBack() {
        // Pops only the screen's own controller; its Boolean result, false when nothing was
        // popped, is ignored.
        navController.popBackStack()
    }
}
