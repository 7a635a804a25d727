/*
 * Holds the JSON configuration and serializers module shared by every decode and encode call. Tree
 * input goes to a decoder chosen by the element's kind. Text input is read by a streaming decoder
 * that must consume the whole string. Output is written into a character buffer borrowed from a
 * shared pool when one is waiting, or into a fresh one otherwise.
 */
package unnamed;

public abstract class JsonFormat {
    /**
     * Shared instance with a fixed configuration and the empty module from ColumnKt.
     */
    public static final SerialFormat DEFAULT = new SerialFormat(new JsonConfig(false, false, false, true, "    ", false, "type", true, ClassDiscriminatorMode.POLYMORPHIC, true), ColumnKt.emptyModule);

    public final JsonConfig config;
    public final SerializersModule serializersModule;
    public final CharPool charPool;

    public JsonFormat(JsonConfig config, SerializersModule serializersModule) {
        this.config = config;
        this.serializersModule = serializersModule;
        this.charPool = new CharPool((byte) 15);
    }

    public final Object decode(PayloadSerializer deserializer, JsonElement element) {
        // The getClass calls serve as null checks: a null deserializer or element throws
        // NullPointerException before any decoder is built.
        deserializer.getClass();
        element.getClass();
        JsonDecoder decoder;
        if (element instanceof JsonObject) {
            decoder = new ObjectDecoder(this, (JsonObject) element, null, 12);
        } else if (element instanceof JsonArray) {
            decoder = new ArrayDecoder(this, (JsonArray) element);
        } else {
            // JsonNullValue is admitted alongside JsonLiteral and decoded as a primitive; any
            // other element kind ends in throwNoWhenBranchMatched.
            if (!(element instanceof JsonLiteral) && !element.equals(JsonNullValue.INSTANCE)) {
                ErrorUtils.throwNoWhenBranchMatched();
                return null;
            }
            decoder = new PrimitiveDecoder(this, (JsonPrimitive) element);
        }
        return decoder.decodeSerializableValue(deserializer);
    }

    public final Object decodeFromString(PayloadSerializer deserializer, String string) {
        deserializer.getClass();
        string.getClass();
        JsonReader reader = JsonBuilders.createReader(this, string);
        SerialDescriptor descriptor = deserializer.getDescriptor();
        WriteMode writeModeObj = WriteMode.OBJ;
        Object result = (new StreamDecoder(this, writeModeObj, reader, descriptor, null)).decodeSerializableValue(deserializer);
        // token 10 marks the end of the input
        if (reader.consumeNextToken() == 10) {
            return result;
        }
        // Reached when anything but end of input follows the value; the decoded result is dropped
        // and the message names the character at reader.position - 1.
        StringBuilder errorMsg = new StringBuilder();
        errorMsg.append("Expected EOF after parsing, but had ");
        int position = reader.position - 1;
        String source = (String) reader.source;
        errorMsg.append(source.charAt(position));
        errorMsg.append(" instead");
        JsonReader.fail(reader, errorMsg.toString(), 0, null, 6);
        throw null;
    }

    public final JsonElement encodeToElement(PayloadSerializer serializer, Object value) {
        serializer.getClass();
        return SecretDetector.writeJson(this, value, serializer);
    }

    public final String encodeToString(PayloadSerializer serializer, Object value) {
        serializer.getClass();
        
        JsonStringWriter output = new JsonStringWriter((byte) 1);
        SharedRegistry2 instance = SharedRegistry2.INSTANCE;
        char[] buf;
        // reuse a pooled buffer when one is available
        synchronized (instance) {
            CharArrayStack stack = instance.state;
            // A buffer taken from the pool is removed from its stack, and its length is subtracted
            // from the pool's count.
            char[] chars = (char[]) (stack.isEmpty() ? null : stack.removeLast());
            if (chars != null) {
                instance.count -= chars.length;
                buf = chars;
            } else {
                buf = null;
            }
        }
        // Falls back to a fresh 128-character array when the pool was empty.
        output.buffer = buf == null ? new char[128] : buf;
        try {
            WriteMode writeModeObj = WriteMode.OBJ;
            // One slot per WriteMode entry, handed to the encoder for its per-mode state.
            EncoderState[] encoderStates = new EncoderState[WriteMode.entries.getSize()];
            JsonOutput json = new JsonOutput(output);
            StreamEncoder encoder = new StreamEncoder(json, this, writeModeObj, encoderStates);
            encoder.encodeSerializableValue(serializer, value);
            return output.toString();
        } finally {
            // Runs even when encoding throws, so output's release is reached in every case.
            output.release();
        }
    }
}
