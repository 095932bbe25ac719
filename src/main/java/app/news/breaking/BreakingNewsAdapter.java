package app.news.breaking;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.interactors.BreakingNewsInteractor;

import ps.alqassam.alqassamnews.domain.models.BreakingNews;
import ps.alqassam.alqassamnews.ui.adapters.list.base.BasePagingAdapter;

import t3.f_2;

public final class BreakingNewsAdapter extends BasePagingAdapter {
    public final BreakingNewsInteractor interactor;

    public BreakingNewsAdapter(BreakingNewsInteractor interactor) {
        // Kind 0 makes the callback cast every item to BreakingNews, so this adapter must only
        // hold BreakingNews.
        super(new ItemDiffCallback(0));
        f_2.w(interactor, "interactor");
        this.interactor = interactor;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BreakingNewsViewHolder viewHolder = (BreakingNewsViewHolder) holder;
        // B(i) can give null. Such a row is left unbound and keeps whatever it last showed.
        BreakingNews news = (BreakingNews) B(i);
        if (news != null) {
            viewHolder.bind(news, this.interactor);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        f_2.w(parent, "parent");
        // viewType is ignored; every row gets the same holder.
        return BreakingNewsViewHolder.factory.create(parent);
    }
}
