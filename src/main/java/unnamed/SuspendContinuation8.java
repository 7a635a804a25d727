/*
 * Suspension frame for SuspendingSource.await. On resume it stores the result, sets the label's
 * sign bit, and calls owner.await again with a null first argument and this frame.
 */
package unnamed;

public final class SuspendContinuation8 extends CoroutineFrame {

   public Object result;
   public int label;
   public final SuspendingSource owner;

   public SuspendContinuation8(SuspendingSource owner, CoroutineCallback continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the frame as resumed before re-entering the owner
      this.label |= Integer.MIN_VALUE;
      return this.owner.await(null, this);
   }
}
