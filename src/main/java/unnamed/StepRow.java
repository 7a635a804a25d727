/*
 * Value type whose equals, hashCode and toString cover all three fields; step and state are
 * compared by reference, and label by string equality.
 */
package unnamed;

import com.privinix.mobile.protocol.DiscardStep;

/**
 * One row of a step list: a discard step, its label, and its state.
 */
public final class StepRow {
    public final DiscardStep step;
    public final String label;
    public final StepState state;

    public StepRow(DiscardStep step, String label, StepState state) {
        this.step = step;
        this.label = label;
        this.state = state;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof StepRow)) {
            return false;
        } else {
            StepRow stepRow = (StepRow)object;
            if (this.step != stepRow.step) {
                return false;
            } else if (!this.label.equals(stepRow.label)) {
                return false;
            } else {
                return this.state == stepRow.state;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines step, label and state, so rows that are equal under equals hash the same.
        return this.state.hashCode() + BuilderHelpers.combineHash(this.step.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        return "StepRow(step=" + this.step + ", label=" + this.label + ", state=" + this.state + ")";
    }
}
