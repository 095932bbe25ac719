package api.request;

import runtime.Equality;

public final class VideoUrlRequest extends BaseRequest {

    public final String url;

    public VideoUrlRequest(String url) {
        super();
        // A null url fails here, before the field is ever set.
        Equality.checkNotNullParameter(url, "url");
        this.url = url;
    }

}
