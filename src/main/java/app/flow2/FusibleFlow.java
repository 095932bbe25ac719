package app.flow2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

/**
 * A flow that can return a copy of itself with another context, buffer capacity and overflow
 * policy.
 */
public interface FusibleFlow<T> extends Flow<T> {
    Flow<T> fuse(CoroutineContext coroutineContext, int bufferCapacity, BufferOverflow bufferOverflow);
}
