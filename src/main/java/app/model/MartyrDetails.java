/*
 * Immutable record of ten string fields plus a nested Interactions block of links, a photo list
 * and a video, with field-by-field equals, hashCode and toString. equals compares every field
 * through Intrinsics.areEqual, which treats two nulls as equal. hashCode folds the same fields in
 * declaration order, so equal records hash alike.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

import strings.HashCombiner;

import java.util.List;

import ps.alqassam.alqassamnews.domain.models.Video;

public final class MartyrDetails {

    public final String biography;
    public final String capacity;
    public final String city;
    public final String id;
    public final String likes;
    public final String martyrdomDate;
    public final String name;
    public final String photo;
    public final Interactions interactions;
    public final String statement;
    public final String views;

    @Override
    public final int hashCode() {
        // Starts from biography's hash times 31 (0 when null), then folds capacity, city, id,
        // likes, martyrdomDate, name and photo through HashCombiner.combine with multiplier 31.
        // The hash of interactions is added and the sum multiplied by 31, statement's hash (0 when
        // null) is added and multiplied by 31 again, and views' hash is added last. interactions
        // and views are dereferenced without a null check, so both must be non-null here.
        return this.views.hashCode() + (((this.interactions.hashCode() + HashCombiner.combine(this.photo, HashCombiner.combine(this.name, HashCombiner.combine(this.martyrdomDate, HashCombiner.combine(this.likes, HashCombiner.combine(this.id, HashCombiner.combine(this.city, HashCombiner.combine(this.capacity, (this.biography == null ? 0 : this.biography.hashCode()) * 31, 31), 31), 31), 31), 31), 31), 31)) * 31) + (this.statement == null ? 0 : this.statement.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MartyrDetails(biography=");
        builder.append(this.biography);
        builder.append(", capacity=");
        builder.append(this.capacity);
        builder.append(", city=");
        builder.append(this.city);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", likes=");
        builder.append(this.likes);
        builder.append(", martyrdomDate=");
        builder.append(this.martyrdomDate);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", photo=");
        builder.append(this.photo);
        builder.append(", interactions=");
        builder.append(this.interactions);
        builder.append(", statement=");
        builder.append(this.statement);
        builder.append(", views=");
        // The last field and the closing parenthesis are appended in one chain, giving the form
        // MartyrDetails(biography=..., views=...).
        return builder.append(this.views).append(')').toString();
    }

    public MartyrDetails(String biography, String capacity, String city, String id, String likes, String martyrdomDate, String name, String photo, Interactions interactions, String statement, String views) {
        this.biography = biography;
        this.capacity = capacity;
        this.city = city;
        this.id = id;
        this.likes = likes;
        this.martyrdomDate = martyrdomDate;
        this.name = name;
        this.photo = photo;
        this.interactions = interactions;
        this.statement = statement;
        this.views = views;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MartyrDetails)) {
            return false;
        }
        MartyrDetails martyrDetails = (MartyrDetails) obj;
        // Fields are compared in declaration order, and the chain stops at the first mismatch.
        // interactions is compared through Interactions.equals.
        return Intrinsics.areEqual(this.biography, martyrDetails.biography) && Intrinsics.areEqual(this.capacity, martyrDetails.capacity) && Intrinsics.areEqual(this.city, martyrDetails.city) && Intrinsics.areEqual(this.id, martyrDetails.id) && Intrinsics.areEqual(this.likes, martyrDetails.likes) && Intrinsics.areEqual(this.martyrdomDate, martyrDetails.martyrdomDate) && Intrinsics.areEqual(this.name, martyrDetails.name) && Intrinsics.areEqual(this.photo, martyrDetails.photo) && Intrinsics.areEqual(this.interactions, martyrDetails.interactions) && Intrinsics.areEqual(this.statement, martyrDetails.statement) && Intrinsics.areEqual(this.views, martyrDetails.views);
    }

    /**
     * Nested value holding a like link, a share link, a list of photo strings that may be null,
     * and a Video that may be null, with its own value equality.
     */
    public static final class Interactions {

        public final String likeUrl;
        public final List<String> photos;
        public final String shareUrl;
        public final Video video;

        @Override
        public final int hashCode() {
            // likeUrl's hash times 31, plus the photos hash (0 for a null list), is multiplied by
            // 31 and folded with shareUrl through HashCombiner.combine. likeUrl is read without a
            // null check and must be non-null.
            int result = HashCombiner.combine(this.shareUrl, ((this.photos == null ? 0 : this.photos.hashCode()) + (this.likeUrl.hashCode() * 31)) * 31, 31);
            Video video = this.video;
            // A null video adds 0 to the hash.
            return result + (video == null ? 0 : video.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Interactions(likeUrl=");
            builder.append(this.likeUrl);
            builder.append(", photos=");
            builder.append(this.photos);
            builder.append(", shareUrl=");
            builder.append(this.shareUrl);
            builder.append(", video=");
            builder.append(this.video);
            builder.append(')');
            return builder.toString();
        }

        public Interactions(String likeUrl, List<String> photos, String shareUrl, Video video) {
            this.likeUrl = likeUrl;
            this.photos = photos;
            this.shareUrl = shareUrl;
            this.video = video;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Interactions)) {
                return false;
            }
            Interactions interactions = (Interactions) obj;
            // Intrinsics.areEqual handles null on either side, and the photos lists are compared
            // with list equality.
            return Intrinsics.areEqual(this.likeUrl, interactions.likeUrl) && Intrinsics.areEqual(this.photos, interactions.photos) && Intrinsics.areEqual(this.shareUrl, interactions.shareUrl) && Intrinsics.areEqual(this.video, interactions.video);
        }
    }
}
