/*
 * Stores a news row's views as given, checking none, so the row's holder reaches the picture,
 * date, details text, view counter and share icon as fields. rootView and card are separate fields
 * of the same type. The constructor's parameter order puts tvDetails before tvViews, unlike the
 * field declarations, so callers must take care to pass arguments in the right positions.
 */
package itembinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of a news row (list_item_news); the card is the layout's root.
 */
public final class ListItemNewsBinding
{
    public final MaterialCardView rootView, card;
    public final Guideline guideline;
    public final AppCompatImageView ivImage, ivShare, ivViews;
    public final MaterialTextView tvDate, tvViews;
    public final AppCompatTextView tvDetails;

    public ListItemNewsBinding(final MaterialCardView rootView, final MaterialCardView card, final Guideline guideline, final AppCompatImageView ivImage, final AppCompatImageView ivShare, final AppCompatImageView ivViews, final MaterialTextView tvDate, final AppCompatTextView tvDetails, final MaterialTextView tvViews) {
        this.rootView = rootView;
        this.card = card;
        this.guideline = guideline;
        this.ivImage = ivImage;
        this.ivShare = ivShare;
        this.ivViews = ivViews;
        this.tvDate = tvDate;
        this.tvDetails = tvDetails;
        this.tvViews = tvViews;
    }
}
