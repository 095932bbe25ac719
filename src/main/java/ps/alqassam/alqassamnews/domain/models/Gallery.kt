/*
 * Models a photo gallery feed item whose photos each carry a nested Interactions record, and
 * parcels the whole tree depth first. Gallery.writeToParcel writes title, photosCount, date, then
 * the list size and each Photo. Photo writes likes, then its Interactions inline, then title and
 * photo. The creators read the identical sequence, so a change to any writeToParcel must be
 * mirrored in the matching createFromParcel. equals and hashCode cover every field at each level,
 * and photos are compared as an ordered list.
 */
package ps.alqassam.alqassamnews.domain.models

import android.os.Parcel
import android.os.Parcelable
import app.model.FeedItem

/**
 * Passes "gallery" to FeedItem. photosCount is an Int kept apart from photos.size. Both are
 * parceled and both take part in equals, so two galleries with the same photos but different
 * photosCount values are unequal.
 */
class Gallery(
    val title: String,
    val photosCount: Int,
    val date: String,
    val photos: List<Photo>
) : FeedItem("gallery"), Parcelable {

    /**
     * likes is held as a String. The nested interactions is written in place between likes and
     * title, not as a separate Parcelable entry, so no class name or marker precedes it in the
     * stream.
     */
    class Photo(
        val likes: String,
        val interactions: Interactions,
        val title: String,
        val photo: String
    ) : Parcelable {
        class PhotoCreator : Parcelable.Creator<Photo>{
            override fun createFromParcel(parcel: Parcel): Photo {
                // Reads likes, then lets Interactions.CREATOR consume exactly one string for
                // likeUrl, then reads title and photo. If Interactions ever writes more fields,
                // its creator must read all of them before title.
                return Photo(
                    parcel.readString()!!,
                    Interactions.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Photo?> {
                return arrayOfNulls(size)
            }
        }

        companion object{
            @JvmField
            val CREATOR: Parcelable.Creator<Photo> = PhotoCreator()
        }

        override fun hashCode(): Int {
            var result = likes.hashCode()
            result = 31 * result + interactions.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + photo.hashCode()
            return result
        }

        override fun toString(): String {
            return "Photo(likes=$likes, interactions=$interactions, title=$title, photo=$photo)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Photo) return false
            if (likes != other.likes) return false
            if (interactions != other.interactions) return false
            if (title != other.title) return false
            if (photo != other.photo) return false
            return true
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(likes)
            interactions.writeToParcel(out, flags)
            out.writeString(title)
            out.writeString(photo)
        }
    }

    /**
     * Holds only the like URL. It is a distinct type from MartyrMinimal.Interactions, which holds
     * three URLs, even though both share the simple name.
     */
    class Interactions(
        val likeUrl: String
    ) : Parcelable {
        class InteractionsCreator : Parcelable.Creator<Interactions>{
            override fun createFromParcel(parcel: Parcel): Interactions {
                return Interactions(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Interactions?> {
                return arrayOfNulls(size)
            }
        }
        companion object{
            @JvmField
            val CREATOR: Parcelable.Creator<Interactions> = InteractionsCreator()
        }
        override fun toString(): String {
            return "Interactions(likeUrl=$likeUrl)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Interactions) return false
            if (likeUrl != other.likeUrl) return false
            return true
        }

        override fun hashCode(): Int {
            return likeUrl.hashCode()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(likeUrl)
        }
    }
    class GalleryCreator : Parcelable.Creator<Gallery> {
        override fun createFromParcel(parcel: Parcel): Gallery {
            // Reads title, photosCount and date, then the list count that writeToParcel wrote
            // after date. photosCount and the list size are two separate ints in the stream.
            return Gallery(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                // the photo count comes first, then each photo in turn
                parcel.readInt().let { count ->
                    ArrayList<Photo>(count).also { list ->
                        repeat(count) { list.add(Photo.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Gallery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gallery> = GalleryCreator()
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // photosCount is an Int, so its own value serves as its hash and is added with no
        // hashCode() call.
        result = 31 * result + photosCount
        result = 31 * result + date.hashCode()
        result = 31 * result + photos.hashCode()
        return result
    }

    override fun toString(): String {
        return "Gallery(title=$title, photos_count=$photosCount, date=$date, photos=$photos)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Gallery)
            return false
        if (title != other.title)
            return false
        if (photosCount != other.photosCount)
            return false
        if (date != other.date)
            return false
        if (photos != other.photos)
            return false
        return true
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(photosCount)
        out.writeString(date)
        // Writes the actual list size for the reader's loop. This is separate from the photosCount
        // written above.
        out.writeInt(photos.size)
        for (photo in photos) {
            photo.writeToParcel(out, flags)
        }
    }
}
