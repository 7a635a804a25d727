package unnamed;

/**
 * Continuation frame for ActionUtils.awaitResult; label keeps the resume point and result carries
 * the value handed back on resume.
 */
public final class SuspendResultHolder extends ContinuationImpl {
   public AwaitTarget target;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the continuation as resumed so awaitResult picks up from its saved state.
      this.label |= Integer.MIN_VALUE;
      return ActionUtils.awaitResult(null, this);
   }

   public SuspendResultHolder(Continuation completion) {
      super(completion);
   }
}
