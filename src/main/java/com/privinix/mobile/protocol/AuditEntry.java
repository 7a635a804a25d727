/*
 * Holds one audit record of six string fields and converts it with kotlinx.serialization. The
 * $serializer object decodes elements in whatever order the decoder reports them, records which
 * ones arrived in a bit mask, and hands that mask to the mask constructor, which fills missing
 * fields with defaults. On encode, write$Self writes only fields that differ from those defaults,
 * unless the output format asks for defaults. The element indices 0 to 5 must stay the same across
 * the descriptor, childSerializers, deserialize, the mask constructor and write$Self.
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
import unnamed.HashHelpers;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AuditEntry {
    public static final Companion Companion = new Companion(null);
    /**
     * at and action are the only fields the public constructor requires to be non-null; device,
     * target, detail and deviceId may be null.
     */
    private final String at;
    private final String device;
    private final String action;
    private final String target;
    private final String detail;
    private final String deviceId;

    /**
     * at and action are null-checked through getClass(), which throws NullPointerException on
     * null; the other four arguments are stored as given.
     */
    public AuditEntry(String at, String device, String action, String target, String detail, String deviceId) {
        at.getClass();
        action.getClass();
        this.at = at;
        this.device = device;
        this.action = action;
        this.target = target;
        this.detail = detail;
        this.deviceId = deviceId;
    }

    /**
     * Bit k of i is set when element k was decoded; a clear bit means the default is used instead:
     * "" for at and action, null for the rest. For example, i = 5 (bits 1 and 4) keeps at and
     * action and leaves the other four null.
     */
    public AuditEntry(int i, String at, String device, String action, String target, String detail, String deviceId, SerializationConstructorMarker serialMarker) {
        if ((i & 1) == 0) {
            this.at = "";
        } else {
            this.at = at;
        }
        if ((i & 2) == 0) {
            this.device = null;
        } else {
            this.device = device;
        }
        if ((i & 4) == 0) {
            this.action = "";
        } else {
            this.action = action;
        }
        if ((i & 8) == 0) {
            this.target = null;
        } else {
            this.target = target;
        }
        if ((i & 16) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
        if ((i & 32) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
    }

    public final String getAt() {
        return at;
    }

    public final String getDevice() {
        return device;
    }

    public final String getAction() {
        return action;
    }

    public final String getTarget() {
        return target;
    }

    public final String getDetail() {
        return detail;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Every element is registered as optional (true), so absent keys are accepted on
            // decode; deviceId appears on the wire as "device_id".
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.AuditEntry", INSTANCE, 6);
            generated.addElement("at", true);
            generated.addElement("device", true);
            generated.addElement("action", true);
            generated.addElement("target", true);
            generated.addElement("detail", true);
            generated.addElement("device_id", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens a structure for this descriptor, lets write$Self emit the elements, then closes
         * it; both arguments are null-checked first.
         */
        public final void serialize(Encoder encoder, AuditEntry value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            AuditEntry.write$Self$PrivinixMobile_protocol(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuditEntry) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches element indices: plain String for at (0) and action (2), nullable
            // String for the other four.
            return new KSerializer[]{StringSerializer.INSTANCE, ObjectUtils.makeNullable(stringSerializer), StringSerializer.INSTANCE, ObjectUtils.makeNullable(stringSerializer), ObjectUtils.makeNullable(stringSerializer), ObjectUtils.makeNullable(stringSerializer)};
        }

        @Override
        public final AuditEntry deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // seen accumulates one bit per element index actually read, and the loop ends when
            // decodeElementIndex returns -1.
            boolean reading = true;
            int seen = 0;
            String at = null;
            String device = null;
            String action = null;
            String target = null;
            String detail = null;
            String deviceId = null;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        at = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        // The nullable decoder accepts an explicit null; the current local value
                        // is passed as the previous value.
                        device = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, device);
                        seen |= 2;
                        continue;
                    case 2:
                        action = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        target = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, target);
                        seen |= 8;
                        continue;
                    case 4:
                        detail = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, detail);
                        seen |= 16;
                        continue;
                    case 5:
                        deviceId = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, deviceId);
                        seen |= 32;
                        continue;
                    default:
                        // An index outside 0 to 5 is handed to ErrorUtils.unknownElement; if that
                        // call returns, deserialize returns null.
                        ErrorUtils.unknownElement(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // Example: input with only "at" and "device_id" gives seen = 1 | 32 = 33, so action
            // becomes "" and device, target and detail become null.
            return new AuditEntry(seen, at, device, action, target, detail, deviceId, null);
        }
    }

    /**
     * Field-by-field comparison over all six fields, including the nullable ones.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuditEntry)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.at, ((AuditEntry) other).at)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.device, ((AuditEntry) other).device)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.action, ((AuditEntry) other).action)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.target, ((AuditEntry) other).target)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.detail, ((AuditEntry) other).detail)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.deviceId, ((AuditEntry) other).deviceId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the six fields with multiplier 31, and each null nullable field contributes 0.
        // Equal field values therefore give equal hashes, which keeps it consistent with equals.
        int result = ((this.at.hashCode() * 31) + (this.device == null ? 0 : this.device.hashCode())) * 31;
        int result2 = BuilderHelpers.addStringHash(result, 31, this.action);
        result2 = (((((result2 + (this.target == null ? 0 : this.target.hashCode())) * 31) + (this.detail == null ? 0 : this.detail.hashCode())) * 31) + (this.deviceId == null ? 0 : this.deviceId.hashCode()));
        return result2;
    }

    public String toString() {
        String at = this.at;
        String device = this.device;
        String action = this.action;
        String target = this.target;
        // The string pieces passed to the helpers give the layout AuditEntry(at=…, device=…,
        // action=…, target=…, detail=…, deviceId=…).
        StringBuilder builder = HashHelpers.builderOf("AuditEntry(at=", at, ", device=", device, ", action=");
        BuilderHelpers.appendAll(builder, action, ", target=", target, ", detail=");
        return BuilderHelpers.finish(builder, this.detail, ", deviceId=", this.deviceId, ")");
    }

    /**
     * Here a set bit means "use the default", the reverse of the serialization constructor. For
     * example, i = 62 keeps only the at argument, sets action to "", and sets the other four to
     * null.
     */
    public AuditEntry(String at, String device, String action, String target, String detail, String deviceId, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? "" : at, (i & 2) != 0 ? null : device, (i & 4) != 0 ? "" : action, (i & 8) != 0 ? null : target, (i & 16) != 0 ? null : detail, (i & 32) != 0 ? null : deviceId);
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
     * Each element is written when its value differs from its default ("" or null) or when
     * shouldEncodeElementDefault asks for defaults. With defaults off, AuditEntry("t1", null,
     * "push", null, null, null) writes only at and action.
     */
    public static final void write$Self$PrivinixMobile_protocol(AuditEntry self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.areEqual(self.at, "")) {
            output.encodeStringElement(serialDesc, 0, self.at);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.device != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.device);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !ObjectUtils.areEqual(self.action, "")) {
            output.encodeStringElement(serialDesc, 2, self.action);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.target != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.target);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.detail != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.detail);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.deviceId != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.deviceId);
        }
    }
}
