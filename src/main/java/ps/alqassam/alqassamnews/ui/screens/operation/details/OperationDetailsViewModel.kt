/*
 * Loads one operation's details for the details screen and exposes the outcome as LiveData. It
 * reads an operation or a url from the saved arguments. With an operation it fetches by that
 * operation's detailsUrl; otherwise it fetches by the url.
 */
package ps.alqassam.alqassamnews.ui.screens.operation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ps.alqassam.alqassamnews.domain.models.Operation
import ps.alqassam.alqassamnews.domain.usecases.OperationsUseCase

@HiltViewModel
class OperationDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    operationsUseCase: OperationsUseCase,
) : ViewModel() {

    /**
     * The operation handed in; opened by "url" it is the loaded details once they arrive, so that
     * share has a title to send.
     */
    @JvmField var operation: Operation? = savedStateHandle["operation"]
    /**
     * Read only when no operation was handed in; if both are absent, nothing is loaded and state
     * stays null.
     */
    private val url: String? = savedStateHandle["url"]

    private val _state = MutableLiveData<Resource<Operation>?>()
    val state: LiveData<Resource<Operation>?> = _state

    init {
        // The argument as handed in (a local, so that the checks below hold while it is read)
        val operation = this.operation
        viewModelScope.launch {
            if (operation != null) {
                // Loading is set first, so observers can show progress before the suspending fetch
                // returns.
                _state.value = Resource.Loading
                _state.value = operationsUseCase.getOperationDetails(operation.detailsUrl)
            } else {
                if (url == null) return@launch
                _state.value = Resource.Loading
                _state.value = operationsUseCase.getOperationDetails(url)
                // Only a Success sets the field; any other result leaves it null, which keeps
                // share inactive.
                this@OperationDetailsViewModel.operation = (_state.value as? Resource.Success)?.data
            }
        }
    }

}
