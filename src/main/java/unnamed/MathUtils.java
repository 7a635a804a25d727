/*
 * Forwards clamping, half-open integer ranges, rounding and lazy initialisation to the Kotlin
 * standard library, and its private constructor leaves it as a static-only holder.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        // Makes the same call as coerceIn below, and Kotlin throws IllegalArgumentException when
        // min exceeds max.
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static IntRange range(int start, int end) {
        // The end is exclusive: range(2, 5) yields 2, 3 and 4, and any end at or below start gives
        // an empty range.
        return RangesKt.until(start, end);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    /** kotlin.lazy(mode, initializer) under the callers' holder name. */
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
