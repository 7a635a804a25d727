/*
 * Holds an ok flag and an optional QueuedPrompt, which kotlinx.serialization reads and writes
 * under the keys "ok" and "queued". Java callers can build it directly, take the defaults with no
 * arguments, or use the mask constructor, which swaps selected arguments for defaults. Decoding
 * marks the keys it sees in a bitmask, and the marker constructor uses it to fill in those same
 * defaults. write$Self omits values equal to the defaults unless the encoder asks for them.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import unnamed.ErrorUtils;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.Coroutines;
import kotlinx.serialization.Serializable;

// {ok, queued?}; any field may be missing, ok then defaults to true.
@Serializable
public final class PromptResult {
    private final boolean ok;
    private final QueuedPrompt queued;

    public static final Companion Companion = new Companion(null);
    public static KSerializer<PromptResult> serializer() { return Companion.serializer(); }

    public PromptResult(boolean ok, QueuedPrompt queued) {
        this.ok = ok;
        this.queued = queued;
    }

    // Bits in mask pick the default for ok (true) and queued (null).
    public PromptResult() {
        this(true, null);
    }

    /**
     * Example: mask = 1 turns any ok into true but keeps queued. mask = 3 gives (true, null)
     * whatever is passed, and mask = 0 uses both arguments as given.
     */
    public PromptResult(boolean ok, QueuedPrompt queued, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : ok, (mask & 2) != 0 ? null : queued);
    }

    /**
     * Defaulted-field constructor used by the generated serializer.
     */
    public PromptResult(int seen, boolean ok, QueuedPrompt queued, SerializationConstructorMarker marker) {
        // Bit 0 is ok and bit 1 is queued. For example, an empty object gives seen = 0 and the
        // same values as the no-argument constructor, while {"ok": false} gives seen = 1 and keeps
        // false.
        this.ok = (seen & 1) == 0 ? true : ok;
        if ((seen & 2) == 0) {
            this.queued = null;
        } else {
            this.queued = queued;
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
     * Compares ok first, then queued through ObjectUtils.areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptResult)) {
            return false;
        }
        PromptResult promptResult = (PromptResult) obj;
        if (this.ok != promptResult.ok) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.queued, promptResult.queued)) {
            return false;
        }
        return true;
    }

    /**
     * ok true with queued null hashes to 1231 * 31 + 0 = 38161; a non-null queued adds its own
     * hashCode.
     */
    public int hashCode() {
        int m = Boolean.hashCode(this.ok) * 31;
        QueuedPrompt queuedPrompt = this.queued;
        return m + (queuedPrompt == null ? 0 : queuedPrompt.hashCode());
    }

    public String toString() {
        return "PromptResult(ok=" + this.ok + ", queued=" + this.queued + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = INSTANCE;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.PromptResult", $serializer, 2);
            // Both elements are marked optional, so an object missing either key still decodes.
            pluginGeneratedSerialDescriptor.addElement("ok", true);
            pluginGeneratedSerialDescriptor.addElement("queued", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, ObjectUtils.nullable(QueuedPrompt.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public PromptResult deserialize(Decoder decoder) {
            // z2 starts as false, but that value is never kept when bit 0 stays clear, because the
            // constructor substitutes true. The loop ends when decodeElementIndex returns -1.
            // Index 1 passes any earlier QueuedPrompt back for a repeated key, and any unknown
            // index goes to ErrorUtils.throwUnknownIndex.
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean z = true;
            int i = 0;
            QueuedPrompt queuedPrompt = null;
            boolean z2 = false;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    z2 = beginStructure.decodeBooleanElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex != 1) {
                    ErrorUtils.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    queuedPrompt = (QueuedPrompt) beginStructure.decodeNullableSerializableElement(descriptor2, 1, QueuedPrompt.$serializer.INSTANCE, queuedPrompt);
                    i |= 2;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new PromptResult(i, z2, queuedPrompt, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, delegates the field writing to write$Self, and closes it. The
         * Object overload casts its argument and calls this.
         */
        public void serialize(Encoder encoder, PromptResult promptResult) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            PromptResult.write$Self$PrivinixMobile_protocol(promptResult, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PromptResult) value);
        }
    }

    public static final void write$Self$PrivinixMobile_protocol(PromptResult promptResult, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // The test is !ok because true is the default. With defaults off, a successful result with
        // no queued prompt writes nothing, while ok false is written on every call.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !promptResult.ok) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, promptResult.ok);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || promptResult.queued != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, QueuedPrompt.$serializer.INSTANCE, promptResult.queued);
        }
    }
}
