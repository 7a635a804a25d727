/*
 * Immutable group of six packed long values. Equality compares each pair with ValueEquality.equal,
 * and hashing chains the values through HashHelpers.addHash with multiplier 31.
 */
package unnamed;

public final class PackedValues
{
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    
    public PackedValues(final long first, final long second, final long third, final long fourth, final long fifth, final long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            // Equal when it is the same reference, or another PackedValues whose six values all
            // match pairwise in order.
            if (o != null && o instanceof PackedValues) {
                final PackedValues packedValues = (PackedValues)o;
                final long first = packedValues.first;
                final int zero = PackedColor.Zero;
                if (ValueEquality.equal(this.first, first) && ValueEquality.equal(this.second, packedValues.second) && ValueEquality.equal(this.third, packedValues.third) && ValueEquality.equal(this.fourth, packedValues.fourth) && ValueEquality.equal(this.fifth, packedValues.fifth) && ValueEquality.equal(this.sixth, packedValues.sixth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final int zero = PackedColor.Zero;
        // The hash is built from the inside out. First's hash times 31 is combined with second,
        // then with third, fourth and fifth, and sixth's hash is added last, so swapping two
        // values generally changes the result.
        return Long.hashCode(this.sixth) + HashHelpers.addHash(this.fifth, HashHelpers.addHash(this.fourth, HashHelpers.addHash(this.third, HashHelpers.addHash(this.second, Long.hashCode(this.first) * 31, 31), 31), 31), 31);
    }
}
