package ps.alqassam.alqassamnews.domain

import api.response.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppStateObservables {

    /**
     * Both flows start true, so collectors see enabled until a response carries app settings.
     */
    private val firstState = MutableStateFlow(true)

    val firstFlow: StateFlow<Boolean> = firstState.asStateFlow()

    private val secondState = MutableStateFlow(true)

    val secondFlow: StateFlow<Boolean> = secondState.asStateFlow()

    internal suspend fun update(response: ApiResponse) {
        // When a response has no app settings, both flows keep their last values.
        val appSettings = response.app ?: return
        secondState.value = appSettings.appEnabled
        firstState.value = appSettings.notificationsEnabled
    }

}
