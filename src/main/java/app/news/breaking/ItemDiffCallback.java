package app.news.breaking;

import androidx.recyclerview.widget.DiffUtil;

import ps.alqassam.alqassamnews.domain.models.BreakingNews;
import ps.alqassam.alqassamnews.domain.models.SearchCategory;
import ps.alqassam.alqassamnews.domain.models.Video;

import java.util.Objects;

// kind selects the item type: 0 breaking news, 1 search category, anything else video.
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed at construction. Both methods cast both items to the type this kind selects, so a list
     * holding another type fails with ClassCastException on the first comparison.
     */
    public final int kind;

    /**
     * Compares the whole items, while areItemsTheSame compares only titles or names. A change in
     * any other field can only show up here.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                BreakingNews news = (BreakingNews) oldItem;
                BreakingNews news1 = (BreakingNews) newItem;
                Objects.requireNonNull(news, "oldItem");
                Objects.requireNonNull(news1, "newItem");
                return Objects.equals(news, news1);
            }
            case 1: {
                SearchCategory category = (SearchCategory) oldItem;
                SearchCategory category1 = (SearchCategory) newItem;
                Objects.requireNonNull(category, "oldItem");
                Objects.requireNonNull(category1, "newItem");
                return Objects.equals(category, category1);
            }
            default: {
                Video video = (Video) oldItem;
                Video video1 = (Video) newItem;
                Objects.requireNonNull(video, "oldItem");
                Objects.requireNonNull(video1, "newItem");
                return Objects.equals(video, video1);
            }
        }
    }

    /**
     * Only the title (or, for categories, the name) is compared, so two different items with the
     * same title give the same result here.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                BreakingNews news = (BreakingNews) oldItem;
                BreakingNews news1 = (BreakingNews) newItem;
                Objects.requireNonNull(news, "oldItem");
                Objects.requireNonNull(news1, "newItem");
                return Objects.equals(news.title, news1.title);
            }
            case 1: {
                SearchCategory category = (SearchCategory) oldItem;
                SearchCategory category1 = (SearchCategory) newItem;
                Objects.requireNonNull(category, "oldItem");
                Objects.requireNonNull(category1, "newItem");
                return Objects.equals(category.name, category1.name);
            }
            default: {
                Video video = (Video) oldItem;
                Video video1 = (Video) newItem;
                Objects.requireNonNull(video, "oldItem");
                Objects.requireNonNull(video1, "newItem");
                return Objects.equals(video.title, video1.title);
            }
        }
    }

    /**
     * No range check: any value other than 0 or 1 selects the video branch.
     */
    public ItemDiffCallback(int i) {
        super();
        kind = i;
    }
}
