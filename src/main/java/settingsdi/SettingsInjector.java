/*
 * Its single call takes no argument, so no fragment instance is passed in.
 */
package settingsdi;

/**
 * Injector of the settings screen; the fragment component implements it.
 */
public interface SettingsInjector {
    void inject();
}
