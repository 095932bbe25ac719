/*
 * Gives the martyrs screen an inject method that forwards to injectMartyrsFragment, so the
 * component implements only the named method and both calls behave alike.
 */
package app.martyrs;

/**
 * Injector of the martyrs list screen, as the fragment component implements it; the screen's Hilt
 * base calls it under the name it extends.
 */
public interface MartyrsInjector extends martyrsinjection.MartyrsFragmentInjector {
    void injectMartyrsFragment(ps.alqassam.alqassamnews.ui.screens.martyrs.MartyrsFragment fragment);

    default void inject(ps.alqassam.alqassamnews.ui.screens.martyrs.MartyrsFragment fragment) {
        injectMartyrsFragment(fragment);
    }
}
