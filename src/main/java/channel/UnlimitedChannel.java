/*
 * Channel that adds no state of its own and answers true to each of the four boolean hooks h, j, q
 * and r, leaving sending and receiving to AbstractChannel.
 */
package channel;

import app.listener.LikeClickListener;
import app.types.Unit;

import kotlinx.coroutines.channels.AbstractChannel;

public final class UnlimitedChannel<E> extends AbstractChannel<E> {
  public UnlimitedChannel(LikeClickListener<? super E, Unit> onUndeliveredElement) {
    super(onUndeliveredElement);
  }

  @Override
  public final boolean h() {
    return true;
  }

  @Override
  public final boolean j() {
    return true;
  }

  @Override
  public final boolean q() {
    return true;
  }

  @Override
  public final boolean r() {
    return true;
  }
}
