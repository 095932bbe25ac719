/*
 * Contract a dependency component implements to inject the martyr video page fragment's members.
 */
package martyrvideoinjection;

import ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrVideoFragment;

/**
 * Injects the martyr's video page; the fragment component implements it.
 */
public interface MartyrVideoFragmentInjector {
    void inject(MartyrVideoFragment fragment);
}
