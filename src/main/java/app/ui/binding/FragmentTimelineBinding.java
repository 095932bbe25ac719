/*
 * Stores the timeline screen's root and four child views in final fields, assigned once by a
 * constructor that looks nothing up and checks nothing for null. Each field's declared type, not
 * its name, tells which kind of view it holds, so code reading these fields should go by type.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The timeline screen (fragment_timeline), under the field names the screen reads: header is the
 * refresh button, footer the list, titleView the swipe refresh and imageView the error image.
 */
public final class FragmentTimelineBinding
{
    public final ConstraintLayout root;
    public final FloatingActionButton header;
    public final RecyclerView footer;
    public final SwipeRefreshLayout titleView;
    public final AppCompatImageView imageView;

    public FragmentTimelineBinding(final ConstraintLayout root, final FloatingActionButton header, final RecyclerView footer, final SwipeRefreshLayout titleView, final AppCompatImageView imageView) {
        this.root = root;
        this.header = header;
        this.footer = footer;
        this.titleView = titleView;
        this.imageView = imageView;
    }
}
