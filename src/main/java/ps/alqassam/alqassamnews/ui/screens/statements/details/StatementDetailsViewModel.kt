package ps.alqassam.alqassamnews.ui.screens.statements.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ps.alqassam.alqassamnews.domain.models.Statement
import ps.alqassam.alqassamnews.domain.usecases.StatementsUseCase
import common.Resource

@HiltViewModel
class StatementDetailsViewModel @Inject constructor(
    savedState: SavedStateHandle,
    statementsUseCase: StatementsUseCase
) :
    ViewModel() {
    /**
     * A passed statement takes priority; url is used only when no statement argument exists.
     */
    val statement: Statement? = savedState.get("statement")
    private val url: String? = savedState.get("url")
    private val _state = MutableLiveData<Resource<Statement>>()
    val state: MutableLiveData<Resource<Statement>> = _state

    init {
        viewModelScope.launch {
            // The statement is fetched again by its detailsUrl. With neither argument, state never
            // gets a value.
            statement?.let {
                _state.value = Resource.Loading
                _state.value = statementsUseCase.getStatementDetails(it.detailsUrl)
            } ?: url?.let {
                _state.value = Resource.Loading
                _state.value = statementsUseCase.getStatementDetails(it)
            }
        }
    }
}
