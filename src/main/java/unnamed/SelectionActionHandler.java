/*
 * A one-argument callback that, depending on kind, either returns the container's current animated
 * offset or rounds a size to pixels and stores it as the container's measured size.
 */
package unnamed;

public final class SelectionActionHandler implements Callback {
    public final byte kind;
    public final MeasuredContainer container;

    public SelectionActionHandler(MeasuredContainer container, byte kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        MeasuredContainer container = this.container;
        switch (kind) {
            case 0: {
                DensityScope density = (DensityScope) obj;
                return (OffsetBox) container.animatable.current();
            }
            default: {
                PackedSize size = (PackedSize) obj;
                // Density comes from the composition local, not from the argument, and each
                // dimension is rounded separately.
                DensityScope density = (DensityScope) ComposeRuntime.currentValueOf(container, DensityLocals.DENSITY);
                float b2 = PackedSize.width(size.packed);
                float a2 = PackedSize.height(size.packed);
                int roundedX = density.dpToRoundedPx(b2);
                int roundedY = density.dpToRoundedPx(a2);
                // Width fills the high 32 bits and the masked height the low 32; for example, 100
                // and 50 give (100 << 32) | 50.
                long mergedPixelSize = (((long) roundedX) << 32) | (((long) roundedY) & 0xFFFFFFFFL);
                container.measuredSize.setValue(new PackedIntSize(mergedPixelSize));
                return Unit.INSTANCE;
            }
        }
    }
}
