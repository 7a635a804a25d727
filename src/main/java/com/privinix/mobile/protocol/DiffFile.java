package com.privinix.mobile.protocol;

import java.util.List;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Coroutines;
import unnamed.Decoder;
import unnamed.DefaultArgsMarker;
import unnamed.Encoder;
import unnamed.EmptyList;
import unnamed.ErrorUtils;
import unnamed.BooleanSerializer;
import unnamed.HashHelpers;
import unnamed.IconsKt;
import unnamed.IntSerializer;
import unnamed.LazyMode;
import unnamed.ObjectUtils;
import unnamed.ParametricSerializer;
import unnamed.PayloadSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import unnamed.SerializationConstructorMarker;
import unnamed.SerializedRouteWrapper;
import unnamed.SerializerSupplier;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.ValueProvider;
import unnamed.ma1;

/**
 * Wire form of one file in a diff. Only "path" is required; every other field has a default, and
 * the default is left out when writing, so the fields being read and written here must match the
 * defaults in both constructors below.
 */
@Serializable
public final class DiffFile {
    public static final Companion Companion = new Companion(null);
    /**
     * Only slot 8 (the rationale list) needs a lazily built serializer; the other eight fields use
     * fixed serializers picked in childSerializers(). The array is indexed by element position, so
     * it must stay nine long and keep the same order as the descriptor.
     */
    private static final ValueProvider[] childSerializers = new ValueProvider[]{null, null, null, null, null, null, null, null, RangeUtils.lazy(LazyMode.PUBLICATION, new SerializerSupplier((byte) 20))};
    private final int additions;
    private final boolean binary;
    private final int deletions;
    private final String language;
    private final String oldPath;
    private final String path;
    private final String patch;
    private final List<Rationale> rationale;
    private final String status;

