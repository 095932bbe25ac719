/*
 * Holds Gson's reading of a detail reply about one operation: a status flag, app status and a
 * single result with text, dates, a place, counters kept as strings, and a pair of action links.
 * Fields are filled reflectively from the JSON keys given in each @SerializedName and read back
 * through getters; no code here assigns them. equals, hashCode and toString are value-based and
 * recurse from the response into the result and its links, so equality means the whole tree
 * matches.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import strings.HashCombiner;

/**
 * Wraps a single result object rather than a list; status has no getter, so only equals, hashCode
 * and toString read it.
 */
public final class OperationDetailsResponse extends ApiResponse {
    /**
     * Backs the getApp override of ApiResponse and may be null; equals and hashCode both allow for
     * that.
     */
    @SerializedName("app")
    private AppStatusPojo app;

    @SerializedName("result")
    private OperationDetailsResult result;

    @SerializedName("status")
    private boolean status;

    @Override
    public AppStatusPojo getApp() {
        return this.app;
    }

    public OperationDetailsResult getResult() {
        return this.result;
    }

    /**
     * One operation record; place has no getter, so only equals, hashCode and toString read it.
     */
    public static final class OperationDetailsResult {
        @SerializedName("body")
        private String body;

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

        /**
         * The only field whose hash is null-checked; body, rel and views are dereferenced directly
         * and must be present for hashing.
         */
        @SerializedName("likes")
        private String likes;

        /**
         * Filled from the key occurrence_date, a separate field from date; both take part in
         * equality and hashing.
         */
        @SerializedName("occurrence_date")
        private String occurrenceDate;

        @SerializedName("place")
        private String place;

        @SerializedName("rel")
        private OperationDetailsRel rel;

        @SerializedName("title")
        private String title;

        @SerializedName("views")
        private String views;

        /**
         * Action links for the operation; hashCode dereferences both like and shareUrl, so both
         * are needed for hashing.
         */
        public static final class OperationDetailsRel {
            @SerializedName("like")
            private OperationDetailsRelLike like;

            @SerializedName("share_url")
            private OperationDetailsRelShareUrl shareUrl;

            /**
             * Holds the url from rel.like; it is a different type from the share wrapper, so
             * instanceof keeps the two unequal even with identical urls.
             */
            public static final class OperationDetailsRelLike {
                @SerializedName("url")
                private String url;

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof OperationDetailsRelLike)) {
                        return false;
                    }
                    // Intrinsics.areEqual treats two null urls as equal, while hashCode requires
                    // url to be non-null.
                    return Intrinsics.areEqual((Object) this.url, (Object) ((OperationDetailsRelLike) obj).url);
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

            public static final class OperationDetailsRelShareUrl {
                @SerializedName("url")
                private String url;

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof OperationDetailsRelShareUrl)) {
                        return false;
                    }
                    return Intrinsics.areEqual((Object) this.url, (Object) ((OperationDetailsRelShareUrl) obj).url);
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
                if (!(obj instanceof OperationDetailsRel)) {
                    return false;
                }
                OperationDetailsRel operationDetailsRel = (OperationDetailsRel) obj;
                if (!Intrinsics.areEqual((Object) this.like, (Object) operationDetailsRel.like) || !Intrinsics.areEqual((Object) this.shareUrl, (Object) operationDetailsRel.shareUrl)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // With a like hash of 5 and a shareUrl hash of 7 this gives 5*31+7 = 162; swapping
                // the two hashes gives 224.
                return (this.like.hashCode() * 31) + this.shareUrl.hashCode();
            }

            @Override
            public String toString() {
                return "Rel(like=" + this.like + ", shareUrl=" + this.shareUrl + ')';
            }

            public OperationDetailsRelLike getLike() {
                return this.like;
            }

