/*
 * Holds a list of quick-reply groups and converts it with kotlinx.serialization. Its one element,
 * groups, is optional. Decoding without it yields EmptyList.INSTANCE, and encoding leaves it out
 * while it equals EmptyList.INSTANCE, unless the format asks for defaults. The list serializer, an
 * ArrayListSerializer over QuickReplyGroup.$serializer, sits in the static Lazy array
 * $childSerializers, and write$Self, childSerializers and deserialize all fetch it from index 0.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import unnamed.Coroutines;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.EmptyList;
import unnamed.ErrorUtils;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;

@Serializable
public final class QuickRepliesResult {
    public static final Companion Companion = new Companion(null);
    /**
     * Static shortcut to the same $serializer instance that Companion.serializer returns.
     */
    public static KSerializer<QuickRepliesResult> serializer() { return Companion.serializer(); }
    /**
     * One Lazy per element, indexed like the descriptor; index 0 supplies the serializer for
     * groups.
     */
    private static final Lazy[] $childSerializers;
    private final List<QuickReplyGroup> groups;

    static {
        // groupsSerializer builds a new ArrayListSerializer on each call. It is handed to
        // RangeUtils.lazy with LazyThreadSafetyMode.PUBLICATION, and every reader goes through
        // getValue instead of calling it directly.
        kotlin.jvm.functions.Function0 defaultValueSupplier = QuickRepliesResult::groupsSerializer;
        $childSerializers = new Lazy[]{RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, defaultValueSupplier)};
    }

    // Used by the generated serializer; a missing "groups" field falls back to an empty list.
    public QuickRepliesResult(int seen, List groups, SerializationConstructorMarker marker) {
        // Bit 1 marks groups as read. No field is required, so a mask of 0 still builds a result,
        // with groups set to EmptyList.INSTANCE.
        if ((seen & 1) == 0) {
            this.groups = EmptyList.INSTANCE;
            return;
        }
        this.groups = groups;
    }

    public QuickRepliesResult(List<QuickReplyGroup> groups) {
        this.groups = groups;
    }

    public final List<QuickReplyGroup> getGroups() {
        return this.groups;
    }

    private static final KSerializer _childSerializers$_anonymous_() {
        // Every list element is read and written with QuickReplyGroup.$serializer.
        return new ArrayListSerializer(QuickReplyGroup.$serializer.INSTANCE);
    }

    public static KSerializer groupsSerializer() {
        return _childSerializers$_anonymous_();
    }

    // Fields still at their default value are skipped unless the format asks for them.
    public static final void write$Self$PrivinixMobile_protocol(com.privinix.mobile.protocol.QuickRepliesResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] valueProviderArr = $childSerializers;
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(serialDesc, 0);
        // groups is written when it differs from EmptyList.INSTANCE under ObjectUtils.areEqual, or
        // when defaults are requested. A result that holds the default is therefore encoded with
        // no elements and decodes back to the same default.
        if (shouldEncodeElementDefault || !ObjectUtils.areEqual(self.groups, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) valueProviderArr[0].getValue(), self.groups);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.privinix.mobile.protocol.QuickRepliesResult)) {
            return false;
        }
        com.privinix.mobile.protocol.QuickRepliesResult quickRepliesResult = (com.privinix.mobile.protocol.QuickRepliesResult) other;
        // Equality and the hash below both depend only on the groups list.
        if (!ObjectUtils.areEqual(this.groups, quickRepliesResult.groups)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.groups.hashCode();
    }

    @Override
    public String toString() {
        return "QuickRepliesResult(groups=" + this.groups + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.QuickRepliesResult", INSTANCE, 1);
            // The only element is marked optional, which matches the constructor's lack of a
            // missing-field check.
            pluginGeneratedSerialDescriptor.addElement("groups", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns the serializer held in $childSerializers[0], the same one that deserialize
            // and write$Self use.
            return new KSerializer[]{(KSerializer) com.privinix.mobile.protocol.QuickRepliesResult.$childSerializers[0].getValue()};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public com.privinix.mobile.protocol.QuickRepliesResult deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            Lazy[] valueProviderArr = com.privinix.mobile.protocol.QuickRepliesResult.$childSerializers;
            List groups = null;
            boolean decoding = true;
            int mask = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    // Any index other than 0 goes to ErrorUtils.throwUnknownField, and no result
                    // is built.
                    ErrorUtils.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    // Decoded with the serializer obtained through getValue, with the list read so
                    // far passed as the previous value.
                    groups = (List) beginStructure.decodeSerializableElement(serialDesc, 0, (KSerializer) valueProviderArr[0].getValue(), groups);
                    mask |= 1;
                }
            }
            beginStructure.endStructure(serialDesc);
            // For example, an input without a groups element leaves mask at 0 and yields a result
            // holding EmptyList.INSTANCE.
            return new com.privinix.mobile.protocol.QuickRepliesResult(mask, groups, null);
        }

        public void serialize(Encoder encoder, com.privinix.mobile.protocol.QuickRepliesResult value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Writes happen between beginStructure and endStructure, so groups belongs to this
            // object's structure.
            com.privinix.mobile.protocol.QuickRepliesResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // QuickRepliesResult takes no type parameters, so there are no per-parameter
            // serializers to supply.
            return Coroutines.emptySerializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value and delegates; a value of another type fails with
            // ClassCastException.
            serialize(encoder, (com.privinix.mobile.protocol.QuickRepliesResult) value);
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
