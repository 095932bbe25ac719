/*
 * A shared collector that drops each value and completes at once, for collecting a flow only for
 * its side effects.
 */
package app.flow;

import app.flow.Collector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NopCollector implements Collector<Object> {
    public static final NopCollector INSTANCE = new NopCollector();

    @Override
    public final Object emit(Object o, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
