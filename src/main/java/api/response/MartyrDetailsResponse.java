/*
 * Plain data classes that Gson fills from a JSON reply by matching each field's @SerializedName
 * key. The reply carries a status flag, an app block and a result record with text fields such as
 * name, biography, city and photo. The record links to a like URL, a photo list, a share URL and
 * one video, and the video nests its resolution, its own links and a list of quality and URL
 * sources. Callers only read values through getters, since no setters exist. Every class gives
 * value equality through null-safe Intrinsics.areEqual, a 31-based hashCode and a toString that
 * prints nested objects inline.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level reply object. Its payload is reachable only through getResult and getApp.
 */
public final class MartyrDetailsResponse extends ApiResponse {

    /**
     * Whole nested record for the requested entry; stays null if the JSON has no "result" key.
     */
    @SerializedName("result")
    private Result result;

    /**
     * Primitive, so a missing "status" key leaves it false rather than null. No getter is shown
     * for it, so it is read only by equals, hashCode and toString here.
     */
    @SerializedName("status")
    private boolean status;

    /**
     * Returned through getApp, which overrides a method declared on ApiResponse.
     */
    @SerializedName("app")
    private AppStatusPojo app;

    /**
     * Two replies are equal when result, status and app all match. The class is final, so the
     * instanceof test cannot let a subclass break symmetry.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MartyrDetailsResponse)) return false;
        MartyrDetailsResponse that = (MartyrDetailsResponse) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so a null result or app is compared without throwing.
        if (!Intrinsics.areEqual(result, that.result)) return false;
        if (status != that.status) return false;
        if (!Intrinsics.areEqual(app, that.app)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // result is hashed without a null check, so it must be present before a reply goes into a
        // hash set or map key, even though equals accepts a null result.
        int hash = result.hashCode();
        // The boolean adds 1 or 0. Example: with result hash h, status true and app null, the
        // value becomes (h * 31 + 1) * 31 + 0.
        hash = 31 * hash + (status ? 1 : 0);
        // Unlike result, app is null-guarded and a missing app adds 0.
        hash = 31 * hash + (app != null ? app.hashCode() : 0);
        return hash;
    }

    @Override
    public final String toString() {
        // Concatenation calls each nested toString, so the output holds the full tree of Result,
        // Rel, Video and the lists.
        return "MartyrDetailsResponse(result=" + this.result + ", status=" + this.status + ", app=" + this.app + ')';
    }

    /**
     * Plain accessor that satisfies the supertype contract; it returns the deserialized block as
     * is.
     */
    @Override
    public final AppStatusPojo getApp() {
        return this.app;
    }

    public final Result getResult() {
        return this.result;
    }

    /**
     * One record's data. Counts and identifiers such as id, likes and views arrive as Strings, so
     * any arithmetic on them needs parsing by the caller.
     */
    public static final class Result {
        @SerializedName("biography")
        private String biography;
        @SerializedName("capacity")
        private String capacity;
        @SerializedName("city")
        private String city;
        @SerializedName("id")
        private String id;
        /**
         * Kept as text, like views, so a numeric JSON value is turned into its string form by Gson
         * or the key is left null.
         */
        @SerializedName("likes")
        private String likes;
        @SerializedName("martyrdom_date")
        private String martyrdomDate;
        @SerializedName("name")
        private String name;
        @SerializedName("photo")
        private String photo;
        /**
         * Groups the related links and media for this record; see Rel.
         */
        @SerializedName("rel")
        private Rel rel;
        @SerializedName("statement")
        private String statement;
        @SerializedName("views")
        private String views;

