/*
 * Holds one page of news items that Gson builds from JSON, with each field matched to the key in
 * its @SerializedName. The outer response carries paging counters, a status flag, app status and a
 * list of items. Each item nests a link block, and that block may hold a video with its own links,
 * pixel size and list of playable files. No field is assigned in this code, so values come only
 * from Gson filling fields reflectively and leave through getters. Every class has value-based
 * equals, hashCode and toString that recurse into the nested objects, so two responses are equal
 * only when the whole tree matches.
 */
package api.response;

import java.util.List;
import lists.ListHashHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import strings.HashCombiner;

/**
 * count, page, status and totalCount have no getters, so only equals, hashCode and toString read
 * them.
 */
public final class NewsResponse extends ApiResponse {
    /**
     * Backs the getApp override of ApiResponse and may be null; equals and hashCode both allow for
     * that.
     */
    @SerializedName("app")
    private AppStatusPojo app;

    @SerializedName("count")
    private int count;

    @SerializedName("page")
    private int page;

    /**
     * Items in JSON array order; equals compares them element by element through the List's own
     * equals.
     */
    @SerializedName("result")
    private List<NewsResult> results;

    @SerializedName("status")
    private boolean status;

    @SerializedName("total_count")
    private int totalCount;

    @Override
    public AppStatusPojo getApp() {
        return this.app;
    }

    /**
     * Returns the same list object Gson built, so changing its contents changes this response's
     * equality and hash.
     */
    public List<NewsResult> getResults() {
        return this.results;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns at once when both references are the same object, so the field-by-field walk is
        // skipped.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof NewsResponse)) {
            return false;
        }
        NewsResponse newsResponse = (NewsResponse) obj;
        // Primitives compare with !=, while the list and app go through Intrinsics.areEqual, which
        // treats two nulls as equal and calls equals otherwise; a null results list therefore
        // matches only another null.
        if (this.count != newsResponse.count || this.page != newsResponse.page || !Intrinsics.areEqual((Object) this.results, (Object) newsResponse.results) || this.status != newsResponse.status || this.totalCount != newsResponse.totalCount || !Intrinsics.areEqual((Object) this.app, (Object) newsResponse.app)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with count and page, then ListHashHelper.hashList folds in the items with
        // multiplier 31; for count 2 and page 3 the seed is (2*31+3)*31 = 2015.
        int hashList = ListHashHelper.hashList(this.results, ((this.count * 31) + this.page) * 31, 31);
        // Adds 1 for a true status or 0 for false, multiplies by 31, adds totalCount and
        // multiplies again, in the same field order that equals uses.
        int i = (((hashList + (this.status ? 1 : 0)) * 31) + this.totalCount) * 31;
        AppStatusPojo appStatusPojo = this.app;
        // A null app adds 0 instead of throwing, which matches the null-tolerant comparison in
        // equals.
        return i + (appStatusPojo == null ? 0 : appStatusPojo.hashCode());
    }

    @Override
    public String toString() {
        // Prints the item list under its JSON key result, and each nested object renders through
        // its own toString.
        return "NewsResponse(count=" + this.count + ", page=" + this.page + ", result=" + this.results + ", status=" + this.status + ", totalCount=" + this.totalCount + ", app=" + this.app + ')';
    }

    /**
     * One news item whose scalar values, likes and views included, stay as the strings the JSON
     * gives, with no parsing to numbers.
     */
    public static final class NewsResult {
        /**
         * Filled from the key ardate; hashCode calls its hashCode directly, so a null value throws
         * NullPointerException when the item is hashed.
         */
        @SerializedName("ardate")
        private String arDate;

        @SerializedName("date")
        private String date;

        @SerializedName("id")
        private String id;

        @SerializedName("image")
        private String image;

        /**
         * The only string field in this class whose hash is null-checked, so the JSON may omit it
         * without breaking hashing.
         */
        @SerializedName("likes")
        private String likes;

        /**
         * Nested link block; hashCode dereferences it, so any item that gets hashed needs a
         * non-null rel.
         */
        @SerializedName("rel")
        private NewsResultRel rel;

        @SerializedName("summary")
        private String summary;

        @SerializedName("title")
        private String title;

        @SerializedName("views")
        private String views;

        /**
         * Groups the item's related links; like, self and shareUrl are hashed with no null check,
         * while a missing video hashes to 0.
         */
        public static final class NewsResultRel {
            @SerializedName("like")
            private NewsResultRelLike like;

