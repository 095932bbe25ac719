/*
 * Routes a statement list click to open or share, based on the kind fixed when the listener was
 * made.
 */
package listeners.details;

import android.view.View;

import interactors.OperationInteractor;

import ui.statement.StatementRow;

/**
 * Statement list clicks by kind: 5 is a tap on the header card (opens the statement), 6 the share
 * button of a plain row.
 */
public final class StatementClickListener implements View.OnClickListener {
    public final int kind;
    public final OperationInteractor interactor;
    public final StatementRow row;

    public StatementClickListener(OperationInteractor interactor, StatementRow row, int kind) {
        this.kind = kind;
        this.interactor = interactor;
        this.row = row;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        // Any kind other than 5 shares. row must be a Header for kind 5 and an Item otherwise, or
        // the cast throws ClassCastException.
        if (kind == 5) {
            interactor.onItemClick.invoke(((StatementRow.Header) row).statement);
        } else {
            interactor.onItemShare.invoke(((StatementRow.Item) row).statement);
        }
    }
}
