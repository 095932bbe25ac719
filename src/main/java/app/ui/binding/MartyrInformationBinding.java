/*
 * Wraps the already inflated martyr information page in typed references. bind looks up the image,
 * the name, the capacity and the city text views in that fixed order. It builds the binding only
 * when all four exist. The constructor just stores them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ps.alqassam.alqassamnews.R;

/**
 * The martyr's information page (fragment_martyr_information): image, then name (textView),
 * capacity (contentView) and city (bottomBar).
 */
public final class MartyrInformationBinding
{
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView, contentView, bottomBar;

    public MartyrInformationBinding(final ConstraintLayout root, final AppCompatImageView imageView, final AppCompatTextView textView, final AppCompatTextView contentView, final AppCompatTextView bottomBar) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
        this.contentView = contentView;
        this.bottomBar = bottomBar;
    }

    /**
     * A missing view throws with its id name.
     */
    public static MartyrInformationBinding bind(final View view) {
        // id is reassigned before each lookup, so on failure it holds the first missing view. If
        // image_view is absent, none of the later views are searched.
        int id = R.id.image_view;
        final AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.text_view;
            final AppCompatTextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.content_view;
                final AppCompatTextView contentView = ViewBindings.findChildViewById(view, id);
                if (contentView != null) {
                    id = R.id.bottom_bar;
                    final AppCompatTextView bottomBar = ViewBindings.findChildViewById(view, id);
                    if (bottomBar != null) {
                        // The view passed in must be a ConstraintLayout. Any other root type
                        // throws ClassCastException here, even when all four children were found.
                        return new MartyrInformationBinding((ConstraintLayout) view, imageView, textView, contentView, bottomBar);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into the package-qualified entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