        /**
         * Compares all eleven fields in declaration order and returns false at the first mismatch,
         * with each field compared null-safely.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Result)) return false;
            Result that = (Result) other;

            if (!Intrinsics.areEqual(biography, that.biography)) return false;
            if (!Intrinsics.areEqual(capacity, that.capacity)) return false;
            if (!Intrinsics.areEqual(city, that.city)) return false;
            if (!Intrinsics.areEqual(id, that.id)) return false;
            if (!Intrinsics.areEqual(likes, that.likes)) return false;
            if (!Intrinsics.areEqual(martyrdomDate, that.martyrdomDate)) return false;
            if (!Intrinsics.areEqual(name, that.name)) return false;
            if (!Intrinsics.areEqual(photo, that.photo)) return false;
            if (!Intrinsics.areEqual(rel, that.rel)) return false;
            if (!Intrinsics.areEqual(statement, that.statement)) return false;
            if (!Intrinsics.areEqual(views, that.views)) return false;

            return true;
        }

        /**
         * Folds the fields in declaration order. Each step adds a field's hash and then multiplies
         * by 31, and views is added last without a multiply. This gives the same value as the
         * usual 31 * result + field form over the same order.
         */
        @Override
        public final int hashCode() {
            // Only biography, likes and statement are null-guarded and add 0 when missing.
            // capacity, city, id, martyrdomDate, name and photo are dereferenced directly and must
            // be non-null to hash.
            int result = (biography != null ? biography.hashCode() : 0) * 31;
            // Worked start: if biography is null, result is 0 here, so this line yields
            // capacity.hashCode() * 31.
            result = (result + capacity.hashCode()) * 31;
            result = (result + city.hashCode()) * 31;
            result = (result + id.hashCode()) * 31;
            result = (result + (likes != null ? likes.hashCode() : 0)) * 31;
            result = (result + martyrdomDate.hashCode()) * 31;
            result = (result + name.hashCode()) * 31;
            result = (result + photo.hashCode()) * 31;
            // rel is dereferenced directly here, so a Result with a null rel throws
            // NullPointerException when hashed. The same holds for views on the last line.
            result = (rel.hashCode() + result) * 31;
            // statement is guarded like biography, so a record with no statement still hashes when
            // the other required fields are set.
            result = (result + (statement != null ? statement.hashCode() : 0)) * 31;
            return views.hashCode() + result;
        }

        public final String getBiography() {
            return this.biography;
        }

        public final String getCapacity() {
            return this.capacity;
        }

        public final String getCity() {
            return this.city;
        }

        public final String getId() {
            return this.id;
        }

        public final String getLikes() {
            return this.likes;
        }

        public final String getMartyrdomDate() {
            return this.martyrdomDate;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPhoto() {
            return this.photo;
        }

        public final Rel getRel() {
            return this.rel;
        }

        public final String getStatement() {
            return this.statement;
        }

        public final String getViews() {
            return this.views;
        }

        @Override
        public final String toString() {
            return "Result(biography=" + this.biography + ", capacity=" + this.capacity + ", city=" + this.city + ", id=" + this.id + ", likes=" + this.likes + ", martyrdomDate=" + this.martyrdomDate + ", name=" + this.name + ", photo=" + this.photo + ", rel=" + this.rel + ", statement=" + this.statement + ", views=" + this.views + ')';
        }

        /**
         * Links and media attached to a record: a like URL, a list of photos, a share URL and one
         * video.
         */
        public static final class Rel {
            @SerializedName("like")
            private Rel.Like like;
            @SerializedName("photos")
            private List<Rel.Photo> photos;
            @SerializedName("share_url")
            private Rel.ShareUrl shareUrl;
            @SerializedName("video")
            private Video video;

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Rel)) return false;
                Rel that = (Rel) other;

                if (!Intrinsics.areEqual(like, that.like)) return false;
                // List equality compares size and then each pair of elements in order with
                // Photo.equals, so the same photos in a different order count as different.
                if (!Intrinsics.areEqual(photos, that.photos)) return false;
                if (!Intrinsics.areEqual(shareUrl, that.shareUrl)) return false;
                if (!Intrinsics.areEqual(video, that.video)) return false;

                return true;
            }

            /**
             * like and shareUrl are hashed directly and must be non-null. photos and video are
             * guarded and add 0 when null.
             */
            @Override
            public final int hashCode() {
                int result = like.hashCode();
                // A List's hashCode is built from its elements' hashCode, so every Photo in the
                // list needs a non-null alt and url here.
                result = 31 * result + (photos != null ? photos.hashCode() : 0);
                result = 31 * result + shareUrl.hashCode();
                result = 31 * result + (video != null ? video.hashCode() : 0);
                return result;
            }

            public final Rel.Like getLike() {
                return this.like;
            }

            /**
             * Returns the list held by this object itself, so a caller that changes it also
             * changes what equals and hashCode see.
             */
            public final List<Rel.Photo> getPhotos() {
                return this.photos;
            }

            public final Rel.ShareUrl getShareUrl() {
                return this.shareUrl;
            }

            public final Video getVideo() {
                return this.video;
            }

            @Override
            public final String toString() {
                return "Rel(like=" + this.like + ", photos=" + this.photos + ", shareUrl=" + this.shareUrl + ", video=" + this.video + ')';
            }

