package com.privinix.mobile.protocol;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.Coroutines;
import kotlinx.serialization.Serializable;

/**
 * Response containing a token.
 */
@Serializable
public final class TokenResult {

    private final String token;

    public final String getToken() {
        return this.token;
    }

    public TokenResult(final String token) {
        this.token = token;
    }

    public static final void write$Self$PrivinixMobile_protocol(
            final TokenResult self,
            final CompositeEncoder output,
            final SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.token);
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object thereForCompareObject) {
        if (this == thereForCompareObject) {
            return true;
        }
        if (!(thereForCompareObject instanceof TokenResult)) {
            return false;
        }
        final TokenResult other = (TokenResult) thereForCompareObject;
        if (!ObjectUtils.areEqual(this.token, other.token)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        return this.token.hashCode();
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "" + "TokenResult(" + "token=" + this.token + ')';
    }

    public TokenResult(
            final int gateThere,
            final String token,
            final SerializationConstructorMarker constructorMarker) {
        if (1 != (gateThere & 1)) {
            PluginExceptionsKt.throwMissingFieldException(
                    gateThere,
                    1,
                    $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
    }

    public static final class Companion {

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        static {
            INSTANCE = new $serializer();
        }

        private static final SerialDescriptor descriptor;

        @java.lang.Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final TokenResult value) {
            final SerialDescriptor serialDesc = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            TokenResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @java.lang.Override
        public void serialize(final Encoder encoder, final java.lang.Object value) {
            serialize(encoder, (TokenResult) value);
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZER_ARRAY;
        }

        @java.lang.Override
        public final TokenResult deserialize(final Decoder decoder) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(desc);
            boolean reading = true;
            int seenSlot = 0;
            String token = null;

            while (reading) {
                final int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        token = composite.decodeStringElement(desc, 0);
                        seenSlot |= 1;
                        break;
                    default:
                        ErrorUtils.throwUnknownField(index);
                        return null;
                }
            }

            composite.endStructure(desc);
            return new TokenResult(seenSlot, token, null);
        }

        private $serializer() {
        }

        static {
            final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.privinix.mobile.protocol.TokenResult",
                    INSTANCE,
                    1);
            serialDesc.addElement("token", false);
            descriptor = serialDesc;
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }
    }

    public static final Companion Companion = new Companion(null);
    public static KSerializer<TokenResult> serializer() { return Companion.serializer(); }
}
