package app.ui.slide;

import checks.Equality;

public final class SlideItem
{
    public final String imageUrl;

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.e(android.support.v4.media.b_2.f("SlideItem(imageUrl="), this.imageUrl, ')');
    }

    /**
     * imageUrl must be non-null, because hashCode dereferences it.
     */
    public SlideItem(final String imageUrl) {
        Equality.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
    }

    /**
     * Two items are equal when both are SlideItem with equal imageUrl. This is consistent with
     * hashCode, which uses the same field.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        while (true) {
            Label_0049: {
                if (!(o instanceof SlideItem)) {
                    break Label_0049;
                }
                if (Equality.areEqual(this.imageUrl, ((SlideItem)o).imageUrl)) {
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
        return this.imageUrl.hashCode();
    }
}
