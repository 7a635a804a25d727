/*
 * Carries a list of FileEntry values under the single serial key "files" and converts it to and
 * from kotlinx.serialization formats. The nested $serializer singleton handles both directions.
 * serialize opens a structure and hands off to write$Self. deserialize reads element indices, sets
 * a bit for each key it sees and passes that mask to the mask constructor, which uses
 * EmptyList.EMPTY when the key was absent. The list serializer is built lazily once and shared by
 * writing, reading and childSerializers.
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
public final class FilesResult {
    /**
     * Holds the entry point to the serializer; the null DefaultConstructorMarker only selects the
     * public Companion constructor, which delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Returns the same $serializer.INSTANCE singleton that Companion.serializer() returns.
     */
    public static KSerializer<FilesResult> serializer() { return Companion.serializer(); }
    /**
     * Slot 0 matches element index 0 ("files") in the descriptor and holds a Lazy that yields the
     * list serializer.
     */
    private static final Lazy[] childSerializers;
    /**
     * When the "files" key is missing from decoded input, the mask constructor sets this to
     * EmptyList.EMPTY.
     */
    private final List<FileEntry> files;

    static {
        // PUBLICATION mode lets several threads race on first access: the provider may run more
        // than once, but every caller sees one published serializer, which is not built until
        // first needed.
        kotlin.jvm.functions.Function0 provider = FilesResult::filesSerializer;
        childSerializers = new Lazy[]{RangeUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, provider)};
    }

    /**
     * Called by deserialize. Bit 0 set means "files" was read. Example: input {} gives mask 0, so
     * files becomes EmptyList.EMPTY; input with "files" gives mask 1 and keeps the decoded list.
     * The marker is never read.
     */
    public FilesResult(int mask, List files, SerializationConstructorMarker marker) {
        if ((mask & 1) == 0) {
            this.files = EmptyList.EMPTY;
        } else {
            this.files = files;
        }
    }

    /**
     * Wraps FileEntry's serializer in a list serializer; reached only through filesSerializer,
     * which the Lazy calls.
     */
    private static final KSerializer childSerializersProvider() {
        return new ArrayListSerializer(FileEntry.$serializer.INSTANCE);
    }

    /**
     * Serves as the method reference behind the Lazy in childSerializers, so the list serializer
     * is built on demand.
     */
    public static KSerializer filesSerializer() {
        return childSerializersProvider();
    }

    /**
     * Writes element 0 only when it differs from the EmptyList.EMPTY default, or when the
     * encoder's shouldEncodeElementDefault asks for defaults. An empty result can therefore encode
     * as an empty object, which deserialize maps back to the same default.
     */
    public static final void write$Self$PrivinixMobile_protocol(FilesResult result, CompositeEncoder output, SerialDescriptor descriptor) {
        Lazy[] serializers = childSerializers;
        if (output.shouldEncodeElementDefault(descriptor, 0) || !ObjectUtils.equal(result.files, EmptyList.EMPTY)) {
            output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), result.files);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilesResult)) return false;
        FilesResult result = (FilesResult) o;
        // Two results are equal exactly when their files lists compare equal under
        // ObjectUtils.equal.
        if (!ObjectUtils.equal(files, result.files)) return false;
        return true;
    }

    public final List<FileEntry> getFiles() {
        return files;
    }

    @Override
    public int hashCode() {
        // Uses the list's own hash, matching equals; it needs files to be non-null, which the
        // public constructor checks.
        return files.hashCode();
    }

    @Override
    public String toString() {
        return "FilesResult(files=" + files + ")";
    }

    public FilesResult(List<FileEntry> files) {
        // getClass() on a null list throws NullPointerException, so a null list is rejected before
        // it is stored.
        files.getClass();
        this.files = files;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.FilesResult", INSTANCE, 1);
            // Passing true marks "files" as optional, so input without it decodes to the default
            // instead of failing.
            desc.addElement("files", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the shared lazy list serializer, so format lookups use the same instance as
            // encoding and decoding.
            return new KSerializer[]{(KSerializer) FilesResult.childSerializers[0].getValue()};
        }

        @Override
        public final FilesResult deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] serializers = FilesResult.childSerializers;
            int reading = 1;
            int bitMask = 0;
            List files = null;
            while (reading != 0) {
                // decodeElementIndex returns -1 once no elements remain; that ends the loop.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The value read so far is passed back as the previous value, so a
                        // repeated key is decoded with the earlier list available.
                        files = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), files);
                        bitMask = 1;
                    } else {
                        // Any index other than 0 or -1 is not part of this descriptor and goes to
                        // ErrorUtils.throwUnknownIndex.
                        ErrorUtils.throwUnknownIndex(index);
                        return null;
                    }
                } else {
                    reading = 0;
                }
            }
            // endStructure must follow the read loop so the decoder can close the object before
            // the result is built.
            compositeDecoder.endStructure(descriptor);
            return new FilesResult(bitMask, files, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FilesResult result) {
            encoder.getClass();
            // Null checks on both arguments come before beginStructure; the begin, write$Self and
            // end calls must stay in that order.
            result.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            FilesResult.write$Self$PrivinixMobile_protocol(result, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // FilesResult has no type parameters, so an empty serializer array is returned.
            return LaunchKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument that is not a FilesResult fails
            // the cast with ClassCastException.
            serialize(encoder, (FilesResult) o);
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
