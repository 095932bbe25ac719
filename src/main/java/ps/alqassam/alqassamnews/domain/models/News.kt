/*
 * News is a feed item, registered with its parent under the tag "news", that can be sent through
 * an Android Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads them back
 * in exactly that order, so the two must change together. Interactions is written inline, with no
 * header of its own. The optional video is preceded by an int presence flag. The secondary
 * constructor builds an item that has no body and no images yet.
 */
package ps.alqassam.alqassamnews.domain.models

import android.os.Parcel
import android.os.Parcelable
import app.model.FeedItem
import kotlinx.parcelize.parcelableCreator

data class News(
    val arabicDate: String,
    @JvmField
    val date: String,
    val id: String,
    @JvmField
    val imageUrl: String,
    val likesCount: String,
    val summary: String,
    @JvmField
    val title: String,
    @JvmField
    val views: String,
    @JvmField
    val detailsUrl: String,
    val interactions: Interactions,
    val body: String,
    @JvmField
    val video: Video?,
    val images: List<String>,
) : FeedItem("news"), Parcelable {

    /**
     * Shorter constructor that fills body with "" and images with an empty list while keeping
     * video. In the primary constructor, body comes between interactions and video.
     */
    constructor(
        arabicDate: String,
        date: String,
        id: String,
        imageUrl: String,
        likesCount: String,
        summary: String,
        title: String,
        views: String,
        detailsUrl: String,
        interactions: Interactions,
        video: Video?
    ) : this(arabicDate, date, id, imageUrl, likesCount, summary, title, views, detailsUrl, interactions, "", video, emptyList())

    /**
     * Like, share and detail URLs are held as plain strings.
     */
    data class Interactions(
        val likeUrl: String,
        val shareUrl: String,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Interactions> = object : Parcelable.Creator<Interactions> {
                // The two strings are read in the order writeToParcel writes them. Because both
                // properties are non-null, a parcel written by this class never holds null here,
                // so the `!!` only fails on a foreign or misaligned parcel.
                override fun createFromParcel(source: Parcel) = Interactions(
                    source.readString()!!,
                    source.readString()!!,
                )

                override fun newArray(size: Int) = arrayOfNulls<Interactions>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(likeUrl)
            out.writeString(shareUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<News> = object : Parcelable.Creator<News> {
            // The read order is nine strings, the inline Interactions, body, the video flag (plus
            // video fields when the flag is 1), then the images list. Any mismatch with
            // writeToParcel shifts every later read.
            override fun createFromParcel(source: Parcel) = News(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                Interactions.CREATOR.createFromParcel(source),
                source.readString()!!,
                if (source.readInt() == 0) null else parcelableCreator<Video>().createFromParcel(source),
                source.createStringArrayList()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<News>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(arabicDate)
        out.writeString(date)
        out.writeString(id)
        out.writeString(imageUrl)
        out.writeString(likesCount)
        out.writeString(summary)
        out.writeString(title)
        out.writeString(views)
        out.writeString(detailsUrl)
        // Interactions is written inline rather than through writeParcelable, so no class name is
        // stored. Its two strings sit directly between detailsUrl and body.
        interactions.writeToParcel(out, flags)
        out.writeString(body)
        // A 0 marks a null video. A 1 is followed by the video's own fields, which the reader
        // parses only after it sees a non-zero flag.
        if (video == null) out.writeInt(0)
        else {
            out.writeInt(1)
            video.writeToParcel(out, flags)
        }
        // The list is read back with createStringArrayList as an ArrayList. An empty list
        // round-trips as empty, not null.
        out.writeStringList(images)
    }
}
