/*
 * Wraps a flow so each collection drops its first count values, then forwards the rest.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DroppingFlow<T>(
    val upstream: Flow<T>,
    val count: Int
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // The counter is made per collect call, so every collector starts from zero; a count of
        // zero or below forwards all values.
        val drop = Ref.IntRef()
        upstream.collect(object : FlowCollector<T> {
            // Skips the first count values and passes the rest on
            override suspend fun emit(value: T) {
                if (drop.element >= count) {
                    collector.emit(value)
                } else {
                    ++drop.element
                }
            }
        })
    }

}
