/*
 * Checks bundle and key with Equality.checkNotNullParameter, then stores the binder, which may be
 * null, under that key.
 */
package app.util.bundle;

import android.os.Bundle;
import android.os.IBinder;

import checks.Equality;

public final class BundleBinderKt {
    public static final void putBinder(Bundle bundle, String key, IBinder binder) {
        Equality.checkNotNullParameter(bundle, "bundle");
        Equality.checkNotNullParameter(key, "key");
        bundle.putBinder(key, binder);
    }
}
