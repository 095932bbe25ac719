/*
 * Sender node that also carries an undelivered-element listener and runs that listener on its
 * element when x reports true.
 */
package channel;

import app.coroutines.CancellableContinuation;
import app.internal.ChannelSymbols;
import app.listener.LikeClickListener;
import app.types.Unit;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class SendElementWithUndeliveredHandler<E> extends SendElement<E>
{
    public final LikeClickListener<E, Unit> onUndeliveredElement;

    @Override
    public final void callUndeliveredElement()
    {
        LikeClickListener<E, Unit> listener = onUndeliveredElement;
        E element = super.element;
        CancellableContinuation<Unit> unit = super.cont;
        CoroutineContext context = unit.getContext();
        // An exception from the listener is not thrown here but passed to
        // ChannelSymbols.handleCoroutineException with the sender continuation's context.
        UndeliveredElementException e = OnUndeliveredElementKt.b(listener, element, null);
        if (e != null)
            ChannelSymbols.handleCoroutineException(context, e);
    }

    public SendElementWithUndeliveredHandler(E element, CancellableContinuation<? super Unit> cont, LikeClickListener<? super E, Unit> onUndeliveredElement)
    {
        super(element, cont);
        // Cast so that the listener can be called with E.
        this.onUndeliveredElement = (LikeClickListener<E, Unit>) onUndeliveredElement;
    }

    @Override
    public final boolean x() {
        // The listener runs only after the superclass x returns true, and then true is returned; a
        // false result skips the listener.
        if (!super.x()) {
            return false;
        } else {
            this.callUndeliveredElement();
            return true;
        }
    }
}
