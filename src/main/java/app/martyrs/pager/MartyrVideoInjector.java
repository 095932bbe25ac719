/*
 * Maps the video page's inject call onto injectMartyrVideoFragment, so the component supplies one
 * method and both names reach the same injection for that fragment.
 */
package app.martyrs.pager;

/**
 * Injector of the martyr details' video page, as the fragment component implements it; the
 * screen's Hilt base calls it under the name it extends.
 */
public interface MartyrVideoInjector extends martyrvideoinjection.MartyrVideoFragmentInjector {
    void injectMartyrVideoFragment(ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrVideoFragment fragment);

    default void inject(ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrVideoFragment fragment) {
        injectMartyrVideoFragment(fragment);
    }
}
