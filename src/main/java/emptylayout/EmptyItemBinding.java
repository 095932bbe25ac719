/*
 * Holds only the empty row's root, which the empty holder hands to RecyclerView as its item view.
 */
package emptylayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The timeline's empty row (list_item_empty), used for slots without a known item.
 */
public final class EmptyItemBinding
{
    public final ConstraintLayout root;

    public EmptyItemBinding(final ConstraintLayout root) {
        this.root = root;
    }
}
