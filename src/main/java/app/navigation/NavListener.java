/*
 * Callback interface with one no-argument method, onNavigate, returning nothing.
 */
package app.navigation;

public interface NavListener {
    void onNavigate();
}
