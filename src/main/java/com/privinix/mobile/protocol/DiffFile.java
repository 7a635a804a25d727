/*
 * Holds one file's entry in a diff: path, change status, added and deleted line counts, previous
 * path, patch text, binary flag, language and a list of Rationale items. It also converts that
 * entry to and from kotlinx.serialization formats. The nested $serializer describes nine elements
 * in a fixed index order. It decodes them into locals, records each seen index as a bit in a mask,
 * and passes the mask to the mask-taking constructor, which fills each absent optional element
 * with its default and rejects input without path. Encoding goes through
 * write$Self$PrivinixMobile_protocol, which skips elements holding their default unless the format
 * asks for defaults, so decoding brings them back. The rationale list serializer is built on first
 * use and shared through the static childSerializers array.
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
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.HashHelpers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.IntSerializer;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

@Serializable
public final class DiffFile {
    public static final Companion Companion = new Companion(null);
    /**
     * Slot i matches serial element i. Only slot 8 (rationale) is filled, because its list
     * serializer must wrap Rationale's serializer and is created on the first getValue.
     * PUBLICATION mode lets concurrent first callers race but keeps one published instance. The
     * other slots stay null since their serializers are fixed singletons used directly.
     */
    private static final Lazy[] childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, DiffFile::rationaleSerializer)};
    private final int additions;
    private final boolean binary;
    private final int deletions;
    private final String language;
    private final String oldPath;
    /**
     * The only required element: input that lacks it fails in the mask-taking constructor.
     */
    private final String path;
    private final String patch;
    private final List<Rationale> rationale;
    /**
     * Holds "modified" when the serial form omits it.
     */
    private final String status;

    /**
     * Singleton serializer for DiffFile. The descriptor built in its static block fixes the
     * element names and indices that deserialize, childSerializers and write$Self all depend on.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = DiffFile.childSerializers;
            // Order must match descriptor indices 0 to 8: path, status, additions, deletions,
            // old_path, patch, binary, language, rationale. old_path and language are wrapped as
            // nullable because they may hold null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, ObjectUtils.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, ObjectUtils.nullable(StringSerializer.INSTANCE), (KSerializer) serializers[8].getValue()};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // DiffFile declares no type parameters, so there are none to report.
            return Coroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public final DiffFile deserialize(Decoder decoder) {
            int updated;
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            Lazy[] serializers = DiffFile.childSerializers;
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
            // Bit 1<<i is set once element i is read. This lets the constructor tell an absent
            // element from one that decoded to the same value as its default.
            int mask = 0;
            // Elements may arrive in any order and in any subset. Each decoded index writes its
            // local and its bit, and index -1 signals that no elements remain.
            while (decoding) {
                int index = beginStructure.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        mask |= 1;
                        path = beginStructure.decodeStringElement(desc, 0);
                        continue;
                    case 1:
                        // Cases that break instead of continue stage the new mask in updated and
                        // commit it after the switch, which has the same effect as the mask |=
                        // form in the other cases.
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
                        // The current oldPath is passed as the previous value the decoder may
                        // build on.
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
                        // Uses the rationale list serializer from slot 8, built on first access.
                        rationale = (List) beginStructure.decodeSerializableElement(desc, 8, (KSerializer) serializers[8].getValue(), rationale);
                        break;
                    default:
                        // Any index outside 0 to 8 is handed to throwUnknownField; the return null
                        // follows that call.
                        ErrorUtils.throwUnknownField(index);
                        return null;
                }
                mask = updated;
            }
            beginStructure.endStructure(desc);
            // Example: input with only path "a.txt" and additions 3 leaves mask 1|4 = 5. The
            // constructor then sets status "modified", deletions 0, oldPath null, patch "" and an
            // empty rationale list.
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
            // Element writes happen through the static helper, bracketed by beginStructure and
            // endStructure.
            DiffFile.write$Self$PrivinixMobile_protocol(value, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DiffFile) value);
        }

        static {
            // Declares nine elements, and the second addElement argument marks which are optional,
            // so only path is required. The Kotlin-side oldPath is named old_path in the serial
            // form.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.DiffFile", INSTANCE, 9);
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

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Constructor used by deserialize, where seen is the element bit mask. A missing bit 1 (path)
     * raises a missing-field exception that names the descriptor. Each other bit chooses between
     * the decoded value and that element's default, and these defaults must stay in step with the
     * ones checked in write$Self and the default-argument constructor.
     */
    public DiffFile(int seen, String path, String status, int additions, int deletions, String oldPath, String patch, boolean binary, String language, List<Rationale> rationale, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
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

    /**
     * Stores every argument as given, with no defaults or checks.
     */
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

    /**
     * Builds the rationale list serializer on top of Rationale's serializer; reached through the
     * Lazy in childSerializers slot 8.
     */
    private static final KSerializer rationale_delegate$lambda$0() {
        return new ArrayListSerializer(Rationale.$serializer.INSTANCE);
    }

    // Entry point for the lazily built serializer of the rationale list.
    public static KSerializer rationaleSerializer() {
        return rationale_delegate$lambda$0();
    }

    /**
     * Default-argument constructor. Bits in defaults use the same values as the serial element
     * bits, and each set bit replaces that argument with its default. path has no default, so bit
     * 1 is ignored. Example: defaults 2|32 = 34 gives status "modified" and patch "" while the
     * other arguments pass through unchanged.
     */
    public DiffFile(String path, String status, int additions, int deletions, String oldPath, String patch, boolean binary, String language, List rationale, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        this(path, (defaults & 2) != 0 ? "modified" : status, (defaults & 4) != 0 ? 0 : additions, (defaults & 8) != 0 ? 0 : deletions, (defaults & 16) != 0 ? null : oldPath, (defaults & 32) != 0 ? "" : patch, (defaults & 64) != 0 ? false : binary, (defaults & 128) != 0 ? null : language, (defaults & 256) != 0 ? EmptyList.INSTANCE : rationale);
    }

    /**
     * Always writes path. Each optional element is written only when it differs from its default
     * or when the encoder's shouldEncodeElementDefault asks for defaults. Skipped elements come
     * back as defaults on decode through their unset mask bits. Example: status "modified" with
     * additions 0 writes neither element unless defaults are requested.
     */
    public static final void write$Self$PrivinixMobile_protocol(DiffFile self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.path);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !ObjectUtils.areEqual(self.status, "modified")) {
            output.encodeStringElement(serialDesc, 1, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.additions != 0) {
            output.encodeIntElement(serialDesc, 2, self.additions);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.deletions != 0) {
            output.encodeIntElement(serialDesc, 3, self.deletions);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.oldPath != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.oldPath);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !ObjectUtils.areEqual(self.patch, "")) {
            output.encodeStringElement(serialDesc, 5, self.patch);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.binary) {
            output.encodeBooleanElement(serialDesc, 6, self.binary);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.language != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.language);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || !ObjectUtils.areEqual(self.rationale, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 8, (KSerializer) serializers[8].getValue(), self.rationale);
        }
    }

    /**
     * Compares all nine fields: strings and the list with areEqual, the ints and the boolean
     * directly. Two entries are equal only when every element matches.
     */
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

    /**
     * Folds the same nine fields that equals compares, using multiplier 31 through the HashHelpers
     * mixers. oldPath and language add 0 when null.
     */
    public int hashCode() {
        int hashCode = HashHelpers.mixString(this.path.hashCode() * 31, 31, this.status);
        hashCode = HashHelpers.mixInt(this.additions, hashCode, 31);
        hashCode = HashHelpers.mixInt(this.deletions, hashCode, 31);
        String oldPath = this.oldPath;
        int hashCode2 = HashHelpers.mixBoolean(HashHelpers.mixString((hashCode + (oldPath == null ? 0 : oldPath.hashCode())) * 31, 31, this.patch), 31, this.binary);
        String language = this.language;
        return ((hashCode2 + (language == null ? 0 : language.hashCode())) * 31) + this.rationale.hashCode();
    }

    /**
     * Prints each field under its Kotlin name, so oldPath appears as oldPath rather than old_path,
     * and the whole patch text is included.
     */
    public String toString() {
        return "DiffFile(path=" + this.path + ", status=" + this.status + ", additions=" + this.additions + ", deletions=" + this.deletions + ", oldPath=" + ((Object) this.oldPath) + ", patch=" + this.patch + ", binary=" + this.binary + ", language=" + ((Object) this.language) + ", rationale=" + this.rationale + ')';
    }
}