            /**
             * One picture entry with alt text and a URL. Only the URL has a getter.
             */
            public static final class Photo {
                @SerializedName("alt")
                private String alt;
                @SerializedName("url")
                private String url;

                @Override
                public final boolean equals(Object other) {
                    if (this == other) return true;
                    if (!(other instanceof Photo)) return false;
                    Photo that = (Photo) other;

                    if (!Intrinsics.areEqual(alt, that.alt)) return false;
                    if (!Intrinsics.areEqual(url, that.url)) return false;

                    return true;
                }

                @Override
                public final int hashCode() {
                    // Example: alt "a" (hash 97) and url "b" (hash 98) give 97 * 31 + 98 = 3105.
                    // Both fields must be non-null.
                    int result = alt.hashCode();
                    result = 31 * result + url.hashCode();
                    return result;
                }

                public final String getUrl() {
                    return this.url;
                }

                @Override
                public final String toString() {
                    return "Photo(alt=" + this.alt + ", url=" + this.url + ')';
                }
            }

            /**
             * Wrapper around the share link for the record.
             */
            public static final class ShareUrl {
                @SerializedName("url")
                private String url;

                @Override
                public final boolean equals(Object other) {
                    if (this == other) return true;
                    if (!(other instanceof ShareUrl)) return false;
                    ShareUrl that = (ShareUrl) other;

                    if (!Intrinsics.areEqual(url, that.url)) return false;

                    return true;
                }

                @Override
                public final int hashCode() {
                    // The hash is just the URL's hash, so a ShareUrl and a Like with the same URL
                    // get equal hashes while equals still keeps them apart by type.
                    return url.hashCode();
                }

                public final String getUrl() {
                    return this.url;
                }

                @Override
                public final String toString() {
                    return "ShareUrl(url=" + this.url + ')';
                }
            }

            /**
             * Wrapper around the like link for the record; same shape and rules as ShareUrl.
             */
            public static final class Like {
                @SerializedName("url")
                private String url;

                @Override
                public final boolean equals(Object other) {
                    if (this == other) return true;
                    if (!(other instanceof Like)) return false;
                    Like that = (Like) other;

                    if (!Intrinsics.areEqual(url, that.url)) return false;

                    return true;
                }

                @Override
                public final int hashCode() {
                    return url.hashCode();
                }

                public final String getUrl() {
                    return this.url;
                }

                @Override
                public final String toString() {
                    return "Like(url=" + this.url + ')';
                }
            }

            /**
             * The single video attached to a record, with metadata strings, its own links, its
             * frame size and a list of playable sources.
             */
            public static final class Video {
                @SerializedName("category")
                private String category;
                @SerializedName("date")
                private String date;
                @SerializedName("id")
                private String id;
                @SerializedName("image")
                private String image;
                @SerializedName("likes")
                private String likes;
                @SerializedName("rel")
                private Video.VideoRel rel;
                /**
                 * Frame width and height as ints; see Resolution.
                 */
                @SerializedName("resolution")
                private Video.Resolution resolution;
                @SerializedName("source")
                private String source;
                @SerializedName("thumbnail")
                private String thumbnail;
                @SerializedName("title")
                private String title;
                /**
                 * One entry per available quality, each a quality label and URL; see VideoSource.
                 */
                @SerializedName("video")
                private List<Video.VideoSource> video;
                @SerializedName("views")
                private String views;

                @Override
                public final boolean equals(Object other) {
                    if (this == other) return true;
                    if (!(other instanceof Video)) return false;
                    Video that = (Video) other;

                    if (!Intrinsics.areEqual(category, that.category)) return false;
                    if (!Intrinsics.areEqual(date, that.date)) return false;
                    if (!Intrinsics.areEqual(id, that.id)) return false;
                    if (!Intrinsics.areEqual(image, that.image)) return false;
                    if (!Intrinsics.areEqual(likes, that.likes)) return false;
                    if (!Intrinsics.areEqual(rel, that.rel)) return false;
                    if (!Intrinsics.areEqual(resolution, that.resolution)) return false;
                    if (!Intrinsics.areEqual(source, that.source)) return false;
                    if (!Intrinsics.areEqual(thumbnail, that.thumbnail)) return false;
                    if (!Intrinsics.areEqual(title, that.title)) return false;
                    // Compared with List.equals, so source order counts, as with photos in Rel.
                    if (!Intrinsics.areEqual(video, that.video)) return false;
                    if (!Intrinsics.areEqual(views, that.views)) return false;

                    return true;
                }

