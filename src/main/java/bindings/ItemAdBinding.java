/*
 * Stores the ad row's views as given, checking none, so the row's holder sets the picture and
 * click without lookups; root and cardView are separate fields of the same type.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * The timeline's ad card (list_item_ad): the card, which takes the click, and its picture.
 */
public final class ItemAdBinding
{
    public final MaterialCardView root;
    public final MaterialCardView cardView;
    public final AppCompatImageView ivAdvertisement;

    public ItemAdBinding(final MaterialCardView root, final MaterialCardView cardView, final AppCompatImageView ivAdvertisement) {
        this.root = root;
        this.cardView = cardView;
        this.ivAdvertisement = ivAdvertisement;
    }
}
