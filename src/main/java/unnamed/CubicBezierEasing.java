/*
 * At class load, builds a 101-entry table of a cubic Bezier easing curve's output at inputs 0,
 * 0.01 and so on up to 1. Each entry is found by bisection on the curve parameter. Queries are
 * answered by linear interpolation between neighbouring entries and return both the eased value
 * and the local slope.
 */
package unnamed;

public abstract class CubicBezierEasing
{
    public static final float[] LOOKUP_TABLE = new float[101];
    
    static {
        // the inverse table is computed alongside but never kept
        final float[] array = new float[101];
        // The lower bisection bounds carry over between samples because the sample point only
        // grows; each upper bound restarts at 1.
        float n = 0.0f;
        float n2 = 0.0f;
        for (int i = 0; i < 100; ++i) {
            final float n3 = i / 100.0f;
            float n6 = 1.0f;
            float n7;
            float n8;
            float n9;
            float cube;
            // bisection on the curve parameter until x matches the sample point
            while (true) {
                n7 = (n6 - n) / 2.0f + n;
                n8 = 1.0f - n7;
                n9 = n7 * 3.0f * n8;
                cube = n7 * n7 * n7;
                // Input coordinate at parameter t: 3t(1-t)[0.175(1-t) + 0.35t] + t cubed, with the
                // endpoints fixed at 0 and 1.
                final float x = (n7 * 0.35000002f + n8 * 0.175f) * n9 + cube;
                if (Math.abs(x - n3) < 1.0E-5) {
                    break;
                }
                if (x > n3) {
                    n6 = n7;
                    continue;
                }
                n = n7;
            }
            // Output at the found parameter: 3t(1-t)[0.5(1-t) + t] + t cubed.
            CubicBezierEasing.LOOKUP_TABLE[i] = (n8 * 0.5f + n7) * n9 + cube;
            float n11 = 1.0f;
            float n12;
            float n13;
            float PaddingInsets;
            float cube2;
            while (true) {
                n12 = (n11 - n2) / 2.0f + n2;
                n13 = 1.0f - n12;
                PaddingInsets = n12 * 3.0f * n13;
                cube2 = n12 * n12 * n12;
                final float y = (n13 * 0.5f + n12) * PaddingInsets + cube2;
                if (Math.abs(y - n3) < 1.0E-5) {
                    break;
                }
                if (y > n3) {
                    n11 = n12;
                    continue;
                }
                n2 = n12;
            }
            array[i] = (n12 * 0.35000002f + n13 * 0.175f) * PaddingInsets + cube2;
        }
        // The loop stops at index 99, so the last entry is set to exactly 1.
        array[100] = 1.0f;
        CubicBezierEasing.LOOKUP_TABLE[100] = 1.0f;
    }
    
    public static EasedPoint interpolate(final float n) {
        final float q = RangeUtils.coerceIn(n, 0.0f, 1.0f);
        final int n2 = (int)(100.0f * q);
        float n3 = 0.0f;
        float n4;
        if (n2 < 100) {
            n4 = n2 / 100.0f;
            final int n5 = n2 + 1;
            // The slope between the two neighbouring entries. For q = 0.255, n2 is 25 and the
            // result is table[25] + 0.005 times that slope.
            n3 = (CubicBezierEasing.LOOKUP_TABLE[n5] - CubicBezierEasing.LOOKUP_TABLE[n2]) / (n5 / 100.0f - n4);
            n4 = (q - n4) * n3 + CubicBezierEasing.LOOKUP_TABLE[n2];
        }
        else {
            // At q = 1 the index is 100, so the value is 1 and the slope stays 0.
            n4 = 1.0f;
        }
        return new EasedPoint(n4, n3);
    }
}
