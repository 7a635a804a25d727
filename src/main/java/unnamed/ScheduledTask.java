/*
 * An already completed future exposed as a ScheduledFuture. getDelay always returns zero, and
 * compareTo always returns -1 whatever it is compared with.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask extends CompletedFuture implements ScheduledFuture {
   public ScheduledTask(Object params, byte v) {
      super(params, v);
   }

   @Override
   public long getDelay(TimeUnit unit) {
      return 0L;
   }

   @Override
   public int compareTo(Object other) {
      return -1;
   }
}
