/*
 * Holds the martyr details screen's root, tab row and pager as given. Nothing here connects
 * tabLayout to viewPager; the screen that builds the binding does that.
 */
package databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The martyr details screen (fragment_martyrs_details): the tab row over the pager of the martyr's
 * pages.
 */
public final class FragmentMartyrsDetailsBinding
{
    public final LinearLayoutCompat root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentMartyrsDetailsBinding(final LinearLayoutCompat root, final TabLayout tabLayout, final ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
