/*
 * Shows each message posted as an Event in a dialog whose OK button only dismisses it.
 */
package listeners

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import livedata.Event

/** Home (kind 0): shows a message posted to MainViewModel.dialogEventsView, once. */
class DialogEventObserver(
    private val fragment: Fragment,
    val kind: Int
) : Observer<Event<String>> {

    override fun onChanged(value: Event<String>) {
        // Returns early when the event was already handled, so a new observer after rotation does
        // not show it again.
        val message = value.getContentIfNotHandled() ?: return
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
