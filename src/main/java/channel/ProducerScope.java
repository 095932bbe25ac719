package channel;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope that can also send to its channel.
 */
public interface ProducerScope<E> extends CoroutineScope, SendChannel<E>
{
}
