/*
 * Bundles several small callbacks in one class, where the int kind chosen at construction picks
 * the branch that the shared methods take, and each static instance fixes one kind. For apply_2,
 * kind 0 forwards to A0, kind 1 joins cursor blobs into one array, and other kinds encode a k9.a_2
 * through j9.t_2.a. The extractor list also depends on kind, while d reports the app's target SDK
 * level for any kind.
 */
package app.storage.events;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import r4.m0_2;

public final class BlobDispatcher implements m.a_2, n4.q.a_2, j6.n.a_2, j6.f_2, y4.m_2, o5.a_2.a_3, i6.d_2, l9.f_2.a_2 {
    public static final BlobDispatcher ZERO = new BlobDispatcher(0);
    public static final BlobDispatcher ONE = new BlobDispatcher(1);
    public static final BlobDispatcher TWO = new BlobDispatcher(2);
    public static final BlobDispatcher THREE = new BlobDispatcher(3);
    public static final BlobDispatcher FOUR = new BlobDispatcher(4);
    public static final BlobDispatcher FIVE = new BlobDispatcher(5);
    public static final BlobDispatcher SIX = new BlobDispatcher(6);
    public static final BlobDispatcher SEVEN = new BlobDispatcher(7);
    public static final BlobDispatcher EIGHT = new BlobDispatcher(8);

    public static final BlobDispatcher ELEVEN;
    public static final BlobDispatcher TWELVE;
    public static final BlobDispatcher THIRTEEN;
    public static final BlobDispatcher FIFTEEN;
    public static final BlobDispatcher SIXTEEN;
    public static final BlobDispatcher SEVENTEEN;
    /**
     * apply_2 and createExtractors branch on this value, and h reaches it through
     * createExtractors; the other methods behave the same for every kind.
     */
    public final int kind;

    static {
        ELEVEN = new BlobDispatcher(11);
        TWELVE = new BlobDispatcher(12);
        THIRTEEN = new BlobDispatcher(13);
        FIFTEEN = new BlobDispatcher(15);
        SIXTEEN = new BlobDispatcher(16);
        SEVENTEEN = new BlobDispatcher(17);
    }

    @Override
    public final void a(Object obj) {
        ((m0_2.b_2) obj).d();
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) obj).b();
    }

    /**
     * Kind 8 yields an empty array, kind 9 a single d5.d_2, and any other kind a single f5.e_2;
     * each call builds new instances.
     */
    public final y4.h_2[] createExtractors() {
        int mode = this.kind;
        if (mode == 8) {
            int ignored = y4.l_2.a;
            return new y4.h_2[0];
        }
        return mode != 9 ? new y4.h_2[]{new f5.e_2()} : new y4.h_2[]{new d5.d_2()};
    }

    @Override
    public final y4.h_2[] h(Uri uri, Map map) {
        int ignored = y4.l_2.a;
        return createExtractors();
    }

    @Override
    public final boolean b(int i1, int i2, int i3, int i4, int i5) {
        BlobDispatcher ignored = o5.a_2.b;
        return false;
    }

    @Override
    public final Object apply_2(Object obj) {
        int mode = this.kind;
        if (mode != 0) {
            if (mode != 1) {
                // Kinds other than 0 and 1 encode into a growing in-memory buffer, so an
                // IOException can only come from the encoder itself; the bytes written so far are
                // returned either way.
                k9.a_2 source = (k9.a_2) obj;
                z8.d_2 encoder = j9.t_2.a;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.a(source, stream);
                } catch (IOException e) {
                    // writing into an in-memory stream
                }
                return stream.toByteArray();
            }
            Cursor cursor = (Cursor) obj;
            d4.b_2 ignored = n4.q.t;
            // Blobs from column 0 of every remaining row are joined in row order: rows of 3 and 5
            // bytes give an 8-byte array with the second blob copied at offset 3, and a cursor
            // with no rows gives an empty array.
            ArrayList arrayList = new ArrayList();
            int totalLength = 0;
            while (cursor.moveToNext()) {
                byte[] blob = cursor.getBlob(0);
                arrayList.add(blob);
                totalLength += blob.length;
            }
            byte[] result = new byte[totalLength];
            int offset = 0;
            for (int i = 0; i < arrayList.size(); i++) {
                byte[] chunk = (byte[]) arrayList.get(i);
                System.arraycopy(chunk, 0, result, offset, chunk.length);
                offset += chunk.length;
            }
            return result;
        }
        return ((n1.f_2) obj).A0();
    }

    @Override
    public final String d(Object obj) {
        // Returns targetSdkVersion as decimal text, for example "33", or an empty string when the
        // Context has no ApplicationInfo.
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        if (applicationInfo == null) {
            return "";
        }
        return String.valueOf(applicationInfo.targetSdkVersion);
    }

    public BlobDispatcher(int kind) {
        this.kind = kind;
    }
}
