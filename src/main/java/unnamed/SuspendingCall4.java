/*
 * Continuation frame for TransformingFlow.collect: it stores the resumed result, sets the top bit
 * of label, and calls collect again with a null collector and itself so the call can carry on.
 */
package unnamed;

public final class SuspendingCall4
    extends ContinuationFrame {

  public final TransformingFlow this$0;
  public FlowCollector2 L$0;
  public RefHolder L$1;
  public int label;
  public Object result;
  public int I$0;

  public SuspendingCall4(
      TransformingFlow transformingFlow,
      ContinuationHandle continuation) {
    super(continuation);
    this.this$0 = transformingFlow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.collect(null, this);
  }
}
