/*
 * Describes the JSON shape of a paged timeline reply so Gson can bind it by the @SerializedName
 * keys. The top-level TimelineResponse holds paging counters, a status flag, an app block and a
 * list of TimelineResult entries. Each entry may carry events, photos, video files and a Rel block
 * of link objects, which can itself nest a full Video. Every class is final and exposes only
 * getters, so other code can only read the fields Gson fills. Each class defines value equality
 * through Kotlin's null-safe Intrinsics.areEqual, a 31-based hashCode over the same fields, and a
 * toString that prints every field.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends ApiResponse and overrides its getApp accessor. Of the six bound fields, only results and
 * app have getters in this class. The counters and status are read only by equals, hashCode and
 * toString.
 */
public final class TimelineResponse extends ApiResponse {

    /**
     * Gson maps the JSON key count here. As a primitive int it stays 0 when the key is absent,
     * unlike the boxed counts in TimelineResult, which stay null.
     */
    @SerializedName("count")
    private int count;

    /**
     * Page number of this reply. It is compared in equals and folded into hashCode right after
     * count.
     */
    @SerializedName("page")
    private int page;

    /**
     * The JSON key is the singular result while the field is plural. hashCode calls
     * results.hashCode() with no null check, so the result key must be present for a
     * TimelineResponse to be hashed; equals and toString accept a null list.
     */
    @SerializedName("result")
    private List<TimelineResult> results;

    /**
     * Primitive boolean, so it is false when the key is absent. hashCode maps it to 1 for true and
     * 0 for false.
     */
    @SerializedName("status")
    private boolean status;

    /**
     * Bound from total_count and kept apart from count. Both ints take part in equals and
     * hashCode.
     */
    @SerializedName("total_count")
    private int totalCount;

    /**
     * The only reference field of TimelineResponse whose hashCode contribution is null-guarded, so
     * the app key may be missing without affecting hashing.
     */
    @SerializedName("app")
    private AppStatusPojo app;

    /**
     * One timeline entry. Every field is a reference type, so any key absent from the JSON leaves
     * its field null. equals tolerates that for all fields, and hashCode for all but postType.
     * Nothing in this class ties postType to which of the events, photos, video or rel groups are
     * filled.
     */
    public static final class TimelineResult {

        @SerializedName("ardate")
        private String ardate;

        @SerializedName("category")
        private String category;

        @SerializedName("date")
        private String date;

        @SerializedName("end_time")
        private String endTime;

        @SerializedName("event_month_day")
        private String eventMonthDay;

        @SerializedName("events")
        private List<Event> events;

        /**
         * Boxed Integer, so an absent events_count stays null rather than 0. It has no getter here
         * and is reached only through equals, hashCode and toString.
         */
        @SerializedName("events_count")
        private Integer eventsCount;

        @SerializedName("id")
        private String id;

        @SerializedName("image")
        private String image;

        /**
         * likes and views are bound as strings, so the JSON values are kept as text and compared
         * by string equality rather than numerically.
         */
        @SerializedName("likes")
        private String likes;

        @SerializedName("number")
        private String number;

        @SerializedName("photos")
        private List<Photo> photos;

        /**
         * Boxed like eventsCount, so a missing photos_count is null. hashCode adds 0 for it in
         * that case.
         */
        @SerializedName("photos_count")
        private Integer photosCount;

        @SerializedName("picture")
        private String picture;

        /**
         * Required for hashing. TimelineResult.hashCode calls postType.hashCode() with no null
         * check, unlike every other field in this class.
         */
        @SerializedName("post_type")
        private String postType;

        /**
         * Link block for the entry. Its type is TimelineResult.Rel, a different class from
         * Photo.Rel, which binds a different key set.
         */
        @SerializedName("rel")
        private Rel rel;

        /**
         * Reuses the nested Rel.Video.Resolution type, so the resolution key is expected to hold
         * an object with integer keys x and y.
         */
        @SerializedName("resolution")
        private Rel.Video.Resolution resolution;

        @SerializedName("start_time")
        private String startTime;

        @SerializedName("summary")
        private String summary;

        @SerializedName("thumbnail")
        private String thumbnail;

        @SerializedName("title")
        private String title;

