/*
 * Gson-bound model of a single video's detail reply. VideoDetailsResponse wraps one
 * VideoDetailsResult together with a status flag and app status. The result holds string metadata,
 * a VideoDetailsRel with three url link objects (increment_views, like and share_url), an integer
 * x/y resolution, and a list of VideoDetailsVideo entries that pair a quality string with a url.
 * Gson fills the fields through no-argument constructors and @SerializedName keys, and no setters
 * exist. Every class has all-field value equality via Intrinsics.areEqual and a hashCode folding
 * the same fields with multiplier 31. Several hashCode methods dereference fields directly, so
 * hashing needs those fields present, whereas equals tolerates nulls.
 */
package api.response;

import java.util.List;
import lists.ListHashHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import strings.HashCombiner;

/**
 * Top-level reply holding exactly one result object rather than a list.
 */
public final class VideoDetailsResponse extends ApiResponse {

    /**
     * Returned by getApp, which overrides ApiResponse's accessor, so generic response handling
     * reads it without knowing this subclass.
     */
    @SerializedName("app")
    private AppStatusPojo app;

    /**
     * hashCode dereferences this field directly, so a reply without "result" can be compared with
     * equals but throws when hashed.
     */
    @SerializedName("result")
    private VideoDetailsResult result;

    @SerializedName("status")
    private boolean status;

    /**
     * Used by Gson. Until parsing sets values, result and app are null and status is false.
     */
    public VideoDetailsResponse() {}

