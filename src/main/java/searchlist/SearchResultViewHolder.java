/*
 * Row holder whose item view is the title text itself; the adapter calls bind each time it shows
 * this holder at a position.
 */
package searchlist;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ps.alqassam.alqassamnews.domain.models.SearchResult;

import search.SearchResultInteractor;

/**
 * One search result row (list_item_search_result): the result's title; a tap hands the result to
 * the interactor.
 */
public final class SearchResultViewHolder extends RecyclerView.ViewHolder {

    public static final class Companion {}

    public static final Companion companion = new Companion();

    public final MaterialTextView titleView;

    public SearchResultViewHolder(MaterialTextView titleView) {
        super(titleView);
        this.titleView = titleView;
    }

    public void bind(SearchResult item, SearchResultInteractor interactor) {
        titleView.setText(item.getTitle());
        // The listener is replaced on every bind, so a recycled row always hands over the result
        // it now shows, never the one it showed before.
        titleView.setOnClickListener(view -> interactor.onResultClick.invoke(item));
    }
}
