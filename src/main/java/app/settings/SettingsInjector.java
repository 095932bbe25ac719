/*
 * Declares the settings screen's single injection method, which takes no fragment and returns
 * nothing.
 */
package app.settings;

/**
 * Injector of the settings screen (no fields), as the fragment component implements it; the
 * screen's Hilt base calls it under the name it extends.
 */
public interface SettingsInjector extends settingsdi.SettingsInjector {
    void injectSettingsFragment();
}
