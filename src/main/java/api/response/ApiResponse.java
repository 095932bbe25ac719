package api.response;

/**
 * Base class for api responses.
 */
public abstract class ApiResponse {

    /**
     * Returns the app status sent with the response.
     *
     * @return AppStatusPojo
     */
    public abstract AppStatusPojo getApp();

}
