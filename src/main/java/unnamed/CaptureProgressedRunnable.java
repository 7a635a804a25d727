/*
 * Packages one camera2 capture-progressed event (session, request and partial result) and, when
 * run, hands it to the callback stored in listenerHolder. The byte kind is kept, but every value
 * of it leads to the same onCaptureProgressed call.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public final class CaptureProgressedRunnable implements Runnable {
    /**
     * Chooses a switch branch in run; 0 and any other value forward in the same way.
     */
    public final byte callbackKind;
    public final CaptureCallbackHolder listenerHolder;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult result;

    public CaptureProgressedRunnable(CaptureCallbackHolder listenerHolder, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult, byte b) {
        this.callbackKind = b;
        this.listenerHolder = listenerHolder;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.result = captureResult;
    }

    @Override
    public final void run() {
        byte b = this.callbackKind;
        CaptureResult captureResult = this.result;
        CaptureRequest captureRequest = this.request;
        CameraCaptureSession cameraCaptureSession = this.session;
        CaptureCallbackHolder holder = this.listenerHolder;
        // The fields are copied to locals first; holder.callback must be non-null by the time run
        // executes, or the call throws NullPointerException.
        switch (b) {
            case 0:
                holder.callback.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
                return;
            default:
                holder.callback.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
                return;
        }
    }
}
