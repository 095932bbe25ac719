/*
 * Holds a context and two arrays of the same fixed length, one of values and one of continuations,
 * plus a count field.
 */
package app.concurrent;

import coroutines.ContextElement;

public final class ResultBuffer {
    public final ContextElement<Object>[] continuations;
    public final kotlin.coroutines.a_2 context;
    public int count;
    public final Object[] values;

    public ResultBuffer(kotlin.coroutines.a_2 context, int i) {
        super();
        this.context = context;
        this.values = new Object[i];
        this.continuations = new ContextElement[i];
    }
}
