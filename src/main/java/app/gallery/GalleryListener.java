/*
 * Contract through which a gallery fragment is handed to an implementer for binding.
 */
package app.gallery;

import ps.alqassam.alqassamnews.ui.screens.gallery.GalleryFragment;

public interface GalleryListener {
    void bindGallery(GalleryFragment fragment);
}
