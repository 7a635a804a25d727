/*
 * Value holder for a nullable token age in days and an int count for today's audit, with equality,
 * hashing and a string form over both fields.
 */
package unnamed;

public final class SecuritySummary {
    public final Integer tokenAgeDays;
    public final int auditToday;

    public SecuritySummary(int auditToday, Integer tokenAgeDays) {
        this.tokenAgeDays = tokenAgeDays;
        this.auditToday = auditToday;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecuritySummary)) {
            return false;
        }
        SecuritySummary settingsSecuritySummary = (SecuritySummary) obj;
        // tokenAgeDays may be null, so it is compared through ObjectUtils.areEqual, while
        // auditToday uses ==.
        return ObjectUtils.areEqual(this.tokenAgeDays, settingsSecuritySummary.tokenAgeDays) && this.auditToday == settingsSecuritySummary.auditToday;
    }

    public final int hashCode() {
        Integer num = this.tokenAgeDays;
        // A null tokenAgeDays hashes as 0; for example tokenAgeDays 7 and auditToday 2 give 7*31 +
        // 2 = 219.
        return Integer.hashCode(this.auditToday) + ((num == null ? 0 : num.hashCode()) * 31);
    }

    public final String toString() {
        return "SecuritySummary(tokenAgeDays=" + this.tokenAgeDays + ", auditToday=" + this.auditToday + ")";
    }
}
