/*
 * Value pair of a request number and its signal handle, with equals, hashCode and toString over
 * both.
 */
package unnamed;

public final class RequestSignalWrapper {
    public final int requestNo;
    public final Handle signal;

    /**
     * Accepts a FailableDeferred but stores it only as a Handle.
     */
    public RequestSignalWrapper(int requestNo, FailableDeferred failableDeferred) {
        this.requestNo = requestNo;
        this.signal = failableDeferred;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSignalWrapper)) {
            return false;
        }
        RequestSignalWrapper requestSignalWrapper = (RequestSignalWrapper) obj;
        // Two wrappers are equal only when the numbers match and the signals are equal; a null
        // signal throws here.
        return this.requestNo == requestSignalWrapper.requestNo && this.signal.equals(requestSignalWrapper.signal);
    }

    @Override
    public final int hashCode() {
        // For requestNo 2 the result is 62 plus the signal's hash.
        return this.signal.hashCode() + (Integer.hashCode(this.requestNo) * 31);
    }

    @Override
    public final String toString() {
        return "RequestSignal(requestNo=" + this.requestNo + ", signal=" + this.signal + ")";
    }
}
