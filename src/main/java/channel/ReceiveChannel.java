package channel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ChannelResult;

/**
 * Receiving side of a channel. receiveCatching takes the continuation it may resume later.
 */
public interface ReceiveChannel<E>
{
    void cancel(CancellationException cause);

    ChannelIterator<E> iterator();

    Object receiveCatching(Continuation<? super ChannelResult<? extends E>> continuation);

}
