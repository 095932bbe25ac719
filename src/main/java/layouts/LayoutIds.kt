/*
 * Contact holds the contact screen's layout id as a compile-time constant.
 */
package layouts

import ps.alqassam.alqassamnews.R

/**
 * Layout ids that screens name through this holder.
 */
object LayoutIds {
    object Contact {
        const val contactUsLayout = R.layout.fragment_contact_us
    }
}
