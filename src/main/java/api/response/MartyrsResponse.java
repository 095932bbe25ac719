/*
 * Models a paged list of martyr records decoded from JSON, where each record links out through a
 * nested rel object to like, self and share URLs. No code here assigns the fields; Gson fills them
 * from the keys named in @SerializedName, and callers read them through the getters. Each class
 * defines equals, hashCode and toString over all of its fields, so two decoded payloads with the
 * same content compare equal. getApp overrides the accessor declared by ApiResponse, so callers
 * holding an ApiResponse can read the app status block.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Top-level page wrapper that exposes result and app. count, page, status and totalCount have no
 * getter and are read only by equals, hashCode and toString.
 */
public final class MartyrsResponse extends ApiResponse {

    @SerializedName("count")
    private int count;

    @SerializedName("page")
    private int page;

    @SerializedName("result")
    private List<MartyrResult> result;

    @SerializedName("status")
    private boolean status;

    /**
     * Mapped from the JSON key total_count rather than the field name.
     */
    @SerializedName("total_count")
    private int totalCount;

    /**
     * May be null: hashCode adds 0 for it, and equals compares it null-safely.
     */
    @SerializedName("app")
    private AppStatusPojo app;

    @Override
    public final AppStatusPojo getApp() {
        return app;
    }