                /**
                 * Same add-then-multiply fold over all twelve fields in declaration order. None of
                 * them is null-guarded, so besides the four named below, date, id, image, likes,
                 * source, thumbnail, title and video must also be set to hash a Video.
                 */
                @Override
                public final int hashCode() {
                    // category is dereferenced directly, and so are rel, resolution and views
                    // below. All four must be non-null before a Video is hashed.
                    int result = category.hashCode() * 31;
                    result = (result + date.hashCode()) * 31;
                    result = (result + id.hashCode()) * 31;
                    result = (result + image.hashCode()) * 31;
                    // Unlike Result, which guards its likes, this likes is dereferenced directly.
                    result = (result + likes.hashCode()) * 31;
                    result = (rel.hashCode() + result) * 31;
                    result = (resolution.hashCode() + result) * 31;
                    result = (result + source.hashCode()) * 31;
                    result = (result + thumbnail.hashCode()) * 31;
                    result = (result + title.hashCode()) * 31;
                    result = (result + video.hashCode()) * 31;
                    return views.hashCode() + result;
                }

                public final String getDate() {
                    return this.date;
                }

                public final String getId() {
                    return this.id;
                }

                public final String getImage() {
                    return this.image;
                }

                public final String getLikes() {
                    return this.likes;
                }

                public final Video.VideoRel getRel() {
                    return this.rel;
                }

                public final Video.Resolution getResolution() {
                    return this.resolution;
                }

                public final String getThumbnail() {
                    return this.thumbnail;
                }

                public final String getTitle() {
                    return this.title;
                }

                /**
                 * Returns the list reference itself, not a copy.
                 */
                public final List<Video.VideoSource> getVideo() {
                    return this.video;
                }

                public final String getViews() {
                    return this.views;
                }

                @Override
                public final String toString() {
                    return "Video(category=" + this.category + ", date=" + this.date + ", id=" + this.id + ", image=" + this.image + ", likes=" + this.likes + ", rel=" + this.rel + ", resolution=" + this.resolution + ", source=" + this.source + ", thumbnail=" + this.thumbnail + ", title=" + this.title + ", video=" + this.video + ", views=" + this.views + ')';
                }

                /**
                 * Pixel dimensions. Both are primitive ints, so missing keys leave 0 and equality
                 * is a plain numeric compare.
                 */
                public static final class Resolution {
                    /**
                     * Width, combined with y in hashCode.
                     */
                    @SerializedName("x")
                    private int x;
                    @SerializedName("y")
                    private int y;

                    @Override
                    public final boolean equals(Object other) {
                        if (this == other) return true;
                        if (!(other instanceof Resolution)) return false;
                        Resolution that = (Resolution) other;

                        if (x != that.x) return false;
                        if (y != that.y) return false;

                        return true;
                    }

                    @Override
                    public final int hashCode() {
                        // Example: x 1920 and y 1080 give 1920 * 31 + 1080 = 60600. Different
                        // sizes can share a value, since (1, 0) and (0, 31) both give 31.
                        return x * 31 + y;
                    }

                    public final int getX() {
                        return this.x;
                    }

                    public final int getY() {
                        return this.y;
                    }

                    @Override
                    public final String toString() {
                        return "Resolution(x=" + this.x + ", y=" + this.y + ')';
                    }
                }

                /**
                 * The video's own links: a view-counter URL, a like URL and a share URL, each in
                 * its own wrapper type.
                 */
                public static final class VideoRel {
                    @SerializedName("increment_views")
                    private Video.VideoRel.IncrementViews incrementViews;
                    @SerializedName("like")
                    private Video.VideoRel.VideoLike like;
                    @SerializedName("share_url")
                    private Video.VideoRel.VideoShareUrl shareUrl;

                    @Override
                    public final boolean equals(Object other) {
                        if (this == other) return true;
                        if (!(other instanceof VideoRel)) return false;
                        VideoRel that = (VideoRel) other;

                        if (!Intrinsics.areEqual(incrementViews, that.incrementViews)) return false;
                        if (!Intrinsics.areEqual(like, that.like)) return false;
                        if (!Intrinsics.areEqual(shareUrl, that.shareUrl)) return false;

                        return true;
                    }

                    @Override
                    public final int hashCode() {
                        // All three links are dereferenced directly, so each must be non-null
                        // before a VideoRel is hashed.
                        int result = incrementViews.hashCode();
                        result = 31 * result + like.hashCode();
                        result = 31 * result + shareUrl.hashCode();
                        return result;
                    }

