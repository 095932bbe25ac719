package ps.alqassam.alqassamnews.ui.dialogs

import androidx.appcompat.app.d_2

/**
 * Dismisses first, so the dialog is gone before block runs.
 */
private suspend fun dismissAndRun(dialog: d_2, block: suspend () -> Unit) {
    dialog.dismiss()
    block()
}
