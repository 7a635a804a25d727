/*
 * Counts of files, additions and deletions as three ints, converted with kotlinx.serialization.
 * Decoding reads elements in any order into locals and records each arrival as a bit in seen. The
 * mask constructor then fills any element not read with 0. Encoding through write$Self skips
 * counts equal to 0 unless defaults are requested. Because absent elements decode back to 0,
 * skipping them keeps a round trip exact.
 */
package com.privinix.mobile.protocol;

import unnamed.BuilderHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import unnamed.HashHelpers;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;

@Serializable
public final class Changes {
    public static final Companion Companion = new Companion(null);
    private final int files;
    private final int additions;
    private final int deletions;

    /**
     * Bit 1 marks files, bit 2 additions and bit 4 deletions as decoded; each clear bit gives 0.
     * Example: i = 5 keeps files and deletions and sets additions to 0.
     */
    public Changes(int i, int files, int additions, int deletions, SerializationConstructorMarker serialMarker) {
        if ((i & 1) == 0) {
            this.files = 0;
        } else {
            this.files = files;
        }
        if ((i & 2) == 0) {
            this.additions = 0;
        } else {
            this.additions = additions;
        }
        if ((i & 4) == 0) {
            this.deletions = 0;
        } else {
            this.deletions = deletions;
        }
    }

    /**
     * Stores the three counts unchecked; negative values are kept as given.
     */
    public Changes(int files, int additions, int deletions) {
        this.files = files;
        this.additions = additions;
        this.deletions = deletions;
    }

    public final int getFiles() {
        return files;
    }

    public final int getAdditions() {
        return additions;
    }

    public final int getDeletions() {
        return deletions;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three optional elements; their indices 0, 1 and 2 must match the bits in seen and
            // the order in write$Self.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.Changes", INSTANCE, 3);
            generated.addElement("files", true);
            generated.addElement("additions", true);
            generated.addElement("deletions", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Changes value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Changes.write$Self$PrivinixMobile_protocol(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Changes) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One IntSerializer instance serves all three indices.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final Changes deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            int files = 0;
            int additions = 0;
            int deletions = 0;
            // continue re-tests reading, so the -1 case ends the loop and unknown indices return
            // early.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        files = composite.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        additions = composite.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        deletions = composite.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    default:
                        ErrorUtils.unknownElement(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // Example: input holding only "additions": 4 gives seen = 2, so the result is
            // Changes(0, 4, 0).
            return new Changes(seen, files, additions, deletions, (SerializationConstructorMarker) null);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Changes)) {
            return false;
        }
        if (this.files != ((Changes) other).files) {
            return false;
        }
        if (this.additions != ((Changes) other).additions) {
            return false;
        }
        if (this.deletions != ((Changes) other).deletions) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mixes files, additions and deletions with multiplier 31, in field order, through the
        // helper and a final addition.
        int result = BuilderHelpers.addIntHash(this.additions, Integer.hashCode(this.files) * 31, 31);
        return Integer.hashCode(this.deletions) + result;
    }

    public String toString() {
        int files = this.files;
        int additions = this.additions;
        return HashHelpers.finishWithInt(HashHelpers.builderOfInts("Changes(files=", ", additions=", files, additions, ", deletions="), this.deletions, ")");
    }

    /**
     * All three counts start at 0, the same as the serialized defaults.
     */
    public Changes() {
        this(0, 0, 0);
    }

    /**
     * A set bit means "use 0", the reverse of the serialization constructor. Example: (7, 2, 9, 2,
     * null) gives files 7, additions 0 and deletions 9.
     */
    public Changes(int files, int additions, int deletions, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? 0 : files, (i & 2) != 0 ? 0 : additions, (i & 4) != 0 ? 0 : deletions);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * With defaults off, Changes(3, 0, 0) writes only files, and Changes() writes no elements at
     * all. Both decode back to the same values.
     */
    public static final void write$Self$PrivinixMobile_protocol(Changes self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.files != 0) {
            output.encodeIntElement(serialDesc, 0, self.files);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.additions != 0) {
            output.encodeIntElement(serialDesc, 1, self.additions);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.deletions != 0) {
            output.encodeIntElement(serialDesc, 2, self.deletions);
        }
    }
}
