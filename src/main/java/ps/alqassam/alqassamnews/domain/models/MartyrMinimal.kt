/*
 * Carries a compact person record of text fields plus a nested Interactions holding three URLs,
 * and moves it across Android component boundaries as a Parcelable. writeToParcel and
 * MartyrMinimalCreator walk the same field sequence. They hand the nested record to
 * Interactions.writeToParcel and Interactions.CREATOR, so its three strings sit inline in the
 * stream. equals and hashCode at both levels use every field, so a difference in any single URL
 * makes two records unequal.
 */
package ps.alqassam.alqassamnews.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Not a FeedItem. Its nine fields are parceled in constructor order, with the nested Interactions
 * eighth, between photo and views. likes and views are strings.
 */
class MartyrMinimal(
    val capacity: String,
    val city: String,
    val id: String,
    val likes: String,
    val martyrdomDate: String,
    val name: String,
    val photo: String,
    val interactions: Interactions,
    val views: String
) : Parcelable {
    /**
     * Holds the like, self and share URLs and writes them in that order.
     * MartyrMinimalInteractionsCreator reads them back in that same order.
     */
    class Interactions(
        val likeUrl: String,
        val selfUrl: String,
        val shareUrl: String
    ) : Parcelable{
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(likeUrl)
            out.writeString(selfUrl)
            out.writeString(shareUrl)
        }

        override fun describeContents(): Int {
            return 0
        }
        /**
         * The hash is (likeUrl * 31 + selfUrl) * 31 + shareUrl over String hash codes, using the
         * same fields equals compares.
         */
        override fun hashCode(): Int {
            var result = likeUrl.hashCode()
            result = 31 * result + selfUrl.hashCode()
            result = 31 * result + shareUrl.hashCode()
            return result
        }

        override fun toString(): String {
            return "Interactions(likeUrl=$likeUrl, selfUrl=$selfUrl, shareUrl=$shareUrl)"
        }
        class MartyrMinimalInteractionsCreator : Parcelable.Creator<Interactions> {
            override fun createFromParcel(parcel: Parcel): Interactions {
                return Interactions(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Interactions?> {
                return arrayOfNulls(size)
            }
        }
        companion object{
            @JvmField
            val CREATOR : Parcelable.Creator<Interactions> = MartyrMinimalInteractionsCreator()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Interactions) return false
            if (likeUrl != other.likeUrl) return false
            if (selfUrl != other.selfUrl) return false
            if (shareUrl != other.shareUrl) return false
            return true
        }
    }
    class MartyrMinimalCreator : Parcelable.Creator<MartyrMinimal> {
        /**
         * Reads seven strings, then three more through Interactions.CREATOR, then views, for
         * eleven reads in all. A null at any of them throws NullPointerException at its !!.
         */
        override fun createFromParcel(parcel: Parcel): MartyrMinimal {
            return MartyrMinimal(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Interactions.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MartyrMinimal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MartyrMinimal> = MartyrMinimalCreator()
    }

    /**
     * Folds the nine fields with multiplier 31 in constructor order. interactions contributes its
     * own three-field hash, so records that are equal also hash equal.
     */
    override fun hashCode(): Int {
        var result = capacity.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + likes.hashCode()
        result = 31 * result + martyrdomDate.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + photo.hashCode()
        result = 31 * result + interactions.hashCode()
        result = 31 * result + views.hashCode()
        return result
    }

    override fun toString(): String {
        return "MartyrMinimal(capacity=$capacity, city=$city, id=$id, likes=$likes, martyrdomDate=$martyrdomDate, name=$name, photo=$photo, interactions=$interactions, views=$views)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MartyrMinimal) return false
        if (capacity != other.capacity) return false
        if (city != other.city) return false
        if (id != other.id) return false
        if (likes != other.likes) return false
        if (martyrdomDate != other.martyrdomDate) return false
        if (name != other.name) return false
        if (photo != other.photo) return false
        if (interactions != other.interactions) return false
        if (views != other.views) return false
        return true
    }

    /**
     * Writes eleven strings in total: seven here, three inside interactions, then views. Any
     * reordering must be matched in MartyrMinimalCreator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(capacity)
        out.writeString(city)
        out.writeString(id)
        out.writeString(likes)
        out.writeString(martyrdomDate)
        out.writeString(name)
        out.writeString(photo)
        interactions.writeToParcel(out, flags)
        out.writeString(views)
    }
}