            @SerializedName("self")
            private NewsResultRelSelf self;

            @SerializedName("share_url")
            private NewsResultRelShareUrl shareUrl;

            @SerializedName("video")
            private NewsResultRelVideo video;

            /**
             * Holds the single url under rel.like; its sibling url wrappers differ only in type
             * and toString label, and instanceof keeps different wrapper types unequal even when
             * their urls match.
             */
            public static final class NewsResultRelLike {
                @SerializedName("url")
                private String url;

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof NewsResultRelLike)) {
                        return false;
                    }
                    // Intrinsics.areEqual treats two null urls as equal; hashCode, by contrast,
                    // requires url to be non-null.
                    return Intrinsics.areEqual((Object) this.url, (Object) ((NewsResultRelLike) obj).url);
                }

                @Override
                public int hashCode() {
                    // The hash is only the url's hash, so two like wrappers with equal urls hash
                    // alike.
                    return this.url.hashCode();
                }

                @Override
                public String toString() {
                    return "Like(url=" + this.url + ')';
                }

                public String getUrl() {
                    return this.url;
                }
            }

            /**
             * Same pattern as the like wrapper, filled from rel.self.
             */
            public static final class NewsResultRelSelf {
                @SerializedName("url")
                private String url;

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof NewsResultRelSelf)) {
                        return false;
                    }
                    return Intrinsics.areEqual((Object) this.url, (Object) ((NewsResultRelSelf) obj).url);
                }

                @Override
                public int hashCode() {
                    return this.url.hashCode();
                }

                @Override
                public String toString() {
                    return "Self(url=" + this.url + ')';
                }

                public String getUrl() {
                    return this.url;
                }
            }

            /**
             * Same pattern again, filled from rel.share_url and labelled ShareUrl in toString.
             */
            public static final class NewsResultRelShareUrl {
                @SerializedName("url")
                private String url;

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof NewsResultRelShareUrl)) {
                        return false;
                    }
                    return Intrinsics.areEqual((Object) this.url, (Object) ((NewsResultRelShareUrl) obj).url);
                }

                @Override
                public int hashCode() {
                    return this.url.hashCode();
                }

                @Override
                public String toString() {
                    return "ShareUrl(url=" + this.url + ')';
                }

                public String getUrl() {
                    return this.url;
                }
            }

            /**
             * Optional video on a news item; category and source have no getters, so only equals,
             * hashCode and toString read them.
             */
            public static final class NewsResultRelVideo {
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

                /**
                 * Video-level links, a different type from the item-level rel, with an extra
                 * increment_views url.
                 */
                @SerializedName("rel")
                private NewsResultRelVideoRel rel;

                /**
                 * Pixel size read from the keys x and y; hashCode dereferences it, so a video that
                 * gets hashed needs it present.
                 */
                @SerializedName("resolution")
                private NewsResultRelVideoResolution resolution;

                @SerializedName("source")
                private String source;

                @SerializedName("thumbnail")
                private String thumbnail;

                @SerializedName("title")
                private String title;

                /**
                 * The key video holds an array here, and each entry pairs a quality string with a
                 * url.
                 */
                @SerializedName("video")
                private List<NewsResultRelVideoFile> videos;

                @SerializedName("views")
                private String views;

                /**
                 * One playable file of the video, identified by its quality string and url.
                 */
                public static final class NewsResultRelVideoFile {
                    @SerializedName("quality")
                    private String quality;

                    @SerializedName("url")
                    private String url;

                    @Override
                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        if (!(obj instanceof NewsResultRelVideoFile)) {
                            return false;
                        }
                        NewsResultRelVideoFile newsResultRelVideoFile = (NewsResultRelVideoFile) obj;
                        if (!Intrinsics.areEqual((Object) this.quality, (Object) newsResultRelVideoFile.quality) || !Intrinsics.areEqual((Object) this.url, (Object) newsResultRelVideoFile.url)) {
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public int hashCode() {
                        // Dereferences both quality and url, so each must be non-null for hashing,
                        // though equals accepts nulls.
                        return (this.quality.hashCode() * 31) + this.url.hashCode();
                    }

                    @Override
                    public String toString() {
                        return "Video(quality=" + this.quality + ", url=" + this.url + ')';
                    }

                    public String getQuality() {
                        return this.quality;
                    }

                    public String getUrl() {
                        return this.url;
                    }
                }

                /**
                 * Video links; hashCode dereferences each of the three url wrappers with no null
                 * check.
                 */
                public static final class NewsResultRelVideoRel {
                    @SerializedName("increment_views")
                    private NewsResultRelVideoRelIncrementViews incrementViews;

                    @SerializedName("like")
                    private NewsResultRelVideoRelLike like;

                    @SerializedName("share_url")
                    private NewsResultRelVideoRelShareUrl shareUrl;

                    /**
                     * url from rel.increment_views, with the same equals, hash and toString
                     * pattern as the other url wrappers.
                     */
                    public static final class NewsResultRelVideoRelIncrementViews {
                        @SerializedName("url")
                        private String url;

                        @Override
                        public boolean equals(Object obj) {
                            if (this == obj) {
                                return true;
                            }
                            if (!(obj instanceof NewsResultRelVideoRelIncrementViews)) {
                                return false;
                            }
                            return Intrinsics.areEqual((Object) this.url, (Object) ((NewsResultRelVideoRelIncrementViews) obj).url);
                        }

                        @Override
                        public int hashCode() {
                            return this.url.hashCode();
                        }

                        @Override
                        public String toString() {
                            return "IncrementViews(url=" + this.url + ')';
                        }

                        public String getUrl() {
                            return this.url;
                        }
                    }

                    public static final class NewsResultRelVideoRelLike {
                        @SerializedName("url")
                        private String url;

                        @Override
                        public boolean equals(Object obj) {
                            if (this == obj) {
                                return true;
                            }
                            if (!(obj instanceof NewsResultRelVideoRelLike)) {
                                return false;
                            }
                            return Intrinsics.areEqual((Object) this.url, (Object) ((NewsResultRelVideoRelLike) obj).url);
                        }

                        @Override
                        public int hashCode() {
                            return this.url.hashCode();
                        }

                        @Override
                        public String toString() {
                            return "Like(url=" + this.url + ')';
                        }

                        public String getUrl() {
                            return this.url;
                        }
                    }

                    public static final class NewsResultRelVideoRelShareUrl {
                        @SerializedName("url")
                        private String url;

                        @Override
                        public boolean equals(Object obj) {
                            if (this == obj) {
                                return true;
                            }
                            if (!(obj instanceof NewsResultRelVideoRelShareUrl)) {
                                return false;
                            }
                            return Intrinsics.areEqual((Object) this.url, (Object) ((NewsResultRelVideoRelShareUrl) obj).url);
                        }

                        @Override
                        public int hashCode() {
                            return this.url.hashCode();
                        }

                        @Override
                        public String toString() {
                            return "ShareUrl(url=" + this.url + ')';
                        }

                        public String getUrl() {
                            return this.url;
                        }
                    }

                    @Override
                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        if (!(obj instanceof NewsResultRelVideoRel)) {
                            return false;
                        }
                        NewsResultRelVideoRel newsResultRelVideoRel = (NewsResultRelVideoRel) obj;
                        if (!Intrinsics.areEqual((Object) this.incrementViews, (Object) newsResultRelVideoRel.incrementViews) || !Intrinsics.areEqual((Object) this.like, (Object) newsResultRelVideoRel.like) || !Intrinsics.areEqual((Object) this.shareUrl, (Object) newsResultRelVideoRel.shareUrl)) {
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public int hashCode() {
                        // Folds the three wrappers left to right with 31, as
                        // ((incrementViews*31)+like)*31+shareUrl, in the same order that equals
                        // uses.
                        return (((this.incrementViews.hashCode() * 31) + this.like.hashCode()) * 31) + this.shareUrl.hashCode();
                    }

                    @Override
                    public String toString() {
                        return "Rel(incrementViews=" + this.incrementViews + ", like=" + this.like + ", shareUrl=" + this.shareUrl + ')';
                    }

                    public NewsResultRelVideoRelIncrementViews getIncrementViews() {
                        return this.incrementViews;
                    }

                    public NewsResultRelVideoRelLike getLike() {
                        return this.like;
                    }

                    public NewsResultRelVideoRelShareUrl getShareUrl() {
                        return this.shareUrl;
                    }
                }

                /**
                 * Integer width and height from x and y; an absent key leaves the int at 0.
                 */
                public static final class NewsResultRelVideoResolution {
                    @SerializedName("x")
                    private int width;

                    @SerializedName("y")
                    private int height;

                    @Override
                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        if (!(obj instanceof NewsResultRelVideoResolution)) {
                            return false;
                        }
                        NewsResultRelVideoResolution newsResultRelVideoResolution = (NewsResultRelVideoResolution) obj;
                        if (this.width != newsResultRelVideoResolution.width || this.height != newsResultRelVideoResolution.height) {
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public int hashCode() {
                        // For 1920 by 1080 this gives 1920*31+1080 = 60600, while 1080 by 1920
                        // gives 35400, so the multiplier keeps the two dimensions apart.
                        return (this.width * 31) + this.height;
                    }

                    @Override
                    public String toString() {
                        // Labels keep the JSON names x and y rather than the field names.
                        return "Resolution(x=" + this.width + ", y=" + this.height + ')';
                    }

                    public int getWidth() {
                        return this.width;
                    }

                    public int getHeight() {
                        return this.height;
                    }
                }

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof NewsResultRelVideo)) {
                        return false;
                    }
                    NewsResultRelVideo newsResultRelVideo = (NewsResultRelVideo) obj;
                    // All twelve fields are compared in declaration order; the videos list
                    // compares element by element, so equality reaches down to each file.
                    if (!Intrinsics.areEqual((Object) this.category, (Object) newsResultRelVideo.category) || !Intrinsics.areEqual((Object) this.date, (Object) newsResultRelVideo.date) || !Intrinsics.areEqual((Object) this.id, (Object) newsResultRelVideo.id) || !Intrinsics.areEqual((Object) this.image, (Object) newsResultRelVideo.image) || !Intrinsics.areEqual((Object) this.likes, (Object) newsResultRelVideo.likes) || !Intrinsics.areEqual((Object) this.rel, (Object) newsResultRelVideo.rel) || !Intrinsics.areEqual((Object) this.resolution, (Object) newsResultRelVideo.resolution) || !Intrinsics.areEqual((Object) this.source, (Object) newsResultRelVideo.source) || !Intrinsics.areEqual((Object) this.thumbnail, (Object) newsResultRelVideo.thumbnail) || !Intrinsics.areEqual((Object) this.title, (Object) newsResultRelVideo.title) || !Intrinsics.areEqual((Object) this.videos, (Object) newsResultRelVideo.videos) || !Intrinsics.areEqual((Object) this.views, (Object) newsResultRelVideo.views)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    // Starts from category's hash times 31 and lets HashCombiner.combine fold in
                    // date with multiplier 31; each later combine call takes the previous running
                    // value as its seed.
                    int combine = HashCombiner.combine(this.date, this.category.hashCode() * 31, 31);
                    int combine2 = HashCombiner.combine(this.id, combine, 31);
                    int combine3 = HashCombiner.combine(this.image, combine2, 31);
                    String likes = this.likes;
                    // likes is null-checked and adds 0 when absent, then the running value is
                    // multiplied by 31.
                    int i1 = (combine3 + (likes == null ? 0 : likes.hashCode())) * 31;
                    // rel and resolution are added directly here, so both must be non-null.
                    int i2 = (this.rel.hashCode() + i1) * 31;
                    int i3 = (this.resolution.hashCode() + i2) * 31;
                    int combine4 = HashCombiner.combine(this.source, i3, 31);
                    int combine5 = HashCombiner.combine(this.thumbnail, combine4, 31);
                    int combine6 = HashCombiner.combine(this.title, combine5, 31);
                    // The file list goes through ListHashHelper.hashList, and views is then added
                    // last with no final multiply, following the same layout as the item-level
                    // hash.
                    int hashList = ListHashHelper.hashList(this.videos, combine6, 31);
                    return this.views.hashCode() + hashList;
                }

                @Override
                public String toString() {
                    return "Video(category=" + this.category + ", date=" + this.date + ", id=" + this.id + ", image=" + this.image + ", likes=" + this.likes + ", rel=" + this.rel + ", resolution=" + this.resolution + ", source=" + this.source + ", thumbnail=" + this.thumbnail + ", title=" + this.title + ", video=" + this.videos + ", views=" + this.views + ')';
                }

                public String getDate() {
                    return this.date;
                }

                public String getId() {
                    return this.id;
                }

                public String getImage() {
                    return this.image;
                }

                public String getLikes() {
                    return this.likes;
                }

                public NewsResultRelVideoRel getRel() {
                    return this.rel;
                }

                public NewsResultRelVideoResolution getResolution() {
                    return this.resolution;
                }

                public String getThumbnail() {
                    return this.thumbnail;
                }

                public String getTitle() {
                    return this.title;
                }

                public List<NewsResultRelVideoFile> getVideos() {
                    return this.videos;
                }

                public String getViews() {
                    return this.views;
                }
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NewsResultRel)) {
                    return false;
                }
                NewsResultRel newsResultRel = (NewsResultRel) obj;
                if (!Intrinsics.areEqual((Object) this.like, (Object) newsResultRel.like) || !Intrinsics.areEqual((Object) this.self, (Object) newsResultRel.self) || !Intrinsics.areEqual((Object) this.shareUrl, (Object) newsResultRel.shareUrl) || !Intrinsics.areEqual((Object) this.video, (Object) newsResultRel.video)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // like, self and shareUrl are joined with a multiply by 31 between each, then
                // multiplied once more so that video fills the last position.
                int hashCode = ((((this.like.hashCode() * 31) + this.self.hashCode()) * 31) + this.shareUrl.hashCode()) * 31;
                NewsResultRelVideo newsResultRelVideo = this.video;
                // A missing video adds 0, so a rel without a video hashes to the three-link value
                // times 31.
                return hashCode + (newsResultRelVideo == null ? 0 : newsResultRelVideo.hashCode());
            }

            @Override
            public String toString() {
                return "Rel(like=" + this.like + ", self=" + this.self + ", shareUrl=" + this.shareUrl + ", video=" + this.video + ')';
            }

            public NewsResultRelLike getLike() {
                return this.like;
            }

            public NewsResultRelSelf getSelf() {
                return this.self;
            }

            public NewsResultRelShareUrl getShareUrl() {
                return this.shareUrl;
            }

            public NewsResultRelVideo getVideo() {
                return this.video;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NewsResult)) {
                return false;
            }
            NewsResult newsResult = (NewsResult) obj;
            // Compares all nine fields null-tolerantly, and the rel comparison recurses down
            // through the video to its file list.
            if (!Intrinsics.areEqual((Object) this.arDate, (Object) newsResult.arDate) || !Intrinsics.areEqual((Object) this.date, (Object) newsResult.date) || !Intrinsics.areEqual((Object) this.id, (Object) newsResult.id) || !Intrinsics.areEqual((Object) this.image, (Object) newsResult.image) || !Intrinsics.areEqual((Object) this.likes, (Object) newsResult.likes) || !Intrinsics.areEqual((Object) this.rel, (Object) newsResult.rel) || !Intrinsics.areEqual((Object) this.summary, (Object) newsResult.summary) || !Intrinsics.areEqual((Object) this.title, (Object) newsResult.title) || !Intrinsics.areEqual((Object) this.views, (Object) newsResult.views)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Seeds with arDate's hash times 31, then folds in date, id and image through
            // HashCombiner.combine with multiplier 31.
            int combine = HashCombiner.combine(this.date, this.arDate.hashCode() * 31, 31);
            int combine2 = HashCombiner.combine(this.id, combine, 31);
            int combine3 = HashCombiner.combine(this.image, combine2, 31);
            String likes = this.likes;
            int i1 = (combine3 + (likes == null ? 0 : likes.hashCode())) * 31;
            // rel's hash recurses through its links and optional video; a null rel throws at this
            // point.
            int i2 = (this.rel.hashCode() + i1) * 31;
            int combine4 = HashCombiner.combine(this.summary, i2, 31);
            int combine5 = HashCombiner.combine(this.title, combine4, 31);
            // views is dereferenced and added last with no final multiply.
            return this.views.hashCode() + combine5;
        }

        @Override
        public String toString() {
            // The label Result and the key name ardate follow the JSON rather than the class and
            // field names.
            return "Result(ardate=" + this.arDate + ", date=" + this.date + ", id=" + this.id + ", image=" + this.image + ", likes=" + this.likes + ", rel=" + this.rel + ", summary=" + this.summary + ", title=" + this.title + ", views=" + this.views + ')';
        }

        public String getArDate() {
            return this.arDate;
        }

        public String getDate() {
            return this.date;
        }

        public String getId() {
            return this.id;
        }

        public String getImage() {
            return this.image;
        }

        public String getLikes() {
            return this.likes;
        }

        public NewsResultRel getRel() {
            return this.rel;
        }

        public String getSummary() {
            return this.summary;
        }

        public String getTitle() {
            return this.title;
        }

        public String getViews() {
            return this.views;
        }
    }
}
