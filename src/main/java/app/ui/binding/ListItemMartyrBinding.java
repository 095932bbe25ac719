/*
 * Inflates the martyrs row and gathers its four child views into final fields, with the card as
 * root. inflate looks the views up in a fixed order and throws at the first missing one, naming
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ps.alqassam.alqassamnews.R;

/**
 * The martyrs list row (list_item_martyr): the card, the martyr's image, name and date, and the
 * share button.
 */
public final class ListItemMartyrBinding
{
    public final MaterialCardView root;
    public final AppCompatImageView ivImage, ivShare;
    public final MaterialTextView tvName, tvDate;

    public ListItemMartyrBinding(final MaterialCardView root, final AppCompatImageView ivImage, final AppCompatImageView ivShare, final MaterialTextView tvName, final MaterialTextView tvDate) {
        this.root = root;
        this.ivImage = ivImage;
        this.ivShare = ivShare;
        this.tvName = tvName;
        this.tvDate = tvDate;
    }

    /**
     * Inflates the row for parent without attaching it; a missing view throws with its id name.
     */
    public static ListItemMartyrBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // Passing parent with false gives the row the parent's layout parameters while returning
        // the row itself. RecyclerView adds the row later, and that would fail if the row were
        // already attached to parent.
        final View view = inflater.inflate(R.layout.list_item_martyr, parent, false);
        int id = R.id.ivImage;
        final AppCompatImageView ivImage = ViewBindings.findChildViewById(view, id);
        if (ivImage != null) {
            id = R.id.iv_share;
            final AppCompatImageView ivShare = ViewBindings.findChildViewById(view, id);
            if (ivShare != null) {
                id = R.id.tv_name;
                final MaterialTextView tvName = ViewBindings.findChildViewById(view, id);
                if (tvName != null) {
                    id = R.id.tvDate;
                    final MaterialTextView tvDate = ViewBindings.findChildViewById(view, id);
                    if (tvDate != null) {
                        // The cast expects the layout's root to be a MaterialCardView; any other
                        // root throws ClassCastException here, after every child was found.
                        return new ListItemMartyrBinding((MaterialCardView) view, ivImage, ivShare, tvName, tvDate);
                    }
                }
            }
        }
        // Example: with ivImage, iv_share and tv_name found but tvDate missing, id is still
        // R.id.tvDate, and the message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
