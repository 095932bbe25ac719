/*
 * Declares the single no-argument injection method the component provides for the settings list.
 */
package app.settings;

/**
 * Injector of the settings list (no fields), as the fragment component implements it; the screen's
 * Hilt base calls it under the name it extends.
 */
public interface SettingsPreferenceInjector extends settingsdi.SettingsPreferenceInjector {
    void injectSettingsPreferenceFragment();
}
