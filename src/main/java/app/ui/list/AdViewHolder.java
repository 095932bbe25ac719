/*
 * Gives the ad row a RecyclerView holder whose item view is the binding's root card. It keeps the
 * binding so the row's views stay reachable.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemAdBinding;

import com.google.android.material.card.MaterialCardView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();

    public final ItemAdBinding binding;

    public static final class Companion {
    }

    public AdViewHolder(ItemAdBinding binding) {
        // The binding's root must be a MaterialCardView, or the cast throws here.
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }

}
