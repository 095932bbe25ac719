/*
 * Base for receiver nodes kept in a lock-free linked list; getResult always reports OFFER_SUCCESS,
 * and unless a subclass overrides createUndeliveredHandler, no undelivered-element handler is
 * supplied.
 */
package channel;

import app.internal.ChannelSymbols;
import app.listener.LikeClickListener;
import app.types.Unit;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class Receive<E> extends LockFreeLinkedListNode implements ReceiveOperation<E>
{
    @Override
    public final Object getResult() {
        return ChannelSymbols.OFFER_SUCCESS;
    }

    public abstract void resumeWithClose(Closed<?> closed);

    public LikeClickListener<Throwable, Unit> createUndeliveredHandler(E value) {
        return null;
    }
}
