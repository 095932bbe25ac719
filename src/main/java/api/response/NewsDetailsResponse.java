/*
 * Models the detail payload for one news item decoded from JSON. The result holds text fields,
 * counters and a rel block that links to images, like and share URLs and an optional embedded
 * video. The video in turn carries its own resolution, a list of quality-tagged sources and a rel
 * block with increment-views, like and share URLs. No code here assigns the fields; Gson fills
 * them from the keys named in @SerializedName, and callers read them through getters. Every class
 * defines equals, hashCode and toString over all of its fields, so decoded payloads compare by
 * content.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes result and app, with getApp overriding the accessor that ApiResponse declares. status
 * has no getter.
 */
public final class NewsDetailsResponse extends ApiResponse {
    @SerializedName("result")
    private NewsResult result;

    /**
     * Compared in equals and folded into hashCode as 1 for true and 0 for false.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("app")
    private AppStatusPojo app;

    /**
     * Returns early on identity, then requires the same type and matching result, status and app.
     * Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewsDetailsResponse)) return false;
        NewsDetailsResponse other = (NewsDetailsResponse)o;
        if (!(Intrinsics.areEqual(this.result, other.result))) return false;
        if (!(this.status == other.status)) return false;
        if (!(Intrinsics.areEqual(this.app, other.app))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes result directly, so a result is expected; app may be null and contributes 0. For
        // example, a result hash of 5, status true and a null app give (5*31+1)*31 = 4836.
        int hash = this.result.hashCode() * 31;
        hash = (hash + (this.status ? 1 : 0)) * 31;
        return hash + (this.app == null ? 0 : this.app.hashCode());
    }

    @Override
    public final String toString() {
        return "NewsDetailsResponse(result=" + this.result + ", status=" + this.status + ", app=" + this.app + ")";
    }

    @Override
    public final AppStatusPojo getApp() {
        return app;
    }

    /**
     * Returns the held object itself, so callers share it with this response.
     */
    public final NewsResult getResult() {
        return result;
    }

    /**
     * One news item. date and ardate are both kept as raw strings, alongside the likes and views
     * counters, and nothing here parses them.
     */
    public static final class NewsResult {

        @SerializedName("ardate")
        private String ardate;

        @SerializedName("body")
        private String body;

        @SerializedName("date")
        private String date;

        @SerializedName("id")
        private String id;

        @SerializedName("image")
        private String image;

        /**
         * The only field of this class that hashCode treats as nullable.
         */
        @SerializedName("likes")
        private String likes;

        @SerializedName("rel")
        private NewsRel rel;

        @SerializedName("summary")
        private String summary;

        @SerializedName("title")
        private String title;

