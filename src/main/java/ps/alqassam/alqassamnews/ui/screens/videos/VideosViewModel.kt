/*
 * Gives the videos screen a paged stream from the use case, cached in viewModelScope so that
 * collectors share it, and a list made by mapping every entity from the videos DAO to a Video with
 * the entity mapper.
 */
package ps.alqassam.alqassamnews.ui.screens.videos

import androidx.lifecycle.asLiveData
import androidx.paging.cachedIn
import androidx.lifecycle.viewModelScope
import app.viewmodel.AppViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ps.alqassam.alqassamnews.domain.usecases.VideosUseCase

@HiltViewModel
class VideosViewModel @Inject constructor(
    videosUseCase: VideosUseCase,
) : AppViewModel() {

    val videosLiveData =
        videosUseCase.getVideosPagingData()
            .cachedIn(viewModelScope)

    val items = videosUseCase.repository.videosDao.getAll().map {
        videosUseCase.entityMapper.toVideo(it)
    }

}
