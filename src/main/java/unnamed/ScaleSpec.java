/*
 * Value holder for a scale factor, a transform origin stored as a long, and an animation spec.
 * Equality, hashing and text are all based on those three fields.
 */
package unnamed;

public final class ScaleSpec {
    public final float scale;
    public final long transformOrigin;
    public final AnimationSpec animationSpec;

    public ScaleSpec(float scale, long transformOrigin, AnimationSpec animationSpec) {

        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if(!(other instanceof ScaleSpec)) {
            return false;
        }

        ScaleSpec that = (ScaleSpec)other;

        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if(Float.compare(this.scale, that.scale) != 0) return false;

        // The long origin is compared through Palette.areEqual and printed through Palette.format,
        // not handled as a plain number.
        if(!Palette.areEqual(this.transformOrigin, that.transformOrigin)) {
            return false;
        }

        if(!ObjectUtils.areEqual(this.animationSpec, that.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // The hash chains the fields in order: the scale hash times 31, folded with the origin by
        // HashHelpers.hashLong, plus the animation spec's hash.
        int i = Float.hashCode(this.scale) * 31;
        int j = Palette.stable;

        long origin = this.transformOrigin;
        int objHashCode = HashHelpers.hashLong(origin, i, 31);


        return this.animationSpec.hashCode() + objHashCode;
    }

    @Override
    public final String toString() {
        AnimationSpec animationspec = this.animationSpec;
        String value = Palette.format(this.transformOrigin);
        return "Scale(scale=" + this.scale + ", transformOrigin=" + value + ", animationSpec=" + animationspec + ")";
    }
}
