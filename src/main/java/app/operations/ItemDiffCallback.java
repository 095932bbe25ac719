package app.operations;

import androidx.recyclerview.widget.DiffUtil;

import app.model.FeedItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import ps.alqassam.alqassamnews.domain.models.Ad;
import ps.alqassam.alqassamnews.domain.models.BreakingNews;
import ps.alqassam.alqassamnews.domain.models.EventsGroup;
import ps.alqassam.alqassamnews.domain.models.Gallery;
import ps.alqassam.alqassamnews.domain.models.News;
import ps.alqassam.alqassamnews.domain.models.Operation;
import ps.alqassam.alqassamnews.domain.models.Statement;
import ps.alqassam.alqassamnews.domain.models.Video;

import java.util.Objects;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    // 0: operations, 1: statements, anything else: mixed feed items
    public final int kind;
    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areContentsTheSame(Object o1, Object o2) {
        switch (kind){
            case 0:
                return Objects.equals(o1,o2);
            case 1:
                return Objects.equals(o1,o2);
            default:
                return Objects.equals(o1,o2);
        }
    }

    @Override
    public boolean areItemsTheSame(Object o1, Object o2) {
        switch (kind){
            case 0:
                Operation oldItem = (Operation) o1;
                Operation newItem = (Operation) o2;
                return Objects.equals(oldItem.getDescription(), newItem.getDescription());
            case 1:
                Statement oldStatement = (Statement) o1;
                Statement newStatement = (Statement) o2;
                return Objects.equals(oldStatement.id, newStatement.id);
            default:
                FeedItem oldFeedItem = (FeedItem) o1;
                FeedItem newFeedItem = (FeedItem) o2;
                if (!Objects.equals(oldFeedItem.text, newFeedItem.text))
                    return false;
                String id1, id2;
                if (oldFeedItem instanceof BreakingNews) {
                    id1 = ((BreakingNews) oldFeedItem).getStartTime();
                    id2 = ((BreakingNews) newFeedItem).getStartTime();
                } else if (oldFeedItem instanceof EventsGroup) {
                    id1 = ((EventsGroup) oldFeedItem).getDate();
                    id2 = ((EventsGroup) newFeedItem).getDate();
                } else if (oldFeedItem instanceof Gallery) {
                    Gallery o = (Gallery) oldFeedItem;
                    Gallery n = (Gallery) newFeedItem;
                    return Objects.equals(o.getTitle(),n.getTitle()) && Objects.equals(CollectionsKt.first(o.getPhotos()).getPhoto(), CollectionsKt.first(n.getPhotos()).getPhoto());
                }else if (oldFeedItem instanceof News) {
                    id1 = ((News) oldFeedItem).getId();
                    id2 = ((News) newFeedItem).getId();
                } else if (oldFeedItem instanceof Statement) {
                    id1 = ((Statement) oldFeedItem).getId();
                    id2 = ((Statement) newFeedItem).getId();
                } else if (oldFeedItem instanceof Video) {
                    id1 = ((Video) oldFeedItem).getId();
                    id2 = ((Video) newFeedItem).getId();
                } else if (oldFeedItem instanceof Ad) {
                    id1 = ((Ad) oldFeedItem).getId();
                    id2 = ((Ad) newFeedItem).getId();
                } else if (!Objects.equals(oldFeedItem, FeedItem.Unavailable.NOT_AVAILABLE)) {
                        throw new NoWhenBranchMatchedException();
                    }else {
                        return false;
                    }
                return Objects.equals(id1, id2);
        }
    }
}
