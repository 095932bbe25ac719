/*
 * Models a paged JSON reply listing videos, with nested types whose fields Gson fills from the
 * keys named in each @SerializedName annotation. The top-level object holds paging integers, a
 * status flag, the app status and a list of Result entries. Each Result carries text metadata, a
 * Rel group of four single-url link objects, a Resolution pair and a list of Video quality/url
 * pairs. The equals, hashCode and toString methods are value-style and walk the tree downward, so
 * comparing, hashing or printing a response recurses through every nested object it holds.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Overrides getApp from ApiResponse so callers holding the base type read the app status parsed
 * under the "app" key of this reply.
 */
public final class VideosResponse extends ApiResponse{
    /**
     * count, page and totalCount are primitive ints, so a key absent from the JSON leaves the
     * field at 0 rather than null.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("page")
    private int page;
    @SerializedName("result")
    private List<Result> result;
    /**
     * status is a primitive boolean, so an absent key reads as false.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("total_count")
    private int totalCount;
    /**
     * app is the one top-level reference field that hashCode allows to be null.
     */
    @SerializedName("app")
    private AppStatusPojo app;

    @Override
    public AppStatusPojo getApp() {
        return this.app;
    }

    /**
     * Returns the list object itself, so changes made through it alter this response's equals,
     * hashCode and toString.
     */
    public final List<Result> getResult() {
        return this.result;
    }

    /**
     * One video entry; equality covers all ten fields, so two entries with the same id but
     * different views are not equal.
     */
    public static final class Result {

        @SerializedName("date")
        private String date;
        @SerializedName("id")
        private String id;
        @SerializedName("image")
        private String image;
        /**
         * likes and views arrive as strings, not numbers, so any arithmetic on them needs parsing
         * first.
         */
        @SerializedName("likes")
        private String likes;
        @SerializedName("rel")
        private Rel rel;
        @SerializedName("resolution")
        private Resolution resolution;
        @SerializedName("thumbnail")
        private String thumbnail;
        @SerializedName("title")
        private String title;
        /**
         * Holds one entry per quality/url pair; List.equals compares element by element in order,
         * so the same pairs in another order make two results unequal.
         */
        @SerializedName("video")
        private List<Video> video;
        @SerializedName("views")
        private String views;

        /**
         * Groups four link objects that each wrap a single url; Rel's equals, hashCode and
         * toString delegate to theirs.
         */
        public static final class Rel {

            @SerializedName("increment_views")
            private IncrementViews incrementViews;
            @SerializedName("like")
            private Like like;
            @SerializedName("self")
            private Self  self;
            @SerializedName("share_url")
            private ShareUrl shareUrl;

            /**
             * Wraps the url found under the increment_views key.
             */
            public static final class IncrementViews {

                @SerializedName("url")
                private String url;

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof IncrementViews)) {
                        return false;
                    }
                    // areEqual treats two null urls as equal and a null against a non-null url as
                    // unequal, otherwise falling back to String.equals.
                    return Intrinsics.areEqual(this.url, ((IncrementViews) obj).url);
                }

                public final String getUrl() {
                    return this.url;
                }

                @Override
                public int hashCode() {
                    // Calls url.hashCode() with no null check, so url must be set before this
                    // object is hashed or used as a map key.
                    return this.url.hashCode();
                }

