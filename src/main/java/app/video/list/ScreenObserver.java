/*
 * Routes LiveData updates to one of several screens through a single Observer. Its integer kind,
 * fixed at construction, picks the handler and the types that owner and each observed value are
 * cast to. Kind 0 updates a video list row from the shared player controller's load state, and
 * kind 1 sets the main activity's toolbars. Kind 2 and the default case submit paging data to a
 * fragment's adapter. Kinds 3 and 4 switch a martyr or news details player between thumbnail and
 * video, and kind 5 follows a search result into playback. No state is kept between calls beyond
 * the two final fields.
 */
package app.video.list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.paging.PagingData;

import java.util.Objects;

import app.ui.binding.CardLayoutBinding;
import app.ui.binding.ScreenBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.PlayerCardBinding;

import ps.alqassam.alqassamnews.domain.models.News;
import ps.alqassam.alqassamnews.domain.models.Video;
import ps.alqassam.alqassamnews.ui.adapters.list.base.BasePagingAdapter;
import ps.alqassam.alqassamnews.ui.screens.MainActivity;
import ps.alqassam.alqassamnews.ui.screens.breaking.BreakingNewsFragment;
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrVideoFragment;
import ps.alqassam.alqassamnews.ui.screens.news.details.NewsDetailsFragment;
import ps.alqassam.alqassamnews.ui.screens.search.results.SearchResultsFragment;
import ps.alqassam.alqassamnews.ui.screens.statements.StatementsFragment;

import app.media.VideoPlayerController;

import kotlin.jvm.internal.Intrinsics;

import player.VideoPlayerBinding;

import ps.alqassam.alqassamnews.domain.handlers.video.utils.LoadState;
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoTag;
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoKind;

import common.Resource;
import state.ScreenState;
import state.ToolbarState;

import app.di.FullScreenVideoArgs;
import navigation.Navigator;

public final class ScreenObserver implements Observer {
    /**
     * Values 0 to 5 have their own case, and any other value falls to the statements paging path.
     * The kind must agree with the runtime type of owner and of what the observed LiveData emits,
     * or onChanged throws ClassCastException.
     */
    public final int kind;
    /**
     * The row, activity or fragment the updates act on. It stays referenced for as long as this
     * observer is registered.
     */
    public final Object owner;

    /**
     * Callers pass the owner first and the kind second, the reverse of the field order.
     */
    public ScreenObserver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    /** News details' playback observer (kind 4), as that screen creates it. */
    public ScreenObserver(NewsDetailsFragment newsDetailsFragment) {
        this(newsDetailsFragment, 4);
    }

