/*
 * Supplies DiffUtil with identity and content comparisons for three item types, chosen once by
 * kind. areItemsTheSame matches rows by a single text field: title for breaking news and videos,
 * name for search categories. areContentsTheSame then compares matched rows with the items' own
 * equals. Both methods reject null items with a NullPointerException before comparing.
 */
package app.news.breaking;

import androidx.recyclerview.widget.DiffUtil;

import ps.alqassam.alqassamnews.domain.models.BreakingNews;
import ps.alqassam.alqassamnews.domain.models.SearchCategory;
import ps.alqassam.alqassamnews.domain.models.Video;

import java.util.Objects;

// kind selects the item type: 0 breaking news, 1 search category, anything else video.
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Set once in the constructor; BreakingNewsAdapter passes 0.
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
                BreakingNews newNews = (BreakingNews) newItem;
                Objects.requireNonNull(news, "oldItem");
                Objects.requireNonNull(newNews, "newItem");
                return Objects.equals(news, newNews);
            }
            case 1: {
                SearchCategory category = (SearchCategory) oldItem;
                SearchCategory newCategory = (SearchCategory) newItem;
                Objects.requireNonNull(category, "oldItem");
                Objects.requireNonNull(newCategory, "newItem");
                return Objects.equals(category, newCategory);
            }
            default: {
                Video video = (Video) oldItem;
                Video newVideo = (Video) newItem;
                Objects.requireNonNull(video, "oldItem");
                Objects.requireNonNull(newVideo, "newItem");
                return Objects.equals(video, newVideo);
            }
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                BreakingNews news = (BreakingNews) oldItem;
                BreakingNews newNews = (BreakingNews) newItem;
                Objects.requireNonNull(news, "oldItem");
                Objects.requireNonNull(newNews, "newItem");
                // Two distinct stories with the same title are treated as one item, and a retitled
                // story is treated as a removal plus an insertion.
                return Objects.equals(news.title, newNews.title);
            }
            case 1: {
                SearchCategory category = (SearchCategory) oldItem;
                SearchCategory newCategory = (SearchCategory) newItem;
                Objects.requireNonNull(category, "oldItem");
                Objects.requireNonNull(newCategory, "newItem");
                return Objects.equals(category.name, newCategory.name);
            }
            default: {
                Video video = (Video) oldItem;
                Video newVideo = (Video) newItem;
                Objects.requireNonNull(video, "oldItem");
                Objects.requireNonNull(newVideo, "newItem");
                // Objects.equals also treats two null titles as the same item.
                return Objects.equals(video.title, newVideo.title);
            }
        }
    }

    /**
     * There is no range check: any kind other than 0 or 1 selects the Video comparisons.
     */
    public ItemDiffCallback(int i) {
        super();
        kind = i;
    }
}
