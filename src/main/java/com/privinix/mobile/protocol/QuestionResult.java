/*
 * Wraps a single Question as a result object and converts it with kotlinx.serialization, with
 * question as its only element, which is required. $serializer.deserialize reads elements by
 * index, sets bit 1 when question appears and passes the mask to the mask-taking constructor,
 * which throws if that bit is clear. Encoding always writes question through the serializer from
 * Question.Companion.serializer, so nothing is skipped as a default. The static serializer method
 * and Companion.serializer both lead to the same $serializer instance.
 */
package com.privinix.mobile.protocol;

import unnamed.Coroutines;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class QuestionResult {
    public static final Companion Companion = new Companion(null);
    /**
     * Static shortcut to the same $serializer instance that Companion.serializer returns, typed as
     * KSerializer<QuestionResult>.
     */
    public static KSerializer<QuestionResult> serializer() { return Companion.serializer(); }
    private final Question question;

    // Used by the generated serializer; each bit of the mask marks a field that was present.
    public QuestionResult(int seen, Question question, SerializationConstructorMarker marker) {
        // Bit 1 marks question as read; a mask of 0, as from an empty object, throws a
        // missing-field exception instead of building a result.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.question = question;
    }

    public QuestionResult(Question question) {
        this.question = question;
    }

    public final Question getQuestion() {
        return this.question;
    }

    public static final void write$Self$PrivinixMobile_protocol(com.privinix.mobile.protocol.QuestionResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // question has no default, so it is written unconditionally, with no
        // shouldEncodeElementDefault check.
        output.encodeSerializableElement(serialDesc, 0, Question.Companion.serializer(), self.question);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.privinix.mobile.protocol.QuestionResult)) {
            return false;
        }
        com.privinix.mobile.protocol.QuestionResult questionResult = (com.privinix.mobile.protocol.QuestionResult) other;
        // Equality rests on question alone, compared with ObjectUtils.areEqual.
        if (!ObjectUtils.areEqual(this.question, questionResult.question)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the question's own hash, which stays consistent with an equals that compares only
        // question.
        return this.question.hashCode();
    }

    @Override
    public String toString() {
        return "QuestionResult(question=" + this.question + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.QuestionResult", INSTANCE, 1);
            // The single element, at index 0, is marked not optional; this matches the
            // constructor's requirement for bit 1.
            pluginGeneratedSerialDescriptor.addElement("question", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Child serializer order follows the descriptor, with the Question serializer at index
            // 0.
            return new KSerializer[]{Question.Companion.serializer()};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public com.privinix.mobile.protocol.QuestionResult deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            Question question = null;
            boolean decoding = true;
            int mask = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    ErrorUtils.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    // The question decoded so far is passed as the previous value, and each
                    // occurrence of index 0 sets bit 1.
                    question = (Question) beginStructure.decodeSerializableElement(serialDesc, 0, Question.Companion.serializer(), question);
                    mask |= 1;
                }
            }
            beginStructure.endStructure(serialDesc);
            // The mask-taking constructor, not this method, rejects input that lacked question.
            return new com.privinix.mobile.protocol.QuestionResult(mask, question, null);
        }

        public void serialize(Encoder encoder, com.privinix.mobile.protocol.QuestionResult value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Writes happen between beginStructure and endStructure, so they belong to this
            // object's structure.
            com.privinix.mobile.protocol.QuestionResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // QuestionResult takes no type parameters, so there are no per-parameter serializers
            // to supply.
            return Coroutines.emptySerializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value and delegates; a value of another type fails with
            // ClassCastException.
            serialize(encoder, (com.privinix.mobile.protocol.QuestionResult) value);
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
