/*
 * Holds a list of Tournament values and converts it to and from a kotlinx.serialization structure
 * with one optional element, "tournaments". $serializer.deserialize reads elements until the
 * decoder reports the end and records in a bitmask whether the list was seen. It then hands the
 * mask and the list to the mask-taking constructor, which falls back to EmptyList.INSTANCE when
 * the list is absent. $serializer.serialize opens a structure and delegates to
 * write$Self$PrivinixMobile_protocol, which omits the empty default unless the format asks for
 * defaults. The list serializer is built once on first use and shared through the static
 * _childSerializers array by childSerializers, deserialize and write$Self.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.EmptyList;
import unnamed.ErrorUtils;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;

@Serializable
public final class TournamentsResult {

    /**
     * Singleton serializer whose descriptor names the class and declares one element, so element
     * index 0 is the only valid one.
     */
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            final $serializer serializer = new $serializer();
            INSTANCE = serializer;
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.TournamentsResult", serializer, 1);
            // The true flag marks the element optional, so input without "tournaments" decodes
            // instead of failing.
            pluginGeneratedSerialDescriptor.addElement("tournaments", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Forces the lazy list serializer, so this method, decoding and encoding all use the
            // one ArrayListSerializer held in _childSerializers.
            return new KSerializer[] { (KSerializer)TournamentsResult._childSerializers[0].getValue() };
        }

        @Override
        public final TournamentsResult deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            final Lazy[] childSerializers = TournamentsResult._childSerializers;
            // n keeps the loop running until decodeElementIndex returns -1, the end marker; i is
            // the presence mask, with bit 0 set once "tournaments" has been read.
            int n = 1;
            int i = 0;
            List list = null;
            while (n != 0) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        ErrorUtils.unknownIndex(decodeElementIndex);
                        return null;
                    }
                    // The list read so far is passed as the previous value, so a repeated key
                    // reaches the serializer with the earlier result instead of null.
                    list = (List)beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), list);
                    i = 1;
                }
                else {
                    n = 0;
                }
            }
            beginStructure.endStructure(descriptor);
            // Example: input {} leaves i at 0, so the constructor stores EmptyList.INSTANCE; input
            // {"tournaments":[...]} sets i to 1 and the decoded list is kept.
            return new TournamentsResult(i, list, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            this.serialize(encoder, (TournamentsResult)o);
        }

        public final void serialize(final Encoder encoder, final TournamentsResult tournamentsResult) {
            encoder.getClass();
            // The getClass calls throw NullPointerException for a null encoder or value before any
            // structure is opened.
            tournamentsResult.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            TournamentsResult.write$Self$PrivinixMobile_protocol(tournamentsResult, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }
    }
    public static final Companion Companion;
    public static KSerializer<TournamentsResult> serializer() { return Companion.serializer(); }
    /**
     * Index 0 holds the Lazy for the tournaments list serializer; every reader calls getValue on
     * it.
     */
    private static final Lazy[] _childSerializers;
    private final List<Tournament> tournaments;

    static {
        Companion = new Companion(null);
        // Lazily created serializer for the tournaments list.
        _childSerializers = new Lazy[] { RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, TournamentsResult::createTournamentsSerializer) };
    }

    public TournamentsResult(final List<Tournament> tournaments) {
        // getClass makes a null list fail here with NullPointerException, so tournaments is
        // non-null when built through this constructor.
        tournaments.getClass();
        this.tournaments = tournaments;
    }

    public TournamentsResult(final int n, final List list, final SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of n tells whether the decoder saw the element; with it clear, the list argument
        // is ignored and the empty default is used.
        if ((n & 0x1) == 0x0) {
            this.tournaments = EmptyList.INSTANCE;
        }
        else {
            this.tournaments = list;
        }
    }

    private static final KSerializer _childSerializers$lambda_0_0() {
        return new ArrayListSerializer(Tournament.Companion.serializer());
    }

    public static KSerializer createTournamentsSerializer() {
        return _childSerializers$lambda_0_0();
    }

    public static final void write$Self$PrivinixMobile_protocol(final TournamentsResult tournamentsResult, final CompositeEncoder compositeEncoder, final SerialDescriptor serialDescriptor) {
        final Lazy[] childSerializers = TournamentsResult._childSerializers;
        // The list is written only when the format wants defaults encoded or the value differs
        // from EmptyList.INSTANCE, so the default leaves the key out and decoding restores it.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !ObjectUtils.areEqual(tournamentsResult.tournaments, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer)childSerializers[0].getValue(), tournamentsResult.tournaments);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TournamentsResult)) {
            return false;
        }
        final List<Tournament> tournaments = this.tournaments;
        final List<Tournament> tournaments2 = ((TournamentsResult)o).tournaments;
        return ObjectUtils.areEqual(tournaments, tournaments2);
    }

    public final List<Tournament> getTournaments() {
        return this.tournaments;
    }

    @Override
    public int hashCode() {
        // Uses only the list's hash, matching equals, which compares only the list.
        return this.tournaments.hashCode();
    }

    @Override
    public String toString() {
        return "TournamentsResult(tournaments=" + this.tournaments + ")";
    }

    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return TournamentsResult.$serializer.INSTANCE;
        }
    }
}
