/*
 * Describes a plan's usage limits (provider, plan name, a list of limit windows and an update
 * time) and serializes them through kotlinx.serialization. Every element is optional: the
 * mask-driven constructor fills an empty provider, a null plan and updatedAt, and an empty windows
 * list for anything absent. write$Self omits each element that still holds that default unless the
 * format asks for defaults. A second masked constructor applies the same defaults to omitted
 * arguments, so decoded, built and default values agree.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.EmptyList;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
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
public final class PlanLimits {
    public static final Companion Companion = new Companion(null);
    /**
     * Only slot 2 holds a lazy serializer, for the list of LimitWindow; the null slots belong to
     * elements whose serializers are used directly.
     */
    private static final Lazy[] $childSerializers;

    private final String provider;
    private final String plan;
    private final List<LimitWindow> windows;
    private final String updatedAt;

    static {
        kotlin.jvm.functions.Function0 initializer = PlanLimits::windowsSerializer;
        // Under PUBLICATION, concurrent first calls may each build a list serializer, but they all
        // end up reading the first one stored.
        $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null};
    }

    
    /**
     * Bits in seen are 1 provider, 2 plan, 4 windows, 8 updated_at. No bit is required, so an
     * empty object decodes to provider "", plan null, an empty windows list and updatedAt null.
     */
    public PlanLimits(int seen, String provider, String plan, List windows, String updatedAt, SerializationConstructorMarker marker) {
        // For example, seen = 4 keeps only the decoded windows and sets provider to "".
        this.provider = (seen & 1) == 0 ? "" : provider;
        if ((seen & 2) == 0) {
            this.plan = null;
        } else {
            this.plan = plan;
        }
        if ((seen & 4) == 0) {
            this.windows = EmptyList.INSTANCE;
        } else {
            this.windows = windows;
        }
        if ((seen & 8) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    private static final KSerializer _childSerializers$_anonymous_() {
        return new ArrayListSerializer(LimitWindow.$serializer.INSTANCE);
    }

    // Builds the lazily created serializer for the windows list.
    public static KSerializer windowsSerializer() {
        return _childSerializers$_anonymous_();
    }

    public PlanLimits(String provider, String plan, List<LimitWindow> windows, String updatedAt) {
        this.provider = provider;
        this.plan = plan;
        this.windows = windows;
        this.updatedAt = updatedAt;
    }

    /**
     * mask marks the arguments the caller left out. For example, mask 3 ignores the given provider
     * and plan and uses "" and null, but keeps windows and updatedAt. These defaults must match
     * the constructor above and write$Self.
     */
    public PlanLimits(String provider, String plan, List windows, String updatedAt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : provider, (mask & 2) != 0 ? null : plan, (mask & 4) != 0 ? EmptyList.INSTANCE : windows, (mask & 8) != 0 ? null : updatedAt);
    }

    public final String getProvider() {
        return this.provider;
    }

    public final String getPlan() {
        return this.plan;
    }

    public final List<LimitWindow> getWindows() {
        return this.windows;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * An element is written only when shouldEncodeElementDefault allows it or its value differs
     * from the default, so an all-default PlanLimits can encode as an empty structure.
     */
    public static final void write$Self$PrivinixMobile_protocol(PlanLimits planLimits, CompositeEncoder encoder, SerialDescriptor descriptor) {
        Lazy[] childSerializers = $childSerializers;
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || !ObjectUtils.areEqual(planLimits.provider, "")) {
            encoder.encodeStringElement(descriptor, 0, planLimits.provider);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || planLimits.plan != null) {
            // plan and updated_at are nullable, so they go through the nullable element call,
            // which can write an explicit null when defaults are requested.
            encoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, planLimits.plan);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || !ObjectUtils.areEqual(planLimits.windows, EmptyList.INSTANCE)) {
            encoder.encodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), planLimits.windows);
        }
        // Skips updated_at only when defaults are not requested and the value is null.
        if (!encoder.shouldEncodeElementDefault(descriptor, 3) && planLimits.updatedAt == null) {
            return;
        }
        encoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, planLimits.updatedAt);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanLimits)) {
            return false;
        }
        PlanLimits planLimits = (PlanLimits) obj;
        if (!ObjectUtils.areEqual(this.provider, planLimits.provider)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.plan, planLimits.plan)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.windows, planLimits.windows)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.updatedAt, planLimits.updatedAt)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // provider is hashed directly, while a null plan or updatedAt adds 0.
        int iHashCode = this.provider.hashCode() * 31;
        String plan = this.plan;
        return ((((iHashCode + (plan == null ? 0 : plan.hashCode())) * 31) + this.windows.hashCode()) * 31) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "PlanLimits(provider=" + this.provider + ", plan=" + this.plan + ", windows=" + this.windows + ", updatedAt=" + this.updatedAt + ")";
    }

    
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.PlanLimits", INSTANCE, 4);
            // Every element is flagged optional, which is why deserialize never raises a
            // missing-field error. Wire names use snake_case, such as updated_at for updatedAt.
            pluginGeneratedSerialDescriptor.addElement("provider", true);
            pluginGeneratedSerialDescriptor.addElement("plan", true);
            pluginGeneratedSerialDescriptor.addElement("windows", true);
            pluginGeneratedSerialDescriptor.addElement("updated_at", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }


        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = PlanLimits.$childSerializers;
            Object[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            // Nullable wrappers match the nullable plan and updatedAt fields; provider uses the
            // plain string serializer.
            serializers[1] = ObjectUtils.nullable(stringSerializer);
            serializers[2] = childSerializers[2].getValue();
            serializers[3] = ObjectUtils.nullable(stringSerializer);
            return (KSerializer[]) serializers;
        }


        @Override
        public final PlanLimits deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = PlanLimits.$childSerializers;
            boolean reading = true;
            int seen = 0;
            String provider = null;
            String plan = null;
            List windows = null;
            String updatedAt = null;
            while (reading) {
                // Elements come in input order and the loop stops at -1. A repeated provider
                // simply overwrites the local variable, so the last value wins.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    provider = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The earlier plan is passed as previousValue, so a repeated element is
                    // decoded with the prior value available to the format.
                    plan = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, plan);
                    seen |= 2;
                } else if (index == 2) {
                    windows = (List) compositeDecoder.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), windows);
                    seen |= 4;
                } else if (index == 3) {
                    updatedAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, updatedAt);
                    seen |= 8;
                } else {
                    // Any index above 3 is reported as an unknown field; the return statement only
                    // closes the branch.
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The mask, not the null locals, decides which defaults apply: an explicit null plan
            // sets bit 2 and stays null, while an absent provider becomes "".
            return new PlanLimits(seen, provider, plan, windows, updatedAt, null);
        }


        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        public final void serialize(Encoder encoder, PlanLimits planLimits) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // write$Self must run between beginStructure and endStructure so that its element
            // writes go into this object's structure.
            PlanLimits.write$Self$PrivinixMobile_protocol(planLimits, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PlanLimits) value);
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
