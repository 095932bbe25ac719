/*
 * A fun interface, so a lambda can serve as the listener.
 */
package listeners

import ps.alqassam.alqassamnews.domain.models.Event

/** What a tap on an event row does. */
fun interface OnEventClickListener {
    fun onEventClick(event: Event)
}
