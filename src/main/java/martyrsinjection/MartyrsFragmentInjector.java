/*
 * Contract a dependency component implements to inject the martyrs list fragment's members.
 */
package martyrsinjection;

import ps.alqassam.alqassamnews.ui.screens.martyrs.MartyrsFragment;

/**
 * Injects the martyrs list screen; the fragment component implements it.
 */
public interface MartyrsFragmentInjector {
    void inject(MartyrsFragment fragment);
}