                @Override
                public String toString() {
                    // append writes a null reference as the text null, so an unset url prints as
                    // IncrementViews(url=null).
                    return new StringBuilder("IncrementViews(url=").append(this.url).append(')').toString();
                }
            }

            /**
             * Same value shape as IncrementViews, for the url under the like key; the instanceof
             * check keeps a Like from ever equalling an IncrementViews with the same url.
             */
            public static final class Like {

                @SerializedName("url")
                private String url;

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof Like)) {
                        return false;
                    }
                    return Intrinsics.areEqual(this.url, ((Like) obj).url);
                }

                public final String getUrl() {
                    return this.url;
                }

                @Override
                public int hashCode() {
                    return this.url.hashCode();
                }

                @Override
                public String toString() {
                    return new StringBuilder("Like(url=").append(this.url).append(')').toString();
                }
            }

            /**
             * Holds the url under the self key; Rel reads it only in its equals, hashCode and
             * toString.
             */
            public static final class Self {

                @SerializedName("url")
                private String url;

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof Self)) {
                        return false;
                    }
                    return Intrinsics.areEqual(this.url, ((Self) obj).url);
                }

                @Override
                public int hashCode() {
                    return this.url.hashCode();
                }

                @Override
                public String toString() {
                    return new StringBuilder("Self(url=").append(this.url).append(')').toString();
                }
            }

            /**
             * Wraps the url under the share_url key, which callers reach through
             * Rel.getShareUrl().
             */
            public static final class ShareUrl {

                @SerializedName("url")
                private String url;

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof ShareUrl)) {
                        return false;
                    }
                    return Intrinsics.areEqual(this.url, ((ShareUrl) obj).url);
                }

                public final String getUrl() {
                    return this.url;
                }

                @Override
                public int hashCode() {
                    return this.url.hashCode();
                }

                @Override
                public String toString() {
                    return new StringBuilder("ShareUrl(url=").append(this.url).append(')').toString();
                }
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Rel)) {
                    return false;
                }
                Rel rel = (Rel) obj;
                // All four links must match pairwise; areEqual lets an absent link equal another
                // absent link.
                return Intrinsics.areEqual(this.incrementViews, rel.incrementViews) && Intrinsics.areEqual(this.like, rel.like) && Intrinsics.areEqual(this.self, rel.self) && Intrinsics.areEqual(this.shareUrl, rel.shareUrl);
            }

            public final IncrementViews getIncrementViews() {
                return this.incrementViews;
            }

            public final Like getLike() {
                return this.like;
            }

            public final ShareUrl getShareUrl() {
                return this.shareUrl;
            }

            @Override
            public int hashCode() {
                // Folds the four hashes in declaration order with multiplier 31,
                // ((incrementViews*31 + like)*31 + self)*31 + shareUrl, and each of the four must
                // be non-null for this to return.
                return this.shareUrl.hashCode() + ((this.self.hashCode() + ((this.like.hashCode() + (this.incrementViews.hashCode() * 31)) * 31)) * 31);
            }

            @Override
            public String toString() {
                return new StringBuilder("Rel(incrementViews=").append(this.incrementViews).append(", like=").append(this.like)
                        .append(", self=").append(this.self).append(", shareUrl=").append(this.shareUrl).append(')').toString();
            }
        }

        public static final class Resolution {

            /**
             * x and y are plain ints, so a missing key gives 0 and equality is a direct == on
             * both.
             */
            @SerializedName("x")
            private int x;
            @SerializedName("y")
            private int y;

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Resolution)) {
                    return false;
                }
                Resolution resolution = (Resolution) obj;
                return this.x == resolution.x && this.y == resolution.y;
            }

            public final int getX() {
                return this.x;
            }

            public final int getY() {
                return this.y;
            }

            @Override
            public int hashCode() {
                // Example: x=1920, y=1080 gives 1920*31 + 1080 = 60600, while 1080x1920 gives
                // 1080*31 + 1920 = 35400, so swapping the axes changes the hash.
                return this.y + (this.x * 31);
            }

            @Override
            public String toString() {
                // Produces text such as Resolution(x=1920, y=1080).
                StringBuilder builder = new StringBuilder("Resolution(x=");
                builder.append(this.x);
                builder.append(", y=");
                return builder.append(this.y).append(')').toString();
            }
        }

        /**
         * One playable variant of an entry: a quality label paired with its url.
         */
        public static final class Video {

            @SerializedName("quality")
            private String quality;
            @SerializedName("url")
            private String url;

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Video)) {
                    return false;
                }
                Video video = (Video) obj;
                return Intrinsics.areEqual(this.quality, video.quality) && Intrinsics.areEqual(this.url, video.url);
            }

            public final String getQuality() {
                return this.quality;
            }

            public final String getUrl() {
                return this.url;
            }

            @Override
            public int hashCode() {
                // Computes quality*31 + url in the same field order equals uses; both strings must
                // be non-null here.
                return this.url.hashCode() + (this.quality.hashCode() * 31);
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("Video(quality=");
                builder.append(this.quality);
                builder.append(", url=");
                return builder.append(this.url).append(')').toString();
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Result)) {
                return false;
            }
            Result result = (Result) obj;
            // Compares the ten fields in declaration order and stops at the first mismatch through
            // &&; rel, resolution and video recurse into their own equals methods.
            return Intrinsics.areEqual(this.date, result.date) && Intrinsics.areEqual(this.id, result.id) && Intrinsics.areEqual(this.image, result.image) && Intrinsics.areEqual(this.likes, result.likes) && Intrinsics.areEqual(this.rel, result.rel) && Intrinsics.areEqual(this.resolution, result.resolution) && Intrinsics.areEqual(this.thumbnail, result.thumbnail) && Intrinsics.areEqual(this.title, result.title) && Intrinsics.areEqual(this.video, result.video) && Intrinsics.areEqual(this.views, result.views);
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

        public final Rel getRel() {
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

        public final List<Video> getVideo() {
            return this.video;
        }

        public final String getViews() {
            return this.views;
        }

        // likes is the only field allowed to be null here
        @Override
        public int hashCode() {
            // Folds the ten field hashes in declaration order, date first and views last,
            // multiplying the running total by 31 before adding each next hash, the same order
            // equals checks them.
            return this.views.hashCode() + ((((this.resolution.hashCode() + ((this.rel.hashCode() + ((((this.date.hashCode() * 31 + this.id.hashCode()) * 31 + this.image.hashCode()) * 31 + (this.likes == null ? 0 : this.likes.hashCode())) * 31)) * 31)) * 31 + this.thumbnail.hashCode()) * 31 + this.title.hashCode()) * 31 + this.video.hashCode()) * 31;
        }

        @Override
        public String toString() {
            // Nested objects print through their own toString, so one call renders the whole
            // entry, for example rel=Rel(incrementViews=IncrementViews(url=...), ...).
            StringBuilder builder = new StringBuilder("Result(date=");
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideosResponse)) {
            return false;
        }
        VideosResponse videosResponse = (VideosResponse) obj;
        // Primitive fields compare with ==, while result and app go through areEqual, so the
        // result lists compare entry by entry via Result.equals.
        return this.count == videosResponse.count && this.page == videosResponse.page && Intrinsics.areEqual(this.result, videosResponse.result) && this.status == videosResponse.status && this.totalCount == videosResponse.totalCount && Intrinsics.areEqual(this.app, videosResponse.app);
    }

    @Override
    public int hashCode() {
        // Worked example: count=2, page=1 and an empty result list, whose List hash is 1, give
        // (2*31 + 1)*31 + 1 = 1954, and times 31 that is 60574.
        int hash = (((this.count * 31) + this.page) * 31 + this.result.hashCode()) * 31;
        // true adds 1 and false adds 0; continuing the example, status true makes 60575.
        int statusHash = this.status ? 1 : 0;
        // With totalCount 40 the example becomes (60575*31 + 40)*31 = 58213815.
        int combined = (((hash + statusHash) * 31) + this.totalCount) * 31;
        AppStatusPojo appStatusPojo = this.app;
        // A null app adds 0, so the example hash stays 58213815; result, unlike app, is
        // dereferenced and must be non-null.
        return combined + (appStatusPojo == null ? 0 : appStatusPojo.hashCode());
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, with result expanded through each Result's
        // toString.
        StringBuilder builder = new StringBuilder("VideosResponse(count=");
        builder.append(this.count);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(", result=");
        builder.append(this.result);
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
