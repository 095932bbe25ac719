package app.concurrent;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

/**
 * Fixed capacity i: values and continuations are parallel arrays sized once at construction.
 */
public final class ResultBuffer {
    public final ThreadContextElement<Object>[] continuations;
    public final CoroutineContext context;
    public int count;
    public final Object[] values;

    public ResultBuffer(CoroutineContext context, int i) {
        super();
        this.context = context;
        this.values = new Object[i];
        this.continuations = new ThreadContextElement[i];
    }
}
