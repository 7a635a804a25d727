package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

import java.util.ArrayList;
import java.util.List;

/**
 * Static composable panels for the terminal, preview and changes views, each built as a rounded,
 * gradient-filled column with a header row and caller-supplied content below it.
 */
public abstract class PanelComposables {

    /**
     * Corner shape for the changes panel; the three arguments go to shapeWithDefaults as they
     * stand.
     */
    public static final RoundedCornerShape tileShape = ShapeFactory.shapeWithDefaults(36f, 36f, 12);
    /**
     * Fully rounded 36-unit corner shape used by the terminal panel.
     */
    public static final RoundedCornerShape tileSize = ShapeFactory.roundedShape(36f);


    // keeps the width at least 260 and at most the larger of 260 and 80% of f2
    public static final float clampWidth(float f, float f2) {
        // The minimum is 260 and the maximum is 80% of the available width, raised to 260 when
        // smaller. For example, with f2=500 the upper bound is 400, so f=450 gives 400; with
        // f2=300 the bound stays 260.
        FloatBox result = new FloatBox(f);
        FloatBox minimumValue = new FloatBox(260.0f);
        FloatBox maximumValue = new FloatBox(260.0f);
        FloatBox targetValue = new FloatBox(f2 * 0.8f);
        if (maximumValue.compareTo(targetValue) < 0) {
            maximumValue = targetValue;
        }
        // This check never fires, because the maximum is never below 260; it is kept as the
        // generic coerce guard.
        if (minimumValue.compareTo(maximumValue) > 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        }
        return result.compareTo(minimumValue) < 0 ? minimumValue.value : result.compareTo(maximumValue) > 0 ? maximumValue.value : result.value;
    }
}
