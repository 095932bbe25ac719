package app.news.list;

import androidx.recyclerview.widget.RecyclerView;

import itembinding.ListItemNewsBinding;

/**
 * Holder for a regular row of the news list (list_item_news). NewsPagingAdapter inflates and binds
 * it.
 */
public final class NewsViewHolder extends RecyclerView.ViewHolder {

    public static final Factory FACTORY = new Factory();

    public final ListItemNewsBinding binding;

    public NewsViewHolder(ListItemNewsBinding binding) {
        super(binding.rootView);

        this.binding = binding;
    }

    /**
     * Counterpart of HeaderViewHolder.Factory; the adapter builds rows itself.
     */
    public static final class Factory {
    }
}
