/*
 * Carries one page of breaking news from the api: a list of entries, each with a title and start
 * and end time strings, plus the shared app status and paging counters. Only the list and the app
 * status have getters; status, totalCount, count and page are read only by equals, hashCode and
 * toString.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Data pojo for the breaking news received from the api.
 */
public final class BreakingNewsResponse extends ApiResponse {

    @SerializedName("app")
    private AppStatusPojo app;

    /**
     * Null if the JSON has no result key; getResult hands back this same list reference.
     */
    @SerializedName("result")
    private List<BreakingNewsResult> result;

    @SerializedName("status")
    private boolean status;

    @SerializedName("total_count")
    private int totalCount;

    @SerializedName("count")
    private int count;

    @SerializedName("page")
    private int page;

    public final List<BreakingNewsResult> getResult() {
        return result;
    }

    @Override
    public final AppStatusPojo getApp() {
        return this.app;
    }

    /**
     * Pojo for a single breaking news entry.
     */
    public static final class BreakingNewsResult {

        @SerializedName("title")
        private String title;

        /**
         * Times stay as the raw strings from the JSON; nothing here parses them.
         */
        @SerializedName("start_time")
        private String startTime;

        @SerializedName("end_time")
        private String endTime;

        public final String getEndTime() {
            return endTime;
        }

        public final String getStartTime() {
            return startTime;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BreakingNewsResult)) return false;
            BreakingNewsResult that = (BreakingNewsResult) other;
            if (!Objects.equals(endTime, that.endTime)) return false;
            if (!Objects.equals(startTime, that.startTime)) return false;
            if (!Objects.equals(title, that.title)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // All three strings must be non-null or this throws NullPointerException; title's hash
            // is added to (endTime*31 + startTime)*31.
            return title.hashCode() + (endTime.hashCode() * 31 + startTime.hashCode()) * 31;
        }

        @Override
        public final String toString() {
            return "Result(endTime=" + endTime + ", startTime=" + startTime + ", title=" + title + ')';
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BreakingNewsResponse)) return false;
        BreakingNewsResponse that = (BreakingNewsResponse) other;
        if (count != that.count) return false;
        if (page != that.page) return false;
        if (!Objects.equals(result, that.result)) return false;
        if (status != that.status) return false;
        if (totalCount != that.totalCount) return false;
        if (!Objects.equals(app, that.app)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        AppStatusPojo appStatusPojo = app;
        // Each term multiplies the running sum by 31, and totalCount is shifted one extra step;
        // result must be non-null, while app may be null. For example count 0, page 0, an empty
        // list (hash 1), status false, totalCount 0 and no app give 1, 31, 961, 961, then 29791.
        return ((((((count * 31 + page) * 31 + result.hashCode()) * 31 + (status ? 1 : 0)) * 31) + totalCount) * 31)
                + (appStatusPojo == null ? 0 : appStatusPojo.hashCode());
    }

    @Override
    public final String toString() {
        return "BreakingNewsResponse(count=" + count + ", page=" + page + ", result=" + result + ", status=" + status + ", totalCount=" + totalCount + ", app=" + app + ')';
    }
}
