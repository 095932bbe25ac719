/*
 * Operation holds one operation entry as thirteen non-null strings and can be sent through an
 * Android Parcel. writeToParcel writes the strings in declaration order, and CREATOR reads them
 * back positionally in that same order. Reordering a property or one side's calls silently assigns
 * values to the wrong fields.
 */
package ps.alqassam.alqassamnews.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Operation(
    val category: String,
    val date: String,
    val description: String,
    val id: String,
    val imageUrl: String,
    val likesCount: String,
    val occurrenceDate: String,
    val title: String,
    val views: String,
    val likeUrl: String,
    val detailsUrl: String,
    val shareUrl: String,
    val body: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Operation> = object : Parcelable.Creator<Operation> {
            // Positional read: the first string becomes category, the fifth becomes imageUrl, and
            // the thirteenth becomes body, matching writeToParcel call by call.
            override fun createFromParcel(source: Parcel) = Operation(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<Operation>(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * All thirteen properties are non-null, so every readString on the other side gets a value and
     * the `!!` holds.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
        out.writeString(date)
        out.writeString(description)
        out.writeString(id)
        out.writeString(imageUrl)
        out.writeString(likesCount)
        out.writeString(occurrenceDate)
        out.writeString(title)
        out.writeString(views)
        out.writeString(likeUrl)
        out.writeString(detailsUrl)
        out.writeString(shareUrl)
        out.writeString(body)
    }
}
