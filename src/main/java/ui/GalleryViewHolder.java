/*
 * Gallery card row holder that only stores its binding; all filling and click wiring happen
 * outside it, through the public binding field.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlayerCardBinding;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion();
    public final PlayerCardBinding binding;

    public static final class Companion {
    }

    /**
     * The card from the binding becomes itemView, the view RecyclerView reuses for this holder.
     */
    public GalleryViewHolder(PlayerCardBinding binding) {
        super(binding.getCard());
        this.binding = binding;
    }
}
