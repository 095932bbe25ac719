/*
 * Decides, for list diffing, whether an old and a new entry are the same item and whether their
 * contents changed. The comparison rule is picked by the kind given at construction. Content
 * sameness always uses equals on the whole entry. Identity uses a key per type: an Operation's
 * description, a Statement's id, or, for mixed feed items, the shared text plus a key specific to
 * the item's type. The new entry is always cast to the old entry's class.
 */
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
    public boolean areContentsTheSame(Object oldEntry, Object newEntry) {
        // Every branch compares the whole entries with equals, so whether contents count as
        // changed rests entirely on the model classes' equals.
        switch (kind){
            case 0:
                return Objects.equals(oldEntry,newEntry);
            case 1:
                return Objects.equals(oldEntry,newEntry);
            default:
                return Objects.equals(oldEntry,newEntry);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldEntry, Object newEntry) {
        switch (kind){
            case 0:
                // Operations are matched by description. Two operations with the same description
                // count as one item, and an edited description is seen as a removal plus an
                // insertion rather than a change.
                Operation oldItem = (Operation) oldEntry;
                Operation newItem = (Operation) newEntry;
                return Objects.equals(oldItem.getDescription(), newItem.getDescription());
            case 1:
                Statement oldStatement = (Statement) oldEntry;
                Statement newStatement = (Statement) newEntry;
                return Objects.equals(oldStatement.id, newStatement.id);
            default:
                FeedItem oldFeedItem = (FeedItem) oldEntry;
                FeedItem newFeedItem = (FeedItem) newEntry;
                // Different text always means different items, before any key specific to the type
                // is checked.
                if (!Objects.equals(oldFeedItem.text, newFeedItem.text))
                    return false;
                String oldId, newId;
                // Each branch casts the new item to the old item's type, so two entries of
                // different types throw ClassCastException here instead of returning false.
                if (oldFeedItem instanceof BreakingNews) {
                    oldId = ((BreakingNews) oldFeedItem).getStartTime();
                    newId = ((BreakingNews) newFeedItem).getStartTime();
                } else if (oldFeedItem instanceof EventsGroup) {
                    oldId = ((EventsGroup) oldFeedItem).getDate();
                    newId = ((EventsGroup) newFeedItem).getDate();
                } else if (oldFeedItem instanceof Gallery) {
                    // A gallery is identified by its title plus the first photo's value.
                    // CollectionsKt.first throws NoSuchElementException when the photo list is
                    // empty.
                    Gallery o = (Gallery) oldFeedItem;
                    Gallery n = (Gallery) newFeedItem;
                    return Objects.equals(o.getTitle(),n.getTitle()) && Objects.equals(CollectionsKt.first(o.getPhotos()).getPhoto(), CollectionsKt.first(n.getPhotos()).getPhoto());
                }else if (oldFeedItem instanceof News) {
                    oldId = ((News) oldFeedItem).getId();
                    newId = ((News) newFeedItem).getId();
                } else if (oldFeedItem instanceof Statement) {
                    oldId = ((Statement) oldFeedItem).getId();
                    newId = ((Statement) newFeedItem).getId();
                } else if (oldFeedItem instanceof Video) {
                    oldId = ((Video) oldFeedItem).getId();
                    newId = ((Video) newFeedItem).getId();
                } else if (oldFeedItem instanceof Ad) {
                    oldId = ((Ad) oldFeedItem).getId();
                    newId = ((Ad) newFeedItem).getId();
                } else if (!Objects.equals(oldFeedItem, FeedItem.Unavailable.NOT_AVAILABLE)) {
                        throw new NoWhenBranchMatchedException();
                    }else {
                        return false;
                    }
                // Objects.equals also treats two null ids as the same item.
                return Objects.equals(oldId, newId);
        }
    }
}
