/*
 * Carries the notice that a terminal was closed: a required terminal id and an optional reason,
 * named terminal_id and reason on the wire. The nested $serializer decodes fields in any order and
 * records a bit per field. The mask constructor rejects input lacking terminal_id through
 * throwMissingFieldException and sets reason to null when it is missing. Encoding always writes
 * terminal_id and writes reason only when it is non-null or the encoder wants defaults;
 * Companion.serializer hands out the single serializer instance.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TerminalClosed {
    public static final Companion Companion;
    private final String terminalId;
    private final String reason;

    static {
        Companion = new Companion(null);
    }

    /**
     * Bit 1 marks terminal_id and bit 2 marks reason. If bit 1 is clear, the library throws
     * MissingFieldException naming the absent field from the descriptor. With bit 2 clear, reason
     * is null whatever was passed.
     */
    public TerminalClosed(int mask, String terminalId, String reason, SerializationConstructorMarker marker) {
        super();
        if(1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.terminalId = terminalId;
        if((mask & 2) == 0) {
            this.reason = null;
            return;
        }

        this.reason = reason;
    }

    /**
     * terminal_id is written unconditionally because it has no default; e.g. id "t1" with a null
     * reason encodes as {"terminal_id":"t1"} under a format that omits defaults.
     */
    public static final void write$Self$PrivinixMobile_protocol(TerminalClosed self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.terminalId);
        if(output.shouldEncodeElementDefault(serialDesc, 1) || self.reason != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.reason);
        }
    }

    @Override public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof TerminalClosed)) {
            return false;
        }

        TerminalClosed closed = (TerminalClosed) other;
        if(!ObjectUtils.equal(this.terminalId, closed.terminalId)) {
            return false;
        }

        if(!ObjectUtils.equal(this.reason, closed.reason)) {
            return false;
        }

        return true;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getTerminalId() {
        return this.terminalId;
    }

    /**
     * Combines as terminalId*31 + reason, with a null reason counting 0; e.g. id "a" (hash 97) and
     * no reason give 3007.
     */
    @Override public int hashCode() {
        int hash = this.terminalId.hashCode() * 0x1F;
        String reason = this.reason;
        int reasonHash = reason == null ? 0 : reason.hashCode();
        return hash + reasonHash;
    }

    @Override public String toString() {
        String terminalId = this.terminalId;
        String reason = this.reason;
        StringBuilder builder = new StringBuilder("TerminalClosed(terminalId=");
        builder.append(terminalId);
        builder.append(", reason=");
        builder.append(reason);
        builder.append(")");
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.TerminalClosed", instance, 2);
            // false marks terminal_id as required and true marks reason as optional; each
            // element's index is its position here, 0 and 1.
            desc.addElement("terminal_id", false);
            desc.addElement("reason", true);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, ObjectUtils.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.emptySerializers;
        }

        @Override
        public TerminalClosed deserialize(Decoder decoder) {
            String decodedReason;
            String decodedId;
            int index;
            // getClass on a null decoder throws NullPointerException before any structure is
            // opened.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean reading = true;
            int mask = 0;
            String terminalId = null;
            String reason = null;
            // Loops until decodeElementIndex returns -1. Index 0 reads the id, index 1 the reason,
            // and anything else goes to ErrorUtils.throwUnknownField. A repeated key overwrites
            // the earlier value.
            while(reading) {
                index = composite.decodeElementIndex(desc);
                if(index == -1) {
                    reading = false;
                }
                else if(index != 0) {
                    if(index != 1) {
                        ErrorUtils.throwUnknownField(index);
                        return null;
                    }

                    decodedReason = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, reason);
                    mask |= 2;
                    reason = decodedReason;
                }
                else {
                    decodedId = composite.decodeStringElement(desc, 0);
                    mask |= 1;
                    terminalId = decodedId;
                }
            }

            composite.endStructure(desc);
            // Input without terminal_id leaves mask at 0 or 2, so this constructor call throws
            // instead of returning an object.
            return new TerminalClosed(mask, terminalId, reason, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, ((TerminalClosed)value));
        }

        public void serialize(Encoder encoder, TerminalClosed value) {
            // Both getClass calls throw on null before beginStructure, so a null encoder or value
            // fails before anything is written.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDesc);
            TerminalClosed.write$Self$PrivinixMobile_protocol(value, composite, serialDesc);
            composite.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {}
    }

}
