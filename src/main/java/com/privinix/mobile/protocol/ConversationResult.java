/*
 * ConversationResult carries a list of ConversationItem values plus an optional version, a reset
 * flag and an optional more flag, and serializes itself with kotlinx.serialization. Every field
 * has a default: EmptyLists.EMPTY, null, false and null. write$Self$PrivinixMobile_protocol omits
 * a field at its default unless the encoder wants defaults. The seen-bit constructor restores the
 * default when $serializer.deserialize did not read the field. The list serializer is built lazily
 * in the static childSerializers array, and both the write path and $serializer read it from slot
 * 0.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Assertions2;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.EmptyLists;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import unnamed.LaunchKt;
import unnamed.Lazies;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.StringUtils;
import kotlin.Lazy;

@Serializable
public final class ConversationResult {
   public static final ConversationResult.Companion Companion = new ConversationResult.Companion(null);
   public static KSerializer<ConversationResult> serializer() { return Companion.serializer(); }
   private final List<ConversationItem> items;
   /**
    * version and more are boxed so that null stays distinct from every number or boolean; reset is
    * primitive and falls back to false.
    */
   private final Long version;
   private final boolean reset;
   private final Boolean more;
   // The serializer for items is created lazily on first use.
   private static final Lazy[] childSerializers = new Lazy[]{Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, ConversationResult::itemListSerializer), null, null, null};

   private static final KSerializer createItemListSerializer() {
      // Wraps the serializer from ConversationItem's companion in an ArrayListSerializer, so items
      // travel as a list of ConversationItem elements.
      return new ArrayListSerializer(ConversationItem.Companion.serializer());
   }

   /**
    * Serves as the method reference for the lazy slot; each call builds a new serializer, and the
    * slot keeps the one it publishes.
    */
   public static KSerializer itemListSerializer() {
      return createItemListSerializer();
   }

   public ConversationResult(List<ConversationItem> items, Long version, boolean reset, Boolean more) {
      this.items = items;
      this.version = version;
      this.reset = reset;
      this.more = more;
   }

   public final List<ConversationItem> getItems() {
      return this.items;
   }

   public final Long getVersion() {
      return this.version;
   }

   public final boolean getReset() {
      return this.reset;
   }

   public final Boolean getMore() {
      return this.more;
   }

   public String toString() {
      return "ConversationResult(items=" + this.items + ", version=" + this.version + ", reset=" + this.reset + ", more=" + this.more + ")";
   }

   public int hashCode() {
      int result = this.items.hashCode() * 31;
      int result1 = this.version == null ? 0 : this.version.hashCode();
      int result2 = Boolean.hashCode(this.reset);
      // Folds items, version, reset and more with multiplier 31, counting a null version or more
      // as 0; Boolean.hashCode gives 1231 for true and 1237 for false, so flipping only reset
      // changes the result by 6 * 31 = 186.
      return ((result + result1) * 31 + result2) * 31 + (this.more == null ? 0 : this.more.hashCode());
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof ConversationResult)) {
         return false;
      }

      ConversationResult result = (ConversationResult)other;
      // Fields are checked in order (items, version, reset, more), and the method returns false at
      // the first difference.
      if(!StringUtils.areEqual(this.items, result.items)) {
         return false;
      }

      if(!StringUtils.areEqual(this.version, result.version)) {
         return false;
      }

      if(this.reset != result.reset) {
         return false;
      }

      return StringUtils.areEqual(this.more, result.more);
   }

   // Each set bit in mask replaces the matching argument with its default.
   public ConversationResult(List<ConversationItem> items) {
      // Keeps the given items and takes a null version, reset false and a null more, the same
      // values the mask constructor substitutes.
      this(items, null, false, null);
   }

   public ConversationResult(List items, Long version, boolean reset, Boolean more, int mask, DefaultConstructorMarker marker) {
      // Example: mask 6 sets bits 2 and 4, which replaces version with null and reset with false
      // while keeping items and more.
      this((mask & 1) != 0 ? EmptyLists.EMPTY : items, (mask & 2) != 0 ? null : version, (mask & 4) != 0 ? false : reset, (mask & 8) != 0 ? null : more);
   }

   // Used by the serializer; each set bit in seen marks a field read from the input.
   public ConversationResult(int seen, List items, Long version, boolean reset, Boolean more, SerializationConstructorMarker marker) {
      // A clear bit means the field was absent; seen 1 (only items read) yields the decoded list,
      // a null version, reset false and a null more.
      if ((seen & 1) == 0) {
         this.items = EmptyLists.EMPTY;
      } else {
         this.items = items;
      }

      if ((seen & 2) == 0) {
         this.version = null;
      } else {
         this.version = version;
      }

      if ((seen & 4) == 0) {
         this.reset = false;
      } else {
         this.reset = reset;
      }

      if ((seen & 8) == 0) {
         this.more = null;
      } else {
         this.more = more;
      }

   }

   public static final void write$Self$PrivinixMobile_protocol(ConversationResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] serializers = childSerializers;
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !StringUtils.areEqual(self.items, EmptyLists.EMPTY)) {
         // items uses the lazily built list serializer from slot 0, the same one that deserialize
         // reads with.
         output.encodeSerializableElement(serialDesc, 0, (KSerializer)serializers[0].getValue(), self.items);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.version != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, self.version);
      }

      // reset is written only when it is true or when defaults are wanted, since false is its
      // default.
      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.reset) {
         output.encodeBooleanElement(serialDesc, 2, self.reset);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.more != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.more);
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return ConversationResult.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final ConversationResult.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         ConversationResult.$serializer serializer = new ConversationResult.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.ConversationResult", serializer, 4);
         desc.addElement("items", true);
         desc.addElement("version", true);
         desc.addElement("reset", true);
         desc.addElement("more", true);
         descriptor = desc;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return LaunchKt.NO_SERIALIZERS;
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] serializers = ConversationResult.childSerializers;
         // Slots 1 and 3 wrap their singletons with StringUtils.getNullable because version and
         // more may be null, while reset uses the plain boolean serializer.
         return new KSerializer[]{(KSerializer)serializers[0].getValue(), StringUtils.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE, StringUtils.getNullable(BooleanSerializer.INSTANCE)};
      }

      @Override
      public final ConversationResult deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder assertions = decoder.beginStructure(serialDesc);
         Lazy[] serializers = ConversationResult.childSerializers;
         boolean reading = true;
         int seen = 0;
         List items = null;
         Long version = null;
         boolean reset = false;
         Boolean more = null;

         while(reading) {
            // The loop ends on -1; indexes 0 to 3 set bits 1, 2, 4 and 8 in seen, and any other
            // index goes to Assertions2.throwUnknownIndex.
            int index = assertions.decodeElementIndex(serialDesc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The list read so far is passed in as the previous value for this element.
               items = (List)assertions.decodeSerializableElement(serialDesc, 0, (KSerializer)serializers[0].getValue(), items);
               seen |= 1;
               break;
            case 1:
               version = (Long)assertions.decodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, version);
               seen |= 2;
               break;
            case 2:
               reset = assertions.decodeBooleanElement(serialDesc, 2);
               seen |= 4;
               break;
            case 3:
               more = (Boolean)assertions.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, more);
               seen |= 8;
               break;
            default:
               Assertions2.throwUnknownIndex(index);
               return null;
            }
         }

         // endStructure after the loop closes what beginStructure opened, so both are needed
         // around the element reads.
         assertions.endStructure(serialDesc);
         // Passing seen lets the constructor replace unread locals, such as a still-null items,
         // with their defaults.
         return new ConversationResult(seen, items, version, reset, more, null);
      }

      public final void serialize(Encoder encoder, ConversationResult value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         ConversationResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ConversationResult)value);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }
}
