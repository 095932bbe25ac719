/*
 * A shared continuation with an empty coroutine context that ignores whatever result it is resumed
 * with, for calls that need a continuation but not its outcome.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final EmptyCoroutineContext EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;

    @Override
    public final CoroutineContext getContext() {
        return EMPTY_CONTEXT;
    }

    @Override
    public final void resumeWith(Object o) {
    }
}
