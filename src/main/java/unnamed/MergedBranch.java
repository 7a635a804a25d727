/*
 * Immutable merge update with a required base and an optional sha and branch. Equality compares
 * all three fields through ValueChecks.areEqual, and the hash counts a null field as 0.
 */
package unnamed;

public final class MergedBranch implements ShipUpdate {
    public final String base;
    public final String sha;
    public final String branch;

    public MergedBranch(String str, String str2, String str3) {
        // Rejects a null base with a NullPointerException, since hashCode calls base.hashCode
        // without a check.
        str.getClass();
        this.base = str;
        this.sha = str2;
        this.branch = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergedBranch)) {
            return false;
        }
        MergedBranch mergedBranch = (MergedBranch) obj;
        if (!ValueChecks.areEqual(this.base, mergedBranch.base)) {
            return false;
        }
        if (!ValueChecks.areEqual(this.sha, mergedBranch.sha)) {
            return false;
        }
        if (!ValueChecks.areEqual(this.branch, mergedBranch.branch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (base*31 + sha)*31 + branch with each null counted as 0; for example, a null
        // sha and branch give the base hash times 961.
        int hashCode = this.base.hashCode() * 31;
        String str = this.sha;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.branch;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextUtil.finish(TextBuilders.begin("Merged(base=", this.base, ", sha=", this.sha, ", branch="), this.branch, ")");
    }
}
