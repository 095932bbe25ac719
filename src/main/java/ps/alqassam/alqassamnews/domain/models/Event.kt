/*
 * Holds a date string and an event string, writes both in that order, and restores them through
 * EventCreator in the same order.
 */
package ps.alqassam.alqassamnews.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Dated event with no FeedItem tag. EventsGroup writes and reads its events through this class's
 * writeToParcel and CREATOR.
 */
class Event(
    val date: String,
    val event: String
) : Parcelable {
    override fun toString(): String {
        return "Event(date=$date, event=$event)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false
        if (date != other.date) return false
        if (event != other.event) return false
        return true
    }

    /**
     * Example: Event("a", "b") hashes to 31 * 97 + 98 = 3105, because "a" and "b" hash to 97 and
     * 98.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + event.hashCode()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeString(event)
    }
    class EventCreator: Parcelable.Creator<Event> {
        /**
         * Reads date, then event. A null at either read throws at the !!. Because EventsGroup
         * reads its events back to back from one parcel, a single misread shifts every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = EventCreator()
    }
}
