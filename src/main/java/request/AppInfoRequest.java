package request;

import api.request.BaseRequest;

/**
 * The request for the app status and releases; it carries no values.
 */
public final class AppInfoRequest extends BaseRequest {
}
