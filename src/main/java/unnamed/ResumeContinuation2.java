/*
 * When resumed, this continuation records the result and sets the top bit of state while keeping
 * its lower bits. It then re-enters owner.execute with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends SuspendContinuation {
  public ResumeCallback callback;
  public JobHandle job;
  public Object result;
  public int state;
  public final ResumableOperation owner;

  public ResumeContinuation2(ResumableOperation owner, SuspendContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.owner.execute(this);
  }
}
