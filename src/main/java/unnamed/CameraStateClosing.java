/*
 * A closing camera state that carries an optional error; equality compares only that error, so two
 * closing states with equal errors, or with no error, are equal.
 */
package unnamed;

public final class CameraStateClosing extends CameraState {
    public final CameraError cameraErrorCode;

    public CameraStateClosing(CameraError cameraErrorCode) {
        super();
        this.cameraErrorCode = cameraErrorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CameraStateClosing)) {
            return false;
        }
        if(!ObjectUtils.areEqual(this.cameraErrorCode, ((CameraStateClosing)other).cameraErrorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CameraError error = this.cameraErrorCode;
        if(error == null) {
            return 0;
        }
        // A null error hashes to 0; otherwise only error.code feeds the hash.
        return Integer.hashCode(error.code);
    }

    @Override
    public final String toString() {
        return "CameraStateClosing(cameraErrorCode=" + this.cameraErrorCode + ")";
    }
}
