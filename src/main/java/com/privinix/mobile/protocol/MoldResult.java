/*
 * Wraps one Mold as a kotlinx.serialization payload with a single required element, "mold". Unlike
 * the optional fields of its sibling result types, this element has no default. The synthetic
 * constructor rejects a decode that never saw it, and write$Self writes it every time. The Mold
 * serializer is fetched from Mold.Companion at each use instead of being cached in a lazy array.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.LaunchKt;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class MoldResult {
   /**
    * There is no default, so the synthetic constructor requires bit 0 of the mask before it
    * assigns this field.
    */
   private final Mold mold;
   public static final MoldResult.Companion Companion = new MoldResult.Companion((DefaultConstructorMarker)null);
   public static KSerializer<MoldResult> serializer() { return Companion.serializer(); }

   public MoldResult(Mold mold) {
      super();
      this.mold = mold;
   }

   public final Mold getMold() {
      return this.mold;
   }

   /**
    * If bit 0 of mask is clear, for example mask 0 from input without "mold", it calls
    * throwMissingFieldException with the expected mask 1 and the descriptor. The throw null that
    * follows only ends the path in case that call returns.
    */
   public MoldResult(int mask, Mold mold, SerializationConstructorMarker marker) {
      super();
      if (1 != (mask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(mask, 1, MoldResult.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.mold = mold;
      }
   }

   /**
    * Writes the element without checking shouldEncodeElementDefault, because a required element
    * has no default to skip.
    */
   public static final void write$Self$PrivinixMobile_protocol(MoldResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
      byte index = 0;
      Mold mold = self.mold;
      // Each call asks Mold.Companion for the serializer rather than reading a cached copy.
      output.encodeSerializableElement(serialDesc, index, Mold.Companion.serializer(), mold);
   }

   @Override
   public String toString() {
      return "MoldResult(mold=" + this.mold + ")";
   }

   @Override
   public int hashCode() {
      // Calls hashCode on mold directly, so a null mold passed to the public constructor would
      // fail here.
      return this.mold.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MoldResult)) {
         return false;
      } else {
         MoldResult result = (MoldResult)other;
         return ObjectUtils.areEqual(this.mold, result.mold);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return MoldResult.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final MoldResult.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
         super();
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Returns a new one-element array on each call, holding the Mold serializer for index 0.
         return new KSerializer[]{Mold.Companion.serializer()};
      }

      @Override
      public final MoldResult deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         // Starts as null and stays null unless element 0 is decoded. In that case the mask is
         // still 0 and the constructor rejects it before this null is stored.
         Mold mold = null;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The current value is passed as the previous value, so a repeated element can be
               // merged by formats that support it.
               mold = (Mold)composite.decodeSerializableElement(descriptor, 0, Mold.Companion.serializer(), mold);
               seen = 1;
               break;
            default:
               // Any index other than 0 goes to ErrorUtils.throwUnknownIndex.
               ErrorUtils.throwUnknownIndex(index);
               return null;
            }
         }

         // The structure is closed before the constructor checks the mask, so the input is fully
         // consumed even when "mold" turns out to be missing.
         composite.endStructure(descriptor);
         return new MoldResult(seen, mold, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, MoldResult value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         MoldResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (MoldResult)value);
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
         MoldResult.$serializer instance = new MoldResult.$serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.MoldResult", instance, 1);
         // Passing false marks "mold" required. This is the rule the synthetic constructor
         // enforces through throwMissingFieldException.
         generated.addElement("mold", false);
         descriptor = generated;
      }
   }
}
