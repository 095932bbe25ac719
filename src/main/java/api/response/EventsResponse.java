/*
 * Carries a list of dated events from the api, each pairing an event string with a date string,
 * plus the shared app status, a status flag and a count. Getters expose only the list and the app
 * status; status and count feed only equals, hashCode and toString.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Data pojo for the events received from the api.
 */
public final class EventsResponse extends ApiResponse {
    /**
     * The explicit null matches the field default; Gson replaces it only when the JSON has an app
     * key.
     */
    @SerializedName("app")
    private AppStatusPojo app = null;

    @SerializedName("result")
    private List<EventResult> result;

    @SerializedName("status")
    private boolean status;

    @SerializedName("count")
    private int count;

    public final List<EventResult> getResult() {
        return result;
    }

    @Override
    public final AppStatusPojo getApp() {
        return app;
    }

    /**
     * Pojo for a single event entry.
     */
    public static final class EventResult {

        @SerializedName("event")
        private String event;

        @SerializedName("date")
        private String date;

        public final String getDate() {
            return this.date;
        }

        public final String getEvent() {
            return this.event;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EventResult)) return false;
            EventResult that = (EventResult) other;
            if (!Objects.equals(date, that.date)) return false;
            if (!Objects.equals(event, that.event)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Both event and date must be non-null or this throws NullPointerException; date's
            // hash is weighted by 31 and event's hash is added.
            return event.hashCode() + date.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "Result(date=" + date + ", event=" + event + ')';
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventsResponse)) return false;
        EventsResponse that = (EventsResponse) other;
        if (count != that.count) return false;
        if (!Objects.equals(result, that.result)) return false;
        if (status != that.status) return false;
        if (!Objects.equals(app, that.app)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        AppStatusPojo appStatusPojo = app;
        // result must be non-null, while a null app adds 0; for count 3, an empty list (hash 1),
        // status true and no app: 3*31+1 = 94, 94*31+1 = 2915, then 2915*31 = 90365.
        return (((((count * 31 + result.hashCode()) * 31 + (status ? 1 : 0))) * 31)
                + (appStatusPojo == null ? 0 : appStatusPojo.hashCode()));
    }

    @Override
    public final String toString() {
        return "EventsResponse(count=" + count + ", result=" + result + ", status=" + status + ", app=" + app + ')';
    }
}
