/*
 * Holds the search results screen's root, list and floating button as given. The screen builds it
 * and sets the list's adapter and the button's action, since the binding sets up neither.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The search results screen (fragment_search_results): the results list and its refresh button.
 */
public final class FragmentSearchResultsBinding
{
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;

    public FragmentSearchResultsBinding(final ConstraintLayout root, final FloatingActionButton fab, final RecyclerView recyclerView) {
        this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }
}
