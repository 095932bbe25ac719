/*
 * Wraps an ItemBinding for RecyclerView and passes its root as the item view. The binding stays
 * reachable so the adapter can load data into the image.
 */
package app.ui.slide;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;

public final class SlideViewHolder extends RecyclerView.ViewHolder
{
    public static final Companion companion = new Companion();
    public final ItemBinding binding;

    public SlideViewHolder(final ItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
