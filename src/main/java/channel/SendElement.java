/*
 * Sender node that carries one element and the suspended sender's continuation, resuming that
 * continuation with Unit on success or with the close cause on failure.
 */
package channel;

import app.concurrent.Bracketed;
import app.coroutines.CancellableContinuation;
import app.coroutines.ViewBindings;
import app.internal.ChannelSymbols;
import app.result.ResultKt;
import app.types.Unit;

public class SendElement<E> extends Send
{

    public final E element;
    public final CancellableContinuation<Unit> cont;


    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '@' + ViewBindings.identityHashHex(this) + '(' + this.element + ')';
    }

    public SendElement(E element, CancellableContinuation<? super Unit> continuation) {
        this.element = element;
        // The unchecked cast lets a continuation typed for any supertype of Unit be stored as one
        // for Unit.
        this.cont = (CancellableContinuation<Unit>) continuation;
    }

    @Override
    public final void completeResumeSend() {
      cont.completeResume();
    }

    @Override
    public final E getPollResult() {
        return this.element;
    }

    @Override
    public final void resumeSendClosed(Closed<?> closed) {

        Throwable closeCause = closed.getCloseCause();
        cont.resumeWith(ResultKt.createFailure(closeCause));
    }

    @Override
    public final Bracketed tryResumeSend()
    {
      // Maps a non-null result from tryResume to RESUME_TOKEN, and a null result to null.
      return cont.tryResume(Unit.INSTANCE,null) == null ? null : ChannelSymbols.RESUME_TOKEN;
    }
}
