/*
 * Holds a decoded start error of code, message and optional JSON data, and converts it to and from
 * a kotlinx.serialization structure. The nested $serializer reads elements in any order, sets a
 * bit in an int for each one seen, and passes that int to the seen constructor. That constructor
 * substitutes "" for a missing code or message and null for missing data. write$Self is the
 * reverse path and leaves out fields still at those defaults.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.BuilderHelpers;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;
import unnamed.HashHelpers;
import kotlinx.serialization.json.JsonElementSerializer;
import unnamed.Coroutines;
import kotlinx.serialization.Serializable;

/**
 * Wire form of a start error, {@code {code, message, data?}}. It is only built by its
 * serializer.
 */
@Serializable
final class StartErrorWire {
    /**
     * Never null when built by the seen constructor. A decoded string or the "" default always
     * ends up here, and hashCode relies on that.
     */
    private final String code;
    private final String message;
    /**
     * Any JSON value, including JSON null, or Java null when the key was absent.
     */
    private final JsonElement data;
    public static final Companion Companion = new Companion(null);

    // Used by the serializer: bit n of seen marks field n as present, absent fields take their defaults.
    public StartErrorWire(int seen, String code, String message, JsonElement data, SerializationConstructorMarker marker) {
        // Example: the input {"message":"m"} gives seen = 2, so code becomes "", message becomes
        // "m" and data becomes null.
        if ((seen & 1) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.data = null;
            return;
        }
        this.data = data;
    }

    // Writes only the fields that differ from their defaults, unless the format asks for defaults too.
    public static final void write$Self$PrivinixMobile_protocol(StartErrorWire self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // An empty code is treated as the default and omitted unless the format asks for defaults.
        // Decoding that output then restores "" through the seen constructor.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.areEqual(self.code, "")) {
            output.encodeStringElement(serialDesc, 0, self.code);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !ObjectUtils.areEqual(self.message, "")) {
            output.encodeStringElement(serialDesc, 1, self.message);
        }
        // Null data is left out, so the wire form drops the key instead of writing a JSON null.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, JsonElementSerializer.INSTANCE, self.data);
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final JsonElement getData() {
        return this.data;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 3 matches the three addElement calls. All three are optional, so an empty
            // object decodes with every default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.StartErrorWire", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StartErrorWire value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            StartErrorWire.write$Self$PrivinixMobile_protocol(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StartErrorWire) value);
        }

        @Override
        public final StartErrorWire deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            boolean reading = true;
            JsonElement data = null;
            String message = null;
            String code = null;
            // An if-chain replaces a switch here. The value -1, the library's done marker, stops
            // the loop, and each known index decodes its element and sets its bit.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // decodeStringElement gives a non-null string, so a seen code is never null.
                    code = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    message = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else {
                    // Any index other than 0, 1 or 2 reaches throwUnknownField, and no object is
                    // built.
                    if (index != 2) {
                        ErrorUtils.throwUnknownField(index);
                        return null;
                    }
                    // A repeated data key decodes again and overwrites the previous value.
                    data = (JsonElement) input.decodeNullableSerializableElement(desc, 2, JsonElementSerializer.INSTANCE, data);
                    seen |= 4;
                }
            }
            // endStructure closes the structure before the object is built, matching
            // beginStructure above.
            input.endStructure(desc);
            return new StartErrorWire(seen, code, message, data, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries are in element index order. Only data, at index 2, is wrapped as nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, ObjectUtils.nullable(JsonElementSerializer.INSTANCE)};
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }
    }

    @Override
    public String toString() {
        String code = this.code;
        String message = this.message;
        JsonElement data = this.data;
        // Produces "StartErrorWire(code=..., message=..., data=...)", printing null data as
        // "null".
        StringBuilder builder = BuilderHelpers.startBuilder("StartErrorWire(code=", code, ", message=", message, ", data=");
        builder.append(data);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // code.hashCode() is called directly, which relies on the non-null code the seen
        // constructor guarantees. message goes through the helper, and data counts as 0 when null.
        int hash = HashHelpers.addObject(this.code.hashCode() * 31, 31, this.message);
        JsonElement data = this.data;
        return hash + (data == null ? 0 : data.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartErrorWire)) {
            return false;
        }
        StartErrorWire startErrorWire = (StartErrorWire) other;
        // Compares the same three fields that hashCode uses, stopping at the first difference.
        return ObjectUtils.areEqual(this.code, startErrorWire.code) && ObjectUtils.areEqual(this.message, startErrorWire.message) && ObjectUtils.areEqual(this.data, startErrorWire.data);
    }
}
