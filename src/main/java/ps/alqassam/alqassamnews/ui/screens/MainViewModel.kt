package ps.alqassam.alqassamnews.ui.screens

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow

import livedata.Event

import app.viewmodel.AppViewModel

import state.ScreenState

import ps.alqassam.alqassamnews.domain.AppStateObservables
import ps.alqassam.alqassamnews.service.NotificationData
import ps.alqassam.networkmonitor.ConnectivityStateHolder

class MainViewModel (
    appState: AppStateObservables
) : AppViewModel(){

    /**
     * Each private field is exposed through a getter that returns the same instance, not a copy,
     * typed as MutableLiveData.
     */
    private val _screenState = MutableLiveData<ScreenState>()
    val screenStateView: MutableLiveData<ScreenState> get() = _screenState
    /** The same screen state as a flow (home's drawer reads it so). */
    val uiState: Flow<ScreenState> = _screenState.asFlow()

    private val _loadingEvents = MutableLiveData<Event<Unit>>()
    val loadingEventsView: MutableLiveData<Event<Unit>> get() = _loadingEvents

    private val _navigationEvents = MutableLiveData<Event<Unit>>()
    val navigationEventsView: MutableLiveData<Event<Unit>> get() = _navigationEvents

    /** A message to show in a dialog. */
    private val _dialogEvents = MutableLiveData<Event<String>>()
    val messageEvent: MutableLiveData<Event<String>> get() = _dialogEvents

    /** Home toolbar: the search icon and the menu (drawer) icon. */
    val openSearchEvent = MutableLiveData<Event<Unit>>()
    val openDrawerEvent = MutableLiveData<Event<Unit>>()

    /** Online/offline from the connectivity monitor. */
    val stateObservable = ConnectivityStateHolder.isConnected
    val eventObservable = appState.appEnabledFlow
    /**
     * Starts null; nothing in this class assigns it.
     */
    var notificationData: NotificationData? = null

}
