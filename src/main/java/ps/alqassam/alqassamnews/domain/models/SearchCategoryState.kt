/*
 * SearchCategoryState is a closed set of singleton objects, one per search category. resolve maps
 * a category label to one of them. Each object writes a single int to a Parcel, and its creator
 * reads and discards that int, then returns the same singleton. Equality checks and `when`
 * branches on these objects therefore still work after a round trip. ZionismPress is not among the
 * results of resolve, so it is only reached by naming it directly.
 */
package ps.alqassam.alqassamnews.domain.models

import android.os.Parcel
import android.os.Parcelable

sealed class SearchCategoryState : Parcelable {
    /**
     * Matches by exact string equality against seven fixed labels. Any other input, including an
     * empty string or a label with extra spaces, returns null, so callers must handle a null
     * result.
     */
    companion object StateResolver {
        fun resolve(type: String) = when (type) {
            "التقارير" -> News
            "البيانات والبلاغات" -> Statements
            "معارك وعمليات" -> Operations
            "الشهداء" -> Martyrs
            "المقالات" -> Articles
            "الملفات الخاصة" -> SpecialFiles
            "الفيديو" -> Videos
            else -> null
        }
    }

    /**
     * Inside this sealed class, the name News refers to this object, not to the top-level News
     * data class in the same package.
     */
    object News : SearchCategoryState() {
        @JvmField
        val CREATOR: Parcelable.Creator<News> = object : Parcelable.Creator<News> {
            // The int is read only to move the parcel position past what writeToParcel wrote. Its
            // value is ignored, and the existing singleton is returned instead of a new instance.
            override fun createFromParcel(source: Parcel) = News.also {
                source.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<News>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The value 1 carries no data. What matters is that exactly one int is written,
            // because the creator consumes exactly one.
            out.writeInt(1)
        }
    }

    /**
     * Same one-int layout as News, so the objects differ only in identity.
     */
    object Statements : SearchCategoryState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Statements> = object : Parcelable.Creator<Statements> {
            override fun createFromParcel(source: Parcel) = Statements.also {
                source.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<Statements>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Operations : SearchCategoryState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Operations> = object : Parcelable.Creator<Operations> {
            // Returning the object itself keeps a single Operations instance per process, even
            // after unparcelling.
            override fun createFromParcel(source: Parcel) = Operations.also {
                source.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<Operations>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Martyrs : SearchCategoryState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Martyrs> = object : Parcelable.Creator<Martyrs> {
            override fun createFromParcel(source: Parcel) = Martyrs.also {
                source.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<Martyrs>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Each creator is typed to its own object, so newArray yields arrays of that exact type.
     */
    object Articles : SearchCategoryState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Articles> = object : Parcelable.Creator<Articles> {
            override fun createFromParcel(source: Parcel) = Articles.also {
                source.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<Articles>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object SpecialFiles : SearchCategoryState() {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialFiles> = object : Parcelable.Creator<SpecialFiles> {
            override fun createFromParcel(source: Parcel) = SpecialFiles.also {
                source.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<SpecialFiles>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Videos : SearchCategoryState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Videos> = object : Parcelable.Creator<Videos> {
            // The discarded int keeps reads aligned when this object is followed by other values
            // in the same parcel.
            override fun createFromParcel(source: Parcel) = Videos.also {
                source.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<Videos>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Parcelled like the others with one int, but resolve never returns this object.
     */
    object ZionismPress : SearchCategoryState() {
        @JvmField
        val CREATOR: Parcelable.Creator<ZionismPress> = object : Parcelable.Creator<ZionismPress> {
            override fun createFromParcel(source: Parcel) = ZionismPress.also {
                source.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<ZionismPress>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
