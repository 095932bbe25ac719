/*
 * Holds a paged list of operation entries that Gson builds from JSON, filling each private field
 * from the key named in its @SerializedName. OperationsResponse carries the paging numbers, a
 * status flag, an app value and a list of OperationResult items. Each item nests an OperationRel,
 * whose three link holders each wrap one url string. Every class defines value equality over all
 * of its fields, and hashCode mixes those same fields with the multiplier 31, so equal objects
 * hash alike. No setters exist, so callers only read the values through getters.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

/**
 * Extends ApiResponse and overrides its getApp, so code written against the base type can read the
 * app value from this paged reply.
 */
public final class OperationsResponse extends ApiResponse {
    /**
     * A missing count, page or total_count key leaves the field at 0, and a missing status leaves
     * false, because Gson only assigns keys that are present in the JSON.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("page")
    private int page;
    /**
     * The JSON key is result while the Java field and getter say results; a missing or null key
     * leaves the list null.
     */
    @SerializedName("result")
    private List<OperationResult> results;
    @SerializedName("status")
    private boolean status;
    @SerializedName("total_count")
    private int totalCount;
    @SerializedName("app")
    private AppStatusPojo app;

    /**
     * Because the class is final, the instanceof test admits only OperationsResponse objects,
     * which keeps equals symmetric. Primitives are compared with != and the list and app through
     * Objects.equals, so two null lists count as equal, and two lists match only when they hold
     * equal entries in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OperationsResponse)) return false;
        final OperationsResponse other = (OperationsResponse)o;
        if (this.count != other.count) return false;
        if (this.page != other.page) return false;
        if (!Objects.equals(this.results, other.results)) return false;
        if (this.status != other.status) return false;
        if (this.totalCount != other.totalCount) return false;
        if (!Objects.equals(this.app, other.app)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from count and folds in each later field as 31 * result + h; for example count=2
        // and page=1 give 2, then 31*2+1=63 before the list hash is added. results is dereferenced
        // directly, so a response with no list throws NullPointerException here, while a null app
        // adds 0. Overflow simply wraps, which is harmless for a hash.
        int result = this.count;
        result = 31 * result + this.page;
        result = 31 * result + this.results.hashCode();
        result = 31 * result + (this.status ? 1 : 0);
        result = 31 * result + this.totalCount;
        result = 31 * result + (this.app == null ? 0 : this.app.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Labels the list as result, the JSON key, rather than the Java field name, and prints
        // each entry through its own toString.
        return "OperationsResponse(count=" + count + ", page=" + page + ", result=" + results +
                ", status=" + status + ", totalCount=" + totalCount + ", app=" + app + ')';
    }

    @Override
    public AppStatusPojo getApp() {
        return app;
    }

    /**
     * Returns the list object held by this response, so changes a caller makes to it also change
     * this response's equals and hashCode.
     */
    public List<OperationResult> getResults() {
        return results;
    }

    /**
     * One entry of the result array; every scalar value, including likes and views, is held as a
     * String exactly as Gson assigned it, and nothing here parses numbers.
     */
    public static final class OperationResult {
        @SerializedName("category")
        private String category;
        @SerializedName("date")
        private String date;
        @SerializedName("description")
        private String description;
        @SerializedName("id")
        private String id;
        @SerializedName("image")
        private String image;
        @SerializedName("likes")
        private String likes;
        @SerializedName("occurrence_date")
        private String occurrenceDate;
        @SerializedName("rel")
        private OperationRel rel;
        @SerializedName("title")
        private String title;
        @SerializedName("views")
        private String views;

        @Override
        public int hashCode() {
            // Folds ten fields in declaration order with multiplier 31. likes is the only field
            // guarded against null, so any other missing field, rel included, makes this throw
            // NullPointerException. Equal objects still hash alike because equals compares the
            // same ten fields.
            int result = this.category.hashCode();
            result = 31 * result + this.date.hashCode();
            result = 31 * result + this.description.hashCode();
            result = 31 * result + this.id.hashCode();
            result = 31 * result + this.image.hashCode();
            result = 31 * result + (this.likes == null ? 0 : this.likes.hashCode());
            result = 31 * result + this.occurrenceDate.hashCode();
            result = 31 * result + this.rel.hashCode();
            result = 31 * result + this.title.hashCode();
            result = 31 * result + this.views.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Prints under the short label Result rather than the class name, so log lines from
            // this nested type read as Result(...).
            return "Result(category=" + category + ", date=" + date + ", description=" + description +
                    ", id=" + id + ", image=" + image + ", likes=" + likes + ", occurrenceDate=" +
                    occurrenceDate + ", rel=" + rel + ", title=" + title + ", views=" + views + ')';
        }

