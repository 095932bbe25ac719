/*
 * Callbacks chosen by kind: in apply_2, kind 0 forwards to U, kind 1 turns a database-open timeout
 * into a SynchronizationException, kind 2 turns transport_contexts rows into context objects, and
 * other kinds report whether a cursor has any rows. SECOND, with kind 2, maps the rows of
 * CursorDispatcher's context query. createExtractors picks specific extractors for kinds 8 and 9,
 * while the codec score and d do not depend on kind.
 */
package app.storage.events;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.firebase.FirebaseCommonRegistrar;

import j6.d0_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

public final class TaskDispatcher implements m.a_2, n4.q.a_2, j6.f_2, y4.m_2, MediaCodecUtil.e_2, l9.f_2.a_2 {
    public static final TaskDispatcher FIRST = new TaskDispatcher(1);
    public static final TaskDispatcher SECOND = new TaskDispatcher(2);
    public static final TaskDispatcher THIRD = new TaskDispatcher(3);
    public static final TaskDispatcher FOURTH = new TaskDispatcher(4);
    public static final TaskDispatcher SEVENTH = new TaskDispatcher(7);

    public static final TaskDispatcher EIGHTH;
    public static final TaskDispatcher NINTH;
    public static final TaskDispatcher TENTH;
    public static final TaskDispatcher ELEVENTH;
    public static final TaskDispatcher TWELFTH;
    public static final TaskDispatcher THIRTEENTH;
    public final int kind;

    static {
        EIGHTH = new TaskDispatcher(8);
        NINTH = new TaskDispatcher(9);
        TENTH = new TaskDispatcher(10);
        ELEVENTH = new TaskDispatcher(11);
        TWELFTH = new TaskDispatcher(12);
        THIRTEENTH = new TaskDispatcher(13);
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) obj).a();
    }

    public final y4.h_2[] createExtractors() {
        int mode = this.kind;
        // Kind 8 gives a5.b_2, 9 gives f5.g_2(0), and any other kind gives i5.a_2.
        return mode != 8 ? mode != 9 ? new y4.h_2[]{new i5.a_2()} : new y4.h_2[]{new f5.g_2(0)} : new y4.h_2[]{new a5.b_2()};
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
        String codecName = codecInfo.a;
        // Names starting with "OMX.google" or "c2.android" score 1; otherwise
        // "OMX.MTK.AUDIO.DECODER.RAW" scores -1 while d0_2.a is below 26, and 0 once d0_2.a
        // reaches 26, the same score every other name gets.
        if (!codecName.startsWith("OMX.google") && !codecName.startsWith("c2.android")) {
            return (d0_2.a >= 26 || !codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
        }
        score = 1;
        return score;
    }

    @Override
    public final Object apply_2(Object obj) {
        int mode = this.kind;
        boolean hasRows = false;
        switch (mode) {
            case 0:
                return ((n1.b_2) obj).U();
            case 1: {
                Throwable cause = (Throwable) obj;
                d4.b_2 ignored = n4.q.t;
                // Never returns; the cause is wrapped so the failure carries the open-db message.
                throw new SynchronizationException("Timed out while trying to open db.", cause);
            }
            case 2: {
                Cursor cursor = (Cursor) obj;
                d4.b_2 ignored = n4.q.t;
                ArrayList arrayList = new ArrayList();
                // For each row, column 1 is the backend name, column 2 the priority as an int
                // converted by q4.a_2.b, and column 3 optional Base64 extras decoded with default
                // flags; a null column 3 leaves the extras null instead of an empty array.
                while (cursor.moveToNext()) {
                    g4.q.a_2 builder = g4.q.a();
                    builder.a(cursor.getString(1));
                    Priority priority = q4.a_2.b(cursor.getInt(2));
                    g4.i_2.a_2 contextBuilder = (g4.i_2.a_2) builder;
                    contextBuilder.c_4 = priority;
                    String string = cursor.getString(3);
                    contextBuilder.b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(contextBuilder.b());
                }
                return arrayList;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                d4.b_2 ignored = n4.q.t;
                // Uses getCount instead of moving the cursor, so the cursor position is left where
                // it was.
                if (cursor.getCount() > 0) {
                    hasRows = true;
                }
                return Boolean.valueOf(hasRows);
            }
        }
    }

    @Override
    public final String d(Object obj) {
        // The Context is passed straight to FirebaseCommonRegistrar.a.
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }
}
