/*
 * Row holder for an events group card; it only keeps the binding, and callers reach the card's
 * views through that field.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemRowBinding;

import com.google.android.material.card.MaterialCardView;

public final class EventsGroupViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion();
    /**
     * Public, so the code that fills the row reads its views here without looking them up again.
     */
    public final ItemRowBinding binding;

    public static final class Companion {
    }

    /**
     * The binding's root must be a MaterialCardView, or the cast throws ClassCastException before
     * the holder exists.
     */
    public EventsGroupViewHolder(ItemRowBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
