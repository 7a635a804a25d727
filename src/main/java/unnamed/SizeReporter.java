/*
 * Turns a pending pointer Offset held in a MutableState into fractions of a given width and
 * height, passes them to a two-argument callback, then clears the state. Each call reports a
 * stored offset at most once, because the state is reset to null afterwards.
 */
package unnamed;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SizeReporter implements c32 {
    public SizeReporter(MutableState responseState, BinaryFunction onSent, float width, float height) {
        this.stateHolder = responseState;
        this.onResult = onSent;
        this.sizeX = width;
        this.sizeY = height;
    }

    public final MutableState stateHolder;
    public final BinaryFunction onResult;
    public final float sizeX;
    public final float sizeY;

    @Override
    public final Object invoke() {
        MutableState holder = this.stateHolder;
        Offset el = (Offset) holder.getValue();
        if (el != null) {
            // x is packed in the high 32 bits, y in the low 32 bits
            long packedValue = el.getPackedValue();
            // x sits in the high 32 bits of the packed value and y in the low 32 bits, each as raw
            // float bits.
            float width = Float.intBitsToFloat((int) (packedValue >> 32));
            float f = 1.0F;
            // If the width is zero or negative, x falls back to 0.5, which avoids a division by
            // zero.
            Float frCoord = Float.valueOf(sizeX > 0f ? (width / this.sizeX) : 0.5F);
            float height = Float.intBitsToFloat((int) (packedValue & 4294967295L));
            // If the height is not positive, y keeps its default of 1.0. For example, offset (50,
            // 30) on a 200 by 120 area reports (0.25, 0.25).
            if (sizeY > 0f) {
                f = (height / this.sizeY);
            }
            Float plotCoord = Float.valueOf(f);
            this.onResult.invoke(frCoord, plotCoord);
        }
        // The state is cleared even when it was already null, so a later call reports nothing
        // until a new offset is stored.
        holder.setValue(null);
        return Unit.INSTANCE;
    }
}
