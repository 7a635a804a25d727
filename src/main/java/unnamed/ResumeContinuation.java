/*
 * Continuation for WorkspaceEventFilter.filter: on resume it stores the outcome, sets label's sign
 * bit, and calls filter again with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation extends ResumableBlock {
   public int label;
   public Object result;
   public final WorkspaceEventFilter owner;

   public ResumeContinuation(WorkspaceEventFilter owner, ResumeCallback completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.filter(null, this);
   }
}
