/*
 * A value holding one non-null image URL, with equality, hash and text form all built from that
 * URL.
 */
package app.ui.slide;

import kotlin.jvm.internal.Intrinsics;

public final class SlideItem
{
    public final String imageUrl;

    @Override
    public final String toString() {
        return "SlideItem(imageUrl=" + this.imageUrl + ')';
    }

    public SlideItem(final String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        while (true) {
            Label_0049: {
                // null and objects of other classes fail this instanceof test and give false.
                if (!(o instanceof SlideItem)) {
                    break Label_0049;
                }
                if (Intrinsics.areEqual(this.imageUrl, ((SlideItem)o).imageUrl)) {
                    break;
                }
                break Label_0049;
            }
            final boolean b = false;
            return b;
        }
        final boolean b = true;
        return b;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, and cannot throw because the constructor rejects a null URL.
        return this.imageUrl.hashCode();
    }
}
