/*
 * Draws a circular progress ring: first a full 360-degree track in the colours' track colour, then
 * an arc in the progress colour that starts at the top (-90 degrees) and sweeps percent of a full
 * turn. Both use a 4dp stroke on bounds inset 2dp per side, half the stroke width, so the stroke
 * reaches the edges without being cut off.
 */
package unnamed;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;

public final class ProgressRing implements Lambda1 {
    public final ArcColors colors;

    public final long progressColor;

    public final double percent;

    public ProgressRing(ArcColors colors, long progressColor, double percent) {

        super();
        this.colors = colors;
        this.progressColor = progressColor;
        this.percent = percent;
    }

    public final Object invoke(Object argument) {
       DrawScope scope = (DrawScope)argument;
       Stroke stroke = StrokeStyle.of(CanvasScope.dpToPx(scope, 4.0F), 0.0F, 1, 0, null, 26);
       float inset = CanvasScope.dpToPx(scope, 2.0F);
       // the size is packed as two floats: width in the high bits, height in the low bits
       float width = Float.intBitsToFloat((int)(CanvasScope.getSize(scope) >> 32));
       float doubleInset = 2.0F * inset;
       float height = Float.intBitsToFloat((int)(CanvasScope.getSize(scope) & 0xffffffffL)) - doubleInset;
       // Packs the reduced width and height back into one long, in the same layout as the size:
       // width in the high bits, height in the low bits.
       long arcSize = (long)Float.floatToRawIntBits(width - doubleInset) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
       long topLeft = (long)Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
       CanvasScope.drawArc(scope, this.colors.trackColor, 0.0F, 360.0F, topLeft, arcSize, 0.0F, stroke, 832);
       // percent 25 gives 25 / 100 * 360 = 90 degrees, a quarter ring that runs from the top to
       // the right side.
       float sweep = (float)(this.percent / 100.0 * 360.0);
       CanvasScope.drawArc(scope, this.progressColor, -90.0F, sweep, topLeft, arcSize, 0.0F, stroke, 832);
       return Unit.INSTANCE;
    }
}
