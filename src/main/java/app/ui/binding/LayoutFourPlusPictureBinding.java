/*
 * Holds the four image slots and the more-photos label of the gallery include in final fields,
 * filled once by a constructor that checks nothing. ivImage1 to ivImage4 give the slots a fixed
 * order, so a binder can fill them one photo each.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * The gallery card's four-picture include (layout_four_plus_picture); tvMore shows "+N" for the
 * photos beyond four.
 */
public final class LayoutFourPlusPictureBinding
{
    public final ConstraintLayout root;
    public final AppCompatImageView ivImage1;
    public final AppCompatImageView ivImage2;
    public final AppCompatImageView ivImage3;
    public final AppCompatImageView ivImage4;
    public final MaterialTextView tvMore;

    public LayoutFourPlusPictureBinding(final ConstraintLayout root, final AppCompatImageView ivImage1, final AppCompatImageView ivImage2, final AppCompatImageView ivImage3, final AppCompatImageView ivImage4, final MaterialTextView tvMore) {
        this.root = root;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.tvMore = tvMore;
    }
}
