package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the same views as ListBinding's first constructor minus the root, but with typed fields,
 * so no casts are needed.
 */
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
}
