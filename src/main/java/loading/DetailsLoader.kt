/*
 * Shows one reusable loading dialog, built from the navigation host's context, while details load.
 */
package loading

import androidx.navigation.NavController
import app.database.LoadingDialog

/**
 * The loading dialog of a details screen, built in the context of the screen's navigation host;
 * shown while the details load.
 */
class DetailsLoader(navController: NavController) {
    private val dialog = LoadingDialog(navController.context, null)

    fun setLoading(loading: Boolean) {
        // hide keeps the dialog for the next show instead of dismissing it.
        if (loading) dialog.show() else dialog.hide()
    }
}
