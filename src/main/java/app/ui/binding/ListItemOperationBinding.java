/*
 * Holds the typed views of one operation card, so the adapter that builds it can fill and wire
 * them without looking them up again. The constructor only stores the references it is given.
 * Every field is final, so a binding always points at the views of the one row it was built for.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The operation card (list_item_operation); OperationAdapter looks its views up and builds it.
 */
public final class ListItemOperationBinding
{
    /**
     * Kept apart from cardView, so a caller may pass the same card for both or pass an inner card.
     */
    public final MaterialCardView root;
    public final MaterialCardView cardView;
    public final AppCompatImageView ivImage;
    public final AppCompatImageView ivLike;
    public final AppCompatImageView ivShare;
    public final MaterialTextView tvDate;
    public final AppCompatTextView tvDetails;
    public final MaterialTextView tvLikes;
    public final MaterialTextView tvViews;

    public ListItemOperationBinding(final MaterialCardView root, final MaterialCardView cardView, final AppCompatImageView ivImage, final AppCompatImageView ivLike, final AppCompatImageView ivShare, final MaterialTextView tvDate, final AppCompatTextView tvDetails, final MaterialTextView tvLikes, final MaterialTextView tvViews) {
        this.root = root;
        this.cardView = cardView;
        this.ivImage = ivImage;
        this.ivLike = ivLike;
        this.ivShare = ivShare;
        this.tvDate = tvDate;
        this.tvDetails = tvDetails;
        this.tvLikes = tvLikes;
        this.tvViews = tvViews;
    }
}
