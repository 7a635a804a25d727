/*
 * Serializer for GlassRoute as a structure with one string element named id. The static block
 * builds the single shared instance and its descriptor. deserialize reads element indices until
 * the decoder returns -1. serialize opens the structure, lets GlassRoute.write$Self$app write the
 * fields, then closes it.
 */
package unnamed;

import com.privinix.mobile.ui.nav.GlassRoute;

public final class GlassRouteSerializer implements ParametricSerializer {
    public static final GlassRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final PayloadSerializer[] childSerializers() {
        return new PayloadSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String str = null;
        boolean z = true;
        // Bit mask of elements read. Bit 0 is set once id is decoded, and the mask goes to the
        // GlassRoute constructor as its first argument along with the string.
        int i = 0;
        while (z) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    str = composite.decodeStringElement(serialDescriptor, 0);
                    i = 1;
                } else {
                    // Any index other than 0 or -1 goes to unknownField, and the method returns
                    // null without reaching endStructure.
                    ErrorUtils.unknownField(index);
                    return null;
                }
            } else {
                z = false;
            }
        }
        composite.endStructure(serialDescriptor);
        return new GlassRoute(i, str, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GlassRoute value = (GlassRoute) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        GlassRoute.write$Self$app(value, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    static {
        GlassRouteSerializer glassRouteSerializer = new GlassRouteSerializer();
        INSTANCE = glassRouteSerializer;
        // The third argument, 1, is the element count, matching the single addElement call that
        // follows.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.ui.nav.GlassRoute", glassRouteSerializer, 1);
        pluginDescriptor.addElement("id", false);
        descriptor = pluginDescriptor;
    }
}
