/*
 * Converts a DecideRoute navigation destination to and from serialized form as four string fields,
 * the last of which is nullable and optional. Decoding reads elements in whatever order the
 * decoder yields them, records each field it sees in a bit mask, and passes that mask to the
 * DecideRoute constructor. Encoding hands the field writing to DecideRoute's own write method. The
 * descriptor is built once in the static block and shared by every call.
 */
package unnamed;

import com.privinix.mobile.ui.nav.DecideRoute;

public final class DecideRouteSerializer implements GeneratedSerializer {

    public static final DecideRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DecideRouteSerializer decideRouteSerializer = new DecideRouteSerializer();
        INSTANCE = decideRouteSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.ui.nav.DecideRoute", decideRouteSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("hostId", false);
        pluginGeneratedSerialDescriptor.addElement("workspaceId", false);
        pluginGeneratedSerialDescriptor.addElement("approvalId", false);
        // True marks agentId as optional, so input may leave it out; the other three are required.
        pluginGeneratedSerialDescriptor.addElement("agentId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match element indices 0 to 3, and only agentId accepts null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, ObjectUtils.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit n is set once element n has been read; for example, reading only hostId and
        // approvalId gives 1 | 4 = 5.
        int seenMask = 0;
        String hostId = null;
        String workspaceId = null;
        String approvalId = null;
        String agentId = null;
        while (reading) {
            // A result of -1 means the structure has no more elements.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    hostId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    workspaceId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    approvalId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        // Any index above 3 goes to unknownIndex; the return below runs only if
                        // that call returns.
                        ErrorUtils.unknownIndex(index);
                        return null;
                    }
                    // The agentId read so far is passed as the previous value for the decoder.
                    agentId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, agentId);
                    seenMask |= 8;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask tells the constructor which fields were actually read; the final argument is
        // null.
        return new DecideRoute(seenMask, hostId, workspaceId, approvalId, agentId, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DecideRoute decideRoute = (DecideRoute) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        DecideRoute.write$Self$app(decideRoute, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
