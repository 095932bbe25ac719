/*
 * Declares a single callback, onStatementClicked, which takes no arguments and returns nothing.
 */
package app.nav.search;

public abstract interface StatementListener {
	public abstract void onStatementClicked();
}
