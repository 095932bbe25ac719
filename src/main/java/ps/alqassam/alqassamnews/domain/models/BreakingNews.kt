/*
 * Holds a breaking-news entry as end time, start time and title strings and parcels them in that
 * order. BreakingNewsCreator reads the three strings back in the same sequence, so swapping
 * endTime and startTime on only one side would silently exchange their values.
 */
package ps.alqassam.alqassamnews.domain.models

import android.os.Parcel
import android.os.Parcelable
import app.model.FeedItem

/**
 * Passes "breaking_news" to FeedItem. title is exposed to Java as a plain public field, while
 * endTime and startTime are reached through getters.
 */
class BreakingNews(
    val endTime: String,
    val startTime: String,
    @JvmField
    val title: String
) : FeedItem("breaking_news"), Parcelable {
    class BreakingNewsCreator : Parcelable.Creator<BreakingNews> {
        override fun createFromParcel(parcel: Parcel): BreakingNews {
            return BreakingNews(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BreakingNews?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BreakingNews> = BreakingNewsCreator()
    }

    /**
     * Folds the fields as (endTime * 31 + startTime) * 31 + title over String hash codes, the same
     * fields equals compares, so equal entries hash equal.
     */
    override fun hashCode(): Int {
        var result = endTime.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "BreakingNews(endTime=$endTime, startTime=$startTime, title=$title)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BreakingNews) return false
        if (endTime != other.endTime) return false
        if (startTime != other.startTime) return false
        if (title != other.title) return false
        return true
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(endTime)
        out.writeString(startTime)
        out.writeString(title)
    }
}
