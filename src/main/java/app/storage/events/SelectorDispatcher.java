/*
 * Callbacks chosen by kind: in apply_2, kind 0 returns null, kind 1 forwards to f0, and other
 * kinds read an optional long from a cursor. The other methods give the same result for every
 * kind. They return one fixed extractor, filter out z5.b_2 objects, match fixed integer codes,
 * report the installer name and pass through registrar components.
 */
package app.storage.events;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ImageView;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;
import java.util.Map;

import ps.alqassam.alqassamnews.ui.screens.timeline.TimelineFragment;
import ps.alqassam.alqassamnews.utils.common.ImagesUtils;

import r5.z;

public final class SelectorDispatcher implements m.a_2, n4.q.a_2, o5.a_2.a_3, y4.m_2, j6.f_2, n8.f_2, l9.f_2.a_2, t8.f_2 {
    public static final SelectorDispatcher ZERO = new SelectorDispatcher(0);
    public static final SelectorDispatcher ONE = new SelectorDispatcher(1);
    public static final SelectorDispatcher THREE = new SelectorDispatcher(3);
    public static final SelectorDispatcher FOUR = new SelectorDispatcher(4);
    public static final SelectorDispatcher SIX = new SelectorDispatcher(6);
    public static final SelectorDispatcher SEVEN = new SelectorDispatcher(7);

    public static final SelectorDispatcher EIGHT;
    public static final SelectorDispatcher NINE;
    public static final SelectorDispatcher TEN;
    public static final SelectorDispatcher ELEVEN;
    public static final SelectorDispatcher TWELVE;
    public static final SelectorDispatcher THIRTEEN;
    public final int kind;

    static {
        EIGHT = new SelectorDispatcher(8);
        NINE = new SelectorDispatcher(9);
        TEN = new SelectorDispatcher(10);
        ELEVEN = new SelectorDispatcher(11);
        TWELVE = new SelectorDispatcher(12);
        THIRTEEN = new SelectorDispatcher(13);
    }

    @Override
    public final void accept(Object obj) {
        ((z.b_2) obj).b.a();
    }

    public final y4.h_2[] createExtractors() {
        // Returns a new h5.c_2 whatever the kind.
        return new y4.h_2[]{new h5.c_2()};
    }

    @Override
    public final y4.h_2[] h(Uri uri, Map map) {
        int ignored = y4.l_2.a;
        return createExtractors();
    }

    @Override
    public final boolean apply(Object obj) {
        // Keeps everything except z5.b_2 instances; null is not an instance of it, so null also
        // gives true.
        if (!(obj instanceof z5.b_2)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object apply_2(Object obj) {
        int mode = this.kind;
        if (mode != 0) {
            if (mode != 1) {
                Cursor cursor = (Cursor) obj;
                d4.b_2 ignored = n4.q.t;
                // Unlike ModeDispatcher, an empty cursor yields null here rather than 0, so
                // callers can tell a missing row from a stored 0.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
            }
            return ((n1.b_2) obj).f0();
        }
        // Kind 0 only casts the argument and always returns null.
        n1.b_2 database = (n1.b_2) obj;
        return null;
    }

    @Override
    public final boolean b(int i, int i1, int i2, int i3, int i4) {
        SelectorDispatcher ignored = e5.d_2.u;
        // True when (i1, i2, i3) is (67, 79, 77) and either i4 is 77 or i is 2, or when it is (77,
        // 76, 76) and either i4 is 84 or i is 2; for example (2, 67, 79, 77, 0) matches but (1,
        // 67, 79, 77, 0) does not.
        if (i1 != 67 || i2 != 79 || i3 != 77 || (i4 != 77 && i != 2)) {
            if (i1 == 77 && i2 == 76 && i3 == 76 && (i4 == 84 || i == 2)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String d(Object obj) {
        Context context = (Context) obj;
        // When the package manager reports no installer, an empty string is returned; otherwise
        // the name is passed through FirebaseCommonRegistrar.b.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.b(installerPackageName);
        }
        return "";
    }

    @Override
    public final List a(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's own component list without adding to it.
        return componentRegistrar.getComponents();
    }

    public SelectorDispatcher(int kind) {
        this.kind = kind;
    }
}
