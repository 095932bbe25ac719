/*
 * Publishes online status as a StateFlow. init seeds it from the active network; a network
 * callback then sets it true on any new network and rechecks the active network on loss.
 */
package ps.alqassam.networkmonitor

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's connectivity monitor: online while the active network has a Wi-Fi, cellular or ethernet
 * transport (the rule of the API client's connectivity check). Started once from BaseApp.
 */
object ConnectivityStateHolder {

    /**
     * Starts true, so collectors see online until init runs, or for good if no ConnectivityManager
     * exists.
     */
    private val state = MutableStateFlow(true)

    val isConnected: StateFlow<Boolean> = state.asStateFlow()

    fun init(application: Application) {
        val manager = application.getSystemService(ConnectivityManager::class.java) ?: return
        state.value = manager.isConnected()
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // Registered once and never unregistered, so it lives as long as this process-wide object.
        manager.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // onAvailable accepts any network with the internet capability, without the
                // transport check that isConnected applies.
                state.value = true
            }

            // Another network may still be up, so the active one is checked again.
            override fun onLost(network: Network) {
                state.value = manager.isConnected()
            }
        })
    }

    private fun ConnectivityManager.isConnected(): Boolean {
        // No active network, or no capabilities for it, counts as offline.
        val capabilities = getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
