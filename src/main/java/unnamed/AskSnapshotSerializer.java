/*
 * Converts AskSnapshot objects to and from an encoder and decoder one element at a time, using a
 * single static descriptor of nine named elements. That descriptor fixes each element's index, and
 * childSerializers, deserialize and serialize all address elements by those indices. Decoding
 * accepts elements in whatever order the decoder reports them and records the ones that arrived in
 * a bitmask that AskSnapshot receives. Encoding always writes the six required elements and writes
 * the three optional ones only when they differ from their default or the encoder asks for
 * defaults.
 */
package unnamed;

import java.util.List;

public final class AskSnapshotSerializer implements ParametricSerializer {

    /**
     * Shared instance: the serializer keeps no per-instance state, so one object serves every
     * call, and the descriptor refers back to it.
     */
    public static final AskSnapshotSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new AskSnapshotSerializer();
        // Indices follow addElement order, from link at 0 to at at 8, and every switch case and
        // encode call below depends on them, so inserting or reordering an element shifts all of
        // them. The true flag marks highRisk, options and at as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.privinix.mobile.widget.WidgetSnapshot.Ask",
                INSTANCE, 9);
        pluginGeneratedSerialDescriptor.addElement("link", false);
        pluginGeneratedSerialDescriptor.addElement("agent", false);
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("project", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("question", false);
        pluginGeneratedSerialDescriptor.addElement("highRisk", true);
        pluginGeneratedSerialDescriptor.addElement("options", true);
        pluginGeneratedSerialDescriptor.addElement("at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final PayloadSerializer[] childSerializers() {
        // Entry i of the returned array serializes element i. The options serializer comes from
        // the lazily created entry 7 of AskSnapshot.childSerializers, which deserialize and
        // serialize also use, and at gets a nullable string serializer.
        LazyValue[] serializers = AskSnapshot.childSerializers;
        return new PayloadSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                (PayloadSerializer) serializers[7].getValue(),
                CommonUtils.nullable(StringSerializer.INSTANCE),
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AskSnapshotSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazyValue[] serializers = AskSnapshot.childSerializers;
        String at = null;
        boolean decoding = true;
        List options = null;
        // Bit i is set once element i has been read. For example, input holding only the six
        // required elements gives 1+2+4+8+16+32 = 63, which leaves bits 64, 128 and 256 clear.
        int mask = 0;
        String link = null;
        String agent = null;
        String kind = null;
        String project = null;
        String text = null;
        boolean question = false;
        boolean highRisk = false;
        while (decoding) {
            // Index -1 ends the loop; any other value names the element to read next.
            int k = composite.decodeElementIndex(descriptor);
            switch (k) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    link = composite.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    agent = composite.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    kind = composite.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    project = composite.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    text = composite.decodeStringElement(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    question = composite.decodeBooleanElement(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    highRisk = composite.decodeBooleanElement(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    // The options decoded so far are passed in together with the lazily created
                    // list serializer.
                    options = (List) composite.decodeSerializableElement(descriptor, 7, (PayloadSerializer) serializers[7].getValue(), options);
                    mask |= 128;
                    break;
                case 8:
                    at = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, at);
                    mask |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 goes to SerialErrors.unknownField. If that call
                    // returns, deserialize returns null and never reaches endStructure.
                    SerialErrors.unknownField(k);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // Variables for absent elements keep their initial null or false, and the mask lets
        // AskSnapshot tell them apart from decoded values.
        return new AskSnapshot(mask, link, agent, kind, project, text, question, highRisk, options, at);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AskSnapshot snapshot = (AskSnapshot) obj;
        SerialDescriptor descriptor = AskSnapshotSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        LazyValue[] serializers = AskSnapshot.childSerializers;
        composite.encodeStringElement(descriptor, 0, snapshot.link);
        composite.encodeStringElement(descriptor, 1, snapshot.agent);
        composite.encodeStringElement(descriptor, 2, snapshot.kind);
        composite.encodeStringElement(descriptor, 3, snapshot.project);
        composite.encodeStringElement(descriptor, 4, snapshot.text);
        composite.encodeBooleanElement(descriptor, 5, snapshot.question);
        // An optional element is skipped while it holds its default: highRisk false, options equal
        // to EmptyItems.INSTANCE, at null. With defaults off, such a snapshot writes only elements
        // 0 to 5 and decodes back with mask 63.
        if (composite.shouldEncodeDefaults(descriptor)
                || snapshot.highRisk) {
            composite.encodeBooleanElement(descriptor, 6, snapshot.highRisk);
        }
        if (composite.shouldEncodeDefaults(descriptor)
                || !CommonUtils.areEqual(snapshot.options, EmptyItems.INSTANCE)) {
            composite.encodeSerializableElement(descriptor, 7, (PayloadSerializer) serializers[7].getValue(),
                    snapshot.options);
        }
        if (composite.shouldEncodeDefaults(descriptor)
                || snapshot.at != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE,
                    snapshot.at);
        }
        composite.endStructure(descriptor);
    }
}
