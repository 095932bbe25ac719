/*
 * Sends a statement row's statement to the interactor's open action when the row is tapped.
 */
package listeners.details;

import android.view.View;

import interactors.OperationInteractor;

import ui.statement.StatementRow;

/**
 * A tap on a plain statement row (kind 3): opens the statement.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final OperationInteractor interactor;
    public final StatementRow.Item row;

    public DetailsClickListener(OperationInteractor interactor, StatementRow.Item row, int kind) {
        this.kind = kind;
        this.interactor = interactor;
        this.row = row;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        // Because the interactor is a raw type, this call is unchecked; onItemClick must accept
        // the statement's type.
        interactor.onItemClick.invoke(row.statement);
    }
}
