/*
 * Row holder for a video list. A nested factory inflates list_item_video and gathers its child
 * views, and bind fills the row from a Video and ties it to the shared VideoPlayerController. bind
 * stores the controller and location, sizes the player and thumbnail, and sets texts and click
 * listeners. It also registers two observers with observeForever and attaches the player view when
 * this row is the controller's current video. unbind pauses playback if this row is current and
 * removes both observers, so it must follow a bind; the getters throw until bind has set their
 * fields.
 */
package app.video.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ListItemVideoBinding;

import kotlin.Result;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.domain.models.Video;
import ps.alqassam.alqassamnews.utils.common.ImagesUtils;

import app.util.VideoInteractor;
import app.media.VideoPlayerController;
import app.news.breaking.ItemClickListener;
import app.ui.list.ClickListener;
import details.FullScreenClickListener;

import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoKind;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    /**
     * One shared factory; VideoListAdapter.onCreateViewHolder calls create for every row.
     */
    public static final Factory factory = new Factory();
    public final ListItemVideoBinding binding;
    /**
     * Kind-0 ScreenObserver on the controller's state LiveData. It is created once per holder, so
     * unbind removes the same instance bind added.
     */
    public final ScreenObserver playbackObserver;
    /**
     * Registered on the controller's tag LiveData, and kept for the holder's life for the same
     * reason.
     */
    public final ScreenDataObserver stateObserver;
    /**
     * Null until the first bind, and getVideoHandler throws while it is.
     */
    public VideoPlayerController videoHandler;
    /**
     * The location passed to bind, compared with the current tag's location.
     */
    public VideoKind videoLocation;

    public static final class Factory {
        public final VideoViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false, so the RecyclerView, not the inflater, adds the view to its
            // parent.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video, parent, false);
            MaterialCardView materialCardView = (MaterialCardView) view;
            // i2 always holds the id being looked up, so when a lookup returns null the exception
            // below names that view. Example: if tv_details is absent, i2 is R.id.tv_details when
            // the chain stops.
            int i2 = R.id.iv_like;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_like);
            if (appCompatImageView != null) {
                i2 = R.id.iv_share;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_share);
                if (appCompatImageView2 != null) {
                    i2 = R.id.iv_views;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_views);
                    if (appCompatImageView3 != null) {
                        i2 = R.id.play_button;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.play_button);
                        if (appCompatImageView4 != null) {
                            i2 = R.id.player;
                            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.player);
                            if (playerView != null) {
                                i2 = R.id.progress;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                                if (progressBar != null) {
                                    i2 = R.id.thumbnail;
                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                                    if (appCompatImageView5 != null) {
                                        i2 = R.id.tvDate;
                                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                                        if (materialTextView != null) {
                                            i2 = R.id.tv_details;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_details);
                                            if (appCompatTextView != null) {
                                                i2 = R.id.tv_likes;
                                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_likes);
                                                if (materialTextView2 != null) {
                                                    i2 = R.id.tv_views;
                                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_views);
                                                    if (materialTextView3 != null) {
                                                        // The root card fills the first two slots of the
                                                        // binding.
                                                        ListItemVideoBinding binding = new ListItemVideoBinding(materialCardView, materialCardView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, playerView, progressBar, appCompatImageView5, materialTextView, appCompatTextView, materialTextView2, materialTextView3);
                                                        return new VideoViewHolder(binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a required child is missing. getResourceName turns the id into its
            // resource name for the message.
            String resourceName = view.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public VideoViewHolder(ListItemVideoBinding binding) {
        // The card root becomes itemView.
        super(binding.getCard());
        this.binding = binding;
        this.stateObserver = new ScreenDataObserver(this, 0);
        this.playbackObserver = new ScreenObserver(this, 0);
    }

    /**
     * True only when the controller's current tag has both this row's location and a position
     * equal to getBindingAdapterPosition().
     */
    public final boolean isCurrentVideo() {
        return Intrinsics.areEqual(getVideoHandler().getCurrentTag().location, getVideoLocation()) && getVideoHandler().getCurrentTag().position == getBindingAdapterPosition();
    }

    public final VideoKind getVideoLocation() {
        VideoKind location = this.videoLocation;
        if (location != null) {
            return location;
        }
        // Throws UninitializedPropertyAccessException until bind has set the location.
        Intrinsics.throwUninitializedPropertyAccessException("videoLocation");
        throw null;
    }

    public final VideoPlayerController getVideoHandler() {
        VideoPlayerController videoPlayerController = this.videoHandler;
        if (videoPlayerController != null) {
            return videoPlayerController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoHandler");
        throw null;
    }

    /**
     * VideoListAdapter.onViewRecycled calls this only when videoHandler is set, because the
     * getters used here throw before the first bind.
     */
    public final void unbind() {
        // The check runs before the observers are removed. A row that is not current leaves the
        // player as it is.
        if (isCurrentVideo()) {
            // setPlayWhenReady(false) pauses the shared player without releasing or resetting it.
            getVideoHandler().getPlayer().setPlayWhenReady(false);
        }
        // observeForever registrations never end on their own. Without these removals the recycled
        // holder would keep receiving tag and state updates and stay referenced by the LiveData.
        getVideoHandler().getTagLiveDataPublic().removeObserver(this.stateObserver);
        getVideoHandler().getStateLiveDataPublic().removeObserver(this.playbackObserver);
    }

    /**
     * The controller and location are stored first because isCurrentVideo, the observers and the
     * getters read them.
     */
    public final void bind(Video video, VideoInteractor videoInteractor, VideoPlayerController videoHandler, VideoKind videoLocation) {
        Intrinsics.checkNotNullParameter(videoInteractor, "videoInteractor");
        Intrinsics.checkNotNullParameter(videoHandler, "videoHandler");
        this.videoHandler = videoHandler;
        this.videoLocation = videoLocation;
        Object heightResult;
        // Any Throwable from the height computation becomes a Result failure. The player and
        // thumbnail then keep the heights from the layout.
        try {
            heightResult = VideoHeight.getVideoHeight(video);
        } catch (Throwable error) {
            heightResult = ResultKt.createFailure(error);
        }
        // Resize only when the height could be computed
        if (!(heightResult instanceof Result.Failure)) {
            ((Number) heightResult).intValue();
            View view = (PlayerView) this.binding.playerContainer;
            Intrinsics.checkNotNullExpressionValue(view, "binding.player");
            int height = VideoHeight.getVideoHeight(video);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // A view with no layout params yet is left unsized.
            if (layoutParams != null) {
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }
            View appCompatImageView = (AppCompatImageView) this.binding.actionImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.thumbnail");
            int thumbnailHeight = VideoHeight.getVideoHeight(video);
            ViewGroup.LayoutParams thumbnailParams = appCompatImageView.getLayoutParams();
            if (thumbnailParams != null) {
                thumbnailParams.height = thumbnailHeight;
                appCompatImageView.setLayoutParams(thumbnailParams);
            }
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.binding.actionImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.thumbnail");
        // Loads video.image center-cropped into the thumbnail; the callback ignores the loaded
        // drawable.
        ImagesUtils.INSTANCE.loadImage(appCompatImageView2, video.image, android.widget.ImageView.ScaleType.CENTER_CROP, true, false, drawable -> kotlin.Unit.INSTANCE);
        // The four text fields receive date, likes, views and title, in that order.
        this.binding.titleView.setText(video.date);
        this.binding.subtitleView.setText(video.likes);
        this.binding.descriptionView.setText(video.views);
        ((AppCompatTextView) this.binding.extraText).setText(video.title);
        ((PlayerView) this.binding.playerContainer).setKeepContentOnPlayerReset(true);
        ((PlayerView) this.binding.playerContainer).setUseController(true);
        // LiveData hands its latest value to an observer as soon as it is added, so the row takes
        // on the current tag and state right away. Adding the same observer again with
        // observeForever is ignored.
        videoHandler.getTagLiveDataPublic().observeForever(this.stateObserver);
        videoHandler.getStateLiveDataPublic().observeForever(this.playbackObserver);
        ((AppCompatImageView) this.binding.imageFour).setOnClickListener(new ItemClickListener(this, video, 6));
        this.binding.imageTwo.setOnClickListener(new ClickListener(videoInteractor, video, 5));
        this.binding.imageOne.setOnClickListener(new app.news.list.ItemClickListener(videoInteractor, video, 3));
        // The full-screen and download buttons are looked up inside the PlayerView and may be
        // absent. With the null checks, the row then simply lacks those actions.
        View findViewById = (AppCompatImageButton) ((PlayerView) this.binding.playerContainer).findViewById(R.id.exo_fullscreen);
        if (findViewById != null) {
            findViewById.setOnClickListener(new FullScreenClickListener(videoInteractor, video, 4));
        }
        View downloadButton = (AppCompatImageView) ((PlayerView) this.binding.playerContainer).findViewById(R.id.exo_download);
        if (downloadButton != null) {
            downloadButton.setOnClickListener(new ActionClickListener(videoInteractor, videoHandler, video, 0));
        }
        // Example: a row rebound at position 3 with the Default location, while the current tag is
        // position 3 and Default, gets the shared player's view attached again.
        if (isCurrentVideo()) {
            PlayerView playerView = (PlayerView) this.binding.playerContainer;
            Intrinsics.checkNotNullExpressionValue(playerView, "binding.player");
            videoHandler.attachPlayerView(playerView);
        }
    }
}
