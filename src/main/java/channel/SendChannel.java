package channel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SendChannel<E>
{
    boolean close(Throwable cause);

    Object send(E element, Continuation<? super Unit> continuation);

    boolean offer(E element);

    final class DefaultImpls
    {
        /**
         * cause, type and object are all ignored. The channel is always closed with a null cause.
         */
        public static boolean close(SendChannel $this, Throwable cause, int type, Object object)
        {
            return $this.close(null);
        }
    }
}
