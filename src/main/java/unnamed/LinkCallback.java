/*
 * mode selects the behaviour. With 0, the argument is passed as an AnswerSet to addAnswers along
 * with the stored items, and that result is returned. With any other value, the argument is
 * ignored, release is called on each item, and UnitValue.INSTANCE is returned.
 */
package unnamed;

import com.privinix.mobile.protocol.HostLinkKt;

import java.util.List;

public final class LinkCallback implements Callback {
  public final byte mode;
  public final List items;

  public LinkCallback(List items, byte mode) {
    this.mode = mode;
    this.items = items;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (mode) {
      case 0:
        return HostLinkKt.addAnswers(items, (AnswerSet) p1);
      default:
        {
          Throwable it = (Throwable) p1;
          for (Releasable item : (List<Releasable>) items) {
            item.release();
          }
          return UnitValue.INSTANCE;
        }
    }
  }
}
