package unnamed;
import androidx.compose.ui.graphics.Shape;

/**
 * Fixed set of eight shapes, all taken from f55, so every instance holds the same values.
 */
public final class Shapes {
    public final Shape extraExtraLarge;
    public final Shape extraLarge;
    public final Shape extraSmall;
    public final Shape extralargeIncreased;
    public final Shape large;
    public final Shape largeIncreased;
    public final Shape medium;
    public final Shape small;

    public Shapes() {
        Shape dp = f55.a;
        Shape dp2 = f55.b;
        Shape dp3 = f55.c;
        Shape dp4 = f55.d;
        // Note that extraLarge takes f55.f and largeIncreased takes f55.e; the fields are not read
        // in letter order.
        Shape dp5 = f55.f;
        Shape dp6 = f55.e;
        Shape dp7 = f55.g;
        Shape dp8 = f55.h;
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
        return fr2.U(this.extraSmall, shapes.extraSmall) && fr2.U(this.small, shapes.small) && fr2.U(this.medium, shapes.medium) && fr2.U(this.large, shapes.large) && fr2.U(this.extraLarge, shapes.extraLarge) && fr2.U(this.largeIncreased, shapes.largeIncreased) && fr2.U(this.extralargeIncreased, shapes.extralargeIncreased) && fr2.U(this.extraExtraLarge, shapes.extraExtraLarge);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in declaration order; reordering the steps changes every
        // hash value.
        int i = this.extraSmall.hashCode() * 31;
        int i1 = (this.small.hashCode() + i) * 31;
        int i2 = (this.medium.hashCode() + i1) * 31;
        int i3 = (this.large.hashCode() + i2) * 31;
        int i4 = (this.extraLarge.hashCode() + i3) * 31;
        int i5 = (this.largeIncreased.hashCode() + i4) * 31;
        int i6 = (this.extralargeIncreased.hashCode() + i5) * 31;
        return this.extraExtraLarge.hashCode() + i6;
    }

    /**
     * The printed order lists largeIncreased before extraLarge, which differs from the equals and
     * hash order.
     */
    @Override
    public final String toString() {
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }
}
