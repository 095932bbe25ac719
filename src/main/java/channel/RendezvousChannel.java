/*
 * Channel whose offer first tries the base path and, when that fails, queues the element as a
 * buffered send node unless it finds a receiver waiting. u takes one send node or an ArrayList of
 * them together with a Closed node: buffered elements go to the undelivered-element listener, and
 * other senders get resumeSendClosed.
 */
package channel;

import app.internal.ChannelSymbols;
import app.listener.LikeClickListener;
import app.types.Unit;

import java.util.ArrayList;

import kotlinx.coroutines.channels.AbstractChannel;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class RendezvousChannel<E> extends AbstractChannel<E> {
  @Override
  public final Object k(E element) {
    Object result;

    while (true) {
      // OFFER_SUCCESS ends the offer; any result other than OFFER_FAILED must be a Closed node,
      // which is checked after the loop.
      result = super.k(element);

      if (result == ChannelSymbols.OFFER_SUCCESS)
        return ChannelSymbols.OFFER_SUCCESS;

      if (result != ChannelSymbols.OFFER_FAILED)
        break;

      LockFreeLinkedListNode queue = p;
      BufferedSend.Element const_awaitingSend = new BufferedSend.Element<>(element);
      ReceiveOperation receiveOperation;

      // Either find a waiting receiver or append the element to the queue
      while (true) {
        LockFreeLinkedListNode poll = queue.s();

        // Any ReceiveOperation found ends the search, Closed included; otherwise l is tried with
        // the new node until it returns true.
        if (poll instanceof ReceiveOperation) {
          receiveOperation = (ReceiveOperation) poll;
          break;
        }

        if (poll.l(const_awaitingSend, queue)) {
          receiveOperation = null;
          break;
        }
      }

      // A queued node counts as success, and a Closed node is returned as it is; any other
      // receiver sends control back to super.k for another attempt with a fresh node.
      if (receiveOperation == null)
        return ChannelSymbols.OFFER_SUCCESS;

      if (receiveOperation instanceof Closed<?>)
        return receiveOperation;
    }

    if (!(result instanceof Closed<?>))
      throw new IllegalStateException("Invalid offerInternal result " + result);

    return result;
  }

  public RendezvousChannel(LikeClickListener<? super E, Unit> onUndeliveredElement) {
    super(onUndeliveredElement);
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
  public final boolean q() {
    return true;
  }

  @Override
  public final boolean r() {
    return true;
  }

  @Override
  public final void u(Object element, Closed<?> closed) {

    UndeliveredElementException exception = null;

    // A null element leaves nothing to do; otherwise it is either one Send or an ArrayList of
    // them.
    if (element != null) {
      if (!(element instanceof ArrayList<?>)) {
        Send send = (Send) element;

        if (send instanceof BufferedSend.Element) {
          LikeClickListener onUndeliveredElement = super.o;
          if (onUndeliveredElement != null)
            exception = OnUndeliveredElementKt.b(onUndeliveredElement, ((BufferedSend.Element) send).element, null);
        } else
          send.resumeSendClosed(closed);

      } else {
        // Walks the list from the last index down to 0, so three nodes are handled at 2, 1 and 0;
        // each call to b receives the exception gathered so far, and the result is thrown only
        // after every node is handled.
        for (int i = ((ArrayList) element).size() - 1; -1 < i; --i) {
          Send send = (Send) ((ArrayList) element).get(i);

          if (send instanceof BufferedSend.Element) {
            LikeClickListener onUndeliveredElement = super.o;

            if (onUndeliveredElement != null)
              exception = OnUndeliveredElementKt.b(onUndeliveredElement, ((BufferedSend.Element) send).element, exception);

          } else
            send.resumeSendClosed(closed);
        }
      }
    }

    if (exception != null)
      throw exception;
  }
}
