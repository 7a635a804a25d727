/*
 * Runnable that delivers a capture-sequence-completed event, with its frame number, to a listener
 * on whichever thread runs it. Kind 0 calls the camera2 CaptureCallback inside a
 * CaptureCallbackHolder with a CameraCaptureSession. Any other kind calls Listener2 with a
 * Session.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSequenceCompletedTask implements Runnable {
    public final byte kind;
    public final Object callbackHolder;
    public final Object session;
    public final long frameNumber;

    public CaptureSequenceCompletedTask(byte kind, long frameNumber, Object callbackHolder, Object session) {
        this.kind = kind;
        this.callbackHolder = callbackHolder;
        this.session = session;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        long frameNumber = this.frameNumber;
        Object session = this.session;
        Object callbackHolder = this.callbackHolder;
        switch (kind) {
            case 0:
                ((CaptureCallbackHolder) callbackHolder).callback.onCaptureSequenceCompleted((CameraCaptureSession) session, -1, frameNumber);
                return;
            default:
                ((Listener2) callbackHolder).onSequenceCompleted((Session) session, frameNumber);
                return;
        }
    }
}
