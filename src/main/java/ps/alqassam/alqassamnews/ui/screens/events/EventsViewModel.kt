/*
 * Holds the screen's events as a Resource, taken either from an event array in saved state or from
 * a date query through the use case.
 */
package ps.alqassam.alqassamnews.ui.screens.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.viewmodel.AppViewModel
import common.Resource
import kotlinx.coroutines.launch
import ps.alqassam.alqassamnews.domain.models.Event
import ps.alqassam.alqassamnews.domain.usecases.EventsUseCase

class EventsViewModel(
    savedStateHandle: SavedStateHandle,
    private val eventsUseCase: EventsUseCase
) : AppViewModel() {
    private val _events = MutableLiveData<Resource<List<Event>>>()
    val events = _events

    init {
        // A non-empty array under "event" is shown as is and no query runs; a missing or empty one
        // triggers an unfiltered query.
        val eventsList = savedStateHandle.get<Array<Event>?>("event")
        if (!eventsList.isNullOrEmpty()) {
            events.value = Resource.Success(eventsList.toList())
        } else {
            getEventsByDate(null, null, null)
        }
    }

    /**
     * Emits Loading, then the use case result; overlapping calls each launch a coroutine, and the
     * last to finish sets the value.
     */
    fun getEventsByDate(day: String?, month: String?, year: String?) {
        viewModelScope.launch {
            _events.value = Resource.Loading
            _events.value = eventsUseCase.getEventsByDate(day, month, year)
        }
    }
}
