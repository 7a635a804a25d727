package com.privinix.mobile.protocol;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.BuilderHelpers;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.Coroutines;
import kotlinx.serialization.Serializable;

/**
 * Carries the new dimensions after a terminal is resized.
 */
@Serializable
public final class TerminalResized {

    private final String terminalId;

    private final int cols;

    private final int rows;

    public final String getTerminalId() {
        return terminalId;
    }

    public final int getCols() {
        return this.cols;
    }

    public final int getRows() {
        return this.rows;
    }

    public static final void write$Self$PrivinixMobile_protocol(
            final TerminalResized self,
            final CompositeEncoder output,
            final SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.terminalId);
        output.encodeIntElement(serialDesc, 1, self.cols);
        output.encodeIntElement(serialDesc, 2, self.rows);
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object thereForCompareObject) {
        if (this == thereForCompareObject) {
            return true;
        }
        if (!(thereForCompareObject instanceof TerminalResized)) {
            return false;
        }
        final TerminalResized other = (TerminalResized) thereForCompareObject;
        if (!ObjectUtils.areEqual(this.terminalId, other.terminalId)) {
            return false;
        }
        if (this.cols != other.cols) {
            return false;
        }
        return this.rows == other.rows;
    }

    @java.lang.Override
    public int hashCode() {
        final int result = this.terminalId.hashCode() * 31;
        final int combined = BuilderHelpers.combineHash(this.cols, result, 31);
        return Integer.hashCode(this.rows) + combined;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return ""
                + "TerminalResized("
                + "terminalId="
                + this.terminalId + ", "
                + "cols="
                + this.cols + ", "
                + "rows="
                + this.rows + ')';
    }

    public TerminalResized(
            final int gateThere,
            final String terminalId,
            final int cols,
            final int rows,
            final SerializationConstructorMarker constructorMarker) {
        if (7 != (gateThere & 7)) {
            PluginExceptionsKt.throwMissingFieldException(
                    gateThere,
                    7,
                    $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.terminalId = terminalId;
        this.cols = cols;
        this.rows = rows;
    }

    public static final class Companion {

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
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

        public final void serialize(final Encoder encoder, final TerminalResized value) {
            final SerialDescriptor serialDesc = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            TerminalResized.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @java.lang.Override
        public void serialize(final Encoder encoder, final java.lang.Object value) {
            serialize(encoder, (TerminalResized) value);
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZER_ARRAY;
        }

        @java.lang.Override
        public final TerminalResized deserialize(final Decoder decoder) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(desc);
            boolean reading = true;
            int seenSlot = 0;
            String terminalId = null;
            int cols = 0;
            int rows = 0;

            while (reading) {
                final int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        terminalId = composite.decodeStringElement(desc, 0);
                        seenSlot |= 1;
                        break;
                    case 1:
                        cols = composite.decodeIntElement(desc, 1);
                        seenSlot |= 2;
                        break;
                    case 2:
                        rows = composite.decodeIntElement(desc, 2);
                        seenSlot |= 4;
                        break;
                    default:
                        ErrorUtils.throwUnknownField(index);
                        return null;
                }
            }

            composite.endStructure(desc);
            return new TerminalResized(seenSlot, terminalId, cols, rows, null);
        }

        private $serializer() {
        }

        static {
            final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.privinix.mobile.protocol.TerminalResized",
                    INSTANCE,
                    3);
            serialDesc.addElement("terminal_id", false);
            serialDesc.addElement("cols", false);
            serialDesc.addElement("rows", false);
            descriptor = serialDesc;
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE,
                    IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }
    }

    public static final Companion Companion = new Companion(null);
}
