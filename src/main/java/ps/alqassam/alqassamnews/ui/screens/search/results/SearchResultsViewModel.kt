/*
 * Serves paged search results for the query stored in saved state under "url", and one
 * video-details stream that a screen can fill on demand by url. The search paging flow is built
 * once, when the view model is created. It is cached in viewModelScope, so collectors share one
 * loaded set of pages while the view model lives.
 */
package ps.alqassam.alqassamnews.ui.screens.search.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import common.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ps.alqassam.alqassamnews.domain.models.Video
import ps.alqassam.alqassamnews.domain.usecases.SearchUseCase
import ps.alqassam.alqassamnews.domain.usecases.VideosUseCase

@HiltViewModel
class SearchResultsViewModel @Inject constructor(
    state: SavedStateHandle,
    searchUseCase: SearchUseCase,
    private val videosUseCase: VideosUseCase
) : ViewModel() {
    private val mutableResults = MutableLiveData<Resource<Video>>()
    val videoDetails: LiveData<Resource<Video>> = mutableResults

    /**
     * The "url" entry must be in the saved state, because the !! throws during construction if it
     * is absent.
     */
    val searchResults = searchUseCase.getSearchResultsPagingData(state.get<String>("url")!!).cachedIn(viewModelScope)

    fun getVideoDetails(url: String) {
        viewModelScope.launch {
            // Each call first emits Loading and then the use case's result. If calls overlap,
            // whichever finishes last sets the final value.
            mutableResults.value = Resource.Loading
            mutableResults.value = videosUseCase.getVideoDetails(url)
        }
    }
}
