/*
 * Suspension frame for collector.run that keeps its locals in fields between suspensions;
 * invokeSuspend stores the result, sets the sign bit of label and re-enters run with this frame.
 */
package unnamed;

import java.util.List;

public final class SuspendState extends ContinuationImpl {

  public Object result;
  public int label;
  public final SwitchMapCollector collector;
  public SerializableInt scope;
  public DualCallbackHolder store;
  public List keys;
  public List items;
  public DualCallbackHolder flow;
  public int count;
  public int index;

  public SuspendState(SwitchMapCollector switchMapCollector, Continuation continuation) {
    super(continuation);
    this.collector = switchMapCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.collector.run(null, 0, null, this);
  }
}
