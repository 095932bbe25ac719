/*
 * Pages BreakingNews items into a RecyclerView. Rows come from BreakingNewsViewHolder's shared
 * factory and are bound with the one interactor held here, which each row's click listeners then
 * call.
 */
package app.news.breaking;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.interactors.BreakingNewsInteractor;

import ps.alqassam.alqassamnews.domain.models.BreakingNews;
import ps.alqassam.alqassamnews.ui.adapters.list.base.BasePagingAdapter;

public final class BreakingNewsAdapter extends BasePagingAdapter<BreakingNews, RecyclerView.ViewHolder> {
    public final BreakingNewsInteractor interactor;

    public BreakingNewsAdapter(BreakingNewsInteractor interactor) {
        // Kind 0 selects the BreakingNews branch of ItemDiffCallback, which matches items by
        // title; another kind would cast items to the wrong type.
        super(new ItemDiffCallback(0));
        this.interactor = interactor;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BreakingNewsViewHolder viewHolder = (BreakingNewsViewHolder) holder;
        // getItem(i) can give null. Such a row is left unbound and keeps whatever it last showed.
        BreakingNews news = getItem(i);
        if (news != null) {
            viewHolder.bind(news, this.interactor);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BreakingNewsViewHolder.factory.create(parent);
    }
}
