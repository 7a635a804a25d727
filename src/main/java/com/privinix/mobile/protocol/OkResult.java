/*
 * Holds one boolean, "ok", as a kotlinx.serialization payload. The value defaults to true, both
 * for the no-argument constructor and for decoding input that lacks it. write$Self writes the
 * value only when it is false or when the format asks for defaults, and the mask passed by
 * deserialize restores true for a skipped value. Two synthetic constructors both take a mask, but
 * their bits mean opposite things.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import unnamed.LaunchKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class OkResult {
   private final boolean ok;
   public static final OkResult.Companion Companion = new OkResult.Companion((DefaultConstructorMarker)null);
   public static KSerializer<OkResult> serializer() { return Companion.serializer(); }

   /**
    * Delegates with true, the same default the serializer uses when "ok" is absent.
    */
   public OkResult() {
      this(true);
   }

   public OkResult(boolean ok) {
      super();
      this.ok = ok;
   }

   public final boolean getOk() {
      return this.ok;
   }

   /**
    * Here bit 0 of mask means "ok" was decoded: mask 1 keeps the decoded value and mask 0 gives
    * true.
    */
   public OkResult(int mask, boolean ok, SerializationConstructorMarker marker) {
      super();
      if ((mask & 1) == 0) {
         this.ok = true;
      } else {
         this.ok = ok;
      }
   }

   public static final void write$Self$PrivinixMobile_protocol(OkResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Because the default is true, only false is written unless the format asks for defaults.
      // OkResult(false) produces the element and OkResult() produces none.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !self.ok) {
         byte index = 0;
         boolean value = self.ok;
         output.encodeBooleanElement(serialDesc, index, value);
      }

   }

   @Override
   public String toString() {
      return "OkResult(ok=" + this.ok + ")";
   }

   @Override
   public int hashCode() {
      // Uses Boolean.hashCode, so true and false hash to two fixed, distinct values.
      return Boolean.hashCode(this.ok);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OkResult)) {
         return false;
      } else {
         OkResult result = (OkResult)other;
         return this.ok == result.ok;
      }
   }

   /**
    * Here bit 0 of mask means "use the default", the reverse of the serialization constructor. For
    * example, (false, 1, null) builds ok = true and (false, 0, null) builds ok = false.
    */
   public OkResult(boolean ok, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? true : ok);
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return OkResult.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final OkResult.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
         super();
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Returns the single boolean serializer for index 0.
         return new KSerializer[]{BooleanSerializer.INSTANCE};
      }

      @Override
      public final OkResult deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         int seen = 0;
         boolean reading = true;
         // Starts as false but only matters when element 0 is decoded. Otherwise the mask stays 0
         // and the constructor substitutes true.
         boolean ok = false;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // Sets bit 0 in the mask so the decoded value, including false, replaces the
               // default.
               ok = composite.decodeBooleanElement(descriptor, 0);
               seen = 1;
               break;
            default:
               // Any index other than 0 is handed to ErrorUtils.throwUnknownIndex.
               ErrorUtils.throwUnknownIndex(index);
               return null;
            }
         }

         // Ends the structure after all elements are read and before the mask is turned into a
         // value.
         composite.endStructure(descriptor);
         return new OkResult(seen, ok, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, OkResult value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         OkResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (OkResult)value);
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
         OkResult.$serializer instance = new OkResult.$serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.OkResult", instance, 1);
         // Passing true marks "ok" optional, which matches the skip rule in write$Self and the
         // true default in the synthetic constructor.
         generated.addElement("ok", true);
         descriptor = generated;
      }
   }
}
