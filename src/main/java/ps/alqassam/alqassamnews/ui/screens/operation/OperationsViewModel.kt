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

    val liveOperations = operationsUseCase.getOperationsPagingData().cachedIn(viewModelScope)

    // Maps the stored operation responses to domain operations
    val operations: ArrayList<Operation> = operationsUseCase.repository.dataSource.getOperations()
        .mapTo(ArrayList()) { response ->
            Operation(
                response.imageUrl,
                response.likesCount,
                response.date,
                response.title,
                response.views,
                response.summary,
                response.detailsUrl,
                response.location,
                response.body,
                response.category,
                response.id,
                response.videoUrl,
                response.author,
            )
        }
}
