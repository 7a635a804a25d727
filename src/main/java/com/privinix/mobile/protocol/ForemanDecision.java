/*
 * Describes one decision record with fourteen properties: a required id, twelve strings and a list
 * of file strings. It maps the record to and from kotlinx.serialization formats using snake_case
 * keys. Element index i matches bit 1<<i in every mask used here, from 1 for id to 8192 for risk.
 * Decoding ORs each key's bit into a mask for the mask constructor, which rejects a missing id and
 * fills defaults for other absent keys. write$Self skips any property still at its default.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import unnamed.BuilderHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import unnamed.EmptyList;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashHelpers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import unnamed.LaunchKt;

@Serializable
public final class ForemanDecision {
    public static final Companion Companion = new Companion(null);
    /**
     * Only slot 11 (files) needs a Lazy; the other slots are null because their string serializers
     * are used directly.
     */
    private static final Lazy[] childSerializers;
    /**
     * The only property with no default. Decoding fails without it, and it is written
     * unconditionally.
     */
    private final String id;
    /**
     * Like most string properties, this defaults to the empty string when absent.
     */
    private final String at;
    private final String workspaceId;
    private final String agentId;
    private final String agentKind;
    /**
     * Nullable, with null as its default; command behaves the same way.
     */
    private final String project;
    private final String approvalId;
    private final String ruleId;
    private final String ruleName;
    private final String title;
    private final String command;
    private final List<String> files;
    /**
     * Defaults to "other" when absent; risk defaults to "low". Any change to these defaults must
     * be made in the mask constructor, the default-mask constructor and write$Self together.
     */
    private final String actionType;
    private final String risk;

    static {
        kotlin.jvm.functions.Function0 provider = ForemanDecision::filesSerializer;
        // The array has fourteen slots indexed like the descriptor elements, with the lazy list
        // serializer at index 11.
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, RangeUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, provider), null, null};
    }

    /**
     * Called by deserialize with a presence mask. Example: input holding only id and risk gives
     * mask 1|8192 = 8193, so at through actionType take their defaults (actionType "other"), while
     * id and risk keep the decoded values. The marker is never read.
     */
    public ForemanDecision(int mask, String id, String at, String workspaceId, String agentId, String agentKind,
                           String project, String approvalId, String ruleId, String ruleName, String title,
                           String command, List files, String actionType, String risk, SerializationConstructorMarker marker) {
        // Bit 0 (id) must be set. Otherwise throwMissingFieldException is called with the mask and
        // the descriptor, and the following throw null ensures construction cannot continue either
        // way.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each later block follows the same pattern: a clear bit means the key was absent, so the
        // default is stored instead of the null local from deserialize.
        if ((mask & 2) == 0) {
            this.at = "";
        } else {
            this.at = at;
        }
        if ((mask & 4) == 0) {
            this.workspaceId = "";
        } else {
            this.workspaceId = workspaceId;
        }
        if ((mask & 8) == 0) {
            this.agentId = "";
        } else {
            this.agentId = agentId;
        }
        if ((mask & 16) == 0) {
            this.agentKind = "";
        } else {
            this.agentKind = agentKind;
        }
        if ((mask & 32) == 0) {
            this.project = null;
        } else {
            this.project = project;
        }
        if ((mask & 64) == 0) {
            this.approvalId = "";
        } else {
            this.approvalId = approvalId;
        }
        if ((mask & 128) == 0) {
            this.ruleId = "";
        } else {
            this.ruleId = ruleId;
        }
        if ((mask & 256) == 0) {
            this.ruleName = "";
        } else {
            this.ruleName = ruleName;
        }
        if ((mask & 512) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 1024) == 0) {
            this.command = null;
        } else {
            this.command = command;
        }
        // Bit 2048 stands for files; when the key is absent the list defaults to EmptyList.EMPTY
        // rather than null.
        if ((mask & 2048) == 0) {
            this.files = EmptyList.EMPTY;
        } else {
            this.files = files;
        }
        if ((mask & 4096) == 0) {
            this.actionType = "other";
        } else {
            this.actionType = actionType;
        }
        if ((mask & 8192) == 0) {
            this.risk = "low";
        } else {
            this.risk = risk;
        }
    }

    /**
     * Builds a list-of-strings serializer; reached through filesSerializer, which the Lazy at slot
     * 11 calls.
     */
    private static final KSerializer childSerializersProvider() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static KSerializer filesSerializer() {
        return childSerializersProvider();
    }

    /**
     * Encodes elements in descriptor order. id is written first. Every other element is skipped
     * while it equals its default, unless shouldEncodeElementDefault asks for defaults. Example:
     * actionType "other" with risk "high" omits action_type but writes risk.
     */
    public static final void write$Self$PrivinixMobile_protocol(ForemanDecision decision, CompositeEncoder output, SerialDescriptor descriptor) {
        Lazy[] serializers = childSerializers;
        output.encodeStringElement(descriptor, 0, decision.id);
        if (output.shouldEncodeElementDefault(descriptor, 1) || !ObjectUtils.equal(decision.at, "")) {
            output.encodeStringElement(descriptor, 1, decision.at);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !ObjectUtils.equal(decision.workspaceId, "")) {
            output.encodeStringElement(descriptor, 2, decision.workspaceId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || !ObjectUtils.equal(decision.agentId, "")) {
            output.encodeStringElement(descriptor, 3, decision.agentId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || !ObjectUtils.equal(decision.agentKind, "")) {
            output.encodeStringElement(descriptor, 4, decision.agentKind);
        }
        // project and command default to null, so they are tested against null and written with
        // the nullable string serializer; that serializer can also encode null when defaults are
        // forced.
        if (output.shouldEncodeElementDefault(descriptor, 5) || decision.project != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, decision.project);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || !ObjectUtils.equal(decision.approvalId, "")) {
            output.encodeStringElement(descriptor, 6, decision.approvalId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || !ObjectUtils.equal(decision.ruleId, "")) {
            output.encodeStringElement(descriptor, 7, decision.ruleId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || !ObjectUtils.equal(decision.ruleName, "")) {
            output.encodeStringElement(descriptor, 8, decision.ruleName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || !ObjectUtils.equal(decision.title, "")) {
            output.encodeStringElement(descriptor, 9, decision.title);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || decision.command != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, decision.command);
        }
        // The files list is compared with EmptyList.EMPTY; a non-empty list, or an empty list that
        // is not equal to it under ObjectUtils.equal, is written using the lazy slot 11
        // serializer.
        if (output.shouldEncodeElementDefault(descriptor, 11) || !ObjectUtils.equal(decision.files, EmptyList.EMPTY)) {
            output.encodeSerializableElement(descriptor, 11, (KSerializer) serializers[11].getValue(), decision.files);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || !ObjectUtils.equal(decision.actionType, "other")) {
            output.encodeStringElement(descriptor, 12, decision.actionType);
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || !ObjectUtils.equal(decision.risk, "low")) {
            output.encodeStringElement(descriptor, 13, decision.risk);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ForemanDecision)) return false;
        ForemanDecision decision = (ForemanDecision) o;
        // Compares all fourteen properties with ObjectUtils.equal, so the nullable project and
        // command take part too; hashCode must cover the same set.
        return ObjectUtils.equal(id, decision.id) &&
                ObjectUtils.equal(at, decision.at) &&
                ObjectUtils.equal(workspaceId, decision.workspaceId) &&
                ObjectUtils.equal(agentId, decision.agentId) &&
                ObjectUtils.equal(agentKind, decision.agentKind) &&
                ObjectUtils.equal(project, decision.project) &&
                ObjectUtils.equal(approvalId, decision.approvalId) &&
                ObjectUtils.equal(ruleId, decision.ruleId) &&
                ObjectUtils.equal(ruleName, decision.ruleName) &&
                ObjectUtils.equal(title, decision.title) &&
                ObjectUtils.equal(command, decision.command) &&
                ObjectUtils.equal(files, decision.files) &&
                ObjectUtils.equal(actionType, decision.actionType) &&
                ObjectUtils.equal(risk, decision.risk);
    }

    public final String getActionType() {
        return actionType;
    }

    public final String getAgentKind() {
        return agentKind;
    }

    public final String getAt() {
        return at;
    }

    public final String getCommand() {
        return command;
    }

    public final List<String> getFiles() {
        return files;
    }

    public final String getId() {
        return id;
    }

    public final String getProject() {
        return project;
    }

    public final String getRisk() {
        return risk;
    }

    public final String getRuleId() {
        return ruleId;
    }

    public final String getRuleName() {
        return ruleName;
    }

    public final String getTitle() {
        return title;
    }

    public final String getWorkspaceId() {
        return workspaceId;
    }

    @Override
    public int hashCode() {
        // Folds the properties in declaration order with multiplier 31. The nullable project and
        // command contribute 0 when null. Each of them is added and then multiplied by 31 before
        // the next mix. risk's hash is added last with no further multiplication.
        int hash = id.hashCode() * 31;
        hash = BuilderHelpers.mix(hash, 31, at);
        hash = BuilderHelpers.mix(hash, 31, workspaceId);
        hash = BuilderHelpers.mix(hash, 31, agentId);
        hash = BuilderHelpers.mix(hash, 31, agentKind);
        // A null project yields 0 here instead of calling hashCode on null.
        int projectHash = project == null ? 0 : project.hashCode();
        hash = BuilderHelpers.mix((hash + projectHash) * 31, 31, approvalId);
        hash = BuilderHelpers.mix(hash, 31, ruleId);
        hash = BuilderHelpers.mix(hash, 31, ruleName);
        hash = BuilderHelpers.mix(hash, 31, title);
        int commandHash = command != null ? command.hashCode() : 0;
        hash = HashHelpers.mix((hash + commandHash) * 31, 31, files);
        hash = BuilderHelpers.mix(hash, 31, actionType);
        return risk.hashCode() + hash;
    }

    @Override
    public String toString() {
        // Lists every property in declaration order; a null project or command appears as the text
        // "null".
        StringBuilder sb = new StringBuilder("ForemanDecision(id=");
        sb.append(id).append(", at=").append(at).append(", workspaceId=");
        sb.append(workspaceId).append(", agentId=").append(agentId).append(", agentKind=");
        sb.append(agentKind).append(", project=").append(project).append(", approvalId=");
        sb.append(approvalId).append(", ruleId=").append(ruleId).append(", ruleName=");
        sb.append(ruleName).append(", title=").append(title).append(", command=");
        sb.append(command).append(", files=").append(files).append(", actionType=");
        sb.append(actionType).append(", risk=").append(risk).append(")");
        return sb.toString();
    }

    /**
     * Stores the arguments as given, without applying defaults. getClass() throws
     * NullPointerException for any null argument except project and command, which may be null.
     */
    public ForemanDecision(String id, String at, String workspaceId, String agentId, String agentKind, String project,
                           String approvalId, String ruleId, String ruleName, String title, String command,
                           List<String> files, String actionType, String risk) {
        id.getClass();
        at.getClass();
        workspaceId.getClass();
        agentId.getClass();
        agentKind.getClass();
        approvalId.getClass();
        ruleId.getClass();
        ruleName.getClass();
        title.getClass();
        files.getClass();
        actionType.getClass();
        risk.getClass();
        this.id = id;
        this.at = at;
        this.workspaceId = workspaceId;
        this.agentId = agentId;
        this.agentKind = agentKind;
        this.project = project;
        this.approvalId = approvalId;
        this.ruleId = ruleId;
        this.ruleName = ruleName;
        this.title = title;
        this.command = command;
        this.files = files;
        this.actionType = actionType;
        this.risk = risk;
    }

    /**
     * A set bit in defaultMask replaces the matching argument with its default, using the same bit
     * layout as the serialization mask. id has no bit and is always passed through. Example:
     * defaultMask 4096|8192 = 12288 gives actionType "other" and risk "low". The title and command
     * tests check == 0 with the branches swapped, which means the same thing.
     */
    public ForemanDecision(String id, String at, String workspaceId, String agentId, String agentKind, String project,
                           String approvalId, String ruleId, String ruleName, String title, String command,
                           List files, String actionType, String risk, int defaultMask, DefaultConstructorMarker marker) {
        this(id,
                (defaultMask & 2) != 0 ? "" : at,
                (defaultMask & 4) != 0 ? "" : workspaceId,
                (defaultMask & 8) != 0 ? "" : agentId,
                (defaultMask & 16) != 0 ? "" : agentKind,
                (defaultMask & 32) != 0 ? null : project,
                (defaultMask & 64) != 0 ? "" : approvalId,
                (defaultMask & 128) != 0 ? "" : ruleId,
                (defaultMask & 256) != 0 ? "" : ruleName,
                (defaultMask & 512) == 0 ? title : "",
                (defaultMask & 1024) == 0 ? command : null,
                (defaultMask & 2048) != 0 ? EmptyList.EMPTY : files,
                (defaultMask & 4096) != 0 ? "other" : actionType,
                (defaultMask & 8192) != 0 ? "low" : risk);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes indices 0 to 13, which the switch in deserialize
            // and write$Self rely on. Only "id" is marked non-optional; the other thirteen keys
            // may be absent.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.ForemanDecision", INSTANCE, 14);
            desc.addElement("id", false);
            desc.addElement("at", true);
            desc.addElement("workspace_id", true);
            desc.addElement("agent_id", true);
            desc.addElement("agent_kind", true);
            desc.addElement("project", true);
            desc.addElement("approval_id", true);
            desc.addElement("rule_id", true);
            desc.addElement("rule_name", true);
            desc.addElement("title", true);
            desc.addElement("command", true);
            desc.addElement("files", true);
            desc.addElement("action_type", true);
            desc.addElement("risk", true);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = ForemanDecision.childSerializers;
            // Mirrors the descriptor: plain string serializers, nullable ones at 5 and 10, and the
            // shared lazy list serializer at 11.
            Object[] array = new KSerializer[14];
            StringSerializer stringSer = StringSerializer.INSTANCE;
            array[0] = stringSer;
            array[1] = stringSer;
            array[2] = stringSer;
            array[3] = stringSer;
            array[4] = stringSer;
            array[5] = ObjectUtils.makeNullable(stringSer);
            array[6] = stringSer;
            array[7] = stringSer;
            array[8] = stringSer;
            array[9] = stringSer;
            array[10] = ObjectUtils.makeNullable(stringSer);
            array[11] = serializers[11].getValue();
            array[12] = stringSer;
            array[13] = stringSer;
            return (KSerializer[]) array;
        }

        @Override
        public final ForemanDecision deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] serializers = ForemanDecision.childSerializers;
            // Every local starts as null; the mask constructor ignores those whose bit was never
            // set and uses defaults for them.
            List files = null;
            int reading = 1;
            int bitMask = 0;
            String id = null;
            String at = null;
            String workspaceId = null;
            String agentId = null;
            String agentKind = null;
            String project = null;
            String approvalId = null;
            String ruleId = null;
            String ruleName = null;
            String title = null;
            String command = null;
            String actionType = null;
            String risk = null;
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 ends the loop. Each index 0 to 13 decodes one property and ORs in bit
                // 1<<index, so a repeated key sets the same bit again and the later value wins.
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(descriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        at = compositeDecoder.decodeStringElement(descriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        workspaceId = compositeDecoder.decodeStringElement(descriptor, 2);
                        bitMask |= 4;
                        break;
                    case 3:
                        agentId = compositeDecoder.decodeStringElement(descriptor, 3);
                        bitMask |= 8;
                        break;
                    case 4:
                        agentKind = compositeDecoder.decodeStringElement(descriptor, 4);
                        bitMask |= 16;
                        break;
                    case 5:
                        // Decoded as nullable, so an explicit null for project is kept, and bit 32
                        // is still set.
                        project = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, project);
                        bitMask |= 32;
                        break;
                    case 6:
                        approvalId = compositeDecoder.decodeStringElement(descriptor, 6);
                        bitMask |= 64;
                        break;
                    case 7:
                        ruleId = compositeDecoder.decodeStringElement(descriptor, 7);
                        bitMask |= 128;
                        break;
                    case 8:
                        ruleName = compositeDecoder.decodeStringElement(descriptor, 8);
                        bitMask |= 256;
                        break;
                    case 9:
                        title = compositeDecoder.decodeStringElement(descriptor, 9);
                        bitMask |= 512;
                        break;
                    case 10:
                        command = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, command);
                        bitMask |= 1024;
                        break;
                    case 11:
                        // The list read so far is passed back as the previous value to the
                        // decoder.
                        files = (List) compositeDecoder.decodeSerializableElement(descriptor, 11, (KSerializer) serializers[11].getValue(), files);
                        bitMask |= 2048;
                        break;
                    case 12:
                        actionType = compositeDecoder.decodeStringElement(descriptor, 12);
                        bitMask |= 4096;
                        break;
                    case 13:
                        risk = compositeDecoder.decodeStringElement(descriptor, 13);
                        bitMask |= 8192;
                        break;
                    default:
                        // An index outside 0 to 13 is handed to ErrorUtils.throwUnknownIndex.
                        ErrorUtils.throwUnknownIndex(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The mask constructor throws at this point if id was never read.
            return new ForemanDecision(bitMask, id, at, workspaceId, agentId, agentKind, project,
                    approvalId, ruleId, ruleName, title, command, files, actionType, risk, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ForemanDecision decision) {
            encoder.getClass();
            // Both arguments are null-checked before the structure is opened; beginStructure,
            // write$Self and endStructure must run in that order.
            decision.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ForemanDecision.write$Self$PrivinixMobile_protocol(decision, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ForemanDecision has no type parameters, so an empty serializer array is returned.
            return LaunchKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; any other argument type fails the cast.
            serialize(encoder, (ForemanDecision) o);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Gives access to the singleton $serializer; the class itself has no static serializer()
         * shortcut.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {}
    }
}
