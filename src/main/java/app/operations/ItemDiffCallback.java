package app.operations;

import androidx.recyclerview.widget.DiffUtil;

import app.model.Label;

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
                Label oldLabel = (Label) o1;
                Label newLabel = (Label) o2;
                if (!Objects.equals(oldLabel.text, newLabel.text))
                    return false;
                String id1, id2;
                if (oldLabel instanceof BreakingNews) {
                    id1 = ((BreakingNews) oldLabel).getStartTime();
                    id2 = ((BreakingNews) newLabel).getStartTime();
                } else if (oldLabel instanceof EventsGroup) {
                    id1 = ((EventsGroup) oldLabel).getDate();
                    id2 = ((EventsGroup) newLabel).getDate();
                } else if (oldLabel instanceof Gallery) {
                    Gallery o = (Gallery) oldLabel;
                    Gallery n = (Gallery) newLabel;
                    return Objects.equals(o.getTitle(),n.getTitle()) && Objects.equals(CollectionsKt.first(o.getPhotos()).getPhoto(), CollectionsKt.first(n.getPhotos()).getPhoto());
                }else if (oldLabel instanceof News) {
                    id1 = ((News) oldLabel).getId();
                    id2 = ((News) newLabel).getId();
                } else if (oldLabel instanceof Statement) {
                    id1 = ((Statement) oldLabel).getId();
                    id2 = ((Statement) newLabel).getId();
                } else if (oldLabel instanceof Video) {
                    id1 = ((Video) oldLabel).getId();
                    id2 = ((Video) newLabel).getId();
                } else if (oldLabel instanceof Ad) {
                    id1 = ((Ad) oldLabel).getId();
                    id2 = ((Ad) newLabel).getId();
                } else if (!Objects.equals(oldLabel, Label.Unavailable.NOT_AVAILABLE)) {
                        throw new NoWhenBranchMatchedException();
                    }else {
                        return false;
                    }
                return Objects.equals(id1, id2);
        }
    }
}
