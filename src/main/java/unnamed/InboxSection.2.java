package unnamed;

/**
 * The rest of InboxSection, out of the build: its snapshot constructor and variant 2, the layout that
 * measures the decide pane and records its size (DecisionComposablesKt.decideModifier). They need
 * ScrollSnapshot, Converter2, Constraints, PlacementBlock and SizedNode, which the first commit lacks,
 * and go back into InboxSection as those land.
 */
final class InboxSectionRest {
    public InboxSection(ScrollSnapshot snapshot, int index) {
        this.variant = 2;
        this.payload = snapshot;
        this.index = index;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            default: {
                ScrollSnapshot snapshot = (ScrollSnapshot) this.payload;
                MeasureScope measureScope = (MeasureScope) obj;
                Converter2 converter2 = (Converter2) obj2;
                Constraints constraints = (Constraints) obj3;
                SizedNode sized = converter2.toSize(constraints.packed);
                int width = sized.width;
                int height = sized.height;
                // Packs width into the high 32 bits and height into the low 32. For example, 3 × 5
                // gives 0x0000000300000005. The mask stops a negative height from overwriting the
                // width bits.
                snapshot.packedSize = ((long) width << 32) | (height & 4294967295L);
                snapshot.position = this.index;
                return measureScope.layout(width, height, EmptyMap.INSTANCE, new PlacementBlock(sized, (byte) 2));
            }
        }
    }
}
