/*
 * Immutable release description made of a numeric code, a message, a URL, a version string and a
 * force-upgrade flag, with value equality and a readable toString.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

import strings.HashCombiner;

public final class Release {
    public final int code;
    public final String message;
    public final String url;
    public final String version;

    public final boolean forceUpgrade;

    @Override
    public final int hashCode() {
        // Seeds the hash with code times 31, then folds message, url and version, in that order,
        // through HashCombiner.combine with multiplier 31.
        int result = HashCombiner.combine(this.version, HashCombiner.combine(this.url, HashCombiner.combine(this.message, this.code * 31, 31), 31), 31);
        boolean forceUpgrade = this.forceUpgrade;
        // forceUpgrade adds only 0 or 1 after the last fold, so two releases that differ only in
        // that flag get hashes one apart.
        int hash = (forceUpgrade ? 1 : 0) + result;
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Release(code=");
        builder.append(this.code);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", forceUpgrade=");
        builder.append(this.forceUpgrade);
        builder.append(')');
        return builder.toString();
    }

    public Release(int code, String message, String url, String version, boolean forceUpgrade) {
        this.code = code;
        this.message = message;
        this.url = url;
        this.version = version;
        this.forceUpgrade = forceUpgrade;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Release)) {
            return false;
        }
        Release release = (Release) obj;
        // The int code is checked first as the cheapest test. The strings are then compared
        // null-safely, and the flag is compared last.
        if (this.code != release.code) {
            return false;
        }
        return Intrinsics.areEqual(this.message, release.message) && Intrinsics.areEqual(this.url, release.url) && Intrinsics.areEqual(this.version, release.version) && this.forceUpgrade == release.forceUpgrade;
    }
}
