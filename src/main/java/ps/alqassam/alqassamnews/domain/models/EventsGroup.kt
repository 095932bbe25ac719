/*
 * Groups a list of Event objects under a date and a month-day string and parcels the whole group
 * in one pass. writeToParcel writes the two strings, then the event count, then each event through
 * Event.writeToParcel. EventsGroupCreator reads the same sequence and uses the count to decide how
 * many Event.CREATOR reads to make. equals and hashCode delegate to the list, so the order of
 * events matters.
 */
package ps.alqassam.alqassamnews.domain.models

import android.os.Parcel
import android.os.Parcelable
import app.model.FeedItem

class EventsGroup(
    val date: String,
    val eventMonthDay: String,
    val events: List<Event>
) : FeedItem("event"), Parcelable {
    class EventsGroupCreator : Parcelable.Creator<EventsGroup> {
        /**
         * A count of 0 yields an empty list. A negative count makes the ArrayList constructor
         * throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): EventsGroup {
            return EventsGroup(
                parcel.readString()!!,
                parcel.readString()!!,
                // the event count comes first, then each event in turn
                parcel.readInt().let { count ->
                    ArrayList<Event>(count).also { list ->
                        repeat(count) { list.add(Event.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<EventsGroup?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<EventsGroup> = EventsGroupCreator()
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + eventMonthDay.hashCode()
        result = 31 * result + events.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventsGroup(date=$date, eventMonthDay=$eventMonthDay, events=$events)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventsGroup) return false
        if (date != other.date) return false
        if (eventMonthDay != other.eventMonthDay) return false
        if (events != other.events) return false
        return true
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeString(eventMonthDay)
        // The count must come before the events, because the reader has no other way to know where
        // the list ends in the stream.
        out.writeInt(events.size)
        for (event in events) {
            event.writeToParcel(out, flags)
        }
    }
}
