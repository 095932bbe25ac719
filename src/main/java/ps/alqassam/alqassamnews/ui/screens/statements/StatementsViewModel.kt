package ps.alqassam.alqassamnews.ui.screens.statements

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ps.alqassam.alqassamnews.domain.models.Statement
import ps.alqassam.alqassamnews.domain.usecases.StatementsUseCase
import app.viewmodel.AppViewModel

class StatementsViewModel(statementsUseCase: StatementsUseCase) : AppViewModel() {
    /**
     * Collection runs in viewModelScope, so it stops when this ViewModel is cleared.
     */
    val statementsLiveData = statementsUseCase.getStatements().asLiveData(viewModelScope.coroutineContext)
    /**
     * Each local entry is copied field by field into a Statement, in constructor order.
     */
    val statementList = statementsUseCase.repository.local.getAll().map { response ->
        Statement(
            response.id,
            response.likesCount,
            response.title,
            response.date,
            response.views,
            response.image,
            response.shareUrl,
            response.detailsUrl,
            response.body,
            response.category
        )
    }
}
