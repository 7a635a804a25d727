package unnamed;
import kotlin.Unit;

public final class SizeClamper implements BinaryFunction {
    public final long fallback;
    public final float maxWidth;
    public final float maxHeight;
    public final SnapshotValue sizeState;

    public SizeClamper(long fallback, float maxWidth, float maxHeight, SnapshotValue sizeState) {
        this.fallback = fallback;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InputChange change = (InputChange) obj;
        PackedOffset delta = (PackedOffset) obj2;
        change.getClass();
        // The drag is consumed before the offset moves.
        change.consume();
        SnapshotValue state = this.sizeState;
        PackedOffset current = (PackedOffset) state.getValue();
        // With no stored offset, the fallback is the starting point.
        long sum = PackedOffset.plus(current != null ? current.packed : this.fallback, delta.packed);
        // Each axis is clamped to [0, max], e.g. x -5 becomes 0.
        float x = RangeUtils.coerceIn(Float.intBitsToFloat((int) (sum >> 32)), 0.0f, this.maxWidth);
        float y = RangeUtils.coerceIn(Float.intBitsToFloat((int) (sum & 4294967295L)), 0.0f, this.maxHeight);
        // x goes in the high 32 bits and y in the low 32 bits, masked so y's sign does not spread.
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
        state.setValue(new PackedOffset(packed));
        return Unit.INSTANCE;
    }
}
