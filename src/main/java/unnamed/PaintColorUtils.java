/*
 * Stateless Paint helpers that read the color as a long and set color and blend mode.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintColorUtils {
    public static final PaintColorUtils INSTANCE = new PaintColorUtils();

    public final long roundColorLong(Paint paint) {
        int space = PackedColor.Zero;
        long colorValue = paint.getColorLong();
        int componentMask = 63;
        long colorModelId = colorValue & ((long) componentMask);
        // When the low six bits are below 16 the value is returned unchanged; otherwise those bits
        // are incremented and the upper bits kept, so low bits 20 become 21.
        return colorModelId < 16 ? colorValue : (colorModelId + 1) | (colorValue & ((long) componentMask ^ -1));
    }

    public final void applyColor(Paint paint, long color) {
        paint.setColor(ColorConversions.toArgb(color));
    }

    public final void applyBlendMode(Paint paint, int blendMode) {
        paint.setBlendMode(BlendModes.toBlendMode(blendMode));
    }
}
