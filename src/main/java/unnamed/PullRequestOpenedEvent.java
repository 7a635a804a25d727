/*
 * Describes an opened pull request as a value: number, url and title are required, while branch,
 * base and project may be null. Equality compares all six fields, hashCode folds the same fields
 * in the same order, and toString prints them inside PrOpened(...).
 */
package unnamed;

public final class PullRequestOpenedEvent implements ShipUpdate {
    public final String base;
    public final String branch;
    public final long number;
    public final String project;
    public final String title;
    public final String url;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PullRequestOpenedEvent)) {
            return false;
        }
        PullRequestOpenedEvent pullRequestOpenedEvent = (PullRequestOpenedEvent) other;
        // The number compares as a primitive, and every string goes through areEqual, which also
        // covers the nullable ones.
        if (this.number != pullRequestOpenedEvent.number || !ObjectUtils.areEqual(this.url, pullRequestOpenedEvent.url) || !ObjectUtils.areEqual(this.title, pullRequestOpenedEvent.title) || !ObjectUtils.areEqual(this.branch, pullRequestOpenedEvent.branch) || !ObjectUtils.areEqual(this.base, pullRequestOpenedEvent.base) || !ObjectUtils.areEqual(this.project, pullRequestOpenedEvent.project)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the number's hash times 31 and folds in url and then title through mixHash.
        // Branch, base and project follow by hand with the 31 multiplier, each contributing 0 when
        // null, so events that are equal under equals hash alike.
        int hash = BuilderHelpers.mixHash(BuilderHelpers.mixHash(Long.hashCode(this.number) * 31, 31, this.url), 31, this.title);
        String branch = this.branch;
        int hashWithBranch = (hash + (branch == null ? 0 : branch.hashCode())) * 31;
        String base = this.base;
        int hashWithBase = (hashWithBranch + (base == null ? 0 : base.hashCode())) * 31;
        String project = this.project;
        return hashWithBase + (project != null ? project.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrOpened(number=");
        sb.append(this.number);
        sb.append(", url=");
        sb.append(this.url);
        // Each appendFields call writes two label and value pairs, keeping the same field order as
        // equals and hashCode.
        BuilderHelpers.appendFields(sb, ", title=", this.title, ", branch=", this.branch);
        BuilderHelpers.appendFields(sb, ", base=", this.base, ", project=", this.project);
        sb.append(")");
        return sb.toString();
    }

    public PullRequestOpenedEvent(long number, String url, String title, String branch, String base, String project) {
        // Only url and title are null-checked, so a null for either throws NullPointerException
        // before any field is set. The other strings may be null.
        url.getClass();
        title.getClass();
        this.number = number;
        this.url = url;
        this.title = title;
        this.branch = branch;
        this.base = base;
        this.project = project;
    }
}
