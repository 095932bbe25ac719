/*
 * Holds the card's interactor and item as plain Objects and casts them on each click. A target
 * that is not an OperationInteractor, or an item that is not an Operation, therefore throws
 * ClassCastException only when the card is tapped, not at construction.
 */
package app.listeners;

import android.view.View;

import interactors.OperationInteractor;

import ps.alqassam.alqassamnews.domain.models.Operation;

/**
 * Click on an operation card (kind 3, the only kind built): opens the operation through the
 * interactor's item-click action.
 */
public final class OperationClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;

    public OperationClickListener(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((OperationInteractor) target).onItemClick.invoke((Operation) item);
    }
}
