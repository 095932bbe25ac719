/*
 * Helpers that check bundle and key with Equality.checkNotNullParameter before storing a Size or
 * SizeF under the key.
 */
package app.util.bundle;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import checks.Equality;

public final class BundleSizeKt {
    public static final void putSize(Bundle bundle, String key, Size size) {
        Equality.checkNotNullParameter(bundle, "bundle");
        Equality.checkNotNullParameter(key, "key");
        // The size itself is not checked, so a null is stored as given.
        bundle.putSize(key, size);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF size) {
        Equality.checkNotNullParameter(bundle, "bundle");
        Equality.checkNotNullParameter(key, "key");
        bundle.putSizeF(key, size);
    }
}
