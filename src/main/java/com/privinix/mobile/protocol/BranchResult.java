/*
 * Holds a single branch string and converts it with kotlinx.serialization. The $serializer decodes
 * the optional "branch" element into a local and records it in a one-bit mask. It then passes the
 * mask to the mask constructor, which substitutes "" when the element was absent. write$Self skips
 * the element when branch is "", unless the output requests defaults. The branch field is
 * therefore never left null by either constructor path shown.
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
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BranchResult {
    public static final Companion Companion = new Companion(null);
    /**
     * Static shortcut returning the same serializer singleton as Companion.serializer().
     */
    public static KSerializer<BranchResult> serializer() { return Companion.serializer(); }
    /**
     * Non-null: the public constructor null-checks it, and the mask constructor falls back to "".
     */
    private final String branch;

    public final String getBranch() {
        return this.branch;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One element named "branch", registered as optional so that an absent key is
            // accepted.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.BranchResult", INSTANCE, 1);
            generated.addElement("branch", true);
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

        public final void serialize(Encoder encoder, BranchResult value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            BranchResult.write$Self$PrivinixMobile_protocol(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BranchResult) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final BranchResult deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String branch = null;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The decoded string is kept, and bit 1 records that it arrived.
                        branch = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    default:
                        // Any index other than 0 is handed to ErrorUtils.unknownElement; if that
                        // call returns, deserialize returns null.
                        ErrorUtils.unknownElement(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // Example: {} leaves seen = 0, so the mask constructor stores "".
            return new BranchResult(seen, branch, null);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BranchResult)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.branch, ((BranchResult) other).branch)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash comes from the branch string alone, which matches equals comparing only that field.
        return this.branch.hashCode();
    }

    public String toString() {
        return BuilderHelpers.concat("BranchResult(branch=", this.branch, ")");
    }

    /**
     * Bit 1 of i set means branch was decoded; when it is clear, "" is used.
     */
    public BranchResult(int i, String branch, SerializationConstructorMarker serialMarker) {
        if ((i & 1) == 0) {
            this.branch = "";
        } else {
            this.branch = branch;
        }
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
     * getClass() throws NullPointerException when branch is null.
     */
    public BranchResult(String branch) {
        branch.getClass();
        this.branch = branch;
    }

    public static final void write$Self$PrivinixMobile_protocol(BranchResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // BranchResult("main") always writes branch. BranchResult("") writes it only when defaults
        // are requested, and an omitted branch decodes back to "".
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.areEqual(self.branch, "")) {
            output.encodeStringElement(serialDesc, 0, self.branch);
        }
    }
}
