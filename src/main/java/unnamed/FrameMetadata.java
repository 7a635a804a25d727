/*
 * Wraps a camera2 CaptureResult together with the id of the camera that produced it and answers
 * typed lookups through get. toString reports the escaped camera id and the result's frame number.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class FrameMetadata implements Codec, FrameSource {
    public final String cameraId;
    public final CaptureResult result;

    /**
     * Both arguments must be non-null: getClass() throws NullPointerException on null before
     * either field is assigned.
     */
    public FrameMetadata(CaptureResult captureResult, String str) {
        captureResult.getClass();
        str.getClass();
        this.result = captureResult;
        this.cameraId = str;
    }

    @Override
    public final Object get(TypeKey type) {
        // The CaptureResult key always matches the stored result, whatever its concrete subtype.
        if (type.equals(TypeUtil.toKClass(CaptureResult.class))) {
            CaptureResult result = this.result;
            result.getClass();
            return result;
        }
        // The TotalCaptureResult key returns the same stored result when it is a TotalCaptureResult. Any other type gets null.
        if (type.equals(TypeUtil.toKClass(TotalCaptureResult.class)) && this.result instanceof TotalCaptureResult) {
            return this.result;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "FrameMetadata(camera: " + PipeEntry.escape(this.cameraId) + ", frameNumber: " + this.result.getFrameNumber() + ")";
    }
}
