/*
 * Wraps a list of Mold values as a kotlinx.serialization payload with one optional element,
 * "molds", whose default is an empty list. Decoding collects the elements it sees into a mask, and
 * the synthetic constructor uses it to fill in the empty list when the element is absent. Encoding
 * through write$Self leaves an empty list out unless the format asks for defaults. The
 * ArrayListSerializer for the list sits in a lazily filled static array that encode, decode and
 * childSerializers share.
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
public final class MoldsResult {
   /**
    * Either the list passed in or, after a decode that lacked the element, EmptyList.INSTANCE,
    * which write$Self compares against.
    */
   private final List<Mold> molds;
   /**
    * Index 0 holds the Lazy for the list serializer. The static initializer fills it, and it must
    * be set before the first encode or decode reads it.
    */
   private static final Lazy[] $childSerializers;
   public static final MoldsResult.Companion Companion;
   public static KSerializer<MoldsResult> serializer() { return Companion.serializer(); }

   public MoldsResult(List<Mold> molds) {
      super();
      this.molds = molds;
   }

   public final List<Mold> getMolds() {
      return this.molds;
   }

   private static final KSerializer _childSerializers$_anonymous_() {
      return new ArrayListSerializer(Mold.Companion.serializer());
   }

   /**
    * Serves as the Lazy initializer. Every call constructs a fresh ArrayListSerializer over the
    * Mold serializer.
    */
   public static KSerializer createChildSerializer() {
      return _childSerializers$_anonymous_();
   }

   /**
    * Bit 0 of mask is set only when deserialize decoded "molds". So mask 0 yields
    * EmptyList.INSTANCE, and mask 1 keeps whatever list was decoded.
    */
   public MoldsResult(int mask, List molds, SerializationConstructorMarker marker) {
      super();
      if ((mask & 1) == 0) {
         this.molds = EmptyList.INSTANCE;
      } else {
         this.molds = molds;
      }
   }

   public static final void write$Self$PrivinixMobile_protocol(MoldsResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] serializers = $childSerializers;
      // The element is skipped when the list equals the empty default and the format does not ask
      // for defaults. The reader then rebuilds that default from the mask.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.areEqual(self.molds, EmptyList.INSTANCE)) {
         KSerializer serializer = (KSerializer)serializers[0].getValue();
         byte index = 0;
         output.encodeSerializableElement(serialDesc, index, serializer, self.molds);
      }

   }

   @Override
   public String toString() {
      return "MoldsResult(molds=" + this.molds + ")";
   }

   @Override
   public int hashCode() {
      return this.molds.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MoldsResult)) {
         return false;
      } else {
         MoldsResult result = (MoldsResult)other;
         return ObjectUtils.areEqual(this.molds, result.molds);
      }
   }

   static {
      // Companion is created before $childSerializers. Neither depends on the other during class
      // initialization.
      Companion = new MoldsResult.Companion((DefaultConstructorMarker)null);
      // lazy holder for the serializer of the molds list
      kotlin.jvm.functions.Function0 initializer = MoldsResult::createChildSerializer;
      // The PUBLICATION mode of the Lazy allows duplicate initializer runs under concurrent first
      // access but publishes only one serializer.
      $childSerializers = new Lazy[]{RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final MoldsResult.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
         super();
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Forces the Lazy here as well, so asking the serializer for its children builds the list
         // serializer if nothing has yet.
         return new KSerializer[]{(KSerializer)MoldsResult.$childSerializers[0].getValue()};
      }

      @Override
      public final MoldsResult deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Lazy[] serializers = MoldsResult.$childSerializers;
         boolean reading = true;
         List molds = null;
         // Records which elements appeared. Here only bit 0 can be set, and it reaches the
         // synthetic constructor at the end.
         int seen = 0;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            // An index of -1 ends the loop, because the decoder has reported the structure is
            // finished.
            case -1:
               reading = false;
               break;
            case 0:
               // The decoded list so far is handed back as the previous value, which lets a format
               // merge a repeated "molds" element.
               molds = (List)composite.decodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), molds);
               seen = 1;
               break;
            default:
               // Indexes other than 0 are passed to ErrorUtils.throwUnknownIndex.
               ErrorUtils.throwUnknownIndex(index);
               return null;
            }
         }

         // Closes the structure that beginStructure opened. This must happen after the loop and
         // before building the result.
         composite.endStructure(descriptor);
         return new MoldsResult(seen, molds, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, MoldsResult value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         MoldsResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (MoldsResult)value);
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
         MoldsResult.$serializer instance = new MoldsResult.$serializer();
         INSTANCE = instance;
         // The descriptor names this class with a single element. Marking "molds" optional with
         // true is what lets input without it decode to the empty list.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.MoldsResult", instance, 1);
         generated.addElement("molds", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return MoldsResult.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
