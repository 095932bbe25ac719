/*
 * Keeps the typed views of the news list's header card for the code that fills it. The constructor
 * only stores them. Unlike the statement row, there is no like icon or like count, only the image,
 * share icon, date, details and view count.
 */
package binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the large first card of the news list (list_item_header_news); the card is the
 * layout's root.
 */
public final class ListItemHeaderNewsBinding
{
    /**
     * rootView and card come from separate constructor arguments.
     */
    public final MaterialCardView rootView, card;
    public final AppCompatImageView ivImage, ivShare;
    public final MaterialTextView tvDate, tvViews;
    public final AppCompatTextView tvDetails;

    public ListItemHeaderNewsBinding(final MaterialCardView rootView, final MaterialCardView card, final AppCompatImageView ivImage, final AppCompatImageView ivShare, final MaterialTextView tvDate, final AppCompatTextView tvDetails, final MaterialTextView tvViews) {
        this.rootView = rootView;
        this.card = card;
        this.ivImage = ivImage;
        this.ivShare = ivShare;
        this.tvDate = tvDate;
        this.tvDetails = tvDetails;
        this.tvViews = tvViews;
    }
}
