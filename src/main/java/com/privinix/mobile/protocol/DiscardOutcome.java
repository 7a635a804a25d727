/*
 * Holds an outcome record made of a success flag, the steps done, the step that failed, a backup
 * reference and an error text, and maps it to and from a five-element kotlinx.serialization
 * structure. The nested $serializer builds the descriptor once. Its serialize method wraps
 * write$Self between beginStructure and endStructure, and its deserialize method gathers the
 * elements into a bit mask that the marker constructor checks. Only "ok" is required: absent
 * optional elements fall back to EmptyList.INSTANCE or null, and write$Self leaves out values
 * equal to those defaults unless the format asks for defaults. Both directions share
 * $childSerializers, which lazily holds the list serializer for "done".
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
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
public final class DiscardOutcome {
    /**
     * No argument is checked here and done is kept as the same reference it is given; hashCode
     * later calls done.hashCode(), so done must be non-null for that to work.
     */
    public DiscardOutcome(boolean ok, List<? extends DiscardStep> done, DiscardStep failed, String backupRef, String error) {
        this.ok = ok;
        this.done = (List<DiscardStep>) done;
        this.failed = failed;
        this.backupRef = backupRef;
        this.error = error;
    }

    /**
     * Default-argument constructor: each set bit of i replaces one argument with its default,
     * where 2 gives EmptyList.INSTANCE for done, 4 a null failed, 8 a null backupRef and 16 a null
     * error. For example, i = 6 keeps only ok, backupRef and error from the caller. Bit 1 is never
     * tested, so ok is always taken as passed.
     */
    public DiscardOutcome(boolean z, List list, DiscardStep discardStep, String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(z, (i & 2) != 0 ? EmptyList.INSTANCE : list, (i & 4) != 0 ? (DiscardStep) null : discardStep, (i & 8) != 0 ? (String) null : str, (i & 16) != 0 ? (String) null : str2);
    }

    private final boolean ok;
    private final List<DiscardStep> done;
    private final DiscardStep failed;
    private final String backupRef;
    private final String error;
    /**
     * Per-element serializers indexed like the descriptor; only slot 1 is filled, since done needs
     * a list serializer built on demand and the other elements use fixed serializer objects.
     */
    private static final Lazy[] $childSerializers;

    /**
     * Writes the elements in descriptor order into an already begun structure. ok is always
     * written, and each optional element is written only when it differs from its default or
     * shouldEncodeElementDefault asks for defaults. For example, ok = true with done equal to
     * EmptyList.INSTANCE and the rest null writes just "ok" under default settings.
     */
    public static final void write$Self$PrivinixMobile_protocol(DiscardOutcome discardOutcome, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] serializers = $childSerializers;
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, discardOutcome.ok);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !ObjectUtils.areEqual(discardOutcome.done, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), discardOutcome.done);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || discardOutcome.failed != null) {
            // DiscardStep.Serializer writes a step through getWire, so failed appears as its wire
            // name.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, DiscardStep.Serializer.INSTANCE, discardOutcome.failed);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || discardOutcome.backupRef != null) {
            // backupRef goes out under the element name backup_ref, which is set in the
            // descriptor.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, discardOutcome.backupRef);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || discardOutcome.error != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, discardOutcome.error);
        }
    }

    public final boolean getOk() {
        return ok;
    }

    public final List<DiscardStep> getDone() {
        return done;
    }

    public final DiscardStep getFailed() {
        return failed;
    }

    public final String getBackupRef() {
        return backupRef;
    }

    public final String getError() {
        return error;
    }

    /**
     * Called by deserialize, where seen holds one bit per element read: 1 ok, 2 done, 4 failed, 8
     * backupRef, 16 error. A missing ok bit throws before any field is set. Every other missing
     * bit gives its field the default, so seen = 17 yields EmptyList.INSTANCE for done and null
     * failed and backupRef, while ok and error are kept.
     */
    public DiscardOutcome(int seen, boolean ok, List done, DiscardStep failed, String backupRef, String error, SerializationConstructorMarker constructorMarker) {
        if (1 != (seen & 1)) {
            PluginExceptions.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // the call above always throws
            throw null;
        }
        this.ok = ok;
        if ((seen & 2) == 0) {
            this.done = EmptyList.INSTANCE;
        } else {
            this.done = done;
        }
        if ((seen & 4) == 0) {
            this.failed = (DiscardStep) null;
        } else {
            this.failed = failed;
        }
        if ((seen & 8) == 0) {
            this.backupRef = (String) null;
        } else {
            this.backupRef = backupRef;
        }
        if ((seen & 16) == 0) {
            this.error = (String) null;
        } else {
            this.error = error;
        }
    }

    static {
        // lazily builds the list serializer for "done"
        kotlin.jvm.functions.Function0 provider = DiscardOutcome::listSerializer;
        // Slots 0, 2, 3 and 4 stay null because only index 1 is read from this array. PUBLICATION
        // mode may run the provider on several threads at once but publishes a single result.
        $childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null, null, null};
    }

    /**
     * Builds a list serializer whose elements go through DiscardStep.Serializer, so done travels
     * as a list of wire names.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new ArrayListSerializer(DiscardStep.Serializer.INSTANCE);
    }

    public static KSerializer listSerializer() {
        return _childSerializers$_anonymous_();
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Static entry point; it returns the same $serializer instance as Companion.serializer().
     */
    public static KSerializer<DiscardOutcome> serializer() { return Companion.serializer(); }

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
        if (!(obj instanceof DiscardOutcome)) {
            return false;
        }
        DiscardOutcome discardOutcome = (DiscardOutcome) obj;
        if (this.ok != discardOutcome.ok) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.done, discardOutcome.done)) {
            return false;
        }
        // failed is an enum, so identity comparison is equality here; two null values also count
        // as equal.
        if (this.failed != discardOutcome.failed) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.backupRef, discardOutcome.backupRef)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.error, discardOutcome.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.ok);
        // Folds the fields in declaration order with the factor 31, and a null failed or backupRef
        // adds 0. The fields match those in equals, so equal objects get equal hashes.
        int result2 = ((((((result * 31) + this.done.hashCode()) * 31) + (this.failed == null ? 0 : this.failed.hashCode())) * 31) + (this.backupRef == null ? 0 : this.backupRef.hashCode())) * 31;
        int i = 0;
        if (this.error != null) {
            i = this.error.hashCode();
        }
        return result2 + i;
    }

    @Override
    public String toString() {
        return "DiscardOutcome(ok=" + this.ok + ", done=" + this.done + ", failed=" + this.failed + ", backupRef=" + this.backupRef + ", error=" + this.error + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer discardOutcomeSerializer = new $serializer();
            INSTANCE = discardOutcomeSerializer;
            // The five indices from 0 to 4 defined here are the ones used by write$Self,
            // deserialize, childSerializers and the seen bits.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.DiscardOutcome", discardOutcomeSerializer, 5);
            // The second argument marks an element optional: ok alone is required, and the other
            // elements may be absent from input.
            $serialDesc.addElement("ok", false);
            $serialDesc.addElement("done", true);
            $serialDesc.addElement("failed", true);
            $serialDesc.addElement("backup_ref", true);
            $serialDesc.addElement("error", true);
            descriptor = $serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor indices; the three elements that may hold null
            // go through getNullable.
            return new KSerializer[]{(KSerializer) BooleanSerializer.INSTANCE, (KSerializer) DiscardOutcome.$childSerializers[1].getValue(), (KSerializer) ObjectUtils.getNullable(DiscardStep.Serializer.INSTANCE), (KSerializer) ObjectUtils.getNullable(StringSerializer.INSTANCE), (KSerializer) ObjectUtils.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public DiscardOutcome deserialize(Decoder decoder) {
            boolean z = true;
            boolean ok = false;
            List done = null;
            DiscardStep failed = null;
            String backupRef = null;
            String error = null;
            int seen1 = 0;
            SerialDescriptor descriptor = $serializer.INSTANCE.getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Lazy[] it = DiscardOutcome.$childSerializers;
            int i2 = seen1;
            while (z) {
                // Elements may arrive in any order, and some may be missing; each index read sets
                // its bit in i2.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // -1 is the end-of-structure value from decodeElementIndex and stops the loop.
                    case -1:
                        z = false;
                        continue;
                    case 0:
                        i2 |= 1;
                        ok = beginStructure.decodeBooleanElement(descriptor, 0);
                        continue;
                    case 1:
                        // The list read so far is passed back as the previous value, so a repeated
                        // done key is decoded with the earlier result at hand.
                        done = (List) beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) it[1].getValue(), done);
                        i2 |= 2;
                        continue;
                    case 2:
                        failed = (DiscardStep) beginStructure.decodeNullableSerializableElement(descriptor, 2, DiscardStep.Serializer.INSTANCE, failed);
                        i2 |= 4;
                        continue;
                    case 3:
                        backupRef = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, backupRef);
                        i2 |= 8;
                        continue;
                    case 4:
                        error = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, error);
                        i2 |= 16;
                        continue;
                    default:
                        // Any other index goes to throwUnknownField, and the method returns null.
                        ErrorUtils.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            seen1 = i2;
            beginStructure.endStructure(descriptor);
            // The marker constructor applies the defaults and requires ok. For example, input
            // holding only done gives i2 = 2 and throws there.
            return new DiscardOutcome(seen1, ok, done, failed, backupRef, error, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, DiscardOutcome value) {
            SerialDescriptor serialDesc = $serializer.INSTANCE.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            DiscardOutcome.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped bridge for the serializer interface; a value that is not a DiscardOutcome fails
         * the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DiscardOutcome) value);
        }
    }
}
