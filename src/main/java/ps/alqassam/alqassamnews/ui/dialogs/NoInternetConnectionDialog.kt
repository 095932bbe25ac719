/*
 * Dismisses the given dialog first, then runs the supplied action.
 */
package ps.alqassam.alqassamnews.ui.dialogs

import androidx.appcompat.app.AlertDialog

fun dismissAndRun(dialog: AlertDialog, block: () -> Unit) {
    dialog.dismiss()
    block()
}
