/*
 * Its one call takes no argument and returns nothing.
 */
package homeinjector;

/**
 * Injects the home screen (it has no injected fields); the app's component implements it and
 * Hilt_HomeFragment calls it on first attach.
 */
public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment();
}
