/*
 * Bundles a required Workspace with two optional lists, approvals and questions, and converts them
 * to and from a kotlinx.serialization structure with elements "workspace", "approvals" and
 * "questions". Deserialization reads elements in any order and sets one bit per element seen. The
 * mask-taking constructor then rejects input lacking "workspace" and fills absent lists with
 * EmptyList.INSTANCE. Serialization always writes the workspace and writes each list only when it
 * differs from that empty default or the format wants defaults. The two list serializers are
 * created on first use and shared through _childSerializers by childSerializers, deserialize and
 * write$Self$PrivinixMobile_protocol.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Coroutines;
import unnamed.BuilderHelpers;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyList;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import unnamed.HashHelpers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;

@Serializable
public final class WorkspaceDetail {
    /**
     * Returns the same singleton that the Companion's serializer() hands out.
     */
    public static KSerializer<WorkspaceDetail> serializer() { return $serializer.INSTANCE; }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            final $serializer serializer = new $serializer();
            INSTANCE = serializer;
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.WorkspaceDetail", serializer, 3);
            // The false flag makes "workspace" required; the two list elements that follow are
            // optional.
            pluginGeneratedSerialDescriptor.addElement("workspace", false);
            pluginGeneratedSerialDescriptor.addElement("approvals", true);
            pluginGeneratedSerialDescriptor.addElement("questions", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            final Lazy[] childSerializers = WorkspaceDetail._childSerializers;
            // Element 0 uses Workspace's own serializer because slot 0 of the array is null and
            // cannot be asked for a value.
            return new KSerializer[] { Workspace.Companion.serializer(), (KSerializer)childSerializers[1].getValue(), (KSerializer)childSerializers[2].getValue() };
        }

        @Override
        public final WorkspaceDetail deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            final Lazy[] childSerializers = WorkspaceDetail._childSerializers;
            int n = 1;
            // i accumulates presence bits: 1 for workspace, 2 for approvals and 4 for questions; n
            // ends the loop when decodeElementIndex returns -1.
            int i = 0;
            Workspace workspace = null;
            List list = null;
            List list2 = null;
            while (n != 0) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                int n3;
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                ErrorUtils.unknownIndex(decodeElementIndex);
                                return null;
                            }
                            list2 = (List)beginStructure.decodeSerializableElement(descriptor, 2, (KSerializer)childSerializers[2].getValue(), list2);
                            // Each branch ORs in only its own bit, so reading an element twice
                            // leaves the mask unchanged.
                            n3 = (i | 0x4);
                        }
                        else {
                            list = (List)beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), list);
                            n3 = (i | 0x2);
                        }
                    }
                    else {
                        workspace = (Workspace)beginStructure.decodeSerializableElement(descriptor, 0, Workspace.Companion.serializer(), workspace);
                        n3 = (i | 0x1);
                    }
                    i = n3;
                }
                else {
                    n = 0;
                }
            }
            beginStructure.endStructure(descriptor);
            // Example: {"workspace":…, "questions":[…]} yields i = 1 | 4 = 5, so approvals gets
            // the empty default and questions keeps the decoded list.
            return new WorkspaceDetail(i, workspace, list, list2, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            this.serialize(encoder, (WorkspaceDetail)o);
        }

        public final void serialize(final Encoder encoder, final WorkspaceDetail workspaceDetail) {
            encoder.getClass();
            workspaceDetail.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            WorkspaceDetail.write$Self$PrivinixMobile_protocol(workspaceDetail, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }
    }
    public static final Companion Companion;
    /**
     * Indexed like the descriptor's elements, so element 1 reads slot 1 and element 2 reads slot
     * 2.
     */
    private static final Lazy[] _childSerializers;
    private final List<Approval> approvals;
    private final List<Question> questions;
    private final Workspace workspace;

    static {
        Companion = new Companion(null);
        // Lazily created serializers for the approvals and questions lists; the workspace slot is unused.
        _childSerializers = new Lazy[] { null, RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, WorkspaceDetail::createApprovalsSerializer), RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, WorkspaceDetail::createQuestionsSerializer) };
    }

    public WorkspaceDetail(final Workspace workspace, final List<Approval> list, final List<Question> list2) {
        // All three arguments are null-checked through getClass, so an instance built here never
        // holds a null field.
        workspace.getClass();
        list.getClass();
        list2.getClass();
        this.workspace = workspace;
        this.approvals = list;
        this.questions = list2;
    }

    public WorkspaceDetail(final int n, final Workspace workspace, final List list, final List list2, final SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 must be set. Example: input holding only the two lists gives n = 6, 6 & 1 is 0,
        // and the mask, the expected value 1 and the descriptor go to throwMissingFieldException.
        if (1 != (n & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.workspace = workspace;
        // One empty instance serves as the default for both lists, and write$Self compares against
        // the same instance to decide whether to omit them.
        final List instance = EmptyList.INSTANCE;
        if ((n & 0x2) == 0x0) {
            this.approvals = instance;
        }
        else {
            this.approvals = list;
        }
        if ((n & 0x4) == 0x0) {
            this.questions = instance;
        }
        else {
            this.questions = list2;
        }
    }

    private static final KSerializer _childSerializers$lambda_1_0() {
        return new ArrayListSerializer(Approval.Companion.serializer());
    }

    private static final KSerializer _childSerializers$lambda_2_0() {
        return new ArrayListSerializer(Question.Companion.serializer());
    }

    public static KSerializer createQuestionsSerializer() {
        return _childSerializers$lambda_2_0();
    }

    public static KSerializer createApprovalsSerializer() {
        return _childSerializers$lambda_1_0();
    }

    public static final void write$Self$PrivinixMobile_protocol(final WorkspaceDetail workspaceDetail, final CompositeEncoder compositeEncoder, final SerialDescriptor serialDescriptor) {
        final Lazy[] childSerializers = WorkspaceDetail._childSerializers;
        // Written unconditionally because the element is required and decoding fails without it.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, Workspace.Companion.serializer(), workspaceDetail.workspace);
        // Example: approvals equal to EmptyList.INSTANCE, under a format that does not encode
        // defaults, is left out, and decoding puts the same default back.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !ObjectUtils.areEqual(workspaceDetail.approvals, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer)childSerializers[1].getValue(), workspaceDetail.approvals);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !ObjectUtils.areEqual(workspaceDetail.questions, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer)childSerializers[2].getValue(), workspaceDetail.questions);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkspaceDetail)) {
            return false;
        }
        final WorkspaceDetail workspaceDetail = (WorkspaceDetail)o;
        return ObjectUtils.areEqual(this.workspace, workspaceDetail.workspace) && ObjectUtils.areEqual(this.approvals, workspaceDetail.approvals) && ObjectUtils.areEqual(this.questions, workspaceDetail.questions);
    }

    public final List<Approval> getApprovals() {
        return this.approvals;
    }

    public final List<Question> getQuestions() {
        return this.questions;
    }

    public final Workspace getWorkspace() {
        return this.workspace;
    }

    @Override
    public int hashCode() {
        // Starts from the workspace hash times 31 and mixes in approvals and questions, the same
        // three fields equals compares.
        return HashHelpers.combineHash(this.workspace.hashCode() * 31, 31, this.approvals) + this.questions.hashCode();
    }

    @Override
    public String toString() {
        final Workspace workspace = this.workspace;
        final List<Approval> approvals = this.approvals;
        final List<Question> questions = this.questions;
        final StringBuilder append = new StringBuilder("WorkspaceDetail(workspace=").append(workspace);
        append.append(", approvals=");
        append.append(approvals);
        append.append(", questions=");
        return BuilderHelpers.finish(append, questions, ")");
    }

    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return WorkspaceDetail.$serializer.INSTANCE;
        }
    }
}
