/*
 * A channel-flow operator that collects its upstream flow straight into the downstream collector,
 * adding no transformation. Fusing with a new context, buffer capacity or overflow policy builds a
 * fresh instance over the same upstream. Dropping channel operators hands back the bare upstream.
 */
package app.flow;

import app.flow.Collector;
import app.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class FlowFusion<T> extends ChannelFlowOperator<T, T> {
    public FlowFusion(FlowCollector upstream, int n, BufferOverflow overflow) {
        // Starts with the empty context, so no context change applies unless a later fusion
        // supplies one.
        super(upstream, EmptyCoroutineContext.INSTANCE, n, overflow);
    }

    public FlowFusion(FlowCollector<? extends T> upstream, CoroutineContext context, int n, BufferOverflow overflow) {
        super(upstream, context, n, overflow);
    }

    @Override
    public final ChannelFlow<T> create(CoroutineContext context, int n, BufferOverflow overflow) {
        return new FlowFusion<>(flow, context, n, overflow);
    }

    @Override
    public final FlowCollector<T> dropChannelOperators() {
        return flow;
    }

    @Override
    public final Object flowCollect(Collector<? super T> collector, Continuation<? super Unit> continuation) {
        Object result = flow.collect(collector, continuation);
        // Passes the suspension marker up so the caller suspends; otherwise collection has run to
        // completion and Unit is returned.
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
