/*
 * Defines the wire form of a request subject together with its kotlinx.serialization support.
 * Decoding runs through $serializer.deserialize. That method reads elements in whatever order the
 * decoder reports them and records each one it sees as a bit in a mask. It then passes the mask to
 * the marker constructor, which fills every unseen field with its default. Encoding goes through
 * $serializer.serialize into write$Self, which skips any field still equal to its default unless
 * the encoder asks for defaults. The static $childSerializers array is shared by childSerializers,
 * deserialize and write$Self, and only its files slot holds a serializer.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderHelpers;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.EmptyList;
import unnamed.ErrorUtils;
import unnamed.HashHelpers;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

/** Serializable subject of a Foreman request. Every field is optional on the wire and falls back
 *  to its default when absent. */
@Serializable
public final class ForemanSubject {
    /**
     * Singleton whose serializer() hands out $serializer.INSTANCE; it is built with a null marker
     * because the no-argument Companion constructor is private.
     */
    public static final Companion Companion = new Companion(null);

    private final String agentKind;

    private final String project;

    private final String actionType;

    private final String command;

    /**
     * Read and written with the lazily built list-of-strings serializer in $childSerializers slot
     * 4, and set to EmptyList.INSTANCE on decode when the key is absent.
     */
    private final List<String> files;

    private final String risk;

    private final String source;

    private final boolean inWorktree;