        /**
         * Typed as VideoFile, which binds the same quality and url keys as Rel.Video.VideoSource.
         * The two are never equal to each other, because each equals checks instanceof its own
         * type.
         */
        @SerializedName("video")
        private List<VideoFile> video;

        @SerializedName("views")
        private String views;

        /**
         * A dated event with two string keys. Value equality compares date, then event.
         */
        public static final class Event {

            @SerializedName("date")
            private String date;

            @SerializedName("event")
            private String event;

            /**
             * The same reference returns true at once, and the instanceof test also rejects null.
             * Intrinsics.areEqual treats two nulls as equal, so events missing the same key still
             * match.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Event)) {
                    return false;
                }
                Event event = (Event) obj;
                if (!Intrinsics.areEqual(this.date, event.date)) {
                    return false;
                }
                return Intrinsics.areEqual(this.event, event.event);
            }

            public final String getDate() {
                return this.date;
            }

            public final String getEvent() {
                return this.event;
            }

            /**
             * Folds date first, then event. With date "a" (hash 97) and event "b" (hash 98) the
             * result is 97 * 31 + 98 = 3105. Both fields are dereferenced, so each must be
             * non-null for hashing even though equals accepts nulls.
             */
            public int hashCode() {
                return this.event.hashCode() + (this.date.hashCode() * 31);
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Event(date=");
                builder.append(this.date);
                builder.append(", event=");
                return builder.append(this.event).append(')').toString();
            }
        }

        /**
         * One photo within an entry's photos list: a likes string, a title, and its own Rel block
         * holding a like link and a photo string.
         */
        public static final class Photo {

            @SerializedName("likes")
            private String likes;

            @SerializedName("rel")
            private Rel rel;

            @SerializedName("title")
            private String title;

            /**
             * A separate class from TimelineResult.Rel. It binds like and photo, where photo is a
             * plain string rather than a link object.
             */
            public static final class Rel {

                @SerializedName("like")
                private Like like;

                @SerializedName("photo")
                private String photo;

                /**
                 * A single-url link object. It has the same shape as TimelineResult.Rel.Like, but
                 * the two are different types and never compare equal.
                 */
                public static final class Like {

                    @SerializedName("url")
                    private String url;

                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        if (obj instanceof Like) {
                            return Intrinsics.areEqual(this.url, ((Like) obj).url);
                        }
                        return false;
                    }

                    public final String getUrl() {
                        return this.url;
                    }

                    /**
                     * Returns the url's own hash, so url must be non-null when a Like is hashed.
                     */
                    public int hashCode() {
                        return this.url.hashCode();
                    }

                    public String toString() {
                        return new StringBuilder("Like(url=").append(this.url).append(')').toString();
                    }
                }

                /**
                 * Compares like through Like.equals, then photo. The && stops at the first
                 * mismatch.
                 */
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (obj instanceof Rel) {
                        Rel rel = (Rel) obj;
                        return Intrinsics.areEqual(this.like, rel.like) && Intrinsics.areEqual(this.photo, rel.photo);
                    }
                    return false;
                }

                public final Like getLike() {
                    return this.like;
                }

                public final String getPhoto() {
                    return this.photo;
                }

                /**
                 * Folds like first, then photo. A null like or photo throws NullPointerException
                 * here.
                 */
                public int hashCode() {
                    return this.photo.hashCode() + (this.like.hashCode() * 31);
                }

                public String toString() {
                    StringBuilder builder = new StringBuilder("Rel(like=");
                    builder.append(this.like);
                    builder.append(", photo=");
                    return builder.append(this.photo).append(')').toString();
                }
            }

            /**
             * Checks likes, rel, then title, returning false at the first difference. The rel
             * comparison recurses into Photo.Rel.equals and from there into Like.equals.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Photo)) {
                    return false;
                }
                Photo photo = (Photo) obj;
                if (!Intrinsics.areEqual(this.likes, photo.likes)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.rel, photo.rel)) {
                    return false;
                }
                return Intrinsics.areEqual(this.title, photo.title);
            }

            public final String getLikes() {
                return this.likes;
            }

            public final Rel getRel() {
                return this.rel;
            }

            public final String getTitle() {
                return this.title;
            }

            /**
             * The fold order is likes, rel, title: ((likes * 31) + rel) * 31 + title. For hashes
             * 1, 2 and 3 that gives (31 + 2) * 31 + 3 = 1026. All three fields, and the url inside
             * rel.like, must be non-null.
             */
            public int hashCode() {
                return this.title.hashCode() + ((this.rel.hashCode() + (this.likes.hashCode() * 31)) * 31);
            }

