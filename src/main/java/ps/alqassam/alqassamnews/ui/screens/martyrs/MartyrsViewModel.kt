/*
 * Exposes martyrs to the list screen in two ways: a paged stream from the use case, and a list
 * decoded once, when the view model is built, from the response stored in the local database.
 */
package ps.alqassam.alqassamnews.ui.screens.martyrs

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import api.response.MartyrsResponse
import app.viewmodel.AppViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import ps.alqassam.alqassamnews.domain.models.MartyrMinimal
import ps.alqassam.alqassamnews.domain.usecases.MartyrsUseCase
import javax.inject.Inject

@HiltViewModel
class MartyrsViewModel @Inject constructor(muc: MartyrsUseCase) : AppViewModel() {

    /**
     * cachedIn shares the loaded pages within viewModelScope, so collectors that arrive after a
     * configuration change reuse them instead of reloading.
     */
    val martyrsState = muc.getMartyrsPagingData().cachedIn(viewModelScope)

    // Martyrs read from the locally cached response; empty when it is missing or unreadable
    val martyrs: List<MartyrMinimal> = try {
        val json = muc.repository.dao.getMartyr()?.response
        muc.feedMapper.toMartyrs(Gson().fromJson(json, MartyrsResponse::class.java))
    } catch (ex: Exception) {
        emptyList()
    }
}
