/*
 * Shared helpers for details screens: an observer that splits Resource states into loading, error
 * and success callbacks, plus loading and error dialogs keyed by context.
 */
package ps.alqassam.alqassamnews.ui.screens.operation.details

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.Resource
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.utils.exceptions.Failure
import java.util.WeakHashMap

/**
 * Observer of a details screen's state: onLoadingState learns whether a load is running, a failure
 * goes to onErrorState and loaded data to onSuccess.
 */
fun <T> observeResourceState(
    onLoadingState: (Boolean) -> Unit,
    onErrorState: (Failure) -> Unit,
    onSuccess: (T?) -> Unit
): Observer<Resource<T>?> = Observer { state ->
    onLoadingState(state == Resource.Loading)
    // onLoadingState runs first on every emission, with false for a null state too; Loading and
    // null then reach no other callback.
    when (state) {
        is Resource.Success -> onSuccess(state.data)
        is Resource.Error -> onErrorState(state.failure)
        else -> {}
    }
}

/** The loading dialog shown over each context, kept until its load ends. */
private val loadingDialogs = WeakHashMap<Context, Dialog>()

/** Shows the loading dialog over this context while loading is true, and closes it after. */
fun Context?.showLoadingDialog(loading: Boolean) {
    val context = this ?: return
    if (loading) {
        // One dialog per context: a second true reuses it instead of stacking dialogs, and the
        // weak map lets a destroyed context's entry be collected.
        loadingDialogs.getOrPut(context) {
            MaterialAlertDialogBuilder(context).setView(R.layout.dialog_loading).setCancelable(false).create()
        }.show()
    } else {
        // Removing first means a later true builds a fresh dialog; false with no dialog showing
        // does nothing.
        loadingDialogs.remove(context)?.dismiss()
    }
}

/** Tells in a dialog that the content could not be loaded. */
fun Context?.showErrorDialog(failure: Failure) {
    val context = this ?: return
    // The close button has no listener, so a tap only dismisses the dialog.
    MaterialAlertDialogBuilder(context)
        .setMessage(R.string.unexpected_error_try_again)
        .setPositiveButton(R.string.close, null)
        .show()
}
