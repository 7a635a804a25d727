/*
 * Runs one connect attempt and passes its outcome to the owning RetryingConnectCall. A successful
 * getFuture result or a caught failure both become a ConnectResult, which is queued only while the
 * registry still lists the task as pending.
 */
package unnamed;

public final class ScheduledTaskRun extends DelayedTask {

   public final RetryingConnectCall registry;
   public final Handle2 task;

   public ScheduledTaskRun(String s, Handle2 task, RetryingConnectCall registry) {
      super(s, true);
      this.task = task;
      this.registry = registry;
   }

   @Override
   public final long runOnce() {
      try {
         Handle2 task = this.task;
         ConnectResult result;
         // Any throwable from getFuture is caught here and turned into a ConnectResult with code 2
         // and the failure, so the queue also receives failed attempts.
         try {
            result = task.getFuture();
         }
         catch(Throwable failure) {
            result = new ConnectResult(task, failure, 2);
         }
         RetryingConnectCall registry = this.registry;
         // A task no longer in pendingAttempts has its result dropped without being queued.
         if(registry.pendingAttempts.contains(task)) {
            registry.completedQueue.put(result);
         }
         // Every run that gets this far returns -1, whether the attempt succeeded or failed.
         return -1L;
      }
      catch(Throwable thrown) {
         // Errors from the queue put or the registry lookup leave through rethrow, keeping their
         // own type without being wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the throwable is thrown as it is; the
      // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
      // the path end.
      throw (T) thrown;
   }
}
