/*
 * A shared flow that replays only its latest integer, used as a running count that is read and
 * adjusted under the flow's own lock.
 */
package app.flow;

import app.flow.StateFlow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class CounterFlow extends SharedFlowImpl<Integer> implements StateFlow {
    public CounterFlow(int i) {
        // A replay of one with an unbounded buffer and DROP_OLDEST lets tryEmit go through without
        // waiting on subscribers. The constructor emits the starting count so that getValue has a
        // value from the first call.
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(i);
    }


    // Adds the difference to the current count while holding this flow's lock.
    public final boolean adjustCount(int countDiff) {
        synchronized (this) {
            return tryEmit(((Number) getLastReplayedLocked()).intValue() + countDiff);
        }

    }

    @Override
    public final Object getValue() {
        synchronized (this) {
            return ((Number) getLastReplayedLocked()).intValue();
        }
    }
}
