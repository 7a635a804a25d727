/*
 * Wraps one LaunchFolders value as a serializable result whose single folders element defaults to
 * a LaunchFolders with both lists empty. Serialization goes through write$Self, which omits
 * folders when it equals that default, and the nested element is encoded and decoded by
 * LaunchFolders.$serializer. Deserialization records whether folders appeared, and the seen1
 * constructor fills in the default when it did not, so a result written without the element reads
 * back as the same default.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.SerializerArrays;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class LaunchFoldersResult {
    private final LaunchFolders folders;
    public static final Companion Companion;
    /**
     * Static shortcut returning the same serializer as Companion.serializer().
     */
    public static KSerializer<LaunchFoldersResult> serializer() { return Companion.serializer(); }

    public LaunchFoldersResult(LaunchFolders folders) {
        super();
        this.folders = folders;
    }

    public final LaunchFolders getFolders() {
        return this.folders;
    }

    public static final void write$Self$PrivinixMobile_protocol(LaunchFoldersResult launchFoldersResult, CompositeEncoder encoder, SerialDescriptor serialDesc) {
        // The folders field is skipped when it equals the default empty folders.
        if (encoder.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.areEqual(launchFoldersResult.folders, new LaunchFolders(null, null, 3, null))) {
            encoder.encodeSerializableElement(serialDesc, 0, LaunchFolders.$serializer.INSTANCE, launchFoldersResult.folders);
        }
    }

    // Used by the serializer; bits in seen1 mark the fields that were present.
    public LaunchFoldersResult(int seen1, LaunchFolders folders, SerializationConstructorMarker marker) {
        super();
        if ((seen1 & 1) == 0) {
            // A missing folders element gets the same default that write$Self compares against, so
            // omitting it on write and restoring it on read round-trip to an equal value.
            this.folders = new LaunchFolders(null, null, 3, null);
        } else {
            this.folders = folders;
        }
    }

    static {
        Companion = new Companion(null);
    }

    @Override
    public java.lang.String toString() {
        return "LaunchFoldersResult(folders=" + this.folders + ')';
    }

    @Override
    public int hashCode() {
        return this.folders.hashCode();
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchFoldersResult)) {
            return false;
        }
        LaunchFoldersResult launchFoldersResult = (LaunchFoldersResult) other;
        if (!ObjectUtils.areEqual(this.folders, launchFoldersResult.folders)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One element named folders, flagged optional because it has a default.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.LaunchFoldersResult", INSTANCE, 1);
            pluginDescriptor.addElement("folders", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The nested element uses the LaunchFolders serializer instance directly, with no lazy
            // wrapper.
            return new KSerializer[] { LaunchFolders.$serializer.INSTANCE };
        }

        @Override
        public final LaunchFoldersResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int continueLoop = 1;
            int seen = 0;
            LaunchFolders folders = null;
            while (continueLoop != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    continueLoop = 0;
                } else {
                    if (index == 0) {
                        // Passing the previous folders lets the format merge or replace a repeated
                        // element.
                        folders = (LaunchFolders) composite.decodeSerializableElement(descriptor, 0, LaunchFolders.$serializer.INSTANCE, folders);
                        // Plain assignment is enough here because there is a single element and so
                        // a single bit to track.
                        seen = 1;
                    } else {
                        // Any index other than 0 is reported as an unknown field.
                        ErrorUtils.throwUnknownField(index);
                        return null;
                    }
                }
            }
            composite.endStructure(descriptor);
            return new LaunchFoldersResult(seen, folders, null);
        }

        public final void serialize(Encoder encoder, LaunchFoldersResult value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            LaunchFoldersResult.write$Self$PrivinixMobile_protocol(value, composite, descriptor);
            // Closes the structure that write$Self filled; skipping this would leave the encoder's
            // structure open.
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LaunchFoldersResult) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
