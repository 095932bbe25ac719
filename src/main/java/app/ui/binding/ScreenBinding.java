/*
 * Holds a screen's ConstraintLayout root, an image, a text view and two generic views passed in by
 * the caller. The constructor takes the image before the content and bottom views and stores each
 * one without checks.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScreenBinding
{
    public final ConstraintLayout root;
    public final View bottomBar, contentView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    public ScreenBinding(final ConstraintLayout root, final AppCompatImageView imageView, final View contentView, final View bottomBar, final AppCompatTextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.contentView = contentView;
        this.bottomBar = bottomBar;
        this.textView = textView;
    }
}