    @Override
    public final void onChanged(Object obj) {
        // Each case casts owner and the emitted value itself, so one instance suits only LiveData
        // whose value type matches its kind.
        switch (this.kind) {
            case 0:
                VideoViewHolder holder = (VideoViewHolder) this.owner;
                // VideoViewHolder registers this kind on the controller's state LiveData with
                // observeForever, so it runs for every state change until unbind removes it.
                LoadState state = (LoadState) obj;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // This is the same test as isCurrentVideo. Every row from VideoListAdapter
                // observes the one shared controller, so without this check every bound row would
                // react to one video's state. Only the row whose location and adapter position match the
                // current tag changes its views.
                if (Intrinsics.areEqual(holder.getVideoHandler().getCurrentTag().location, holder.getVideoLocation()) && holder.getVideoHandler().getCurrentTag().position == holder.getBindingAdapterPosition()) {
                    // Loaded brings back the thumbnail and play image and hides the player.
                    // An INVISIBLE view keeps its space. Return early so the
                    // shared tail below, used by Loading and Idle, does not undo this. Loading and
                    // Idle differ only in the spinner.
                    if (Intrinsics.areEqual(state, LoadState.Idle.INSTANCE)) {
                        ((ProgressBar) holder.binding.progressBar).setVisibility(View.INVISIBLE);
                        ((AppCompatImageView) holder.binding.actionImage).setVisibility(View.VISIBLE);
                        ((AppCompatImageView) holder.binding.imageFour).setVisibility(View.VISIBLE);
                        ((PlayerView) holder.binding.playerContainer).setVisibility(View.INVISIBLE);
                        return;
                    } else if (Intrinsics.areEqual(state, LoadState.Buffering.INSTANCE)) {
                        ((ProgressBar) holder.binding.progressBar).setVisibility(View.VISIBLE);
                    } else if (Intrinsics.areEqual(state, LoadState.Ready.INSTANCE)) {
                        ((ProgressBar) holder.binding.progressBar).setVisibility(View.INVISIBLE);
                    } else {
                        // Ended, and any state not matched above, returns without touching the
                        // row, so its views keep whatever the last handled state set.
                        Intrinsics.areEqual(state, LoadState.Ended.INSTANCE);
                        return;
                    }
                    ((AppCompatImageView) holder.binding.imageFour).setVisibility(View.INVISIBLE);
                    ((AppCompatImageView) holder.binding.actionImage).setVisibility(View.INVISIBLE);
                    ((PlayerView) holder.binding.playerContainer).setVisibility(View.VISIBLE);
                    return;
                }
                // A row that is not the current video ignores the update. This includes a holder
                // whose binding adapter position is RecyclerView.NO_POSITION, unless the tag's
                // position equals that value too.
                return;
            // Default shows only the default toolbar and Home shows only the home toolbar. Hidden
            // shows neither. A GONE bar takes no space. Any other
            // ToolbarState is ignored.
            case 1:
                MainActivity activity = (MainActivity) this.owner;
                ScreenState event = (ScreenState) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the toolbar part of the ScreenState drives this branch. Example: Home makes
                // the header's default toolbar GONE and the footer's app bar VISIBLE.
                ToolbarState toolbarState = event.getToolbarState();
                if (Intrinsics.areEqual(toolbarState, ToolbarState.Default.INSTANCE)) {
                    CardLayoutBinding mainBinding = activity.binding;
                    // The activity's binding field is read again before each toolbar change. Each
                    // read throws UninitializedPropertyAccessException naming "binding" if it was
                    // never set, rather than a NullPointerException.
                    if (mainBinding != null) {
                        View defaultToolbar = (ConstraintLayout) ((ScreenBinding) mainBinding.header).contentView;
                        Intrinsics.checkNotNullExpressionValue(defaultToolbar, "binding.layoutToolbarDefault.containerLayout");
                        defaultToolbar.setVisibility(View.VISIBLE);
                        CardLayoutBinding homeBinding = activity.binding;
                        if (homeBinding != null) {
                            AppBarLayout homeToolbar = ((HeaderBinding) homeBinding.footer).appBar;
                            Intrinsics.checkNotNullExpressionValue(homeToolbar, "binding.layoutToolbarHome.containerLayout");
                            homeToolbar.setVisibility(View.GONE);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // throwUninitializedPropertyAccessException always throws, so this
                        // statement never runs.
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (Intrinsics.areEqual(toolbarState, ToolbarState.Home.INSTANCE)) {
                    CardLayoutBinding mainBinding = activity.binding;
                    if (mainBinding != null) {
                        View defaultToolbar = (ConstraintLayout) ((ScreenBinding) mainBinding.header).contentView;
                        Intrinsics.checkNotNullExpressionValue(defaultToolbar, "binding.layoutToolbarDefault.containerLayout");
                        defaultToolbar.setVisibility(View.GONE);
                        CardLayoutBinding homeBinding = activity.binding;
                        if (homeBinding != null) {
                            AppBarLayout homeToolbar = ((HeaderBinding) homeBinding.footer).appBar;
                            Intrinsics.checkNotNullExpressionValue(homeToolbar, "binding.layoutToolbarHome.containerLayout");
                            homeToolbar.setVisibility(View.VISIBLE);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (Intrinsics.areEqual(toolbarState, ToolbarState.Hidden.INSTANCE)) {
                    CardLayoutBinding mainBinding = activity.binding;
                    if (mainBinding != null) {
                        View defaultToolbar = (ConstraintLayout) ((ScreenBinding) mainBinding.header).contentView;
                        Intrinsics.checkNotNullExpressionValue(defaultToolbar, "binding.layoutToolbarDefault.containerLayout");
                        // Hidden makes both bars GONE, so neither keeps layout space.
                        defaultToolbar.setVisibility(View.GONE);
                        CardLayoutBinding homeBinding = activity.binding;
                        if (homeBinding != null) {
                            AppBarLayout homeToolbar = ((HeaderBinding) homeBinding.footer).appBar;
                            Intrinsics.checkNotNullExpressionValue(homeToolbar, "binding.layoutToolbarHome.containerLayout");
                            homeToolbar.setVisibility(View.GONE);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return;
                }
            // Each new PagingData is submitted to the fragment's adapter together with the
            // lifecycle of its view. The adapter's work with that data is tied to that lifecycle
            // rather than to the fragment object.
            case 2:
                BreakingNewsFragment breakingFragment = (BreakingNewsFragment) this.owner;
                PagingData message = (PagingData) obj;
                BasePagingAdapter pagingAdapter = breakingFragment.getPagingAdapter();
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view. So updates must arrive only while the view exists, which holds when the
                // observer is registered with the view lifecycle owner.
                Lifecycle lifecycle = breakingFragment.getViewLifecycleOwner().getLifecycle();
                pagingAdapter.submitData(lifecycle, message);
                return;
            case 3:
                MartyrVideoFragment martyrFragment = (MartyrVideoFragment) this.owner;
                // The emitted tag is not read. The decision uses the controller's current tag, and
                // only its location, not its position.
                VideoTag request = (VideoTag) obj;
                Intrinsics.checkNotNullParameter(martyrFragment, "this$0");
                // Until the fragment's video is set, updates are dropped.
                if (martyrFragment.video != null) {
                    String id = martyrFragment.getVideo().id;
                    // A new MartyrVideo is built from this video's id and compared through equals
                    // with the current location, so the match rests on that equals.
                    if (Intrinsics.areEqual(martyrFragment.getVideoHandler().getCurrentTag().location, new VideoKind.MartyrVideo(id))) {
                        VideoPlayerController videoHandler = martyrFragment.getVideoHandler();
                        PlayerView playerView = (PlayerView) ((VideoPlayerBinding) martyrFragment.getBinding().binding).player;
                        Intrinsics.checkNotNullExpressionValue(playerView, "binding.videoPlayer.player");
                        // When the current tag names this video, the shared player is drawn into
                        // this fragment's PlayerView. The thumbnail and play button then give way
                        // to it.
                        videoHandler.attachPlayerView(playerView);
                        ((AppCompatImageView) ((VideoPlayerBinding) martyrFragment.getBinding().binding).thumbnail).setVisibility(View.INVISIBLE);
                        ((AppCompatImageView) ((VideoPlayerBinding) martyrFragment.getBinding().binding).playButton).setVisibility(View.INVISIBLE);
                        ((PlayerView) ((VideoPlayerBinding) martyrFragment.getBinding().binding).player).setVisibility(View.VISIBLE);
                        return;
                    }
                    martyrFragment.getVideoHandler();
                    PlayerView playerView = (PlayerView) ((VideoPlayerBinding) martyrFragment.getBinding().binding).player;
                    Intrinsics.checkNotNullExpressionValue(playerView, "binding.videoPlayer.player");
                    // Another location is current, so the view is detached with setPlayer(null)
                    // and the thumbnail and play button return. The spinner is hidden as well, so
                    // a buffering state left from before does not stay on screen.
                    playerView.setPlayer(null);
                    ((AppCompatImageView) ((VideoPlayerBinding) martyrFragment.getBinding().binding).thumbnail).setVisibility(View.VISIBLE);
                    ((AppCompatImageView) ((VideoPlayerBinding) martyrFragment.getBinding().binding).playButton).setVisibility(View.VISIBLE);
                    ((PlayerView) ((VideoPlayerBinding) martyrFragment.getBinding().binding).player).setVisibility(View.INVISIBLE);
                    ((ProgressBar) ((VideoPlayerBinding) martyrFragment.getBinding().binding).progressBar).setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            case 4:
                NewsDetailsFragment newsFragment = (NewsDetailsFragment) this.owner;
                LoadState loadState = (LoadState) obj;
                Intrinsics.checkNotNullParameter(newsFragment, "this$0");
                // Only updates for this screen's news video act. The location is compared with a
                // NewsVideo built from the video's id, and the tag's position is ignored.
                VideoKind location = newsFragment.getVideoHandler().getCurrentTag().location;
                News data = newsFragment.getViewModel().getNews();
                // checkNotNull throws NullPointerException if the view model has no news yet or
                // the news has no video. So this kind must only see state changes once a news item
                // with a video is loaded.
                Intrinsics.checkNotNull(data);
                Video videoItem = data.video;
                Intrinsics.checkNotNull(videoItem);
                String videoId = videoItem.id;
                if (Intrinsics.areEqual(location, new VideoKind.NewsVideo(videoId))) {
                    // Idle restores the thumbnail and play button over a hidden player and
                    // spinner.
                    if (Intrinsics.areEqual(loadState, LoadState.Idle.INSTANCE)) {
                        PlayerCardBinding binding = newsFragment.binding;
                        // Every binding read is null-checked on its own and throws
                        // UninitializedPropertyAccessException when binding is unset. The nesting
                        // repeats that check once per view.
                        if (binding != null) {
                            ((ProgressBar) ((VideoPlayerBinding) binding.extraText).progressBar).setVisibility(View.INVISIBLE);
                            PlayerCardBinding thumbnailBinding = newsFragment.binding;
                            if (thumbnailBinding != null) {
                                ((AppCompatImageView) ((VideoPlayerBinding) thumbnailBinding.extraText).thumbnail).setVisibility(View.VISIBLE);
                                PlayerCardBinding playButtonBinding = newsFragment.binding;
                                if (playButtonBinding != null) {
                                    ((AppCompatImageView) ((VideoPlayerBinding) playButtonBinding.extraText).playButton).setVisibility(View.VISIBLE);
                                    PlayerCardBinding playerViewBinding = newsFragment.binding;
                                    if (playerViewBinding != null) {
                                        ((PlayerView) ((VideoPlayerBinding) playerViewBinding.extraText).player).setVisibility(View.INVISIBLE);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (Intrinsics.areEqual(loadState, LoadState.Buffering.INSTANCE)) {
                        PlayerCardBinding binding = newsFragment.binding;
                        if (binding != null) {
                            ((ProgressBar) ((VideoPlayerBinding) binding.extraText).progressBar).setVisibility(View.VISIBLE);
                            PlayerCardBinding playButtonBinding = newsFragment.binding;
                            if (playButtonBinding != null) {
                                ((AppCompatImageView) ((VideoPlayerBinding) playButtonBinding.extraText).playButton).setVisibility(View.INVISIBLE);
                                PlayerCardBinding thumbnailBinding = newsFragment.binding;
                                if (thumbnailBinding != null) {
                                    ((AppCompatImageView) ((VideoPlayerBinding) thumbnailBinding.extraText).thumbnail).setVisibility(View.INVISIBLE);
                                    PlayerCardBinding playerViewBinding = newsFragment.binding;
                                    if (playerViewBinding != null) {
                                        ((PlayerView) ((VideoPlayerBinding) playerViewBinding.extraText).player).setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (Intrinsics.areEqual(loadState, LoadState.Ready.INSTANCE)) {
                        PlayerCardBinding binding = newsFragment.binding;
                        if (binding != null) {
                            ((ProgressBar) ((VideoPlayerBinding) binding.extraText).progressBar).setVisibility(View.INVISIBLE);
                            PlayerCardBinding playButtonBinding = newsFragment.binding;
                            if (playButtonBinding != null) {
                                ((AppCompatImageView) ((VideoPlayerBinding) playButtonBinding.extraText).playButton).setVisibility(View.INVISIBLE);
                                PlayerCardBinding thumbnailBinding = newsFragment.binding;
                                if (thumbnailBinding != null) {
                                    ((AppCompatImageView) ((VideoPlayerBinding) thumbnailBinding.extraText).thumbnail).setVisibility(View.INVISIBLE);
                                    PlayerCardBinding playerViewBinding = newsFragment.binding;
                                    if (playerViewBinding != null) {
                                        ((PlayerView) ((VideoPlayerBinding) playerViewBinding.extraText).player).setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // Ended leaves the views as the last handled state set them.
                        Intrinsics.areEqual(loadState, LoadState.Ended.INSTANCE);
                        return;
                    }
                } else {
                    // State for any other location is ignored, so another screen's playback does
                    // not change this one.
                    return;
                }
            case 5:
                SearchResultsFragment searchFragment = (SearchResultsFragment) this.owner;
                Resource result = (Resource) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // show runs before the branch on every emission. So Error goes show then dismiss,
                // and a Resource subtype not matched below leaves the dialog showing.
                searchFragment.getLoadingDialog().show();
                if (result instanceof Resource.Loading) {
                    searchFragment.getLoadingDialog().show();
                    return;
                } else if (result instanceof Resource.Error) {
                    searchFragment.getLoadingDialog().dismiss();
                    return;
                } else if (result instanceof Resource.Success) {
                    // Success data is cast to Video, so this kind expects the LiveData to carry a
                    // Resource of a Video.
                    Video video = (Video) ((Resource.Success) result).getData();
                    VideoPlayerController videoPlayerController = searchFragment.videoHandler;
                    // An unset videoHandler throws UninitializedPropertyAccessException before the
                    // dialog is dismissed.
                    if (videoPlayerController != null) {
                        searchFragment.getLoadingDialog().dismiss();
                        // The tag uses position 0 and the Default location. A VideoListAdapter
                        // row, bound with Default, compares equal to it when its adapter position
                        // is 0.
                        videoPlayerController.playVideo(video, new VideoTag(0, VideoKind.Default.INSTANCE));
                        Navigator searchHolder = searchFragment.getNavigator();
                        // requireNonNull throws NullPointerException when the fragment returns no
                        // navigator.
                        Objects.requireNonNull(searchHolder);
                        FullScreenVideoArgs videoArgs = new FullScreenVideoArgs(video);
                        // playVideo is called before navigating, so the controller already holds
                        // the new tag when the full-screen destination opens with the video in its
                        // arguments.
                        searchHolder.getNavController().navigate(videoArgs);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("videoHandler");
                    throw null;
                } else {
                    return;
                }
            // Any kind outside 0 to 5, negative values included, reaches this statements path,
            // which works like kind 2.
            default:
                StatementsFragment statementsFragment = (StatementsFragment) this.owner;
                PagingData pagingData = (PagingData) obj;
                BasePagingAdapter statementsAdapter = statementsFragment.getPagingAdapter();
                // As in kind 2, this throws if the fragment's view does not exist when the update
                // arrives.
                Lifecycle viewLifecycle = statementsFragment.getViewLifecycleOwner().getLifecycle();
                statementsAdapter.submitData(viewLifecycle, pagingData);
                return;
        }
    }
}
