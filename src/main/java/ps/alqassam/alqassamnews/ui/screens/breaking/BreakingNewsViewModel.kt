/*
 * Exposes the use case's breaking-news paging stream, cached in the view model's scope, plus a
 * list copied at construction from the local data source for offline display.
 */
package ps.alqassam.alqassamnews.ui.screens.breaking

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.viewmodel.AppViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ps.alqassam.alqassamnews.domain.models.BreakingNews
import ps.alqassam.alqassamnews.domain.usecases.BreakingNewsUseCase

@HiltViewModel
class BreakingNewsViewModel @Inject constructor(bnuc: BreakingNewsUseCase) : AppViewModel() {

    /**
     * cachedIn keeps loaded pages for the life of the view model, so a recreated view can resubmit
     * them without reloading.
     */
    val news = bnuc.getBreakingNewsPagingData().cachedIn(viewModelScope)
    /**
     * Filled once when the view model is built; each stored item becomes a BreakingNews from its
     * end time, start time and title, in that order.
     */
    val breakingNewsList = ArrayList<BreakingNews>().also {
            bnuc.dataSources.local.getAll().forEach { responseItem ->
                it.add(
                        BreakingNews(
                                responseItem.endTime,
                                responseItem.startTime,
                                responseItem.title
                        )
                )
            }
        }
}
