/*
 * Sender node for a lock-free linked list; callUndeliveredElement does nothing unless a subclass
 * overrides it.
 */
package channel;

import app.concurrent.Bracketed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class Send extends LockFreeLinkedListNode
{
    public void callUndeliveredElement() {
    }

    public abstract Object getPollResult();

    public abstract Bracketed tryResumeSend();

    public abstract void completeResumeSend();


    public abstract void resumeSendClosed(Closed<?> closed);
}
