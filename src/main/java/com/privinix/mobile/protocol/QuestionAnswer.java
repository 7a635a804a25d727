/*
 * Holds a list of chosen option indexes and a free text, both optional, in final fields with
 * kotlinx.serialization support. The list serializer for the indexes sits in a lazily built
 * $childSerializers slot shared by write$Self, childSerializers and deserialize. Decoding tracks
 * present elements in a two-bit mask. An element that is missing or explicitly null ends up as
 * null. Encoding leaves out null fields unless the format asks for defaults. The serial name of
 * the list is option_indexes, not the field name.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

@Serializable
public final class QuestionAnswer {

    public static final Companion Companion;
    public static KSerializer<QuestionAnswer> serializer() { return Companion.serializer(); }
    /**
     * One slot per element, in descriptor order. Slot 0 holds the list-of-int serializer behind a
     * Lazy created with LazyThreadSafetyMode.PUBLICATION. Slot 1 is null because text uses
     * StringSerializer.INSTANCE directly.
     */
    private static final Lazy[] $childSerializers;
    /**
     * May be null, meaning no indexes were given. An empty list is a separate value that is not
     * the default, so write$Self still encodes it.
     */
    private final List<Integer> optionIndexes;
    private final String text;

    static {
        Companion = new Companion(null);
        $childSerializers = new Lazy[]{RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, QuestionAnswer::optionIndexesSerializer), null};
    }

    /**
     * Both defaults are null, so a missing element and a decoded null give the same field value.
     * Bit 0 of presentFields stands for option_indexes and bit 1 for text.
     */
    public QuestionAnswer(int presentFields, List optionIndexes, String text, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if((presentFields & 1) == 0) {
            optionIndexes = null;
        }

        this.optionIndexes = optionIndexes;
        if((presentFields & 2) == 0) {
            text = null;
        }

        this.text = text;
    }

    /**
     * Each call builds a new ArrayListSerializer over IntSerializer; the Lazy in slot 0 caches the
     * result it publishes.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new ArrayListSerializer(IntSerializer.INSTANCE);
    }

    /**
     * Method reference target for the Lazy in $childSerializers; it delegates to the builder
     * above.
     */
    public static KSerializer optionIndexesSerializer() {
        return _childSerializers$_anonymous_();
    }

    /**
     * Gets the list serializer from the Lazy in slot 0. Each field is written only if it is
     * non-null, or if shouldEncodeElementDefault requests defaults, in which case the null itself
     * is encoded.
     */
    public static final void write$Self$PrivinixMobile_protocol(QuestionAnswer self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = QuestionAnswer.$childSerializers;
        if(output.shouldEncodeElementDefault(serialDesc, 0) || self.optionIndexes != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, ((KSerializer)childSerializers[0].getValue()), self.optionIndexes);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 1) || self.text != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.text);
        }
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof QuestionAnswer)) {
            return false;
        }

        if(!ObjectUtils.areEqual(this.optionIndexes, ((QuestionAnswer)object).optionIndexes)) {
            return false;
        }

        if(!ObjectUtils.areEqual(this.text, ((QuestionAnswer)object).text)) {
            return false;
        }

        return true;
    }

    public final List<Integer> getOptionIndexes() {
        return this.optionIndexes;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Null fields count as 0, and the list hash is multiplied by 31 before the text hash is added.
     * For example, list [1] with a null text gives 31 × 32 = 992, since [1].hashCode() is 32 under
     * the List contract.
     */
    @Override
    public int hashCode() {
        List<Integer> optionIndexes = this.optionIndexes;
        int textHash = 0;
        int partialHash = (optionIndexes == null ? 0 : optionIndexes.hashCode()) * 0x1F;
        String text = this.text;
        if(text != null) {
            textHash = text.hashCode();
        }

        return partialHash + textHash;
    }

    @Override
    public String toString() {
        return "QuestionAnswer(optionIndexes=" + this.optionIndexes + ", text=" + this.text + ")";
    }

    /**
     * Keeps the list reference as passed, so later changes to a mutable list handed in here show
     * through getOptionIndexes.
     */
    public QuestionAnswer(List<Integer> optionIndexes, String text) {
        this.optionIndexes = optionIndexes;
        this.text = text;
    }

    /**
     * Bit 0 of defaultsMask clears optionIndexes and bit 1 clears text; mask 3 gives an object
     * with both fields null.
     */
    public QuestionAnswer(List optionIndexes, String text, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : optionIndexes, (defaultsMask & 2) != 0 ? null : text);
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Two optional elements; option_indexes is the name that input and output use for the
            // optionIndexes field.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.QuestionAnswer", instance, 2);
            serialDescriptor.addElement("option_indexes", true);
            serialDescriptor.addElement("text", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both element serializers are wrapped by ObjectUtils.getNullable because both fields
            // accept null.
            return new KSerializer[]{ObjectUtils.getNullable(((KSerializer)QuestionAnswer.$childSerializers[0].getValue())), ObjectUtils.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final QuestionAnswer deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(QuestionAnswer.$serializer.descriptor);
            List optionIndexes = null;
            String text = null;
            boolean reading = true;
            int presentFields = 0;
            // The branches test index 0 last but cover the same cases as the other serializers. -1
            // stops the loop, 1 reads text, 0 reads the list, and any other index is rejected.
            while(reading) {
                int index = input.decodeElementIndex(QuestionAnswer.$serializer.descriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index != 0) {
                    if(index == 1) {
                        text = (String)input.decodeNullableSerializableElement(QuestionAnswer.$serializer.descriptor, 1, StringSerializer.INSTANCE, text);
                        presentFields |= 2;
                    }
                    else {
                        ErrorUtils.throwUnknownField(index);
                        return null;
                    }
                }
                else {
                    // Reads the list with the serializer from the Lazy in slot 0, passing the list
                    // read so far as previousValue.
                    optionIndexes = (List)input.decodeNullableSerializableElement(QuestionAnswer.$serializer.descriptor, 0, ((KSerializer)QuestionAnswer.$childSerializers[0].getValue()), optionIndexes);
                    presentFields |= 1;
                }
            }

            input.endStructure(QuestionAnswer.$serializer.descriptor);
            return new QuestionAnswer(presentFields, optionIndexes, text, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return QuestionAnswer.$serializer.descriptor;
        }

        public final void serialize(Encoder encoder, QuestionAnswer value) {
            CompositeEncoder output = encoder.beginStructure(QuestionAnswer.$serializer.descriptor);
            QuestionAnswer.write$Self$PrivinixMobile_protocol(value, output, QuestionAnswer.$serializer.descriptor);
            output.endStructure(QuestionAnswer.$serializer.descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            this.serialize(encoder, ((QuestionAnswer)object));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }
    }

}
