package ps.alqassam.alqassamnews.ui.screens

import androidx.lifecycle.y_2

import livedata.Event

import app.viewmodel.AppViewModel

import state.ScreenState

import ps.alqassam.alqassamnews.domain.AppStateObservables
import ps.alqassam.alqassamnews.service.NotificationData

class MainViewModel (
    appState: AppStateObservables
) : AppViewModel(){

    /**
     * Each private field is exposed through a getter that returns the same instance, not a copy,
     * typed as y_2.
     */
    private val _screenState = y_2<ScreenState>()
    val screenStateView: y_2<ScreenState> get() = _screenState

    private val _loadingEvents = y_2<Event<Unit>>()
    val loadingEventsView: y_2<Event<Unit>> get() = _loadingEvents

    private val _navigationEvents = y_2<Event<Unit>>()
    val navigationEventsView: y_2<Event<Unit>> get() = _navigationEvents

    private val _dialogEvents = y_2<Event<Unit>>()
    val dialogEventsView: y_2<Event<Unit>> get() = _dialogEvents

    val stateObservable = appState.firstFlow
    val eventObservable = appState.secondFlow
    /**
     * Starts null; nothing in this class assigns it.
     */
    var notificationData: NotificationData? = null

}
