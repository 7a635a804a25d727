/*
 * Holds a branch, a remote and an optional url in final fields, with kotlinx.serialization
 * support. Decoding in $serializer collects elements in any order and tracks which arrived in a
 * three-bit mask. The mask constructor then fills the gaps with "" for branch and remote and null
 * for url. write$Self emits only fields that differ from those defaults unless the format requests
 * defaults. The url element goes through a nullable string serializer, so a null url can be
 * written and read. The static serializer() and Companion.serializer() return the same $serializer
 * instance.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PushResult {

    public static final Companion Companion;
    /**
     * Shortcut to Companion.serializer(), which gives the single $serializer instance.
     */
    public static KSerializer<PushResult> serializer() { return Companion.serializer(); }
    private final String branch;

    private final String remote;
    /**
     * The only nullable field; null is both its default and a value the serializer can carry
     * explicitly.
     */
    private final String url;

    static {
        Companion = new Companion(null);
    }

    /**
     * Called from deserialize, with bits 0, 1 and 2 of presentFields standing for branch, remote
     * and url. Input with only url present gives mask 4, so branch and remote become "" instead of
     * the null the decoder started with.
     */
    public PushResult(int presentFields, String branch, String remote, String url, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if((presentFields & 1) == 0) {
            branch = "";
        }

        this.branch = branch;
        if((presentFields & 2) == 0) {
            remote = "";
        }

        this.remote = remote;
        // url already starts as null in deserialize, so this branch only changes anything for
        // callers that pass a url with bit 2 clear.
        if((presentFields & 4) == 0) {
            url = null;
        }

        this.url = url;
    }

    /**
     * Skips a field equal to its default unless shouldEncodeElementDefault asks for it. For
     * example, PushResult("main", "", null) writes only branch under a format that omits defaults.
     */
    public static final void write$Self$PrivinixMobile_protocol(PushResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if(output.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.areEqual(self.branch, "")) {
            output.encodeStringElement(serialDesc, 0, self.branch);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 1) || !ObjectUtils.areEqual(self.remote, "")) {
            output.encodeStringElement(serialDesc, 1, self.remote);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 2) || self.url != null) {
            // The nullable element call is needed because url may still be null here when the
            // format encodes defaults.
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.url);
        }
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof PushResult)) {
            return false;
        }

        if(!ObjectUtils.areEqual(this.branch, ((PushResult)object).branch)) {
            return false;
        }

        if(!ObjectUtils.areEqual(this.remote, ((PushResult)object).remote)) {
            return false;
        }

        if(!ObjectUtils.areEqual(this.url, ((PushResult)object).url)) {
            return false;
        }

        return true;
    }

    public final String getBranch() {
        return this.branch;
    }

    public final String getRemote() {
        return this.remote;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Starts from branch and remote, then adds the url hash, or 0 when url is null. This covers
     * the same fields that equals uses.
     */
    @Override
    public int hashCode() {
        int partialHash = BuilderHelpers.combineString(this.branch.hashCode() * 0x1F, 0x1F, this.remote);
        return this.url == null ? partialHash + 0 : partialHash + this.url.hashCode();
    }

    @Override
    public String toString() {
        return "PushResult(branch=" + this.branch + ", remote=" + this.remote + ", url=" + this.url + ")";
    }

    /**
     * Stores the arguments unchanged; unlike the mask constructor, it applies no defaults.
     */
    public PushResult(String branch, String remote, String url) {
        super();
        this.branch = branch;
        this.remote = remote;
        this.url = url;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Three optional elements: branch, remote and url. Their order fixes the indexes used
            // by write$Self and deserialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.PushResult", instance, 3);
            serialDescriptor.addElement("branch", true);
            serialDescriptor.addElement("remote", true);
            serialDescriptor.addElement("url", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The url serializer is wrapped by ObjectUtils.getNullable to match the nullable
            // field, while branch and remote use the plain string serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, ObjectUtils.getNullable(stringSerializer)};
        }

        @Override
        public final PushResult deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(PushResult.$serializer.descriptor);
            String branch = null;
            String remote = null;
            String url = null;
            boolean reading = true;
            int presentFields = 0;
            while(reading) {
                // -1 ends the loop. Any other index selects which field to read, so the order of
                // elements in the input does not matter.
                int index = input.decodeElementIndex(PushResult.$serializer.descriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    branch = input.decodeStringElement(PushResult.$serializer.descriptor, 0);
                    presentFields |= 1;
                }
                else if(index == 1) {
                    remote = input.decodeStringElement(PushResult.$serializer.descriptor, 1);
                    presentFields |= 2;
                }
                else if(index == 2) {
                    // An explicit null in the input is accepted here and still sets bit 2, so an
                    // explicit null and an absent url both end as null.
                    url = (String)input.decodeNullableSerializableElement(PushResult.$serializer.descriptor, 2, StringSerializer.INSTANCE, url);
                    presentFields |= 4;
                }
                else {
                    // An unknown index is reported through ErrorUtils.throwUnknownField, and no
                    // PushResult is built for it.
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }
            }

            input.endStructure(PushResult.$serializer.descriptor);
            return new PushResult(presentFields, branch, remote, url, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return PushResult.$serializer.descriptor;
        }

        public final void serialize(Encoder encoder, PushResult value) {
            CompositeEncoder output = encoder.beginStructure(PushResult.$serializer.descriptor);
            PushResult.write$Self$PrivinixMobile_protocol(value, output, PushResult.$serializer.descriptor);
            output.endStructure(PushResult.$serializer.descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            this.serialize(encoder, ((PushResult)object));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }
    }

}
