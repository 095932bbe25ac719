package app.flow2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Discards every value and never suspends, always returning Unit.
 */
public final class NopCollector implements FlowCollector<Object> {
    public static final NopCollector INSTANCE = new NopCollector();

    @Override
    public final Object emit(Object o, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