        @SerializedName("views")
        private String views;


        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NewsResult)) return false;
            NewsResult other = (NewsResult)o;
            if (!(Intrinsics.areEqual(this.ardate, other.ardate))) return false;
            if (!(Intrinsics.areEqual(this.body, other.body))) return false;
            if (!(Intrinsics.areEqual(this.date, other.date))) return false;
            if (!(Intrinsics.areEqual(this.id, other.id))) return false;
            if (!(Intrinsics.areEqual(this.image, other.image))) return false;
            if (!(Intrinsics.areEqual(this.likes, other.likes))) return false;
            if (!(Intrinsics.areEqual(this.rel, other.rel))) return false;
            if (!(Intrinsics.areEqual(this.summary, other.summary))) return false;
            if (!(Intrinsics.areEqual(this.title, other.title))) return false;
            if (!(Intrinsics.areEqual(this.views, other.views))) return false;
            return true;
        }

        /**
         * Every field except likes is dereferenced, even though equals tolerates nulls in all of
         * them. Fields are folded in declaration order with multiplier 31, matching equals.
         */
        @Override
        public final int hashCode() {
            int hash = this.ardate.hashCode() * 31;
            hash = (this.body.hashCode() + hash) * 31;
            hash = (this.date.hashCode() + hash) * 31;
            hash = (this.id.hashCode() + hash) * 31;
            hash = (this.image.hashCode() + hash) * 31;
            hash = (hash + (this.likes == null ? 0 : this.likes.hashCode())) * 31;
            hash = (this.rel.hashCode() + hash) * 31;
            hash = (this.summary.hashCode() + hash) * 31;
            hash = (this.title.hashCode() + hash) * 31;
            return this.views.hashCode() + hash;
        }

        /**
         * Labelled Result, the same label MartyrsResponse uses for its records. It includes the
         * full body text, so log output can be long.
         */
        @Override
        public final String toString() {
            return "Result(ardate=" + this.ardate + ", body=" + this.body + ", date=" + this.date + ", id=" + this.id + ", image=" + this.image + ", likes=" + this.likes + ", rel=" + this.rel + ", summary=" + this.summary + ", title=" + this.title + ", views=" + this.views + ")";
        }

        public final String getArdate() {
            return ardate;
        }

        public final String getBody() {
            return body;
        }

        public final String getDate() {
            return date;
        }

        public final String getId() {
            return id;
        }

        public final String getImage() {
            return image;
        }

        public final String getLikes() {
            return likes;
        }

        public final NewsRel getRel() {
            return rel;
        }

        public final String getSummary() {
            return summary;
        }

        public final String getTitle() {
            return title;
        }

        public final String getViews() {
            return views;
        }

        /**
         * Links attached to a news item. images and video may be absent, and hashCode checks both
         * for null. like and shareUrl are dereferenced, so they are expected present.
         */
        public static final class NewsRel {

            @SerializedName("images")
            private List<NewsImage> images;

            @SerializedName("like")
            private NewsLike like;

            @SerializedName("share_url")
            private NewsShareUrl shareUrl;

            @SerializedName("video")
            private NewsVideo video;

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof NewsRel)) return false;
                NewsRel other = (NewsRel)o;
                if (!(Intrinsics.areEqual(this.images, other.images))) return false;
                if (!(Intrinsics.areEqual(this.like, other.like))) return false;
                if (!(Intrinsics.areEqual(this.shareUrl, other.shareUrl))) return false;
                if (!(Intrinsics.areEqual(this.video, other.video))) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // For example, with images null, hashing starts at 0*31 = 0 before like is added;
                // a null video adds 0 at the end.
                int hash = (this.images == null ? 0 : this.images.hashCode()) * 31;
                hash = (this.like.hashCode() + hash) * 31;
                hash = (this.shareUrl.hashCode() + hash) * 31;
                return hash + (this.video != null ? this.video.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return "Rel(images=" + this.images + ", like=" + this.like + ", shareUrl=" + this.shareUrl + ", video=" + this.video + ")";
            }

            /**
             * Returns the list field itself, so it is null when the JSON omits images.
             */
            public final List<NewsImage> getImages() {
                return images;
            }

            public final NewsLike getLike() {
                return like;
            }

            public final NewsShareUrl getShareUrl() {
                return shareUrl;
            }

            /**
             * Null when the item carries no video, a case hashCode allows.
             */
            public final NewsVideo getVideo() {
                return video;
            }

            /**
             * alt takes part in equals, hashCode and toString, but only url has a getter.
             */
            public static final class NewsImage {

                @SerializedName("alt")
                private String alt;

                @SerializedName("url")
                private String url;

                @Override
                public final boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof NewsImage)) return false;
                    NewsImage other = (NewsImage)o;
                    if (!(Intrinsics.areEqual(this.alt, other.alt))) return false;
                    if (!(Intrinsics.areEqual(this.url, other.url))) return false;
                    return true;
                }

                @Override
                public final int hashCode() {
                    // alt's hash times 31 plus url's hash. Both are dereferenced, so both are
                    // expected non-null.
                    int hash = this.alt.hashCode() * 31;
                    return this.url.hashCode() + hash;
                }

                @Override
                public final String toString() {
                    return "Image(alt=" + this.alt + ", url=" + this.url + ")";
                }

                public final String getUrl() {
                    return url;
                }
            }


            /**
             * Single-url wrapper that hashes to the url's String hash. Instances of different
             * wrapper types with the same url share a hash code but are never equal, since equals
             * checks the type first.
             */
            public static final class NewsLike {

                @SerializedName("url")
                private String url;

                @Override
                public final boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof NewsLike)) return false;
                    NewsLike other = (NewsLike)o;
                    if (!(Intrinsics.areEqual(this.url, other.url))) return false;
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.url.hashCode();
                }

                @Override
                public final String toString() {
                    return "Like(url=" + this.url + ")";
                }

                public final String getUrl() {
                    return url;
                }
            }

            /**
             * Share link for the news item, read from the url key inside share_url.
             */
            public static final class NewsShareUrl {

                @SerializedName("url")
                private String url;

                @Override
                public final boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof NewsShareUrl)) return false;
                    NewsShareUrl other = (NewsShareUrl)o;
                    if (!(Intrinsics.areEqual(this.url, other.url))) return false;
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.url.hashCode();
                }

                @Override
                public final String toString() {
                    return "ShareUrl(url=" + this.url + ")";
                }

                public final String getUrl() {
                    return url;
                }
            }

            /**
             * Embedded video for a news item. category and source are compared, hashed and printed
             * but have no getter here. hashCode dereferences all twelve fields, including likes,
             * which NewsResult treats as nullable.
             */
            public static final class NewsVideo {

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
                private NewsVideoRel rel;

                @SerializedName("resolution")
                private VideoResolution resolution;

                @SerializedName("source")
                private String source;

                @SerializedName("thumbnail")
                private String thumbnail;

                @SerializedName("title")
                private String title;

                /**
                 * One entry per available quality. The order is whatever the JSON gives, since
                 * nothing here sorts the list.
                 */
                @SerializedName("video")
                private List<VideoSource> video;

                @SerializedName("views")
                private String views;

                @Override
                public final boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof NewsVideo)) return false;
                    NewsVideo other = (NewsVideo)o;
                    if (!(Intrinsics.areEqual(this.category, other.category))) return false;
                    if (!(Intrinsics.areEqual(this.date, other.date))) return false;
                    if (!(Intrinsics.areEqual(this.id, other.id))) return false;
                    if (!(Intrinsics.areEqual(this.image, other.image))) return false;
                    if (!(Intrinsics.areEqual(this.likes, other.likes))) return false;
                    if (!(Intrinsics.areEqual(this.rel, other.rel))) return false;
                    if (!(Intrinsics.areEqual(this.resolution, other.resolution))) return false;
                    if (!(Intrinsics.areEqual(this.source, other.source))) return false;
                    if (!(Intrinsics.areEqual(this.thumbnail, other.thumbnail))) return false;
                    if (!(Intrinsics.areEqual(this.title, other.title))) return false;
                    if (!(Intrinsics.areEqual(this.video, other.video))) return false;
                    if (!(Intrinsics.areEqual(this.views, other.views))) return false;
                    return true;
                }

                /**
                 * Folds the twelve fields in declaration order with multiplier 31, the same order
                 * in which equals compares them. Adding a field means updating equals, hashCode
                 * and toString together.
                 */
                @Override
                public final int hashCode() {
                    int hash = this.category.hashCode() * 31;
                    hash = (this.date.hashCode() + hash) * 31;
                    hash = (this.id.hashCode() + hash) * 31;
                    hash = (this.image.hashCode() + hash) * 31;
                    hash = (this.likes.hashCode() + hash) * 31;
                    hash = (this.rel.hashCode() + hash) * 31;
                    hash = (this.resolution.hashCode() + hash) * 31;
                    hash = (this.source.hashCode() + hash) * 31;
                    hash = (this.thumbnail.hashCode() + hash) * 31;
                    hash = (this.title.hashCode() + hash) * 31;
                    hash = (this.video.hashCode() + hash) * 31;
                    return this.views.hashCode() + hash;
                }

                /**
                 * Nests rel, resolution and the source list through their own toString, so one
                 * call prints the whole video tree.
                 */
                @Override
                public final String toString() {
                    return "Video(category=" + this.category + ", date=" + this.date + ", id=" + this.id + ", image=" + this.image + ", likes=" + this.likes + ", rel=" + this.rel + ", resolution=" + this.resolution + ", source=" + this.source + ", thumbnail=" + this.thumbnail + ", title=" + this.title + ", video=" + this.video + ", views=" + this.views + ")";
                }

                public final String getDate() {
                    return date;
                }

                public final String getId() {
                    return id;
                }

                public final String getImage() {
                    return image;
                }

                public final String getLikes() {
                    return likes;
                }

                public final NewsVideoRel getRel() {
                    return rel;
                }

                public final VideoResolution getResolution() {
                    return resolution;
                }

                public final String getThumbnail() {
                    return thumbnail;
                }

                public final String getTitle() {
                    return title;
                }

                /**
                 * Returns the list itself, not a copy.
                 */
                public final List<VideoSource> getVideo() {
                    return video;
                }

                public final String getViews() {
                    return views;
                }

                /**
                 * Frame size read from the JSON keys x and y into width and height. toString
                 * prints the JSON names back.
                 */
                public static final class VideoResolution {

                    @SerializedName("x")
                    private int width;

                    @SerializedName("y")
                    private int height;

                    @Override
                    public final boolean equals(Object o) {
                        if (this == o) return true;
                        if (!(o instanceof VideoResolution)) return false;
                        VideoResolution other = (VideoResolution)o;
                        if (!(this.width == other.width)) return false;
                        if (!(this.height == other.height)) return false;
                        return true;
                    }

                    @Override
                    public final int hashCode() {
                        // For example, 1280 by 720 hashes to 1280*31 + 720 = 40400, while swapping
                        // the sides gives 720*31 + 1280 = 23600, so orientation changes the hash.
                        return this.width * 31 + this.height;
                    }

                    @Override
                    public final String toString() {
                        return "Resolution(x=" + this.width + ", y=" + this.height + ")";
                    }

                    public final int getWidth() {
                        return width;
                    }

                    public final int getHeight() {
                        return height;
                    }
                }

                /**
                 * One playable URL tagged with a quality string, both taken as given from the
                 * JSON.
                 */
                public static final class VideoSource {

                    @SerializedName("quality")
                    private String quality;

                    @SerializedName("url")
                    private String url;

                    @Override
                    public final boolean equals(Object o) {
                        if (this == o) return true;
                        if (!(o instanceof VideoSource)) return false;
                        VideoSource other = (VideoSource)o;
                        if (!(Intrinsics.areEqual(this.quality, other.quality))) return false;
                        if (!(Intrinsics.areEqual(this.url, other.url))) return false;
                        return true;
                    }

                    @Override
                    public final int hashCode() {
                        int hash = this.quality.hashCode() * 31;
                        return this.url.hashCode() + hash;
                    }

                    @Override
                    public final String toString() {
                        // Printed with the label Video, the same label NewsVideo uses, so in a
                        // full dump the outer video and its sources are told apart only by their
                        // fields.
                        return "Video(quality=" + this.quality + ", url=" + this.url + ")";
                    }

                    public final String getQuality() {
                        return quality;
                    }

                    public final String getUrl() {
                        return url;
                    }
                }

                /**
                 * Links for the video itself, separate from the news item's own rel. All three
                 * link objects are dereferenced in hashCode, so each is expected present.
                 */
                public static final class NewsVideoRel {

                    @SerializedName("increment_views")
                    private VideoRelIncrementViews incrementViews;

                    @SerializedName("like")
                    private VideoRelLike like;

                    @SerializedName("share_url")
                    private VideoRelShareUrl shareUrl;

                    @Override
                    public final boolean equals(Object o) {
                        if (this == o) return true;
                        if (!(o instanceof NewsVideoRel)) return false;
                        NewsVideoRel other = (NewsVideoRel)o;
                        if (!(Intrinsics.areEqual(this.incrementViews, other.incrementViews))) return false;
                        if (!(Intrinsics.areEqual(this.like, other.like))) return false;
                        if (!(Intrinsics.areEqual(this.shareUrl, other.shareUrl))) return false;
                        return true;
                    }

                    @Override
                    public final int hashCode() {
                        // With hashes a, b and c for incrementViews, like and shareUrl, the result
                        // is (a*31 + b)*31 + c.
                        int hash = this.incrementViews.hashCode() * 31;
                        hash = (this.like.hashCode() + hash) * 31;
                        return this.shareUrl.hashCode() + hash;
                    }

                    @Override
                    public final String toString() {
                        return "Rel(incrementViews=" + this.incrementViews + ", like=" + this.like + ", shareUrl=" + this.shareUrl + ")";
                    }

                    public final VideoRelIncrementViews getIncrementViews() {
                        return incrementViews;
                    }

                    public final VideoRelLike getLike() {
                        return like;
                    }

                    public final VideoRelShareUrl getShareUrl() {
                        return shareUrl;
                    }

                    /**
                     * Wraps the url given under the JSON key increment_views and exposes it
                     * through getUrl like the other wrappers.
                     */
                    public static final class VideoRelIncrementViews {

                        @SerializedName("url")
                        private String url;

                        @Override
                        public final boolean equals(Object o) {
                            if (this == o) return true;
                            if (!(o instanceof VideoRelIncrementViews)) return false;
                            VideoRelIncrementViews other = (VideoRelIncrementViews)o;
                            if (!(Intrinsics.areEqual(this.url, other.url))) return false;
                            return true;
                        }

                        @Override
                        public final int hashCode() {
                            return this.url.hashCode();
                        }

                        @Override
                        public final String toString() {
                            return "IncrementViews(url=" + this.url + ")";
                        }

                        public final String getUrl() {
                            return url;
                        }
                    }

                    /**
                     * Same single-url shape as the item-level NewsLike, but a distinct type, so a
                     * video like and an item like with equal urls are not equal.
                     */
                    public static final class VideoRelLike {

                        @SerializedName("url")
                        private String url;

                        @Override
                        public final boolean equals(Object o) {
                            if (this == o) return true;
                            if (!(o instanceof VideoRelLike)) return false;
                            VideoRelLike other = (VideoRelLike)o;
                            if (!(Intrinsics.areEqual(this.url, other.url))) return false;
                            return true;
                        }

                        @Override
                        public final int hashCode() {
                            return this.url.hashCode();
                        }

                        @Override
                        public final String toString() {
                            return "Like(url=" + this.url + ")";
                        }

                        public final String getUrl() {
                            return url;
                        }
                    }

                    /**
                     * Share link for the video. equals checks the type before the url, so it never
                     * equals the item-level NewsShareUrl even when the urls match.
                     */
                    public static final class VideoRelShareUrl {

                        @SerializedName("url")
                        private String url;

                        @Override
                        public final boolean equals(Object o) {
                            if (this == o) return true;
                            if (!(o instanceof VideoRelShareUrl)) return false;
                            VideoRelShareUrl other = (VideoRelShareUrl)o;
                            if (!(Intrinsics.areEqual(this.url, other.url))) return false;
                            return true;
                        }

                        @Override
                        public final int hashCode() {
                            // Returns the url's String hash unchanged, which expects url to be
                            // non-null.
                            return this.url.hashCode();
                        }

                        @Override
                        public final String toString() {
                            return "ShareUrl(url=" + this.url + ")";
                        }

                        public final String getUrl() {
                            return url;
                        }
                    }
                }
            }
        }
    }
}
