package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlin.Lazy;
import unnamed.EmptyList;
import unnamed.RangeUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import unnamed.ErrorUtils;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.Coroutines;
import kotlinx.serialization.Serializable;

/**
 * Response carrying a list of terminals.
 */
@Serializable
public final class TerminalsResult {

    private static final KSerializer terminalInfoListSerializer() {
        return new ArrayListSerializer(TerminalInfo.Companion.serializer());
    }

    /**
     * Exposes the serializer for the terminal list.
     */
    public static KSerializer createTerminalsSerializer() {
        return terminalInfoListSerializer();
    }

    private final List<TerminalInfo> terminals;

    public static final void write$Self$PrivinixMobile_protocol(
            final TerminalsResult self,
            final CompositeEncoder output,
            final SerialDescriptor serialDesc) {
        final Lazy[] childrenSerializers = TerminalsResult.$childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0)
                || !ObjectUtils.areEqual(self.terminals, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) childrenSerializers[0].getValue(), self.terminals);
        }
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object thereForCompareObject) {
        if (this == thereForCompareObject) {
            return true;
        }
        if (!(thereForCompareObject instanceof TerminalsResult)) {
            return false;
        }
        final TerminalsResult other = (TerminalsResult) thereForCompareObject;
        if (!ObjectUtils.areEqual(this.terminals, other.terminals)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        return this.terminals.hashCode();
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "" + "TerminalsResult(" + "terminals=" + this.terminals + ')';
    }

    public TerminalsResult(final java.util.List<TerminalInfo> terminals) {
        this.terminals = terminals;
    }

    private static final Lazy[] $childSerializers;

    static {
        final kotlin.jvm.functions.Function0 supplier = TerminalsResult::createTerminalsSerializer;
        $childSerializers = new Lazy[]{RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, supplier)};
    }

    public TerminalsResult(
            final int gateThere,
            final java.util.List<TerminalInfo> terminals,
            final SerializationConstructorMarker constructorMarker) {
        if ((gateThere & 1) == 0) {
            this.terminals = EmptyList.INSTANCE;
        } else {
            this.terminals = terminals;
        }
    }

    public static final class Companion {

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        static {
            INSTANCE = new $serializer();
        }

        private static final SerialDescriptor descriptor;

        @java.lang.Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final TerminalsResult value) {
            final SerialDescriptor serialDesc = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            TerminalsResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @java.lang.Override
        public void serialize(final Encoder encoder, final java.lang.Object value) {
            serialize(encoder, (TerminalsResult) value);
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZER_ARRAY;
        }

        @java.lang.Override
        public final TerminalsResult deserialize(final Decoder decoder) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(desc);
            final Lazy[] childrenSerializers = TerminalsResult.$childSerializers;
            boolean reading = true;
            int seenSlot = 0;
            java.util.List<TerminalInfo> terminals = null;

            while (reading) {
                final int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        terminals = (java.util.List<TerminalInfo>) composite.decodeSerializableElement(desc, 0, (KSerializer) childrenSerializers[0].getValue(), terminals);
                        seenSlot |= 1;
                        break;
                    default:
                        ErrorUtils.throwUnknownField(index);
                        return null;
                }
            }

            composite.endStructure(desc);
            return new TerminalsResult(seenSlot, terminals, null);
        }

        private $serializer() {
        }

        static {
            final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.privinix.mobile.protocol.TerminalsResult",
                    INSTANCE,
                    1);
            serialDesc.addElement("terminals", true);
            descriptor = serialDesc;
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) TerminalsResult.$childSerializers[0].getValue()};
        }
    }

    public static final Companion Companion = new Companion(null);
    public static KSerializer<TerminalsResult> serializer() { return Companion.serializer(); }
}
