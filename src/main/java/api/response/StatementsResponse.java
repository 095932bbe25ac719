/*
 * Gson-bound model of a paged statements reply. StatementsResponse holds paging counters, a status
 * flag, app status and a list of StatementsResult items. Each item nests a StatementsRel with
 * three single-url link objects: like, self and share_url. Gson fills every field through the
 * no-argument constructors and the @SerializedName keys; no setters are declared, so after parsing
 * the fields change only by reflection. Each class defines value equality over all its fields with
 * Intrinsics.areEqual, plus a hashCode that folds the same fields with multiplier 31, so equal
 * instances hash alike when used in sets or map keys.
 */
package api.response;

import java.util.List;
import lists.ListHashHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import strings.HashCombiner;

/**
 * Top-level reply: the paging integers and status come straight from JSON, and each element of
 * result is one statement entry.
 */
public final class StatementsResponse extends ApiResponse {

    /**
     * Exposed through getApp, which overrides ApiResponse's accessor, so code that holds only an
     * ApiResponse still reaches this value.
     */
    @SerializedName("app")
    private AppStatusPojo app;

    @SerializedName("count")
    private int count;

    @SerializedName("page")
    private int page;

    /**
     * Element order matters: equals delegates to List equality, so the same items in a different
     * order make two responses unequal.
     */
    @SerializedName("result")
    private List<StatementsResult> result;

    @SerializedName("status")
    private boolean status;

    /**
     * The Java name differs from the JSON key, so renaming the field is harmless, but changing the
     * annotation value stops Gson from filling it.
     */
    @SerializedName("total_count")
    private int totalCount;

    /**
     * Gson instantiates through this constructor. Until it sets values, references are null, ints
     * are 0 and status is false, and keys missing from the JSON keep those defaults.
     */
    public StatementsResponse() {}

