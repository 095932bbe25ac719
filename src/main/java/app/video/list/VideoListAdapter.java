package app.video.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ps.alqassam.alqassamnews.domain.models.Video;
import ps.alqassam.alqassamnews.ui.adapters.list.base.BasePagingAdapter;

import app.util.VideoInteractor;
import app.media.VideoPlayerController;
import app.news.breaking.ItemDiffCallback;

import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoKind;

import kotlin.jvm.internal.Intrinsics;

/**
 * Paging adapter whose rows are always VideoViewHolder. The casts in onBindViewHolder and
 * onViewRecycled rely on onCreateViewHolder being the only source of holders.
 */
public final class VideoListAdapter extends BasePagingAdapter<Video, RecyclerView.ViewHolder> {
    public final VideoInteractor interactor;
    public final VideoPlayerController videoHandler;

    public VideoListAdapter(VideoInteractor interactor, VideoPlayerController videoHandler, ItemDiffCallback itemDiff) {
        super(itemDiff);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(videoHandler, "videoHandler");
        this.interactor = interactor;
        this.videoHandler = videoHandler;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return VideoViewHolder.factory.create(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        Video message = (Video) getItem(position);
        // A null item leaves the holder unbound, so it keeps whatever it showed before.
        if (message != null) {
            videoHolder.bind(message, interactor, videoHandler, VideoKind.Default.INSTANCE);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Hands a bound holder to unbind, which removes the observers bind registered with
        // observeForever. Nothing else here removes them; a holder never bound has none.
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        Intrinsics.checkNotNullParameter(videoHolder, "holder");
        if (videoHolder.videoHandler != null) videoHolder.unbind();
    }
}
