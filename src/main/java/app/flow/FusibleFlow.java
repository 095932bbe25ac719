/*
 * A flow that can take in a requested context, buffer capacity and overflow policy, returning the
 * flow that results.
 */
package app.flow;

import app.flow.FlowCollector;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public interface FusibleFlow<T> extends FlowCollector<T> {
    FlowCollector<T> fuse(CoroutineContext coroutineContext, int bufferCapacity, BufferOverflow bufferOverflow);
}
