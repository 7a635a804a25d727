/*
 * Describes one launch choice: a required string id, a label that defaults to the empty string and
 * a noPrompts flag that defaults to false, serialized under the names id, label and no_prompts.
 * write$Self always writes id and writes the other two only when they differ from their defaults
 * or the encoder asks for defaults. deserialize tracks the elements it sees in a bit set, and the
 * seen1 constructor rejects input lacking id and fills in defaults for the rest. Element indexes
 * 0, 1 and 2 tie together the descriptor, childSerializers, the decode loop and the seen bits 1, 2
 * and 4.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashHelpers;
import kotlinx.serialization.KSerializer;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialChecks;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class LaunchOption {
    private final String id;
    private final String label;
    private final boolean noPrompts;
    public static final Companion Companion;

    public LaunchOption(String id, String label, boolean noPrompts) {
        super();
        this.id = id;
        this.label = label;
        this.noPrompts = noPrompts;
    }

    // Bits set in mask mark arguments that fall back to their defaults.
    public LaunchOption(String id, String label, boolean noPrompts, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is not consulted, so id is always taken as passed; example: mask 6 gives label ""
        // and noPrompts false regardless of the arguments.
        this(id, (mask & 2) != 0 ? "" : label, (mask & 4) != 0 ? false : noPrompts);
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean getNoPrompts() {
        return this.noPrompts;
    }

    public static final void write$Self$PrivinixMobile_protocol(LaunchOption launchOption, CompositeEncoder encoder, SerialDescriptor serialDesc) {
        encoder.encodeStringElement(serialDesc, 0, launchOption.id);
        // The label is compared with the empty default, so a non-empty label is written even when
        // defaults are not encoded.
        if (encoder.shouldEncodeElementDefault(serialDesc, 1) || !ObjectUtils.areEqual(launchOption.label, "")) {
            encoder.encodeStringElement(serialDesc, 1, launchOption.label);
        }
        // A false flag equals the default, so it is written only when defaults are encoded; true
        // is written in either case.
        if (encoder.shouldEncodeElementDefault(serialDesc, 2) || launchOption.noPrompts) {
            encoder.encodeBooleanElement(serialDesc, 2, launchOption.noPrompts);
        }
    }

    // Used by the serializer; bits in seen1 mark the fields that were present, id is required.
    public LaunchOption(int seen1, String id, String label, boolean noPrompts, SerializationConstructorMarker marker) {
        super();
        // Example: input with only label and no_prompts gives seen1 = 6; 6 & 1 is 0, so the
        // missing-field error is raised, built from the descriptor, with 1 as the required-bit
        // mask.
        if (1 != (seen1 & 1)) {
            SerialChecks.throwMissingFields(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen1 & 2) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((seen1 & 4) == 0) {
            this.noPrompts = false;
        } else {
            this.noPrompts = noPrompts;
        }
    }

    static {
        Companion = new Companion(null);
    }

    @Override
    public java.lang.String toString() {
        return "LaunchOption(id=" + this.id + ", label=" + this.label + ", noPrompts=" + this.noPrompts + ')';
    }

    @Override
    public int hashCode() {
        // The hash starts from id times 31, folds in label through HashHelpers.mixHash, then adds
        // Boolean.hashCode of the flag, which is 1231 for true and 1237 for false.
        int hash = HashHelpers.mixHash(this.id.hashCode() * 31, 31, this.label);
        return Boolean.hashCode(this.noPrompts) + hash;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchOption)) {
            return false;
        }
        LaunchOption launchOption = (LaunchOption) other;
        if (!ObjectUtils.areEqual(this.id, launchOption.id)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.label, launchOption.label)) {
            return false;
        }
        if (this.noPrompts != launchOption.noPrompts) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.LaunchOption", INSTANCE, 3);
            // The false flag marks id as required, which is why the seen1 constructor has no
            // default for it.
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("label", true);
            // The wire name no_prompts differs from the field name noPrompts; changing this string
            // changes the key that is read and written.
            pluginDescriptor.addElement("no_prompts", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            final KSerializer[] arr = new KSerializer[3];
            // id and label share the string serializer and index 2 gets the boolean one, following
            // the descriptor's order.
            arr[1] = arr[0] = StringSerializer.INSTANCE;
            arr[2] = BooleanSerializer.INSTANCE;
            return arr;
        }

        @Override
        public final LaunchOption deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int continueLoop = 1;
            int seen = 0;
            // These start values are placeholders; the seen1 constructor replaces any value whose
            // bit is unset with the field's default.
            boolean noPrompts = false;
            String id = null;
            String label = null;
            while (continueLoop != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    continueLoop = 0;
                } else {
                    if (index == 0) {
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else {
                        if (index == 1) {
                            label = composite.decodeStringElement(descriptor, 1);
                            seen |= 2;
                        } else {
                            if (index == 2) {
                                noPrompts = composite.decodeBooleanElement(descriptor, 2);
                                seen |= 4;
                            } else {
                                // Any index above 2 is reported as an unknown field.
                                ErrorUtils.throwUnknownField(index);
                                return null;
                            }
                        }
                    }
                }
            }
            composite.endStructure(descriptor);
            return new LaunchOption(seen, id, label, noPrompts, null);
        }

        public final void serialize(Encoder encoder, LaunchOption value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            LaunchOption.write$Self$PrivinixMobile_protocol(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LaunchOption) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
