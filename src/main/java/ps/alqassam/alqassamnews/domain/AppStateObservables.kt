/*
 * Holds two app-wide switches as read-only StateFlows that start true and change only through
 * update.
 */
package ps.alqassam.alqassamnews.domain

import api.response.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppStateObservables {

    private val notificationsEnabledState = MutableStateFlow(true)

    val notificationsEnabledFlow: StateFlow<Boolean> = notificationsEnabledState.asStateFlow()

    private val appEnabledState = MutableStateFlow(true)

    val appEnabledFlow: StateFlow<Boolean> = appEnabledState.asStateFlow()

    internal suspend fun update(response: ApiResponse) {
        // A response without app settings leaves both switches at their previous values.
        val appSettings = response.app ?: return
        appEnabledState.value = appSettings.appEnabled
        notificationsEnabledState.value = appSettings.notificationsEnabled
    }

}
