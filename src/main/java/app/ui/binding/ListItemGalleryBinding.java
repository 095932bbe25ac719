package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import twopicture.LayoutTwoPictureBinding;

/**
 * The timeline's gallery card (list_item_gallery) with its four picture includes, of which the
 * adapter shows the one that fits the photo count.
 */
public final class ListItemGalleryBinding
{
    public final MaterialCardView root;
    public final ConstraintLayout clImageContainer;
    public final MaterialCardView cardView;
    public final AppCompatImageView ivLikes;
    public final AppCompatImageView ivSticker;
    public final LayoutFourPlusPictureBinding layoutFourPlusPicture;
    public final ItemBinding layoutOnePicture;
    public final LayoutThreePictureBinding layoutThreePicture;
    public final LayoutTwoPictureBinding layoutTwoPicture;
    public final MaterialTextView tvDate;
    public final AppCompatTextView tvDetails;
    public final MaterialTextView tvLikes;
    public final MaterialTextView tvSticker;

    public ListItemGalleryBinding(final MaterialCardView root, final ConstraintLayout clImageContainer, final MaterialCardView cardView, final AppCompatImageView ivLikes, final AppCompatImageView ivSticker, final LayoutFourPlusPictureBinding layoutFourPlusPicture, final ItemBinding layoutOnePicture, final LayoutThreePictureBinding layoutThreePicture, final LayoutTwoPictureBinding layoutTwoPicture, final MaterialTextView tvDate, final AppCompatTextView tvDetails, final MaterialTextView tvLikes, final MaterialTextView tvSticker) {
        this.root = root;
        this.clImageContainer = clImageContainer;
        this.cardView = cardView;
        this.ivLikes = ivLikes;
        this.ivSticker = ivSticker;
        this.layoutFourPlusPicture = layoutFourPlusPicture;
        this.layoutOnePicture = layoutOnePicture;
        this.layoutThreePicture = layoutThreePicture;
        this.layoutTwoPicture = layoutTwoPicture;
        this.tvDate = tvDate;
        this.tvDetails = tvDetails;
        this.tvLikes = tvLikes;
        this.tvSticker = tvSticker;
    }

    public MaterialCardView getCard() {
        return this.root;
    }
}
