/*
 * Holds the saved state of a suspended SuspendWorker.execute call. On resumption it stores the
 * result, flags its label and re-enters execute with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
  public Object result;
  public Object value;
  public ReturnState returnState;
  public int index;
  public int step;
  public int label;
  public final SuspendWorker owner;

  public SuspendingContinuation(SuspendWorker owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Stored before re-entry so that execute can read the resumed value from this object.
    this.result = result;
    // Marks the call as a resumption of the suspended work
    this.label |= Integer.MIN_VALUE;
    return this.owner.execute(null, null, this);
  }
}
