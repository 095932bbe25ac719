/*
 * Resolves a color resource into a ColorStateList through a cache keyed by resources and theme. A
 * lookup under the cache lock returns a still-valid entry or evicts a stale one. On a miss, the
 * value is resolved into a per-thread TypedValue; XML-backed values are inflated and cached, and
 * anything else comes from f_2.b_2.b.
 */
package app.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.l0_2;

import c0.b_2;
import c0.f_2;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI" )
public final class ColorResources {

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        Object sharedLock = b0.a_2.a;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal<TypedValue> typedValueHolder = f_2.a;
        f_2.d_2 cacheKey = new f_2.d_2(resources, theme);
        Object cacheLock = f_2.c;
        ColorStateList inflated;
        ColorStateList result;
        // look for a cached list that still matches the configuration and theme
        lookup: {
            synchronized (cacheLock) {
                SparseArray<f_2.c_2> entries = f_2.b.get(cacheKey);
                inflated = null;
                // An entry counts only if its stored configuration equals the current one and its
                // theme value matches the theme's hash code, or is 0 when there is no theme.
                if (entries != null && entries.size() > 0) {
                    f_2.c_2 entry = entries.get(colorRes);
                    if (entry != null) {
                        if (entry.b.equals(resources.getConfiguration())
                                && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                            result = entry.a;
                            break lookup;
                        }
                        // An entry that does not match is stale for this configuration or theme,
                        // so it is evicted.
                        entries.remove(colorRes);
                    }
                }
                // Reached only on a miss; a hit leaves the block early through break lookup with
                // result already set.
                result = null;
            }
        }
        if (result == null) {
            ThreadLocal<TypedValue> typedValues = f_2.a;
            TypedValue value = typedValues.get();
            // Each thread reuses one TypedValue, created on first use, instead of allocating one
            // per call.
            if (value == null) {
                value = new TypedValue();
                typedValues.set(value);
            }
            resources.getValue(colorRes, value, true);
            int type = value.type;
            // plain color values are not inflated from XML
            if (type < 28 || type > 31) {
                XmlResourceParser parser = resources.getXml(colorRes);
                try {
                    inflated = b_2.a(resources, parser, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (inflated != null) {
                synchronized (f_2.c) {
                    WeakHashMap<f_2.d_2, SparseArray<f_2.c_2>> caches = f_2.b;
                    SparseArray<f_2.c_2> entries = caches.get(cacheKey);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        caches.put(cacheKey, entries);
                    }
                    // Stores the new list with the configuration and theme that later lookups
                    // compare against.
                    entries.append(colorRes, new f_2.c_2(inflated, cacheKey.a.getConfiguration(), theme));
                    result = inflated;
                }
            } else {
                result = f_2.b_2.b(resources, colorRes, theme);
            }
        }
        return result;
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return l0_2.d().f(context, drawableRes);
    }

}
