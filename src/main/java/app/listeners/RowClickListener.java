/*
 * Fixes the interactor and item at construction, so every tap hands the handler the same
 * BreakingNews the row was bound with. A row rebound to another item needs a new listener.
 */
package app.listeners;

import android.view.View;

import app.interactors.BreakingNewsInteractor;

import ps.alqassam.alqassamnews.domain.models.BreakingNews;

/**
 * A tap on a breaking-news row (kind 1): the row's item goes to the interactor's click handler.
 */
public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final BreakingNewsInteractor interactor;
    public final BreakingNews item;

    public RowClickListener(BreakingNewsInteractor interactor, BreakingNews item, int kind) {
        this.kind = kind;
        this.interactor = interactor;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        interactor.clickHandler.invoke(item);
    }
}
