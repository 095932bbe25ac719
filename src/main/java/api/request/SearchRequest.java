/*
 * Wraps one search query string; the constructor rejects null through Kotlin's parameter check.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRequest extends BaseRequest {

    public final String query;

    public SearchRequest(String query) {
        super();
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

}
