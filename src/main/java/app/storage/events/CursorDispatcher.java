/*
 * Another set of callbacks chosen by kind: in apply_2, kind 0 forwards to D, kind 2 reads the
 * distinct transport contexts that own at least one stored event, kind 3 turns a lock timeout into
 * a SynchronizationException, and other kinds report whether a cursor can advance.
 * createExtractors maps kinds 8 to 10 to specific extractors, and g returns a constant.
 */
package app.storage.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import h5.c0_2;

import java.util.List;
import java.util.Map;

public final class CursorDispatcher implements m.a_2, m2.b_2.b_3, n4.q.a_2, j6.f_2, y4.m_2, h7.a_2 {
    public static final CursorDispatcher ZERO = new CursorDispatcher(0);
    public static final CursorDispatcher ONE = new CursorDispatcher(1);
    public static final CursorDispatcher TWO = new CursorDispatcher(2);
    public static final CursorDispatcher THREE = new CursorDispatcher(3);
    public static final CursorDispatcher FOUR = new CursorDispatcher(4);

    public static final CursorDispatcher NINE;
    public static final CursorDispatcher TEN;
    public static final CursorDispatcher ELEVEN;
    public static final CursorDispatcher FOURTEEN;
    public final int kind;

    static {
        NINE = new CursorDispatcher(9);
        TEN = new CursorDispatcher(10);
        ELEVEN = new CursorDispatcher(11);
        FOURTEEN = new CursorDispatcher(14);
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) obj).c();
    }

    public final y4.h_2[] createExtractors() {
        int mode = this.kind;
        // Kind 8 gives z4.a_2, 9 gives g5.c_2, 10 gives h5.e_2, and any other kind gives c0_2,
        // each as a new one-element array.
        return mode != 8 ? mode != 9 ? mode != 10 ? new y4.h_2[]{new c0_2()} : new y4.h_2[]{new h5.e_2()} : new y4.h_2[]{new g5.c_2()} : new y4.h_2[]{new z4.a_2()};
    }

    @Override
    public final Object g(h7.g_2 input) {
        Object ignored = j9.l_2.b;
        // Always returns 403, whatever the input.
        return 403;
    }

    @Override
    public final y4.h_2[] h(Uri uri, Map map) {
        int ignored = y4.l_2.a;
        return createExtractors();
    }

    @Override
    public final Object apply_2(Object obj) {
        int mode = this.kind;
        if (mode != 0) {
            if (mode != 2) {
                if (mode != 3) {
                    // Moves the cursor forward one row, so true means a new row is now current and
                    // false means the rows are used up.
                    return Boolean.valueOf(((Cursor) obj).moveToNext());
                }
                Throwable cause = (Throwable) obj;
                d4.b_2 ignored = n4.q.t;
                // Never returns; the given cause is wrapped so callers see the lock-timeout
                // message along with the original failure.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
            SQLiteDatabase database = (SQLiteDatabase) obj;
            d4.b_2 ignored = n4.q.t;
            // The join keeps only contexts referenced by events.context_id, and DISTINCT collapses
            // contexts that own several events; rows are mapped by TaskDispatcher.SECOND, which
            // reads columns 1 to 3 and leaves the _id column unread.
            return (List) n4.q.J(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    new String[0]), TaskDispatcher.SECOND);
        }
        return ((n1.f_2) obj).D();
    }

    public CursorDispatcher(int kind) {
        this.kind = kind;
    }
}
