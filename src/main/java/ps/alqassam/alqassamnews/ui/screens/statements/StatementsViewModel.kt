package ps.alqassam.alqassamnews.ui.screens.statements

import androidx.lifecycle.asLiveData
import androidx.paging.cachedIn
import androidx.lifecycle.viewModelScope
import ps.alqassam.alqassamnews.domain.models.Statement
import ps.alqassam.alqassamnews.domain.usecases.StatementsUseCase
import app.viewmodel.AppViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StatementsViewModel @Inject constructor(statementsUseCase: StatementsUseCase) : AppViewModel() {
    /**
     * Collection runs in viewModelScope, so it stops when this ViewModel is cleared.
     */
    val statementsLiveData = statementsUseCase.getStatementsPagingData().cachedIn(viewModelScope)
    /**
     * Each local entry is copied field by field into a Statement, in constructor order.
     */
    val statementList = statementsUseCase.repository.local.getAll().map { response ->
        Statement(
            response.category,
            response.date,
            response.statementId,
            response.likesCount,
            response.number,
            response.title,
            response.views,
            response.likeUrl,
            response.shareUrl,
            response.detailsUrl,
            response.body,
        )
    }
}
