/*
 * Carries one chunk of output from a terminal: the terminal id, the text data and a sequence
 * number, named terminal_id, data and seq on the wire. Decoding reads the elements in any order
 * and sets bit 1, 2 or 4 for each element seen. The mask constructor requires terminal_id and
 * defaults data to "" and seq to 0 when they are absent. Encoding leaves out data and seq while
 * they hold those defaults, unless the encoder asks for defaults. A three-argument constructor
 * builds values directly.
 */
package com.privinix.mobile.protocol;

import unnamed.BuilderHelpers;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TerminalOutput {
    public static final Companion Companion;
    private final String terminalId;
    private final String data;
    /**
     * Sequence number of this chunk; 0 is also the default for a missing seq, so an explicit 0 and
     * an absent seq look the same after decoding.
     */
    private final long seq;

    static {
        Companion = new Companion(null);
    }

    /**
     * Throws the library's MissingFieldException when bit 1 is clear; e.g. input
     * {"terminal_id":"t1","seq":7} gives mask 5, so data becomes "" and seq 7.
     */
    public TerminalOutput(int mask, String terminalId, String data, long seq, SerializationConstructorMarker marker) {
        super();
        if(1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.terminalId = terminalId;
        if((mask & 2) == 0) {
            this.data = "";
        }
        else {
            this.data = data;
        }

        if((mask & 4) == 0) {
            this.seq = 0;
            return;
        }

        this.seq = seq;
    }

    /**
     * terminal_id is always written. data is skipped when it is "" and seq when it is 0, unless
     * shouldEncodeElementDefault is true. So TerminalOutput("t1", "", 0) encodes as just
     * {"terminal_id":"t1"} under a format that omits defaults.
     */
    public static final void write$Self$PrivinixMobile_protocol(TerminalOutput self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.terminalId);
        if(output.shouldEncodeElementDefault(serialDesc, 1) || !ObjectUtils.equal(self.data, "")) {
            output.encodeStringElement(serialDesc, 1, self.data);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 2) || self.seq != 0) {
            output.encodeLongElement(serialDesc, 2, self.seq);
        }
    }

    @Override public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof TerminalOutput)) {
            return false;
        }

        TerminalOutput output = (TerminalOutput) other;
        if(!ObjectUtils.equal(this.terminalId, output.terminalId)) {
            return false;
        }

        if(!ObjectUtils.equal(this.data, output.data)) {
            return false;
        }

        // seq is a primitive long and is compared directly, while the two strings go through
        // ObjectUtils.equal.
        if(this.seq != output.seq) {
            return false;
        }

        return true;
    }

    public final String getData() {
        return this.data;
    }

    public final String getTerminalId() {
        return this.terminalId;
    }

    @Override public int hashCode() {
        // Adds Long.hashCode(seq), which folds the high and low 32 bits together (seq 5 gives 5),
        // to a hash of the id and data mixed by BuilderHelpers.combineHash with multiplier 31.
        return Long.hashCode(this.seq) + BuilderHelpers.combineHash(this.terminalId.hashCode() * 0x1F, 0x1F, this.data);
    }

    @Override public String toString() {
        String terminalId = this.terminalId;
        String data = this.data;
        long seq = this.seq;
        StringBuilder builder = new StringBuilder("TerminalOutput(terminalId=");
        builder.append(terminalId);
        builder.append(", data=");
        builder.append(data);
        builder.append(", seq=");
        builder.append(seq);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Takes the values as given, with no default substitution and no required-field check.
     */
    public TerminalOutput(String terminalId, String data, long seq) {
        super();
        this.terminalId = terminalId;
        this.data = data;
        this.seq = seq;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.TerminalOutput", instance, 3);
            desc.addElement("terminal_id", false);
            desc.addElement("data", true);
            // terminal_id is required (false) while data and seq are optional (true); their
            // indexes 0, 1 and 2 follow this order.
            desc.addElement("seq", true);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // All three serializers are non-nullable, since a missing data or seq becomes a
            // default value rather than null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.emptySerializers;
        }

        @Override
        public TerminalOutput deserialize(Decoder decoder) {
            String decodedData;
            String decodedId;
            long decodedSeq;
            int mask = 0;
            int index;
            // Throws NullPointerException for a null decoder before the structure is opened.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean reading = true;
            // data starts null, but the constructor ignores it and uses "" whenever bit 2 was
            // never set.
            long seq = 0;
            String terminalId = null;
            String data = null;
            // Loops until decodeElementIndex returns -1, sending indexes 0, 1 and 2 to the id,
            // data and seq reads. Other indexes go to ErrorUtils.throwUnknownField. A repeated key
            // keeps its last value.
            while(reading) {
                index = composite.decodeElementIndex(desc);
                if(index == -1) {
                    reading = false;
                }
                else if(index != 0) {
                    if(index != 1) {
                        if(index != 2) {
                            ErrorUtils.throwUnknownField(index);
                            return null;
                        }

                        decodedSeq = composite.decodeLongElement(desc, 2);
                        mask |= 4;
                        seq = decodedSeq;
                    }
                    else {
                        decodedData = composite.decodeStringElement(desc, 1);
                        mask |= 2;
                        data = decodedData;
                    }
                }
                else {
                    decodedId = composite.decodeStringElement(desc, 0);
                    mask |= 1;
                    terminalId = decodedId;
                }
            }

            composite.endStructure(desc);
            return new TerminalOutput(mask, terminalId, data, seq, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, ((TerminalOutput)value));
        }

        public void serialize(Encoder encoder, TerminalOutput value) {
            // Fails on a null encoder or value before beginStructure opens the output.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDesc);
            TerminalOutput.write$Self$PrivinixMobile_protocol(value, composite, serialDesc);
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
