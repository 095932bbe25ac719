/*
 * Holds a ConstraintLayout root and one image view, stored twice so that imageView and ivSlide are
 * the same object.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemBinding
{
    public final int variant;
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    // The image under the name the slide click listener reads it by
    public final AppCompatImageView ivSlide;

    /**
     * Both branches return the same field, so the variant never changes the result.
     */
    public final ConstraintLayout getRoot() {
        switch (this.variant) {
            default: {
                return this.root;
            }
            case 0: {
                return this.root;
            }
        }
    }

    /**
     * variant is stored as given; the slide adapter passes 1.
     */
    public ItemBinding(final ConstraintLayout root, final AppCompatImageView imageView, final int variant) {
        this.variant = variant;
        this.root = root;
        this.imageView = imageView;
        this.ivSlide = imageView;
    }
}
