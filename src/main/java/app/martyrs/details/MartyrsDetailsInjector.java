/*
 * Lets the Hilt base call inject on the details screen while the component implements
 * injectMartyrsDetailsFragment; the default method only forwards and adds no work of its own.
 */
package app.martyrs.details;

/**
 * Injector of the martyr details screen, as the fragment component implements it; the screen's
 * Hilt base calls it under the name it extends.
 */
public interface MartyrsDetailsInjector extends martyrsdetailsinjection.MartyrsDetailsFragmentInjector {
    void injectMartyrsDetailsFragment(ps.alqassam.alqassamnews.ui.screens.martyrs.details.MartyrsDetailsFragment fragment);

    default void inject(ps.alqassam.alqassamnews.ui.screens.martyrs.details.MartyrsDetailsFragment fragment) {
        injectMartyrsDetailsFragment(fragment);
    }
}
