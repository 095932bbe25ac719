/*
 * Holds an api error: the error text, a status flag and the app status that each ApiResponse
 * subclass exposes through getApp.
 */
package api.response;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Data pojo for an error received from the api.
 */

public final class ErrorResponse extends ApiResponse {
    @SerializedName("error")
    private String error;

    @SerializedName("app")
    private AppStatusPojo app;

    @SerializedName("status")
    private boolean status;

    @Override
    public final AppStatusPojo getApp() {
        return this.app;
    }

    public final String getError() {
        // Returns null if the JSON had no error key.
        return this.error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorResponse)) return false;
        ErrorResponse that = (ErrorResponse) other;
        if (!Objects.equals(error, that.error)) return false;
        if (status != that.status) return false;
        if (!Objects.equals(app, that.app)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        AppStatusPojo appStatusPojo = app;
        // error must be non-null, while a null app counts as 0; with status true and no app the
        // result is error's hash * 961 + 31.
        return (((((error.hashCode() * 31) + (status ? 1 : 0)) * 31))
                + (appStatusPojo == null ? 0 : appStatusPojo.hashCode()));
    }

    @Override
    public final String toString() {
        return "ErrorResponse(error=" + error + ", status=" + status + ", app=" + app + ')';
    }

}
