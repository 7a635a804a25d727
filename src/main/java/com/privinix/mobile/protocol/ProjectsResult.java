/*
 * Wraps a list of Project values under the key "projects" for kotlinx.serialization, with an empty
 * list standing in whenever the key is absent. A single Lazy holder in $childSerializers supplies
 * the list serializer to childSerializers, deserialize and write$Self alike. Decoding sets a
 * presence bit, and the marker constructor uses it to choose between the decoded list and
 * EmptyList.INSTANCE. Encoding goes through write$Self between the beginStructure and endStructure
 * calls of serialize.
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

// {projects: [Project,…]}; an absent key decodes as [].
@Serializable
public final class ProjectsResult {
    /**
     * Index 0 matches the "projects" element. LazyThreadSafetyMode.PUBLICATION allows concurrent
     * first reads to run the factory more than once while a single result is kept.
     */
    private static final Lazy[] $childSerializers = {RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, ProjectsResult::projectListSerializer)};
    private final List<Project> projects;

    public static final Companion Companion = new Companion(null);
    public static KSerializer<ProjectsResult> serializer() { return Companion.serializer(); }

    /**
     * Keeps the given list reference; the empty default exists only on the serializer path.
     */
    public ProjectsResult(List<Project> projects) {
        this.projects = projects;
    }

    /**
     * Defaulted-field constructor used by the generated serializer.
     */
    public ProjectsResult(int seen, List projects, SerializationConstructorMarker marker) {
        // Bit 0 of seen marks the key as present. seen = 0, an object with no "projects" key,
        // gives the empty list. seen = 1 keeps the decoded list, even when that list is itself
        // empty.
        if ((seen & 1) == 0) {
            this.projects = EmptyList.INSTANCE;
        } else {
            this.projects = projects;
        }
    }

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
     * Wraps Project's serializer in a new ArrayListSerializer on each call; the code here reaches
     * it only through the Lazy holder.
     */
    public static KSerializer projectListSerializer() {
        return new ArrayListSerializer(Project.$serializer.INSTANCE);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectsResult)) {
            return false;
        }
        return ObjectUtils.areEqual(this.projects, ((ProjectsResult) obj).projects);
    }

    public final List<Project> getProjects() {
        return this.projects;
    }

    /**
     * Returns the list's own hashCode, consistent with equals, which compares only this list.
     */
    public int hashCode() {
        return this.projects.hashCode();
    }

    public String toString() {
        return "ProjectsResult(projects=" + this.projects + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = INSTANCE;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.ProjectsResult", $serializer, 1);
            // Marked optional, so the decoder accepts input without the key and leaves bit 0
            // clear.
            pluginGeneratedSerialDescriptor.addElement("projects", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) ProjectsResult.$childSerializers[0].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ProjectsResult deserialize(Decoder decoder) {
            // Reads elements until decodeElementIndex returns -1. Index 0 decodes the list through
            // the lazily held serializer, passing any earlier list back in for a repeated key, and
            // sets bit 0. Any other index goes to ErrorUtils.throwUnknownIndex.
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] valueProviderArr = ProjectsResult.$childSerializers;
            boolean z = true;
            int i = 0;
            List list = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    ErrorUtils.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) valueProviderArr[0].getValue(), list);
                    i |= 1;
                }
            }
            // The structure is closed before construction. The marker constructor then applies the
            // empty default when bit 0 is clear.
            beginStructure.endStructure(descriptor2);
            return new ProjectsResult(i, list, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, delegates the field to write$Self, then closes it. The Object
         * overload casts its argument and calls this.
         */
        public void serialize(Encoder encoder, ProjectsResult projectsResult) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            ProjectsResult.write$Self$PrivinixMobile_protocol(projectsResult, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ProjectsResult) value);
        }
    }

    // An empty list is written only when the format asks for defaults.
    public static final void write$Self$PrivinixMobile_protocol(ProjectsResult projectsResult, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Example: with defaults off, a result whose list equals EmptyList.INSTANCE writes
        // nothing. Reading that output back gives an empty list again through the default, while a
        // one-project list is written under index 0.
        Lazy[] valueProviderArr = $childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !ObjectUtils.areEqual(projectsResult.projects, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) valueProviderArr[0].getValue(), projectsResult.projects);
        }
    }
}
