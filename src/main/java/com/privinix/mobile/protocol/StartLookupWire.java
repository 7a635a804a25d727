/*
 * Holds one lookup reply with four optional parts: an outcome string, a method name, a raw JSON
 * result and a StartErrorWire error. It converts that reply to and from kotlinx.serialization
 * formats. The nested $serializer builds a four-element descriptor and reads fields in any order
 * into locals, setting one bit per element seen. It then hands that bit mask to the mask
 * constructor, which puts defaults in place of unset bits. Writing goes through
 * write$Self$PrivinixMobile_protocol, which skips elements still at their default unless the
 * encoder asks for defaults; Companion.serializer returns the one serializer instance.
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
final class StartLookupWire {
    public static final Companion Companion = new Companion(null);
    private final String outcome;
    private final String method;
    private final JsonElement result;
    private final StartErrorWire error;

    /**
     * Bit i of mask marks element i as present in the input: 1 outcome, 2 method, 4 result, 8
     * error. Any clear bit yields the default, "" for outcome and null for the rest, whatever
     * argument was passed, so mask 0 gives StartLookupWire(outcome=, method=null, result=null,
     * error=null).
     */
    public StartLookupWire(int mask, String outcome, String method, JsonElement result, StartErrorWire error, SerializationConstructorMarker marker) {
        super();
        this.outcome = (mask & 1) == 0 ? "" : outcome;
        if((mask & 2) == 0) {
            this.method = null;
        }
        else {
            this.method = method;
        }

        if((mask & 4) == 0) {
            this.result = null;
        }
        else {
            this.result = result;
        }

        if((mask & 8) == 0) {
            this.error = null;
            return;
        }

        this.error = error;
    }

    /**
     * Emits each element only when it differs from its default or the encoder's
     * shouldEncodeElementDefault returns true, so under a Json format that omits defaults an
     * instance with outcome "" and three nulls is written as an empty object; the indexes 0 to 3
     * must match the descriptor order.
     */
    public static final void write$Self$PrivinixMobile_protocol(StartLookupWire self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if(output.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.equal(self.outcome, "")) {
            output.encodeStringElement(serialDesc, 0, self.outcome);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 1) || self.method != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.method);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 2) || self.result != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, JsonElementSerializer.INSTANCE, self.result);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 3) || self.error != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StartErrorWire.$serializer.INSTANCE, self.error);
        }
    }

    @Override public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof StartLookupWire)) {
            return false;
        }

        StartLookupWire wire = (StartLookupWire) other;
        if(!ObjectUtils.equal(this.outcome, wire.outcome)) {
            return false;
        }

        if(!ObjectUtils.equal(this.method, wire.method)) {
            return false;
        }

        if(!ObjectUtils.equal(this.result, wire.result)) {
            return false;
        }

        if(!ObjectUtils.equal(this.error, wire.error)) {
            return false;
        }

        return true;
    }

    public final StartErrorWire getError() {
        return this.error;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getOutcome() {
        return this.outcome;
    }

    public final JsonElement getResult() {
        return this.result;
    }

    /**
     * Folds the fields with multiplier 31, a null counting 0: ((outcome*31 + method)*31 +
     * result)*31 + error. For outcome "" and all other fields null every term is 0, so the hash is
     * 0.
     */
    @Override public int hashCode() {
        int hash = this.outcome.hashCode() * 0x1F;
        String method = this.method;
        int errorHash = 0;
        int withMethod = (hash + (method == null ? 0 : method.hashCode())) * 0x1F;
        JsonElement result = this.result;
        int withResult = (withMethod + (result == null ? 0 : result.hashCode())) * 0x1F;
        StartErrorWire error = this.error;
        if(error != null) {
            errorHash = error.hashCode();
        }

        return withResult + errorHash;
    }

    @Override public String toString() {
        String outcome = this.outcome;
        String method = this.method;
        JsonElement result = this.result;
        StartErrorWire error = this.error;
        StringBuilder builder = new StringBuilder("StartLookupWire(outcome=");
        builder.append(outcome);
        builder.append(", method=");
        builder.append(method);
        builder.append(", result=");
        builder.append(result);
        builder.append(", error=");
        builder.append(error);
        builder.append(")");
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Element order fixes the indexes used by both encoding and decoding; each is added
            // with true, so every element is optional and a missing key falls back to its default
            // instead of failing.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.StartLookupWire", instance, 4);
            desc.addElement("outcome", true);
            desc.addElement("method", true);
            desc.addElement("result", true);
            desc.addElement("error", true);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Outcome uses the plain string serializer, while the other three are passed through
            // ObjectUtils.nullable; the array order must match the descriptor indexes.
            return new KSerializer[]{StringSerializer.INSTANCE, ObjectUtils.nullable(StringSerializer.INSTANCE), ObjectUtils.nullable(JsonElementSerializer.INSTANCE), ObjectUtils.nullable(StartErrorWire.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.emptySerializers;
        }

        @Override
        public StartLookupWire deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean reading = true;
            int mask = 0;
            String outcome = null;
            String method = null;
            JsonElement result = null;
            StartErrorWire error = null;
            // Reads elements in whatever order the decoder reports until decodeElementIndex
            // returns -1 (DECODE_DONE); a repeated key reassigns its local, so the last value is
            // kept, and its mask bit is simply set again.
            while(reading) {
                int index = composite.decodeElementIndex(desc);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    outcome = composite.decodeStringElement(desc, 0);
                    mask |= 1;
                }
                else if(index == 1) {
                    method = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, method);
                    mask |= 2;
                }
                else if(index == 2) {
                    result = (JsonElement) composite.decodeNullableSerializableElement(desc, 2, JsonElementSerializer.INSTANCE, result);
                    mask |= 4;
                }
                else if(index == 3) {
                    error = (StartErrorWire) composite.decodeNullableSerializableElement(desc, 3, StartErrorWire.$serializer.INSTANCE, error);
                    mask |= 8;
                }
                else {
                    // Any index outside 0 to 3 is handed to ErrorUtils.throwUnknownField.
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }
            }

            // The mask tells the constructor which locals were actually read; e.g. input
            // {"method":"x"} gives mask 2, so outcome becomes "" and method "x", with result and
            // error null.
            composite.endStructure(desc);
            return new StartLookupWire(mask, outcome, method, result, error, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, ((StartLookupWire)value));
        }

        /**
         * Wraps the element writes in beginStructure and endStructure so the format opens and
         * closes one object around them.
         */
        public void serialize(Encoder encoder, StartLookupWire value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDesc);
            StartLookupWire.write$Self$PrivinixMobile_protocol(value, composite, serialDesc);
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
