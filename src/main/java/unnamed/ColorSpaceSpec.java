/*
 * Gives one color-space class two behaviours chosen by kind. Kind 0 holds a lightness component
 * clamped to 0..100 and two opponent components clamped to ±128, and converts them to and from XYZ
 * against the shared D50 white. Any other kind clamps every component to ±2 and passes it through
 * unchanged. toXy and toZ together give the forward conversion. xyzaToColor is the reverse, and it
 * hands its clamped result to packColorLongClamped.
 */
package unnamed;

public final class ColorSpaceSpec extends ColorSpaceBase {
    /**
     * Chooses the branch in every override: 0 selects the lightness/opponent behaviour, and any
     * other value selects the ±2 pass-through.
     */
    public final byte kind;

    public ColorSpaceSpec(String name, long model, int id, byte kind) {
        super(name, model, id);
        this.kind = kind;
    }

    @Override
    public final float getMaxValue(int component) {
        switch (this.kind) {
            case 0:
                // Component 0 is lightness, which tops out at 100. Every other component index,
                // including values above 2, gets 128.
                return component == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float getMinValue(int component) {
        switch (this.kind) {
            case 0:
                return component == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final long toXy(float v0, float v1, float v2) {
        switch (this.kind) {
            // The third input is not used here; toZ handles it. The upper clamp of v1 to 128
            // happens inline on the fx line.
            case 0: {
                if (v0 < 0.0f) {
                    v0 = 0.0f;
                }
                if (v0 > 100.0f) {
                    v0 = 100.0f;
                }
                if (v1 < -128.0f) {
                    v1 = -128.0f;
                }
                // Worked example: v0 = 100 and v1 = 0 give fy = 116/116 = 1 and fx = 1. Both are
                // above the threshold, so they are cubed to 1, and the result packs white[0] and
                // white[1].
                float fy = (v0 + 16.0f) / 116.0f;
                float fx = ((v1 > 128.0f ? 128.0f : v1) * 0.002f) + fy;
                // Above the threshold the value is cubed. Below it a linear segment is used
                // instead, so small lightness values do not go through the cube.
                float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                float[] white = GitPanelUtils.d50WhiteXyz;
                // x in the high 32 bits, y in the low 32 bits
                return ((long) Float.floatToRawIntBits(x * white[0]) << 32) | (Float.floatToRawIntBits(y * white[1]) & 4294967295L);
            }
            default:
                if (v0 < -2.0f) {
                    v0 = -2.0f;
                }
                if (v0 > 2.0f) {
                    v0 = 2.0f;
                }
                if (v1 < -2.0f) {
                    v1 = -2.0f;
                }
                if (v1 > 2.0f) {
                    v1 = 2.0f;
                }
                // This branch ignores v2. It packs the two clamped inputs with the same layout as
                // kind 0: v0 in the high 32 bits and v1 in the low 32 bits.
                return ((long) Float.floatToRawIntBits(v0) << 32) | (Float.floatToRawIntBits(v1) & 4294967295L);
        }
    }

    @Override
    public final float toZ(float v0, float v1, float v2) {
        // This branch mirrors toXy but uses only v0 and v2. The clamp order differs from toXy, but
        // the ranges are the same.
        switch (this.kind) {
            case 0:
                if (v0 < 0.0f) {
                    v0 = 0.0f;
                }
                if (v2 < -128.0f) {
                    v2 = -128.0f;
                }
                if (v0 > 100.0f) {
                    v0 = 100.0f;
                }
                if (v2 > 128.0f) {
                    v2 = 128.0f;
                }
                // The third component is subtracted, scaled by 0.005. In toXy the second component
                // is added, scaled by 0.002.
                float fz = ((v0 + 16.0f) / 116.0f) - (v2 * 0.005f);
                float z = fz > 0.20689656f ? fz * fz * fz : (fz - 0.13793103f) * 0.12841855f;
                float[] white = GitPanelUtils.d50WhiteXyz;
                return z * white[2];
            default:
                return v2 < -2.0f ? -2.0f : v2 > 2.0f ? 2.0f : v2;
        }
    }

    @Override
    public final long xyzaToColor(float x, float y, float z, float a, ColorSpaceBase colorSpace) {
        switch (this.kind) {
            case 0: {
                float[] white = GitPanelUtils.d50WhiteXyz;
                // Worked example: if x, y and z equal the white point, every ratio is 1 and every
                // cube root is 1. That gives l = 100 and both opponent values 0.
                float xr = x / white[0];
                float yr = y / white[1];
                float zr = z / white[2];
                // Ratios above the threshold take a cube root. Smaller ones use the linear
                // segment, which mirrors the cube/linear split in toXy and toZ.
                float fx = xr > 0.008856452f ? (float) Math.cbrt(xr) : (xr * 7.787037f) + 0.13793103f;
                float fy = yr > 0.008856452f ? (float) Math.cbrt(yr) : (yr * 7.787037f) + 0.13793103f;
                float fz = zr > 0.008856452f ? (float) Math.cbrt(zr) : (zr * 7.787037f) + 0.13793103f;
                float l = (116.0f * fy) - 16.0f;
                float labA = (fx - fy) * 500.0f;
                float labB = (fy - fz) * 200.0f;
                // The results are clamped to the same ranges that getMinValue and getMaxValue
                // report for kind 0 before they are packed.
                if (l < 0.0f) {
                    l = 0.0f;
                }
                if (l > 100.0f) {
                    l = 100.0f;
                }
                if (labA < -128.0f) {
                    labA = -128.0f;
                }
                if (labA > 128.0f) {
                    labA = 128.0f;
                }
                if (labB < -128.0f) {
                    labB = -128.0f;
                }
                if (labB > 128.0f) {
                    labB = 128.0f;
                }
                return BackgroundKt.packColorLongClamped(l, labA, labB, a, colorSpace);
            }
            default:
                // The pass-through kind clamps x, y and z to ±2 each, then packs them directly as
                // the three color components.
                if (x < -2.0f) {
                    x = -2.0f;
                }
                if (x > 2.0f) {
                    x = 2.0f;
                }
                if (y < -2.0f) {
                    y = -2.0f;
                }
                if (y > 2.0f) {
                    y = 2.0f;
                }
                if (z < -2.0f) {
                    z = -2.0f;
                }
                if (z > 2.0f) {
                    z = 2.0f;
                }
                return BackgroundKt.packColorLongClamped(x, y, z, a, colorSpace);
        }
    }
}
