/*
 * Carries the outcome of a launch: a required workspaceId plus paneId, note and a nested
 * QueuedPrompt, the last three nullable and defaulting to null, serialized as workspace_id,
 * pane_id, note and queued. write$Self always writes workspaceId and writes each nullable element
 * when it is non-null or the encoder requests defaults. deserialize records the elements it sees
 * as bits 1, 2, 4 and 8, and the seen1 constructor throws when workspace_id is missing and sets
 * absent optional fields to null. The element order in the descriptor, childSerializers and the
 * decode loop must match those bits.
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
import unnamed.SerialChecks;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class LaunchResult {
    private final String workspaceId;
    private final String paneId;
    private final String note;
    private final QueuedPrompt queued;
    public static final Companion Companion;
    /**
     * Static shortcut returning the same serializer as Companion.serializer().
     */
    public static KSerializer<LaunchResult> serializer() { return Companion.serializer(); }

    public LaunchResult(String workspaceId, String paneId, String note, QueuedPrompt queued) {
        super();
        this.workspaceId = workspaceId;
        this.paneId = paneId;
        this.note = note;
        this.queued = queued;
    }

    // Bits set in mask mark arguments that fall back to null.
    public LaunchResult(String workspaceId, String paneId, String note) {
        // Shorthand without a queued prompt; the other three values are kept as passed.
        this(workspaceId, paneId, note, null);
    }

    public LaunchResult(String workspaceId, String paneId, String note, QueuedPrompt queued, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 sets bits 4 and 8, so note and queued become null while paneId keeps
        // its argument; bit 1 is not read, so workspaceId is never replaced.
        this(workspaceId, (mask & 2) != 0 ? null : paneId, (mask & 4) != 0 ? null : note, (mask & 8) != 0 ? null : queued);
    }

    public final String getWorkspaceId() {
        return this.workspaceId;
    }

    public final String getNote() {
        return this.note;
    }

    public static final void write$Self$PrivinixMobile_protocol(LaunchResult launchResult, CompositeEncoder encoder, SerialDescriptor serialDesc) {
        encoder.encodeStringElement(serialDesc, 0, launchResult.workspaceId);
        if (encoder.shouldEncodeElementDefault(serialDesc, 1) || launchResult.paneId != null) {
            // The nullable encode call is needed because, when defaults are requested, a null
            // paneId is still written, as an explicit null.
            encoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, launchResult.paneId);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc, 2) || launchResult.note != null) {
            encoder.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, launchResult.note);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc, 3) || launchResult.queued != null) {
            // The nested prompt is written through QueuedPrompt's own serializer, wrapped in the
            // nullable path like the two strings above.
            encoder.encodeNullableSerializableElement(serialDesc, 3, QueuedPrompt.$serializer.INSTANCE, launchResult.queued);
        }
    }

    // Used by the serializer; bits in seen1 mark the fields that were present, workspaceId is required.
    public LaunchResult(int seen1, String workspaceId, String paneId, String note, QueuedPrompt queued, SerializationConstructorMarker marker) {
        super();
        // Example: a payload with only pane_id and note yields seen1 = 6; bit 1 is clear, so
        // decoding fails and reports workspace_id as missing.
        if (1 != (seen1 & 1)) {
            SerialChecks.throwMissingFields(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.workspaceId = workspaceId;
        if ((seen1 & 2) == 0) {
            this.paneId = null;
        } else {
            this.paneId = paneId;
        }
        if ((seen1 & 4) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((seen1 & 8) == 0) {
            this.queued = null;
        } else {
            this.queued = queued;
        }
    }

    static {
        Companion = new Companion(null);
    }

    @Override
    public java.lang.String toString() {
        return "LaunchResult(workspaceId=" + this.workspaceId + ", paneId=" + this.paneId + ", note=" + this.note + ", queued=" + this.queued + ')';
    }

    @Override
    public int hashCode() {
        // Null fields add 0 at their step; example: with only workspaceId set, to a string whose
        // hash is h, the result is h * 31 * 31 * 31.
        int result = this.workspaceId.hashCode() * 31;
        String paneId = this.paneId;
        result = (result + (paneId == null ? 0 : paneId.hashCode())) * 31;
        String note = this.note;
        result = (result + (note == null ? 0 : note.hashCode())) * 31;
        QueuedPrompt queued = this.queued;
        return result + (queued != null ? queued.hashCode() : 0);
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchResult)) {
            return false;
        }
        LaunchResult launchResult = (LaunchResult) other;
        if (!ObjectUtils.areEqual(this.workspaceId, launchResult.workspaceId)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.paneId, launchResult.paneId)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.note, launchResult.note)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.queued, launchResult.queued)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.LaunchResult", INSTANCE, 4);
            // workspace_id is marked required; the other three elements are optional with null
            // defaults.
            pluginDescriptor.addElement("workspace_id", false);
            pluginDescriptor.addElement("pane_id", true);
            pluginDescriptor.addElement("note", true);
            pluginDescriptor.addElement("queued", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The optional elements are wrapped as nullable so explicit nulls are accepted; the
            // array order must follow the descriptor.
            return new KSerializer[] { stringSerializer, ObjectUtils.nullable(stringSerializer), ObjectUtils.nullable(stringSerializer), ObjectUtils.nullable(QueuedPrompt.$serializer.INSTANCE) };
        }

        @Override
        public final LaunchResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int continueLoop = 1;
            int seen = 0;
            String workspaceId = null;
            String paneId = null;
            String note = null;
            QueuedPrompt queued = null;
            while (continueLoop != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    continueLoop = 0;
                } else {
                    if (index == 0) {
                        workspaceId = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else {
                        if (index == 1) {
                            // Decoding goes through the nullable path, so an explicit null is kept
                            // as null and still sets bit 2.
                            paneId = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, paneId);
                            seen |= 2;
                        } else {
                            if (index == 2) {
                                note = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, note);
                                seen |= 4;
                            } else {
                                if (index == 3) {
                                    queued = (QueuedPrompt) composite.decodeNullableSerializableElement(descriptor, 3, QueuedPrompt.$serializer.INSTANCE, queued);
                                    seen |= 8;
                                } else {
                                    // Any index above 3 is reported as an unknown field.
                                    ErrorUtils.throwUnknownField(index);
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
            composite.endStructure(descriptor);
            return new LaunchResult(seen, workspaceId, paneId, note, queued, null);
        }

        public final void serialize(Encoder encoder, LaunchResult value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            LaunchResult.write$Self$PrivinixMobile_protocol(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LaunchResult) value);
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
