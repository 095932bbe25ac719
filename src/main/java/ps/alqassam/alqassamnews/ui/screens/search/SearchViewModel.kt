/*
 * Holds the search results as LiveData and debounces queries. Each call to search cancels the
 * pending job and ignores blank text. After a one-second pause it publishes Loading and then the
 * use case's result.
 */
package ps.alqassam.alqassamnews.ui.screens.search

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import common.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ps.alqassam.alqassamnews.domain.models.SearchCategory
import ps.alqassam.alqassamnews.domain.usecases.SearchUseCase
import app.viewmodel.AppViewModel

/**
 * Represent the view model of the search screen.
 *
 * @param useCase Resolves the search use case
 * */

@HiltViewModel
class SearchViewModel @Inject constructor(private val useCase: SearchUseCase) : AppViewModel() {

    private val mutableResults = MutableLiveData<Resource<List<SearchCategory>>>()
    private var searchJob: Job? = null

    /**
     * Exposes the same object as mutableResults, so observers see every value set inside search.
     */
    val results: MutableLiveData<Resource<List<SearchCategory>>> = mutableResults

    fun search(query: String) {
        // Cancelling before the blank check means clearing the input also stops a pending search,
        // and only a query left alone for one second reaches the use case.
        searchJob?.cancel()
        if (query.isBlank()) {
            return
        }
        searchJob = viewModelScope.launch {
            // Wait for typing to settle before searching
            delay(1000)
            mutableResults.value = Resource.Loading
            mutableResults.value = useCase.searchCategories(query)
        }
    }
}
