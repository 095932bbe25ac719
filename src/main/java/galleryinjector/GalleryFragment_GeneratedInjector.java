/*
 * Takes the fragment instance, so the component can set its injected fields.
 */
package galleryinjector;

import ps.alqassam.alqassamnews.ui.screens.gallery.GalleryFragment;

/**
 * Injects the gallery screen; the app's component implements it and Hilt_GalleryFragment calls it
 * on first attach.
 */
public interface GalleryFragment_GeneratedInjector {
    void injectGalleryFragment(GalleryFragment fragment);
}
