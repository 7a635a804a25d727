/*
 * Describes a queued prompt: a required id plus text, a creation time, a device and a maybe-sent
 * flag, each of which has a default, with conversion through kotlinx.serialization. On the wire
 * the elements are named id, text, created_at, device and maybe_sent, at indices 0 to 4.
 * $serializer.deserialize sets a mask bit for each element it reads. The mask-taking constructor
 * then fills every unset field with its default ("", null, "", false) and throws only when id is
 * absent. write$Self$PrivinixMobile_protocol always writes id and writes each other field only
 * when it differs from that same default or the format asks for defaults.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class QueuedPrompt {
    public static final Companion Companion = new Companion(null);
    /**
     * The only nullable field; its default is null and it is serialized as created_at.
     */
    private final String createdAt;
    private final String device;
    private final String id;
    /**
     * Defaults to false and is serialized as maybe_sent.
     */
    private final boolean maybeSent;
    private final String text;

    // Used by the generated serializer; each bit of the mask marks a field that was present.
    public QueuedPrompt(int seen, String id, String text, String createdAt, String device, boolean maybeSent, SerializationConstructorMarker marker) {
        // Only id is required. A mask of 30 (every field except id) throws, while a mask of 17 (id
        // and maybe_sent) builds a prompt with text "", createdAt null, device "" and the decoded
        // flag.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bits 2, 4, 8 and 16 stand for text, createdAt, device and maybeSent. Each clear bit
        // gives its field a default, and these defaults must stay equal to the ones write$Self
        // compares against.
        if ((seen & 2) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((seen & 4) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 8) == 0) {
            this.device = "";
        } else {
            this.device = device;
        }
        if ((seen & 16) == 0) {
            this.maybeSent = false;
            return;
        }
        this.maybeSent = maybeSent;
    }

    public QueuedPrompt(String id, String text, String createdAt, String device, boolean maybeSent) {
        this.id = id;
        this.text = text;
        this.createdAt = createdAt;
        this.device = device;
        this.maybeSent = maybeSent;
    }

    public QueuedPrompt(String id, String text, String createdAt, String device) {
        // Leaves maybeSent at false, the same default that decoding uses.
        this(id, text, createdAt, device, false);
    }

    public QueuedPrompt(String id, String text, String createdAt, String device, boolean maybeSent, int defaults, DefaultConstructorMarker marker) {
        // Each set bit in defaults replaces the matching argument with its default: 2 for text, 4
        // for createdAt, 8 for device and 16 for maybeSent. For example, defaults 6 keeps id,
        // device and maybeSent as passed but sets text to "" and createdAt to null.
        this(id, (defaults & 2) != 0 ? "" : text, (defaults & 4) != 0 ? null : createdAt, (defaults & 8) != 0 ? "" : device, (defaults & 16) != 0 ? false : maybeSent);
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getMaybeSent() {
        return this.maybeSent;
    }

    public final String getText() {
        return this.text;
    }

    // Fields still at their default value are skipped unless the format asks for them.
    public static final void write$Self$PrivinixMobile_protocol(com.privinix.mobile.protocol.QueuedPrompt self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(serialDesc, 1);
        // An empty text is left out unless the format asks for defaults, and decoding restores it
        // as "", so the round trip keeps the value.
        if (shouldEncodeElementDefault || !ObjectUtils.areEqual(self.text, "")) {
            output.encodeStringElement(serialDesc, 1, self.text);
        }
        boolean shouldEncodeElementDefault2 = output.shouldEncodeElementDefault(serialDesc, 2);
        // createdAt is skipped only while it is null, which is its decoded default.
        if (shouldEncodeElementDefault2 || self.createdAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.createdAt);
        }
        boolean shouldEncodeElementDefault3 = output.shouldEncodeElementDefault(serialDesc, 3);
        // device follows the same rule as text, with "" as the value that is left out.
        if (shouldEncodeElementDefault3 || !ObjectUtils.areEqual(self.device, "")) {
            output.encodeStringElement(serialDesc, 3, self.device);
        }
        boolean shouldEncodeElementDefault4 = output.shouldEncodeElementDefault(serialDesc, 4);
        // maybeSent is written only when it is true or the format asks for defaults.
        if (shouldEncodeElementDefault4 || self.maybeSent) {
            output.encodeBooleanElement(serialDesc, 4, self.maybeSent);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.privinix.mobile.protocol.QueuedPrompt)) {
            return false;
        }
        com.privinix.mobile.protocol.QueuedPrompt queuedPrompt = (com.privinix.mobile.protocol.QueuedPrompt) other;
        // All five fields take part, so two prompts with the same id but, for example, a different
        // maybeSent are not equal.
        if (!ObjectUtils.areEqual(this.id, queuedPrompt.id)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.text, queuedPrompt.text)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.createdAt, queuedPrompt.createdAt)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.device, queuedPrompt.device)) {
            return false;
        }
        return this.maybeSent == queuedPrompt.maybeSent;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as
        // ((((id*31+text)*31+createdAt)*31+device)*31+maybeSent), using 0 for a null createdAt,
        // which covers the same fields as equals.
        int result = ((this.id.hashCode() * 31) + this.text.hashCode()) * 31;
        String str = this.createdAt;
        return ((((result + (str == null ? 0 : str.hashCode())) * 31) + this.device.hashCode()) * 31) + Boolean.hashCode(this.maybeSent);
    }

    @Override
    public String toString() {
        return "QueuedPrompt(id=" + this.id + ", text=" + this.text + ", createdAt=" + this.createdAt + ", device=" + this.device + ", maybeSent=" + this.maybeSent + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Five elements whose order fixes the indices used by deserialize, write$Self and
            // childSerializers. Only id is marked not optional, and created_at and maybe_sent are
            // wire names that differ from the Java fields.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.QueuedPrompt", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("created_at", true);
            pluginGeneratedSerialDescriptor.addElement("device", true);
            pluginGeneratedSerialDescriptor.addElement("maybe_sent", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in index order; index 2 is made nullable because
            // createdAt may be null.
            return new KSerializer[]{stringSerializer, stringSerializer, ObjectUtils.makeNullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public com.privinix.mobile.protocol.QueuedPrompt deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            boolean decoding = true;
            int mask = 0;
            // Locals start at null or false; for any element that is never read, its mask bit
            // stays clear and the constructor uses the field default instead of the local.
            boolean maybeSent = false;
            String id = null;
            String text = null;
            String createdAt = null;
            String device = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    text = beginStructure.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    // The createdAt read so far is passed as the previous value, and null is
                    // accepted here.
                    createdAt = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, createdAt);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    device = beginStructure.decodeStringElement(serialDesc, 3);
                    mask |= 8;
                } else if (decodeElementIndex != 4) {
                    // Indices above 4 go to ErrorUtils.throwUnknownField, and no prompt is built.
                    ErrorUtils.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    maybeSent = beginStructure.decodeBooleanElement(serialDesc, 4);
                    mask |= 16;
                }
            }
            beginStructure.endStructure(serialDesc);
            // The required-id check and all defaults are applied by the constructor from this
            // mask.
            return new com.privinix.mobile.protocol.QueuedPrompt(mask, id, text, createdAt, device, maybeSent, null);
        }

        public void serialize(Encoder encoder, com.privinix.mobile.protocol.QueuedPrompt value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Writes happen between beginStructure and endStructure, so all present elements
            // belong to this prompt.
            com.privinix.mobile.protocol.QueuedPrompt.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.emptySerializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (com.privinix.mobile.protocol.QueuedPrompt) value);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }
    }
}
