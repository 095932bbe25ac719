/*
 * Each address is wrapped in an Event, so an observer that receives the last value again on
 * re-subscribing can tell it was already handled.
 */
package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import livedata.Event
import javax.inject.Inject

/**
 * Contact screen: each tap on an address posts it once, and the screen opens a mail to it.
 */
@HiltViewModel
class ContactUsViewModel @Inject constructor() : ViewModel() {
    val emailEvents = MutableLiveData<Event<String>>()
}
