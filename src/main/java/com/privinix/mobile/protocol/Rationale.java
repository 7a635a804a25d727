/*
 * Holds one rationale record and the kotlinx.serialization code for it. The record has optional
 * start and end line numbers, an optional why, prompt and task id, and a required agent id and
 * "at" string. Writing goes from $serializer.serialize into write$Self$PrivinixMobile_protocol,
 * which skips elements that are still at their defaults. Reading runs a switch in
 * $serializer.deserialize that tracks the elements received in a seven-bit mask and hands the mask
 * to the serialization constructor. On the wire, the line, task and agent fields use the
 * snake_case names start_line, end_line, task_id and agent_id. Defaults are null for the five
 * optional fields and "" for agentId and at.
 */
package com.privinix.mobile.protocol;

import unnamed.BuilderHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An agent's rationale ("why"), optionally limited to a line range given by startLine and endLine.
 */
@Serializable
public final class Rationale {
    public static final Companion Companion = new Companion(null);
    /**
     * Line range bounds; each may be null independently of the other.
     */
    private final Integer startLine;
    private final Integer endLine;
    private final String why;
    private final String prompt;
    private final String taskId;
    private final String agentId;
    private final String at;

    /**
     * Public constructor: agentId and at must be non-null and are stored as given. The other five
     * fields accept null; with both line bounds null, the rationale carries no line range.
     */
    public Rationale(Integer startLine, Integer endLine, String why, String prompt, String taskId, String agentId, String at) {
        if (agentId == null) throw new NullPointerException("agentId");
        if (at == null) throw new NullPointerException("at");
        this.startLine = startLine;
        this.endLine = endLine;
        this.why = why;
        this.prompt = prompt;
        this.taskId = taskId;
        this.agentId = agentId;
        this.at = at;
    }

