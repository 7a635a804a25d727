package com.privinix.mobile.protocol;

import java.util.List;

import unnamed.CoreUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DefaultArgsMarker;
import unnamed.DefaultValueSupplier;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.EmptyList;
import unnamed.ErrorUtils;
import unnamed.HashHelpers;
import unnamed.LazyMode;
import unnamed.LazyUtils;
import unnamed.ListSerializer;
import unnamed.ObjectUtils;
import unnamed.ParametricSerializer;
import unnamed.PayloadSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializationConstructorMarker;
import unnamed.SerialDescriptor;
import unnamed.SerializerAnnotation;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.ValueProvider;
import unnamed.Coroutines;

/**
 * A titled group of quick-reply snippets.
 */
@Serializable
public final class QuickReplyGroup {
    public static final Companion Companion = new Companion(null);
    private static final ValueProvider[] $childSerializers;
    /** Group heading; empty when none is given. */
    private final String title;
    private final String scope;
    private final List<String> items;

    static {
        // The byte argument selects which supplier body runs; it is passed through unchanged.
        DefaultValueSupplier itemsSupplier = new DefaultValueSupplier((byte) 18);
        // The items serializer is created lazily on first use.
        $childSerializers = new ValueProvider[]{null, null, LazyUtils.lazy(LazyMode.PUBLICATION, itemsSupplier)};
    }

    /**
     * Title and items must be non-null; scope may be null.
     */
    public QuickReplyGroup(String title, String scope, List<String> items) {
        if (title == null) throw new NullPointerException("title");
        if (items == null) throw new NullPointerException("items");
        this.title = title;
        this.scope = scope;
        this.items = items;
    }

    /**
     * Deserialization constructor: bit 0 of seen1 marks title as read, bit 1 scope, bit 2 items. A
     * field whose bit is clear gets its default ("", null, empty list), so a payload that omits
     * items yields an empty list rather than null. Example: seen1 = 5 keeps title and items and
     * leaves scope null.
     */
    public QuickReplyGroup(int seen1, String title, String scope, List<String> items, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen1 & 2) == 0) {
            this.scope = null;
        } else {
            this.scope = scope;
        }
        if ((seen1 & 4) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
    }

    /**
     * Default-arguments constructor: each set bit in mask replaces the matching argument with its
     * default before delegating. Example: mask = 6 keeps title but uses null scope and an empty
     * items list.
     */
    public QuickReplyGroup(String title, String scope, List items, int mask, DefaultArgsMarker defaultArgsMarker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? null : scope, (mask & 4) != 0 ? EmptyList.INSTANCE : items);
    }

    private static final PayloadSerializer _childSerializers$_anonymous_() {
        return new ListSerializer(StringSerializer.INSTANCE);
    }

    /** Builds the serializer for the items list. */
    public static PayloadSerializer itemsSerializer() {
        return _childSerializers$_anonymous_();
    }

    /**
     * A field is written only when encoding defaults is on or the value differs from its default.
     * Defaults must match the deserialization constructor, or omitted fields would read back as
     * different values.
     */
    public static final void write$Self$PrivinixMobile_protocol(QuickReplyGroup self, CompositeEncoder output, SerialDescriptor serialDesc) {
        ValueProvider[] childSerializers = $childSerializers;
        if (output.shouldEncodeDefaults(serialDesc) || !ObjectUtils.areEqual(self.title, "")) {
            output.encodeStringElement(serialDesc, 0, self.title);
        }
        if (output.shouldEncodeDefaults(serialDesc) || self.scope != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.scope);
        }
        // Only the shared EmptyList instance is compared by equality here, so any empty list that
        // equals it is also skipped.
        if (output.shouldEncodeDefaults(serialDesc) || !ObjectUtils.areEqual(self.items, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 2, (PayloadSerializer) childSerializers[2].getValue(), self.items);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuickReplyGroup)) {
            return false;
        }
        QuickReplyGroup group = (QuickReplyGroup) o;
        if (!ObjectUtils.areEqual(title, group.title)) {
            return false;
        }
        if (!ObjectUtils.areEqual(scope, group.scope)) {
            return false;
        }
        if (!ObjectUtils.areEqual(items, group.items)) {
            return false;
        }
        return true;
    }

    public final List<String> getItems() {
        return items;
    }

    @Override
    public int hashCode() {
        // Title and items are never null, so only scope needs a null check; the 31 multipliers
        // keep field order significant.
        int result = title.hashCode() * 31;
        String scope = this.scope;
        result = (result + (scope == null ? 0 : scope.hashCode())) * 31;
        return items.hashCode() + result;
    }

    @Override
    public String toString() {
        String title = this.title;
        String scope = this.scope;
        List<String> items = this.items;
        return CoreUtils.appendAndFinish(HashHelpers.builderOf("QuickReplyGroup(title=", title, ", scope=", scope, ", items="), items, ")");
    }

    @SerializerAnnotation
    public static final class $serializer implements ParametricSerializer {
        public static final QuickReplyGroup.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            QuickReplyGroup.$serializer serializer = new QuickReplyGroup.$serializer();
            INSTANCE = serializer;
            // The element count of 3 and the order of addElement calls fix the indexes 0, 1, 2
            // used by the encoder, decoder and childSerializers; they must change together.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.QuickReplyGroup", serializer, 3);
            // The true flag marks each element optional, which lets decoding succeed when the key
            // is absent.
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("scope", true);
            generatedDescriptor.addElement("items", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final PayloadSerializer[] childSerializers() {
            ValueProvider[] childSerializers = QuickReplyGroup.$childSerializers;
            Object[] serializers = new PayloadSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = ObjectUtils.nullable(stringSerializer);
            serializers[2] = childSerializers[2].getValue();
            return (PayloadSerializer[]) serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final QuickReplyGroup deserialize(Decoder decoder) {
            if (decoder == null) {
                throw new NullPointerException("decoder");
            }
            SerialDescriptor descriptor = QuickReplyGroup.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            ValueProvider[] childSerializers = QuickReplyGroup.$childSerializers;
            boolean reading = true;
            int seen = 0;
            String title = null;
            String scope = null;
            List items = null;

            // Elements may arrive in any order; -1 ends the structure. Each read sets its seen bit
            // so the constructor can tell absent from present.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // The previous items value is passed so a repeated key can be
                                // merged or replaced by the decoder.
                                items = (List) input.decodeSerializableElement(descriptor, 2, (PayloadSerializer) childSerializers[2].getValue(), items);
                                seen |= 4;
                                continue;
                            }
                            // An index outside 0 to 2 is rejected; the return after it only
                            // satisfies the compiler.
                            ErrorUtils.throwUnknownIndex(index);
                            return null;
                        }
                        scope = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, scope);
                        seen |= 2;
                        continue;
                    }
                    title = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }

            input.endStructure(descriptor);
            return new QuickReplyGroup(seen, title, scope, items, null);
        }

        @Override
        public PayloadSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, QuickReplyGroup value) {
            if (encoder == null) {
                throw new NullPointerException("encoder");
            } else if (value == null) {
                throw new NullPointerException("value");
            } else {
                SerialDescriptor descriptor = QuickReplyGroup.$serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                QuickReplyGroup.write$Self$PrivinixMobile_protocol(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (QuickReplyGroup) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final PayloadSerializer serializer() {
            return QuickReplyGroup.$serializer.INSTANCE;
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
