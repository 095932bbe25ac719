package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The search screen (fragment_search): the query field above the list of matching categories.
 */
public final class FragmentSearchBinding
{
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextInputLayout searchInputLayout;

    public FragmentSearchBinding(final ConstraintLayout root, final RecyclerView recyclerView, final TextInputLayout searchInputLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.searchInputLayout = searchInputLayout;
    }
}