        public String getCategory() {
            return category;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        @Override
        public boolean equals(Object o) {
            // Each of the ten fields is compared with Objects.equals, so null matches null. The
            // rel comparison descends into OperationRel.equals and then into each link holder's
            // url.
            if (this == o) return true;
            if (!(o instanceof OperationResult)) return false;
            final OperationResult other = (OperationResult)o;
            if (!Objects.equals(this.category, other.category)) return false;
            if (!Objects.equals(this.date, other.date)) return false;
            if (!Objects.equals(this.description, other.description)) return false;
            if (!Objects.equals(this.id, other.id)) return false;
            if (!Objects.equals(this.image, other.image)) return false;
            if (!Objects.equals(this.likes, other.likes)) return false;
            if (!Objects.equals(this.occurrenceDate, other.occurrenceDate)) return false;
            if (!Objects.equals(this.rel, other.rel)) return false;
            if (!Objects.equals(this.title, other.title)) return false;
            if (!Objects.equals(this.views, other.views)) return false;
            return true;
        }

        public String getLikes() {
            return likes;
        }

        public String getOccurrenceDate() {
            return occurrenceDate;
        }

        public OperationRel getRel() {
            return rel;
        }

        public String getTitle() {
            return title;
        }

        public String getViews() {
            return views;
        }

        /**
         * Groups three link holders of distinct types, each wrapping one url; since their equals
         * methods test different classes, a like link never equals a self link even when the urls
         * match.
         */
        public static final class OperationRel {
            @SerializedName("like")
            private OperationLike like;
            @SerializedName("self")
            private OperationSelf self;
            @SerializedName("share_url")
            private OperationShareUrl shareUrl;

            @Override
            public String toString() {
                return "Rel(like=" + like + ", self=" + self + ", shareUrl=" + shareUrl + ')';
            }

            public OperationLike getLike() {
                return like;
            }

            public OperationSelf getSelf() {
                return self;
            }

            public OperationShareUrl getShareUrl() {
                return shareUrl;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof OperationRel)) return false;
                final OperationRel other = (OperationRel)o;
                if (!Objects.equals(this.like, other.like)) return false;
                if (!Objects.equals(this.self, other.self)) return false;
                if (!Objects.equals(this.shareUrl, other.shareUrl)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // like, self and shareUrl are all dereferenced, so each must be present before
                // this rel is hashed, directly or through the enclosing entry's hashCode.
                int result = this.like.hashCode();
                result = 31 * result + this.self.hashCode();
                result = 31 * result + this.shareUrl.hashCode();
                return result;
            }

            /**
             * Equality and hash rest only on url; hashCode dereferences it, so url must be
             * non-null when hashed.
             */
            public static final class OperationLike {
                @SerializedName("url")
                private String url;

                @Override
                public String toString() {
                    return "Like(url=" + url + ')';
                }

                public String getUrl() {
                    return url;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof OperationLike)) return false;
                    final OperationLike other = (OperationLike)o;
                    if (!Objects.equals(this.url, other.url)) return false;
                    return true;
                }

                @Override
                public int hashCode() {
                    return this.url.hashCode();
                }
            }

            /**
             * Same shape as OperationLike, but a separate class, so the instanceof test in equals
             * keeps the two kinds of link apart.
             */
            public static final class OperationSelf {
                @SerializedName("url")
                private String url;

                @Override
                public String toString() {
                    return "Self(url=" + url + ')';
                }

                public String getUrl() {
                    return url;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof OperationSelf)) return false;
                    final OperationSelf other = (OperationSelf)o;
                    if (!Objects.equals(this.url, other.url)) return false;
                    return true;
                }

                @Override
                public int hashCode() {
                    return this.url.hashCode();
                }
            }

            /**
             * Wraps the share link's url; as with the other holders, hashCode needs url to be
             * non-null.
             */
            public static final class OperationShareUrl {
                @SerializedName("url")
                private String url;

                @Override
                public String toString() {
                    return "ShareUrl(url=" + url + ')';
                }

                public String getUrl() {
                    return url;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof OperationShareUrl)) return false;
                    final OperationShareUrl other = (OperationShareUrl)o;
                    if (!Objects.equals(this.url, other.url)) return false;
                    return true;
                }

                @Override
                public int hashCode() {
                    return this.url.hashCode();
                }
            }
        }
    }
}