                    public final Video.VideoRel.IncrementViews getIncrementViews() {
                        return this.incrementViews;
                    }

                    public final Video.VideoRel.VideoLike getLike() {
                        return this.like;
                    }

                    public final Video.VideoRel.VideoShareUrl getShareUrl() {
                        return this.shareUrl;
                    }

                    @Override
                    public final String toString() {
                        // The printed prefix is "Rel(", the same one Rel uses, so in logs the two
                        // types are told apart only by their field names.
                        return "Rel(incrementViews=" + this.incrementViews + ", like=" + this.like + ", shareUrl=" + this.shareUrl + ')';
                    }

                    /**
                     * Wrapper around the URL tied to the video's view count; one String compared
                     * null-safely.
                     */
                    public static final class IncrementViews {
                        @SerializedName("url")
                        private String url;

                        @Override
                        public final boolean equals(Object other) {
                            if (this == other) return true;
                            if (!(other instanceof IncrementViews)) return false;
                            IncrementViews that = (IncrementViews) other;

                            if (!Intrinsics.areEqual(url, that.url)) return false;

                            return true;
                        }

                        @Override
                        public final int hashCode() {
                            // Hash equals the URL's hash; a null url throws here while equals
                            // still handles it.
                            return url.hashCode();
                        }

                        public final String getUrl() {
                            return this.url;
                        }

                        @Override
                        public final String toString() {
                            return "IncrementViews(url=" + this.url + ')';
                        }
                    }

                    /**
                     * Share link for the video, separate from the record-level ShareUrl type.
                     */
                    public static final class VideoShareUrl {
                        @SerializedName("url")
                        private String url;

                        @Override
                        public final boolean equals(Object other) {
                            if (this == other) return true;
                            if (!(other instanceof VideoShareUrl)) return false;
                            VideoShareUrl that = (VideoShareUrl) other;

                            if (!Intrinsics.areEqual(url, that.url)) return false;

                            return true;
                        }

                        @Override
                        public final int hashCode() {
                            return url.hashCode();
                        }

                        public final String getUrl() {
                            return this.url;
                        }

                        @Override
                        public final String toString() {
                            // Prints "ShareUrl(", the same text as the record-level ShareUrl,
                            // although the types differ and never compare equal.
                            return "ShareUrl(url=" + this.url + ')';
                        }
                    }

                    /**
                     * Like link for the video, separate from the record-level Like type.
                     */
                    public static final class VideoLike {
                        @SerializedName("url")
                        private String url;

                        @Override
                        public final boolean equals(Object other) {
                            if (this == other) return true;
                            if (!(other instanceof VideoLike)) return false;
                            VideoLike that = (VideoLike) other;

                            if (!Intrinsics.areEqual(url, that.url)) return false;

                            return true;
                        }

                        @Override
                        public final int hashCode() {
                            return url.hashCode();
                        }

                        public final String getUrl() {
                            return this.url;
                        }

                        @Override
                        public final String toString() {
                            // Prints "Like(", matching the record-level Like's output even though
                            // the types differ.
                            return "Like(url=" + this.url + ')';
                        }
                    }
                }

                /**
                 * One playable rendition of the video: a quality label and the URL to fetch it
                 * from.
                 */
                public static final class VideoSource {
                    @SerializedName("quality")
                    private String quality;
                    @SerializedName("url")
                    private String url;

                    @Override
                    public final boolean equals(Object other) {
                        if (this == other) return true;
                        if (!(other instanceof VideoSource)) return false;
                        VideoSource that = (VideoSource) other;

                        if (!Intrinsics.areEqual(quality, that.quality)) return false;
                        if (!Intrinsics.areEqual(url, that.url)) return false;

                        return true;
                    }

                    @Override
                    public final int hashCode() {
                        // Both quality and url must be non-null. The result is quality.hashCode()
                        // * 31 + url.hashCode().
                        int result = quality.hashCode();
                        result = 31 * result + url.hashCode();
                        return result;
                    }

                    public final String getQuality() {
                        return this.quality;
                    }

                    public final String getUrl() {
                        return this.url;
                    }

                    @Override
                    public final String toString() {
                        // The output starts with "Video(", the same prefix Video prints.
                        return "Video(quality=" + this.quality + ", url=" + this.url + ')';
                    }
                }
            }
        }
    }
}
