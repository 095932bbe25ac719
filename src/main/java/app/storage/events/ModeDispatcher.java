/*
 * Callbacks chosen by kind: in apply_2, kinds 0 and 1 forward to r and S on an n1.b_2, and any
 * other kind reads one long from a cursor; createExtractors picks specific extractors for kinds 9
 * to 11. The remaining methods do not depend on kind. They score codecs by name, match text size
 * spans, and name the device form factor from package manager features.
 */
package app.storage.events;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.Map;
import java.util.regex.Pattern;

import ps.alqassam.alqassamnews.ui.screens.gallery.GalleryFragment;

import s4.a0_2;

public final class ModeDispatcher implements m.a_2, n4.q.a_2, j6.n.b_2, com.google.android.exoplayer2.drm.c_2.b_2, y4.m_2,
        MediaCodecUtil.e_2, n8.f_2, l9.f_2.a_2, com.google.android.material.tabs.c_2.b_2 {
    public static final ModeDispatcher ZERO = new ModeDispatcher(0);
    public static final ModeDispatcher ONE = new ModeDispatcher(1);
    public static final ModeDispatcher THREE = new ModeDispatcher(3);
    public static final ModeDispatcher SIX = new ModeDispatcher(6);
    public static final ModeDispatcher SEVEN = new ModeDispatcher(7);

    public static final ModeDispatcher EIGHT;
    public static final ModeDispatcher NINE;
    public static final ModeDispatcher TEN;
    public static final ModeDispatcher ELEVEN;
    public static final ModeDispatcher TWELVE;
    public static final ModeDispatcher THIRTEEN;
    public static final ModeDispatcher FIFTEEN;
    public static final ModeDispatcher SIXTEEN;
    /**
     * Only apply_2 and createExtractors branch on this value.
     */
    public final int kind;

    static {
        EIGHT = new ModeDispatcher(8);
        NINE = new ModeDispatcher(9);
        TEN = new ModeDispatcher(10);
        ELEVEN = new ModeDispatcher(11);
        TWELVE = new ModeDispatcher(12);
        THIRTEEN = new ModeDispatcher(13);
        FIFTEEN = new ModeDispatcher(15);
        SIXTEEN = new ModeDispatcher(16);
    }

    @Override
    public final void a() {
        int ignored = x4.c_2.a;
    }

    @Override
    public final void c(Object obj, j6.i_2 flags) {
        a0_2 listener = (a0_2) obj;
    }

    public final y4.h_2[] createExtractors() {
        int mode = this.kind;
        if (mode != 9) {
            // Kind 9 gives b5.a_2, 10 gives e5.d_2(0), 11 gives h5.a_2, and any other kind gives
            // h5.w_2.
            return mode != 10 ? mode != 11 ? new y4.h_2[]{new h5.w_2()} : new y4.h_2[]{new h5.a_2()} : new y4.h_2[]{new e5.d_2(0)};
        }
        return new y4.h_2[]{new b5.a_2()};
    }

    @Override
    public final y4.h_2[] h(Uri uri, Map map) {
        int ignored = y4.l_2.a;
        return createExtractors();
    }

    @Override
    public final int f(Object obj) {
        int score;
        com.google.android.exoplayer2.mediacodec.c_2 codecInfo = (com.google.android.exoplayer2.mediacodec.c_2) obj;
        Pattern pattern = MediaCodecUtil.a;
        // Codecs whose name starts with "OMX.google" score 1 and every other name scores 0.
        if (codecInfo.a.startsWith("OMX.google")) {
            score = 1;
        } else {
            score = 0;
        }
        return score;
    }

    @Override
    public final Object apply_2(Object obj) {
        int mode = this.kind;
        // This is the value returned when the cursor has no row, so an empty result comes back as
        // 0L rather than null.
        long rowValue = 0;
        if (mode != 0) {
            if (mode != 1) {
                Cursor cursor = (Cursor) obj;
                d4.b_2 ignored = n4.q.t;
                // Only column 0 of the first row is read; any later rows are ignored.
                if (cursor.moveToNext()) {
                    rowValue = cursor.getLong(0);
                }
                return Long.valueOf(rowValue);
            }
            return ((n1.b_2) obj).S();
        }
        return ((n1.b_2) obj).r();
    }

    @Override
    public final String d(Object obj) {
        Context context = (Context) obj;
        int sdkInt = Build.VERSION.SDK_INT;
        // The checks run in a fixed order, so a device reporting both the television and the watch
        // feature gets "tv".
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        // The embedded feature is only queried when SDK_INT is 26 or higher; devices matching none
        // of the checks get an empty string.
        if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override
    public final void e(TabLayout.g_2 tab, int position) {
        int startPosition = GalleryFragment.START_POSITION;
    }

    @Override
    public final boolean apply(Object obj) {
        // True only for AbsoluteSizeSpan or RelativeSizeSpan; every other object, and null, gives
        // false.
        if (!(obj instanceof AbsoluteSizeSpan) && !(obj instanceof RelativeSizeSpan)) {
            return false;
        }
        return true;
    }

    public ModeDispatcher(int kind) {
        this.kind = kind;
    }
}
