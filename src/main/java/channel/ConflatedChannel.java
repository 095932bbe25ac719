/*
 * Channel that buffers at most one element in value: k either hands the element straight to a
 * waiting receiver or overwrites the buffered one, and v takes the buffered element and leaves
 * EMPTY behind. Every method that touches value holds lock, and the o override also holds it
 * around the superclass call. An overwritten or cleared element goes to the undelivered-element
 * listener, and any exception from that listener is thrown only after the state change is done.
 */
package channel;

import app.internal.ChannelSymbols;
import app.listener.LikeClickListener;
import app.types.Unit;

import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.channels.AbstractChannel;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class ConflatedChannel<E> extends AbstractChannel<E> {
  public final ReentrantLock lock = new ReentrantLock();

  /**
   * Holds either the one buffered element or the EMPTY sentinel, and is read or written only while
   * lock is held.
   */
  public Object value = ChannelSymbols.EMPTY;

  @Override
  public final Object k(E element) {
    ReceiveOperation<E> receive;
    lock.lock();

    try {
      Closed<?> result = e();
      if (result != null)
        return result;

      receive = null;

      // Receivers are searched only when nothing is buffered; if a value is already present, the
      // loop is skipped and the new element replaces it.
      if (value == ChannelSymbols.EMPTY) {
        do {
          // A null from l ends the search, and a Closed node ends the offer with that node as the
          // result; a receiver whose tryResumeReceive returns null is skipped and the next one is
          // tried.
          receive = l();
          if (receive == null)
            break;

          if (receive instanceof Closed<?>)
            return receive;
        } while (receive.tryResumeReceive(element) == null);
      }

      if (receive == null) {
        UndeliveredElementException undeliveredElementException = null;

        if (value != ChannelSymbols.EMPTY) {
          LikeClickListener<E, Unit> onUndeliveredElement = super.o;

          if (onUndeliveredElement != null)
            undeliveredElementException = OnUndeliveredElementKt.b(onUndeliveredElement, value, null);
        }

        // The new element is stored before the exception is thrown, so a failing listener does not
        // lose it: with A buffered, offering B hands A to the listener and leaves B in value.
        this.value = element;

        if (undeliveredElementException != null)
          throw undeliveredElementException;

        return ChannelSymbols.OFFER_SUCCESS;
      }

    } finally {
      lock.unlock();
    }

    // A waiting receiver takes the element directly; it is resumed outside the lock.
    receive.completeResumeReceive(element);

    Object result1 = receive.getResult();

    return result1;
  }

  @Override
  public final void t(boolean cause) {
    UndeliveredElementException exception;
    lock.lock();

    try {
      Object value = this.value;
      exception = null;

      if (value != ChannelSymbols.EMPTY) {
        LikeClickListener<E, Unit> onUndeliveredElement = super.o;

        if (onUndeliveredElement != null)
          exception = OnUndeliveredElementKt.b(onUndeliveredElement, value, null);
      }

      this.value = ChannelSymbols.EMPTY;

    } finally {
      lock.unlock();
    }

    // The base step runs before the listener exception is rethrown, so a failing listener cannot
    // skip it.
    super.t(cause);

    if (exception != null)
      throw exception;
  }

  public ConflatedChannel(LikeClickListener<? super E, Unit> likeClickListener) {
    super(likeClickListener);
  }

  @Override
  public final String c() {
    lock.lock();
    try {
      return "(value=" + this.value + ")";
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final boolean h() {
    return false;
  }

  @Override
  public final boolean j() {
    return false;
  }

  @Override
  public final boolean o(Receive<? super E> receive) {
    lock.lock();
    try {
      return super.o(receive);
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final boolean q() {
    return false;
  }

  @Override
  public final boolean r() {
    lock.lock();
    try {
      return this.value == ChannelSymbols.EMPTY;
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final Object v() {
    lock.lock();
    Object value1;
    try {
      value1 = value;
      // With nothing buffered, this returns the close marker if the channel is closed, and
      // POLL_FAILED otherwise.
      if (value1 == ChannelSymbols.EMPTY) {
        Object closed = e();
        return closed == null ? ChannelSymbols.POLL_FAILED : closed;
      }

      value = ChannelSymbols.EMPTY;
    } finally {
      lock.unlock();
    }
    return value1;
  }
}
