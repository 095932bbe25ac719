/*
 * Binds the list screen's four child views (the fab, the recycler view, the swipe refresh layout
 * and the error image) from an inflated view and exposes them as fields and getters. bind looks
 * them up in a fixed order and either returns a complete binding or throws. The constructor itself
 * checks nothing.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ps.alqassam.alqassamnews.R;

public final class FabListBinding
{
    public final FloatingActionButton fab;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public FabListBinding(final FloatingActionButton fab, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout, final AppCompatImageView imageView) {
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.imageView = imageView;
    }

    /**
     * The refresh layout under the names the list screens read.
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Returns the same field as getSwipeRefreshLayout, so both names give one object.
     */
    public SwipeRefreshLayout getSwipeRefreshLayoutTimeline() {
        return refreshLayout;
    }

    /**
     * The error image under the name the list screens read.
     */
    public AppCompatImageView getViewErrorScreen() {
        return imageView;
    }

    /**
     * Binds the list screen layout (fab_list and the layouts that alias it); a missing view throws
     * with its id name.
     */
    public static FabListBinding bind(final View view) {
        // id always holds the last id tried, so when a lookup returns null the exception below
        // names that view. For example, if fab is found but recycler_view is not, id is still
        // R.id.recycler_view.
        int id = R.id.fab;
        final FloatingActionButton fab = ViewBindings.findChildViewById(view, id);
        if (fab != null) {
            id = R.id.recycler_view;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.swipe_refresh_layout_timeline;
                final SwipeRefreshLayout swipeRefreshLayoutTimeline = ViewBindings.findChildViewById(view, id);
                if (swipeRefreshLayoutTimeline != null) {
                    id = R.id.view_error_screen;
                    final AppCompatImageView viewErrorScreen = ViewBindings.findChildViewById(view, id);
                    if (viewErrorScreen != null) {
                        return new FabListBinding(fab, recyclerView, swipeRefreshLayoutTimeline, viewErrorScreen);
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
