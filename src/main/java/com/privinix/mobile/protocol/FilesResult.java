package com.privinix.mobile.protocol;

import java.util.List;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DefaultArgsMarker;
import unnamed.Decoder;
import unnamed.EmptyList;
import unnamed.Encoder;
import unnamed.ErrorUtils;
import unnamed.FileEntryProvider;
import unnamed.GeneratedSerializer;
import unnamed.LaunchKt;
import unnamed.LazyMode;
import unnamed.ObjectUtils;
import unnamed.ParametricSerializer;
import unnamed.PayloadSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import unnamed.SerializableClass;
import unnamed.SerializationMarker;
import unnamed.SerializedRouteWrapper;
import unnamed.SerialDescriptor;
import unnamed.ValueProvider;

/**
 * Wire form of a file listing. It has one optional "files" element, which defaults to
 * EmptyList.EMPTY when the input leaves it out.
 */
@SerializableClass
public final class FilesResult {
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element position. Slot 0 is created lazily on its first getValue() call and then
     * reused.
     */
    private static final ValueProvider[] childSerializers;
    private final List<FileEntry> files;

    static {
        FileEntryProvider provider = new FileEntryProvider((byte) 23);
        childSerializers = new ValueProvider[]{RangeUtils.createLazy(LazyMode.PUBLICATION, provider)};
    }

    /**
     * Used by the deserializer. Bit 0 of mask is set only when "files" was present in the input.
     * If the bit is clear, the field falls back to EmptyList.EMPTY and the files argument is
     * ignored, even if it is non-null.
     */
    public FilesResult(int mask, List files, SerializationMarker marker) {
        if ((mask & 1) == 0) {
            this.files = EmptyList.EMPTY;
        } else {
            this.files = files;
        }
    }

    private static final PayloadSerializer childSerializersProvider() {
        return new SerializedRouteWrapper(FileEntry.$serializer.INSTANCE);
    }

    public static PayloadSerializer filesSerializer() {
        return childSerializersProvider();
    }

    public static final void write$Self$PrivinixMobile_protocol(FilesResult result, CompositeEncoder output, SerialDescriptor descriptor) {
        ValueProvider[] serializers = childSerializers;
        // A files value equal to EmptyList.EMPTY is left out unless the encoder asks for defaults.
        // An empty listing can therefore serialize with no "files" key at all, and it reads back
        // as the same default.
        if (output.shouldEncodeElementDefault(descriptor) || !ObjectUtils.equal(result.files, EmptyList.EMPTY)) {
            output.encodeSerializableElement(descriptor, 0, (PayloadSerializer) serializers[0].getValue(), result.files);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilesResult)) return false;
        FilesResult result = (FilesResult) o;
        if (!ObjectUtils.equal(files, result.files)) return false;
        return true;
    }

    public final List<FileEntry> getFiles() {
        return files;
    }

    @Override
    public int hashCode() {
        return files.hashCode();
    }

    @Override
    public String toString() {
        return "FilesResult(files=" + files + ")";
    }

    public FilesResult(List<FileEntry> files) {
        // getClass() throws NullPointerException on null, so a null list is rejected here.
        files.getClass();
        this.files = files;
    }

    @GeneratedSerializer
    public static final class $serializer implements ParametricSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.FilesResult", INSTANCE, 1);
            // The true flag marks "files" as optional, which is what lets input omit it.
            desc.addElement("files", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final PayloadSerializer[] childSerializers() {
            return new PayloadSerializer[]{(PayloadSerializer) FilesResult.childSerializers[0].getValue()};
        }

        @Override
        public final FilesResult deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            ValueProvider[] serializers = FilesResult.childSerializers;
            int reading = 1;
            int bitMask = 0;
            List files = null;
            while (reading != 0) {
                // -1 means there are no more elements. Index 0 is the only known element.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The value decoded so far is passed back, so a repeated "files" key is
                        // handed the earlier result.
                        files = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (PayloadSerializer) serializers[0].getValue(), files);
                        bitMask = 1;
                    } else {
                        ErrorUtils.throwUnknownIndex(index);
                        return null;
                    }
                } else {
                    reading = 0;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new FilesResult(bitMask, files, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FilesResult result) {
            encoder.getClass();
            result.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            FilesResult.write$Self$PrivinixMobile_protocol(result, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public PayloadSerializer[] typeParametersSerializers() {
            return LaunchKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (FilesResult) o);
        }
    }

    public static final class Companion {
        public Companion(DefaultArgsMarker marker) {
            this();
        }

        public final PayloadSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }
    }
}
