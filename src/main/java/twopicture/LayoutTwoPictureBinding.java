/*
 * Plain holder of the include's root row and its two image views; it looks nothing up itself, so
 * whoever builds it must pass views already found.
 */
package twopicture;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The gallery card's two-picture include (layout_two_picture).
 */
public final class LayoutTwoPictureBinding
{
    public final LinearLayoutCompat root;
    public final AppCompatImageView ivImage1;
    public final AppCompatImageView ivImage2;

    public LayoutTwoPictureBinding(final LinearLayoutCompat root, final AppCompatImageView ivImage1, final AppCompatImageView ivImage2) {
        this.root = root;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
    }
}
