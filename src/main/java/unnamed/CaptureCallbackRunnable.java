/*
 * Runs one camera capture-session callback later, on whatever executor it is posted to, by holding
 * the session, request, frame number and timestamp. When run, kind 0 forwards them to the
 * wrapper's delegate as a capture-started event, and any other kind forwards them as a
 * readout-started event.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureCallbackRunnable implements Runnable {
  /**
   * Chooses the event: 0 means capture started, and every other value means readout started.
   */
  public final byte kind;
  public final CameraCaptureSession session;
  public final CaptureRequest request;
  public final long frameNumber;
  public final long timestamp;
  public final CaptureCallbackWrapper callback;

  public CaptureCallbackRunnable(
      CaptureCallbackWrapper wrapper, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest,
      long frameNumber, long timestamp, byte kind) {
    this.kind = kind;
    this.callback = wrapper;
    this.session = cameraCaptureSession;
    this.request = captureRequest;
    this.frameNumber = frameNumber;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        CaptureCallbackWrapper startWrapper = this.callback;
        startWrapper.delegate.onCaptureStarted(
            this.session, this.request, this.frameNumber, this.timestamp);
        break;
      default:
        CaptureCallbackWrapper readoutWrapper = this.callback;
        readoutWrapper.delegate.onReadoutStarted(
            this.session, this.request, this.frameNumber, this.timestamp);
        break;
    }
  }
}
