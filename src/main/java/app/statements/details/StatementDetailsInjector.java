/*
 * Routes bindStatementDetails to injectStatementDetailsFragment, so the component implements only
 * the latter and a call to the former reaches it.
 */
package app.statements.details;

/**
 * Injector of the statement details screen (no fields), as the fragment component implements it;
 * the screen's Hilt base calls it under the name it extends.
 */
public interface StatementDetailsInjector extends statementdetails.StatementDetailsFragmentListener {
    void injectStatementDetailsFragment();

    default void bindStatementDetails() {
        injectStatementDetailsFragment();
    }
}
