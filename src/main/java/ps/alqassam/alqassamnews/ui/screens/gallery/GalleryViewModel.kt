/*
 * Exposes the Gallery passed in saved state under the "gallery" key.
 */
package ps.alqassam.alqassamnews.ui.screens.gallery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ps.alqassam.alqassamnews.domain.models.Gallery

@HiltViewModel
class GalleryViewModel @Inject constructor(
	handle: SavedStateHandle
) : ViewModel() {
	
	/**
	 * Read once at construction. The !! throws if the key is missing or null.
	 */
	val gallery: Gallery = handle["gallery"]!!
	
}
