/*
 * Callback that receives a placed item, which may be null, and derives its measured size packed
 * into one long. Both kinds run identical steps.
 */
package unnamed;

public final class SizeReportLambda implements UnaryFunction {
    public final byte kind;
    public final SizeReceiver scope;
    public final SizeOwner owner;

    public SizeReportLambda(SizeReceiver receiver, SizeOwner sizeOwner, byte kindValue) {
        kind = kindValue;
        scope = receiver;
        owner = sizeOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte selector = kind;
        UnitValue done = UnitValue.INSTANCE;
        SizeOwner sizeOwner = owner;
        SizeReceiver receiver = scope;
        PlacedItem placed = (PlacedItem) obj;
        switch (selector) {
            case 0:
                int width;
                int height;
                // A null item counts as a zero size, so it packs as 0 by 0; the owner is
                // null-checked only when an item is present.
                if (placed != null) {
                    sizeOwner.getClass();
                    width = placed.measuredWidth();
                    height = placed.measuredHeight();
                } else {
                    width = 0;
                    height = 0;
                }
                // Width and height are combined into a single long by PackedIntSize.pack.
                long packed = PackedIntSize.pack(width, height);
                PackedIntSize size = new PackedIntSize(packed);
                receiver.getClass();
                return done;

            default:
                int measuredWidth;
                int measuredHeight;
                // Same steps as kind 0: measured dimensions when an item exists, zero otherwise.
                if (placed != null) {
                    sizeOwner.getClass();
                    measuredWidth = placed.measuredWidth();
                    measuredHeight = placed.measuredHeight();
                } else {
                    measuredWidth = 0;
                    measuredHeight = 0;
                }
                long packedSize = PackedIntSize.pack(measuredWidth, measuredHeight);
                PackedIntSize reported = new PackedIntSize(packedSize);
                receiver.getClass();
                return done;
        }
    }
}
