package api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Data pojo for a response that only carries the app status.
 */
public final class AppResponse extends ApiResponse {

    @SerializedName("app")
    private AppStatusPojo app;

    /**
     * There is no equals or hashCode override, so two instances are equal only when they are the
     * same object.
     */
    @Override
    public final AppStatusPojo getApp() {
        return this.app;
    }

}
