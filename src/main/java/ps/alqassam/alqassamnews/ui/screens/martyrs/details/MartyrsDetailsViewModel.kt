/*
 * Loads one martyr's details as soon as the view model is created, choosing the lookup from
 * navigation arguments in the saved state. It publishes Loading and then the result through a
 * single LiveData.
 */
package ps.alqassam.alqassamnews.ui.screens.martyrs.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.MartyrDetails
import common.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import ps.alqassam.alqassamnews.domain.models.MartyrMinimal
import ps.alqassam.alqassamnews.domain.usecases.MartyrsUseCase
import javax.inject.Inject

@HiltViewModel
class MartyrsDetailsViewModel @Inject constructor(handle: SavedStateHandle, useCase: MartyrsUseCase) :
    ViewModel() {

    val martyrMinimal: MartyrMinimal? = handle.get<MartyrMinimal>("martyr_minimal")
    val url: String? = handle.get<String>("url")
    val details = MutableLiveData<Resource<MartyrDetails>>()
    /**
     * state is the same LiveData as details, so observers of state see every value set here.
     */
    val state = details

    init {
        // Load by the passed martyr when present, otherwise by the url
        viewModelScope.launch {
            // The martyr argument wins when both are present; with neither, nothing is posted and
            // state never gets a value.
            if (martyrMinimal != null) {
                details.value = Resource.Loading
                details.value = useCase.getMartyrDetailsById(martyrMinimal.id)
            } else if (url != null) {
                details.value = Resource.Loading
                details.value = useCase.getMartyrDetailsByUrl(url)
            }
        }
    }
}
