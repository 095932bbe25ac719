/*
 * Stores six references as given, with no root and no lookup of its own, so the screen's code
 * reaches the banner, share icon, details text, title and both counters as fields. Because the
 * root is not part of it, the fragment keeps its own reference to the layout it inflated.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

/**
 * The views of the operation details screen (operation_details) that it fills; the fragment looks
 * them up and builds it.
 */
public final class OperationDetailsBinding
{
    public final AppCompatImageView ivBanner;
    public final AppCompatImageView ivShare;
    public final MaterialTextView tvDetails;
    public final MaterialTextView tvLikes;
    public final MaterialTextView tvTitle;
    public final MaterialTextView tvViews;

    public OperationDetailsBinding(final AppCompatImageView ivBanner, final AppCompatImageView ivShare, final MaterialTextView tvDetails, final MaterialTextView tvLikes, final MaterialTextView tvTitle, final MaterialTextView tvViews) {
        this.ivBanner = ivBanner;
        this.ivShare = ivShare;
        this.tvDetails = tvDetails;
        this.tvLikes = tvLikes;
        this.tvTitle = tvTitle;
        this.tvViews = tvViews;
    }
}
