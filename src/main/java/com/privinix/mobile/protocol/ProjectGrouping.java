/*
 * Holds two lists, project groups and loose workspace references, and carries the
 * kotlinx.serialization code that reads and writes them under the keys "projects" and "loose".
 * Decoding runs through $serializer.deserialize. It records in a bitmask which keys arrived and
 * passes that mask to the marker constructor, so absent keys become EmptyList.INSTANCE. Encoding
 * runs through $serializer.serialize into write$Self. Both paths fetch their list serializers from
 * the shared $childSerializers array of Lazy holders.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlin.Lazy;
import unnamed.EmptyList;
import unnamed.RangeUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import unnamed.ErrorUtils;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.Coroutines;
import kotlinx.serialization.Serializable;

/**
 * Project groups plus loose workspaces; both lists default to empty.
 */
@Serializable
public final class ProjectGrouping {
    private final List<ProjectGroup> projects;
    private final List<WorkspaceRef> loose;

    public static final Companion Companion = new Companion(null);

    /**
     * Stores both references as given and substitutes nothing, so the empty defaults come only
     * from the serializer constructor below.
     */
    public ProjectGrouping(List<ProjectGroup> projects, List<WorkspaceRef> loose) {
        this.projects = projects;
        this.loose = loose;
    }

    /**
     * Defaulted-field constructor used by the generated serializer.
     */
    public ProjectGrouping(int seen, List projects, List loose, SerializationConstructorMarker marker) {
        // One shared empty instance is the default for both fields. Bit 0 of seen stands for
        // "projects" and bit 1 for "loose". For example, input carrying only "loose" yields seen =
        // 2, so projects becomes empty and loose keeps the decoded list.
        List emptyList = EmptyList.INSTANCE;
        if ((seen & 1) == 0) {
            this.projects = emptyList;
        } else {
            this.projects = projects;
        }
        if ((seen & 2) == 0) {
            this.loose = emptyList;
        } else {
            this.loose = loose;
        }
    }

    /**
     * Companion.serializer() returns the single $serializer instance. The public constructor
     * taking DefaultConstructorMarker only forwards to the private one, so the static Companion
     * field can be built with null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Factories for the two list serializers. Each call wraps the element serializer in a new
     * ArrayListSerializer, and the code here reaches them only through the Lazy holders in
     * $childSerializers.
     */
    public static KSerializer projectGroupListSerializer() {
        return new ArrayListSerializer(ProjectGroup.Companion.serializer());
    }

    public static KSerializer workspaceRefListSerializer() {
        return new ArrayListSerializer(WorkspaceRef.$serializer.INSTANCE);
    }

    /**
     * Two groupings are equal when both list pairs compare equal through ObjectUtils.areEqual,
     * projects first and then loose.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectGrouping)) {
            return false;
        }
        ProjectGrouping projectGrouping = (ProjectGrouping) obj;
        if (!ObjectUtils.areEqual(this.projects, projectGrouping.projects)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.loose, projectGrouping.loose)) {
            return false;
        }
        return true;
    }

    public final List<WorkspaceRef> getLoose() {
        return this.loose;
    }

    public final List<ProjectGroup> getProjects() {
        return this.projects;
    }

    /**
     * Computes projects.hashCode() * 31 + loose.hashCode(). For example, list hashes of 2 and 5
     * give 2 * 31 + 5 = 67. It uses the same two fields that equals compares.
     */
    public int hashCode() {
        return this.loose.hashCode() + (this.projects.hashCode() * 31);
    }

    public String toString() {
        return "ProjectGrouping(projects=" + this.projects + ", loose=" + this.loose + ")";
    }

    /**
     * Generated serializer singleton. Its descriptor lists "projects" at index 0 and "loose" at
     * index 1, both marked optional, which lets the decoder accept input that lacks either key.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = INSTANCE;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.ProjectGrouping", $serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("projects", true);
            pluginGeneratedSerialDescriptor.addElement("loose", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] valueProviderArr = ProjectGrouping.$childSerializers;
            return new KSerializer[]{(KSerializer) valueProviderArr[0].getValue(), (KSerializer) valueProviderArr[1].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ProjectGrouping deserialize(Decoder decoder) {
            // Loops until decodeElementIndex returns -1, the library's end-of-structure value.
            // Index 0 fills list2, which holds projects, and index 1 fills list, which holds
            // loose. Each hit sets its bit in i2, and a repeated key passes the earlier value back
            // in as the previous value. Any other index goes to ErrorUtils.throwUnknownIndex.
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] valueProviderArr = ProjectGrouping.$childSerializers;
            int i = 1;
            List list = null;
            int i2 = 0;
            List list2 = null;
            while (i != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    i = 0;
                } else if (decodeElementIndex == 0) {
                    list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) valueProviderArr[0].getValue(), list2);
                    i2 |= 1;
                } else if (decodeElementIndex != 1) {
                    ErrorUtils.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) valueProviderArr[1].getValue(), list);
                    i2 |= 2;
                }
            }
            // The structure is closed before the object is built. The mask i2 then picks, field by
            // field, either the decoded value or the empty default in the marker constructor.
            beginStructure.endStructure(descriptor2);
            return new ProjectGrouping(i2, list2, list, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens a structure, lets write$Self emit the fields, then closes it. The Object overload
         * below casts its argument and delegates here.
         */
        public void serialize(Encoder encoder, ProjectGrouping projectGrouping) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            ProjectGrouping.write$Self$PrivinixMobile_protocol(projectGrouping, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ProjectGrouping) value);
        }
    }

    // A list equal to its empty default is written only when the format asks for defaults.
    public static final void write$Self$PrivinixMobile_protocol(ProjectGrouping projectGrouping, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Reads the same Lazy holders as deserialize, so both directions use the same serializer
        // for each field. Example: with defaults off, a grouping with no projects and one loose
        // workspace writes only the "loose" element.
        Lazy[] valueProviderArr = $childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !ObjectUtils.areEqual(projectGrouping.projects, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) valueProviderArr[0].getValue(), projectGrouping.projects);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !ObjectUtils.areEqual(projectGrouping.loose, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) valueProviderArr[1].getValue(), projectGrouping.loose);
        }
    }

    /**
     * Holds the two list serializers in descriptor index order, projects then loose. Every reader
     * indexes it as [0] and [1], so this order must match the addElement calls.
     * LazyThreadSafetyMode.PUBLICATION allows concurrent first reads to run a factory more than
     * once while a single result is kept.
     */
    private static final Lazy[] $childSerializers = {RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, ProjectGrouping::projectGroupListSerializer), RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, ProjectGrouping::workspaceRefListSerializer)};
}
