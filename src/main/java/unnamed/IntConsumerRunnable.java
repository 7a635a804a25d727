/*
 * Defers one call: run passes the stored int to the stored IntConsumer. Case 1 and every other
 * kind make the same accept call, so kind does not change the result.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerRunnable implements Runnable {
   public final byte kind;
   public final IntConsumer consumer;
   public final int value;

   public IntConsumerRunnable(IntConsumer consumer, int value, byte kind) {
      this.kind = kind;
      this.consumer = consumer;
      this.value = value;
   }

   @Override
   public void run() {
      switch (this.kind) {
         default:
            this.consumer.accept(this.value);
            break;
         case 1:
            this.consumer.accept(this.value);
      }
   }
}
