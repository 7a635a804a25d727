/*
 * Wraps a single required Project for kotlinx.serialization under the key "project". Decoding in
 * $serializer.deserialize collects the element and a presence bit, and the marker constructor
 * refuses to build the object when that bit is absent. Encoding in write$Self emits the field on
 * every call, since the field has no default to skip. The static serializer() method and
 * Companion.serializer() both hand out the same $serializer instance.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.Coroutines;
import kotlinx.serialization.Serializable;

// {project: Project}
@Serializable
public final class ProjectResult {
    private final Project project;

    public static final Companion Companion = new Companion(null);
    public static KSerializer<ProjectResult> serializer() { return Companion.serializer(); }

    public ProjectResult(Project project) {
        this.project = project;
    }

    /**
     * Constructor used by the generated serializer; fails when the required field is missing.
     */
    public ProjectResult(int seen, Project project, SerializationConstructorMarker marker) {
        // Only bit 0 exists here. A seen of 1 assigns the project. A seen of 0, meaning input with
        // no "project" key, goes to throwMissingFieldException with the expected mask of 1 and the
        // descriptor, so the missing field is reported.
        if ((seen & 1) == 1) {
            this.project = project;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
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
     * Equality depends on the project alone, which matches hashCode below.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectResult)) {
            return false;
        }
        return ObjectUtils.areEqual(this.project, ((ProjectResult) obj).project);
    }

    public final Project getProject() {
        return this.project;
    }

    /**
     * Precondition: project is non-null, because its hashCode is called directly.
     */
    public int hashCode() {
        return this.project.hashCode();
    }

    public String toString() {
        return "ProjectResult(project=" + this.project + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = INSTANCE;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.ProjectResult", $serializer, 1);
            // Passing false for optional marks "project" as required in the descriptor.
            pluginGeneratedSerialDescriptor.addElement("project", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{Project.$serializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ProjectResult deserialize(Decoder decoder) {
            // Loops until decodeElementIndex returns -1. Index 0 decodes the Project, passing any
            // earlier value back in for a repeated key, and sets bit 0 of i. Any other index goes
            // to ErrorUtils.throwUnknownIndex. The mask is checked only in the marker constructor,
            // so an empty object fails there rather than inside this loop.
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean z = true;
            int i = 0;
            Project project = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    ErrorUtils.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    project = (Project) beginStructure.decodeSerializableElement(descriptor2, 0, Project.$serializer.INSTANCE, project);
                    i |= 1;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new ProjectResult(i, project, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, writes the single element through write$Self, and closes it. The
         * Object overload casts its argument and delegates here.
         */
        public void serialize(Encoder encoder, ProjectResult projectResult) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            ProjectResult.write$Self$PrivinixMobile_protocol(projectResult, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ProjectResult) value);
        }
    }

    public static final void write$Self$PrivinixMobile_protocol(ProjectResult projectResult, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // There is no shouldEncodeElementDefault check: a required field has no default to omit,
        // so it is encoded on every call.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, Project.$serializer.INSTANCE, projectResult.project);
    }
}
