/*
 * Wraps a continuation so that it reports a chosen coroutine context while passing every resume
 * result, unchanged, to the wrapped continuation. It joins coroutine stack-frame walking by
 * exposing the wrapped continuation as its caller frame, and it gives no stack trace element of
 * its own.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContinuationWrapper<T> implements Continuation<T>, CoroutineStackFrame {
    public final Continuation<T> delegate;
    public final CoroutineContext context;

    public ContinuationWrapper(Continuation<? super T> continuation, CoroutineContext coroutineContext) {
        this.delegate = (Continuation<T>)continuation;
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object object) {
        this.delegate.resumeWith(object);
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        // Returns null when the wrapped continuation is not a stack frame, so the frame chain ends
        // at this wrapper.
        return (CoroutineStackFrame)(continuation instanceof CoroutineStackFrame ? continuation : null);
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
