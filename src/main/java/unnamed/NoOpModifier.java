/*
 * A SizedNode that stores a packed size and otherwise does nothing: it reports no alignment line,
 * and placement with a layer is empty. The tag byte is kept but does not change any behaviour in
 * this class.
 */
package unnamed;

public final class NoOpModifier extends SizedNode {
    public final byte reflectionBits;

    public NoOpModifier(int i, int i2, byte b) {
        super();
        this.reflectionBits = b;
        switch (b) {
            case 1:
                // The first argument goes in the high 32 bits and the second in the low 32 bits.
                // Masking the second argument stops its sign from spilling into the high half: (2,
                // -1) packs as 0x00000002FFFFFFFF.
                setPackedSize(i2 & 4294967295L | ((long) i << 32));
                break;
            default:
                setPackedSize(i2 & 4294967295L | ((long) i << 32));
                break;
        }
    }

    private final void placeLayer(long j, float f, Action2 action2) {
    }

    private final void drawLayer(long j, float f, Action2 action2) {
    }

    @Override
    public final int getAlignmentLine(TransformSpec transformSpec) {
        // Both cases return Integer.MIN_VALUE, so whatever the tag, no alignment value is
        // reported.
        switch (this.reflectionBits) {
            case 0:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void placeWithLayer(long j, float f, Action2 action2) {
        byte reflectionBits = this.reflectionBits;
    }
}
