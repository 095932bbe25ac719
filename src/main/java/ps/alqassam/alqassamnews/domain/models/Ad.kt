/*
 * Carries one ad entry as five non-null strings and moves it between Android components as a
 * Parcelable. writeToParcel writes the fields in constructor order, and AdCreator reads them back
 * in that same order, so the two must always change together. equals and hashCode use the same
 * five fields, so ads with identical text compare and hash equal.
 */
package ps.alqassam.alqassamnews.domain.models

import android.os.Parcel
import android.os.Parcelable
import app.model.FeedItem

class Ad(
    val id: String,
    val title: String,
    val picture: String,
    val date: String,
    val link: String
) : FeedItem("ads"), Parcelable {
    class AdCreator : Parcelable.Creator<Ad>{
        override fun createFromParcel(parcel: Parcel): Ad {
            // Each readString()!! throws NullPointerException if the parcel yields null at that
            // position, as happens when the read order drifts from writeToParcel.
            return Ad(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Ad?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ad> = AdCreator()
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + picture.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

    override fun toString(): String {
        return "Ad(id=$id, title=$title, picture=$picture, date=$date, link=$link)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ad) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (picture != other.picture) return false
        if (date != other.date) return false
        if (link != other.link) return false
        return true
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(picture)
        out.writeString(date)
        out.writeString(link)
    }
}
