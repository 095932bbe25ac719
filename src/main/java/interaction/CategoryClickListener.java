/*
 * Carries one category row's data into a click: the click forwards the stored category to the
 * interactor, which decides what happens.
 */
package interaction;

import android.view.View;

import ps.alqassam.alqassamnews.domain.models.SearchCategory;

/**
 * Click on a search category row (kind 4): hands the row's category to the screen's interactor.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final Interactor interactor;
    public final SearchCategory category;
    public final int kind;

    public CategoryClickListener(Interactor interactor, SearchCategory category, int kind) {
        this.interactor = interactor;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Uses the category stored when the listener was made, so a rebound row needs a new
        // listener.
        interactor.onItemClick(category);
    }
}
