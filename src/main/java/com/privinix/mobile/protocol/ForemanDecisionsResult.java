/*
 * Wraps a list of ForemanDecision records under the serial key "decisions" and converts it to and
 * from kotlinx.serialization formats. $serializer.deserialize sets bit 0 when the key appears, and
 * the mask constructor uses EmptyList.EMPTY when it does not. write$Self leaves out a list equal
 * to that default unless the encoder asks for defaults. The list serializer wraps
 * ForemanDecision.$serializer, is built lazily once and is shared by reading, writing and
 * childSerializers. The no-argument and default-mask constructors also produce the empty default.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import unnamed.EmptyList;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.LaunchKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;

@Serializable
public final class ForemanDecisionsResult {
    public static final Companion Companion = new Companion(null);
    public static KSerializer<ForemanDecisionsResult> serializer() { return Companion.serializer(); }
    /**
     * Slot 0 matches element index 0 ("decisions") and holds the Lazy for the list serializer.
     */
    private static final Lazy[] childSerializers;
    /**
     * When "decisions" is missing from decoded input, this falls back to EmptyList.EMPTY.
     */
    private final List<ForemanDecision> decisions;

    static {
        kotlin.jvm.functions.Function0 provider = ForemanDecisionsResult::decisionsSerializer;
        // In PUBLICATION mode the provider may run on more than one thread at first access, but
        // all callers see one published serializer.
        childSerializers = new Lazy[]{RangeUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, provider)};
    }

    /**
     * Called by deserialize: mask 0 (key absent) stores EmptyList.EMPTY, and mask 1 keeps the
     * decoded list. The marker is never read.
     */
    public ForemanDecisionsResult(int mask, List decisions, SerializationConstructorMarker marker) {
        if ((mask & 1) == 0) {
            this.decisions = EmptyList.EMPTY;
        } else {
            this.decisions = decisions;
        }
    }

    private static final KSerializer childSerializersProvider() {
        // Each list element is read and written by ForemanDecision's own serializer, so an element
        // without an id fails the whole decode.
        return new ArrayListSerializer(ForemanDecision.$serializer.INSTANCE);
    }

    public static KSerializer decisionsSerializer() {
        return childSerializersProvider();
    }

    /**
     * Writes element 0 unless it equals EmptyList.EMPTY and the encoder does not ask for defaults.
     * A result built with the no-argument constructor can therefore encode as an empty object.
     */
    public static final void write$Self$PrivinixMobile_protocol(ForemanDecisionsResult result, CompositeEncoder output, SerialDescriptor descriptor) {
        Lazy[] serializers = childSerializers;
        if (output.shouldEncodeElementDefault(descriptor, 0) || !ObjectUtils.equal(result.decisions, EmptyList.EMPTY)) {
            output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), result.decisions);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ForemanDecisionsResult)) return false;
        ForemanDecisionsResult result = (ForemanDecisionsResult) o;
        // Equality depends only on the decisions lists, which compare element by element with
        // ForemanDecision.equals.
        if (!ObjectUtils.equal(decisions, result.decisions)) return false;
        return true;
    }

    public final List<ForemanDecision> getDecisions() {
        return decisions;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the list alone; this needs decisions to be non-null, which the
        // public constructor checks.
        return decisions.hashCode();
    }

    @Override
    public String toString() {
        return "ForemanDecisionsResult(decisions=" + decisions + ")";
    }

    public ForemanDecisionsResult(List<ForemanDecision> decisions) {
        // getClass() throws NullPointerException for a null list before it is stored.
        decisions.getClass();
        this.decisions = decisions;
    }

    /**
     * Gives an empty result whose list is EmptyList.EMPTY, the same value an absent key decodes
     * to.
     */
    public ForemanDecisionsResult() {
        this(EmptyList.EMPTY);
    }

    /**
     * Bit 0 of defaultMask replaces the supplied list with EmptyList.EMPTY; with the bit clear,
     * the list goes through the null-checking constructor.
     */
    public ForemanDecisionsResult(List list, int defaultMask, DefaultConstructorMarker marker) {
        this((defaultMask & 1) != 0 ? EmptyList.EMPTY : list);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.ForemanDecisionsResult", INSTANCE, 1);
            // true marks "decisions" optional, so input without the key still decodes.
            desc.addElement("decisions", true);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the shared lazy list serializer rather than building a new one.
            return new KSerializer[]{(KSerializer) ForemanDecisionsResult.childSerializers[0].getValue()};
        }

        @Override
        public final ForemanDecisionsResult deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] serializers = ForemanDecisionsResult.childSerializers;
            int reading = 1;
            int bitMask = 0;
            List decisions = null;
            while (reading != 0) {
                // -1 means no elements remain; it clears reading and ends the loop.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The list read so far is passed as the previous value, and the mask is
                        // set to 1.
                        decisions = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), decisions);
                        bitMask = 1;
                    } else {
                        // Any index other than 0 or -1 goes to ErrorUtils.throwUnknownIndex.
                        ErrorUtils.throwUnknownIndex(index);
                        return null;
                    }
                } else {
                    reading = 0;
                }
            }
            // The structure is closed before the mask constructor builds the result.
            compositeDecoder.endStructure(descriptor);
            return new ForemanDecisionsResult(bitMask, decisions, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ForemanDecisionsResult result) {
            encoder.getClass();
            // Null checks come before beginStructure; begin, write$Self and end must run in this
            // order.
            result.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ForemanDecisionsResult.write$Self$PrivinixMobile_protocol(result, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so an empty serializer array is returned.
            return LaunchKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; any other argument type fails the cast.
            serialize(encoder, (ForemanDecisionsResult) o);
        }
    }

    public static final class Companion {
        /**
         * The null-marker constructor is the one the static Companion field uses; it delegates to
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {}
    }
}
