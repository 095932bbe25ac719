/*
 * Carries the operation's details URL as its only value; the constructor throws on a null id
 * before storing it.
 */
package request;

import api.request.BaseRequest;
import kotlin.jvm.internal.Intrinsics;

public final class OperationDetailsRequest extends BaseRequest {

    /**
     * The operation's details URL (the list item's rel.self or a url argument).
     */
    public final String id;

    public OperationDetailsRequest(String id) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

}
