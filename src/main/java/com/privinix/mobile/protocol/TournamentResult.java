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

/**
 * Response carrying a tournament.
 */
@Serializable
public final class TournamentResult {

    private final Tournament tournament;

    public final Tournament getTournament() {
        return this.tournament;
    }

    public TournamentResult(final Tournament tournament) {
        this.tournament = tournament;
    }

    public static final void write$Self$PrivinixMobile_protocol(
            final TournamentResult self,
            final CompositeEncoder output,
            final SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, Tournament.Companion.serializer(), self.tournament);
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object thereForCompareObject) {
        if (this == thereForCompareObject) {
            return true;
        }
        if (!(thereForCompareObject instanceof TournamentResult)) {
            return false;
        }
        final TournamentResult other = (TournamentResult) thereForCompareObject;
        if (!ObjectUtils.areEqual(this.tournament, other.tournament)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        return this.tournament.hashCode();
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "" + "TournamentResult(" + "tournament=" + this.tournament + ')';
    }

    public TournamentResult(
            final int gateThere,
            final Tournament tournament,
            final SerializationConstructorMarker constructorMarker) {
        if (1 != (gateThere & 1)) {
            PluginExceptionsKt.throwMissingFieldException(
                    gateThere,
                    1,
                    $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tournament = tournament;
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

        public final void serialize(final Encoder encoder, final TournamentResult value) {
            final SerialDescriptor serialDesc = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            TournamentResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @java.lang.Override
        public void serialize(final Encoder encoder, final java.lang.Object value) {
            serialize(encoder, (TournamentResult) value);
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZER_ARRAY;
        }

        @java.lang.Override
        public final TournamentResult deserialize(final Decoder decoder) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(desc);
            boolean reading = true;
            int seenSlot = 0;
            Tournament tournament = null;

            while (reading) {
                final int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        tournament = (Tournament) composite.decodeSerializableElement(desc, 0, Tournament.Companion.serializer(), tournament);
                        seenSlot |= 1;
                        break;
                    default:
                        ErrorUtils.throwUnknownField(index);
                        return null;
                }
            }

            composite.endStructure(desc);
            return new TournamentResult(seenSlot, tournament, null);
        }

        private $serializer() {
        }

        static {
            final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.privinix.mobile.protocol.TournamentResult",
                    INSTANCE,
                    1);
            serialDesc.addElement("tournament", false);
            descriptor = serialDesc;
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Tournament.Companion.serializer()};
        }
    }

    public static final Companion Companion = new Companion(null);
    public static KSerializer<TournamentResult> serializer() { return Companion.serializer(); }
}
