/*
 * Holds the statement header card's views in final fields, each set once by a constructor that
 * stores its arguments unchecked. Besides the card there are two images, for like and share, and
 * four texts, for date, details, likes and views. tvDetails alone is typed as AppCompatTextView;
 * the other three texts are MaterialTextView.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The header card of the statement list (list_item_header_statement), also used by the timeline; the root card is also the tappable card.
 */
public final class HeaderStatementBinding
{
    public final MaterialCardView rootView;
    public final MaterialCardView cardView;
    public final AppCompatImageView ivLike;
    public final AppCompatImageView ivShare;
    public final MaterialTextView tvDate;
    public final AppCompatTextView tvDetails;
    public final MaterialTextView tvLikes;
    public final MaterialTextView tvViews;

    public HeaderStatementBinding(final MaterialCardView rootView, final MaterialCardView cardView, final AppCompatImageView ivLike, final AppCompatImageView ivShare, final MaterialTextView tvDate, final AppCompatTextView tvDetails, final MaterialTextView tvLikes, final MaterialTextView tvViews) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivLike = ivLike;
        this.ivShare = ivShare;
        this.tvDate = tvDate;
        this.tvDetails = tvDetails;
        this.tvLikes = tvLikes;
        this.tvViews = tvViews;
    }
}
