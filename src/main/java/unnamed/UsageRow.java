/*
 * Value row pairing an agent harness with a window label, a usage percentage and optional reset
 * text; equality, hashing and toString cover all four fields.
 */
package unnamed;

public final class UsageRow {
    public final AgentHarness harness;
    public final int percent;
    public final String resets;
    public final String window;

    public UsageRow(AgentHarness agentHarness, String window, int percent, String resets) {
        // harness and window must be non-null, as getClass throws on null; resets may be null.
        agentHarness.getClass();
        window.getClass();
        this.harness = agentHarness;
        this.window = window;
        this.percent = percent;
        this.resets = resets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsageRow)) {
            return false;
        }
        UsageRow that = (UsageRow) other;
        // The harness is compared by identity, the strings by value.
        if (this.harness != that.harness) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.window, that.window)) {
            return false;
        }
        if (this.percent != that.percent) {
            return false;
        }
        return ObjectEquality.areEqual(this.resets, that.resets);
    }

    @Override
    public final int hashCode() {
        // Harness, window and percent are folded with multiplier 31 through BuilderHelpers, then
        // the resets hash is added, 0 when resets is null.
        int hash = BuilderHelpers.mixIntHash(this.percent, BuilderHelpers.mixStringHash(this.harness.hashCode() * 31, 31, this.window), 31);
        String resetsValue = this.resets;
        return hash + (resetsValue == null ? 0 : resetsValue.hashCode());
    }

    @Override
    public final String toString() {
        return "UsageRow(harness=" + this.harness + ", window=" + this.window + ", percent=" + this.percent
                + ", resets=" + this.resets + ")";
    }
}
