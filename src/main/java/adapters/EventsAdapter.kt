/*
 * Shows a list of events, each row filling a date and an event text, and reports row taps to the
 * supplied listener. ListAdapter compares each submitted list against the previous one with
 * EventDiffCallback and rebinds only the rows that changed.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listeners.OnEventClickListener
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.Event

/** The events of a date: one row (list_item_event) with the date and the event. */
class EventsAdapter(private val clickListener: OnEventClickListener) :
    ListAdapter<Event, EventsAdapter.EventViewHolder>(EventDiffCallback) {

    class EventViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_event, parent, false)
    ) {
        /**
         * requireViewById fails while the holder is being created if the inflated row lacks this
         * id, not later at bind time.
         */
        val tvDate: TextView = ViewCompat.requireViewById(itemView, R.id.tv_date)
        val tvEvent: TextView = ViewCompat.requireViewById(itemView, R.id.tv_event)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EventViewHolder(parent)

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = getItem(position)
        holder.tvDate.text = event.date
        holder.tvEvent.text = event.event
        // Set on every bind because holders are recycled; the lambda captures this position's
        // event, so a reused row reports its new item.
        holder.itemView.setOnClickListener { clickListener.onEventClick(event) }
    }

    private object EventDiffCallback : DiffUtil.ItemCallback<Event>() {
        /**
         * Identity here is full equality, so an edited event counts as the old row removed and a
         * new one inserted, not an in-place update.
         */
        override fun areItemsTheSame(oldItem: Event, newItem: Event) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Event, newItem: Event) = oldItem == newItem
    }
}
