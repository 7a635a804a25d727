/*
 * Converts between pixels, dp and sp using a density and a font scale that implementers supply. Dp
 * and pixels differ by the density factor. Sp goes through the font scale: linearly below 1.03,
 * and through a lookup converter from 1.03 up when one exists. Packed sizes hold width in the high
 * 32 bits and height in the low 32 bits, and one special value passes through both size
 * conversions unchanged.
 */
package unnamed;

public interface DensityScope {
    public float getDensity();

    public float getFontScale();

    default public long toSp(float value) {
        float[] table = ScaleLookup.table;
        // non-linear scaling only applies from this font scale upwards
        if (this.getFontScale() >= 1.03F) {
            ScaleConverter converter = ScaleLookup.forScale(this.getFontScale());
            // With no converter for this scale it falls back to dividing by the font scale, so 20
            // at scale 2 gives 10 sp. The result is packed with the same type tag that spToPx
            // demands.
            return TextUnits.pack(converter != null ? converter.toSp(value) : value / this.getFontScale(), 4294967296L);
        }
        // Below the threshold the conversion is linear: 16 at scale 1.0 gives 16 sp.
        return TextUnits.pack(value / this.getFontScale(), 4294967296L);
    }

    default public long toDpSize(long size) {
        // One special packed value is returned as is. Any other is split into width and height,
        // and each half is divided by density.
        if (size != 9205357640488583168L) {
            return DpSizes.of(this.pxToDp(Float.intBitsToFloat((int) (size >> 32))), this.pxToDp(Float.intBitsToFloat((int) (size & 0xffffffffL))));
        }
        return 9205357640488583168L;
    }

    default public long pxToSp(float px) {
        // Converts px to dp first and then dp to sp under the font-scale rules. For example, 60 px
        // at density 3 and scale 1.0 gives 20 sp.
        return this.toSp(this.pxToDp(px));
    }

    default public float dpToPx(float dp) {
        return this.getDensity() * dp;
    }

    default public float pxIntToDp(int px) {
        return px / this.getDensity();
    }

    default public float pxToDp(float px) {
        return px / this.getDensity();
    }

    default public float spToPx(long value) {
        if (!TextUnitTypes.same(TextUnitValues.type(value), 4294967296L)) {
            ArgumentChecks.fail("Only Sp can convert to Px");
        }
        return this.dpToPx(this.spToDp(value));
    }

    default public int dpToRoundedPx(float dp) {
        float px = this.dpToPx(dp);
        // Both positive and negative infinity map to Integer.MAX_VALUE. Finite values round half
        // up, so 1.5 dp at density 1.5 is 2.25 px and rounds to 2, and NaN rounds to 0.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default public long dpSizeToPx(long size) {
        if (size != 9205357640488583168L) {
            float width = this.dpToPx(PackedFloats.high(size));
            float height = this.dpToPx(PackedFloats.low(size));
            // Repacks the pixel width into the high half and the height, masked, into the low
            // half, the same layout as the input.
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }

    default public float spToDp(long value) {
        // A unit type other than the sp tag goes to ArgumentChecks.fail before any conversion.
        if (!TextUnitTypes.same(TextUnitValues.type(value), 4294967296L)) {
            ArgumentChecks.fail("Only Sp can convert to Px");
        }
        float[] table = ScaleLookup.table;
        if (this.getFontScale() >= 1.03F) {
            ScaleConverter converter = ScaleLookup.forScale(this.getFontScale());
            // With no converter for this scale, sp is multiplied by the font scale, the inverse of
            // toSp's fallback. For example, 10 sp at scale 2 gives 20 dp.
            if (converter == null) {
                float raw = TextUnitValues.value(value);
                return this.getFontScale() * raw;
            }
            return converter.toDp(TextUnitValues.value(value));
        }
        float raw = TextUnitValues.value(value);
        return this.getFontScale() * raw;
    }
}
