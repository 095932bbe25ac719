/*
 * Holds the list-item binding for an operation card so the adapter can fill its views at bind
 * time. The binding's root becomes the item view that RecyclerView recycles.
 */
package app.operations;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemOperationBinding;

public final class OperationViewHolder extends RecyclerView.ViewHolder {
    public final ListItemOperationBinding binding;
    public static final Companion companion = new Companion();


    public OperationViewHolder(ListItemOperationBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public static final class Companion {
    }
}
