/*
 * Finds the four views the statement details screen fills: the details text, the like and view
 * counts, and the share icon. bind searches for them in that order and builds the binding only
 * when all of them exist. The root itself is not kept.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ps.alqassam.alqassamnews.R;

/**
 * The statement details screen (fragment_statement_details).
 */
public final class StatementDetailsBinding
{
    public final MaterialTextView tvDetails;
    public final MaterialTextView tvLikes;
    public final MaterialTextView tvViews;
    public final AppCompatImageView ivShare;

    /**
     * No root is passed in or stored.
     */
    public StatementDetailsBinding(final MaterialTextView tvDetails, final MaterialTextView tvLikes, final MaterialTextView tvViews, final AppCompatImageView ivShare) {
        this.tvDetails = tvDetails;
        this.tvLikes = tvLikes;
        this.tvViews = tvViews;
        this.ivShare = ivShare;
    }

    /**
     * Binds the inflated screen; a missing view throws with its id name.
     */
    public static StatementDetailsBinding bind(final View view) {
        // id tracks the lookup under way. A failure stops the search there, so the message names
        // the first missing view.
        int id = R.id.tv_details;
        final MaterialTextView tvDetails = ViewBindings.findChildViewById(view, id);
        if (tvDetails != null) {
            id = R.id.tv_likes;
            final MaterialTextView tvLikes = ViewBindings.findChildViewById(view, id);
            if (tvLikes != null) {
                id = R.id.tv_views;
                final MaterialTextView tvViews = ViewBindings.findChildViewById(view, id);
                if (tvViews != null) {
                    id = R.id.iv_share;
                    final AppCompatImageView ivShare = ViewBindings.findChildViewById(view, id);
                    if (ivShare != null) {
                        // Unlike the other screen bindings, no root cast is done, so any root
                        // layout type binds.
                        return new StatementDetailsBinding(tvDetails, tvLikes, tvViews, ivShare);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
