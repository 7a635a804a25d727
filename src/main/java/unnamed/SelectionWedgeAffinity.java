/*
 * Immutable pair of Affinity values for the start and end of a selection, compared by value.
 */
package unnamed;

public final class SelectionWedgeAffinity {
    public final Affinity endAffinity;
    public final Affinity startAffinity;

    public SelectionWedgeAffinity(Affinity affinity, Affinity affinity2) {
        this.startAffinity = affinity;
        this.endAffinity = affinity2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionWedgeAffinity)) {
            return false;
        }
        SelectionWedgeAffinity selectionWedgeAffinity = (SelectionWedgeAffinity) obj;
        // Affinities are compared with ==, so two pairs are equal only when they hold the very
        // same Affinity instances.
        return this.startAffinity == selectionWedgeAffinity.startAffinity && this.endAffinity == selectionWedgeAffinity.endAffinity;
    }

    @Override
    public final int hashCode() {
        int i = this.startAffinity.hashCode() * 31;
        // Computes 31 * start hash + end hash. Both fields are dereferenced, so a null Affinity
        // throws NullPointerException here.
        return this.endAffinity.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "SelectionWedgeAffinity(startAffinity=" + this.startAffinity + ", endAffinity=" + this.endAffinity + ")";
    }
}
