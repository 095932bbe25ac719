/*
 * Coroutine bound to a channel that closes that channel when it ends, with the cause on
 * cancellation and with no cause on completion.
 */
package channel;

import app.internal.ChannelSymbols;

import kotlin.coroutines.CoroutineContext;

public final class ProducerCoroutine<E> extends AbstractCoroutine implements ProducerScope<E>
{
    @Override
    public final void handleCancellation(Throwable cause, boolean handled)
    {
        // When close returns false and handled is false, the cause goes to
        // ChannelSymbols.handleCoroutineException with this coroutine's context.
        if (!channel.close(cause) && !handled)
            ChannelSymbols.handleCoroutineException(context, cause);
    }

    @Override
    public final void closeOnCompletion(Object value)
    {
        SendChannel.DefaultImpls.close(channel, null, 1, null);
    }

    public ProducerCoroutine(CoroutineContext context, Channel channel)
    {
        super(context, channel);
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

}