    /**
     * Used by deserialize: seen1 bits 1, 2, 4, 8, 16, 32 and 64 mark startLine, endLine, why,
     * prompt, taskId, agentId and at as read, and each clear bit puts that field's default in
     * place. For example, input holding only why and agent_id gives seen1 = 4 | 32 = 36. Then why
     * and agentId take the decoded values, at becomes "", and the rest stay null.
     */
    public Rationale(int seen1, Integer startLine, Integer endLine, String why, String prompt, String taskId, String agentId, String at, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.startLine = null;
        } else {
            this.startLine = startLine;
        }
        if ((seen1 & 2) == 0) {
            this.endLine = null;
        } else {
            this.endLine = endLine;
        }
        if ((seen1 & 4) == 0) {
            this.why = null;
        } else {
            this.why = why;
        }
        if ((seen1 & 8) == 0) {
            this.prompt = null;
        } else {
            this.prompt = prompt;
        }
        if ((seen1 & 16) == 0) {
            this.taskId = null;
        } else {
            this.taskId = taskId;
        }
        if ((seen1 & 32) == 0) {
            this.agentId = "";
        } else {
            this.agentId = agentId;
        }
        if ((seen1 & 64) == 0) {
            this.at = "";
        } else {
            this.at = at;
        }
    }

    /**
     * Default-argument form: each set bit of mask puts the default in place of that argument
     * before the main constructor runs its null checks. For example, mask = 96 (bits 32 and 64)
     * supplies "" for both agentId and at, so passing null for them does not throw.
     */
    public Rationale(Integer startLine, Integer endLine, String why, String prompt, String taskId, String agentId, String at, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this((mask & 1) != 0 ? null : startLine, (mask & 2) != 0 ? null : endLine, (mask & 4) != 0 ? null : why, (mask & 8) != 0 ? null : prompt, (mask & 16) != 0 ? null : taskId, (mask & 32) != 0 ? "" : agentId, (mask & 64) != 0 ? "" : at);
    }

    /**
     * Writes an element when the format requests defaults through shouldEncodeElementDefault or
     * when the value is not its default: non-null for the first five fields, not equal to "" for
     * agentId and at. A rationale with only agentId "a1" set therefore writes just agent_id,
     * unless defaults are requested. Indexes 0 to 6 follow the descriptor order.
     */
    public static final void write$Self$PrivinixMobile_protocol(Rationale self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.startLine != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.startLine);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.endLine != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.endLine);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.why != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.why);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.prompt != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.prompt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.taskId != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.taskId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !ObjectUtils.areEqual(self.agentId, "")) {
            output.encodeStringElement(serialDesc, 5, self.agentId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !ObjectUtils.areEqual(self.at, "")) {
            output.encodeStringElement(serialDesc, 6, self.at);
        }
    }

    /**
     * Compares all seven fields in declaration order through ObjectUtils.areEqual and returns
     * false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rationale)) {
            return false;
        }
        Rationale rationale = (Rationale) o;
        if (!ObjectUtils.areEqual(startLine, rationale.startLine)) {
            return false;
        }
        if (!ObjectUtils.areEqual(endLine, rationale.endLine)) {
            return false;
        }
        if (!ObjectUtils.areEqual(why, rationale.why)) {
            return false;
        }
        if (!ObjectUtils.areEqual(prompt, rationale.prompt)) {
            return false;
        }
        if (!ObjectUtils.areEqual(taskId, rationale.taskId)) {
            return false;
        }
        if (!ObjectUtils.areEqual(agentId, rationale.agentId)) {
            return false;
        }
        if (!ObjectUtils.areEqual(at, rationale.at)) {
            return false;
        }
        return true;
    }

    public final String getAt() {
        return at;
    }

    public final Integer getEndLine() {
        return endLine;
    }

    public final String getPrompt() {
        return prompt;
    }

    public final Integer getStartLine() {
        return startLine;
    }

    public final String getWhy() {
        return why;
    }

    /**
     * Folds the five nullable fields with the multiply-by-31 pattern, each null counting as 0. It
     * then passes the running value, 31 and agentId to BuilderHelpers.mixHash and adds the hash of
     * at to the result. It reads the same seven fields as equals.
     */
    @Override
    public int hashCode() {
        Integer startLine = this.startLine;
        int result = (startLine == null ? 0 : startLine.hashCode()) * 31;
        Integer endLine = this.endLine;
        result = (result + (endLine == null ? 0 : endLine.hashCode())) * 31;
        String why = this.why;
        result = (result + (why == null ? 0 : why.hashCode())) * 31;
        String prompt = this.prompt;
        result = (result + (prompt == null ? 0 : prompt.hashCode())) * 31;
        String taskId = this.taskId;
        int mixed = BuilderHelpers.mixHash((result + (taskId != null ? taskId.hashCode() : 0)) * 31, 31, agentId);
        return at.hashCode() + mixed;
    }

    /**
     * Appends the label, startLine and endLine directly. It then feeds why, prompt, taskId,
     * agentId and at, each with its label, to the helpers in field order and closes with a
     * parenthesis.
     */
    @Override
    public String toString() {
        Integer startLine = this.startLine;
        Integer endLine = this.endLine;
        String why = this.why;
        String prompt = this.prompt;
        String taskId = this.taskId;
        String agentId = this.agentId;
        String at = this.at;
        StringBuilder builder = new StringBuilder("Rationale(startLine=");
        builder.append(startLine);
        builder.append(", endLine=");
        builder.append(endLine);
        builder.append(", why=");
        BuilderHelpers.appendFields(builder, why, ", prompt=", prompt, ", taskId=");
        BuilderHelpers.appendFields(builder, taskId, ", agentId=", agentId, ", at=");
        return BuilderHelpers.finish(builder, at, ")");
    }

    /**
     * Singleton serializer. Its descriptor declares seven optional elements, and their names and
     * order define both the wire form and the index numbers used by the writer and by deserialize.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final Rationale.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            Rationale.$serializer serializer = new Rationale.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.Rationale", serializer, 7);
            // The wire names are these literal strings, so renaming a Java field leaves the wire
            // form unchanged unless the string here is changed too.
            generatedDescriptor.addElement("start_line", true);
            generatedDescriptor.addElement("end_line", true);
            generatedDescriptor.addElement("why", true);
            generatedDescriptor.addElement("prompt", true);
            generatedDescriptor.addElement("task_id", true);
            generatedDescriptor.addElement("agent_id", true);
            generatedDescriptor.addElement("at", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Element serializers in descriptor order: nullable Int for the two line bounds, nullable
         * String for why, prompt and taskId, and plain String for agentId and at.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[7];
            serializers[0] = ObjectUtils.nullable(IntSerializer.INSTANCE);
            serializers[1] = ObjectUtils.nullable(IntSerializer.INSTANCE);
            serializers[2] = ObjectUtils.nullable(StringSerializer.INSTANCE);
            serializers[3] = ObjectUtils.nullable(StringSerializer.INSTANCE);
            serializers[4] = ObjectUtils.nullable(StringSerializer.INSTANCE);
            serializers[5] = StringSerializer.INSTANCE;
            serializers[6] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Loops on decodeElementIndex until it returns -1, decoding each reported element into its
         * local and setting its seen bit. A repeated element is assigned over the earlier local,
         * and its bit stays set. After endStructure, the mask and the locals go to the
         * serialization constructor, which supplies defaults for anything not seen.
         */
        @Override
        public final Rationale deserialize(Decoder decoder) {
            if (decoder == null) {
                throw new NullPointerException("decoder");
            } else {
                SerialDescriptor descriptor = Rationale.$serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean reading = true;
                int seen = 0;
                Integer startLine = null;
                Integer endLine = null;
                String why = null;
                String prompt = null;
                String taskId = null;
                String agentId = null;
                String at = null;

                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        startLine = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, startLine);
                        seen |= 1;
                        break;
                    case 1:
                        endLine = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, endLine);
                        seen |= 2;
                        break;
                    case 2:
                        why = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, why);
                        seen |= 4;
                        break;
                    case 3:
                        prompt = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, prompt);
                        seen |= 8;
                        break;
                    case 4:
                        taskId = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, taskId);
                        seen |= 16;
                        break;
                    case 5:
                        // agent_id and at are decoded as plain strings, without the nullable
                        // wrapper used for the other five elements.
                        agentId = input.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        at = input.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        break;
                    // Any index outside -1 to 6 goes to ErrorUtils.throwUnknownIndex, and null is
                    // returned after that call.
                    default:
                        ErrorUtils.throwUnknownIndex(index);
                        return null;
                    }
                }

                input.endStructure(descriptor);
                return new Rationale(seen, startLine, endLine, why, prompt, taskId, agentId, at, null);
            }
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }

        /**
         * Rejects a null encoder or value, then wraps write$Self between beginStructure and
         * endStructure on the same descriptor.
         */
        public final void serialize(Encoder encoder, Rationale value) {
            if (encoder == null) {
                throw new NullPointerException("encoder");
            } else if (value == null) {
                throw new NullPointerException("value");
            } else {
                SerialDescriptor descriptor = Rationale.$serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Rationale.write$Self$PrivinixMobile_protocol(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        /**
         * Untyped bridge; a value of another type fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Rationale) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer serializer() {
            return Rationale.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
