package app.api;

import java.util.Objects;

import kotlin.text.StringsKt;

public abstract class BaseUrl {

    public final String url;

    /**
     * The setting (a system property) that points Primary and Mirror alike at another API root,
     * e.g. http://127.0.0.1:8080/arabic/api/ for a server on this machine.
     */
    public static final String SETTING = "api.base.url";

    /**
     * url is the full API root and ends with a slash.
     */
    public BaseUrl(String url) {
        this.url = url;
    }

    /**
     * The API root requests go to: the setting when it is set, else url.
     */
    public String current() {
        return System.getProperty(SETTING, url);
    }

    public static String withPath(BaseUrl base, String path) {
        // Fails fast with NullPointerException when base is null.
        Objects.requireNonNull(base);
        return StringsKt.substringBefore(base.current(), "/arabic/api/", base.current()) + path;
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
