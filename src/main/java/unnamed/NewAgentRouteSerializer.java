package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import com.privinix.mobile.ui.nav.NewAgentRoute;

/**
 * Serializer for NewAgentRoute with four elements: hostId, cwd and name as nullable strings, then
 * isProject as a boolean.
 */
public final class NewAgentRouteSerializer implements ParametricSerializer {

    public static final NewAgentRouteSerializer INSTANCE = new NewAgentRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor(
                "com.privinix.mobile.ui.nav.NewAgentRoute",
                INSTANCE,
                4);
        // The second argument marks each element optional, so any of them may be absent from the
        // input.
        descriptor2.addElement("hostId", true);
        descriptor2.addElement("cwd", true);
        descriptor2.addElement("name", true);
        descriptor2.addElement("isProject", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] {
                ObjectUtils.nullable(stringSerializer),
                ObjectUtils.nullable(stringSerializer),
                ObjectUtils.nullable(stringSerializer),
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        String str = null;
        boolean z = true;
        // Bitmask of elements read: bit 0 hostId, bit 1 cwd, bit 2 name, bit 3 isProject. It is
        // passed to the NewAgentRoute constructor together with the values.
        int i2 = 0;
        boolean booleanValue = false;
        String str2 = null;
        String str3 = null;
        while (z) {
            // -1 ends the loop; any other index outside 0 to 3 goes to throwUnknownIndex.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                    i2 |= 2;
                } else if (decodeElementIndex == 2) {
                    str3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                    i2 |= 4;
                } else if (decodeElementIndex == 3) {
                    booleanValue = compositeDecoder.decodeBooleanElement(descriptor2, 3);
                    i2 |= 8;
                } else {
                    ErrorUtils.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            } else {
                z = false;
            }
        }
        // The composite decoder is closed only after every element has been read.
        compositeDecoder.endStructure(descriptor2);
        return new NewAgentRoute(i2, str, str2, str3, booleanValue, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NewAgentRoute value = (NewAgentRoute) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        // NewAgentRoute writes its own fields, between opening and closing the composite encoder.
        NewAgentRoute.write$Self$app(value, compositeEncoder, serialDesc);
        compositeEncoder.endStructure(serialDesc);
    }
}
