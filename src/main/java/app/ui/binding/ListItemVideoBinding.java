/*
 * Carries the typed views of one video row to its holder, observers and click listeners. The
 * constructor stores some views under two names. The player view is both playerContainer and
 * player, the thumbnail is both actionImage and placeholder, and the play button is both imageFour
 * and loadingIndicator. Each pair is one object, so a visibility or player change made through one
 * name also shows through the other.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one video row (list_item_video), typed, under the names the row's holder, observers and
 * click listeners read: imageOne iv_like, imageTwo iv_share, imageThree iv_views, imageFour
 * play_button, playerContainer player, progressBar progress, actionImage thumbnail, titleView
 * tvDate, extraText tv_details, subtitleView tv_likes, descriptionView tv_views. The play-click
 * listener reads the player view as player, the thumbnail as placeholder and the play button as
 * loadingIndicator.
 */
public final class ListItemVideoBinding
{
    public final MaterialCardView root, card;
    public final AppCompatImageView imageOne, imageTwo, imageThree, imageFour, actionImage;
    public final PlayerView playerContainer;
    public final ProgressBar progressBar;
    public final MaterialTextView titleView, subtitleView, descriptionView;
    public final AppCompatTextView extraText;
    /**
     * Same object as playerContainer. The row observer clears the player through this name when
     * the holder is not the active one.
     */
    public final PlayerView player;
    public final AppCompatImageView placeholder, loadingIndicator;

    public ListItemVideoBinding(final MaterialCardView root, final MaterialCardView card, final AppCompatImageView imageView, final AppCompatImageView shareIcon, final AppCompatImageView viewsIcon, final AppCompatImageView playButton, final PlayerView playerView, final ProgressBar progressBar, final AppCompatImageView thumbnail, final MaterialTextView titleView, final AppCompatTextView extraText, final MaterialTextView subtitleView, final MaterialTextView descriptionView) {
        this.root = root;
        this.card = card;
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
        // These three assignments store views already held above under the names the play-click
        // listener reads. No new views are looked up.
        this.player = playerView;
        this.placeholder = thumbnail;
        this.loadingIndicator = playButton;
    }

    /**
     * Returns the card field, not root. The two come from separate constructor arguments.
     */
    public MaterialCardView getCard() {
        return card;
    }
}
