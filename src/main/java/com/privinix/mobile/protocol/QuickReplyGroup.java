/*
 * Holds a title, an optional scope and a list of item strings as one immutable value, together
 * with the kotlinx.serialization code that reads and writes it. Writing goes through
 * $serializer.serialize, which opens a structure and hands each field to
 * write$Self$PrivinixMobile_protocol. Reading gathers fields in $serializer.deserialize and
 * records which ones arrived in a bit mask. It then passes that mask to the serialization
 * constructor, which fills defaults for the rest. The defaults are "" for title, null for scope
 * and EmptyList.INSTANCE for items, and they appear in that constructor, in the default-argument
 * constructor and in the writer's skip tests, so all three must change together. The items list
 * serializer sits in the shared $childSerializers array, which both directions use.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import unnamed.BuilderHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.EmptyList;
import unnamed.ErrorUtils;
import unnamed.HashHelpers;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyUtils;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import unnamed.Coroutines;

/**
 * A titled group of quick-reply snippets.
 */
@Serializable
public final class QuickReplyGroup {
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element position; only slot 2 (items) holds a value, because title and scope use
     * the fixed StringSerializer instance directly.
     */
    private static final Lazy[] $childSerializers;
    /** Group heading; empty when none is given. */
    private final String title;
    /**
     * Optional scope; it is null both when the element is absent on input and when it is decoded
     * as null.
     */
    private final String scope;
    private final List<String> items;

    static {
        // In PUBLICATION mode, concurrent first calls may each run this supplier, but every caller
        // then gets the single stored result.
        kotlin.jvm.functions.Function0 itemsSupplier = QuickReplyGroup::itemsSerializer;
        // The items serializer is created lazily on first use.
        $childSerializers = new Lazy[]{null, null, LazyUtils.lazy(LazyThreadSafetyMode.PUBLICATION, itemsSupplier)};
    }

    /**
     * Public constructor: title and items must be non-null, while scope may be null. The list is
     * stored as given, so later changes the caller makes to a mutable list show through getItems.
     */
    public QuickReplyGroup(String title, String scope, List<String> items) {
        if (title == null) throw new NullPointerException("title");
        if (items == null) throw new NullPointerException("items");
        this.title = title;
        this.scope = scope;
        this.items = items;
    }

