/*
 * Holds the views of a breaking-news row as final fields, set once by the constructor. The
 * constructor stores its arguments as given: it looks no view up and checks none for null, so the
 * caller decides what each field refers to.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The breaking-news row (list_item_breaking_news); its root is also the tappable container.
 */
public final class BreakingNewsBinding
{
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatImageView shareButton;
    public final AppCompatTextView dateView;
    public final AppCompatTextView detailsView;

    public BreakingNewsBinding(final ConstraintLayout root, final ConstraintLayout container, final AppCompatImageView shareButton, final AppCompatTextView dateView, final AppCompatTextView detailsView) {
        this.root = root;
        this.container = container;
        this.shareButton = shareButton;
        this.dateView = dateView;
        this.detailsView = detailsView;
    }
}
