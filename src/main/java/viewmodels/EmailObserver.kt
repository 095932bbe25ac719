/*
 * Turns each address event that has not yet been handled into a mail intent, started from the
 * fragment.
 */
package viewmodels

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import livedata.Event
import ps.alqassam.alqassamnews.ui.screens.contact.ContactUsFragment

/**
 * Observer of the contact screen's tapped addresses. Kind 0 (ContactUsFragment): opens a mail to
 * the address, once per tap.
 */
class EmailObserver(val target: Any, val kind: Int) : Observer<Event<String>> {

    override fun onChanged(value: Event<String>) {
        // A null here means the event was already handled, so a re-delivered value opens no second
        // mail.
        val address = value.getContentIfNotHandled() ?: return
        // The cast does not consult kind: target must be a ContactUsFragment, or this throws
        // ClassCastException.
        val fragment = target as ContactUsFragment
        fragment.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
    }
}
