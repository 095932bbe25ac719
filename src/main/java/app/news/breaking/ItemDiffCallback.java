package app.news.breaking;

import androidx.recyclerview.widget.s_2;

import ps.alqassam.alqassamnews.domain.models.BreakingNews;
import ps.alqassam.alqassamnews.domain.models.SearchCategory;
import ps.alqassam.alqassamnews.domain.models.Video;

import t3.f_2;

// kind selects the item type: 0 breaking news, 1 search category, anything else video.
public final class ItemDiffCallback extends s_2.e_2 {
    /**
     * Fixed at construction. Both methods cast both items to the type this kind selects, so a list
     * holding another type fails with ClassCastException on the first comparison.
     */
    public final int kind;

    /**
     * Hands the whole items to f_2.i, while b hands over only titles or names. A change in any
     * other field can only show up here.
     */
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                BreakingNews news = (BreakingNews) oldItem;
                BreakingNews news1 = (BreakingNews) newItem;
                f_2.w(news, "oldItem");
                f_2.w(news1, "newItem");
                return f_2.i(news, news1);
            }
            case 1: {
                SearchCategory category = (SearchCategory) oldItem;
                SearchCategory category1 = (SearchCategory) newItem;
                f_2.w(category, "oldItem");
                f_2.w(category1, "newItem");
                return f_2.i(category, category1);
            }
            default: {
                Video video = (Video) oldItem;
                Video video1 = (Video) newItem;
                f_2.w(video, "oldItem");
                f_2.w(video1, "newItem");
                return f_2.i(video, video1);
            }
        }
    }

    /**
     * Only the title (or, for categories, the name) is compared, so two different items with the
     * same title give the same result here.
     */
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                BreakingNews news = (BreakingNews) oldItem;
                BreakingNews news1 = (BreakingNews) newItem;
                f_2.w(news, "oldItem");
                f_2.w(news1, "newItem");
                return f_2.i(news.title, news1.title);
            }
            case 1: {
                SearchCategory category = (SearchCategory) oldItem;
                SearchCategory category1 = (SearchCategory) newItem;
                f_2.w(category, "oldItem");
                f_2.w(category1, "newItem");
                return f_2.i(category.name, category1.name);
            }
            default: {
                Video video = (Video) oldItem;
                Video video1 = (Video) newItem;
                f_2.w(video, "oldItem");
                f_2.w(video1, "newItem");
                return f_2.i(video.title, video1.title);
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
