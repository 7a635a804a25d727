/*
 * Builds EdgeEffectConfig values, returning one of two shared instances when the size and color
 * are left at their unspecified defaults.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final LocalHolder defaultLocal = new LocalHolder(new DefaultValueProvider((byte) 5), (byte) 0);
    public static final EdgeEffectConfig enabledConfig = new EdgeEffectConfig(true, Float.NaN, PackedColor.Unspecified);
    public static final EdgeEffectConfig disabledConfig = new EdgeEffectConfig(false, Float.NaN, PackedColor.Unspecified);

    /**
     * Mask bits replace arguments with defaults: bit 1 forces z to true, bit 2 sets f to NaN, and
     * bit 4 sets j to Unspecified. A specified f or j allocates a new config.
     */
    public static EdgeEffectConfig create(float f, int mask, long j, boolean z) {
        if ((mask & 1) != 0) {
            z = true;
        }
        if ((mask & 2) != 0) {
            f = Float.NaN;
        }
        if ((mask & 4) != 0) {
            j = PackedColor.Unspecified;
        }
        if (FloatCompare.equal(f, Float.NaN) && ValueEquality.areEqual(j, PackedColor.Unspecified)) {
            if (z) {
                return enabledConfig;
            }
            return disabledConfig;
        }
        return new EdgeEffectConfig(z, f, j);
    }
}
