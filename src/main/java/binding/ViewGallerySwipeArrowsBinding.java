/*
 * Holds the photo viewer overlay's root and four icons so callers reach them as fields instead of
 * looking each one up.
 */
package binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The photo viewer's overlay (view_gallery_swipe_arrows): back, close, forward and save icons.
 */
public final class ViewGallerySwipeArrowsBinding
{
    /**
     * The overlay's root; the constructor stores every view exactly as given and checks none of
     * them for null.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivForward;
    public final AppCompatImageView ivSave;

    public ViewGallerySwipeArrowsBinding(final ConstraintLayout root, final AppCompatImageView ivBack, final AppCompatImageView ivClose, final AppCompatImageView ivForward, final AppCompatImageView ivSave) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivForward = ivForward;
        this.ivSave = ivSave;
    }
}
