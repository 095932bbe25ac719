/*
 * Shows a list of SlideItem images in a RecyclerView. onCreateViewHolder inflates one slide layout
 * per holder and wraps it in an ItemBinding. onBindViewHolder loads the item's image URL into that
 * holder's image and attaches a click listener that carries the interactor. ListAdapter diffs list
 * changes using SlideDiffCallback.
 */
package app.ui.slide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;

import kotlin.jvm.internal.Intrinsics;

import interactors.SlideInteractor;

import app.news.list.ItemClickListener;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.utils.common.ImagesUtils;

import androidx.viewbinding.ViewBindings;

public final class SlideAdapter extends ListAdapter
{
    public final SlideInteractor interactor;

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final SlideViewHolder slideViewHolder = (SlideViewHolder)viewHolder;
        // Reads from the list that ListAdapter last committed, so position must be within that
        // list's size.
        final Object value = this.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(value, "currentList[position]");
        final SlideItem slideItem = (SlideItem)value;
        final SlideInteractor interactor = this.interactor;
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        final AppCompatImageView imageView = slideViewHolder.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSlide");
        ImagesUtils.loadImage(imageView, slideItem.imageUrl);
        // setOnClickListener keeps one listener per view, so rebinding a recycled holder replaces
        // the previous item's listener instead of stacking them.
        slideViewHolder.binding.imageView.setOnClickListener(new ItemClickListener(interactor, slideViewHolder, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final SlideViewHolder.Companion companion = SlideViewHolder.companion;
        // The parent supplies layout params, while attachToRoot false leaves adding the view to
        // RecyclerView.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pager_item_slide, viewGroup, false);
        final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.iv_slide);
        if (appCompatImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.iv_slide)));
        }
        // The inflated root must be a ConstraintLayout for this cast; variant 1 does not change
        // what getRoot returns.
        return new SlideViewHolder(new ItemBinding((ConstraintLayout)inflate, appCompatImageView, 1));
    }

    public SlideAdapter(final SlideInteractor interactor) {
        super(new SlideDiffCallback());
        this.interactor = interactor;
    }
}
