/*
 * Wraps the outcome of a diff: a list of DiffFile entries plus an optional Changes value. It also
 * converts that outcome to and from kotlinx.serialization formats. Both elements are optional, so
 * the nested $serializer records the ones it decoded in a two-bit mask. The mask-taking
 * constructor then falls back to an empty list and null for the rest. Encoding mirrors this by
 * omitting an element that holds its default unless the format asks for defaults, and the files
 * list serializer wraps DiffFile's serializer and is built once on first use.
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
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;

@Serializable
public final class DiffResult {
    public static final Companion Companion = new Companion(null);
    /**
     * Static shortcut to the same serializer instance that Companion.serializer returns.
     */
    public static KSerializer<DiffResult> serializer() { return Companion.serializer(); }
    /**
     * Slot 0 holds the files list serializer, built on first getValue. Slot 1 is null because the
     * Changes serializer is a fixed singleton used directly.
     */
    private static final Lazy[] childSerializers = new Lazy[]{RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, DiffResult::filesSerializer), null};
    private final Changes changes;
    private final List<DiffFile> files;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Index order matches the descriptor: files first, then changes wrapped as nullable.
            return new KSerializer[]{(KSerializer) DiffResult.childSerializers[0].getValue(), ObjectUtils.nullable(Changes.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }

        @Override
        public final DiffResult deserialize(Decoder decoder) {
            int updated;
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            Lazy[] serializers = DiffResult.childSerializers;
            // Bit 1 marks files as seen and bit 2 marks changes.
            int mask = 0;
            List list = null;
            boolean decoding = true;
            Changes changes = null;
            // Index -1 ends the loop, 0 decodes files, 1 decodes changes, and any other index goes
            // to throwUnknownField.
            while (decoding) {
                int index = beginStructure.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    if (index != 1) {
                        ErrorUtils.throwUnknownField(index);
                        return null;
                    }
                    updated = mask | 2;
                    changes = (Changes) beginStructure.decodeNullableSerializableElement(desc, 1, Changes.$serializer.INSTANCE, changes);
                    mask = updated;
                } else {
                    updated = mask | 1;
                    list = (List) beginStructure.decodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), list);
                    mask = updated;
                }
            }
            beginStructure.endStructure(desc);
            // Example: input with neither element leaves mask 0, so the result has an empty files
            // list and null changes.
            return new DiffResult(mask, list, changes, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DiffResult value) {
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            DiffResult.write$Self$PrivinixMobile_protocol(value, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DiffResult) value);
        }

        static {
            // Both elements are declared optional, so no input is rejected for a missing field.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.DiffResult", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("files", true);
            pluginGeneratedSerialDescriptor.addElement("changes", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Constructor used by deserialize. Each unset bit in seen selects that element's default,
     * which must match the defaults write$Self checks against.
     */
    public DiffResult(int seen, List<DiffFile> list, Changes changes, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.files = EmptyList.INSTANCE;
        } else {
            this.files = list;
        }
        if ((seen & 2) == 0) {
            this.changes = null;
        } else {
            this.changes = changes;
        }
    }

    /**
     * Stores both arguments as given, with no defaults applied.
     */
    public DiffResult(List<DiffFile> files, Changes changes) {
        this.files = files;
        this.changes = changes;
    }

    public final List<DiffFile> getFiles() {
        return this.files;
    }

    public final Changes getChanges() {
        return this.changes;
    }

    /**
     * Builds the files list serializer around DiffFile's serializer; reached through the Lazy in
     * slot 0.
     */
    private static final KSerializer files_delegate$lambda$0() {
        return new ArrayListSerializer(DiffFile.$serializer.INSTANCE);
    }

    // Entry point for the lazily built serializer of the files list.
    public static KSerializer filesSerializer() {
        return files_delegate$lambda$0();
    }

    /**
     * Writes files only when they differ from the empty-list default, and changes only when it is
     * not null, unless shouldEncodeElementDefault asks for defaults. A result with no files and no
     * changes therefore produces an empty structure.
     */
    public static final void write$Self$PrivinixMobile_protocol(DiffResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.areEqual(self.files, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), self.files);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.changes != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, Changes.$serializer.INSTANCE, self.changes);
        }
    }

    /**
     * Equal when files and changes both match by areEqual; hashCode uses the same two fields,
     * keeping the two methods consistent.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiffResult) || !ObjectUtils.areEqual(this.files, ((DiffResult) obj).files) || !ObjectUtils.areEqual(this.changes, ((DiffResult) obj).changes)) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies the files hash by 31 and adds the changes hash, or 0 when changes is null.
     */
    public int hashCode() {
        int hashCode = this.files.hashCode() * 31;
        Changes changes = this.changes;
        return hashCode + (changes == null ? 0 : changes.hashCode());
    }

    public String toString() {
        return "DiffResult(files=" + this.files + ", changes=" + this.changes + ')';
    }
}
