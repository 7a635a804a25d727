package unnamed;

/** A geometry value's number as Size and Offset print it: one decimal place (the real toStringAsFixed). */
public final class BlurHelpers {
    private BlurHelpers() {
    }

    public static String format(float value) {
        return androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
