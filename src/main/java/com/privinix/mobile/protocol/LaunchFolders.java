/*
 * Holds two string lists, recent and favourites, each defaulting to an empty list, and converts
 * them to and from kotlinx.serialization form. Writing goes through $serializer.serialize, which
 * opens a structure and hands off to write$Self, where a list equal to the empty default is left
 * out unless the encoder asks for defaults. Reading runs $serializer.deserialize, which collects
 * elements by index into a bit set and passes it to the seen1 constructor, where absent lists
 * become empty. Both paths take their list serializers from the shared lazy $childSerializers
 * array, so slots 0 and 1 must stay aligned with the descriptor's element order.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyList;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Lazy;

@Serializable
public final class LaunchFolders {
    private final List<String> recent;
    private final List<String> favourites;
    public static final Companion Companion;
    /**
     * Lazily built serializers for element 0 (recent) and element 1 (favourites), shared by
     * write$Self, childSerializers and deserialize.
     */
    private static final Lazy[] $childSerializers;

    public LaunchFolders(List<String> recent, List<String> favourites) {
        super();
        this.recent = recent;
        this.favourites = favourites;
    }

    public LaunchFolders(List<String> recent) {
        // Mask 2 sets bit 2, so the delegate constructor replaces the null favourites with the
        // empty list and keeps recent as given.
        this(recent, null, 2, null);
    }

    // Bits set in mask mark arguments that fall back to an empty list.
    public LaunchFolders(List recent, List favourites, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 turns both arguments into the empty list whatever was passed, while mask
        // 1 replaces only recent.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : recent, (mask & 2) != 0 ? EmptyList.INSTANCE : favourites);
    }

    public final List<String> getRecent() {
        return this.recent;
    }

    public final List<String> getFavourites() {
        return this.favourites;
    }

    public static final void write$Self$PrivinixMobile_protocol(LaunchFolders launchFolders, CompositeEncoder encoder, SerialDescriptor serialDesc) {
        Lazy[] kSerializerArr = $childSerializers;
        // The encoder is asked once for element 0 here and separately for element 1 below, because
        // its answer is per element.
        boolean encodeDefaults = encoder.shouldEncodeElementDefault(serialDesc, 0);
        List emptyList = EmptyList.INSTANCE;
        // Fields equal to their default are only written when defaults are encoded.
        if (encodeDefaults || !ObjectUtils.areEqual(launchFolders.recent, emptyList)) {
            encoder.encodeSerializableElement(serialDesc, 0, (KSerializer) kSerializerArr[0].getValue(), launchFolders.recent);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc, 1) || !ObjectUtils.areEqual(launchFolders.favourites, emptyList)) {
            encoder.encodeSerializableElement(serialDesc, 1, (KSerializer) kSerializerArr[1].getValue(), launchFolders.favourites);
        }
    }

    // Used by the serializer; bits in seen1 mark the fields that were present.
    public LaunchFolders(int seen1, List recent, List favourites, SerializationConstructorMarker marker) {
        super();
        List emptyList = EmptyList.INSTANCE;
        // Example: input carrying only favourites gives seen1 = 2, so bit 1 is clear and recent is
        // set to the empty list; no field is required, so an empty object decodes to two empty
        // lists.
        if ((seen1 & 1) == 0) {
            this.recent = emptyList;
        } else {
            this.recent = recent;
        }
        if ((seen1 & 2) == 0) {
            this.favourites = emptyList;
        } else {
            this.favourites = favourites;
        }
    }

    static {
        Companion = new Companion(null);
        kotlin.jvm.functions.Function0 recentProvider = LaunchFolders::recentSerializer;
        // PUBLICATION mode lets concurrent first calls each run the provider, but the first stored
        // result is the one returned by later getValue calls.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{LazyKt.lazy(mode, recentProvider), LazyKt.lazy(mode, LaunchFolders::favouritesSerializer)};
    }

    private static final KSerializer _childSerializers$_anonymous_() {
        // List elements are handled by the string serializer; the two providers build equal but
        // separate instances.
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    private static final KSerializer _childSerializers$_anonymous_$0() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static KSerializer recentSerializer() {
        return _childSerializers$_anonymous_();
    }

    public static KSerializer favouritesSerializer() {
        return _childSerializers$_anonymous_$0();
    }

    @Override
    public java.lang.String toString() {
        return "LaunchFolders(recent=" + this.recent + ", favourites=" + this.favourites + ')';
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes as 31 * recent + favourites, the same fields that equals
        // compares.
        return (this.recent.hashCode() * 31) + this.favourites.hashCode();
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchFolders)) {
            return false;
        }
        LaunchFolders launchFolders = (LaunchFolders) other;
        if (!ObjectUtils.areEqual(this.recent, launchFolders.recent)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.favourites, launchFolders.favourites)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and the descriptor has two
            // elements; the true flags on addElement mark both as optional, matching the
            // empty-list defaults.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.LaunchFolders", INSTANCE, 2);
            pluginDescriptor.addElement("recent", true);
            pluginDescriptor.addElement("favourites", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] kSerializerArr = LaunchFolders.$childSerializers;
            // Resolving both lazies here builds the list serializers if they have not been created
            // yet.
            return new KSerializer[] { (KSerializer) kSerializerArr[0].getValue(), (KSerializer) kSerializerArr[1].getValue() };
        }

        @Override
        public final LaunchFolders deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = LaunchFolders.$childSerializers;
            int continueLoop = 1;
            int seen = 0;
            List recent = null;
            List favourites = null;
            while (continueLoop != 0) {
                // decodeElementIndex returns -1 once the structure has no more elements, which
                // ends the loop.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    continueLoop = 0;
                } else {
                    if (index == 0) {
                        // The previous value is passed in so a format that meets the element twice
                        // can combine or replace it; bit 1 in seen records that recent arrived.
                        recent = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), recent);
                        seen |= 1;
                    } else {
                        if (index == 1) {
                            favourites = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), favourites);
                            seen |= 2;
                        } else {
                            // An index other than 0 or 1 is reported as an unknown field instead
                            // of being skipped.
                            ErrorUtils.throwUnknownField(index);
                            return null;
                        }
                    }
                }
            }
            composite.endStructure(descriptor);
            return new LaunchFolders(seen, recent, favourites, null);
        }

        public final void serialize(Encoder encoder, LaunchFolders value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // write$Self must run between beginStructure and endStructure, since it writes
            // elements into the open composite.
            LaunchFolders.write$Self$PrivinixMobile_protocol(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LaunchFolders) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so an empty serializer array is returned.
            return SerializerArrays.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }

        /**
         * Hands callers the single $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
