/*
 * Composable body that runs StateFactory.timedTask with a stored task and timeout.
 */
package unnamed;

public final class TimedTaskInvoker implements BinaryFunction {
   public final FloatSupplier task;
   public final long timeoutMillis;

   public TimedTaskInvoker(FloatSupplier task, long timeoutMillis, int mask) {
      this.task = task;
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      FloatSupplier task = this.task;
      // Flags are rebuilt from a constant 1 on each call, and the changed argument passed in is
      // ignored.
      int flags = RecomposeFlags.updateChangedFlags(1);
      StateFactory.timedTask(task, this.timeoutMillis, (Composer) composer, flags);
      return Unit.INSTANCE;
   }
}
