/*
 * Holds either a list screen's views or, through the second constructor, a category row's views,
 * in the same generic fields. The View-typed fab, recyclerView and refreshLayout fields accept
 * both shapes, so their names only fit the first constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class ListBinding
{
    public final ConstraintLayout root;
    public final View fab, recyclerView, refreshLayout;
    public final AppCompatImageView imageView;
    /**
     * The second constructor's row, name and count under the names the search category row reads
     * them by; null after the first constructor.
     */
    public final View container, nameView, countView;

    public ListBinding(final ConstraintLayout root, final FloatingActionButton fab, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout, final AppCompatImageView imageView) {
        this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.imageView = imageView;
        // The chained assignment sets all three row aliases to null, since final fields must be
        // assigned in every constructor.
        this.container = this.nameView = this.countView = null;
    }

    public ListBinding(final ConstraintLayout root, final ConstraintLayout fab, final AppCompatImageView imageView, final MaterialTextView recyclerView, final MaterialTextView refreshLayout) {
        this.root = root;
        this.fab = fab;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // The aliases point at the same objects as fab, recyclerView and refreshLayout, so a
        // change made through either name shows in the other.
        this.container = fab;
        this.nameView = recyclerView;
        this.countView = refreshLayout;
    }
}
