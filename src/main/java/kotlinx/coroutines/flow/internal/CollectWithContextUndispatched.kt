@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs flowCollect in newContext without a dispatch, so collection starts at once rather than
 * being queued; the collector still receives each value in the caller's context.
 */
internal suspend fun <S, T> ChannelFlowOperator<S, T>.collectWithContextUndispatched(
    collector: FlowCollector<T>,
    newContext: CoroutineContext
) {
    // Under the new context the operator collects into a collector that emits back in the
    // caller's context
    withContextUndispatched(newContext, UndispatchedContextCollector(collector, coroutineContext)) { flowCollect(it) }
}
