/*
 * Wraps the TerminalInfo returned when a terminal is opened, serialized as an object with one
 * required element, terminal. Deserializing reads that element through TerminalInfo's serializer
 * and marks bit 1 in a mask. The mask constructor then throws the library's MissingFieldException
 * if the element was absent. Encoding writes the element unconditionally. A plain constructor
 * builds instances directly, and a static serializer() on the class forwards to
 * Companion.serializer.
 */
package com.privinix.mobile.protocol;

import unnamed.Coroutines;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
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

@Serializable
public final class TerminalOpenResult {
    public static final Companion Companion;
    /**
     * Returns the same singleton as Companion.serializer and $serializer.INSTANCE, reachable
     * without going through the companion.
     */
    public static KSerializer<TerminalOpenResult> serializer() { return Companion.serializer(); }
    private final TerminalInfo terminal;

    static {
        Companion = new Companion(null);
    }

    /**
     * Only bit 1 matters here; decoding {} leaves mask 0 and throws before terminal is set.
     */
    public TerminalOpenResult(int mask, TerminalInfo terminal, SerializationConstructorMarker marker) {
        super();
        if(1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.terminal = terminal;
    }

    public static final void write$Self$PrivinixMobile_protocol(TerminalOpenResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Delegates the nested object to TerminalInfo's serializer; the element has no default, so
        // there is no shouldEncodeElementDefault check.
        output.encodeSerializableElement(serialDesc, 0, TerminalInfo.Companion.serializer(), self.terminal);
    }

    @Override public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof TerminalOpenResult)) {
            return false;
        }

        TerminalOpenResult result = (TerminalOpenResult) other;
        if(!ObjectUtils.equal(this.terminal, result.terminal)) {
            return false;
        }

        return true;
    }

    public final TerminalInfo getTerminal() {
        return this.terminal;
    }

    /**
     * Uses the hash of terminal alone, matching equals, which compares only terminal.
     */
    @Override public int hashCode() {
        return this.terminal.hashCode();
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder("TerminalOpenResult(terminal=");
        builder.append(this.terminal);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Builds an instance directly, without the mask check that deserialization goes through.
     */
    public TerminalOpenResult(TerminalInfo terminal) {
        super();
        this.terminal = terminal;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.TerminalOpenResult", instance, 1);
            // false makes terminal required, so its absence is an error rather than a default.
            desc.addElement("terminal", false);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{TerminalInfo.Companion.serializer()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.emptySerializers;
        }

        @Override
        public TerminalOpenResult deserialize(Decoder decoder) {
            TerminalInfo decodedTerminal;
            int index;
            // Throws NullPointerException on a null decoder before the structure is opened.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean reading = true;
            int mask = 0;
            TerminalInfo terminal = null;
            // Reads until decodeElementIndex returns -1, and index 0 is the only known element. A
            // repeated terminal key keeps the last value, with the earlier one passed in as the
            // old value.
            while(reading) {
                index = composite.decodeElementIndex(desc);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    decodedTerminal = (TerminalInfo) composite.decodeSerializableElement(desc, 0, TerminalInfo.Companion.serializer(), terminal);
                    mask |= 1;
                    terminal = decodedTerminal;
                }
                else {
                    // Any other index is handed to ErrorUtils.throwUnknownField.
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }
            }

            composite.endStructure(desc);
            return new TerminalOpenResult(mask, terminal, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, ((TerminalOpenResult)value));
        }

        public void serialize(Encoder encoder, TerminalOpenResult value) {
            // A null decoder or value fails here, before beginStructure.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDesc);
            TerminalOpenResult.write$Self$PrivinixMobile_protocol(value, composite, serialDesc);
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
