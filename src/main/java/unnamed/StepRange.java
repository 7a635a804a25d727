/*
 * Immutable group of a lower bound, an upper bound and a step amount, compared field by field
 * through null-safe Objects calls.
 */
package unnamed;

import java.util.Objects;

public final class StepRange {
    public final RangeBound lower;
    public final RangeBound upper;
    public final StepAmount step;

    public StepRange(RangeBound lower, RangeBound upper, StepAmount step) {
        this.lower = lower;
        this.upper = upper;
        this.step = step;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof StepRange)) {
            return false;
        }
        StepRange stepRange = (StepRange) obj;
        return Objects.equals(this.lower, stepRange.lower) && Objects.equals(this.upper, stepRange.upper) && Objects.equals(this.step, stepRange.step);
    }

    public final int hashCode() {
        // XOR of the three hashes, each 0 for null, so equal ranges always hash alike.
        return Objects.hashCode(this.step) ^ (Objects.hashCode(this.upper) ^ Objects.hashCode(this.lower));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(this.lower);
        sb.append(" , ");
        sb.append(this.upper);
        sb.append(" : ");
        StepAmount step = this.step;
        // Prints the step's int value rather than its toString, so a step of 2 ends the text with
        // " : 2 ]". The bounds use their own toString.
        sb.append(step == null ? "null" : Integer.valueOf(step.value));
        sb.append(" ]");
        return sb.toString();
    }
}
