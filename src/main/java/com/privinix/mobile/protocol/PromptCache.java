/*
 * Carries prompt-cache status in the shape kotlinx.serialization reads and writes under the keys
 * "warm", "expires_at" and "ttl_seconds": a flag, an optional expiry string and an optional
 * time-to-live in seconds. Decoding records each key it sees as one bit of a mask. The marker
 * constructor uses that mask to fall back to false or null for keys that are not present. Encoding
 * in write$Self skips a false flag and null values unless the encoder asks for defaults, so a
 * skipped field decodes back to the value it had.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.Coroutines;
import kotlinx.serialization.Serializable;

// Prompt-cache state. Every field tolerates absence.
@Serializable
public final class PromptCache {
    private final boolean warm;
    /**
     * Kept as the decoded string; no date parsing happens in this class.
     */
    private final String expiresAt;
    /**
     * Boxed so that null can mean absent, distinct from a value of zero.
     */
    private final Long ttlSeconds;

    public static final Companion Companion = new Companion(null);

    public PromptCache(boolean warm, String expiresAt, Long ttlSeconds) {
        this.warm = warm;
        this.expiresAt = expiresAt;
        this.ttlSeconds = ttlSeconds;
    }

    /**
     * Defaulted-field constructor used by the generated serializer.
     */
    public PromptCache(int seen, boolean warm, String expiresAt, Long ttlSeconds, SerializationConstructorMarker marker) {
        // Bit 0 is warm, bit 1 is expires_at and bit 2 is ttl_seconds. For example, input with
        // only "ttl_seconds": 60 gives seen = 4, so warm is false, expiresAt is null and
        // ttlSeconds is 60. An explicit null in the input still sets its bit but yields the same
        // null as absence.
        this.warm = (seen & 1) == 0 ? false : warm;
        if ((seen & 2) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((seen & 4) == 0) {
            this.ttlSeconds = null;
        } else {
            this.ttlSeconds = ttlSeconds;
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptCache)) {
            return false;
        }
        PromptCache promptCache = (PromptCache) obj;
        if (this.warm != promptCache.warm) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.expiresAt, promptCache.expiresAt)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.ttlSeconds, promptCache.ttlSeconds)) {
            return false;
        }
        return true;
    }

    public final String getExpiresAt() {
        return this.expiresAt;
    }

    public final Long getTtlSeconds() {
        return this.ttlSeconds;
    }

    public final boolean getWarm() {
        return this.warm;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting nulls as 0. With warm
     * true and both other fields null, Boolean.hashCode(true) = 1231 gives (1231 * 31 + 0) * 31 +
     * 0 = 1182991.
     */
    public int hashCode() {
        int m = Boolean.hashCode(this.warm) * 31;
        String str = this.expiresAt;
        int i = (m + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.ttlSeconds;
        return i + (l != null ? l.hashCode() : 0);
    }

    public String toString() {
        return "PromptCache(warm=" + this.warm + ", expiresAt=" + this.expiresAt + ", ttlSeconds=" + this.ttlSeconds + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = INSTANCE;
            // Three elements, all marked optional, at indices 0 to 2 in the same order as the bits
            // of the decode mask. Their serial names use snake_case rather than the Java field
            // names.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.PromptCache", $serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("warm", true);
            pluginGeneratedSerialDescriptor.addElement("expires_at", true);
            pluginGeneratedSerialDescriptor.addElement("ttl_seconds", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches the descriptor: a plain boolean serializer, then nullable wrappers
            // for the String and the Long.
            return new KSerializer[]{BooleanSerializer.INSTANCE, ObjectUtils.nullable(stringSerializer), ObjectUtils.nullable(LongSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public PromptCache deserialize(Decoder decoder) {
            // Starts warm at false and both other fields at null, then loops until
            // decodeElementIndex returns -1. Index 0 reads a boolean; indexes 1 and 2 read
            // nullable values, passing any earlier value back for a repeated key. Each index sets
            // its bit in i, and any other index goes to ErrorUtils.throwUnknownIndex.
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean z = true;
            Long l = null;
            String str = null;
            int i = 0;
            boolean z2 = false;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    z2 = beginStructure.decodeBooleanElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                } else if (decodeElementIndex != 2) {
                    ErrorUtils.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    l = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, l);
                    i |= 4;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new PromptCache(i, z2, str, l, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, hands the field writing to write$Self, then closes it. The Object
         * overload casts its argument to PromptCache and calls this.
         */
        public void serialize(Encoder encoder, PromptCache promptCache) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            PromptCache.write$Self$PrivinixMobile_protocol(promptCache, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PromptCache) value);
        }
    }

    public static final void write$Self$PrivinixMobile_protocol(PromptCache promptCache, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Each element is skipped while it holds its default, false or null, unless
        // shouldEncodeElementDefault requests it. Example: with warm false, expiresAt set and
        // ttlSeconds null, only expires_at is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || promptCache.warm) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, promptCache.warm);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || promptCache.expiresAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, promptCache.expiresAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || promptCache.ttlSeconds != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, promptCache.ttlSeconds);
        }
    }
}
