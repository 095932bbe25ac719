/*
 * A slot in an ObjectPool: it decides whether the pool may take it, and on release it returns
 * continuations to resume.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class PoolItem<F> {
    public abstract boolean tryAcquire(F pool);

    public abstract Continuation<Unit>[] detachContinuations(F pool);
}
