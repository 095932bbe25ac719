package app.api;

import java.util.Objects;

public abstract class BaseUrl {

    public final String url;

    /**
     * url is the full API root and ends with a slash.
     */
    public BaseUrl(String url) {
        this.url = url;
    }

    public static String withPath(BaseUrl base, String path, boolean flag, int mask, Object marker) {
        // Fails fast with NullPointerException when base is null.
        Objects.requireNonNull(base);
        return kotlin.text.b_2.c1(base.url, "/arabic/api/") + path;
    }

    public static final class PrimaryUrl extends BaseUrl {

        public static final PrimaryUrl INSTANCE = new PrimaryUrl();

        public PrimaryUrl() {
            super("https://primary.example/arabic/api/");
        }

    }

    public static final class MirrorUrl extends BaseUrl {

        public static final MirrorUrl INSTANCE = new MirrorUrl();

        public MirrorUrl() {
            super("https://mirror.example/arabic/api/");
        }

    }

}
