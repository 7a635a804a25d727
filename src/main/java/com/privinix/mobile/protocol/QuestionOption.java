/*
 * Holds one answer choice for a question: a required label and an optional description, converted
 * to and from a serial format with kotlinx.serialization. Decoding goes through
 * $serializer.deserialize. It reads elements by index, records each one seen in a bit mask and
 * passes the mask to the mask-taking constructor. There a missing label throws and a missing
 * description becomes null. Encoding goes through $serializer.serialize into
 * write$Self$PrivinixMobile_protocol, which always writes label and writes description only when
 * it is non-null or the format asks for defaults.
 */
package com.privinix.mobile.protocol;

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
public final class QuestionOption {
    public static final Companion Companion = new Companion(null);

    /**
     * Nullable and optional on the wire; null is both its default and the value that is left out
     * when encoding.
     */
    private final String description;
    private final String label;

    // Used by the generated serializer; each bit of the mask marks a field that was present.
    public QuestionOption(int seen, String label, String description, SerializationConstructorMarker marker) {
        // Bit 1 stands for label, the only required element, so a mask of 1 or 3 passes, while a
        // mask of 2 (description only) throws a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        // Bit 2 stands for description; when it is clear the field takes its default, so a mask of
        // 1 yields a description of null.
        if ((seen & 2) == 0) {
            this.description = null;
            return;
        }
        this.description = description;
    }

    public QuestionOption(String label, String description) {
        this.label = label;
        this.description = description;
    }

    public QuestionOption(String label, String description, int defaults, DefaultConstructorMarker marker) {
        // A set bit 2 in defaults replaces description with its default null, whatever was passed;
        // label is always taken as given.
        this(label, (defaults & 2) != 0 ? null : description);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLabel() {
        return this.label;
    }

    // Fields still at their default value are skipped unless the format asks for them.
    public static final void write$Self$PrivinixMobile_protocol(com.privinix.mobile.protocol.QuestionOption self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.label);
        // When the format does not ask for defaults and description is null, the method returns
        // before element 1, so the element is left out; a non-null description is always written.
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(serialDesc, 1);
        if (!shouldEncodeElementDefault) {
            String str = self.description;
            if (str == null) {
                return;
            }
        }
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.description);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.privinix.mobile.protocol.QuestionOption)) {
            return false;
        }
        com.privinix.mobile.protocol.QuestionOption questionOption = (com.privinix.mobile.protocol.QuestionOption) other;
        // Both fields take part, compared with ObjectUtils.areEqual, matching the two fields
        // folded into hashCode.
        if (!ObjectUtils.areEqual(this.label, questionOption.label)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.description, questionOption.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as label hash * 31 + description hash, using 0 for a null
        // description; for example, a label hash of 5 and no description give 155.
        int result = this.label.hashCode() * 31;
        String str = this.description;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "QuestionOption(label=" + this.label + ", description=" + this.description + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Two elements in index order: label at index 0, not optional, and description at
            // index 1, optional. The indices used in deserialize and write$Self must keep this
            // order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.QuestionOption", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Follows the same element order, with the second serializer made nullable to match
            // the nullable description.
            return new KSerializer[]{stringSerializer, ObjectUtils.makeNullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public com.privinix.mobile.protocol.QuestionOption deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            String label = null;
            String description = null;
            boolean decoding = true;
            int mask = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                // -1 is CompositeDecoder.DECODE_DONE, returned once no elements remain; each other
                // index that is read sets its own bit in mask.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    label = beginStructure.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than 0 or 1 goes to ErrorUtils.throwUnknownField, and no
                    // object is built.
                    ErrorUtils.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    // The description read so far is passed in as the previous value for this
                    // element.
                    description = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, description);
                    mask |= 2;
                }
            }
            beginStructure.endStructure(serialDesc);
            // The required-field check and the defaults are applied by the constructor from this
            // mask, not in this loop.
            return new com.privinix.mobile.protocol.QuestionOption(mask, label, description, null);
        }

        public void serialize(Encoder encoder, com.privinix.mobile.protocol.QuestionOption value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // write$Self runs between beginStructure and endStructure, so its element writes land
            // inside this object's structure.
            com.privinix.mobile.protocol.QuestionOption.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.emptySerializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped overload from the serializer interface; it casts and delegates, so a value
            // of any other type fails with ClassCastException.
            serialize(encoder, (com.privinix.mobile.protocol.QuestionOption) value);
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
