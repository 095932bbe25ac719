/*
 * Dispatches a view click to one of several handlers chosen by kind, so one listener class serves
 * the news header, search results, gallery items, videos, slides and the news details player.
 * target and payload are stored untyped and cast in onClick to the types each kind expects. A
 * caller that pairs a kind with the wrong objects gets a ClassCastException only when the view is
 * clicked. Kinds 0 to 4 forward to a callback; every other kind starts inline playback in the
 * details screen.
 */
package app.news.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.PlayerView;

import app.media.VideoPlayerController;
import app.ui.slide.SlideViewHolder;
import app.util.ViewHolder;
import app.video.list.VideoViewHolder;

import app.ui.binding.ClickListenersHolder;
import app.ui.binding.PlayerCardBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import interactors.SlideInteractor;

import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoKind;
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoTag;

import player.VideoPlayerBinding;

import ps.alqassam.alqassamnews.domain.models.Gallery;
import ps.alqassam.alqassamnews.domain.models.News;
import ps.alqassam.alqassamnews.domain.models.SearchResult;
import ps.alqassam.alqassamnews.domain.models.Video;
import ps.alqassam.alqassamnews.ui.screens.news.details.NewsDetailsFragment;

import search.SearchResultInteractor;

import searchlist.SearchResultViewHolder;

import ui.TimelineInteractor;
import ui.GalleryViewHolder;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0 to 4 have their own case.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Argument order is target, payload, kind. For example, HeaderViewHolder passes the
     * interactor, the header item and 0.
     */
    public ItemClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ClickListenersHolder interactor = (ClickListenersHolder) target;
                ListItem.Header item = (ListItem.Header) payload;
                // These checks throw if the stored objects are null, before any callback runs.
                Intrinsics.checkNotNullParameter(interactor, "$interactor");
                Intrinsics.checkNotNullParameter(item, "$item");
                News news = item.news;
                Intrinsics.checkNotNullParameter(news, "item");
                ((Function1) interactor.leftGroup).invoke(news);
                return;
            }
            // Cases 1 to 3 differ only in the target type and the callback that receives the
            // payload unchanged.
            case 1: {
                SearchResultInteractor interactor = (SearchResultInteractor) target;
                SearchResult item = (SearchResult) payload;
                SearchResultViewHolder.Companion companion = SearchResultViewHolder.companion;
                Intrinsics.checkNotNullParameter(interactor, "$interactor");
                Intrinsics.checkNotNullParameter(item, "$item");
                interactor.onResultClick.invoke(item);
                return;
            }
            case 2: {
                TimelineInteractor.GalleryClickListeners interactor = (TimelineInteractor.GalleryClickListeners) target;
                Gallery item = (Gallery) payload;
                GalleryViewHolder.Companion companion = GalleryViewHolder.companion;
                Intrinsics.checkNotNullParameter(interactor, "$interactor");
                Intrinsics.checkNotNullParameter(item, "$item");
                interactor.onGalleryClick.invoke(item);
                return;
            }
            case 3: {
                ViewHolder videoInteractor = (ViewHolder) target;
                Video video = (Video) payload;
                VideoViewHolder.Factory factory = VideoViewHolder.factory;
                Intrinsics.checkNotNullParameter(videoInteractor, "$videoInteractor");
                Intrinsics.checkNotNullParameter(video, "$video");
                ((Function1) videoInteractor.fourth).invoke(video);
                return;
            }
            case 4: {
                // Here the payload is the slide view holder itself, not a data item; the callback
                // gets its slide image view and adapter position.
                SlideInteractor interactor = (SlideInteractor) target;
                SlideViewHolder holder = (SlideViewHolder) payload;
                SlideViewHolder.Companion companion = SlideViewHolder.companion;
                Intrinsics.checkNotNullParameter(interactor, "$interactor");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                AppCompatImageView imageView = holder.binding.ivSlide;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSlide");
                // The position is read at click time, so it reflects changes made since binding.
                // It can be RecyclerView.NO_POSITION, which is passed on unchanged.
                int adapterPosition = holder.getAdapterPosition();
                interactor.onItemClick.invoke(imageView, adapterPosition);
                return;
            }
            default: {
                NewsDetailsFragment fragment = (NewsDetailsFragment) target;
                Video video = (Video) payload;
                int defaultValue = NewsDetailsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(video, "$video");
                // binding is re-read and null-checked before each use. A null binding throws
                // UninitializedPropertyAccessException, as an unset Kotlin lateinit property
                // would.
                PlayerCardBinding playerCardBinding = fragment.binding;
                if (playerCardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PlayerView playerView = (PlayerView) ((VideoPlayerBinding) playerCardBinding.extraText).player;
                // Keeps the last frame on screen when the player is reset; the next call turns on
                // the playback controls.
                playerView.setKeepContentOnPlayerReset(true);
                PlayerCardBinding controllerBinding = fragment.binding;
                if (controllerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((PlayerView) ((VideoPlayerBinding) controllerBinding.extraText).player).setUseController(true);
                VideoPlayerController videoHandler = fragment.getVideoHandler();
                PlayerCardBinding attachBinding = fragment.binding;
                if (attachBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PlayerView playerViewToAttach = (PlayerView) ((VideoPlayerBinding) attachBinding.extraText).player;
                Intrinsics.checkNotNullExpressionValue(playerViewToAttach, "binding.videoPlayer.player");
                // The player view is attached to the fragment's video handler before playback is
                // requested.
                videoHandler.attachPlayerView(playerViewToAttach);
                VideoPlayerController playbackHandler = fragment.getVideoHandler();
                // The request identifies the playback as a news video with this video's id.
                VideoTag request = new VideoTag(0, new VideoKind.NewsVideo(video.id));
                playbackHandler.playVideo(video, request);
                PlayerCardBinding thumbnailBinding = fragment.binding;
                if (thumbnailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView = (AppCompatImageView) ((VideoPlayerBinding) thumbnailBinding.extraText).thumbnail;
                // The thumbnail and play icon are hidden but keep their
                // layout space, so the player does not shift.
                appCompatImageView.setVisibility(View.INVISIBLE);
                PlayerCardBinding playIconBinding = fragment.binding;
                if (playIconBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ((VideoPlayerBinding) playIconBinding.extraText).playButton;
                appCompatImageView2.setVisibility(View.INVISIBLE);
                PlayerCardBinding playerViewBinding = fragment.binding;
                if (playerViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PlayerView playerViewToShow = (PlayerView) ((VideoPlayerBinding) playerViewBinding.extraText).player;
                // The player is shown only after the covering views are hidden.
                playerViewToShow.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
