package navigation

import androidx.navigation.NavController

/**
 * The controller a screen navigates with, and for a screen that hosts its own NavHost (home) the
 * controller that hosts the screen itself.
 */
class Navigator(
    val navController: NavController,
    val parentNavController: NavController? = null
) {

    fun navigateBack() {
        navController.popBackStack()
    }
}
