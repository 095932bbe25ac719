/*
 * Lets a settings screen turn four notification topics on or off by passing a fixed topic name to
 * the shared Messaging instance's subscribe or unsubscribe call. Each call runs in a coroutine on
 * viewModelScope, so the caller returns at once and pending work is cancelled when the ViewModel
 * is cleared.
 */
package ps.alqassam.alqassamnews.ui.screens.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import messaging.Messaging

class SettingsPreferenceViewModel : ViewModel() {

    /**
     * Each subscribe method has an unsubscribe twin below that passes the same topic string, so a
     * renamed topic must change in both places.
     */
    fun subscribeToBreakingNews() {
        viewModelScope.launch {
            Messaging.instance().subscribe("breaking_news")
        }
    }

    fun subscribeToNews() {
        viewModelScope.launch {
            Messaging.instance().subscribe("news")
        }
    }

    fun subscribeToStatements() {
        viewModelScope.launch {
            Messaging.instance().subscribe("statements")
        }
    }

    fun subscribeToVideos() {
        viewModelScope.launch {
            Messaging.instance().subscribe("videos")
        }
    }

    fun unsubscribeFromBreakingNews() {
        viewModelScope.launch {
            Messaging.instance().unsubscribe("breaking_news")
        }
    }

    fun unsubscribeFromNews() {
        viewModelScope.launch {
            Messaging.instance().unsubscribe("news")
        }
    }

    fun unsubscribeFromStatements() {
        viewModelScope.launch {
            Messaging.instance().unsubscribe("statements")
        }
    }

    fun unsubscribeFromVideos() {
        viewModelScope.launch {
            Messaging.instance().unsubscribe("videos")
        }
    }
}
