/*
 * Wraps one video url string; the constructor rejects null through Kotlin's parameter check.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class VideoUrlRequest extends BaseRequest {

    public final String url;

    public VideoUrlRequest(String url) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

}
