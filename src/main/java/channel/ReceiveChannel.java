/*
 * Receiving side of a channel: cancel it with a cause, iterate over it, or receive one result
 * through a continuation.
 */
package channel;

import java.util.concurrent.CancellationException;

import app.continuation.Continuation;

public interface ReceiveChannel<E>
{
    void cancel(CancellationException cause);

    ChannelIterator<E> iterator();

    Object receiveCatching(Continuation<? super ChannelResult<? extends E>> continuation);

}
