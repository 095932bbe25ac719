package ps.alqassam.alqassamnews.ui.screens.search

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y_2
import common.Resource
import gd.j1_2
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

internal class SearchViewModel(private val useCase: SearchUseCase) : AppViewModel() {

    private val mutableResults = y_2<Resource<List<SearchCategory>>>()
    private var searchJob: j1_2? = null

    val results: y_2<Resource<List<SearchCategory>>> = mutableResults

    fun search(query: String) {
        if (query.isBlank()) {
            return
        }
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Wait for typing to settle before searching
            delay(1000)
            mutableResults.l(Resource.Loading)
            mutableResults.l(useCase.searchCategories(query))
        } as j1_2
    }
}
