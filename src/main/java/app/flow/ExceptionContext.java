/*
 * A coroutine context that carries a throwable next to another context, and forwards plus, get,
 * fold and minusKey to that inner context. The throwable takes no part in lookups, so the result
 * of plus or minusKey is simply the inner context's result and no longer carries it.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
    public final Throwable exception;
    public final CoroutineContext context;

    public ExceptionContext(Throwable exception, CoroutineContext context) {
        this.exception = exception;
        this.context = context;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.context.plus(context);
    }

    @Override
    public final <E extends Element> E get(Key<E> key) {
        return this.context.get(key);
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final CoroutineContext minusKey(Key<?> key) {
        return this.context.minusKey(key);
    }
}
