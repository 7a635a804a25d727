/*
 * Failure result whose output data is always OutputData.EMPTY. Two results are equal only if both
 * are exactly this class with equal data, and the hash adds the data hash to the class name hash
 * times 31.
 */
package unnamed;

public final class FailureResult extends StateFactory2 {
    public final OutputData mOutputData;

    public FailureResult() {
        OutputData data = OutputData.EMPTY;
        this.mOutputData = data;
    }

    public final OutputData getOutputData() {
        return this.mOutputData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FailureResult.class == obj.getClass()) {
            return this.mOutputData.equals(((FailureResult) obj).mOutputData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mOutputData.hashCode() + (FailureResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.mOutputData + "}";
    }
}
