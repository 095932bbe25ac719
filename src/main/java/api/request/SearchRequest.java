package api.request;

import runtime.Equality;

public final class SearchRequest extends BaseRequest {

    public final String query;

    public SearchRequest(String query) {
        super();
        // A null query fails here, before the field is ever set.
        Equality.checkNotNullParameter(query, "query");
        this.query = query;
    }

}
