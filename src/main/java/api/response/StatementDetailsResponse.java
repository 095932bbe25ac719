/*
 * Represents the JSON reply for a single statement, which Gson fills through the @SerializedName
 * keys. StatementDetailsResponse holds a status flag, an app value and one StatementResult. That
 * result carries the statement's text fields and a StatementRel with a like link and a share link,
 * each wrapping one url. Every class compares all of its fields in equals and folds the same
 * fields with multiplier 31 in hashCode, and callers read values only through getters.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Overrides ApiResponse's getApp so base-type callers can reach the app value of this single-item
 * reply.
 */
public final class StatementDetailsResponse extends ApiResponse {
    /**
     * The result key maps to one object here; there are no paging fields as in the list replies.
     */
    @SerializedName("result")
    private StatementResult result;
    @SerializedName("status")
    private boolean status;
    @SerializedName("app")
    private AppStatusPojo app;

    @Override
    public boolean equals(Object o) {
        // The final class makes instanceof an exact-type check; result and app compare through
        // Objects.equals, status with !=.
        if (this == o) return true;
        if (!(o instanceof StatementDetailsResponse)) return false;
        final StatementDetailsResponse other = (StatementDetailsResponse)o;
        if (!Objects.equals(this.result, other.result)) return false;
        if (this.status != other.status) return false;
        if (!Objects.equals(this.app, other.app)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // result is dereferenced, so a reply without it throws NullPointerException. The status
        // flag adds 1 or 0 and a null app adds 0; for example a result hash of 2 with status true
        // and no app gives 2, then 63, then 1953.
        int result = this.result.hashCode();
        result = 31 * result + (this.status ? 1 : 0);
        result = 31 * result + (this.app == null ? 0 : this.app.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints result through StatementResult's own toString, which lists every field including
        // body.
        return "StatementDetailsResponse(result=" + result + ", status=" + status + ", app=" +
                app + ')';
    }

    @Override
    public AppStatusPojo getApp() {
        return app;
    }

    /**
     * Returns the held StatementResult object itself, so changes made through it show in this
     * response.
     */
    public StatementResult getResult() {
        return result;
    }

    /**
     * The statement itself; like OperationResult it stores scalar values, likes and views
     * included, as Strings, and adds body and number where the list entry had image and
     * occurrence_date.
     */
    public static final class StatementResult {
        @SerializedName("body")
        private String body;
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
        @SerializedName("rel")
        private StatementRel rel;
        @SerializedName("title")
        private String title;
        @SerializedName("views")
        private String views;

        @Override
        public int hashCode() {
            // Folds nine fields in declaration order; only likes is null-guarded, so a missing
            // body, number, rel or any other field makes hashing throw NullPointerException.
            int result = this.body.hashCode();
            result = 31 * result + this.category.hashCode();
            result = 31 * result + this.date.hashCode();
            result = 31 * result + this.id.hashCode();
            result = 31 * result + (this.likes == null ? 0 : this.likes.hashCode());
            result = 31 * result + this.number.hashCode();
            result = 31 * result + this.rel.hashCode();
            result = 31 * result + this.title.hashCode();
            result = 31 * result + this.views.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Result(body=" + body + ", category=" + category + ", date=" + date + ", id=" +
                    id + ", likes=" + likes + ", number=" + number + ", rel=" + rel + ", title=" +
                    title + ", views=" + views + ')';
        }

        public String getBody() {
            return body;
        }

        public String getCategory() {
            return category;
        }

        public String getDate() {
            return date;
        }

        public String getId() {
            return id;
        }

        public String getLikes() {
            return likes;
        }

        @Override
        public boolean equals(Object o) {
            // Compares all nine fields with Objects.equals, so null matches null; rel equality
            // descends into the like and share links' urls.
            if (this == o) return true;
            if (!(o instanceof StatementResult)) return false;
            final StatementResult other = (StatementResult)o;
            if (!Objects.equals(this.body, other.body)) return false;
            if (!Objects.equals(this.category, other.category)) return false;
            if (!Objects.equals(this.date, other.date)) return false;
            if (!Objects.equals(this.id, other.id)) return false;
            if (!Objects.equals(this.likes, other.likes)) return false;
            if (!Objects.equals(this.number, other.number)) return false;
            if (!Objects.equals(this.rel, other.rel)) return false;
            if (!Objects.equals(this.title, other.title)) return false;
            if (!Objects.equals(this.views, other.views)) return false;
            return true;
        }

        public String getNumber() {
            return number;
        }

        public StatementRel getRel() {
            return rel;
        }

        public String getTitle() {
            return title;
        }

        public String getViews() {
            return views;
        }

        /**
         * Carries a like link and a share link but no self link; a different class from
         * OperationRel, so the two never compare equal.
         */
        public static final class StatementRel {
            @SerializedName("like")
            private StatementLike like;
            @SerializedName("share_url")
            private StatementShareUrl shareUrl;

            @Override
            public String toString() {
                return "Rel(like=" + like + ", shareUrl=" + shareUrl + ')';
            }

            public StatementLike getLike() {
                return like;
            }

            public StatementShareUrl getShareUrl() {
                return shareUrl;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof StatementRel)) return false;
                final StatementRel other = (StatementRel)o;
                if (!Objects.equals(this.like, other.like)) return false;
                if (!Objects.equals(this.shareUrl, other.shareUrl)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Both links are dereferenced, so each must be present; the result is 31 * h(like)
                // + h(shareUrl).
                int result = this.like.hashCode();
                result = 31 * result + this.shareUrl.hashCode();
                return result;
            }

            /**
             * Equality and hash rest only on url, and hashCode needs url to be non-null.
             */
            public static final class StatementLike {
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
                    if (!(o instanceof StatementLike)) return false;
                    final StatementLike other = (StatementLike)o;
                    if (!Objects.equals(this.url, other.url)) return false;
                    return true;
                }

                @Override
                public int hashCode() {
                    return this.url.hashCode();
                }
            }

            /**
             * Distinct from StatementLike, so a share link never equals a like link even with the
             * same url.
             */
            public static final class StatementShareUrl {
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
                    if (!(o instanceof StatementShareUrl)) return false;
                    final StatementShareUrl other = (StatementShareUrl)o;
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
