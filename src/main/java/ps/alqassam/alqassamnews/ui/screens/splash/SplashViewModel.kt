package ps.alqassam.alqassamnews.ui.screens.splash

import androidx.lifecycle.ViewModel
import ps.alqassam.alqassamnews.domain.AppStateObservables
import ps.alqassam.alqassamnews.domain.usecases.ReleasesUseCase
import common.Resource
import app.splash.UpdateState

class SplashViewModel(
    private val appState: AppStateObservables,
    private val releasesUseCase: ReleasesUseCase
) : ViewModel() {
    suspend fun getAppStatus(): UpdateState {
        val response = releasesUseCase.getReleases()
        // A failed response, or a null payload, gives Idle instead of an update decision.
        val release = (if (response is Resource.Success) response.data else null)
            ?: return UpdateState.Idle.instance
        // Any release code above 1 counts as an update; 1 or less does not.
        val isUpdateAvailable =
            if (release.code > 1) true
            else false
        return UpdateState.Success(
            release,
            isUpdateAvailable,
            appState.appEnabledFlow.value,
            appState.notificationsEnabledFlow.value
        )
    }
}
