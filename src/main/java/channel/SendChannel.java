/*
 * Sending side of a channel: close it, send through a continuation, or offer without one.
 */
package channel;

import app.continuation.Continuation;
import app.types.Unit;

public interface SendChannel<E>
{
    boolean close(Throwable cause);

    Object send(E element, Continuation<? super Unit> continuation);

    Object offer(E element);

    final class DefaultImpls
    {
        public static boolean close(SendChannel $this, Throwable cause, int type, Object object)
        {
            // Always passes null as the cause; the cause, type and object arguments are not read.
            return $this.close(null);
        }
    }
}