    @ma1
    public static final class $serializer implements ParametricSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override // unnamed.ParametricSerializer
        public final PayloadSerializer[] childSerializers() {
            ValueProvider[] serializers = DiffFile.childSerializers;
            // Order must match the addElement order in the static block: path, status, additions,
            // deletions, old_path, patch, binary, language, rationale. oldPath and language are
            // the only nullable elements.
            return new PayloadSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, ObjectUtils.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, ObjectUtils.nullable(StringSerializer.INSTANCE), (PayloadSerializer) serializers[8].getValue()};
        }

        @Override // unnamed.ParametricSerializer
        public PayloadSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public final DiffFile deserialize(Decoder decoder) {
            int updated;
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            ValueProvider[] serializers = DiffFile.childSerializers;
            String path = null;
            int additions = 0;
            boolean decoding = true;
            String patch = null;
            String status = null;
            String oldPath = null;
            boolean binary = false;
            String language = null;
            List rationale = null;
            int deletions = 0;
            int mask = 0;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(desc);
                switch (index) {
                    // -1 signals that the structure has no more elements; the loop ends here.
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        mask |= 1;
                        path = beginStructure.decodeStringElement(desc, 0);
                        continue;
                    case 1:
                        // Cases that break rather than continue set their bit through updated, and
                        // the bit is copied into mask after the switch. Both paths must leave the
                        // bit set.
                        updated = mask | 2;
                        status = beginStructure.decodeStringElement(desc, 1);
                        break;
                    case 2:
                        additions = beginStructure.decodeIntElement(desc, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        deletions = beginStructure.decodeIntElement(desc, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        updated = mask | 16;
                        // The current oldPath is passed as the previous value, so a repeated key
                        // is decoded against what was read before it.
                        oldPath = (String) beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, oldPath);
                        break;
                    case 5:
                        updated = mask | 32;
                        patch = beginStructure.decodeStringElement(desc, 5);
                        break;
                    case 6:
                        updated = mask | 64;
                        binary = beginStructure.decodeBooleanElement(desc, 6);
                        break;
                    case 7:
                        updated = mask | 128;
                        language = (String) beginStructure.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, language);
                        break;
                    case 8:
                        updated = mask | 256;
                        rationale = (List) beginStructure.decodeSerializableElement(desc, 8, (PayloadSerializer) serializers[8].getValue(), rationale);
                        break;
                    default:
                        // An index outside 0..8 is an error. The return only satisfies the
                        // compiler, because throwUnknownField does not return.
                        ErrorUtils.throwUnknownField(index);
                        return null;
                }
                mask = updated;
            }
            beginStructure.endStructure(desc);
            // Elements may arrive in any order. Defaults are not filled in here; the constructor
            // applies them to the fields whose bits are clear in mask.
            return new DiffFile(mask, path, status, additions, deletions, oldPath, patch, binary, language, rationale, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, DiffFile value) {
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            DiffFile.write$Self$PrivinixMobile_protocol(value, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DiffFile) value);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.DiffFile", INSTANCE, 9);
            // The second argument marks the element optional. Only "path" is false, so a payload
            // without it fails in the constructor. Snake case "old_path" is the wire name for
            // oldPath.
            pluginGeneratedSerialDescriptor.addElement("path", false);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("additions", true);
            pluginGeneratedSerialDescriptor.addElement("deletions", true);
            pluginGeneratedSerialDescriptor.addElement("old_path", true);
            pluginGeneratedSerialDescriptor.addElement("patch", true);
            pluginGeneratedSerialDescriptor.addElement("binary", true);
            pluginGeneratedSerialDescriptor.addElement("language", true);
            pluginGeneratedSerialDescriptor.addElement("rationale", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker defaultConstructorMarker) {
            this();
        }

        public final PayloadSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Decoding constructor. "seen" holds one bit per element present in the input. A missing path
     * throws; every other missing field takes the same default as the Kotlin-style default
     * constructor: status "modified", counts 0, patch "", binary false, oldPath and language null,
     * rationale empty.
     */
    public DiffFile(int seen, String path, String status, int additions, int deletions, String oldPath, String patch, boolean binary, String language, List<Rationale> rationale, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            IconsKt.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached, because throwMissingField throws; it only ends the branch for the
            // compiler.
            throw null;
        }
        this.path = path;
        if ((seen & 2) == 0) {
            this.status = "modified";
        } else {
            this.status = status;
        }
        if ((seen & 4) == 0) {
            this.additions = 0;
        } else {
            this.additions = additions;
        }
        if ((seen & 8) == 0) {
            this.deletions = 0;
        } else {
            this.deletions = deletions;
        }
        if ((seen & 16) == 0) {
            this.oldPath = null;
        } else {
            this.oldPath = oldPath;
        }
        if ((seen & 32) == 0) {
            this.patch = "";
        } else {
            this.patch = patch;
        }
        if ((seen & 64) == 0) {
            this.binary = false;
        } else {
            this.binary = binary;
        }
        if ((seen & 128) == 0) {
            this.language = null;
        } else {
            this.language = language;
        }
        if ((seen & 256) == 0) {
            this.rationale = EmptyList.INSTANCE;
        } else {
            this.rationale = rationale;
        }
    }

    public DiffFile(String path, String status, int additions, int deletions, String oldPath, String patch, boolean binary, String language, List<Rationale> rationale) {
        this.path = path;
        this.status = status;
        this.additions = additions;
        this.deletions = deletions;
        this.oldPath = oldPath;
        this.patch = patch;
        this.binary = binary;
        this.language = language;
        this.rationale = rationale;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getAdditions() {
        return this.additions;
    }

    public final int getDeletions() {
        return this.deletions;
    }

    public final String getOldPath() {
        return this.oldPath;
    }

    public final String getPatch() {
        return this.patch;
    }

    public final boolean getBinary() {
        return this.binary;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final List<Rationale> getRationale() {
        return this.rationale;
    }

    private static final PayloadSerializer rationale_delegate$lambda$0() {
        return new SerializedRouteWrapper(Rationale.$serializer.INSTANCE);
    }

    // Entry point for the lazily built serializer of the rationale list.
    public static PayloadSerializer rationaleSerializer() {
        return rationale_delegate$lambda$0();
    }

    /**
     * Default-arguments constructor. Bit n of "defaults" set means argument n was omitted and its
     * default is used. Bit 0 is never checked, so path must always be given.
     */
    public DiffFile(String path, String status, int additions, int deletions, String oldPath, String patch, boolean binary, String language, List rationale, int defaults, DefaultArgsMarker defaultConstructorMarker) {
        this(path, (defaults & 2) != 0 ? "modified" : status, (defaults & 4) != 0 ? 0 : additions, (defaults & 8) != 0 ? 0 : deletions, (defaults & 16) != 0 ? null : oldPath, (defaults & 32) != 0 ? "" : patch, (defaults & 64) != 0 ? false : binary, (defaults & 128) != 0 ? null : language, (defaults & 256) != 0 ? EmptyList.INSTANCE : rationale);
    }

    public static final void write$Self$PrivinixMobile_protocol(DiffFile self, CompositeEncoder output, SerialDescriptor serialDesc) {
        ValueProvider[] serializers = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.path);
        // A field is written only when it differs from its default, or when output.e(serialDesc)
        // asks for defaults anyway. The compared values must match the constructor defaults, or a
        // round trip would change the field.
        if (output.e(serialDesc) || !ObjectUtils.areEqual(self.status, "modified")) {
            output.encodeStringElement(serialDesc, 1, self.status);
        }
        if (output.e(serialDesc) || self.additions != 0) {
            output.j(2, self.additions, serialDesc);
        }
        if (output.e(serialDesc) || self.deletions != 0) {
            output.j(3, self.deletions, serialDesc);
        }
        if (output.e(serialDesc) || self.oldPath != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.oldPath);
        }
        if (output.e(serialDesc) || !ObjectUtils.areEqual(self.patch, "")) {
            output.encodeStringElement(serialDesc, 5, self.patch);
        }
        if (output.e(serialDesc) || self.binary) {
            output.encodeBooleanElement(serialDesc, 6, self.binary);
        }
        if (output.e(serialDesc) || self.language != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.language);
        }
        // Equality is against EmptyList.INSTANCE, and list equality is by content, so any empty
        // list counts as the default and is left out.
        if (output.e(serialDesc) || !ObjectUtils.areEqual(self.rationale, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 8, (PayloadSerializer) serializers[8].getValue(), self.rationale);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiffFile)) {
            return false;
        }
        DiffFile diffFile = (DiffFile) obj;
        if (!ObjectUtils.areEqual(this.path, diffFile.path) || !ObjectUtils.areEqual(this.status, diffFile.status) || this.additions != diffFile.additions || this.deletions != diffFile.deletions || !ObjectUtils.areEqual(this.oldPath, diffFile.oldPath) || !ObjectUtils.areEqual(this.patch, diffFile.patch) || this.binary != diffFile.binary || !ObjectUtils.areEqual(this.language, diffFile.language) || !ObjectUtils.areEqual(this.rationale, diffFile.rationale)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Polynomial hash with multiplier 31 over all nine fields in declaration order. Null
        // oldPath and language add 0. path, status, patch and rationale are dereferenced, so they
        // are assumed non-null.
        int hashCode = HashHelpers.mixString(this.path.hashCode() * 31, 31, this.status);
        hashCode = HashHelpers.mixInt(this.additions, hashCode, 31);
        hashCode = HashHelpers.mixInt(this.deletions, hashCode, 31);
        String oldPath = this.oldPath;
        int hashCode2 = HashHelpers.mixBoolean(HashHelpers.mixString((hashCode + (oldPath == null ? 0 : oldPath.hashCode())) * 31, 31, this.patch), 31, this.binary);
        String language = this.language;
        return ((hashCode2 + (language == null ? 0 : language.hashCode())) * 31) + this.rationale.hashCode();
    }

    public String toString() {
        return "DiffFile(path=" + this.path + ", status=" + this.status + ", additions=" + this.additions + ", deletions=" + this.deletions + ", oldPath=" + ((Object) this.oldPath) + ", patch=" + this.patch + ", binary=" + this.binary + ", language=" + ((Object) this.language) + ", rationale=" + this.rationale + ')';
    }
}
