/*
 * Reads the Video stored under the "video" saved-state key once, at construction; it is null when
 * that key is absent.
 */
package ps.alqassam.alqassamnews.ui.screens.videos

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.AppViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ps.alqassam.alqassamnews.domain.models.Video

@HiltViewModel
class FullScreenVideoViewModel @Inject constructor(
    handle: SavedStateHandle
) : AppViewModel() {

    val video = handle.get<Video>("video")


}
