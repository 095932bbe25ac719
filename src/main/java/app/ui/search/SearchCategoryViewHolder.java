/*
 * Row holder that keeps a ListBinding and hands its root view to RecyclerView.ViewHolder, so the
 * adapter can reach the row's child views when binding.
 */
package app.ui.search;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListBinding;

public final class SearchCategoryViewHolder extends RecyclerView.ViewHolder {

    public static final class Companion {}

    public static final Companion Companion = new Companion();

    public final ListBinding binding;

    public SearchCategoryViewHolder(ListBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