    @Override
    public boolean equals(Object other) {
        // Returns true for the same instance. A null or foreign argument fails instanceof and
        // returns false.
        if(this != other) {
            if(!(other instanceof VideoDetailsResponse)) {
                return false;
            }
            // Checks result, then status, then app, stopping at the first difference. Nulls on
            // both sides count as equal.
            if(!Intrinsics.areEqual(result, ((VideoDetailsResponse)other).result)) {
                return false;
            }
            if(status != ((VideoDetailsResponse)other).status) {
                return false;
            }
            if(Intrinsics.areEqual(app, ((VideoDetailsResponse)other).app)) {
                return true;
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public AppStatusPojo getApp() {
        AppStatusPojo value = this.app;
        return value;
    }

    public VideoDetailsResult getResult() {
        VideoDetailsResult value = this.result;
        return value;
    }

    @Override
    public int hashCode() {
        // Folds result, status and app. For example, a result hash of 10 with status true and app
        // null gives ((10*31) + 1)*31 + 0 = 9641.
        int resultHash = this.result.hashCode() * 31;
        int statusHash = this.status ? 1 : 0;
        int combined = (resultHash + statusHash) * 31;
        // A missing app contributes 0 instead of throwing, unlike result above.
        AppStatusPojo app = this.app;
        return combined + (app == null ? 0 : app.hashCode());
    }

    @Override
    public String toString() {
        // Field order matches equals and hashCode, with app printed last.
        return "VideoDetailsResponse(result=" + this.result + ", status=" + this.status + ", app=" + this.app + ")";
    }

    /**
     * Detail record for one video. All scalar metadata, including likes and views, is kept as
     * String, while resolution and video are structured.
     */
    public static final class VideoDetailsResult {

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
        private VideoDetailsRel rel;

        @SerializedName("resolution")
        private VideoDetailsResolution resolution;

        @SerializedName("source")
        private String source;

        @SerializedName("thumbnail")
        private String thumbnail;

        @SerializedName("title")
        private String title;

        /**
         * Order-sensitive: equals uses List equality, so the same entries in another order compare
         * unequal.
         */
        @SerializedName("video")
        private List<VideoDetailsVideo> video;

        @SerializedName("views")
        private String views;

        /**
         * Gson fills all twelve fields through reflection after this constructor runs; absent keys
         * leave them null.
         */
        public VideoDetailsResult() {}

        public String getDate() {
            String value = this.date;
            return value;
        }

        public String getId() {
            String value = this.id;
            return value;
        }

        public String getImage() {
            String value = this.image;
            return value;
        }

        public String getLikes() {
            String value = this.likes;
            return value;
        }

        public VideoDetailsRel getRel() {
            VideoDetailsRel value = this.rel;
            return value;
        }

        /**
         * Compares all twelve fields in declaration order with null-tolerant checks, returning
         * false on the first mismatch.
         */
        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(!(other instanceof VideoDetailsResult)) {
                    return false;
                }
                if(!Intrinsics.areEqual(category, ((VideoDetailsResult)other).category)) {
                    return false;
                }
                if(!Intrinsics.areEqual(date, ((VideoDetailsResult)other).date)) {
                    return false;
                }
                if(!Intrinsics.areEqual(id, ((VideoDetailsResult)other).id)) {
                    return false;
                }
                if(!Intrinsics.areEqual(image, ((VideoDetailsResult)other).image)) {
                    return false;
                }
                if(!Intrinsics.areEqual(likes, ((VideoDetailsResult)other).likes)) {
                    return false;
                }
                if(!Intrinsics.areEqual(rel, ((VideoDetailsResult)other).rel)) {
                    return false;
                }
                if(!Intrinsics.areEqual(resolution, ((VideoDetailsResult)other).resolution)) {
                    return false;
                }
                if(!Intrinsics.areEqual(source, ((VideoDetailsResult)other).source)) {
                    return false;
                }
                if(!Intrinsics.areEqual(thumbnail, ((VideoDetailsResult)other).thumbnail)) {
                    return false;
                }
                if(!Intrinsics.areEqual(title, ((VideoDetailsResult)other).title)) {
                    return false;
                }
                if(!Intrinsics.areEqual(video, ((VideoDetailsResult)other).video)) {
                    return false;
                }
                if(Intrinsics.areEqual(views, ((VideoDetailsResult)other).views)) {
                    return true;
                }
                else {
                    return false;
                }
            }
            return true;
        }

        public VideoDetailsResolution getResolution() {
            VideoDetailsResolution value = this.resolution;
            return value;
        }

        public String getThumbnail() {
            String value = this.thumbnail;
            return value;
        }

        public String getTitle() {
            String value = this.title;
            return value;
        }

        public List<VideoDetailsVideo> getVideo() {
            List<VideoDetailsVideo> value = this.video;
            return value;
        }

        public String getViews() {
            String value = this.views;
            return value;
        }

        @Override
        public int hashCode() {
            // category, rel, resolution and views are dereferenced directly, so the JSON must
            // supply them before the object can be hashed. likes is null-checked, the remaining
            // strings go through HashCombiner.combine, and video goes through
            // ListHashHelper.hashList. Each step multiplies by 31, so the field order must stay
            // aligned with equals.
            int categoryHash = this.category.hashCode() * 31;
            int dateHash = HashCombiner.combine(this.date, categoryHash, 31);
            int idHash = HashCombiner.combine(this.id, dateHash, 31);
            int imageHash = HashCombiner.combine(this.image, idHash, 31);
            String likes = this.likes;
            // likes contributes 0 when null, and the sum is then multiplied by 31.
            int likesHash = (imageHash + (likes == null ? 0 : likes.hashCode())) * 31;
            // rel and then resolution are each added to the running value and multiplied by 31.
            // Both throw NullPointerException when their JSON objects are missing.
            int relHash = (this.rel.hashCode() + likesHash) * 31;
            int resolutionHash = (this.resolution.hashCode() + relHash) * 31;
            int sourceHash = HashCombiner.combine(this.source, resolutionHash, 31);
            int thumbnailHash = HashCombiner.combine(this.thumbnail, sourceHash, 31);
            int titleHash = HashCombiner.combine(this.title, thumbnailHash, 31);
            int videoHash = ListHashHelper.hashList(this.video, titleHash, 31);
            // views is added last without a multiply, closing the chain.
            return this.views.hashCode() + videoHash;
        }

        @Override
        public String toString() {
            // Uses the short label "Result(" and prints every field, so nested objects appear
            // through their own short toString forms.
            return "Result(category=" + this.category + ", date=" + this.date + ", id=" + this.id + ", image=" + this.image + ", likes=" + this.likes + ", rel=" + this.rel + ", resolution=" + this.resolution + ", source=" + this.source + ", thumbnail=" + this.thumbnail + ", title=" + this.title + ", video=" + this.video + ", views=" + this.views + ")";
        }

        /**
         * Groups the three link objects of a video detail, each wrapping one url string.
         */
        public static final class VideoDetailsRel {

            @SerializedName("increment_views")
            private VideoDetailsIncrementViews incrementViews;

            @SerializedName("like")
            private VideoDetailsLike like;

            @SerializedName("share_url")
            private VideoDetailsShareUrl shareUrl;

            public VideoDetailsRel() {}

            @Override
            public boolean equals(Object other) {
                // Checks incrementViews, like and shareUrl in order; nulls on both sides match.
                if(this != other) {
                    if(!(other instanceof VideoDetailsRel)) {
                        return false;
                    }
                    if(!Intrinsics.areEqual(incrementViews, ((VideoDetailsRel)other).incrementViews)) {
                        return false;
                    }
                    if(!Intrinsics.areEqual(like, ((VideoDetailsRel)other).like)) {
                        return false;
                    }
                    if(Intrinsics.areEqual(shareUrl, ((VideoDetailsRel)other).shareUrl)) {
                        return true;
                    }
                    else {
                        return false;
                    }
                }
                return true;
            }

            public VideoDetailsIncrementViews getIncrementViews() {
                VideoDetailsIncrementViews value = this.incrementViews;
                return value;
            }

            public VideoDetailsLike getLike() {
                VideoDetailsLike value = this.like;
                return value;
            }

            public VideoDetailsShareUrl getShareUrl() {
                VideoDetailsShareUrl value = this.shareUrl;
                return value;
            }

            @Override
            public int hashCode() {
                // Combines incrementViews, then like, then shareUrl. With hashes 1, 2 and 3, the
                // result is (2 + 1*31)*31 + 3 = 1026. All three links must be present for hashing
                // to succeed.
                return this.shareUrl.hashCode() + (this.like.hashCode() + this.incrementViews.hashCode() * 31) * 31;
            }

            @Override
            public String toString() {
                return "Rel(incrementViews=" + this.incrementViews + ", like=" + this.like + ", shareUrl=" + this.shareUrl + ")";
            }

            /**
             * Single-url wrapper for the increment_views link. equals handles a null url, but
             * hashCode does not.
             */
            public static final class VideoDetailsIncrementViews {

                @SerializedName("url")
                private String url;

                public VideoDetailsIncrementViews() {}

                @Override
                public boolean equals(Object other) {
                    if(this != other) {
                        if(!(other instanceof VideoDetailsIncrementViews)) {
                            return false;
                        }
                        if(Intrinsics.areEqual(this.url, ((VideoDetailsIncrementViews)other).url)) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                    return true;
                }

                public String getUrl() {
                    String value = this.url;
                    return value;
                }

                @Override
                public int hashCode() {
                    // Throws NullPointerException when the JSON object carried no "url".
                    return this.url.hashCode();
                }

                @Override
                public String toString() {
                    return "IncrementViews(url=" + this.url + ")";
                }
            }

            /**
             * Single-url wrapper for the like link, with the same null behaviour as the other link
             * wrappers.
             */
            public static final class VideoDetailsLike {
                @SerializedName("url")
                private String url;

                public VideoDetailsLike() {
                    super();
                }

                @Override
                public boolean equals(Object other) {
                    if(this != other) {
                        if(!(other instanceof VideoDetailsLike)) {
                            return false;
                        }
                        if(Intrinsics.areEqual(this.url, ((VideoDetailsLike)other).url)) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                    return true;
                }

                public String getUrl() {
                    String value = this.url;
                    return value;
                }

                @Override
                public int hashCode() {
                    return this.url.hashCode();
                }

                @Override
                public String toString() {
                    return "Like(url=" + this.url + ")";
                }
            }

            /**
             * Single-url wrapper for the share_url link. It needs url set before hashing.
             */
            public static final class VideoDetailsShareUrl {
                @SerializedName("url")
                private String url;

                public VideoDetailsShareUrl() {
                    super();
                }

                @Override
                public boolean equals(Object other) {
                    if(this != other) {
                        if(!(other instanceof VideoDetailsShareUrl)) {
                            return false;
                        }
                        if(Intrinsics.areEqual(this.url, ((VideoDetailsShareUrl)other).url)) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                    return true;
                }

                public String getUrl() {
                    String value = this.url;
                    return value;
                }

                @Override
                public int hashCode() {
                    return this.url.hashCode();
                }

                @Override
                public String toString() {
                    return "ShareUrl(url=" + this.url + ")";
                }
            }
        }

        /**
         * Integer x/y pair. Because both are primitives, missing keys leave 0, and neither equals
         * nor hashCode can throw on absent data.
         */
        public static final class VideoDetailsResolution {
            @SerializedName("x")
            private int x;

            @SerializedName("y")
            private int y;

            public VideoDetailsResolution() {
                super();
            }

            @Override
            public boolean equals(Object other) {
                if(this != other) {
                    if(!(other instanceof VideoDetailsResolution)) {
                        return false;
                    }
                    // Compares x first, then y; both must match for true.
                    if(this.x != ((VideoDetailsResolution)other).x) {
                        return false;
                    }
                    if(this.y == ((VideoDetailsResolution)other).y) {
                        return true;
                    }
                    else {
                        return false;
                    }
                }
                return true;
            }

            public int getX() {
                return this.x;
            }

            public int getY() {
                return this.y;
            }

            @Override
            public int hashCode() {
                // Order-sensitive. For x=1920 and y=1080 this gives 1920*31 + 1080 = 60600,
                // whereas the swapped pair gives 1080*31 + 1920 = 35400, so transposed dimensions
                // do not collide.
                return this.x * 31 + this.y;
            }

            @Override
            public String toString() {
                return "Resolution(x=" + this.x + ", y=" + this.y + ")";
            }
        }

        /**
         * One playable variant of the video, pairing a quality string with its url.
         */
        public static final class VideoDetailsVideo {
            @SerializedName("quality")
            private String quality;

            @SerializedName("url")
            private String url;

            public VideoDetailsVideo() {
                super();
            }

            @Override
            public boolean equals(Object other) {
                // Matches on quality first, then url, with null-tolerant comparisons.
                if(this != other) {
                    if(!(other instanceof VideoDetailsVideo)) {
                        return false;
                    }
                    if(!Intrinsics.areEqual(this.quality, ((VideoDetailsVideo)other).quality)) {
                        return false;
                    }
                    if(Intrinsics.areEqual(this.url, ((VideoDetailsVideo)other).url)) {
                        return true;
                    }
                    else {
                        return false;
                    }
                }
                return true;
            }

            public String getQuality() {
                String value = this.quality;
                return value;
            }

            public String getUrl() {
                String value = this.url;
                return value;
            }

            @Override
            public int hashCode() {
                // Both strings are dereferenced, so an entry missing either key throws here.
                // quality is weighted by 31 and url is added unscaled.
                return this.url.hashCode() + this.quality.hashCode() * 31;
            }

            @Override
            public String toString() {
                return "Video(quality=" + this.quality + ", url=" + this.url + ")";
            }
        }
    }
}
