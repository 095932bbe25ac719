/*
 * Single-method contract a dependency component implements to inject the martyr details fragment's
 * members.
 */
package martyrsdetailsinjection;

import ps.alqassam.alqassamnews.ui.screens.martyrs.details.MartyrsDetailsFragment;

/**
 * Injects the martyr details screen; the fragment component implements it.
 */
public interface MartyrsDetailsFragmentInjector {
    void inject(MartyrsDetailsFragment fragment);
}
