/*
 * Tells ListAdapter how to diff two lists of SlideItem. Both checks come down to comparing
 * imageUrl, since SlideItem equality uses only that field. Two items with the same URL therefore
 * count as the same item with unchanged content, and no rebind follows.
 */
package app.ui.slide;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SlideDiffCallback extends DiffUtil.ItemCallback
{
    @Override
    public final boolean areContentsTheSame(final Object oldObject, final Object newObject) {
        final SlideItem slideItem = (SlideItem)oldObject;
        final SlideItem newSlideItem = (SlideItem)newObject;
        // A null item fails here with NullPointerException.
        Intrinsics.checkNotNullParameter(slideItem, "oldItem");
        Intrinsics.checkNotNullParameter(newSlideItem, "newItem");
        return Intrinsics.areEqual(slideItem, newSlideItem);
    }

    @Override
    public final boolean areItemsTheSame(final Object oldObject, final Object newObject) {
        final SlideItem slideItem = (SlideItem)oldObject;
        final SlideItem newSlideItem = (SlideItem)newObject;
        Intrinsics.checkNotNullParameter(slideItem, "oldItem");
        Intrinsics.checkNotNullParameter(newSlideItem, "newItem");
        return Intrinsics.areEqual(slideItem.imageUrl, newSlideItem.imageUrl);
    }
}
