/*
 * Holder of fragment_home's views, built from views already found; it performs no lookups of its
 * own.
 */
package viewbinding;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.binding.IconsBinding;

/**
 * Views of fragment_home; the root is the drawer layout itself.
 */
public final class FragmentHomeBinding
{
    /**
     * The two fields are declared together with the same type; each one is set from its own
     * constructor argument.
     */
    public final DrawerLayout root, drawerLayout;
    public final BottomNavigationView bottomNavigationView;
    public final FragmentContainerView navHostFragmentHome;
    /**
     * A nested binding, so the icon views are reached as fields of icons.
     */
    public final IconsBinding icons;

    /**
     * The parameter order differs from the field order: bottomNavigationView comes second and
     * drawerLayout third, so positional callers must follow this list.
     */
    public FragmentHomeBinding(final DrawerLayout root, final BottomNavigationView bottomNavigationView, final DrawerLayout drawerLayout, final FragmentContainerView navHostFragmentHome, final IconsBinding icons) {
        this.root = root;
        this.bottomNavigationView = bottomNavigationView;
        this.drawerLayout = drawerLayout;
        this.navHostFragmentHome = navHostFragmentHome;
        this.icons = icons;
    }
}
