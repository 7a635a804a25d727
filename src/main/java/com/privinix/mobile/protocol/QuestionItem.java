/*
 * Holds one question in final fields, with kotlinx.serialization support: an optional header, its
 * text, a multi-select flag and a list of QuestionOption values. Decoding in $serializer records
 * present elements in a four-bit mask. The mask constructor fills the gaps with null, "", false
 * and an empty list. Encoding in write$Self skips each field still at its default unless the
 * format asks for defaults. The options list serializer is built lazily in $childSerializers and
 * reused by write$Self, childSerializers and deserialize. It hands each element to
 * QuestionOption's own serializer.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.EmptyList;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashHelpers;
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
public final class QuestionItem {

    public static final Companion Companion;
    /**
     * Only slot 3 holds a Lazy, for the options list serializer, created with
     * LazyThreadSafetyMode.PUBLICATION. Slots 0 to 2 are null because their serializers are
     * singletons used directly.
     */
    private static final Lazy[] $childSerializers;
    private final String header;
    /**
     * Serial name multi_select. It is false by default and, unless defaults are requested, written
     * only when true.
     */
    private final boolean multiSelect;
    /**
     * A missing options element becomes EmptyList.INSTANCE in the mask constructor, so this field
     * is not null after decoding.
     */
    private final List<QuestionOption> options;
    private final String question;

    static {
        Companion = new Companion(null);
        $childSerializers = new Lazy[]{null, null, null, RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, QuestionItem::optionsSerializer)};
    }

    /**
     * Mask bits 0 to 3 map to header, question, multiSelect and options. Input holding only
     * question and options gives mask 10 (2 + 8), so header becomes null and multiSelect false.
     */
    public QuestionItem(int presentFields, String header, String question, boolean multiSelect, List options, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if((presentFields & 1) == 0) {
            header = null;
        }

        this.header = header;
        if((presentFields & 2) == 0) {
            question = "";
        }

        this.question = question;
        // When bit 2 is clear, multiSelect is forced to false even if the argument was true.
        if((presentFields & 4) == 0) {
            this.multiSelect = false;
        }
        else {
            this.multiSelect = multiSelect;
        }

        if((presentFields & 8) == 0) {
            options = EmptyList.INSTANCE;
        }

        this.options = options;
    }

    /**
     * Each call builds a new list serializer whose elements use
     * QuestionOption.$serializer.INSTANCE.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new ArrayListSerializer(QuestionOption.$serializer.INSTANCE);
    }

    public static KSerializer optionsSerializer() {
        return _childSerializers$_anonymous_();
    }

    /**
     * Writes in index order 0 to 3 and skips a field equal to its default unless
     * shouldEncodeElementDefault is true. For example, header null, question "Pick", multiSelect
     * false and options EmptyList.INSTANCE writes only the question element under a format that
     * drops defaults.
     */
    public static final void write$Self$PrivinixMobile_protocol(QuestionItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = QuestionItem.$childSerializers;
        if(output.shouldEncodeElementDefault(serialDesc, 0) || self.header != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.header);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 1) || !ObjectUtils.areEqual(self.question, "")) {
            output.encodeStringElement(serialDesc, 1, self.question);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 2) || self.multiSelect) {
            output.encodeBooleanElement(serialDesc, 2, self.multiSelect);
        }

        // Options are compared with EmptyList.INSTANCE through ObjectUtils.areEqual before the
        // list serializer is taken from slot 3.
        if(output.shouldEncodeElementDefault(serialDesc, 3) || !ObjectUtils.areEqual(self.options, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 3, ((KSerializer)childSerializers[3].getValue()), self.options);
        }
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof QuestionItem)) {
            return false;
        }

        if(!ObjectUtils.areEqual(this.header, ((QuestionItem)object).header)) {
            return false;
        }

        if(!ObjectUtils.areEqual(this.question, ((QuestionItem)object).question)) {
            return false;
        }

        if(this.multiSelect != ((QuestionItem)object).multiSelect) {
            return false;
        }

        if(!ObjectUtils.areEqual(this.options, ((QuestionItem)object).options)) {
            return false;
        }

        return true;
    }

    public final String getHeader() {
        return this.header;
    }

    public final boolean getMultiSelect() {
        return this.multiSelect;
    }

    public final List<QuestionOption> getOptions() {
        return this.options;
    }

    public final String getQuestion() {
        return this.question;
    }

    /**
     * The header hash (0 when null) times 31 is combined with question and multiSelect by
     * BuilderHelpers, then the options hash is added. All four fields that equals checks take
     * part.
     */
    @Override
    public int hashCode() {
        String header = this.header;
        int headerHash = header == null ? 0 : header.hashCode();
        return this.options.hashCode() + BuilderHelpers.combineBoolean(BuilderHelpers.combineString(headerHash * 0x1F, 0x1F, this.question), 0x1F, this.multiSelect);
    }

    @Override
    public String toString() {
        // Starts the text with header and question through HashHelpers.beginDescription, then
        // appends multiSelect and options and closes with a parenthesis.
        StringBuilder description = HashHelpers.beginDescription("QuestionItem(header=", this.header, ", question=", this.question, ", multiSelect=");
        description.append(this.multiSelect);
        description.append(", options=");
        description.append(this.options);
        description.append(")");
        return description.toString();
    }

    /**
     * Applies no defaults and no null checks; question and options are stored as given.
     */
    public QuestionItem(String header, String question, boolean multiSelect, List<QuestionOption> options) {
        super();
        this.header = header;
        this.question = question;
        this.multiSelect = multiSelect;
        this.options = options;
    }

    /**
     * Each set bit in defaultsMask swaps an argument for its default. Mask 9 (1 + 8) keeps
     * question and multiSelect, while header becomes null and options EmptyList.INSTANCE.
     */
    public QuestionItem(String header, String question, boolean multiSelect, List options, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : header, (defaultsMask & 2) != 0 ? "" : question, (defaultsMask & 4) != 0 ? false : multiSelect, (defaultsMask & 8) != 0 ? EmptyList.INSTANCE : options);
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Four optional elements: header, question, multi_select and options. This order fixes
            // the indexes 0 to 3 used by every method below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.QuestionItem", instance, 4);
            serialDescriptor.addElement("header", true);
            serialDescriptor.addElement("question", true);
            serialDescriptor.addElement("multi_select", true);
            serialDescriptor.addElement("options", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = QuestionItem.$childSerializers;
            // Index order matters: a nullable string for header, then a string, a boolean, and the
            // lazily built options list serializer.
            return new KSerializer[]{ObjectUtils.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, ((KSerializer)childSerializers[3].getValue())};
        }

        @Override
        public final QuestionItem deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(QuestionItem.$serializer.descriptor);
            Lazy[] childSerializers = QuestionItem.$childSerializers;
            String header = null;
            String question = null;
            List options = null;
            boolean reading = true;
            int presentFields = 0;
            // Starts false; if multi_select never appears, bit 2 stays clear and the constructor
            // sets false anyway.
            boolean multiSelect = false;
            while(reading) {
                int index = input.decodeElementIndex(QuestionItem.$serializer.descriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    // An explicit null header is accepted and still sets bit 0, so an absent
                    // header and a null header both end as null.
                    header = (String)input.decodeNullableSerializableElement(QuestionItem.$serializer.descriptor, 0, StringSerializer.INSTANCE, header);
                    presentFields |= 1;
                }
                else if(index == 1) {
                    question = input.decodeStringElement(QuestionItem.$serializer.descriptor, 1);
                    presentFields |= 2;
                }
                else if(index == 2) {
                    multiSelect = input.decodeBooleanElement(QuestionItem.$serializer.descriptor, 2);
                    presentFields |= 4;
                }
                else if(index == 3) {
                    // Passes the list read so far as previousValue, together with the serializer
                    // from slot 3.
                    options = (List)input.decodeSerializableElement(QuestionItem.$serializer.descriptor, 3, ((KSerializer)childSerializers[3].getValue()), options);
                    presentFields |= 8;
                }
                else {
                    // An unknown index is reported through ErrorUtils.throwUnknownField, and no
                    // QuestionItem is built for it.
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }
            }

            input.endStructure(QuestionItem.$serializer.descriptor);
            // The mask from the loop decides which of the four fields the constructor replaces
            // with defaults.
            return new QuestionItem(presentFields, header, question, multiSelect, options, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return QuestionItem.$serializer.descriptor;
        }

        public final void serialize(Encoder encoder, QuestionItem value) {
            CompositeEncoder output = encoder.beginStructure(QuestionItem.$serializer.descriptor);
            QuestionItem.write$Self$PrivinixMobile_protocol(value, output, QuestionItem.$serializer.descriptor);
            output.endStructure(QuestionItem.$serializer.descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            this.serialize(encoder, ((QuestionItem)object));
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
