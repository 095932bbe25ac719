/*
 * HiltInjector casts HiltActivity's generated component to this and calls inject.
 */
package app.ui;

public interface Injectable {
    void inject();
}
