/*
 * Holds a number, a url and a state in final fields and converts them to and from any
 * kotlinx.serialization format. The nested $serializer reads elements in whatever order the format
 * gives them and records which ones arrived in a bit mask. It passes that mask to a constructor
 * that fills each missing field with its default: 0, an empty string, or "open". Encoding goes
 * through write$Self, which leaves out fields still at their default unless the format asks for
 * defaults. Companion.serializer hands out the single $serializer instance.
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
import kotlinx.serialization.internal.LongSerializer;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PullRequest {

    public static final Companion Companion = new Companion(null);
    /**
     * Defaults to 0 when absent from decoded input, and write$Self skips it while it is 0.
     */
    private final long number;
    private final String url;

    /**
     * Defaults to "open", so a decoded object with no state element reads as open rather than
     * null.
     */
    private final String state;

    /**
     * Used by deserialize. Bits 0, 1 and 2 of presentFields say whether number, url and state were
     * read. For input holding only number=7 the mask is 1, so url becomes "" and state "open",
     * even though the decoder passed null for both.
     */
    public PullRequest(int presentFields, long number, String url, String state, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        long defaultNumber = 0L;
        if((presentFields & 1) == 0) {
            number = defaultNumber;
        }

        this.number = number;
        if((presentFields & 2) == 0) {
            url = "";
        }

        this.url = url;
        if((presentFields & 4) == 0) {
            state = "open";
        }

        this.state = state;
    }

    /**
     * Writes each element through the encoder and skips a field equal to its default unless
     * shouldEncodeElementDefault says the format wants defaults. So PullRequest(0, "", "open") can
     * encode as an empty structure. Indexes 0 to 2 must match the descriptor order.
     */
    public static final void write$Self$PrivinixMobile_protocol(PullRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if(output.shouldEncodeElementDefault(serialDesc, 0) || self.number != 0L) {
            output.encodeLongElement(serialDesc, 0, self.number);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 1) || !ObjectUtils.areEqual(self.url, "")) {
            output.encodeStringElement(serialDesc, 1, self.url);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 2) || !ObjectUtils.areEqual(self.state, "open")) {
            output.encodeStringElement(serialDesc, 2, self.state);
        }
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof PullRequest)) {
            return false;
        }

        if(this.number != ((PullRequest)object).number) {
            return false;
        }

        if(!ObjectUtils.areEqual(this.url, ((PullRequest)object).url)) {
            return false;
        }

        if(!ObjectUtils.areEqual(this.state, ((PullRequest)object).state)) {
            return false;
        }

        return true;
    }

    public final long getNumber() {
        return this.number;
    }

    public final String getState() {
        return this.state;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Combines the same three fields that equals compares, passing 31 as the multiplier, so
     * objects equal under equals hash alike.
     */
    @Override
    public int hashCode() {
        return this.state.hashCode() + BuilderHelpers.combineString(Long.hashCode(this.number) * 0x1F, 0x1F, this.url);
    }

    @Override
    public String toString() {
        return "PullRequest(number=" + this.number + ", url=" + this.url + ", state=" + this.state + ")";
    }

    /**
     * Stores the arguments as given, with no defaults applied and no null checks.
     */
    public PullRequest(long number, String url, String state) {
        super();
        this.number = number;
        this.url = url;
        this.state = state;
    }

    /**
     * Each set bit in defaultsMask replaces the matching argument with its default. Mask 6 (bits 1
     * and 2) keeps number and yields url "" and state "open".
     */
    public PullRequest(long number, String url, String state, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? 0L : number, (defaultsMask & 2) != 0 ? "" : url, (defaultsMask & 4) != 0 ? "open" : state);
    }

    /**
     * Single stateless INSTANCE whose descriptor fixes the element order that every index below
     * relies on.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.PullRequest", instance, 3);
            // Marking each element optional lets input omit it; the mask constructor then supplies
            // the default.
            serialDescriptor.addElement("number", true);
            serialDescriptor.addElement("url", true);
            serialDescriptor.addElement("state", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Serializers in descriptor index order: long for number, then string for url and for
         * state.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final PullRequest deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(PullRequest.$serializer.descriptor);
            long number = 0L;
            String url = null;
            String state = null;
            boolean reading = true;
            int presentFields = 0;
            // Loops until decodeElementIndex returns -1, meaning no more elements. Each branch
            // sets only its own field and mask bit, so the elements may arrive in any order.
            while(reading) {
                int index = input.decodeElementIndex(PullRequest.$serializer.descriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    number = input.decodeLongElement(PullRequest.$serializer.descriptor, 0);
                    presentFields |= 1;
                }
                else if(index == 1) {
                    url = input.decodeStringElement(PullRequest.$serializer.descriptor, 1);
                    presentFields |= 2;
                }
                else if(index == 2) {
                    state = input.decodeStringElement(PullRequest.$serializer.descriptor, 2);
                    presentFields |= 4;
                }
                else {
                    // An index outside 0 to 2 is reported through ErrorUtils.throwUnknownField,
                    // and no object is built.
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }
            }

            input.endStructure(PullRequest.$serializer.descriptor);
            // The mask collected above decides which arguments the constructor replaces with
            // defaults.
            return new PullRequest(presentFields, number, url, state, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return PullRequest.$serializer.descriptor;
        }

        public final void serialize(Encoder encoder, PullRequest value) {
            CompositeEncoder output = encoder.beginStructure(PullRequest.$serializer.descriptor);
            PullRequest.write$Self$PrivinixMobile_protocol(value, output, PullRequest.$serializer.descriptor);
            output.endStructure(PullRequest.$serializer.descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }

        /**
         * Untyped entry point of the serializer interface; a value that is not a PullRequest fails
         * on the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object object) {
            this.serialize(encoder, ((PullRequest)object));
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
