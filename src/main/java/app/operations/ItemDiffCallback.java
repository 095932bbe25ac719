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
                Statement oldItem1 = (Statement) o1;
                Statement newItem1 = (Statement) o2;
                return Objects.equals(oldItem1.id, newItem1.id);
            default:
                FeedItem oldItem2 = (FeedItem) o1;
                FeedItem newItem2 = (FeedItem) o2;
                if (!Objects.equals(oldItem2.text, newItem2.text))
                    return false;
                String id1, id2;
                if (oldItem2 instanceof BreakingNews) {
                    id1 = ((BreakingNews) oldItem2).getStartTime();
                    id2 = ((BreakingNews) newItem2).getStartTime();
                } else if (oldItem2 instanceof EventsGroup) {
                    id1 = ((EventsGroup) oldItem2).getDate();
                    id2 = ((EventsGroup) newItem2).getDate();
                } else if (oldItem2 instanceof Gallery) {
                    Gallery o = (Gallery) oldItem2;
                    Gallery n = (Gallery) newItem2;
                    return Objects.equals(o.getTitle(),n.getTitle()) && Objects.equals(CollectionsKt.first(o.getPhotos()).getPhoto(), CollectionsKt.first(n.getPhotos()).getPhoto());
                }else if (oldItem2 instanceof News) {
                    id1 = ((News) oldItem2).getId();
                    id2 = ((News) newItem2).getId();
                } else if (oldItem2 instanceof Statement) {
                    id1 = ((Statement) oldItem2).getId();
                    id2 = ((Statement) newItem2).getId();
                } else if (oldItem2 instanceof Video) {
                    id1 = ((Video) oldItem2).getId();
                    id2 = ((Video) newItem2).getId();
                } else if (oldItem2 instanceof Ad) {
                    id1 = ((Ad) oldItem2).getId();
                    id2 = ((Ad) newItem2).getId();
                } else if (!Objects.equals(oldItem2, FeedItem.Unavailable.NOT_AVAILABLE)) {
                        throw new NoWhenBranchMatchedException();
                    }else {
                        return false;
                    }
                return Objects.equals(id1, id2);
        }
    }
}
