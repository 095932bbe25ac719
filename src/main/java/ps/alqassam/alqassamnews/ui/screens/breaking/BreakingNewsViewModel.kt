package ps.alqassam.alqassamnews.ui.screens.breaking

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.viewmodel.AppViewModel
import ps.alqassam.alqassamnews.domain.models.BreakingNews
import ps.alqassam.alqassamnews.domain.usecases.BreakingNewsUseCase

class BreakingNewsViewModel(bnuc: BreakingNewsUseCase) : AppViewModel() {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a recreated view gets them back without
     * reloading.
     */
    val news = bnuc.getBreakingNewsPagingData().cachedIn(viewModelScope)
    /**
     * This is read once when the ViewModel is created. Later DAO changes do not show up here.
     */
    val breakingNewsList = ArrayList<BreakingNews>().also {
            bnuc.dataSources.breakingNewsDao.getAll().forEach { responseItem ->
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
