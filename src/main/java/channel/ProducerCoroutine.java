package channel;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;

public final class ProducerCoroutine<E> extends ChannelCoroutine<E> implements ProducerScope<E>
{
    @Override
    public final void onCancelled(Throwable cause, boolean handled)
    {
        // The cause goes to the context's exception handler only when close returns false and the
        // cause was not already handled.
        if (!get_channel().close(cause) && !handled)
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
    }

    @Override
    public final void onCompleted(Unit value)
    {
        // Normal completion closes the channel with no cause.
        SendChannel.DefaultImpls.close(this, null, 1, null);
    }

    public ProducerCoroutine(CoroutineContext context, Channel channel)
    {
        super(context, channel, true, true);
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

}
