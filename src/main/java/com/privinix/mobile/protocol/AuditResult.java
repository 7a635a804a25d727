/*
 * Wraps a list of AuditEntry records for kotlinx.serialization. A single lazily built list
 * serializer sits in $childSerializers and is shared by childSerializers, deserialize and
 * write$Self. A missing "entries" key decodes to EmptyList.EMPTY_LIST. On encode, the list is
 * omitted when it equals that empty list, unless the output asks for defaults.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyList;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.RangeUtils;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.Lazy;

@Serializable
public final class AuditResult {
    public static final Companion Companion = new Companion(null);
    /**
     * One lazy slot per element; slot 0 holds the serializer for entries.
     */
    private static final Lazy[] $childSerializers;
    private final List<AuditEntry> entries;

    static {
        kotlin.jvm.functions.Function0 provider = AuditResult::entriesSerializer;
        // The lazy holder is requested in PUBLICATION mode, and entriesSerializer supplies the
        // value.
        $childSerializers = new Lazy[]{RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, provider)};
    }

    /**
     * Bit 1 of i marks entries as decoded; when the bit is clear, EmptyList.EMPTY_LIST is used.
     */
    public AuditResult(int i, List entries, SerializationConstructorMarker serialMarker) {
        if ((i & 1) == 0) {
            this.entries = EmptyList.EMPTY_LIST;
        } else {
            this.entries = entries;
        }
    }

    private static final KSerializer _childSerializers$_anonymous_() {
        // Each list item is encoded and decoded through AuditEntry.$serializer, so every item
        // follows AuditEntry's default and omission rules.
        return new ArrayListSerializer(AuditEntry.$serializer.INSTANCE);
    }

    // Entry point for the shared lambda class that lazily builds the entries serializer.
    public static KSerializer entriesSerializer() {
        // Public so the method reference in the static initializer can reach the private builder.
        return _childSerializers$_anonymous_();
    }

    public final List<AuditEntry> getEntries() {
        return this.entries;
    }

    public static final class $serializer implements GeneratedSerializer {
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
        public KSerializer[] typeParametersSerializers() {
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
        public final KSerializer[] childSerializers() {
            // Reading getValue() here creates the list serializer on first use; later reads reuse
            // it.
            return new KSerializer[]{(KSerializer) AuditResult.$childSerializers[0].getValue()};
        }

        @Override
        public final AuditResult deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] serializers = AuditResult.$childSerializers;
            boolean reading = true;
            int seen = 0;
            List entries = null;
            // The break statements leave only the switch; the while loop keeps calling
            // decodeElementIndex until it returns -1.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The list decoded so far is passed as the previous value for element 0.
                        entries = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), entries);
                        seen |= 1;
                        break;
                    default:
                        ErrorUtils.unknownElement(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // Example: an empty object leaves seen = 0, so the result holds EmptyList.EMPTY_LIST.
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
        // Equality and hash come only from the list, so two results with equal entry lists are
        // equal.
        return this.entries.hashCode();
    }

    public String toString() {
        return "AuditResult(entries=" + this.entries + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final void write$Self$PrivinixMobile_protocol(AuditResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = $childSerializers;
        // A non-empty list is always written. The empty default is written only when the output
        // requests defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.areEqual(self.entries, EmptyList.EMPTY_LIST)) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), self.entries);
        }
    }
}
