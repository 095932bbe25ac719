/*
 * Holds the gallery screen's views as given, with no lookup of its own, so the screen reaches the
 * pager, its indicator, the title and the counters as fields. The caller builds it from an
 * inflated layout and fills the texts and icons, because the binding sets nothing itself.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The gallery screen (fragment_gallery): the slide pager with its dot indicator, the title and the
 * like, share and views row.
 */
public final class FragmentGalleryBinding
{
    public final ConstraintLayout root;
    public final AppCompatImageView ivLike;
    public final AppCompatImageView ivShare;
    public final AppCompatImageView ivViews;
    /**
     * A TabLayout used as the pager's dot row; nothing here ties it to viewPager, so the caller
     * links the two.
     */
    public final TabLayout pagerIndicator;
    public final MaterialTextView tvLikes;
    public final MaterialTextView tvTitle;
    public final MaterialTextView tvViews;
    public final ViewPager2 viewPager;

    public FragmentGalleryBinding(final ConstraintLayout root, final AppCompatImageView ivLike, final AppCompatImageView ivShare, final AppCompatImageView ivViews, final TabLayout pagerIndicator, final MaterialTextView tvLikes, final MaterialTextView tvTitle, final MaterialTextView tvViews, final ViewPager2 viewPager) {
        this.root = root;
        this.ivLike = ivLike;
        this.ivShare = ivShare;
        this.ivViews = ivViews;
        this.pagerIndicator = pagerIndicator;
        this.tvLikes = tvLikes;
        this.tvTitle = tvTitle;
        this.tvViews = tvViews;
        this.viewPager = viewPager;
    }
}
