/*
 * Builds and binds one breaking-news row. Factory.create inflates the row layout, looks up the
 * required child views one by one, and wraps the ones it keeps in a BreakingNewsBinding. The first
 * missing view stops the lookup with an exception that names its resource. bind then fills the
 * title and start-time text and attaches two click listeners that send the same item to the
 * interactor: one for the container and one for the share button.
 */
package app.news.breaking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.interactors.BreakingNewsInteractor;
import app.listeners.RowClickListener;
import app.ui.binding.BreakingNewsBinding;

import androidx.viewbinding.ViewBindings;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.domain.models.BreakingNews;

public final class BreakingNewsViewHolder extends RecyclerView.ViewHolder {
    /**
     * One stateless factory shared by all instances; the adapter calls it from onCreateViewHolder.
     */
    public static final Factory factory = new Factory();
    public final BreakingNewsBinding binding;

    public BreakingNewsViewHolder(BreakingNewsBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public final void bind(BreakingNews news, BreakingNewsInteractor interactor) {
        BreakingNewsBinding binding = this.binding;
        binding.detailsView.setText(news.title);
        binding.dateView.setText(news.getStartTime());
        binding.container.setOnClickListener(new RowClickListener(interactor, news, 1));
        // ItemClickListener kind 0 makes a share-button click pass this news item to the
        // interactor's shareHandler.
        binding.shareButton.setOnClickListener(new ItemClickListener(interactor, news, 0));
    }

    public static final class Factory {
        public final BreakingNewsViewHolder create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_breaking_news, parent, false);
            // i tracks the id being looked up so a missing view can be reported by name.
            int i = R.id.appCompatTextView;
            // The first and last lookups, appCompatTextView and tvTitle, only check that the view
            // is present; neither view is stored in the binding.
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.appCompatTextView) != null) {
                // The inflated root is cast to ConstraintLayout and passed as the first two
                // binding arguments.
                ConstraintLayout layout = (ConstraintLayout) view;
                i = R.id.iv_share;
                AppCompatImageView shareButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_share);
                if (shareButton != null) {
                    i = R.id.tvDate;
                    AppCompatTextView dateView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                    if (dateView != null) {
                        i = R.id.tv_details;
                        AppCompatTextView detailsView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_details);
                        if (detailsView != null) {
                            i = R.id.tvTitle;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                BreakingNewsBinding binding = new BreakingNewsBinding(layout, layout, shareButton, dateView, detailsView);
                                return new BreakingNewsViewHolder(binding);
                            }
                        }
                    }
                }
            }
            // i now holds the id of the first view that was not found. For example, it is
            // R.id.tvDate when the share button exists but the date view does not.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
