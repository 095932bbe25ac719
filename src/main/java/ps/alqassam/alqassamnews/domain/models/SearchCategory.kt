/*
 * SearchCategory is a three-string search category entry, parcelled as name, count and url in that
 * order. count is a String, so it is never parsed as a number here.
 */
package ps.alqassam.alqassamnews.domain.models

import android.os.Parcel
import android.os.Parcelable

data class SearchCategory(
    @JvmField
    val name: String,
    @JvmField
    val count: String,
    @JvmField
    val url: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCategory> = object : Parcelable.Creator<SearchCategory> {
            // Reads name, count and url in the order writeToParcel writes them.
            override fun createFromParcel(source: Parcel) = SearchCategory(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<SearchCategory>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(count)
        out.writeString(url)
    }
}
