/*
 * Lets the fragment component run a no-op injection for screens without fields.
 */
package app.common;

/**
 * Injector of screens without fields of their own, as the fragment component implements it.
 */
public interface CommonScreenInjector {
    void injectCommonScreen();
}
