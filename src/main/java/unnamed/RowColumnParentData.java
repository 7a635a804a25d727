/*
 * Value holder for a child's weight, fill flag and cross-axis alignment, with value equality over
 * all three fields and a hash built from the same fields.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public ObjectUtils crossAxisAlignment = null;

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + weight + ", fill=" + fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RowColumnParentData)) return false;
        RowColumnParentData other2 = (RowColumnParentData) other;
        // Float.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, unlike ==.
        if (Float.compare(weight, other2.weight) != 0) return false;
        if (this.fill != other2.fill) return false;
        if (!ObjectUtils.isEqual(this.crossAxisAlignment, other2.crossAxisAlignment)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(weight);
        int combined = BuilderHelpers.hashCombine(hashCode * 31, 31, fill);
        ObjectUtils objectUtils = this.crossAxisAlignment;
        // A null alignment adds 0, and the sum is multiplied by 31 once more.
        return (combined + (objectUtils == null ? 0 : objectUtils.hashCode())) * 31;
    }
}
