/*
 * Loads one news item's full details once, when the view model is created, using either the
 * detailsUrl of a news passed in saved state or else a plain url, and publishes Loading followed
 * by the use case's result. getNews returns the loaded item, or falls back to the passed news.
 */
package ps.alqassam.alqassamnews.ui.screens.news.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ps.alqassam.alqassamnews.domain.models.News
import ps.alqassam.alqassamnews.domain.usecases.NewsUseCase
import common.Resource as RequestState

@HiltViewModel
class NewsDetailsViewModel @Inject constructor(handle: SavedStateHandle, newsUseCase: NewsUseCase) : ViewModel() {
    /**
     * When neither "news" nor "url" is present, state never gets a value and the fragment's
     * observer never runs.
     */
    private val news: News? = handle["news"]
    private val url: String? = handle["url"]
    private val stateLiveData = MutableLiveData<RequestState<News>>()
    /**
     * This is the same object as stateLiveData, exposed under a public name.
     */
    val state: MutableLiveData<RequestState<News>> = stateLiveData

    init {
        viewModelScope.launch {
            if (news != null) {
                stateLiveData.value = RequestState.Loading
                stateLiveData.value = newsUseCase.getNewsDetails(news.detailsUrl)
            } else if (url != null) {
                stateLiveData.value = RequestState.Loading
                stateLiveData.value = newsUseCase.getNewsDetails(url)
            }
        }
    }

    fun getNews(): News? {
        // On Success this returns the loaded data. While Loading or after a failure it returns the
        // argument news, which is null when the screen was opened by url alone.
        return (if (stateLiveData.value is RequestState.Success<*>) (stateLiveData.value as RequestState.Success<News>).data else news)
    }
}
