/*
 * Joins Scope and SendChannel into one type and adds no members of its own.
 */
package channel;

import app.coroutines.Scope;

public interface ProducerScope<E> extends Scope, SendChannel<E>
{
}