            /**
             * The nested rel prints through Photo.Rel.toString and Like.toString, giving output
             * such as Photo(likes=5, rel=Rel(like=Like(url=...), photo=...), title=...).
             */
            public String toString() {
                StringBuilder builder = new StringBuilder("Photo(likes=");
                builder.append(this.likes);
                builder.append(", rel=");
                builder.append(this.rel);
                builder.append(", title=");
                return builder.append(this.title).append(')').toString();
            }
        }

        /**
         * A quality and url pair from the entry's video list.
         */
        public static final class VideoFile {

            @SerializedName("quality")
            private String quality;

            @SerializedName("url")
            private String url;

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof VideoFile)) {
                    return false;
                }
                VideoFile videoFile = (VideoFile) obj;
                if (!Intrinsics.areEqual(this.quality, videoFile.quality)) {
                    return false;
                }
                return Intrinsics.areEqual(this.url, videoFile.url);
            }

            public final String getQuality() {
                return this.quality;
            }

            public final String getUrl() {
                return this.url;
            }

            /**
             * Folds quality, then url. Both must be non-null for hashing.
             */
            public int hashCode() {
                return this.url.hashCode() + (this.quality.hashCode() * 31);
            }

            /**
             * The printed label is Video, not VideoFile, so the output reads the same as
             * Rel.Video.VideoSource's toString.
             */
            public String toString() {
                StringBuilder builder = new StringBuilder("Video(quality=");
                builder.append(this.quality);
                builder.append(", url=");
                return builder.append(this.url).append(')').toString();
            }
        }

        /**
         * Link block of a timeline entry. Unlike most classes here, its hashCode guards each of
         * the six fields against null, so any subset of the keys may be missing from the JSON.
         */
        public static final class Rel {

            @SerializedName("increment_views")
            private IncrementViews incrementViews;

            @SerializedName("like")
            private Like like;

            @SerializedName("self")
            private Self self;

            /**
             * link is bound to the same Self type as self, so both keys are expected to hold an
             * object with a single url key.
             */
            @SerializedName("link")
            private Self link;

            @SerializedName("share_url")
            private ShareUrl shareUrl;

            /**
             * The video key holds a full nested Video object, with its own rel, resolution and
             * source list, rather than a plain url.
             */
            @SerializedName("video")
            private Video video;

            public final IncrementViews getIncrementViews() {
                return this.incrementViews;
            }

            public final Like getLike() {
                return this.like;
            }

            public final Self getLink() {
                return this.link;
            }

            public final Self getSelf() {
                return this.self;
            }

            public final ShareUrl getShareUrl() {
                return this.shareUrl;
            }

            /**
             * Each null field contributes 0, so a Rel with all six keys missing hashes to 0, since
             * zero terms multiplied by 31 stay 0. It uses the same six fields equals compares,
             * which keeps equal Rel objects hashing alike, so a field added to one method must be
             * added to the other. A present field still needs its own inner values non-null when
             * its hashCode runs.
             */
            public int hashCode() {
                IncrementViews incrementViews = this.incrementViews;
                int result = (incrementViews == null ? 0 : incrementViews.hashCode()) * 31;
                Like like = this.like;
                result = (result + (like == null ? 0 : like.hashCode())) * 31;
                Self self = this.self;
                result = (result + (self == null ? 0 : self.hashCode())) * 31;
                Self link = this.link;
                result = (result + (link == null ? 0 : link.hashCode())) * 31;
                ShareUrl shareUrl = this.shareUrl;
                result = (result + (shareUrl == null ? 0 : shareUrl.hashCode())) * 31;
                Video video = this.video;
                return result + (video != null ? video.hashCode() : 0);
            }

            /**
             * Prints all six fields in declaration order, with absent ones shown as null.
             */
            public String toString() {
                StringBuilder builder = new StringBuilder("Rel(incrementViews=");
                builder.append(this.incrementViews);
                builder.append(", like=");
                builder.append(this.like);
                builder.append(", self=");
                builder.append(this.self);
                builder.append(", link=");
                builder.append(this.link);
                builder.append(", shareUrl=");
                builder.append(this.shareUrl);
                builder.append(", video=");
                builder.append(this.video);
                builder.append(')');
                return builder.toString();
            }

            public final Video getVideo() {
                return this.video;
            }

            /**
             * Compares fields in the same order hashCode folds them. The video comparison recurses
             * into Video.equals, and so into that video's rel, resolution and source list.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Rel)) {
                    return false;
                }
                Rel rel = (Rel) obj;
                if (!Intrinsics.areEqual(this.incrementViews, rel.incrementViews)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.like, rel.like)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.self, rel.self)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.link, rel.link)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.shareUrl, rel.shareUrl)) {
                    return false;
                }
                return Intrinsics.areEqual(this.video, rel.video);
            }

            /**
             * Wraps the url bound from increment_views. getUrl is its only accessor.
             */
            public static final class IncrementViews {

                @SerializedName("url")
                private String url;

                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (obj instanceof IncrementViews) {
                        return Intrinsics.areEqual(this.url, ((IncrementViews) obj).url);
                    }
                    return false;
                }

                public final String getUrl() {
                    return this.url;
                }

                /**
                 * url must be non-null here, although the enclosing Rel.hashCode tolerates the
                 * whole IncrementViews being null.
                 */
                public int hashCode() {
                    return this.url.hashCode();
                }

                public String toString() {
                    return new StringBuilder("IncrementViews(url=").append(this.url).append(')').toString();
                }
            }

            /**
             * A like link for the entry. It is a separate class from Photo.Rel.Like and from
             * VideoRel.VideoLike.
             */
            public static final class Like {

                @SerializedName("url")
                private String url;

                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (obj instanceof Like) {
                        return Intrinsics.areEqual(this.url, ((Like) obj).url);
                    }
                    return false;
                }

                public final String getUrl() {
                    return this.url;
                }

                public int hashCode() {
                    return this.url.hashCode();
                }

                public String toString() {
                    return new StringBuilder("Like(url=").append(this.url).append(')').toString();
                }
            }

            /**
             * Used for both the self and the link keys of Rel, so both are read through getUrl.
             */
            public static final class Self {

                @SerializedName("url")
                private String url;

                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (obj instanceof Self) {
                        return Intrinsics.areEqual(this.url, ((Self) obj).url);
                    }
                    return false;
                }

                public final String getUrl() {
                    return this.url;
                }

                public int hashCode() {
                    return this.url.hashCode();
                }

                public String toString() {
                    return new StringBuilder("Self(url=").append(this.url).append(')').toString();
                }
            }

            /**
             * Wraps the url bound from share_url.
             */
            public static final class ShareUrl {

                @SerializedName("url")
                private String url;

                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (obj instanceof ShareUrl) {
                        return Intrinsics.areEqual(this.url, ((ShareUrl) obj).url);
                    }
                    return false;
                }

                public final String getUrl() {
                    return this.url;
                }

                /**
                 * As with the other single-url types, url must be non-null for hashing.
                 */
                public int hashCode() {
                    return this.url.hashCode();
                }

                public String toString() {
                    return new StringBuilder("ShareUrl(url=").append(this.url).append(')').toString();
                }
            }

            /**
             * Full video record nested under an entry's rel.video. hashCode dereferences all
             * twelve fields, so a Video can be hashed only when every key was present. equals
             * still works with nulls.
             */
            public static final class Video {

                /**
                 * Neither category nor source has a getter in this class. Both take part only in
                 * equals, hashCode and toString.
                 */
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
                private VideoRel rel;

                @SerializedName("resolution")
                private Resolution resolution;

                @SerializedName("source")
                private String source;

                @SerializedName("thumbnail")
                private String thumbnail;

                @SerializedName("title")
                private String title;

                /**
                 * A list of VideoSource quality and url pairs. It is hashed via List.hashCode,
                 * which combines each element's hashCode, so every element needs non-null fields.
                 */
                @SerializedName("video")
                private List<VideoSource> video;

                @SerializedName("views")
                private String views;

                /**
                 * Pixel dimensions from the integer keys x and y. As primitives they stay 0 when a
                 * key is absent, and no null handling is needed.
                 */
                public static final class Resolution {

                    @SerializedName("x")
                    private int pixelX;

                    @SerializedName("y")
                    private int pixelY;

                    /**
                     * Primitive fields are compared with !=, so two resolutions are equal only
                     * when both axes match exactly.
                     */
                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        if (!(obj instanceof Resolution)) {
                            return false;
                        }
                        Resolution resolution = (Resolution) obj;
                        if (this.pixelX != resolution.pixelX) {
                            return false;
                        }
                        return this.pixelY == resolution.pixelY;
                    }

                    public final int getPixelX() {
                        return this.pixelX;
                    }

                    public final int getPixelY() {
                        return this.pixelY;
                    }

                    /**
                     * For example, x = 1920 and y = 1080 give 1920 * 31 + 1080 = 60600. Swapping
                     * the axes gives 1080 * 31 + 1920 = 35400, so orientation changes the hash.
                     */
                    public int hashCode() {
                        return (this.pixelX * 31) + this.pixelY;
                    }

                    public String toString() {
                        StringBuilder builder = new StringBuilder("Resolution(x=");
                        builder.append(this.pixelX);
                        builder.append(", y=");
                        return builder.append(this.pixelY).append(')').toString();
                    }
                }

                /**
                 * A three-link subset of Rel for a nested Video: it has no self, link or video
                 * keys. Its nested types repeat the single-url shape under distinct names.
                 */
                public static final class VideoRel {

                    @SerializedName("increment_views")
                    private VideoIncrementViews incrementViews;

                    @SerializedName("like")
                    private VideoLike like;

                    @SerializedName("share_url")
                    private VideoShareUrl shareUrl;

                    public static final class VideoIncrementViews {

                        @SerializedName("url")
                        private String url;

                        public boolean equals(Object obj) {
                            if (this == obj) {
                                return true;
                            }
                            if (obj instanceof VideoIncrementViews) {
                                return Intrinsics.areEqual(this.url, ((VideoIncrementViews) obj).url);
                            }
                            return false;
                        }

                        public final String getUrl() {
                            return this.url;
                        }

                        public int hashCode() {
                            return this.url.hashCode();
                        }

                        /**
                         * Prints with the label IncrementViews rather than VideoIncrementViews, so
                         * its output reads the same as Rel.IncrementViews'.
                         */
                        public String toString() {
                            return new StringBuilder("IncrementViews(url=").append(this.url).append(')').toString();
                        }
                    }

                    public static final class VideoLike {

                        @SerializedName("url")
                        private String url;

                        public boolean equals(Object obj) {
                            if (this == obj) {
                                return true;
                            }
                            if (!(obj instanceof VideoLike)) {
                                return false;
                            }
                            return Intrinsics.areEqual(this.url, ((VideoLike) obj).url);
                        }

                        public final String getUrl() {
                            return this.url;
                        }

                        public int hashCode() {
                            return this.url.hashCode();
                        }

                        public String toString() {
                            // The label is Like, the same as both other Like classes print, so
                            // logs do not show which type produced it.
                            return new StringBuilder("Like(url=").append(this.url).append(')').toString();
                        }
                    }

                    public static final class VideoShareUrl {

                        @SerializedName("url")
                        private String url;

                        public boolean equals(Object obj) {
                            if (this == obj) {
                                return true;
                            }
                            if (obj instanceof VideoShareUrl) {
                                return Intrinsics.areEqual(this.url, ((VideoShareUrl) obj).url);
                            }
                            return false;
                        }

                        public final String getUrl() {
                            return this.url;
                        }

                        public int hashCode() {
                            return this.url.hashCode();
                        }

                        public String toString() {
                            return new StringBuilder("ShareUrl(url=").append(this.url).append(')').toString();
                        }
                    }

                    /**
                     * Compares incrementViews, like and shareUrl in that order, each through its
                     * own single-url equals.
                     */
                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        if (!(obj instanceof VideoRel)) {
                            return false;
                        }
                        VideoRel videoRel = (VideoRel) obj;
                        if (!Intrinsics.areEqual(this.incrementViews, videoRel.incrementViews)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.like, videoRel.like)) {
                            return false;
                        }
                        return Intrinsics.areEqual(this.shareUrl, videoRel.shareUrl);
                    }

                    public final VideoIncrementViews getIncrementViews() {
                        return this.incrementViews;
                    }

                    public final VideoLike getLike() {
                        return this.like;
                    }

                    public final VideoShareUrl getShareUrl() {
                        return this.shareUrl;
                    }

                    /**
                     * All three fields are dereferenced, so increment_views, like and share_url
                     * must each be present for hashing. Video.hashCode folds in rel.hashCode(), so
                     * this requirement carries up to the Video and to the enclosing Rel.
                     */
                    public int hashCode() {
                        return this.shareUrl.hashCode() + ((this.like.hashCode() + (this.incrementViews.hashCode() * 31)) * 31);
                    }

                    /**
                     * The label is Rel, the same as TimelineResult.Rel prints, although the field
                     * set differs.
                     */
                    public String toString() {
                        StringBuilder builder = new StringBuilder("Rel(incrementViews=");
                        builder.append(this.incrementViews);
                        builder.append(", like=");
                        builder.append(this.like);
                        builder.append(", shareUrl=");
                        builder.append(this.shareUrl);
                        builder.append(')');
                        return builder.toString();
                    }
                }

                /**
                 * Walks all twelve fields in declaration order and returns false at the first
                 * mismatch. The video list compares element by element through List.equals and
                 * VideoSource.equals, so order matters.
                 */
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof Video)) {
                        return false;
                    }
                    Video other = (Video) obj;
                    if (!Intrinsics.areEqual(this.category, other.category)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.date, other.date)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.id, other.id)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.image, other.image)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.likes, other.likes)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.rel, other.rel)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.resolution, other.resolution)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.source, other.source)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.thumbnail, other.thumbnail)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.title, other.title)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.video, other.video)) {
                        return false;
                    }
                    return Intrinsics.areEqual(this.views, other.views);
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

                public final VideoRel getRel() {
                    return this.rel;
                }

                public final Resolution getResolution() {
                    return this.resolution;
                }

                public final String getThumbnail() {
                    return this.thumbnail;
                }

                public final String getTitle() {
                    return this.title;
                }

                public final List<VideoSource> getVideo() {
                    return this.video;
                }

                public final String getViews() {
                    return this.views;
                }

                /**
                 * category, rel, resolution and views are dereferenced directly, so each must be
                 * non-null. The string and list fields are folded in one by one. views is added
                 * last with no trailing multiply by 31.
                 */
                public int hashCode() {
                    int result = this.category.hashCode() * 31;
                    result = (result + this.date.hashCode()) * 31;
                    result = (result + this.id.hashCode()) * 31;
                    result = (result + this.image.hashCode()) * 31;
                    result = (result + this.likes.hashCode()) * 31;
                    result = (this.rel.hashCode() + result) * 31;
                    result = (this.resolution.hashCode() + result) * 31;
                    result = (result + this.source.hashCode()) * 31;
                    result = (result + this.thumbnail.hashCode()) * 31;
                    result = (result + this.title.hashCode()) * 31;
                    result = (result + this.video.hashCode()) * 31;
                    return this.views.hashCode() + result;
                }

                /**
                 * Nested rel, resolution and source list print through their own toString methods,
                 * with null fields shown as null.
                 */
                public String toString() {
                    StringBuilder builder = new StringBuilder("Video(category=");
                    builder.append(this.category);
                    builder.append(", date=");
                    builder.append(this.date);
                    builder.append(", id=");
                    builder.append(this.id);
                    builder.append(", image=");
                    builder.append(this.image);
                    builder.append(", likes=");
                    builder.append(this.likes);
                    builder.append(", rel=");
                    builder.append(this.rel);
                    builder.append(", resolution=");
                    builder.append(this.resolution);
                    builder.append(", source=");
                    builder.append(this.source);
                    builder.append(", thumbnail=");
                    builder.append(this.thumbnail);
                    builder.append(", title=");
                    builder.append(this.title);
                    builder.append(", video=");
                    builder.append(this.video);
                    builder.append(", views=");
                    return builder.append(this.views).append(')').toString();
                }

                /**
                 * A quality and url pair in a nested Video's source list. Its toString uses the
                 * label Video.
                 */
                public static final class VideoSource {

                    @SerializedName("quality")
                    private String quality;

                    @SerializedName("url")
                    private String url;

                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        if (obj instanceof VideoSource) {
                            VideoSource videoSource = (VideoSource) obj;
                            return Intrinsics.areEqual(this.quality, videoSource.quality) && Intrinsics.areEqual(this.url, videoSource.url);
                        }
                        return false;
                    }

                    public final String getQuality() {
                        return this.quality;
                    }

                    public final String getUrl() {
                        return this.url;
                    }

                    /**
                     * Folds quality, then url. Both must be non-null for hashing.
                     */
                    public int hashCode() {
                        return this.url.hashCode() + (this.quality.hashCode() * 31);
                    }

                    public String toString() {
                        StringBuilder builder = new StringBuilder("Video(quality=");
                        builder.append(this.quality);
                        builder.append(", url=");
                        return builder.append(this.url).append(')').toString();
                    }
                }
            }
        }

        /**
         * Two entries differ if any of the 23 fields differs, and nulls on both sides count as
         * equal. The events, photos and video lists compare element-wise, so the same items in a
         * different order make entries unequal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TimelineResult)) {
                return false;
            }
            TimelineResult result = (TimelineResult) obj;
            if (!Intrinsics.areEqual(this.ardate, result.ardate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.category, result.category)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.date, result.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endTime, result.endTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.eventMonthDay, result.eventMonthDay)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.events, result.events)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.eventsCount, result.eventsCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, result.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.image, result.image)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.likes, result.likes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.number, result.number)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.photos, result.photos)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.photosCount, result.photosCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.picture, result.picture)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.postType, result.postType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rel, result.rel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.resolution, result.resolution)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.startTime, result.startTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.summary, result.summary)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnail, result.thumbnail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, result.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.video, result.video)) {
                return false;
            }
            return Intrinsics.areEqual(this.views, result.views);
        }

        public final String getArdate() {
            return this.ardate;
        }

        public final String getCategory() {
            return this.category;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getEndTime() {
            return this.endTime;
        }

        public final String getEventMonthDay() {
            return this.eventMonthDay;
        }

        public final List<Event> getEvents() {
            return this.events;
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

        public final String getNumber() {
            return this.number;
        }

        public final List<Photo> getPhotos() {
            return this.photos;
        }

        public final Integer getPhotosCount() {
            return this.photosCount;
        }

        public final String getPicture() {
            return this.picture;
        }

        public final String getPostType() {
            return this.postType;
        }

        public final Rel getRel() {
            return this.rel;
        }

        public final Rel.Video.Resolution getResolution() {
            return this.resolution;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        public final String getSummary() {
            return this.summary;
        }

        public final String getThumbnail() {
            return this.thumbnail;
        }

        public final String getTitle() {
            return this.title;
        }

        public final List<VideoFile> getVideo() {
            return this.video;
        }

        public final String getViews() {
            return this.views;
        }

        /**
         * Each null field adds 0 before the next multiply by 31, except postType, which is
         * dereferenced. Non-null nested values pull in those types' own requirements. For example,
         * a photos list holding a Photo without a title throws here through Photo.hashCode.
         */
        public int hashCode() {
            int result = (this.ardate == null ? 0 : this.ardate.hashCode()) * 31;
            result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
            result = (result + (this.date == null ? 0 : this.date.hashCode())) * 31;
            result = (result + (this.endTime == null ? 0 : this.endTime.hashCode())) * 31;
            result = (result + (this.eventMonthDay == null ? 0 : this.eventMonthDay.hashCode())) * 31;
            result = (result + (this.events == null ? 0 : this.events.hashCode())) * 31;
            result = (result + (this.eventsCount == null ? 0 : this.eventsCount.hashCode())) * 31;
            result = (result + (this.id == null ? 0 : this.id.hashCode())) * 31;
            result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
            result = (result + (this.likes == null ? 0 : this.likes.hashCode())) * 31;
            result = (result + (this.number == null ? 0 : this.number.hashCode())) * 31;
            result = (result + (this.photos == null ? 0 : this.photos.hashCode())) * 31;
            result = (result + (this.photosCount == null ? 0 : this.photosCount.hashCode())) * 31;
            result = (result + (this.picture == null ? 0 : this.picture.hashCode())) * 31;
            result = (result + this.postType.hashCode()) * 31;
            result = (result + (this.rel == null ? 0 : this.rel.hashCode())) * 31;
            result = (result + (this.resolution == null ? 0 : this.resolution.hashCode())) * 31;
            result = (result + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31;
            result = (result + (this.summary == null ? 0 : this.summary.hashCode())) * 31;
            result = (result + (this.thumbnail == null ? 0 : this.thumbnail.hashCode())) * 31;
            result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
            result = (result + (this.video == null ? 0 : this.video.hashCode())) * 31;
            return result + (this.views != null ? this.views.hashCode() : 0);
        }

        /**
         * The label is Result, not TimelineResult. Nested lists print through each element's
         * toString.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("Result(ardate=");
            builder.append(this.ardate);
            builder.append(", category=");
            builder.append(this.category);
            builder.append(", date=");
            builder.append(this.date);
            builder.append(", endTime=");
            builder.append(this.endTime);
            builder.append(", eventMonthDay=");
            builder.append(this.eventMonthDay);
            builder.append(", events=");
            builder.append(this.events);
            builder.append(", eventsCount=");
            builder.append(this.eventsCount);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", image=");
            builder.append(this.image);
            builder.append(", likes=");
            builder.append(this.likes);
            builder.append(", number=");
            builder.append(this.number);
            builder.append(", photos=");
            builder.append(this.photos);
            builder.append(", photosCount=");
            builder.append(this.photosCount);
            builder.append(", picture=");
            builder.append(this.picture);
            builder.append(", postType=");
            builder.append(this.postType);
            builder.append(", rel=");
            builder.append(this.rel);
            builder.append(", resolution=");
            builder.append(this.resolution);
            builder.append(", startTime=");
            builder.append(this.startTime);
            builder.append(", summary=");
            builder.append(this.summary);
            builder.append(", thumbnail=");
            builder.append(this.thumbnail);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", video=");
            builder.append(this.video);
            builder.append(", views=");
            return builder.append(this.views).append(')').toString();
        }
    }

    /**
     * count and page are compared first. results then compares every TimelineResult in order via
     * List.equals, then status and totalCount are checked, and app comes last via areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineResponse)) {
            return false;
        }
        TimelineResponse timelineResponse = (TimelineResponse) obj;
        if (this.count != timelineResponse.count) {
            return false;
        }
        if (this.page != timelineResponse.page) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, timelineResponse.results)) {
            return false;
        }
        if (this.status != timelineResponse.status) {
            return false;
        }
        if (this.totalCount != timelineResponse.totalCount) {
            return false;
        }
        return Intrinsics.areEqual(this.app, timelineResponse.app);
    }

    /**
     * Overrides the supertype's accessor, so code holding an ApiResponse gets this reply's app
     * block. It is null when the app key was absent.
     */
    @Override
    public final AppStatusPojo getApp() {
        return this.app;
    }

    /**
     * Returns the field itself rather than a copy, so changes made through it show up in equals
     * and hashCode. It is null when the result key was absent.
     */
    public final List<TimelineResult> getResults() {
        return this.results;
    }

    /**
     * Example with count 10, page 2, an empty results list (List hash 1), status true, totalCount
     * 50 and app null: (10 * 31 + 2) * 31 = 9672. Then (9672 + 1) * 31 = 299863, and (299863 + 1)
     * * 31 + 50 = 9295834. Multiplying by 31 gives 288170854, and the null app adds 0.
     */
    public int hashCode() {
        int result = ((this.count * 31) + this.page) * 31;
        result = (result + this.results.hashCode()) * 31;
        int statusHash = this.status ? 1 : 0;
        result = ((result + statusHash) * 31 + this.totalCount) * 31;
        AppStatusPojo app = this.app;
        return result + (app == null ? 0 : app.hashCode());
    }

    /**
     * Prints the list under result, the JSON key name, while the field is named results.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("TimelineResponse(count=");
        builder.append(this.count);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(", result=");
        builder.append(this.results);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", totalCount=");
        builder.append(this.totalCount);
        builder.append(", app=");
        builder.append(this.app);
        builder.append(')');
        return builder.toString();
    }
}