    /**
     * Stateless singleton serializer whose descriptor is built once in the static block and reused
     * by every call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count of 8 and the order of the addElement calls fix the indices 0 to 7
            // that deserialize, write$Self and childSerializers all depend on. Each element is
            // marked optional, so a missing key is not an error for the decoder.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.ForemanSubject", serializer, 8);
            generatedDescriptor.addElement("agent_kind", true);
            generatedDescriptor.addElement("project", true);
            generatedDescriptor.addElement("action_type", true);
            generatedDescriptor.addElement("command", true);
            generatedDescriptor.addElement("files", true);
            generatedDescriptor.addElement("risk", true);
            generatedDescriptor.addElement("source", true);
            generatedDescriptor.addElement("in_worktree", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = ForemanSubject.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            KSerializer nullableProject = ObjectUtils.nullable(stringSerializer);
            KSerializer nullableCommand = ObjectUtils.nullable(stringSerializer);
            // Array order must match the descriptor indices. Slots 1 and 3 are wrapped as nullable
            // because project and command may be null, and slot 4 forces the lazy list serializer.
            return new KSerializer[]{(KSerializer) stringSerializer, nullableProject, (KSerializer) stringSerializer,
                    nullableCommand, ((KSerializer) childSerializers[4].getValue()), (KSerializer) stringSerializer, (KSerializer) stringSerializer, (KSerializer) BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ForemanSubject deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = ForemanSubject.$childSerializers;

            boolean decoding = true;
            // Bit n is set once element n has been decoded. For example, a payload holding only
            // risk and in_worktree ends with 32 | 128 = 160.
            int mask = 0;
            boolean inWorktree = false;
            String agentKind = null;
            String project = null;
            String actionType = null;
            String command = null;
            List files = null;
            String risk = null;
            String source = null;

            while (decoding) {
                // Returns the index of the next present element, or -1 once the structure is
                // exhausted, so keys may arrive in any order.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        agentKind = compositeDecoder.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        project = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, project);
                        mask |= 2;
                        break;
                    case 2:
                        actionType = compositeDecoder.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        command = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, command);
                        mask |= 8;
                        break;
                    case 4:
                        // Uses the shared lazy list serializer from slot 4 and passes the files
                        // value read so far as the previous value.
                        files = (List) compositeDecoder.decodeSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), files);
                        mask |= 16;
                        break;
                    case 5:
                        risk = compositeDecoder.decodeStringElement(descriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        source = compositeDecoder.decodeStringElement(descriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        inWorktree = compositeDecoder.decodeBooleanElement(descriptor, 7);
                        mask |= 128;
                        break;
                    // Any index outside 0 to 7 goes to ErrorUtils.throwUnknownIndex; the null
                    // return is reached only if that call returns normally.
                    default:
                        ErrorUtils.throwUnknownIndex(index);
                        return null;
                }
            }

            compositeDecoder.endStructure(descriptor);
            // The trailing null fills the SerializationConstructorMarker slot, which only sets
            // this constructor apart from the public eight-argument one.
            return new ForemanSubject(mask, agentKind, project, actionType, command, files, risk, source, inWorktree, null);
        }

        /**
         * The begin and end calls must wrap the element writes done by write$Self, because the
         * encoder's structure is opened and closed around them.
         */
        public final void serialize(Encoder encoder, ForemanSubject subject) {
            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            ForemanSubject.write$Self$PrivinixMobile_protocol(subject, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty serializer array is returned.
            return Coroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ForemanSubject) value);
        }
    }

    /**
     * Called by deserialize. Each clear bit in seen1 replaces the matching argument with its
     * default before the field is assigned. With seen1 = 160, risk and inWorktree keep the payload
     * values. The rest become agentKind "", project null, actionType "other", command null, files
     * empty and source "structured".
     */
    public ForemanSubject(int seen1, String agentKind, String project, String actionType, String command, List files, String risk, String source, boolean inWorktree, SerializationConstructorMarker marker) {
        super();
        if ((seen1 & 1) == 0) {
            agentKind = "";
        }

        this.agentKind = agentKind;
        if ((seen1 & 2) == 0) {
            project = null;
        }

        this.project = project;
        if ((seen1 & 4) == 0) {
            actionType = "other";
        }

        this.actionType = actionType;
        if ((seen1 & 8) == 0) {
            command = null;
        }

        this.command = command;
        if ((seen1 & 16) == 0) {
            files = (List) EmptyList.INSTANCE;
        }

        this.files = files;
        if ((seen1 & 32) == 0) {
            risk = "medium";
        }

        this.risk = risk;
        if ((seen1 & 64) == 0) {
            source = "structured";
        }

        this.source = source;
        if ((seen1 & 128) == 0) {
            inWorktree = false;
        }

        this.inWorktree = inWorktree;
    }

    /**
     * A field is written only when shouldEncodeElementDefault returns true for its index or when
     * its value differs from the marker constructor's default. A subject holding only defaults
     * therefore produces an empty structure unless the encoder is set to encode defaults. The
     * default literals here must match those in the marker constructor, or a round trip will
     * change values.
     */
    public static final void write$Self$PrivinixMobile_protocol(ForemanSubject subject, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] childSerializers = $childSerializers;

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !ObjectUtils.areEqual(subject.agentKind, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, subject.agentKind);
        }

        // Null is the default for project, so only a non-null project is written unless defaults
        // are forced; when defaults are forced, a null goes through the nullable path.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || subject.project != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, subject.project);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !ObjectUtils.areEqual(subject.actionType, "other")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, subject.actionType);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || subject.command != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, subject.command);
        }

        // Uses the same slot 4 list serializer as decoding, and is compared against
        // EmptyList.INSTANCE to decide whether files is still the default.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !ObjectUtils.areEqual(subject.files, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer) childSerializers[4].getValue(), subject.files);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !ObjectUtils.areEqual(subject.risk, "medium")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 5, subject.risk);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !ObjectUtils.areEqual(subject.source, "structured")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 6, subject.source);
        }

        // Since false is the default, only true is written unless defaults are forced.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || subject.inWorktree) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 7, subject.inWorktree);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Compares all eight fields in declaration order and returns false at the first
        // difference; areEqual handles the nullable project and command.
        if (this == other) {
            return true;
        }

        if (!(other instanceof ForemanSubject other2)) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.agentKind, other2.agentKind)) {
            return false;
        }

    if (!ObjectUtils.areEqual(this.project, other2.project)) {
        return false;
    }

        if (!ObjectUtils.areEqual(this.actionType, other2.actionType)) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.command, other2.command)) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.files, other2.files)) {
            return false;
        }

    if (!ObjectUtils.areEqual(this.risk, other2.risk)) {
        return false;
    }

    return ObjectUtils.areEqual(this.source, other2.source) && this.inWorktree == other2.inWorktree;
    }

    public final String getActionType() {
        return this.actionType;
    }

    public final String getAgentKind() {
        return this.agentKind;
    }

    public final String getCommand() {
        return this.command;
    }

    public final List<String> getFiles() {
        return this.files;
    }

    public final boolean getInWorktree() {
        return this.inWorktree;
    }

    public final String getProject() {
        return this.project;
    }

    public final String getRisk() {
        return this.risk;
    }

    public final String getSource() {
        return this.source;
    }

    @Override
    public int hashCode() {
        // Folds the eight fields in declaration order with multiplier 31 and counts a null project
        // or command as 0. It covers the same fields as equals, so equal subjects hash alike.
        int agentHash = this.agentKind.hashCode() * 31;
        String project = this.project;
        int i = BuilderHelpers.mixHash((agentHash + (project == null ? 0 : project.hashCode())) * 31, 31, this.actionType);
        String str = this.command;
        return Boolean.hashCode(this.inWorktree) + BuilderHelpers.mixHash(BuilderHelpers.mixHash(
                HashHelpers.mixHashList(
                        (i + (str == null ? 0 : str.hashCode())) * 31, 31, this.files
                ), 31, this.risk), 31, this.source);
    }

    @Override
    public String toString() {
        String agentKind = this.agentKind;
        String project = this.project;
        String actionType = this.actionType;
        String command = this.command;
        List<String> files = this.files;

        String risk = this.risk;
        String source = this.source;
        boolean inWorktree = this.inWorktree;

        // Builds the text in three stages, first through the two helpers, then by appending files,
        // risk, source and inWorktree directly, keeping declaration order.
        StringBuilder builder = HashHelpers.startBuilder(
                "ForemanSubject(agentKind=", agentKind, ", project=", project, ", actionType="
        );
        BuilderHelpers.appendParts(builder, actionType, ", command=", command, ", files=");
        return builder.append(files)
                .append(", risk=").append(risk).append(", source=").append(source)
                .append(", inWorktree=").append(inWorktree).append(")").toString();
    }

    /**
     * Stores each argument as given, with no defaults substituted and no null checks, unlike the
     * marker constructor.
     */
    public ForemanSubject(String agentKind, String project, String actionType, String command, List<String> files, String risk, String source, boolean inWorktree) {
        super();
        this.agentKind = agentKind;
        this.project = project;
        this.actionType = actionType;
        this.command = command;
        this.files = files;
        this.risk = risk;
        this.source = source;
        this.inWorktree = inWorktree;
    }

    /**
     * Creates a new list-of-strings serializer on every call; reuse comes from the Lazy holding it
     * in $childSerializers.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    /**
     * Supplies the method reference for slot 4's Lazy.
     */
    public static KSerializer stringListSerializer() {
        return _childSerializers$_anonymous_();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }

    /**
     * Indexed by element position. Only slot 4 (files) holds a Lazy, requested with PUBLICATION
     * mode, so the other slots are null and are never read.
     */
    private static final Lazy[] $childSerializers = new Lazy[] {
        null,
        null,
        null,
        null,
        RangeUtils.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            ForemanSubject::stringListSerializer
        ),
         null,
         null,
         null
    };
}
