/*
 * Answers isFresh from one flag that the first call clears.
 */
package app.livedata

/**
 * Tells a FreshObserver whether a delivery is new. A LiveData hands a new observer the value it
 * already holds as its first delivery; built with staleValuePending = true (the LiveData held a
 * value at subscription) the gate drops that one delivery and lets every later one through.
 */
class LifecycleGate(private var staleValuePending: Boolean) {

    fun isFresh(): Boolean {
        // Example: built with true, successive calls return false, true, true; built with false,
        // every call returns true.
        if (staleValuePending) {
            staleValuePending = false
            return false
        }
        return true
    }
}
