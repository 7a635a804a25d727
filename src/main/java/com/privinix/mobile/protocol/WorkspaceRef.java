/*
 * Identifies a workspace by a host id and a workspace id, both strings, and converts the pair to
 * and from a kotlinx.serialization structure with two required elements, "host_id" and
 * "workspace_id". $serializer.deserialize reads the two strings in whatever order the input gives
 * and records each in a two-bit mask. The mask-taking constructor throws unless both were present.
 * Serialization writes both strings every time through write$Self$PrivinixMobile_protocol, with no
 * default handling, and equals, hashCode and toString all use both fields.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.BuilderHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WorkspaceRef {

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            final $serializer serializer = new $serializer();
            INSTANCE = serializer;
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.WorkspaceRef", serializer, 2);
            // Both elements are declared required with false; the descriptor carries the
            // snake_case wire names, while the fields use camelCase.
            pluginGeneratedSerialDescriptor.addElement("host_id", false);
            pluginGeneratedSerialDescriptor.addElement("workspace_id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both elements use the plain string serializer, matching the decodeStringElement and
            // encodeStringElement calls in this class.
            return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE };
        }

        @Override
        public final WorkspaceRef deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            int n = 1;
            // i collects bit 1 for host_id and bit 2 for workspace_id; each string stays null only
            // if its element never appears.
            int i = 0;
            String string = null;
            String string2 = null;
            while (n != 0) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                int n3;
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            ErrorUtils.unknownIndex(decodeElementIndex);
                            return null;
                        }
                        string2 = beginStructure.decodeStringElement(descriptor, 1);
                        n3 = (i | 0x2);
                    }
                    else {
                        // Input order does not matter: index 0 always lands in string and index 1
                        // in string2.
                        string = beginStructure.decodeStringElement(descriptor, 0);
                        n3 = (i | 0x1);
                    }
                    i = n3;
                }
                else {
                    n = 0;
                }
            }
            beginStructure.endStructure(descriptor);
            // Example: {"workspace_id":"w"} ends with i = 2, so the constructor's check fails and
            // no WorkspaceRef with a null host id is built.
            return new WorkspaceRef(i, string, string2, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            this.serialize(encoder, (WorkspaceRef)o);
        }

        public final void serialize(final Encoder encoder, final WorkspaceRef workspaceRef) {
            encoder.getClass();
            workspaceRef.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            WorkspaceRef.write$Self$PrivinixMobile_protocol(workspaceRef, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }
    }
    public static final Companion Companion;
    private final String hostId;
    private final String workspaceId;

    static {
        Companion = new Companion(null);
    }

    public WorkspaceRef(final String hostId, final String workspaceId) {
        // getClass on each argument throws NullPointerException for null, so both fields are
        // non-null when the object is built directly.
        hostId.getClass();
        workspaceId.getClass();
        this.hostId = hostId;
        this.workspaceId = workspaceId;
    }

    public WorkspaceRef(final int n, final String hostId, final String workspaceId, final SerializationConstructorMarker serializationConstructorMarker) {
        // n & 3 equals 3 only when host_id and workspace_id were each decoded; otherwise n, the
        // expected mask 3 and the descriptor go to throwMissingFieldException.
        if (3 != (n & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(n, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hostId = hostId;
        this.workspaceId = workspaceId;
    }

    public static final void write$Self$PrivinixMobile_protocol(final WorkspaceRef workspaceRef, final CompositeEncoder compositeEncoder, final SerialDescriptor serialDescriptor) {
        // Written in descriptor order, index 0 then index 1, with no default check since neither
        // element is optional.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, workspaceRef.hostId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, workspaceRef.workspaceId);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkspaceRef)) {
            return false;
        }
        final String hostId = this.hostId;
        final WorkspaceRef workspaceRef = (WorkspaceRef)o;
        if (!ObjectUtils.areEqual(hostId, workspaceRef.hostId)) {
            return false;
        }
        final String workspaceId = this.workspaceId;
        final String workspaceId2 = workspaceRef.workspaceId;
        return ObjectUtils.areEqual(workspaceId, workspaceId2);
    }

    public final String getHostId() {
        return this.hostId;
    }

    public final String getWorkspaceId() {
        return this.workspaceId;
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes with multiplier 31: a hostId hash h and a workspaceId
        // hash w give 31*h + w, so swapping the ids usually changes the hash.
        return this.hostId.hashCode() * 31 + this.workspaceId.hashCode();
    }

    @Override
    public String toString() {
        return BuilderHelpers.concatFive("WorkspaceRef(hostId=", this.hostId, ", workspaceId=", this.workspaceId, ")");
    }

    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
