/*
 * Keeps the inflated ListItemMartyrBinding so the adapter can fill a recycled row's views through
 * holder.binding; the row's card root is the view RecyclerView holds.
 */
package app.martyrs;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemMartyrBinding;

/**
 * One row of the martyrs list.
 */
public final class MartyrViewHolder extends RecyclerView.ViewHolder {
    public final ListItemMartyrBinding binding;
    public static final Companion companion = new Companion();

    public MartyrViewHolder(ListItemMartyrBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public static final class Companion {
    }
}
