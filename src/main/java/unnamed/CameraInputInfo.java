/*
 * Immutable value describing a camera input: its size, crop rectangle, camera handle, rotation in
 * degrees and whether it is mirrored. equals, hashCode and toString cover all five fields, so two
 * instances with equal fields are interchangeable as map keys.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class CameraInputInfo {
    public final CameraHandle cameraInternal;
    public final Rect inputCropRect;
    public final Size inputSize;
    public final boolean mirroring;
    public final int rotationDegrees;

    public CameraInputInfo(Size size, Rect rect, CameraHandle cameraHandle, int i, boolean z) {
        // Only inputSize is checked for null. equals and hashCode call methods on inputCropRect,
        // so callers must pass a non-null rectangle for those to work.
        if (size != null) {
            this.inputSize = size;
            this.inputCropRect = rect;
            this.cameraInternal = cameraHandle;
            this.rotationDegrees = i;
            this.mirroring = z;
            return;
        }
        Preconditions2.reportNull("Null inputSize");
        // reportNull is expected to throw; if it returns, throw null still ends construction with
        // a NullPointerException.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraInputInfo) {
            CameraInputInfo cameraInputInfo = (CameraInputInfo) obj;
            if (this.inputSize.equals(cameraInputInfo.inputSize) && this.inputCropRect.equals(cameraInputInfo.inputCropRect)) {
                CameraHandle camera = this.cameraInternal;
                CameraHandle otherCamera = cameraInputInfo.cameraInternal;
                // cameraInternal may be null: two nulls compare equal, and otherwise the
                // comparison falls to the handle's own equals.
                if (camera != null ? camera.equals(otherCamera) : otherCamera == null) {
                    if (this.rotationDegrees == cameraInputInfo.rotationDegrees && this.mirroring == cameraInputInfo.mirroring) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and then multiplied by the prime 1000003. A null camera
        // adds 0, and the boolean uses Boolean's standard hash values 1231 and 1237. Any new field
        // must join both this and equals to keep them consistent.
        int hashCode = (this.inputCropRect.hashCode() ^ ((this.inputSize.hashCode() ^ 1000003) * 1000003)) * 1000003;
        CameraHandle camera = this.cameraInternal;
        return (((((hashCode ^ (camera == null ? 0 : camera.hashCode())) * 1000003) ^ this.rotationDegrees) * 1000003) ^ (this.mirroring ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CameraInputInfo{inputSize=");
        sb.append(this.inputSize);
        sb.append(", inputCropRect=");
        sb.append(this.inputCropRect);
        sb.append(", cameraInternal=");
        sb.append(this.cameraInternal);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", mirroring=");
        return CoreUtils.appendBool(sb, this.mirroring, "}");
    }
}
