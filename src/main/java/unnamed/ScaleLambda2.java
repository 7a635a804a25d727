/*
 * Sets a graphics layer's vertical scale from how far an offset state lies below its maximum
 * bound. Kind 0 stretches the layer, and any other kind applies the inverse scale. Both branches
 * pin the transform origin to the horizontal centre and the top edge.
 */
package unnamed;

public final class ScaleLambda2 implements Callback {
    public final byte kind;
    public final ScaleOwner owner;

    public ScaleLambda2(ScaleOwner owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        byte b = this.kind;
        float scale = 1.0f;
        ScaleOwner owner = this.owner;
        GraphicsLayerState layer = (GraphicsLayerState) obj;
        switch (b) {
            case 0: {
                float current = ((TextStyleHolder2) owner.holder.offsetState).currentValue();
                ScaleHolder scaleHolder = owner.holder;
                float max = scaleHolder.bounds().max();
                // Stretch is positive only while the current offset is below the max; otherwise
                // the scale stays 1.
                float stretch = current < max ? max - current : 0.0f;
                if (stretch > 0.0f) {
                    // The layer height is the low 32 bits of size read as a float: height 200 with
                    // stretch 50 gives (200 + 50) / 200 = 1.25.
                    scale = (Float.intBitsToFloat((int) (layer.size & 4294967295L)) + stretch) / Float.intBitsToFloat((int) (layer.size & 4294967295L));
                }
                layer.setScaleY(scale);
                // Scaling from the top centre keeps the top edge fixed while the height changes.
                long origin = TopBarHost.transformOrigin(0.5f, 0.0f);
                layer.setOffset(origin);
                break;
            }
            default: {
                float current = ((TextStyleHolder2) owner.holder.offsetState).currentValue();
                ScaleHolder scaleHolder = owner.holder;
                float max = scaleHolder.bounds().max();
                float stretch = current < max ? max - current : 0.0f;
                if (stretch > 0.0f) {
                    // The reciprocal undoes the stretch: for the same numbers, 1 / 1.25 = 0.8.
                    scale = 1.0f / ((Float.intBitsToFloat((int) (layer.size & 4294967295L)) + stretch) / Float.intBitsToFloat((int) (layer.size & 4294967295L)));
                }
                layer.setScaleY(scale);
                long origin = TopBarHost.transformOrigin(0.5f, 0.0f);
                layer.setOffset(origin);
                break;
            }
        }
        return unit;
    }
}
