/*
 * Static forwards to Kotlin's range and lazy helpers, for Java callers. Several are the same call
 * under other names: lazy and createLazy, the three float clamps and the two int clamps.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Kotlin's lazy(mode, initializer) under the callers' name. */
public final class RangeUtils {
    /**
     * No instances; only the static methods are used.
     */
    private RangeUtils() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy createLazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /**
     * Example: clamp(1.5f, 0f, 1f) gives 1f. Kotlin's coerceIn throws IllegalArgumentException
     * when min exceeds max.
     */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerce(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * The end is excluded: until(2, 5) covers 2, 3 and 4, and until(5, 5) is empty.
     */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** The floor header bar's search icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector searchIcon() {
        return RegexFinder.searchIcon();
    }
}
