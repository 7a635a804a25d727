/*
 * Wraps an OutputData as a success value whose equality, hash and text all come from that payload.
 */
package unnamed;

public final class SuccessResult extends StateFactory2 {
    public final OutputData outputData;

    public SuccessResult(OutputData outputData) {
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            // Requires the exact same runtime class, so only another SuccessResult with equal
            // outputData matches.
            if (SuccessResult.class == cls) {
                SuccessResult successResult = (SuccessResult) obj;
                return this.outputData.equals(successResult.outputData);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the payload hash to the class-name hash times 31, so equal payloads give equal
        // hashes.
        return this.outputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success {mOutputData=");
        sb.append(this.outputData);
        sb.append('}');
        return sb.toString();
    }
}
