/*
 * Describes an entrant by a required kind, a list of option strings and an optional mode, and maps
 * it to and from a three-element kotlinx.serialization structure. The nested $serializer builds
 * the descriptor once. Its serialize method wraps write$Self between beginStructure and
 * endStructure, while deserialize records which elements arrived in a bit mask and hands it to the
 * marker constructor. An absent kind makes that constructor throw, an absent options becomes
 * EmptyList.INSTANCE, and an absent mode becomes null. Both directions share $childSerializers,
 * whose slot 1 lazily holds the list serializer for options.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyList;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import unnamed.PluginExceptions;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelpers;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

@Serializable
public final class EntrantSpec {
    /**
     * No argument is checked; hashCode later dereferences kind and options, so both must be
     * non-null for it.
     */
    public EntrantSpec(String kind, List<String> options, String mode) {
        this.kind = kind;
        this.options = options;
        this.mode = mode;
    }

    /**
     * Default-argument constructor: bit 2 of i swaps in EmptyList.INSTANCE for options and bit 4 a
     * null mode, so i = 6 keeps only kind from the caller. Bit 1 is never tested.
     */
    public EntrantSpec(String str, List list, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? EmptyList.INSTANCE : list, (i & 4) != 0 ? (String) null : str2);
    }

    private final String kind;
    private final List<String> options;
    private final String mode;
    private static final Lazy[] $childSerializers;

    /**
     * Writes kind unconditionally as element 0, then writes options and mode only when they differ
     * from their defaults or the format asks for defaults. For example, kind "x" with options
     * equal to EmptyList.INSTANCE and a null mode writes just kind.
     */
    public static final void write$Self$PrivinixMobile_protocol(EntrantSpec entrantSpec, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] serializers = $childSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, entrantSpec.kind);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !ObjectUtils.areEqual(entrantSpec.options, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), entrantSpec.options);
        }
        // mode is written in nullable form, so when defaults are forced a null mode is sent as an
        // explicit null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || entrantSpec.mode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, entrantSpec.mode);
        }
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getMode() {
        return this.mode;
    }

    /**
     * Called from deserialize with bit 1 for kind, 2 for options and 4 for mode, and it throws
     * without bit 1. For example, seen = 6 carries options and mode but no kind and fails, while
     * seen = 1 keeps kind and takes the default options and a null mode.
     */
    public EntrantSpec(int seen, String kind, List options, String mode, SerializationConstructorMarker constructorMarker) {
        if (1 != (seen & 1)) {
            PluginExceptions.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // the call above always throws
            throw null;
        }
        this.kind = kind;
        if ((seen & 2) == 0) {
            this.options = EmptyList.INSTANCE;
        } else {
            this.options = options;
        }
        if ((seen & 4) == 0) {
            this.mode = (String) null;
        } else {
            this.mode = mode;
        }
    }

    static {
        // lazily builds the list serializer for "options"
        kotlin.jvm.functions.Function0 provider = EntrantSpec::listSerializer;
        // Only slot 1 is read. PUBLICATION mode may run the provider on several threads at once
        // but keeps one published result.
        $childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null};
    }

    /**
     * options travels as a list of plain strings.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static KSerializer listSerializer() {
        return _childSerializers$_anonymous_();
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntrantSpec)) {
            return false;
        }
        EntrantSpec entrantSpec = (EntrantSpec) obj;
        if (!ObjectUtils.areEqual(this.kind, entrantSpec.kind)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.options, entrantSpec.options)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.mode, entrantSpec.mode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based fold over kind, options and mode in that order, where a null mode adds 0; it
        // uses the same fields as equals.
        int result = ((this.kind.hashCode() * 31) + this.options.hashCode()) * 31;
        int i = 0;
        if (this.mode != null) {
            i = this.mode.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "EntrantSpec(kind=" + this.kind + ", options=" + this.options + ", mode=" + this.mode + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer entrantSpecSerializer = new $serializer();
            INSTANCE = entrantSpecSerializer;
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.EntrantSpec", entrantSpecSerializer, 3);
            // false marks kind as required; options and mode are optional and may be missing from
            // input.
            $serialDesc.addElement("kind", false);
            $serialDesc.addElement("options", true);
            $serialDesc.addElement("mode", true);
            descriptor = $serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Kept in descriptor order; only mode goes through getNullable.
            return new KSerializer[]{(KSerializer) StringSerializer.INSTANCE, (KSerializer) EntrantSpec.$childSerializers[1].getValue(), (KSerializer) ObjectUtils.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public EntrantSpec deserialize(Decoder decoder) {
            boolean z = true;
            String kind = null;
            List options = null;
            String mode = null;
            int seen1 = 0;
            SerialDescriptor descriptor = $serializer.INSTANCE.getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Lazy[] it = EntrantSpec.$childSerializers;
            int i2 = seen1;
            while (z) {
                // Elements can come in any order; each index read sets its bit in i2, and -1 ends
                // the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        continue;
                    case 0:
                        kind = beginStructure.decodeStringElement(descriptor, 0);
                        i2 |= 1;
                        continue;
                    case 1:
                        // The list read so far is passed as the previous value, so a repeated
                        // options key is decoded with it at hand.
                        options = (List) beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) it[1].getValue(), options);
                        i2 |= 2;
                        continue;
                    case 2:
                        mode = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, mode);
                        i2 |= 4;
                        continue;
                    default:
                        // Any other index goes to throwUnknownField, and the method returns null.
                        ErrorUtils.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            seen1 = i2;
            beginStructure.endStructure(descriptor);
            // The presence check and the defaults happen in the marker constructor, after the
            // structure is closed.
            return new EntrantSpec(seen1, kind, options, mode, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, EntrantSpec value) {
            SerialDescriptor serialDesc = $serializer.INSTANCE.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            EntrantSpec.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value that is not an EntrantSpec fails the cast.
            serialize(encoder, (EntrantSpec) value);
        }
    }
}