    @Override
    public boolean equals(Object other) {
        // When other is this same instance, the checks are skipped and the method falls through to
        // return true.
        if(this != other) {
            // A null argument fails instanceof, so equals(null) returns false instead of throwing.
            if(!(other instanceof StatementsResponse)) {
                return false;
            }
            if(count != ((StatementsResponse)other).count) {
                return false;
            }
            if(page != ((StatementsResponse)other).page) {
                return false;
            }
            // Intrinsics.areEqual counts two nulls as equal, so two replies that both lack
            // "result" still match on this field.
            if(!Intrinsics.areEqual(result, ((StatementsResponse)other).result)) {
                return false;
            }
            if(status != ((StatementsResponse)other).status) {
                return false;
            }
            if(totalCount != ((StatementsResponse)other).totalCount) {
                return false;
            }
            // app is compared last, and the outcome depends on AppStatusPojo's own equals.
            if(Intrinsics.areEqual(app, ((StatementsResponse)other).app)) {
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

    public List<StatementsResult> getResult() {
        List<StatementsResult> value = this.result;
        return value;
    }

    @Override
    public int hashCode() {
        // Starts the running hash from count and page, then multiplies by 31 again before result
        // is folded in. For example, count=2 and page=3 give (2*31+3)*31 = 2015.
        int pageHash = (this.count * 31 + this.page) * 31;
        // Folds the list into the running value through ListHashHelper with multiplier 31, keeping
        // the field order used by equals.
        int resultHash = ListHashHelper.hashList(this.result, pageHash, 31);
        // The boolean contributes 1 for true and 0 for false.
        int statusHash = this.status ? 1 : 0;
        int totalCountHash = ((resultHash + statusHash) * 31 + this.totalCount) * 31;
        // app is null-checked and contributes 0 when absent, so a reply without "app" can still be
        // hashed.
        AppStatusPojo app = this.app;
        return totalCountHash + (app == null ? 0 : app.hashCode());
    }

    @Override
    public String toString() {
        // Lists app last, although it is declared first, so the order here follows equals and
        // hashCode rather than the field layout.
        return "StatementsResponse(count=" + this.count + ", page=" + this.page + ", result=" + this.result + ", status=" + this.status + ", totalCount=" + this.totalCount + ", app=" + this.app + ")";
    }

    /**
     * One statement entry. Every scalar, including likes and views, is stored as a String, so
     * callers that need numbers must parse them.
     */
    public static final class StatementsResult {

        @SerializedName("category")
        private String category;

        @SerializedName("date")
        private String date;

        @SerializedName("id")
        private String id;

        @SerializedName("likes")
        private String likes;

        @SerializedName("number")
        private String number;

        /**
         * Link bundle for this entry; see StatementsRel.
         */
        @SerializedName("rel")
        private StatementsRel rel;

        @SerializedName("title")
        private String title;

        @SerializedName("views")
        private String views;

        public StatementsResult() {}

        @Override
        public boolean equals(Object other) {
            // Compares all eight fields in declaration order, returning false at the first
            // mismatch.
            if(this != other) {
                if(!(other instanceof StatementsResult)) {
                    return false;
                }
                if(!Intrinsics.areEqual(category, ((StatementsResult)other).category)) {
                    return false;
                }
                if(!Intrinsics.areEqual(date, ((StatementsResult)other).date)) {
                    return false;
                }
                if(!Intrinsics.areEqual(id, ((StatementsResult)other).id)) {
                    return false;
                }
                if(!Intrinsics.areEqual(likes, ((StatementsResult)other).likes)) {
                    return false;
                }
                if(!Intrinsics.areEqual(number, ((StatementsResult)other).number)) {
                    return false;
                }
                if(!Intrinsics.areEqual(rel, ((StatementsResult)other).rel)) {
                    return false;
                }
                if(!Intrinsics.areEqual(title, ((StatementsResult)other).title)) {
                    return false;
                }
                if(Intrinsics.areEqual(views, ((StatementsResult)other).views)) {
                    return true;
                }
                else {
                    return false;
                }
            }
            return true;
        }

        public String getCategory() {
            String value = this.category;
            return value;
        }

        public String getDate() {
            String value = this.date;
            return value;
        }

        public String getId() {
            String value = this.id;
            return value;
        }

        public String getLikes() {
            String value = this.likes;
            return value;
        }

        public String getNumber() {
            String value = this.number;
            return value;
        }

        public StatementsRel getRel() {
            StatementsRel value = this.rel;
            return value;
        }

        public String getTitle() {
            String value = this.title;
            return value;
        }

        public String getViews() {
            String value = this.views;
            return value;
        }

        @Override
        public int hashCode() {
            // category, rel and views are dereferenced directly, so an entry whose JSON lacked any
            // of them throws NullPointerException here even though equals accepts it. likes is
            // null-checked. date, id, number and title go through HashCombiner.combine with the
            // running value and multiplier 31.
            int categoryHash = this.category.hashCode() * 31;
            int dateHash = HashCombiner.combine(this.date, categoryHash, 31);
            int idHash = HashCombiner.combine(this.id, dateHash, 31);
            String likes = this.likes;
            // likes contributes 0 when null, then the sum is multiplied by 31 before number is
            // folded in.
            int likesHash = (idHash + (likes == null ? 0 : likes.hashCode())) * 31;
            int numberHash = HashCombiner.combine(this.number, likesHash, 31);
            // rel's hash is added to the running value, then multiplied by 31 before title.
            int relHash = (this.rel.hashCode() + numberHash) * 31;
            int titleHash = HashCombiner.combine(this.title, relHash, 31);
            // views is added last without a trailing multiply, which closes the chain.
            return this.views.hashCode() + titleHash;
        }

        @Override
        public String toString() {
            // Prints the short label "Result(" rather than the class name, matching the other
            // short labels used by the nested types.
            return "Result(category=" + this.category + ", date=" + this.date + ", id=" + this.id + ", likes=" + this.likes + ", number=" + this.number + ", rel=" + this.rel + ", title=" + this.title + ", views=" + this.views + ")";
        }

        /**
         * Groups the three link objects of a statement entry, each wrapping one url string.
         */
        public static final class StatementsRel {

            @SerializedName("like")
            private StatementsLike like;

            @SerializedName("self")
            private StatementsSelf self;

            @SerializedName("share_url")
            private StatementsShareUrl shareUrl;

            public StatementsRel() {}

            @Override
            public boolean equals(Object other) {
                // Compares like, self and shareUrl in that order, with null-tolerant checks
                // throughout.
                if(this != other) {
                    if(!(other instanceof StatementsRel)) {
                        return false;
                    }
                    if(!Intrinsics.areEqual(like, ((StatementsRel)other).like)) {
                        return false;
                    }
                    if(!Intrinsics.areEqual(self, ((StatementsRel)other).self)) {
                        return false;
                    }
                    if(Intrinsics.areEqual(shareUrl, ((StatementsRel)other).shareUrl)) {
                        return true;
                    }
                    else {
                        return false;
                    }
                }
                return true;
            }

            public StatementsLike getLike() {
                StatementsLike value = this.like;
                return value;
            }

            public StatementsSelf getSelf() {
                StatementsSelf value = this.self;
                return value;
            }

            public StatementsShareUrl getShareUrl() {
                StatementsShareUrl value = this.shareUrl;
                return value;
            }

            @Override
            public int hashCode() {
                // Combines like, then self, then shareUrl. With hashes like=1, self=2 and
                // shareUrl=3, the result is (2 + 1*31)*31 + 3 = 1026. All three are dereferenced,
                // so a missing link object throws here while equals still works.
                return this.shareUrl.hashCode() + (this.self.hashCode() + this.like.hashCode() * 31) * 31;
            }

            @Override
            public String toString() {
                return "Rel(like=" + this.like + ", self=" + this.self + ", shareUrl=" + this.shareUrl + ")";
            }

            /**
             * Single-url wrapper for the like link. equals is null-tolerant, but hashCode
             * dereferences url.
             */
            public static final class StatementsLike {

                @SerializedName("url")
                private String url;

                public StatementsLike() {}

                @Override
                public boolean equals(Object other) {
                    if(this != other) {
                        if(!(other instanceof StatementsLike)) {
                            return false;
                        }
                        if(Intrinsics.areEqual(this.url, ((StatementsLike)other).url)) {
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
                    // Throws NullPointerException when the JSON carried no "url" for this object.
                    return this.url.hashCode();
                }

                @Override
                public String toString() {
                    return "Like(url=" + this.url + ")";
                }
            }

            /**
             * Single-url wrapper for the self link; it has the same null behaviour as
             * StatementsLike.
             */
            public static final class StatementsSelf {
                @SerializedName("url")
                private String url;

                public StatementsSelf() {
                    super();
                }

                @Override
                public boolean equals(Object other) {
                    if(this != other) {
                        if(!(other instanceof StatementsSelf)) {
                            return false;
                        }
                        if(Intrinsics.areEqual(this.url, ((StatementsSelf)other).url)) {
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
                    return "Self(url=" + this.url + ")";
                }
            }

            /**
             * Single-url wrapper for the share_url link. hashCode requires url to be set, while
             * equals does not.
             */
            public static final class StatementsShareUrl {
                @SerializedName("url")
                private String url;

                public StatementsShareUrl() {
                    super();
                }

                @Override
                public boolean equals(Object other) {
                    if(this != other) {
                        if(!(other instanceof StatementsShareUrl)) {
                            return false;
                        }
                        if(Intrinsics.areEqual(this.url, ((StatementsShareUrl)other).url)) {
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
    }
}
