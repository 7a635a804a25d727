/*
 * Holds a numbered result with a URL and converts it to and from kotlinx.serialization formats.
 * Encoding runs through $serializer.serialize, which opens a structure and hands the fields to
 * write$Self. That method leaves out a field still at its default of 0 or the empty string unless
 * the format asks for defaults. Decoding loops over element indexes and records each one seen in a
 * bitmask. It passes the mask to the synthetic constructor, which fills in the default for any
 * field absent from the input.
 */
package com.privinix.mobile.protocol;

import unnamed.Coroutines;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PrResult {

   /**
    * Defaults to 0 when absent from decoded input. A 0 value is also skipped when encoding unless
    * defaults are requested, so a number of 0 and a missing number read back the same.
    */
   private final long number;
   /**
    * Becomes the empty string when the decoded input omits it, so a deserialized instance carries
    * a string here even without a url in the data.
    */
   private final String url;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static KSerializer<PrResult> serializer() { return Companion.serializer(); }

   public PrResult(long number, String url) {
      super();
      this.number = number;
      this.url = url;
   }

   public final long getNumber() {
      return this.number;
   }

   public final String getUrl() {
      return this.url;
   }

   /**
    * Used by deserialize: bit 1 of seen0 marks number as present and bit 2 marks url. A clear bit
    * replaces the passed value with the default; for example, seen0 = 2 gives number 0 and keeps
    * the decoded url.
    */
   public PrResult(int seen0, long number, String url, SerializationConstructorMarker serializationConstructorMarker) {
      if ((seen0 & 1) == 0) {
         number = 0L;
      }

      this.number = number;
      if ((seen0 & 2) == 0) {
         this.url = "";
      } else {
         this.url = url;
      }

   }

   public static final void write$Self$PrivinixMobile_protocol(PrResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // shouldEncodeElementDefault lets a format such as Json with encodeDefaults on write the
      // field even when it equals the default. Otherwise a number of 0 is left out.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.number != 0L) {
         output.encodeLongElement(serialDesc, 0, self.number);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || !ObjectUtils.areEqual(self.url, "")) {
         output.encodeStringElement(serialDesc, 1, self.url);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrResult)) {
         return false;
      } else {
         PrResult that = (PrResult)other;
         if (this.number != that.number) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.url, that.url);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields as the number's hash times 31 plus the url's hash, covering the same
      // two fields that equals compares.
      int result = Long.hashCode(this.number);
      return result * 31 + this.url.hashCode();
   }

   @Override
   public String toString() {
      return "PrResult(number=" + this.number + ", url=" + this.url + ")";
   }

   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer serializer() {
         return PrResult.$serializer.INSTANCE;
      }
   }

   /**
    * Single shared serializer. INSTANCE and the descriptor are set in the static block, so both
    * exist before any serialize or deserialize call.
    */
   public static final class $serializer implements GeneratedSerializer {

      public static final PrResult.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;


      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return Coroutines.EmptyPayloadSerializers;
      }

      public final void serialize(Encoder encoder, PrResult value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         PrResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PrResult)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Order follows the descriptor's element indexes: index 0 is the long number and index 1
         // is the string url.
         return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public final PrResult deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         int seen = 0;
         long number = 0L;
         String url = null;
         boolean decoding = true;

         // Reads fields in whatever order the input gives them, until decodeElementIndex returns
         // -1 for the end of the structure.
         while(decoding) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               decoding = false;
               break;
            case 0:
               number = input.decodeLongElement(desc, 0);
               // Bit 1 records that number was present. The constructor uses it to choose between
               // the decoded value and 0.
               seen |= 1;
               break;
            case 1:
               url = input.decodeStringElement(desc, 1);
               seen |= 2;
               break;
            default:
               ErrorUtils.unknownIndex(index);
               return null;
            }
         }

         input.endStructure(desc);
         // The bitmask, not the null local, decides the defaults. Input without url leaves bit 2
         // clear, so the constructor stores the empty string.
         return new PrResult(seen, number, url, (SerializationConstructorMarker)null);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         INSTANCE = new PrResult.$serializer();
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.PrResult", INSTANCE, 2);
         // true marks the element optional, so input that lacks number or url still decodes.
         generated.addElement("number", true);
         generated.addElement("url", true);
         descriptor = generated;
      }
   }
}
