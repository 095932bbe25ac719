package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The gallery card's three-picture include (layout_three_picture).
 */
public final class LayoutThreePictureBinding
{
    public final LinearLayoutCompat root;
    public final AppCompatImageView ivImage1;
    public final AppCompatImageView ivImage2;
    public final AppCompatImageView ivImage3;

    public LayoutThreePictureBinding(final LinearLayoutCompat root, final AppCompatImageView ivImage1, final AppCompatImageView ivImage2, final AppCompatImageView ivImage3) {
        this.root = root;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
    }
}
