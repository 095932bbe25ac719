package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import player.PlayerBinding;

import ps.alqassam.alqassamnews.R;

/**
 * The news details screen (fragment_news_details): banner, inline video player, texts, share icon
 * and the container the extra images are added to.
 */
public final class FragmentNewsDetailsBinding
{
    public final NestedScrollView root;
    public final AppCompatImageView ivBanner, ivShare;
    public final PlayerBinding videoPlayer;
    public final MaterialTextView tvTitle, tvDate, tvLikes, tvViews, tvDetails;
    public final LinearLayout imagesGalleryContainer;

    public FragmentNewsDetailsBinding(final NestedScrollView root, final AppCompatImageView ivBanner, final PlayerBinding videoPlayer, final MaterialTextView tvTitle, final MaterialTextView tvDate, final MaterialTextView tvLikes, final MaterialTextView tvViews, final AppCompatImageView ivShare, final MaterialTextView tvDetails, final LinearLayout imagesGalleryContainer) {
        this.root = root;
        this.ivBanner = ivBanner;
        this.videoPlayer = videoPlayer;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvLikes = tvLikes;
        this.tvViews = tvViews;
        this.ivShare = ivShare;
        this.tvDetails = tvDetails;
        this.imagesGalleryContainer = imagesGalleryContainer;
    }

    /**
     * Binds the screen's view; a missing view throws with its id name.
     */
    public static FragmentNewsDetailsBinding bind(final View view) {
        int id = R.id.iv_banner;
        final AppCompatImageView ivBanner = ViewBindings.findChildViewById(view, id);
        if (ivBanner != null) {
            id = R.id.video_player;
            final View videoPlayer = ViewBindings.findChildViewById(view, id);
            if (videoPlayer != null) {
                id = R.id.tv_title;
                final MaterialTextView tvTitle = ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    id = R.id.tv_date;
                    final MaterialTextView tvDate = ViewBindings.findChildViewById(view, id);
                    if (tvDate != null) {
                        id = R.id.tv_likes;
                        final MaterialTextView tvLikes = ViewBindings.findChildViewById(view, id);
                        if (tvLikes != null) {
                            id = R.id.tv_views;
                            final MaterialTextView tvViews = ViewBindings.findChildViewById(view, id);
                            if (tvViews != null) {
                                id = R.id.iv_share;
                                final AppCompatImageView ivShare = ViewBindings.findChildViewById(view, id);
                                if (ivShare != null) {
                                    id = R.id.tv_details;
                                    final MaterialTextView tvDetails = ViewBindings.findChildViewById(view, id);
                                    if (tvDetails != null) {
                                        id = R.id.images_gallery_container;
                                        final LinearLayout imagesGalleryContainer = ViewBindings.findChildViewById(view, id);
                                        if (imagesGalleryContainer != null) {
                                            return new FragmentNewsDetailsBinding((NestedScrollView) view, ivBanner, PlayerBinding.bind(videoPlayer), tvTitle, tvDate, tvLikes, tvViews, ivShare, tvDetails, imagesGalleryContainer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