    /**
     * Returns the list field itself, not a copy, so changes made through it show in this response.
     */
    public final List<MartyrResult> getResult() {
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MartyrsResponse)) return false;
        MartyrsResponse other = (MartyrsResponse)o;
        // Primitives are compared with == and references through Intrinsics.areEqual, which treats
        // two nulls as equal. Every field must match, so two pages with identical results but
        // different page numbers are not equal.
        if (!(this.count == other.count)) return false;
        if (!(this.page == other.page)) return false;
        if (!(Intrinsics.areEqual(this.result, other.result))) return false;
        if (!(this.status == other.status)) return false;
        if (!(this.totalCount == other.totalCount)) return false;
        if (!(Intrinsics.areEqual(this.app, other.app))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual multiplier 31, matching the fields
        // equals compares. For example, count 2 and page 1 give (2*31+1)*31 = 1953 before result
        // is added. result is dereferenced directly, so it is expected non-null, unlike app.
        // Overflow simply wraps.
        int hash = (this.count * 31 + this.page) * 31;
        hash = (this.result.hashCode() + hash) * 31;
        hash = ((hash + (this.status ? 1 : 0)) * 31 + this.totalCount) * 31;
        return hash + (this.app == null ? 0 : this.app.hashCode());
    }

    @Override
    public final String toString() {
        return "MartyrsResponse(count=" + this.count + ", page=" + this.page + ", result=" + this.result + ", status=" + this.status + ", totalCount=" + this.totalCount + ", app=" + this.app + ")";
    }

    /**
     * One martyr record. The counters likes and views are kept as strings, as is the date, and
     * nothing here parses them.
     */
    public static final class MartyrResult {

        @SerializedName("capacity")
        private String capacity;

        @SerializedName("city")
        private String city;

        @SerializedName("id")
        private String id;

        /**
         * The only field of this record whose null case hashCode handles, adding 0 instead of
         * dereferencing it.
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
         * Nested links object. hashCode dereferences it, so it is expected to be present.
         */
        @SerializedName("rel")
        private MartyrRel rel;

        @SerializedName("views")
        private String views;

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MartyrResult)) return false;
            MartyrResult other = (MartyrResult)o;
            if (!(Intrinsics.areEqual(this.capacity, other.capacity))) return false;
            if (!(Intrinsics.areEqual(this.city, other.city))) return false;
            if (!(Intrinsics.areEqual(this.id, other.id))) return false;
            if (!(Intrinsics.areEqual(this.likes, other.likes))) return false;
            if (!(Intrinsics.areEqual(this.martyrdomDate, other.martyrdomDate))) return false;
            if (!(Intrinsics.areEqual(this.name, other.name))) return false;
            if (!(Intrinsics.areEqual(this.photo, other.photo))) return false;
            if (!(Intrinsics.areEqual(this.rel, other.rel))) return false;
            if (!(Intrinsics.areEqual(this.views, other.views))) return false;
            return true;
        }

        /**
         * Every field except likes is dereferenced directly, so hashing a record expects those
         * keys to be present in the JSON. equals, by contrast, accepts nulls in any field.
         */
        @Override
        public final int hashCode() {
            int hash = this.capacity.hashCode() * 31;
            hash = (this.city.hashCode() + hash) * 31;
            hash = (this.id.hashCode() + hash) * 31;
            hash = (hash + (this.likes == null ? 0 : this.likes.hashCode())) * 31;
            hash = (this.martyrdomDate.hashCode() + hash) * 31;
            hash = (this.name.hashCode() + hash) * 31;
            hash = (this.photo.hashCode() + hash) * 31;
            hash = (this.rel.hashCode() + hash) * 31;
            return this.views.hashCode() + hash;
        }

        /**
         * Prints with the short label Result rather than the class name, the same label the news
         * payload's result uses, so a log line alone does not tell the two apart.
         */
        @Override
        public final String toString() {
            return "Result(capacity=" + this.capacity + ", city=" + this.city + ", id=" + this.id + ", likes=" + this.likes + ", martyrdomDate=" + this.martyrdomDate + ", name=" + this.name + ", photo=" + this.photo + ", rel=" + this.rel + ", views=" + this.views + ")";
        }

        public final String getCapacity() {
            return capacity;
        }

        public final String getCity() {
            return city;
        }

        public final String getId() {
            return id;
        }

        public final String getLikes() {
            return likes;
        }

        public final String getMartyrdomDate() {
            return martyrdomDate;
        }

        public final String getName() {
            return name;
        }

        public final String getPhoto() {
            return photo;
        }

        public final MartyrRel getRel() {
            return rel;
        }

        public final String getViews() {
            return views;
        }

        /**
         * Groups the three link objects of a record, each of which wraps a single url string.
         */
        public static final class MartyrRel {

            @SerializedName("like")
            private MartyrLike like;

            @SerializedName("self")
            private MartyrSelf self;

            @SerializedName("share_url")
            private MartyrShareUrl shareUrl;

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof MartyrRel)) return false;
                MartyrRel other = (MartyrRel)o;
                if (!(Intrinsics.areEqual(this.like, other.like))) return false;
                if (!(Intrinsics.areEqual(this.self, other.self))) return false;
                if (!(Intrinsics.areEqual(this.shareUrl, other.shareUrl))) return false;
                return true;
            }

            /**
             * Combines like, self and shareUrl in that order. All three are dereferenced, so each
             * is expected non-null.
             */
            @Override
            public final int hashCode() {
                int hash = this.like.hashCode() * 31;
                hash = (this.self.hashCode() + hash) * 31;
                return this.shareUrl.hashCode() + hash;
            }

            @Override
            public final String toString() {
                return "Rel(like=" + this.like + ", self=" + this.self + ", shareUrl=" + this.shareUrl + ")";
            }

            public final MartyrLike getLike() {
                return like;
            }

            public final MartyrSelf getSelf() {
                return self;
            }

            public final MartyrShareUrl getShareUrl() {
                return shareUrl;
            }

            /**
             * Single-url wrappers such as this one hash to the url's own String hash. A MartyrLike
             * and a MartyrSelf with the same url therefore share a hash code, while equals still
             * keeps them apart because it checks the type first.
             */
            public static final class MartyrLike {

                @SerializedName("url")
                private String url;

                @Override
                public final boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof MartyrLike)) return false;
                    MartyrLike other = (MartyrLike)o;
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

            public static final class MartyrSelf {

                @SerializedName("url")
                private String url;

                @Override
                public final boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof MartyrSelf)) return false;
                    MartyrSelf other = (MartyrSelf)o;
                    if (!(Intrinsics.areEqual(this.url, other.url))) return false;
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.url.hashCode();
                }

                @Override
                public final String toString() {
                    return "Self(url=" + this.url + ")";
                }

                public final String getUrl() {
                    return url;
                }
            }

            public static final class MartyrShareUrl {

                @SerializedName("url")
                private String url;

                @Override
                public final boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof MartyrShareUrl)) return false;
                    MartyrShareUrl other = (MartyrShareUrl)o;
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
        }
    }
}
