/*
 * Builds and fills the header card at the top of the news list. The Factory inflates the header
 * layout, looks up each required child, and fails with the missing view's resource name if one is
 * absent. bind then writes the news title, views and date, loads the image, and routes card and
 * share clicks to the shared ClickListenersHolder.
 */
package app.news.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.ClickListenersHolder;
import binding.ListItemHeaderNewsBinding;

import app.ui.list.ClickListener;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.utils.common.ImagesUtils;

import androidx.viewbinding.ViewBindings;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared factory; the adapter calls create for view type 1.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * Holds the looked-up child views; it is set once per holder and reused across binds.
     */
    public final ListItemHeaderNewsBinding binding;

    public HeaderViewHolder(ListItemHeaderNewsBinding binding) {
        super(binding.rootView);

        this.binding = binding;
    }

    /**
     * Called again whenever the holder is reused for another item. Each call replaces the previous
     * click listeners, so a recycled card reports the newly bound item.
     */
    public final void bind(ListItem.Header item, ClickListenersHolder interactor) {
        ListItemHeaderNewsBinding binding = this.binding;
        binding.tvDetails.setText(item.news.title);
        binding.tvViews.setText(item.news.views);
        binding.tvDate.setText(item.news.date);

        AppCompatImageView imageView = this.binding.ivImage;
        ImagesUtils.loadImage(imageView, item.news.imageUrl);

        // Kind 0 routes card clicks to the interactor's first listener, which opens the news. The
        // share icon uses ClickListener's own kind 1, which is unrelated to ItemClickListener's
        // numbering.
        binding.card.setOnClickListener(new ItemClickListener(interactor, item, 0));
        // The share listener gets the news wrapped as ListItem.Item, the same type the regular
        // rows pass, rather than the Header.
        binding.ivShare.setOnClickListener(new ClickListener(interactor, new ListItem.Item(item.news), 1));
    }

    public static final class Factory {

        public final HeaderViewHolder create(ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the view itself. The inflated root
            // must be a MaterialCardView for the cast below.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_header_news, parent, false);
            MaterialCardView card = (MaterialCardView) view;
            // viewId always holds the id being looked up, so the exception names the first view that
            // is absent.
            int viewId = R.id.ivImage;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
            if (imageView != null) {
                viewId = R.id.iv_share;
                AppCompatImageView iconShare = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                if (iconShare != null) {
                    viewId = R.id.iv_views;
                    AppCompatImageView iconViews = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                    if (iconViews != null) {
                        viewId = R.id.tvDate;
                        MaterialTextView date = (MaterialTextView) ViewBindings.findChildViewById(view, viewId);
                        if (date != null) {
                            viewId = R.id.tv_details;
                            AppCompatTextView details = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                            if (details != null) {
                                viewId = R.id.tv_views;
                                MaterialTextView views = (MaterialTextView) ViewBindings.findChildViewById(view, viewId);
                                if (views != null) {
                                    // The card is passed twice, as the binding's root and as its
                                    // card field.
                                    ListItemHeaderNewsBinding binding = new ListItemHeaderNewsBinding(card, card, imageView, iconShare, date, details, views);
                                    return new HeaderViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one lookup returned null.
            String missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
