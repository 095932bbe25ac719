/*
 * Adapts a SendChannel into a Collector, so that each emitted value is sent into the channel and
 * emitting suspends while send suspends.
 */
package app.flow;

import app.flow.Collector;

import channel.SendChannel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelCollector<T> implements Collector<T> {
    public final SendChannel<T> channel;

    public ChannelCollector(SendChannel<? super T> channel) {
        this.channel = (SendChannel<T>) channel;
    }

    @Override
    public final Object emit(T t, Continuation<? super Unit> continuation) {
        Object object = this.channel.send(t, continuation);
        // Returns the suspension marker when send suspends; any other result means the send
        // finished, and emit then reports Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
