/*
 * Wraps one SessionScope action as a one-argument suspend lambda: kind 0 starts the worker, kind 1
 * processes its pending value, and any other kind finishes it. invoke receives a continuation,
 * builds a fresh instance bound to it with the same worker and kind, and runs that instance's body
 * at once with Unit as the resumed result.
 */
package unnamed;

public final class WorkerSuspendLambda extends SuspendBlock implements Callback {
  public final byte kind;
  public final SessionScope worker;

  public WorkerSuspendLambda(SessionScope bridgeWorker, ContinuationRef continuation, byte b) {
    super(1, continuation);
    this.kind = b;
    this.worker = bridgeWorker;
  }

  @Override
  public final Object invoke(Object obj) {
    byte b = this.kind;
    UnitValue unit = UnitValue.INSTANCE;
    SessionScope bridgeWorker = this.worker;
    ContinuationRef continuation = (ContinuationRef) obj;
    switch (b) {
      case 0:
        // Each call gets its own continuation-bound instance; the receiver itself is never run.
        new WorkerSuspendLambda(bridgeWorker, continuation, (byte) 0).invokeSuspend(unit);
        return unit;
      case 1:
        new WorkerSuspendLambda(bridgeWorker, continuation, (byte) 1).invokeSuspend(unit);
        return unit;
      default:
        new WorkerSuspendLambda(bridgeWorker, continuation, (byte) 2).invokeSuspend(unit);
        return unit;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    byte b = this.kind;
    UnitValue unit = UnitValue.INSTANCE;
    SessionScope bridgeWorker = this.worker;
    switch (b) {
      case 0:
        // Each branch passes the incoming result to throwOnFailure before acting on the worker,
        // then returns Unit.
        Primitives.throwOnFailure(obj);
        bridgeWorker.start();
        return unit;
      case 1:
        Primitives.throwOnFailure(obj);
        bridgeWorker.process(bridgeWorker.pending);
        return unit;
      default:
        Primitives.throwOnFailure(obj);
        bridgeWorker.finish();
        return unit;
    }
  }
}
