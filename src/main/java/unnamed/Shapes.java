/*
 * Holds eight shape values, from extra small up to extra extra large, all read from f55 constants
 * at construction. Every instance built by this constructor therefore has the same contents.
 * equals compares all eight slots, hashCode chains them with multiplier 31, and toString lists
 * them.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Shapes {
    public final gs4 extraExtraLarge;
    public final gs4 extraLarge;
    public final gs4 extraSmall;
    public final gs4 extralargeIncreased;
    public final gs4 large;
    public final gs4 largeIncreased;
    public final gs4 medium;
    public final gs4 small;

    public Shapes() {
        gs4 dp = f55.a;
        gs4 dp2 = f55.b;
        gs4 dp3 = f55.c;
        gs4 dp4 = f55.d;
        // extraLarge takes f55.f and largeIncreased takes f55.e, so the fields do not follow the
        // letter order of the constants.
        gs4 dp5 = f55.f;
        gs4 dp6 = f55.e;
        gs4 dp7 = f55.g;
        gs4 dp8 = f55.h;
        this.extraSmall = dp;
        this.small = dp2;
        this.medium = dp3;
        this.large = dp4;
        this.extraLarge = dp5;
        this.largeIncreased = dp6;
        this.extralargeIncreased = dp7;
        this.extraExtraLarge = dp8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) obj;
        // Two Shapes are equal when each of the eight pairs matches under areEqual, which uses
        // equals and treats two nulls as equal.
        return Intrinsics.areEqual(this.extraSmall, shapes.extraSmall) && Intrinsics.areEqual(this.small, shapes.small) && Intrinsics.areEqual(this.medium, shapes.medium) && Intrinsics.areEqual(this.large, shapes.large) && Intrinsics.areEqual(this.extraLarge, shapes.extraLarge) && Intrinsics.areEqual(this.largeIncreased, shapes.largeIncreased) && Intrinsics.areEqual(this.extralargeIncreased, shapes.extralargeIncreased) && Intrinsics.areEqual(this.extraExtraLarge, shapes.extraExtraLarge);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31, starting
        // from extraSmall. The last field, extraExtraLarge, is added without a final multiply.
        int i = this.extraSmall.hashCode() * 31;
        int i1 = (this.small.hashCode() + i) * 31;
        int i2 = (this.medium.hashCode() + i1) * 31;
        int i3 = (this.large.hashCode() + i2) * 31;
        int i4 = (this.extraLarge.hashCode() + i3) * 31;
        int i5 = (this.largeIncreased.hashCode() + i4) * 31;
        int i6 = (this.extralargeIncreased.hashCode() + i5) * 31;
        return this.extraExtraLarge.hashCode() + i6;
    }

    @Override
    public final String toString() {
        // largeIncreased is printed before extraLarge, which differs from the order used by equals
        // and hashCode.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }
}
