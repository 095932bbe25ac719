/*
 * Serves as a single click listener for several kinds of list row, with kind choosing how owner
 * and item are cast and which callback receives the item. Kinds 0 to 4 handle an ad, a news item,
 * an operation, a statement header and an events group, and any other kind is handled as a video.
 * The owner and item given to the constructor must have the types that the chosen case casts to,
 * or the click throws ClassCastException.
 */
package app.ui.list;

import android.view.View;

import ads.AdCardInteractor;

import app.news.list.ListItem;
import app.operations.OperationViewHolder;
import app.ui.binding.ClickListenersHolder;
import app.util.ViewHolder;
import app.video.list.VideoViewHolder;

import kotlin.jvm.internal.Intrinsics;

import interactors.OperationInteractor;

import kotlin.jvm.functions.Function1;

import ps.alqassam.alqassamnews.domain.models.Ad;
import ps.alqassam.alqassamnews.domain.models.EventsGroup;
import ps.alqassam.alqassamnews.domain.models.News;
import ps.alqassam.alqassamnews.domain.models.Operation;
import ps.alqassam.alqassamnews.domain.models.Statement;
import ps.alqassam.alqassamnews.domain.models.Video;

import ui.EventsGroupViewHolder;
import ui.TimelineInteractor;
import ui.statement.HeaderViewHolder;
import ui.statement.StatementRow;

public final class ClickListener implements View.OnClickListener {
    // selects which kind of list item this listener handles
    public final int kind;
    /**
     * Holder of the callback to invoke; its type depends on kind.
     */
    public final Object owner;
    /**
     * Row data handed to the callback, unwrapped first for kinds 1 and 3.
     */
    public final Object item;

    public ClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdCardInteractor adInteractor = (AdCardInteractor) this.owner;
                Ad ad = (Ad) this.item;
                // Intrinsics.checkNotNullParameter throws NullPointerException on null, so a null
                // owner or item fails before any callback runs.
                Intrinsics.checkNotNullParameter(adInteractor, "$interactor");
                Intrinsics.checkNotNullParameter(ad, "$item");
                adInteractor.clickListener.invoke(ad);
                break;
            case 1:
                ClickListenersHolder clickListenersHolder = (ClickListenersHolder) this.owner;
                ListItem.Item item = (ListItem.Item) this.item;
                Intrinsics.checkNotNullParameter(clickListenersHolder, "$interactor");
                Intrinsics.checkNotNullParameter(item, "$item");
                News news = item.news;
                // The callback receives the News inside the list item, not the item itself.
                Intrinsics.checkNotNullParameter(news, "item");
                ((Function1) clickListenersHolder.rightGroup).invoke(news);
                break;
            case 2:
                OperationInteractor operationInteractor = (OperationInteractor) this.owner;
                Operation operation = (Operation) this.item;
                OperationViewHolder.Companion companion = OperationViewHolder.companion;
                // Kinds 2 and 3 both cast owner to OperationInteractor and call onItemBookMark;
                // kind 2 passes the Operation unchanged.
                operationInteractor.onItemBookMark.invoke(operation);
                break;
            case 3:
                OperationInteractor statementInteractor = (OperationInteractor) this.owner;
                StatementRow.Header header = (StatementRow.Header) this.item;
                HeaderViewHolder.Factory Factory = HeaderViewHolder.factory;
                Statement statement = header.statement;
                // Kind 3 passes the Statement taken from the header row, not the header.
                statementInteractor.onItemBookMark.invoke(statement);
                break;
            case 4:
                TimelineInteractor.EventClickListeners eventClickListeners = (TimelineInteractor.EventClickListeners) this.owner;
                EventsGroup eventsGroup = (EventsGroup) this.item;
                EventsGroupViewHolder.Companion companion2 = EventsGroupViewHolder.companion;
                Intrinsics.checkNotNullParameter(eventClickListeners, "$interactor");
                Intrinsics.checkNotNullParameter(eventsGroup, "$item");
                eventClickListeners.onEventClick.invoke(eventsGroup);
                break;
            default:
                // Every kind below 0 or above 4 lands here and is treated as a video row; e.g.
                // kind 7 casts owner to ViewHolder and item to Video.
                ViewHolder viewHolder = (ViewHolder) this.owner;
                Video video = (Video) this.item;
                VideoViewHolder.Factory factory = VideoViewHolder.factory;
                Intrinsics.checkNotNullParameter(viewHolder, "$videoInteractor");
                Intrinsics.checkNotNullParameter(video, "$video");
                ((Function1) viewHolder.third).invoke(video);
                break;
        }
    }
}
