package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

public final class ItemRowBinding
{
    public final ViewGroup root, container;
    public final MaterialTextView title;
    public final View rightView;
    public final View leftView;
    // The right view (the event group's card) under the name the timeline adapter reads it by
    public final View cardView;

    /**
     * Views are stored as given, with no null checks; leftView comes before rightView, then
     * container and title.
     */
    public ItemRowBinding(final ViewGroup root, final View leftView, final View rightView, final ViewGroup container, final MaterialTextView title) {
        this.root = root;
        this.leftView = leftView;
        this.rightView = rightView;
        this.container = container;
        this.title = title;
        this.cardView = rightView;
    }
}
