/*
 * Pairs an optional camera state with an optional error code as an immutable value with field-wise
 * equality, hashing and text form. The constructor's flag bits can force either field to null.
 */
package unnamed;

public final class OpenCameraResult {
    public final ConnectionSettings cameraState;
    public final ErrorCode errorCode;

    // Bit 0 and bit 1 of i select the default (null) for the matching argument.
    public OpenCameraResult(ConnectionSettings connectionSettings, ErrorCode errorCode, int i) {
        connectionSettings = (i & 1) != 0 ? null : connectionSettings;
        // For example, i = 3 nulls both fields whatever the arguments are.
        errorCode = (i & 2) != 0 ? null : errorCode;
        this.cameraState = connectionSettings;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenCameraResult)) {
            return false;
        }
        OpenCameraResult openCameraResult = (OpenCameraResult) obj;
        return ObjectUtils.areEqual(this.cameraState, openCameraResult.cameraState) && ObjectUtils.areEqual(this.errorCode, openCameraResult.errorCode);
    }

    @Override
    public final int hashCode() {
        ConnectionSettings connectionSettings = this.cameraState;
        int iHashCode = (connectionSettings == null ? 0 : connectionSettings.hashCode()) * 31;
        ErrorCode errorCode = this.errorCode;
        // The error is hashed by its integer code, so a null error contributes 0, the same as a
        // non-null error whose code is 0.
        return Integer.hashCode(errorCode != null ? errorCode.code : 0) + iHashCode;
    }

    @Override
    public final String toString() {
        return "OpenCameraResult(cameraState=" + this.cameraState + ", errorCode=" + this.errorCode + ')';
    }
}
