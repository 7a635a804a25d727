/*
 * Wraps a list of Line values as a kotlinx.serialization payload with one optional element,
 * "lines". The nested $serializer reads elements by index and records each one it sees in a bit
 * mask. It then passes that mask to the synthetic constructor, which uses an empty list when
 * "lines" was absent. Writing goes through write$Self, which leaves the list out when it equals
 * that empty default, unless the format asks for defaults. The list serializer is built lazily and
 * shared with both paths through $childSerializers.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyList;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import unnamed.LaunchKt;
import unnamed.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.Lazy;

@Serializable
public final class LinesResult {
   /**
    * The synthetic constructor falls back to EmptyList.INSTANCE here, which is the same value
    * write$Self treats as the default it may skip.
    */
   private final List<Line> lines;
   /**
    * Holds one Lazy per serialized element, with index 0 for the list serializer. write$Self,
    * childSerializers and deserialize all read this array, so the static initializer must fill it
    * before any of them runs.
    */
   private static final Lazy[] $childSerializers;
   public static final LinesResult.Companion Companion;
   public static KSerializer<LinesResult> serializer() { return Companion.serializer(); }

   public LinesResult(List<Line> lines) {
      super();
      this.lines = lines;
   }

   public final List<Line> getLines() {
      return this.lines;
   }

   private static final KSerializer _childSerializers$_anonymous_() {
      return new ArrayListSerializer(Line.Companion.serializer());
   }

   /**
    * Acts as the initializer for the Lazy at index 0 of $childSerializers. Each call builds a new
    * ArrayListSerializer around the Line serializer.
    */
   public static KSerializer createChildSerializer() {
      return _childSerializers$_anonymous_();
   }

   /**
    * Called from deserialize. Bit 0 of mask records whether "lines" appeared in the input: mask 0
    * yields the empty list and mask 1 keeps the decoded list. The marker argument only keeps this
    * signature apart from the public constructor.
    */
   public LinesResult(int mask, List lines, SerializationConstructorMarker marker) {
      super();
      if ((mask & 1) == 0) {
         this.lines = EmptyList.INSTANCE;
      } else {
         this.lines = lines;
      }
   }

   public static final void write$Self$PrivinixMobile_protocol(LinesResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] serializers = $childSerializers;
      // The list is written when the format asks for defaults or when it differs from the empty
      // default. Otherwise an empty list is left out, and decoding restores it through the mask.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.areEqual(self.lines, EmptyList.INSTANCE)) {
         KSerializer serializer = (KSerializer)serializers[0].getValue();
         byte index = 0;
         output.encodeSerializableElement(serialDesc, index, serializer, self.lines);
      }

   }

   @Override
   public String toString() {
      return "LinesResult(lines=" + this.lines + ")";
   }

   @Override
   public int hashCode() {
      return this.lines.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinesResult)) {
         return false;
      } else {
         LinesResult result = (LinesResult)other;
         return ObjectUtils.areEqual(this.lines, result.lines);
      }
   }

   static {
      Companion = new LinesResult.Companion((DefaultConstructorMarker)null);
      // lazy holder for the serializer of the lines list
      kotlin.jvm.functions.Function0 initializer = LinesResult::createChildSerializer;
      // In PUBLICATION mode the initializer may run more than once under concurrent first access,
      // but only one resulting serializer is published.
      $childSerializers = new Lazy[]{RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final LinesResult.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
         super();
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{(KSerializer)LinesResult.$childSerializers[0].getValue()};
      }

      @Override
      public final LinesResult deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Lazy[] serializers = LinesResult.$childSerializers;
         // Bit mask of the decoded elements. It goes to the synthetic constructor so that absent
         // elements get their defaults.
         int seen = 0;
         List lines = null;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            // An index of -1 means the decoder has no more elements in this structure.
            case -1:
               reading = false;
               break;
            case 0:
               // The earlier value is passed as the previous value, so a format that repeats the
               // element can merge into it.
               lines = (List)composite.decodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), lines);
               seen = 1;
               break;
            default:
               // Any index other than the single declared element goes to
               // ErrorUtils.throwUnknownIndex.
               ErrorUtils.throwUnknownIndex(index);
               return null;
            }
         }

         // Closes the scope opened by beginStructure. It has to run after the loop and before the
         // object is built.
         composite.endStructure(descriptor);
         return new LinesResult(seen, lines, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, LinesResult value) {
         SerialDescriptor serialDesc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         LinesResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (LinesResult)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return LaunchKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         LinesResult.$serializer instance = new LinesResult.$serializer();
         INSTANCE = instance;
         // Gives the serial name and an element count of 1. The true passed to addElement marks
         // "lines" optional, which matches the empty-list default in the synthetic constructor.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.LinesResult", instance, 1);
         generated.addElement("lines", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return LinesResult.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
