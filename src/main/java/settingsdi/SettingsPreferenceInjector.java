/*
 * Unlike the injectors that receive the fragment, this call takes no argument.
 */
package settingsdi;

/**
 * Injector of the settings preference screen; the fragment component implements it.
 */
public interface SettingsPreferenceInjector {
    void inject();
}
