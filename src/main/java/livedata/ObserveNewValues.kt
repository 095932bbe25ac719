/*
 * Delivers a LiveData's later values only, skipping whatever it already held when observation
 * began.
 */
package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.livedata.FreshObserver
import app.livedata.LifecycleGate

/**
 * Observes only the values set after this call: the value the LiveData already holds (for example
 * from before the view was recreated) is not delivered again.
 */
fun <T> LiveData<T>.observeNewValues(owner: LifecycleOwner, observer: Observer<in T>) {
    // isInitialized, read at this call, tells the gate whether a held value exists to skip.
    observe(owner, FreshObserver(observer, LifecycleGate(isInitialized)))
}
