/*
 * Holds the views of a card layout in one of two shapes, told apart by kind. The first constructor
 * takes a ConstraintLayout root and a kind chosen by the caller. The second takes a
 * MaterialCardView root and fixes kind at 3. Header, footer and the two views are loosely typed so
 * that both shapes fit the same fields.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardLayoutBinding
{
    // Tells which layout this binding was created for
    public final int kind;
    public final ViewGroup root;
    public final Object header, footer;
    public final View imageView;
    public final View titleView;

    public CardLayoutBinding(final ConstraintLayout layout, final Object header, final Object footer, final View titleView, final View imageView, final int kind) {
        this.kind = kind;
        this.root = layout;
        this.header = header;
        this.footer = footer;
        this.titleView = titleView;
        this.imageView = imageView;
    }

    /**
     * Kind 3 returns its MaterialCardView root; every other kind its ConstraintLayout root.
     */
    public final ViewGroup getRoot() {
        switch (this.kind) {
            default: {
                return this.root;
            }
            case 0: {
                // The cast only narrows the static type of the same root. Only the first
                // constructor can give kind 0, and it always stores a ConstraintLayout, so the
                // cast holds.
                return (ConstraintLayout)this.root;
            }
        }
    }

    public CardLayoutBinding(final MaterialCardView root, final MaterialCardView header, final LinearLayoutCompat imageView, final MaterialTextView footer, final MaterialTextView titleView) {
        this.kind = 3;
        this.root = root;
        this.header = header;
        this.imageView = imageView;
        this.footer = footer;
        this.titleView = titleView;
    }
}
