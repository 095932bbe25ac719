/*
 * Dispatches a view click to one of seven actions, chosen by the kind passed to the constructor,
 * with target and item cast to the types that kind expects. Kinds 0, 1, 3, 4 and 5 hand the item,
 * or the statement inside it, to a callback held by the target interactor. Kind 2 calls the
 * leftGroup function of a ClickListenersHolder with the row's news. Any other kind starts video
 * playback in a VideoViewHolder. A mismatch between kind and the actual target or item types
 * surfaces as a ClassCastException only when the view is clicked.
 */
package app.news.breaking;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.PlayerView;

import app.interactors.BreakingNewsInteractor;
import interactors.OperationInteractor;
import app.media.VideoPlayerController;
import app.news.list.ListItem;
import app.news.list.NewsViewHolder;
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoTag;
import ui.statement.StatementRow;
import app.ui.binding.ClickListenersHolder;
import app.video.list.VideoViewHolder;

import ps.alqassam.alqassamnews.domain.models.BreakingNews;
import ps.alqassam.alqassamnews.domain.models.MartyrMinimal;
import ps.alqassam.alqassamnews.domain.models.News;
import ps.alqassam.alqassamnews.domain.models.Operation;
import ps.alqassam.alqassamnews.domain.models.Statement;
import ps.alqassam.alqassamnews.domain.models.Video;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// One click listener shared by several list items; kind selects which action runs.
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; share buttons on breaking-news rows use 0, and any value outside 0 to
     * 5 falls to the video branch.
     */
    public final int kind;
    /**
     * target is the receiver of the action (an interactor, a listener holder or a view holder);
     * item is the data handed to it.
     */
    public final Object target;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BreakingNewsInteractor interactor = (BreakingNewsInteractor) target;
                BreakingNews news = (BreakingNews) item;
                interactor.shareHandler.invoke(news);
                return;
            }
            case 1: {
                OperationInteractor interactor = (OperationInteractor) target;
                MartyrMinimal martyr = (MartyrMinimal) item;
                // Kind 1 uses onItemClick, while kind 3 uses onItemShare of the same
                // interactor type.
                interactor.onItemClick.invoke(martyr);
                return;
            }
            case 2: {
                ClickListenersHolder listeners = (ClickListenersHolder) target;
                ListItem.Item row = (ListItem.Item) item;
                // These checks throw if the holder, the row or its news is null, before leftGroup
                // is invoked.
                Intrinsics.checkNotNullParameter(listeners, "$interactor");
                Intrinsics.checkNotNullParameter(row, "$item");
                News news = row.news;
                Intrinsics.checkNotNullParameter(news, "item");
                ((Function1) listeners.leftGroup).invoke(news);
                return;
            }
            case 3: {
                OperationInteractor interactor = (OperationInteractor) target;
                Operation operation = (Operation) item;
                interactor.onItemShare.invoke(operation);
                return;
            }
            case 4: {
                OperationInteractor interactor = (OperationInteractor) target;
                StatementRow.Header row = (StatementRow.Header) item;
                Statement statement = row.statement;
                // Kind 4, the statement header, uses onItemShare.
                interactor.onItemShare.invoke(statement);
                return;
            }
            case 5: {
                OperationInteractor interactor = (OperationInteractor) target;
                StatementRow.Item row = (StatementRow.Item) item;
                Statement statement = row.statement;
                // Kind 5, a statement row, uses onItemBookMark, so header and row clicks reach
                // different listeners.
                interactor.onItemBookMark.invoke(statement);
                return;
            }
            default: {
                VideoViewHolder holder = (VideoViewHolder) target;
                Video video = (Video) item;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(video, "$video");
                // The holder's player view is attached to the controller first, then playVideo
                // gets a tag built from the holder's adapter position at click time, not at bind
                // time.
                VideoPlayerController controller = holder.getVideoHandler();
                PlayerView player = (PlayerView) holder.binding.player;
                Intrinsics.checkNotNullExpressionValue(player, "binding.player");
                controller.attachPlayerView(player);
                // After playback starts, the placeholder and loading indicator are hidden with
                // INVISIBLE, so they keep their layout space, and the player is shown.
                holder.getVideoHandler().playVideo(video, new VideoTag(holder.getBindingAdapterPosition(), holder.getVideoLocation()));
                ((AppCompatImageView) holder.binding.placeholder).setVisibility(View.INVISIBLE);
                ((AppCompatImageView) holder.binding.loadingIndicator).setVisibility(View.INVISIBLE);
                ((PlayerView) holder.binding.player).setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /**
     * Argument order is target, item, kind; for example, new ItemClickListener(interactor, news,
     * 0) from a breaking-news row makes a share listener.
     */
    public ItemClickListener(Object target, Object item, int i) {
        kind = i;
        this.target = target;
        this.item = item;
    }
}