            public OperationDetailsRelShareUrl getShareUrl() {
                return this.shareUrl;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OperationDetailsResult)) {
                return false;
            }
            OperationDetailsResult operationDetailsResult = (OperationDetailsResult) obj;
            // Compares all twelve fields in declaration order with null-tolerant
            // Intrinsics.areEqual, and the rel comparison recurses into both link wrappers.
            if (!Intrinsics.areEqual((Object) this.body, (Object) operationDetailsResult.body) || !Intrinsics.areEqual((Object) this.category, (Object) operationDetailsResult.category) || !Intrinsics.areEqual((Object) this.date, (Object) operationDetailsResult.date) || !Intrinsics.areEqual((Object) this.description, (Object) operationDetailsResult.description) || !Intrinsics.areEqual((Object) this.id, (Object) operationDetailsResult.id) || !Intrinsics.areEqual((Object) this.image, (Object) operationDetailsResult.image) || !Intrinsics.areEqual((Object) this.likes, (Object) operationDetailsResult.likes) || !Intrinsics.areEqual((Object) this.occurrenceDate, (Object) operationDetailsResult.occurrenceDate) || !Intrinsics.areEqual((Object) this.place, (Object) operationDetailsResult.place) || !Intrinsics.areEqual((Object) this.rel, (Object) operationDetailsResult.rel) || !Intrinsics.areEqual((Object) this.title, (Object) operationDetailsResult.title) || !Intrinsics.areEqual((Object) this.views, (Object) operationDetailsResult.views)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Seeds with body's hash times 31; each HashCombiner.combine call then folds the next
            // string field into the running value with multiplier 31.
            int combine = HashCombiner.combine(this.category, this.body.hashCode() * 31, 31);
            int combine2 = HashCombiner.combine(this.date, combine, 31);
            int combine3 = HashCombiner.combine(this.description, combine2, 31);
            int combine4 = HashCombiner.combine(this.id, combine3, 31);
            int combine5 = HashCombiner.combine(this.image, combine4, 31);
            String likes = this.likes;
            // likes adds 0 when null, and then the running value is multiplied by 31.
            int i1 = (combine5 + (likes == null ? 0 : likes.hashCode())) * 31;
            int combine6 = HashCombiner.combine(this.occurrenceDate, i1, 31);
            int combine7 = HashCombiner.combine(this.place, combine6, 31);
            // rel's hash recurses into both link wrappers, so a null rel, like, or shareUrl throws
            // here.
            int i2 = (this.rel.hashCode() + combine7) * 31;
            int combine8 = HashCombiner.combine(this.title, i2, 31);
            // views is added last with no final multiply.
            return this.views.hashCode() + combine8;
        }

        @Override
        public String toString() {
            return "Result(body=" + this.body + ", category=" + this.category + ", date=" + this.date + ", description=" + this.description + ", id=" + this.id + ", image=" + this.image + ", likes=" + this.likes + ", occurrenceDate=" + this.occurrenceDate + ", place=" + this.place + ", rel=" + this.rel + ", title=" + this.title + ", views=" + this.views + ')';
        }

        public String getBody() {
            return this.body;
        }

        public String getCategory() {
            return this.category;
        }

        public String getDate() {
            return this.date;
        }

        public String getDescription() {
            return this.description;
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

        public String getOccurrenceDate() {
            return this.occurrenceDate;
        }

        public OperationDetailsRel getRel() {
            return this.rel;
        }

        public String getTitle() {
            return this.title;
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
        if (!(obj instanceof OperationDetailsResponse)) {
            return false;
        }
        OperationDetailsResponse operationDetailsResponse = (OperationDetailsResponse) obj;
        // result and app are compared null-tolerantly, and status is compared directly.
        if (!Intrinsics.areEqual((Object) this.result, (Object) operationDetailsResponse.result) || this.status != operationDetailsResponse.status || !Intrinsics.areEqual((Object) this.app, (Object) operationDetailsResponse.app)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // result is dereferenced directly, so a response without one throws when hashed.
        int hashCode = this.result.hashCode() * 31;
        int i = (hashCode + (this.status ? 1 : 0)) * 31;
        AppStatusPojo appStatusPojo = this.app;
        // For a result hash of 10, a true status and no app: (10*31+1)*31 + 0 = 9641.
        return i + (appStatusPojo == null ? 0 : appStatusPojo.hashCode());
    }

    @Override
    public String toString() {
        return "OperationDetailsResponse(result=" + this.result + ", status=" + this.status + ", app=" + this.app + ')';
    }
}
