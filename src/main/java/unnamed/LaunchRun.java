/*
 * Immutable record of one launch: its plan, harness, project, chips, start time, phase, two flags
 * and an optional plan being replaced. A defaults constructor starts runs in LaunchStarting, and
 * copy$default derives new runs from a mask saying which fields to keep. Equality and hashing
 * cover all nine fields.
 */
package unnamed;

import java.util.List;

public final class LaunchRun {
    public final List chips;
    public final boolean check;
    public final boolean journaled;
    public final AgentHarness harness;
    public final LaunchPhase phase;
    public final LaunchPlan plan;
    public final String project;
    public final LaunchPlan replacing;
    public final long startedAt;

    public LaunchRun(LaunchPlan plan, AgentHarness harness, String project, List chips, long startedAt, LaunchPhase phase, boolean journaled, boolean check, LaunchPlan launchPlan) {
        this.plan = plan;
        this.harness = harness;
        this.project = project;
        this.chips = chips;
        this.startedAt = startedAt;
        this.phase = phase;
        this.journaled = journaled;
        this.check = check;
        this.replacing = launchPlan;
    }

    /**
     * Bits 64, 128 and 256 of i replace journaled, check and launchPlan with false, false and
     * null. The phase always starts as LaunchStarting.
     */
    public LaunchRun(LaunchPlan plan, AgentHarness harness, String project, List chips, long startedAt, boolean journaled, boolean check, LaunchPlan launchPlan, int i) {
        this(plan, harness, project, chips, startedAt, LaunchStarting.INSTANCE, (i & 64) != 0 ? false : journaled, (i & 128) != 0 ? false : check, (i & 256) != 0 ? null : launchPlan);
    }

    /**
     * For each of bits 1, 16, 32, 64 and 256, a set bit keeps the old field and a clear bit takes
     * the argument; harness, project and chips are always copied from the original. Bit 128 keeps
     * check, otherwise check becomes false. For example, mask 465 (1+16+64+128+256) replaces only
     * the phase.
     */
    public static LaunchRun copy$default(LaunchRun launchRun, LaunchPlan launchPlan, long startedAt, LaunchPhase newPhase, boolean newJournaled, LaunchPlan newReplacing, int i) {
        LaunchPlan plan = (i & 1) != 0 ? launchRun.plan : launchPlan;
        AgentHarness agentHarness = launchRun.harness;
        String str = launchRun.project;
        List list = launchRun.chips;
        long j = (i & 16) != 0 ? launchRun.startedAt : startedAt;
        LaunchPhase phase = (i & 32) != 0 ? launchRun.phase : newPhase;
        boolean journaled = (i & 64) != 0 ? launchRun.journaled : newJournaled;
        boolean check = (i & 128) != 0 ? launchRun.check : false;
        LaunchPlan replacing = (i & 256) != 0 ? launchRun.replacing : newReplacing;
        launchRun.getClass();
        return new LaunchRun(plan, agentHarness, str, list, j, phase, journaled, check, replacing);
    }

    @Override
    public final boolean equals(Object launchRun) {
        if (this == launchRun) {
            return true;
        }
        if (!(launchRun instanceof LaunchRun)) {
            return false;
        }
        LaunchRun other = (LaunchRun) launchRun;
        if (!StringUtils.equal(this.plan, other.plan)) {
            return false;
        }
        // The harness is compared by reference, the other object fields through StringUtils.equal.
        if (this.harness != other.harness) {
            return false;
        }
        if (!StringUtils.equal(this.project, other.project)) {
            return false;
        }
        if (!StringUtils.equal(this.chips, other.chips)) {
            return false;
        }
        if (this.startedAt != other.startedAt) {
            return false;
        }
        if (!StringUtils.equal(this.phase, other.phase)) {
            return false;
        }
        if (this.journaled != other.journaled) {
            return false;
        }
        if (this.check != other.check) {
            return false;
        }
        if (!StringUtils.equal(this.replacing, other.replacing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, matching what equals
        // compares; plan and phase are dereferenced here, while a null replacing adds 0.
        int iHashCode = this.plan.hashCode();
        int iHashList = ExceptionKt.hashList(Strings.hashString((this.harness.hashCode() + (iHashCode * 31)) * 31, 31, this.project), 31, this.chips);
        int iHashBoolean = Strings.hashBoolean(Strings.hashBoolean((this.phase.hashCode() + ExceptionKt.hashLong(this.startedAt, iHashList, 31)) * 31, 31, this.journaled), 31, this.check);
        LaunchPlan launchPlan = this.replacing;
        return iHashBoolean + (launchPlan == null ? 0 : launchPlan.hashCode());
    }

    @Override
    public final String toString() {
        return "LaunchRun(plan=" + this.plan + ", harness=" + this.harness + ", project=" + this.project + ", chips=" + this.chips + ", startedAt=" + this.startedAt
                + ", phase=" + this.phase + ", journaled=" + this.journaled + ", check=" + this.check + ", replacing=" + this.replacing + ")";
    }
}
