/*
 * Wraps the empty row's binding so the timeline's adapter can place a row that shows nothing.
 */
package empty;

import androidx.recyclerview.widget.RecyclerView;

import emptylayout.EmptyItemBinding;

/**
 * Holder of the timeline's empty row; it shows nothing and is never bound.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public static final Companion INSTANCE = new Companion();
    public final EmptyItemBinding binding;

    public static final class Companion {
    }

    /**
     * Passes the binding's root to RecyclerView as the item view.
     */
    public EmptyViewHolder(EmptyItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