    /**
     * Used by deserialize: bit 1 of seen1 marks title as read, bit 2 marks scope and bit 4 marks
     * items, and each clear bit puts that field's default in place. For example, seen1 = 4 (only
     * items on the input) gives title "", scope null and the decoded list.
     */
    public QuickReplyGroup(int seen1, String title, String scope, List<String> items, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen1 & 2) == 0) {
            this.scope = null;
        } else {
            this.scope = scope;
        }
        if ((seen1 & 4) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
    }

    /**
     * Default-argument form: each set bit in mask replaces the matching argument with its default
     * before delegating. For example, mask = 5 (bits 1 and 4) keeps only the given scope and
     * yields title "" and items EmptyList.INSTANCE; the null checks then run in the main
     * constructor.
     */
    public QuickReplyGroup(String title, String scope, List items, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? null : scope, (mask & 4) != 0 ? EmptyList.INSTANCE : items);
    }

    private static final KSerializer _childSerializers$_anonymous_() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    /** Builds the serializer for the items list. */
    public static KSerializer itemsSerializer() {
        return _childSerializers$_anonymous_();
    }

    /**
     * Writes an element only when the encoder asks for defaults through shouldEncodeElementDefault
     * or when the value differs from its default. With a format that omits defaults, a group with
     * title "", scope null and EmptyList.INSTANCE items writes no elements at all. Indexes 0, 1
     * and 2 must match the element order declared in $serializer.
     */
    public static final void write$Self$PrivinixMobile_protocol(QuickReplyGroup self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = $childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.areEqual(self.title, "")) {
            output.encodeStringElement(serialDesc, 0, self.title);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.scope != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.scope);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !ObjectUtils.areEqual(self.items, EmptyList.INSTANCE)) {
            // Uses the same lazily created list serializer that childSerializers and deserialize
            // read from slot 2.
            output.encodeSerializableElement(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), self.items);
        }
    }

    /**
     * Compares title, scope and items in that order through ObjectUtils.areEqual and returns false
     * at the first mismatch; hashCode reads the same three fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuickReplyGroup)) {
            return false;
        }
        QuickReplyGroup group = (QuickReplyGroup) o;
        if (!ObjectUtils.areEqual(title, group.title)) {
            return false;
        }
        if (!ObjectUtils.areEqual(scope, group.scope)) {
            return false;
        }
        if (!ObjectUtils.areEqual(items, group.items)) {
            return false;
        }
        return true;
    }

    public final List<String> getItems() {
        return items;
    }

    /**
     * Folds the fields as ((title * 31 + scope) * 31) + items, with a null scope counting as 0, so
     * groups that are equal under equals hash alike.
     */
    @Override
    public int hashCode() {
        int result = title.hashCode() * 31;
        String scope = this.scope;
        result = (result + (scope == null ? 0 : scope.hashCode())) * 31;
        return items.hashCode() + result;
    }

    /**
     * Passes the labels and the three field values to the builder helpers in field order; finish
     * appends items and then the closing parenthesis.
     */
    @Override
    public String toString() {
        String title = this.title;
        String scope = this.scope;
        List<String> items = this.items;
        return BuilderHelpers.finish(HashHelpers.builderOf("QuickReplyGroup(title=", title, ", scope=", scope, ", items="), items, ")");
    }

    /**
     * Singleton serializer. Its descriptor names the class by its full name and declares three
     * elements, each marked optional, so any of them may be missing on input.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final QuickReplyGroup.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            QuickReplyGroup.$serializer serializer = new QuickReplyGroup.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.QuickReplyGroup", serializer, 3);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("scope", true);
            generatedDescriptor.addElement("items", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Returns the element serializers in descriptor order: a plain string for title, a
         * nullable string for scope and the shared list serializer for items.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = QuickReplyGroup.$childSerializers;
            Object[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = ObjectUtils.nullable(stringSerializer);
            serializers[2] = childSerializers[2].getValue();
            return (KSerializer[]) serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads elements in whatever order the decoder reports them until decodeElementIndex
         * returns -1. Each element is stored into its local and its seen bit is set. The locals
         * start as null, and the serialization constructor resolves absent elements to their
         * defaults. endStructure runs before the object is built.
         */
        @Override
        public final QuickReplyGroup deserialize(Decoder decoder) {
            if (decoder == null) {
                throw new NullPointerException("decoder");
            }
            SerialDescriptor descriptor = QuickReplyGroup.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = QuickReplyGroup.$childSerializers;
            boolean reading = true;
            int seen = 0;
            String title = null;
            String scope = null;
            List items = null;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // The current items local is passed in as this element's previous
                                // value.
                                items = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), items);
                                seen |= 4;
                                continue;
                            }
                            // Any index other than -1, 0, 1 or 2 goes to
                            // ErrorUtils.throwUnknownIndex, and null is returned after that call.
                            ErrorUtils.throwUnknownIndex(index);
                            return null;
                        }
                        scope = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, scope);
                        seen |= 2;
                        continue;
                    }
                    title = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }

            input.endStructure(descriptor);
            return new QuickReplyGroup(seen, title, scope, items, null);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }

        /**
         * Rejects a null encoder or value, then wraps write$Self between beginStructure and
         * endStructure on the same descriptor.
         */
        public final void serialize(Encoder encoder, QuickReplyGroup value) {
            if (encoder == null) {
                throw new NullPointerException("encoder");
            } else if (value == null) {
                throw new NullPointerException("value");
            } else {
                SerialDescriptor descriptor = QuickReplyGroup.$serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                QuickReplyGroup.write$Self$PrivinixMobile_protocol(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        /**
         * Bridge for the untyped interface method; a value that is not a QuickReplyGroup fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (QuickReplyGroup) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer serializer() {
            return QuickReplyGroup.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
