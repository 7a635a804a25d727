package com.privinix.mobile.protocol;

import java.util.List;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Coroutines;
import unnamed.Decoder;
import unnamed.DefaultArgsMarker;
import unnamed.EmptyList;
import unnamed.Encoder;
import unnamed.EntriesSerializerProvider;
import unnamed.ErrorUtils;
import unnamed.LazyMode;
import unnamed.ObjectUtils;
import unnamed.ParametricSerializer;
import unnamed.PayloadSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import unnamed.SerialDescriptor;
import unnamed.SerialMarker;
import unnamed.Serializable;
import unnamed.SerializedRouteWrapper;
import unnamed.SerializerMarker;
import unnamed.ValueProvider;

/**
 * Wrapper for a list of audit entries. The list defaults to empty when the key is missing.
 */
@Serializable
public final class AuditResult {
    public static final Companion Companion = new Companion(null);
    private static final ValueProvider[] $childSerializers;
    private final List<AuditEntry> entries;

    static {
        // The list serializer is created lazily on the first getValue() call, not when the class
        // initialises.
        EntriesSerializerProvider provider = new EntriesSerializerProvider((byte) 13);
        $childSerializers = new ValueProvider[]{RangeUtils.lazy(LazyMode.PUBLICATION, provider)};
    }

    /**
     * Bit 0 clear means entries was absent, and the shared EmptyList.EMPTY_LIST is used instead of
     * null.
     */
    public AuditResult(int i, List entries, SerialMarker serialMarker) {
        if ((i & 1) == 0) {
            this.entries = EmptyList.EMPTY_LIST;
        } else {
            this.entries = entries;
        }
    }

    private static final PayloadSerializer _childSerializers$_anonymous_() {
        // Element serializer for the entries list, wrapping AuditEntry's serializer.
        return new SerializedRouteWrapper(AuditEntry.$serializer.INSTANCE);
    }

    // Entry point for the shared lambda class that lazily builds the entries serializer.
    public static PayloadSerializer entriesSerializer() {
        return _childSerializers$_anonymous_();
    }

    public final List<AuditEntry> getEntries() {
        return this.entries;
    }

    @SerializerMarker
    public static final class $serializer implements ParametricSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.AuditResult", INSTANCE, 1);
            generated.addElement("entries", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public PayloadSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AuditResult value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            AuditResult.write$Self$PrivinixMobile_protocol(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuditResult) value);
        }

        @Override
        public final PayloadSerializer[] childSerializers() {
            // Index 0 is the only element. Both this method and deserialize read the same lazy
            // provider.
            return new PayloadSerializer[]{(PayloadSerializer) AuditResult.$childSerializers[0].getValue()};
        }

        @Override
        public final AuditResult deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            ValueProvider[] serializers = AuditResult.$childSerializers;
            boolean reading = true;
            int seen = 0;
            List entries = null;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current entries value is passed along with the element read.
                        entries = (List) composite.decodeSerializableElement(descriptor, 0, (PayloadSerializer) serializers[0].getValue(), entries);
                        seen |= 1;
                        break;
                    default:
                        // Any index other than -1 or 0 goes to unknownElement, and no result is
                        // returned.
                        ErrorUtils.unknownElement(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // seen tells the constructor whether to keep the decoded list or use the empty
            // default.
            return new AuditResult(seen, entries, null);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuditResult)) {
            return false;
        }
        return ObjectUtils.areEqual(this.entries, ((AuditResult) other).entries);
    }

    public int hashCode() {
        return this.entries.hashCode();
    }

    public String toString() {
        return "AuditResult(entries=" + this.entries + ")";
    }

    public static final class Companion {
        public Companion(DefaultArgsMarker marker) {
            this();
        }

        private Companion() {
        }

        public final PayloadSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final void write$Self$PrivinixMobile_protocol(AuditResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
        ValueProvider[] serializers = $childSerializers;
        // An entries value equal to the empty default is left out unless the encoder asks for
        // defaults. Decoding then yields the empty list again.
        if (output.shouldEncodeElementDefault(serialDesc) || !ObjectUtils.areEqual(self.entries, EmptyList.EMPTY_LIST)) {
            output.encodeSerializableElement(serialDesc, 0, (PayloadSerializer) serializers[0].getValue(), self.entries);
        }
    }
}
