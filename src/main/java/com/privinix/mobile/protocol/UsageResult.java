/*
 * Wraps one optional, nullable AgentUsage and converts it to and from a kotlinx.serialization
 * structure with a single element, "usage". $serializer.deserialize reads the element if present,
 * tracks it in a one-bit mask and builds the object through the mask-taking constructor.
 * $serializer.serialize opens a structure and leaves the element writing to
 * write$Self$PrivinixMobile_protocol. Null stands both for a missing key and for an explicit null,
 * and a null usage is left out of the output unless the format encodes defaults.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class UsageResult {

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            final $serializer serializer = new $serializer();
            INSTANCE = serializer;
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.UsageResult", serializer, 1);
            // Marked optional, so a payload without "usage" decodes to a result whose usage is
            // null.
            pluginGeneratedSerialDescriptor.addElement("usage", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Wrapped as nullable so the element accepts an explicit null as well as an AgentUsage
            // object.
            return new KSerializer[] { ObjectUtils.nullable(AgentUsage.$serializer.INSTANCE) };
        }

        @Override
        public final UsageResult deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            int n = 1;
            // i is the presence mask: it becomes 1 once index 0 is decoded, whether the decoded
            // value was an object or null.
            int i = 0;
            AgentUsage agentUsage = null;
            while (n != 0) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        ErrorUtils.unknownIndex(decodeElementIndex);
                        return null;
                    }
                    // The nullable decoding call lets {"usage":null} yield null rather than an
                    // error; the value so far is passed as the previous one.
                    agentUsage = (AgentUsage)beginStructure.decodeNullableSerializableElement(descriptor, 0, AgentUsage.$serializer.INSTANCE, agentUsage);
                    i = 1;
                }
                else {
                    n = 0;
                }
            }
            beginStructure.endStructure(descriptor);
            // Example: {} leaves i at 0 and {"usage":null} sets it to 1, yet both end with usage
            // null, so the two inputs produce equal results.
            return new UsageResult(i, agentUsage, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            this.serialize(encoder, (UsageResult)o);
        }

        public final void serialize(final Encoder encoder, final UsageResult usageResult) {
            encoder.getClass();
            usageResult.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            UsageResult.write$Self$PrivinixMobile_protocol(usageResult, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }
    }
    public static final Companion Companion;
    public static KSerializer<UsageResult> serializer() { return Companion.serializer(); }
    private final AgentUsage usage;

    static {
        Companion = new Companion(null);
    }

    /**
     * usage is not checked for null here, so a result without usage can be built directly.
     */
    public UsageResult(final AgentUsage usage) {
        this.usage = usage;
    }

    public UsageResult(final int n, final AgentUsage usage, final SerializationConstructorMarker serializationConstructorMarker) {
        // With bit 0 clear, the argument is discarded and the default null is used.
        if ((n & 0x1) == 0x0) {
            this.usage = null;
        }
        else {
            this.usage = usage;
        }
    }

    public static final void write$Self$PrivinixMobile_protocol(final UsageResult usageResult, final CompositeEncoder compositeEncoder, final SerialDescriptor serialDescriptor) {
        // A non-null usage is always written; a null one is written only when the format asks for
        // defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || usageResult.usage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, AgentUsage.$serializer.INSTANCE, usageResult.usage);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsageResult)) {
            return false;
        }
        final AgentUsage usage = this.usage;
        final AgentUsage usage2 = ((UsageResult)o).usage;
        return ObjectUtils.areEqual(usage, usage2);
    }

    public final AgentUsage getUsage() {
        return this.usage;
    }

    @Override
    public int hashCode() {
        final AgentUsage usage = this.usage;
        int hashCode;
        // A missing usage maps to hash 0 instead of calling hashCode on null.
        if (usage == null) {
            hashCode = 0;
        }
        else {
            hashCode = usage.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return "UsageResult(usage=" + this.usage + ")";
    }

    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return UsageResult.$serializer.INSTANCE;
        }
    }
}
