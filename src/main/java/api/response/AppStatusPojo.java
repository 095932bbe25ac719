/*
 * Holds the app status block that Gson builds from the api JSON, matching each field to the key in
 * its SerializedName: two on/off flags plus a releases object with one beta and one stable release
 * entry. Nothing in these classes assigns the fields, so their values come only from
 * deserialization. Getters reach down to the stable release, while beta is read only by equals,
 * hashCode and toString. Each equals compares every field using Objects.equals, so nulls match
 * nulls, but each hashCode calls hashCode on its object fields directly.
 */
package api.response;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Data pojo for the app status received from the api.
 */
public final class AppStatusPojo {

    @SerializedName("app_enabled")
    private boolean appEnabled;

    @SerializedName("notifications_enabled")
    private boolean notificationsEnabled;

    /**
     * Null when the JSON has no releases key; equals and toString accept that, but hashCode then
     * throws NullPointerException.
     */
    @SerializedName("releases")
    private Releases releases;

    @Override
    public final boolean equals(Object other) {
        // The identity check is a shortcut; instanceof also rejects null, so the cast below cannot
        // fail.
        if (this == other) return true;
        if (!(other instanceof AppStatusPojo)) return false;
        AppStatusPojo that = (AppStatusPojo) other;
        if (appEnabled != that.appEnabled) return false;
        if (notificationsEnabled != that.notificationsEnabled) return false;
        if (!Objects.equals(releases, that.releases)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans count as 1 or 0 and are folded in with factor 31 before releases' hash is
        // added; for example appEnabled true and notificationsEnabled false give (1*31+0)*31 =
        // 961, and both true give 992. releases must be non-null or this throws
        // NullPointerException.
        return releases.hashCode() + ((appEnabled ? 1 : 0) * 31 + (notificationsEnabled ? 1 : 0)) * 31;
    }

    @Override
    public final String toString() {
        return "AppStatusPojo(appEnabled=" + appEnabled + ", notificationsEnabled=" + notificationsEnabled + ", releases=" + releases + ')';
    }

    public final boolean getAppEnabled() {
        return appEnabled;
    }

    public final boolean getNotificationsEnabled() {
        return notificationsEnabled;
    }

    /**
     * Returns null if the response had no releases object, so callers chaining getStable() must
     * check it first.
     */
    public final Releases getReleases() {
        return releases;
    }

    /**
     * Pojo for the releases.
     */
    public static final class Releases {

        /**
         * Beta has no getter; it is kept so that equals, hashCode and toString cover both
         * releases.
         */
        @SerializedName("beta")
        private Beta beta;

        @SerializedName("stable")
        private Stable stable;

        /**
         * Returns null when the JSON had no stable key.
         */
        public final Stable getStable() {
            return stable;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Releases)) return false;
            Releases that = (Releases) other;
            if (!Objects.equals(beta, that.beta)) return false;
            if (!Objects.equals(stable, that.stable)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Calls hashCode on both stable and beta, so both must be present even though equals
            // accepts nulls; stable's hash is added to beta's hash times 31.
            return stable.hashCode() + beta.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "Releases(beta=" + beta + ", stable=" + stable + ')';
        }

        /**
         * Pojo for the beta release.
         */
        public static final class Beta {

            /**
             * Beta declares the same five fields under the same JSON keys as Stable, so one
             * release object shape parses into either.
             */
            @SerializedName("code")
            private int code;

            @SerializedName("description")
            private String description;

            @SerializedName("force_upgrade")
            private boolean forceUpgrade;

            @SerializedName("url")
            private String url;

            @SerializedName("version")
            private String version;

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Beta)) return false;
                Beta that = (Beta) other;
                if (code != that.code) return false;
                if (!Objects.equals(description, that.description)) return false;
                if (forceUpgrade != that.forceUpgrade) return false;
                if (!Objects.equals(url, that.url)) return false;
                if (!Objects.equals(version, that.version)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // Needs url and version set; either null throws NullPointerException. A null
                // description counts as 0, as in Stable's hashCode.
                return version.hashCode() + ((((code * 31 + (description == null ? 0 : description.hashCode())) * 31 + (forceUpgrade ? 1 : 0)) * 31 + url.hashCode()) * 31);
            }

            @Override
            public final String toString() {
                return "Beta(code=" + code + ", description=" + description + ", forceUpgrade=" + forceUpgrade + ", url=" + url + ", version=" + version + ')';
            }
        }

        /**
         * Pojo for the stable release.
         */
        public static final class Stable {

            /**
             * An absent code key leaves this at the int default 0 rather than null.
             */
            @SerializedName("code")
            private int code;

            @SerializedName("description")
            private String description;

            /**
             * Defaults to false when the key is absent.
             */
            @SerializedName("force_upgrade")
            private boolean forceUpgrade;

            @SerializedName("url")
            private String url;

            @SerializedName("version")
            private String version;

            public final int getCode() {
                return code;
            }

            public final String getDescription() {
                return description;
            }

            public final boolean getForceUpgrade() {
                return forceUpgrade;
            }

            public final String getUrl() {
                return url;
            }

            public final String getVersion() {
                return version;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Stable)) return false;
                Stable that = (Stable) other;
                if (code != that.code) return false;
                if (!Objects.equals(description, that.description)) return false;
                if (forceUpgrade != that.forceUpgrade) return false;
                if (!Objects.equals(url, that.url)) return false;
                if (!Objects.equals(version, that.version)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // Same formula as Beta's: code seeds it, each later term multiplies the sum by 31,
                // and version's hash is added last without scaling. Example with code 1, a null
                // description and forceUpgrade true: (1*31+0)*31+1 = 962, then (962*31 + url
                // hash)*31 + version hash.
                return version.hashCode() + ((((code * 31 + (description == null ? 0 : description.hashCode())) * 31 + (forceUpgrade ? 1 : 0)) * 31 + url.hashCode()) * 31);
            }

            @Override
            public final String toString() {
                return "Stable(code=" + code + ", description=" + description + ", forceUpgrade=" + forceUpgrade + ", url=" + url + ", version=" + version + ')';
            }
        }

    }

}
