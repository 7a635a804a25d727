package com.privinix.mobile.protocol;

import java.util.List;

import unnamed.ConstructorMarker;
import unnamed.DefaultArgsMarker;
import unnamed.LazyMode;
import unnamed.ObjectUtils;
import unnamed.ValueProvider;
import unnamed.EmptyList;
import unnamed.RangeUtils;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PayloadSerializer;
import unnamed.ChildSerializerSupplier;
import unnamed.Generated;
import unnamed.ErrorUtils;
import unnamed.Encoder;
import unnamed.SerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.ParametricSerializer;
import unnamed.SerializedRouteWrapper;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Coroutines;
import unnamed.Serializable;

/**
 * Response carrying a list of terminals.
 */
@Serializable
public final class TerminalsResult {

    private static final PayloadSerializer terminalInfoListSerializer() {
        return new SerializedRouteWrapper(TerminalInfo.$serializer.INSTANCE);
    }

    /**
     * Exposes the serializer for the terminal list.
     */
    public static PayloadSerializer createTerminalsSerializer() {
        return terminalInfoListSerializer();
    }

    private final List<TerminalInfo> terminals;

    public static final void write$Self$PrivinixMobile_protocol(
            final TerminalsResult self,
            final CompositeEncoder output,
            final SerialDescriptor serialDesc) {
        final ValueProvider[] childrenSerializers = TerminalsResult.$childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc)
                || !ObjectUtils.areEqual(self.terminals, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, (PayloadSerializer) childrenSerializers[0].getValue(), self.terminals);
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

    private static final ValueProvider[] $childSerializers;

    static {
        final ChildSerializerSupplier supplier = new ChildSerializerSupplier((byte) 25);
        $childSerializers = new ValueProvider[]{RangeUtils.lazy(LazyMode.PUBLICATION, supplier)};
    }

    public TerminalsResult(
            final int gateThere,
            final java.util.List<TerminalInfo> terminals,
            final ConstructorMarker constructorMarker) {
        if ((gateThere & 1) == 0) {
            this.terminals = EmptyList.INSTANCE;
        } else {
            this.terminals = terminals;
        }
    }

    public static final class Companion {

        public Companion(final DefaultArgsMarker marker) {
            this();
        }

        public final PayloadSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }
    }

    @Generated
    public static final class $serializer implements ParametricSerializer {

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
        public PayloadSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZER_ARRAY;
        }

        @java.lang.Override
        public final TerminalsResult deserialize(final Decoder decoder) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(desc);
            final ValueProvider[] childrenSerializers = TerminalsResult.$childSerializers;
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
                        terminals = (java.util.List<TerminalInfo>) composite.decodeSerializableElement(desc, 0, (PayloadSerializer) childrenSerializers[0].getValue(), terminals);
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
        public final PayloadSerializer[] childSerializers() {
            return new PayloadSerializer[]{(PayloadSerializer) TerminalsResult.$childSerializers[0].getValue()};
        }
    }

    public static final Companion Companion = new Companion(null);
}
