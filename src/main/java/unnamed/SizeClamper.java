/*
 * Drag callback that consumes each pointer change and moves a stored offset by the drag delta,
 * keeping both coordinates within 0..max.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;

public final class SizeClamper implements BinaryFunction {
    public final long fallback;
    public final float maxWidth;
    public final float maxHeight;
    public final MutableState sizeState;

    public SizeClamper(long fallback, float maxWidth, float maxHeight, MutableState sizeState) {
        this.fallback = fallback;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange change = (PointerInputChange) obj;
        Offset delta = (Offset) obj2;
        change.getClass();
        change.consume();
        MutableState state = this.sizeState;
        Offset current = (Offset) state.getValue();
        // If the state holds null, the delta is added to the fallback packed offset instead.
        long sum = PackedOffset.plus(current != null ? current.getPackedValue() : this.fallback, delta.getPackedValue());
        float x = RangeUtils.coerceIn(Float.intBitsToFloat((int) (sum >> 32)), 0.0f, this.maxWidth);
        float y = RangeUtils.coerceIn(Float.intBitsToFloat((int) (sum & 4294967295L)), 0.0f, this.maxHeight);
        // Repacks x into the high 32 bits and y into the low 32 bits, masking y so its sign does
        // not spill. For example, current (10, 5) plus delta (-20, 3) with maxWidth 100 stores (0,
        // 8).
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
        state.setValue(PackedOffset.invoke(packed));
        return Unit.INSTANCE;
    }
}
