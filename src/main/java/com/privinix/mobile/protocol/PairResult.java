/*
 * Holds the result of a pairing exchange (device id, token, scope list and host description) and
 * converts it to and from a kotlinx.serialization structure. Decoding reads elements in any order,
 * sets one bit per field in a mask, and hands the mask to the four-field constructor, which
 * rejects input lacking device_id or token and fills defaults for absent scopes and host. Encoding
 * goes through write$Self, which writes both required strings but skips scopes and host while they
 * equal their defaults, unless the format asks for defaults. Both directions share one lazily
 * built serializer for the scopes list.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.EmptyList;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.SerializerArrays;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

@Serializable
public final class PairResult {
    public static final Companion Companion = new Companion(null);
    /**
     * Serializer slots indexed by element position. Only slot 2 (scopes) is filled; the other
     * elements use fixed singleton serializers directly.
     */
    private static final Lazy[] $childSerializers;
    private final String deviceId;
    private final String token;
    private final List<String> scopes;
    private final HostInfo host;

    static {
        kotlin.jvm.functions.Function0 initializer = PairResult::scopesSerializer;
        // With PUBLICATION, threads racing on first use may each build an ArrayListSerializer, but
        // all of them then read the first stored instance.
        $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null};
    }

    /**
     * Called by deserialize. seen has one bit per decoded element: 1 device_id, 2 token, 4 scopes,
     * 8 host.
     */
    public PairResult(int seen, String deviceId, String token, List scopes, HostInfo host, SerializationConstructorMarker marker) {
        // Both required bits must be present. For example, seen = 5 (device_id and scopes) gives 5
        // & 3 = 1, so the missing-field exception is raised against the expected mask 3.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.token = token;
        if ((seen & 4) == 0) {
            // Absent scopes become the shared empty list, which is the same value write$Self
            // compares against when it decides to omit scopes.
            this.scopes = EmptyList.INSTANCE;
        } else {
            this.scopes = scopes;
        }
        if ((seen & 8) == 0) {
            // Absent host becomes a HostInfo built with these exact arguments. write$Self builds
            // the same value to test for the default, so both constructions must stay identical.
            this.host = new HostInfo(null, null, null, null, null, false, null, 127, null);
        } else {
            this.host = host;
        }
    }

    private static final KSerializer _childSerializers$_anonymous_() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    // Builds the lazily created serializer for the scopes list.
    public static KSerializer scopesSerializer() {
        return _childSerializers$_anonymous_();
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getToken() {
        return this.token;
    }

    public final List<String> getScopes() {
        return this.scopes;
    }

    public final HostInfo getHost() {
        return this.host;
    }

    /**
     * Writes elements in descriptor order. An optional element is written when the encoder
     * requests defaults or when its value differs from the default, so decoding the output gives
     * back an equal object.
     */
    public static final void write$Self$PrivinixMobile_protocol(PairResult pairResult, CompositeEncoder encoder, SerialDescriptor descriptor) {
        Lazy[] childSerializers = $childSerializers;
        encoder.encodeStringElement(descriptor, 0, pairResult.deviceId);
        encoder.encodeStringElement(descriptor, 1, pairResult.token);
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || !ObjectUtils.areEqual(pairResult.scopes, EmptyList.INSTANCE)) {
            encoder.encodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), pairResult.scopes);
        }
        if (!encoder.shouldEncodeElementDefault(descriptor, 3) && ObjectUtils.areEqual(pairResult.host, new HostInfo(null, null, null, null, null, false, null, 127, null))) {
            return;
        }
        encoder.encodeSerializableElement(descriptor, 3, HostInfo.$serializer.INSTANCE, pairResult.host);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairResult)) {
            return false;
        }
        PairResult pairResult = (PairResult) obj;
        if (!ObjectUtils.areEqual(this.deviceId, pairResult.deviceId)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.token, pairResult.token)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.scopes, pairResult.scopes)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.host, pairResult.host)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        return (((((this.deviceId.hashCode() * 31) + this.token.hashCode()) * 31) + this.scopes.hashCode()) * 31) + this.host.hashCode();
    }


    @Override
    public String toString() {
        return "PairResult(deviceId=" + this.deviceId + ", token=" + this.token + ", scopes=" + this.scopes + ", host=" + this.host + ")";
    }

    
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The element count and addElement order fix indices 0 to 3 for deserialize,
            // write$Self and childSerializers. The flag marks optional elements, so only scopes
            // and host may be missing from the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.PairResult", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("device_id", false);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("scopes", true);
            pluginGeneratedSerialDescriptor.addElement("host", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }


        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = PairResult.$childSerializers;
            Object[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            // Forces the lazy scopes serializer, so this array, deserialize and write$Self all use
            // the same instance.
            serializers[2] = childSerializers[2].getValue();
            serializers[3] = HostInfo.$serializer.INSTANCE;
            return (KSerializer[]) serializers;
        }


        @Override
        public final PairResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = PairResult.$childSerializers;
            boolean reading = true;
            // Fields that are never read stay null here; the constructor then either replaces them
            // with defaults or rejects them, based on seen.
            int seen = 0;
            String deviceId = null;
            String token = null;
            List scopes = null;
            HostInfo host = null;
            while (reading) {
                // The input decides the element order. The loop handles any order and stops when
                // it gets -1.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    deviceId = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    token = compositeDecoder.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The earlier value is passed as previousValue, so if scopes appears twice the
                    // format receives the first list when it decodes the second.
                    scopes = (List) compositeDecoder.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), scopes);
                    seen |= 4;
                } else if (index == 3) {
                    host = (HostInfo) compositeDecoder.decodeSerializableElement(descriptor, 3, HostInfo.$serializer.INSTANCE, host);
                    seen |= 8;
                } else {
                    // Any index above 3 is reported as an unknown field; the return statement only
                    // closes the branch.
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new PairResult(seen, deviceId, token, scopes, host, null);
        }


        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        public final void serialize(Encoder encoder, PairResult pairResult) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // write$Self must run between beginStructure and endStructure so that its element
            // writes land inside this object's structure.
            PairResult.write$Self$PrivinixMobile_protocol(pairResult, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PairResult) value);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }
    }
}
