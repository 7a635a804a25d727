/*
 * Records one test run's summary together with optional start and end timestamps held as strings.
 * It derives the run's duration on demand and provides value equality, hashing and toString over
 * all three fields.
 */
package unnamed;

import com.privinix.mobile.protocol.TestSummary;

import java.time.Instant;

public final class TestRun {
    public final String endedAt;
    public final String startedAt;
    public final TestSummary summary;

    /**
     * summary must be non-null, since getClass() throws NullPointerException; either timestamp may
     * be null.
     */
    public TestRun(TestSummary testSummary, String startedAt, String endedAt) {
        testSummary.getClass();
        this.summary = testSummary;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
    }

    /** Returns the run duration in milliseconds, or null if a timestamp is missing or the span is negative. */
    public final Long getDurationMillis() {
        Instant start = WorkspaceUtils.parseInstant(this.startedAt);
        if (start == null) {
            return null;
        }
        Instant end = WorkspaceUtils.parseInstant(this.endedAt);
        if (end == null) {
            return null;
        }
        // Example: start at 1000 ms and end at 2500 ms give 1500. Zero is kept, so equal
        // timestamps return 0, while an end at 900 ms gives -100 and returns null.
        Long duration = Long.valueOf(end.toEpochMilli() - start.toEpochMilli());
        if (duration.longValue() >= 0) {
            return duration;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestRun)) {
            return false;
        }
        TestRun testRun = (TestRun) obj;
        // summary is compared first; the timestamps use a null-aware comparison, so two nulls
        // match.
        if (!ObjectUtils.areEqual(this.summary, testRun.summary)) {
            return false;
        }
        return ObjectUtils.areEqual(this.startedAt, testRun.startedAt) && ObjectUtils.areEqual(this.endedAt, testRun.endedAt);
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain over summary, startedAt and endedAt, with a null timestamp adding 0.
        int hash = this.summary.hashCode() * 31;
        String start = this.startedAt;
        int hash2 = (hash + (start == null ? 0 : start.hashCode())) * 31;
        String end = this.endedAt;
        return hash2 + (end != null ? end.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TestRun(summary=");
        sb.append(this.summary);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        return BuilderHelpers.finish(sb, this.endedAt, ")");
    }
}
