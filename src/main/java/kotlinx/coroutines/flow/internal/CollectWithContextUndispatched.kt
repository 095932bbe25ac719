@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs flowCollect in newContext without a dispatch, so collection starts at once rather than
 * being queued.
 */
internal suspend fun <S, T> ChannelFlowOperator<S, T>.collectWithContextUndispatched(
    collector: FlowCollector<T>,
    newContext: CoroutineContext
) {
    // Under the new context the operator collects straight into the given collector
    withContextUndispatched(newContext, collector) { flowCollect(it) }
}
