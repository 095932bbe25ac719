/*
 * Wraps a value with a one-shot flag; EventObserver reads it through getContentIfNotHandled, so
 * each Event reaches at most one handler run.
 */
package livedata

import androidx.lifecycle.Observer

/**
 * A value observed through LiveData that is handled once: after getContentIfNotHandled returns it,
 * later reads (a new observer, a configuration change) get null.
 */
class Event<out T>(private val content: T) {

    /**
     * Only getContentIfNotHandled sets it, and nothing sets it back to false.
     */
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /**
     * Returns the value whatever the flag, without marking it handled.
     */
    fun peekContent(): T = content
}

/** Runs onEventUnhandledContent only for an Event not handled before. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
