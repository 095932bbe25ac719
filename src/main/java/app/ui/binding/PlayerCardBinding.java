/*
 * Holds the views of three different layouts in one class, chosen by which constructor runs:
 * variant 0 is the news details screen, variant 1 a gallery card and variant 2 a video card.
 * Generic fields such as imageThree, progressBar and extraText hold different types in each
 * variant. Named alias fields and getters give those values the types each screen expects. A
 * getter that casts a generic field works only on the variant whose constructor stored that type
 * there; on any other variant the cast throws ClassCastException. bind builds variant 0 from an
 * inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import twopicture.LayoutTwoPictureBinding;

import player.VideoPlayerBinding;

import app.util.ViewHolder;

import androidx.viewbinding.ViewBindings;

import ps.alqassam.alqassamnews.R;

public final class PlayerCardBinding
{
    // Tells which of the three constructors built this binding
    public final int variant;
    /**
     * Variant 0 stores the header row here and variants 1 and 2 store a card, which getRoot and
     * getCard read.
     */
    public final ViewGroup headerGroup;
    public final ViewGroup root;
    public final ViewGroup playerContainer;
    public final AppCompatImageView imageOne, imageTwo;
    /**
     * Typed Object because variant 1 stores picture bindings here instead of image views.
     */
    public final Object imageThree, imageFour;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView, descriptionView;
    /**
     * Variant 0 holds text views and a VideoPlayerBinding. Variant 1 holds a ViewHolder, a picture
     * binding and a text view. Variant 2 holds a ProgressBar, an image view and a text view.
     */
    public final Object progressBar, actionImage, extraText;
    /**
     * The text views that variant 0 (news details) and variant 1 (gallery card) both show, under
     * the names those screens read; null in variant 2.
     */
    public MaterialTextView tvDate;
    public AppCompatTextView tvDetails;
    // Variant 1's views under the names the timeline's gallery card reads
    public MaterialCardView cardView;
    /**
     * Each is a second name for a generic field set by the variant 1 constructor: layoutOnePicture
     * is imageFour, layoutTwoPicture is actionImage, layoutThreePicture is progressBar,
     * layoutFourPlusPicture is imageThree and tvSticker is descriptionView. The other variants
     * leave them null.
     */
    public ItemBinding layoutOnePicture;
    public LayoutTwoPictureBinding layoutTwoPicture;
    public ViewHolder layoutThreePicture;
    public LayoutFourPlusPictureBinding layoutFourPlusPicture;
    public MaterialTextView tvSticker;

    /**
     * The parameter names progressBar, actionImage and extraText follow the fields they fill, not
     * their content: bind passes tv_views, tv_details and the video player binding.
     */
    public PlayerCardBinding(final ConstraintLayout root, final LinearLayoutCompat headerGroup, final AppCompatImageView imageOne, final AppCompatImageView imageTwo, final AppCompatImageView imageThree, final AppCompatImageView imageFour, final LinearLayoutCompat playerContainer, final MaterialTextView titleView, final MaterialTextView subtitleView, final MaterialTextView descriptionView, final MaterialTextView progressBar, final MaterialTextView actionImage, final VideoPlayerBinding extraText) {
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
        // In bind's order subtitleView is tv_date and actionImage is tv_details, so these aliases
        // give the date and details texts.
        this.tvDate = subtitleView;
        this.tvDetails = actionImage;
    }

    /**
     * Variant 1 keeps its outer card in headerGroup, because its root is a ConstraintLayout. Every
     * other variant returns root: variant 0's ConstraintLayout, variant 2's MaterialCardView.
     */
    public final ViewGroup getRoot() {
        switch (this.variant) {
            default: {
                return this.root;
            }
            case 1: {
                return (MaterialCardView)this.headerGroup;
            }
        }
    }

    /**
     * The outer card comes first and goes to headerGroup. The inner card comes third and goes to
     * playerContainer and to the cardView alias.
     */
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
        this.cardView = playerContainer;
        this.layoutOnePicture = imageFour;
        this.layoutTwoPicture = actionImage;
        this.layoutThreePicture = progressBar;
        this.layoutFourPlusPicture = imageThree;
        this.tvDate = titleView;
        this.tvDetails = extraText;
        this.tvSticker = descriptionView;
    }

    /**
     * Sets none of the alias fields, so tvDate, tvDetails, cardView and the picture layouts stay
     * null. The PlayerView goes into playerContainer.
     */
    public PlayerCardBinding(final MaterialCardView root, final MaterialCardView card, final AppCompatImageView imageView, final AppCompatImageView shareIcon, final AppCompatImageView viewsIcon, final AppCompatImageView playButton, final PlayerView playerView, final ProgressBar progressBar, final AppCompatImageView thumbnail, final MaterialTextView titleView, final AppCompatTextView extraText, final MaterialTextView subtitleView, final MaterialTextView descriptionView) {
        this.variant = 2;
        this.root = root;
        this.headerGroup = card;
        this.imageOne = imageView;
        this.imageTwo = shareIcon;
        this.imageThree = viewsIcon;
        this.imageFour = playButton;
        this.playerContainer = playerView;
        this.progressBar = progressBar;
        this.actionImage = thumbnail;
        this.titleView = titleView;
        this.extraText = extraText;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }

    /**
     * Binds the news details screen (fragment_news_details) as variant 0; a missing view throws with
     * its id name.
     */
    public static PlayerCardBinding bind(final View view) {
        // This order must match the constructor's parameters, because views[i] is passed in the
        // slot for ids[i]; for example, index 9, tv_views, fills progressBar.
        final int[] ids = {R.id.header_group, R.id.iv_banner, R.id.iv_share, R.id.iv_likes, R.id.iv_views,
                R.id.images_gallery_container, R.id.tv_title, R.id.tv_date, R.id.tv_likes, R.id.tv_views,
                R.id.tv_details, R.id.video_player};
        final View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Stops at the first missing view, so the message names that id and later ids are
            // never searched.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // view itself must be a ConstraintLayout, since it becomes root. The found video player
        // view is wrapped by VideoPlayerBinding.bind.
        return new PlayerCardBinding((ConstraintLayout) view, (LinearLayoutCompat) views[0], (AppCompatImageView) views[1],
                (AppCompatImageView) views[2], (AppCompatImageView) views[3], (AppCompatImageView) views[4],
                (LinearLayoutCompat) views[5], (MaterialTextView) views[6], (MaterialTextView) views[7],
                (MaterialTextView) views[8], (MaterialTextView) views[9], (MaterialTextView) views[10],
                VideoPlayerBinding.bind(views[11]));
    }

    // The news details screen's views (variant 0) under the names that screen reads them by.

    public VideoPlayerBinding getVideoPlayer() {
        // Only variant 0 holds a VideoPlayerBinding here; variants 1 and 2 hold a text view, so
        // the cast fails there.
        return (VideoPlayerBinding) this.extraText;
    }

    public AppCompatImageView getIvBanner() {
        return this.imageOne;
    }

    public AppCompatImageView getIvShare() {
        return this.imageTwo;
    }

    public MaterialTextView getTvTitle() {
        return this.titleView;
    }

    public MaterialTextView getTvLikes() {
        // descriptionView is tv_likes in bind's order.
        return this.descriptionView;
    }

    public MaterialTextView getTvViews() {
        // In variant 0 progressBar is tv_views. Variant 1 holds a ViewHolder there and variant 2 a
        // ProgressBar, so the cast fails in those variants.
        return (MaterialTextView) this.progressBar;
    }

    /**
     * The card that a row's holder hands to RecyclerView: variant 1's outer card, variant 2's inner
     * one.
     */
    public MaterialCardView getCard() {
        return (MaterialCardView) this.headerGroup;
    }

    public LinearLayoutCompat getImagesGalleryContainer() {
        // Only variant 0 keeps a LinearLayoutCompat in playerContainer; variants 1 and 2 keep a
        // card and a PlayerView.
        return (LinearLayoutCompat) this.playerContainer;
    }
}
