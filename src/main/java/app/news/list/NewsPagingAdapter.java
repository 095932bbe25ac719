/*
 * Shows a paged list of news in which the first position is a header card and every other position
 * is a regular news card. getItemViewType maps position 0 to type 1 and the rest to type 2.
 * onCreateViewHolder builds the matching holder, inflating and checking the regular row's views
 * itself. onBindViewHolder fills the holder from the item at that position. Card and share clicks
 * on both row types go to the one interactor given at construction.
 */
package app.news.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.news.breaking.ItemClickListener;
import app.ui.list.ClickListener;

import app.ui.binding.ClickListenersHolder;

import itembinding.ListItemNewsBinding;

import listeners.NewsDiffCallback;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.domain.models.News;
import ps.alqassam.alqassamnews.ui.adapters.list.base.BasePagingAdapter;
import ps.alqassam.alqassamnews.utils.common.ImagesUtils;

import androidx.viewbinding.ViewBindings;

public final class NewsPagingAdapter extends BasePagingAdapter<News, RecyclerView.ViewHolder> {

    /**
     * Shared by every bound row; each bind hands it to fresh click listeners.
     */
    public final ClickListenersHolder interactor;

    public NewsPagingAdapter(ClickListenersHolder interactor, NewsDiffCallback diffCallback) {
        super(diffCallback);
        this.interactor = interactor;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null item, such as a paging placeholder, is skipped, so the holder keeps whatever it
        // showed before.
        News news = getItem(position);

        if (news != null) {
            // The holder type, not the position, decides how a row is bound. It matches the
            // position because getItemViewType and onCreateViewHolder agree.
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).bind(new ListItem.Header(news), interactor);
            } else if (holder instanceof NewsViewHolder) {
                NewsViewHolder newsHolder = (NewsViewHolder) holder;
                // Built once so that the card and share listeners carry the same item.
                ListItem.Item item = new ListItem.Item(news);
                ClickListenersHolder interactor = this.interactor;

                // Binds the same fields as HeaderViewHolder.bind, but the card uses
                // ItemClickListener kind 2 and share uses ClickListener kind 1. Each kind number
                // only has meaning inside its own listener class.
                ListItemNewsBinding binding = newsHolder.binding;
                ((AppCompatTextView) binding.tvDetails).setText(news.title);
                ((MaterialTextView) binding.tvViews).setText(news.views);
                ((MaterialTextView) binding.tvDate).setText(news.date);

                AppCompatImageView imageView = (AppCompatImageView) newsHolder.binding.ivImage;
                ImagesUtils.loadImage(imageView, news.imageUrl);

                ((MaterialCardView) binding.card).setOnClickListener(new ItemClickListener(interactor, item, 2));
                ((AppCompatImageView) binding.ivShare).setOnClickListener(new ClickListener(interactor, item, 1));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the header. Only 1 and 2 are valid; any other type throws.
        if (viewType == 1) return HeaderViewHolder.FACTORY.create(parent);
        if (viewType != 2) throw new IllegalArgumentException("Unknown ViewType: " + viewType);

        NewsViewHolder.Factory factory = NewsViewHolder.FACTORY;
        // attachToRoot is false because RecyclerView adds the row itself. The root must be a
        // MaterialCardView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news, parent, false);
        MaterialCardView card = (MaterialCardView) view;
        // As in the header factory, viewId tracks the id being checked so a missing view is reported
        // by name. Every child must exist before the binding is built.
        int viewId = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, viewId);
        if (guideline != null) {
            viewId = R.id.ivImage;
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
                                    // Unlike the header binding, this one also keeps the guideline
                                    // and the views icon. The card again serves as both root and
                                    // card.
                                    ListItemNewsBinding binding = new ListItemNewsBinding(card, card, guideline, imageView,
                                            iconShare, iconViews, date, details, views);
                                    return new NewsViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId is still the id whose lookup returned null.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final int getItemViewType(int newPosition) {
        // Only adapter position 0 is a header, so the header stays first however many pages load.
        // For example, position 0 gives type 1 and position 5 gives type 2.
        if (newPosition == 0) return 1;
        return 2;
    }
}
