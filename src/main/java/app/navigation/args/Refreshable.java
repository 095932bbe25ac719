/*
 * Declares a single no-argument callback, refresh, for implementers to supply.
 */
package app.navigation.args;

public interface Refreshable {
    void refresh();
}
