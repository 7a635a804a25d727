/*
 * Callback that fills one field of a TargetBuilder. It builds a Primary or a Secondary record
 * holding the owner's canonical class name and the stored int values, then sets that record on the
 * Target. Kind 0 selects primary, and any other value selects secondary.
 */
package unnamed;

import java.util.List;

public final class TypeMetadataWriter implements Callback {
    public final byte kind;
    public final WidgetUpdater owner;
    public final int[] values;

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        Builder builder = (TargetBuilder) obj;
        switch (this.kind) {
            case 0:
                Builder primaryBuilder = Primary.newBuilder();
                String canonicalName = this.owner.getClass().getCanonicalName();
                // Each change to a builder's instance is preceded by copyOnWrite, as protobuf-lite
                // builders expect.
                primaryBuilder.copyOnWrite();
                ((Primary) primaryBuilder.instance).setClassName(canonicalName);
                // The int array becomes a list before addAllValues, so the record lists the values
                // in array order.
                List out = ArrayUtils.toMutableList(this.values);
                primaryBuilder.copyOnWrite();
                ((Primary) primaryBuilder.instance).addAllValues(out);
                Primary primary = (Primary) primaryBuilder.build();
                // The target builder also gets copyOnWrite before setPrimary, the same as the
                // inner builder.
                builder.copyOnWrite();
                ((Target) builder.instance).setPrimary(primary);
                break;
            default:
                Builder secondaryBuilder = Secondary.newBuilder();
                String canonicalName2 = this.owner.getClass().getCanonicalName();
                secondaryBuilder.copyOnWrite();
                ((Secondary) secondaryBuilder.instance).setClassName(canonicalName2);
                List list = ArrayUtils.toMutableList(this.values);
                secondaryBuilder.copyOnWrite();
                ((Secondary) secondaryBuilder.instance).addAllValues(list);
                Secondary secondary = (Secondary) secondaryBuilder.build();
                builder.copyOnWrite();
                ((Target) builder.instance).setSecondary(secondary);
                break;
        }
        return Unit.INSTANCE;
    }

    public TypeMetadataWriter(WidgetUpdater widgetUpdater, int[] iArr, byte b) {
        this.kind = b;
        this.owner = widgetUpdater;
        this.values = iArr;
    }
}
