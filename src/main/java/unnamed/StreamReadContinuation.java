/*
 * Continuation frame for the owner's readStream routine. It keeps the open stream and owner across
 * suspension points. On resume it stores the result, sets the top bit of label and re-enters
 * readStream with this frame.
 */
package unnamed;

import java.io.FileInputStream;

public final class StreamReadContinuation extends ContinuationFrame {

  public final ViewModelState receiver;

  public int label;

  public FileInputStream input;

  public ViewModelState owner;

  public Object result;

  public StreamReadContinuation(ViewModelState viewModelState, ContinuationFrame continuationFrame) {
    super(continuationFrame);
    this.receiver = viewModelState;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    this.label |= Integer.MIN_VALUE;
    return this.receiver.readStream(this);
  }
}
