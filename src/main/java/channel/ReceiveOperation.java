/*
 * A receiver that takes a value in two calls, tryResumeReceive and then completeResumeReceive, and
 * reports a result afterwards.
 */
package channel;

import app.concurrent.Bracketed;

public interface ReceiveOperation<E>
{
    Bracketed tryResumeReceive(Object value);

    void completeResumeReceive(E token);

    Object getResult();
}
