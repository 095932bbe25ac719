/*
 * Exposes the operations list in two forms. One is a paged stream from the use case, cached in the
 * view model's scope. The other is a snapshot of the stored rows, read once when the view model is
 * built and copied into domain objects.
 */
package ps.alqassam.alqassamnews.ui.screens.operation

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.viewmodel.AppViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ps.alqassam.alqassamnews.domain.models.Operation
import ps.alqassam.alqassamnews.domain.usecases.OperationsUseCase

@HiltViewModel
class OperationsViewModel @Inject constructor(
    operationsUseCase: OperationsUseCase,
) : AppViewModel() {

    /**
     * cachedIn keeps loaded pages for the view model's lifetime, so a new collector after rotation
     * gets them again instead of starting a fresh load.
     */
    val liveOperations = operationsUseCase.getOperationsPagingData().cachedIn(viewModelScope)

    // Maps the stored operation responses to domain operations
    val operations: ArrayList<Operation> = operationsUseCase.repository.dao.getAll()
        .mapTo(ArrayList()) { response ->
            Operation(
                response.category,
                response.date,
                response.description,
                response.id,
                response.imageUrl,
                response.likesCount,
                response.occurrenceDate,
                response.title,
                response.views,
                response.likeUrl,
                response.detailsUrl,
                response.shareUrl,
                response.body,
            )
        }
}
