/*
 * Immutable record of a closed camera. It holds the camera id, the close reason, an optional retry
 * count, the retry, open, active and closing durations, an exception and an error code. Equality
 * and hashing cover every field, and the text form uses labels prefixed with "camera".
 */
package unnamed;

public final class CameraStateClosed extends CameraState
{
    public final String cameraId;
    public final ClosedReason closedReason;
    public final Integer retryCount;
    public final Nanos retryDurationNs;
    public final Throwable exception;
    public final Nanos openDurationNs;
    public final Nanos activeDurationNs;
    public final Nanos closingDurationNs;
    public final CameraErrorCode errorCode;
    
    public CameraStateClosed(final String cameraId, final ClosedReason closedReason, final Integer retryCount, final Nanos retryDurationNs, final Throwable exception, final Nanos openDurationNs, final Nanos activeDurationNs, final Nanos closingDurationNs, final CameraErrorCode errorCode) {
        // Throws NullPointerException when cameraId is null. Every other argument may be null,
        // although hashCode also dereferences closedReason without a check.
        cameraId.getClass();
        this.cameraId = cameraId;
        this.closedReason = closedReason;
        this.retryCount = retryCount;
        this.retryDurationNs = retryDurationNs;
        this.exception = exception;
        this.openDurationNs = openDurationNs;
        this.activeDurationNs = activeDurationNs;
        this.closingDurationNs = closingDurationNs;
        this.errorCode = errorCode;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // The same reference is equal at once. Otherwise the other object must be a
        // CameraStateClosed whose closedReason is the same reference and whose other fields match
        // through ObjectUtils.areEqual.
        if (this != o) {
            if (o instanceof CameraStateClosed) {
                final CameraStateClosed cameraStateClosed = (CameraStateClosed)o;
                if (ObjectUtils.areEqual(this.cameraId, cameraStateClosed.cameraId) && this.closedReason == cameraStateClosed.closedReason && ObjectUtils.areEqual(this.retryCount, cameraStateClosed.retryCount) && ObjectUtils.areEqual(this.retryDurationNs, cameraStateClosed.retryDurationNs) && ObjectUtils.areEqual(this.exception, cameraStateClosed.exception) && ObjectUtils.areEqual(this.openDurationNs, cameraStateClosed.openDurationNs) && ObjectUtils.areEqual(this.activeDurationNs, cameraStateClosed.activeDurationNs) && ObjectUtils.areEqual(this.closingDurationNs, cameraStateClosed.closingDurationNs) && ObjectUtils.areEqual(this.errorCode, cameraStateClosed.errorCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // cameraId and closedReason are hashed without null checks. Each nullable field adds 0
        // when it is absent.
        int hashCode = this.cameraId.hashCode();
        final int hashCode2 = this.closedReason.hashCode();
        final Integer retryCount = this.retryCount;
        int hashCode3 = 0;
        int hashCode4;
        if (retryCount == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = retryCount.hashCode();
        }
        final Nanos retryDurationNs = this.retryDurationNs;
        int hashCode5;
        if (retryDurationNs == null) {
            hashCode5 = 0;
        }
        else {
            // Durations hash by their raw long value rather than through Nanos.hashCode. errorCode
            // below hashes its int value in the same way.
            hashCode5 = Long.hashCode(retryDurationNs.value);
        }
        final Throwable exception = this.exception;
        int hashCode6;
        if (exception == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = exception.hashCode();
        }
        final Nanos openDurationNs = this.openDurationNs;
        int hashCode7;
        if (openDurationNs == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = Long.hashCode(openDurationNs.value);
        }
        final Nanos activeDurationNs = this.activeDurationNs;
        int hashCode8;
        if (activeDurationNs == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = Long.hashCode(activeDurationNs.value);
        }
        final Nanos closingDurationNs = this.closingDurationNs;
        int hashCode9;
        if (closingDurationNs == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = Long.hashCode(closingDurationNs.value);
        }
        final CameraErrorCode errorCode = this.errorCode;
        if (errorCode != null) {
            hashCode3 = Integer.hashCode(errorCode.value);
        }
        // The fields fold in declaration order with multiplier 31. If only the cameraId hash h and
        // the reason hash r are set, the result is (h*31 + r) multiplied by 31 seven more times,
        // wrapping as int arithmetic does.
        return (((((((hashCode * 31 + hashCode2) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode3;
    }
    
    @Override
    public final String toString() {
        // Labels differ from the field names; for example, closedReason prints as
        // cameraClosedReason. The id goes through PipeEntry.describe, while the other fields print
        // through their own toString or as null.
        return "CameraStateClosed(cameraId=" + PipeEntry.describe(this.cameraId) + ", cameraClosedReason=" + this.closedReason + ", cameraRetryCount=" + this.retryCount + ", cameraRetryDurationNs=" + this.retryDurationNs + ", cameraException=" + this.exception + ", cameraOpenDurationNs=" + this.openDurationNs + ", cameraActiveDurationNs=" + this.activeDurationNs + ", cameraClosingDurationNs=" + this.closingDurationNs + ", cameraErrorCode=" + this.errorCode + ")";
    }
}
