/*
 * Hands out reusable items from a growable array, creating them lazily and counting how many are
 * in use. acquire and release change the array and the counts only under the pool's lock. They
 * then adjust the optional usage counter outside that lock, and release also resumes the
 * continuations the item detaches. getUsageFlow creates the counter on its first call, seeded with
 * the current in-use count, and later acquires and releases keep it current.
 */
package app.flow;

import java.util.Arrays;

import app.flow.StateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ObjectPool<S extends PoolItem<?>> {
    public S[] items;
    public int nextIndex;
    public CounterFlow counter;
    public int inUse;

    public abstract PoolItem[] createArray();
    public abstract S create();

    public final S acquire() {
        PoolItem[] arr;
        PoolItem result;
        CounterFlow counter;
        synchronized(this) {
            arr = items;
            // The array comes from createArray on first use and doubles once the in-use count
            // reaches its length, for example from 2 to 4 slots, so the scan below meets fresh
            // empty slots.
            if(arr == null)
                this.items = (S[]) (arr = createArray());
            else if(inUse >= arr.length)
                this.items = (S[]) (arr = Arrays.copyOf(arr, arr.length * 2));
            int idx = nextIndex;
            // Walk the slots from the last position, wrapping around, until one can be taken.
            do {
                result = arr[idx];
                if(result == null)
                    arr[idx] = (result = create());
                if(++idx >= arr.length) idx = 0;
            } while(!result.tryAcquire(this));
            nextIndex = idx;
            ++inUse;
            counter = this.counter;
        }
        if(counter != null) counter.adjustCount(1);
        return (S) result;
    }

    public final void release(S item) {
        CounterFlow counter;
        Continuation[] continuations;
        synchronized(this) {
            int inUseDeref = --inUse;
            counter = this.counter;
            // Once the last item is released, the next scan starts again from slot zero.
            if(inUseDeref == 0)
                nextIndex = 0;
            continuations = ((PoolItem) item).detachContinuations(this);
        }
        // Continuations are resumed after the lock is left, so the resumed code does not run while
        // holding it.
        for(Continuation continuation : continuations)
            if(continuation != null)
                continuation.resumeWith(Unit.INSTANCE);
        if(counter != null) counter.adjustCount(-1);
    }

    public final StateFlow<Integer> getUsageFlow() {
        CounterFlow counter;
        synchronized(this) {
            counter = this.counter;
            if(counter == null) {
                counter = new CounterFlow(inUse);
                this.counter = counter;
            }
        }
        return counter;
    }
}
