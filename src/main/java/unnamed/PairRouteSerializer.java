/*
 * Serializes and deserializes PairRoute through a three-element descriptor whose elements are uri,
 * scan and primer, in that index order. deserialize reads elements in whatever order the decoder
 * yields them. It records each one in a bit mask and passes the mask with the values to
 * PairRoute's constructor. serialize hands the whole object to PairRoute.write$Self$app inside one
 * composite encoder.
 */
package unnamed;

import com.privinix.mobile.ui.nav.PairRoute;

public final class PairRouteSerializer implements ParametricSerializer {

    public static final PairRouteSerializer INSTANCE = new PairRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.ui.nav.PairRoute", INSTANCE, 3);
                pluginGeneratedSerialDescriptor.l("uri", true);
                pluginGeneratedSerialDescriptor.l("scan", true);
                pluginGeneratedSerialDescriptor.l("primer", true);
            descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final PayloadSerializer[] childSerializers() {
        PayloadSerializer uriSerializer = ObjectUtils.g0(StringSerializer.a);
        BooleanSerializer booleanSerializer = BooleanSerializer.a;
        return new PayloadSerializer[]{uriSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.c(serialDescriptor);
        String uri = null;
        boolean scan = false;
        boolean primer = false;
        // Bit 1 marks uri, 2 marks scan and 4 marks primer. If only scan arrives, the mask is 2,
        // uri stays null and primer stays false.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.k(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                uri = (String) composite.j(serialDescriptor, 0, StringSerializer.a, uri);
                seen |= 1;
            } else if (index == 1) {
                scan = composite.t(serialDescriptor, 1);
                seen |= 2;
            } else {
                // Any index other than -1, 0, 1 or 2 goes to ErrorUtils.i, and deserialize then
                // returns null without finishing the composite decoder.
                if (index != 2) {
                    ErrorUtils.i(index);
                    return null;
                }
                primer = composite.t(serialDescriptor, 2);
                seen |= 4;
            }
        }
        composite.a(serialDescriptor);
        return new PairRoute(seen, uri, scan, primer, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PairRoute pairRoute = (PairRoute) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.c(serialDescriptor);
        PairRoute.write$Self$app(pairRoute, composite, serialDescriptor);
        composite.a(serialDescriptor);
    }
}
