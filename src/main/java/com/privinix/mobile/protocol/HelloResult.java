/*
 * Holds a protocol number, host details, a snapshot, a cursor, a replay flag and a list of URLs,
 * with kotlinx.serialization support. Decoding records the keys present in a bit mask, and the
 * marker constructor fills the absent fields with defaults. Encoding through write$Self omits
 * fields equal to those same defaults unless the encoder asks for them. Host and snapshot use
 * their own classes' serializers, while the URL list uses the lazily built serializer in
 * $childSerializers slot 5.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.EmptyList;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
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
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderHelpers;
import unnamed.HashHelpers;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

@Serializable
public final class HelloResult {
    public static final Companion Companion = new Companion(null);

    /**
     * Set to 1 on decode when the key is absent, and written only when it differs from 1.
     */
    private final int protocol;

    private final HostInfo host;

    private final Snapshot snapshot;

    /**
     * Defaults to 0 on decode, and a cursor of 0 is omitted on encode.
     */
    private final long cursor;

    private final boolean replayed;

    private final List<String> urls;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Six optional elements whose order defines the indices 0 to 5 used by
            // childSerializers, deserialize and write$Self.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.HelloResult", serializer, 6);
            generatedDescriptor.addElement("protocol", true);
            generatedDescriptor.addElement("host", true);
            generatedDescriptor.addElement("snapshot", true);
            generatedDescriptor.addElement("cursor", true);
            generatedDescriptor.addElement("replayed", true);
            generatedDescriptor.addElement("urls", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = HelloResult.$childSerializers;

            // Order matches the descriptor. Host uses HostInfo's generated serializer directly,
            // snapshot goes through its companion, and slot 5 forces the lazy list serializer.
            return new KSerializer[]{(KSerializer) IntSerializer.INSTANCE, HostInfo.$serializer.INSTANCE, Snapshot.Companion.serializer(), (KSerializer) LongSerializer.INSTANCE, (KSerializer) BooleanSerializer.INSTANCE, (KSerializer) childSerializers[5].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final HelloResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = HelloResult.$childSerializers;

            // These starting values matter only if the matching mask bit gets set; otherwise the
            // constructor substitutes its own defaults.
            int mask = 0;
            int protocol = 0;
            boolean replayed = false;
            long cursor = 0L;
            boolean decoding = true;
            HostInfo host = null;
            Snapshot snapshot = null;
            List urls = null;

            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        protocol = compositeDecoder.decodeIntElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        host = (HostInfo) compositeDecoder.decodeSerializableElement(descriptor, 1, HostInfo.$serializer.INSTANCE, host);
                        mask |= 2;
                        break;
                    case 2:
                        snapshot = (Snapshot) compositeDecoder.decodeSerializableElement(descriptor, 2, Snapshot.Companion.serializer(), snapshot);
                        mask |= 4;
                        break;
                    case 3:
                        cursor = compositeDecoder.decodeLongElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        replayed = compositeDecoder.decodeBooleanElement(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        urls = (List) compositeDecoder.decodeSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), urls);
                        mask |= 32;
                        break;
                    // An index outside 0 to 5 goes to ErrorUtils.throwUnknownIndex, and the null
                    // return follows only if that call returns.
                    default:
                        ErrorUtils.throwUnknownIndex(index);
                        return null;
                }
            }

            compositeDecoder.endStructure(descriptor);
            // For example, a payload with only protocol and cursor yields mask 1 | 8 = 9, so host,
            // snapshot, replayed and urls are defaulted by the constructor.
            return new HelloResult(mask, protocol, host, snapshot, cursor, replayed, urls, null);
        }

        public final void serialize(Encoder encoder, HelloResult result) {
            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            HelloResult.write$Self$PrivinixMobile_protocol(result, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HelloResult) value);
        }
    }

    /**
     * Each clear bit swaps in a default. Host becomes a new HostInfo built with the same arguments
     * write$Self compares against, and snapshot a new Snapshot. Cursor becomes 0, replayed false
     * and urls EmptyList. With seen1 = 9 only protocol and cursor come from the payload.
     */
    public HelloResult(int seen1, int protocol, HostInfo host, Snapshot snapshot, long cursor, boolean replayed, List urls, SerializationConstructorMarker marker) {
        super();
        this.protocol = (seen1 & 1) == 0 ? 1 : protocol;
        // A new HostInfo is built on each decode that lacks the key, so decoded results do not
        // share one default host object.
        this.host = (seen1 & 2) == 0 ? new HostInfo(null, null, null, null, null, false, null, 127, null) : host;
        this.snapshot = (seen1 & 4) == 0 ? new Snapshot() : snapshot;
        this.cursor = (seen1 & 8) == 0 ? 0 : cursor;
        this.replayed = (seen1 & 16) == 0 ? false : replayed;
        this.urls = (seen1 & 32) == 0 ? (List) EmptyList.INSTANCE : urls;
    }

    /**
     * Each field is written when shouldEncodeElementDefault is true for its index or when it
     * differs from the constructor default. The host and snapshot defaults are rebuilt for every
     * call, so those fields are skipped only when areEqual reports them equal to freshly built
     * instances.
     */
    public static final void write$Self$PrivinixMobile_protocol(HelloResult helloResult, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
    Lazy[] childSerializers = $childSerializers;
    // A protocol of 1 is omitted, while a protocol of 2 is always written.
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || helloResult.protocol != 1) {
        compositeEncoder.encodeIntElement(serialDescriptor, 0, helloResult.protocol);
    }

    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !ObjectUtils.areEqual(
        helloResult.host,
        new HostInfo(null, null, null, null, null, false, null, 127, null)
    )) {
        compositeEncoder.encodeSerializableElement(
            serialDescriptor,
            1,
            HostInfo.$serializer.INSTANCE,
                helloResult.host
        );
    }

    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !ObjectUtils.areEqual(
        helloResult.snapshot,
        new Snapshot()
    )) {
        compositeEncoder.encodeSerializableElement(
            serialDescriptor,
            2,
            Snapshot.Companion.serializer(),
                helloResult.snapshot
        );
    }

    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || helloResult.cursor != 0L) {
        compositeEncoder.encodeLongElement(serialDescriptor, 3, helloResult.cursor);
    }

    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || helloResult.replayed) {
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, helloResult.replayed);
    }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !ObjectUtils.areEqual(
            helloResult.urls,
            EmptyList.INSTANCE
        )) {
            // Uses the slot 5 list serializer, the same one deserialize uses for urls.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (KSerializer) childSerializers[5].getValue(), helloResult.urls);
        }
    }

    /**
     * Compares all six fields in declaration order, mixing primitive checks with areEqual for
     * host, snapshot and urls.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HelloResult other2)) {
            return false;
        }

        if (this.protocol != other2.protocol) {
            return false;
        }

    if (!ObjectUtils.areEqual(this.host, other2.host)) {
        return false;
    }

    if (!ObjectUtils.areEqual(this.snapshot, other2.snapshot)) {
        return false;
    }

    if  (this.cursor != other2.cursor) {
        return false;
    }

    if (this.replayed != other2.replayed) {
        return false;
    }

    return ObjectUtils.areEqual(this.urls, other2.urls);
    }

    public final long getCursor() {
        return this.cursor;
    }

    public final boolean getReplayed() {
        return this.replayed;
    }

    public final Snapshot getSnapshot() {
        return this.snapshot;
    }

    public final List<String> getUrls() {
        return this.urls;
    }

    /**
     * Folds protocol, host, snapshot, cursor, replayed and urls with multiplier 31, covering the
     * same fields as equals. It calls hashCode on host, snapshot and urls directly, so all three
     * must be non-null.
     */
    @Override
    public int hashCode() {
        int protocolHash = Integer.hashCode(this.protocol) * 31;
        int hostHash = (this.host.hashCode() + protocolHash) * 31;
        int snapshotHash = (this.snapshot.hashCode() + hostHash) * 31;
        return this.urls.hashCode() + BuilderHelpers.mixHashBoolean(
                HashHelpers.mixHashLong(this.cursor, snapshotHash, 31), 31, this.replayed
        );
    }

    @Override
    public String toString() {
        return "HelloResult(protocol=" + this.protocol + ", host=" + this.host + ", snapshot=" + this.snapshot + ", cursor=" + this.cursor + ", replayed=" + this.replayed + ", urls=" + this.urls + ")";
    }

     /**
      * Assigned in the static block below, with one slot per descriptor element.
      */
     private static final Lazy[] $childSerializers;

    /**
     * Creates a new list-of-strings serializer on every call; reuse comes from the Lazy in slot 5.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static KSerializer stringListSerializer() {
        return _childSerializers$_anonymous_();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }

    static {
        // Only the urls slot holds a Lazy, requested with PUBLICATION mode; the other slots are
        // null and are never read.
        $childSerializers = new Lazy[] {
            null,
            null,
            null,
            null,
            null,
            RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, HelloResult::stringListSerializer)
        };
    }
}
