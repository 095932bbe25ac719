package app.ui.binding;

import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pictures.LayoutTwoPictureBinding;

import player.PlayerBinding;

import app.util.ViewHolder;

/**
 * Bindings for three card layouts. Variant 0, 1 or 2 records which constructor ran, and so which
 * types the Object fields hold.
 */
public final class PlayerCardBinding
{
    // Tells which of the three constructors built this binding
    public final int variant;
    public final ViewGroup headerGroup;
    public final ViewGroup root;
    public final ViewGroup playerContainer;
    public final AppCompatImageView imageOne, imageTwo;
    /**
     * Variants 0 and 2 store image views here; variant 1 stores a nested picture binding and an
     * ItemBinding.
     */
    public final Object imageThree, imageFour;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView, descriptionView;
    /**
     * Variant 0 holds text views and a PlayerBinding. Variant 1 holds a ViewHolder, a picture
     * binding and a text view. Variant 2 holds a ProgressBar, an image view and a text view.
     */
    public final Object progressBar, actionImage, extraText;

    public PlayerCardBinding(final ConstraintLayout root, final LinearLayoutCompat headerGroup, final AppCompatImageView imageOne, final AppCompatImageView imageTwo, final AppCompatImageView imageThree, final AppCompatImageView imageFour, final LinearLayoutCompat playerContainer, final MaterialTextView titleView, final MaterialTextView subtitleView, final MaterialTextView descriptionView, final MaterialTextView progressBar, final MaterialTextView actionImage, final PlayerBinding extraText) {
        this.variant = 0;
        this.root = root;
        this.headerGroup = headerGroup;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.playerContainer = playerContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.progressBar = progressBar;
        this.actionImage = actionImage;
        this.extraText = extraText;
    }

    /**
     * Variant 1 keeps its outer card in headerGroup, because its root is a ConstraintLayout. Every
     * other variant returns root cast to MaterialCardView.
     */
    public final MaterialCardView getRoot() {
        switch (this.variant) {
            default: {
                return (MaterialCardView)this.root;
            }
            case 1: {
                return (MaterialCardView)this.headerGroup;
            }
        }
    }

    public PlayerCardBinding(final MaterialCardView headerGroup, final ConstraintLayout root, final MaterialCardView playerContainer, final AppCompatImageView imageOne, final AppCompatImageView imageTwo, final LayoutFourPlusPictureBinding imageThree, final ItemBinding imageFour, final ViewHolder progressBar, final LayoutTwoPictureBinding actionImage, final MaterialTextView titleView, final AppCompatTextView extraText, final MaterialTextView subtitleView, final MaterialTextView descriptionView) {
        this.variant = 1;
        this.headerGroup = headerGroup;
        this.root = root;
        this.playerContainer = playerContainer;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.progressBar = progressBar;
        this.actionImage = actionImage;
        this.titleView = titleView;
        this.extraText = extraText;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }

    /**
     * Here the outer card is root and the inner card goes to headerGroup; playerContainer holds
     * the PlayerView.
     */
    public PlayerCardBinding(final MaterialCardView root, final MaterialCardView card, final AppCompatImageView imageView, final AppCompatImageView imageView2, final AppCompatImageView imageView3, final AppCompatImageView imageView4, final PlayerView playerView, final ProgressBar progressBar, final AppCompatImageView imageView5, final MaterialTextView titleView, final AppCompatTextView extraText, final MaterialTextView subtitleView, final MaterialTextView descriptionView) {
        this.variant = 2;
        this.root = root;
        this.headerGroup = card;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
        this.playerContainer = playerView;
        this.progressBar = progressBar;
        this.actionImage = imageView5;
        this.titleView = titleView;
        this.extraText = extraText;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }
}
