/*
 * Immutable result of a connection step that pairs the plan that was tried with an optional
 * follow-up plan and an optional failure. equals, hashCode and toString all cover the three
 * fields, and a null nextPlan or throwable is allowed.
 */
package unnamed;

public final class ConnectResult {

    public final Handle2 plan;
    public final Handle2 nextPlan;
    public final Throwable throwable;

    public ConnectResult(Handle2 plan, ConnectStep nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    /**
     * Shorter form with no follow-up plan, where bit 4 of i marks the throwable argument as
     * omitted; i = 4 stores null, while i = 0 keeps the throwable that was passed.
     */
    public ConnectResult(Handle2 plan, Throwable throwable, int i) {
        this(plan, (ConnectStep) null, (i & 4) != 0 ? null : throwable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectResult)) {
            return false;
        }
        final ConnectResult that = (ConnectResult) other;
        // Each field is compared through ObjectUtils.areEqual, so two results with null throwables
        // and equal plans are equal.
        if (!ObjectUtils.areEqual(plan, that.plan)) {
            return false;
        }
        if (!ObjectUtils.areEqual(nextPlan, that.nextPlan)) {
            return false;
        }
        if (!ObjectUtils.areEqual(throwable, that.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // plan is dereferenced directly, so it must be non-null here, while a null nextPlan or
        // throwable adds 0 at its position.
        int result = plan.hashCode() * 31;
        Handle2 nextPlan1 = nextPlan;
        int i = 0;
        int hash = (result + (nextPlan1 == null ? 0 : nextPlan1.hashCode())) * 31;
        Throwable throwable1 = throwable;
        if (throwable1 != null) {
            i = throwable1.hashCode();
        }
        return hash + i;
    }

    @Override
    public final String toString() {
        Handle2 plan1 = plan;
        Handle2 nextPlan1 = nextPlan;
        Throwable throwable1 = throwable;
        return "ConnectResult(plan=" + plan1 + ", nextPlan=" + nextPlan1 + ", throwable=" + throwable1 + ")";
    }
}
