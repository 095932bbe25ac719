/*
 * Forwards LiveData values to a wrapped observer only while the given gate reports fresh.
 */
package app.livedata

import androidx.lifecycle.Observer

class FreshObserver<T>(
    val observer: Observer<in T>,
    val owner: LifecycleGate
) : Observer<T> {

    override fun onChanged(value: T) {
        if (owner.isFresh()) {
            observer.onChanged(value)
        }
    }

    /**
     * Equality ignores the gate, so two wrappers of one observer are equal even with different
     * gates, and hashCode matches that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FreshObserver<*>
        if (observer != other.observer) return false
        return true
    }

    override fun hashCode(): Int {
        return observer.hashCode()
    }

}
