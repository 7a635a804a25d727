/*
 * Immutable set of four feature switches with field-by-field equality, a matching hash and a
 * labeled string form. hasAny is true when lines, tournaments or molds is set and does not look at
 * hasProjects, so a value with only projects set gives false.
 */
package unnamed;

public final class FeatureFlags {
    public final boolean hasLines;
    public final boolean hasTournaments;
    public final boolean hasMolds;
    public final boolean hasProjects;

    public FeatureFlags(boolean hasLines, boolean hasTournaments, boolean hasMolds, boolean hasProjects) {
        this.hasLines = hasLines;
        this.hasTournaments = hasTournaments;
        this.hasMolds = hasMolds;
        this.hasProjects = hasProjects;
    }

    public final boolean hasAny() {
        return this.hasLines || this.hasTournaments || this.hasMolds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeatureFlags)) return false;
        FeatureFlags that = (FeatureFlags) other;
        if (this.hasLines != that.hasLines) return false;
        if (this.hasTournaments != that.hasTournaments) return false;
        if (this.hasMolds != that.hasMolds) return false;
        return this.hasProjects == that.hasProjects;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in declaration order with 31 as the multiplier, over the same four
        // fields that equals compares.
        int result = HashCodes.combine(HashCodes.combine(Boolean.hashCode(this.hasLines) * 31, 31, this.hasTournaments), 31, this.hasMolds);
        return Boolean.hashCode(this.hasProjects) + result;
    }

    @Override
    public final String toString() {
        // The labels drop the "has" prefix, and the type prints as Features.
        return "Features(lines=" + this.hasLines + ", tournaments=" + this.hasTournaments + ", molds=" + this.hasMolds + ", projects=" + this.hasProjects + ")";
    }
}
