/*
 * Carries two string values, "base" and "sha", as a kotlinx.serialization payload in which both
 * elements are optional and default to the empty string. The nested $serializer reads elements by
 * index into a two-bit mask. The synthetic constructor uses that mask to choose between each
 * decoded value and its default. write$Self skips each string that equals "" unless the format
 * asks for defaults, so the mask on decoding puts skipped values back. Equality and hashing
 * compare both strings.
 */
package com.privinix.mobile.protocol;

import unnamed.BuilderHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import unnamed.LaunchKt;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MergeResult {
   private final String base;
   private final String sha;
   public static final MergeResult.Companion Companion = new MergeResult.Companion((DefaultConstructorMarker)null);
   public static KSerializer<MergeResult> serializer() { return Companion.serializer(); }

   /**
    * Takes both values as given, with no check against the defaults the serializer uses.
    */
   public MergeResult(String base, String sha) {
      super();
      this.base = base;
      this.sha = sha;
   }

   public final String getBase() {
      return this.base;
   }

   public final String getSha() {
      return this.sha;
   }

   /**
    * Each mask bit marks one decoded element, with bit 0 for base and bit 1 for sha. For example,
    * mask 2 means only sha was present, so base becomes "" and sha keeps the decoded value.
    */
   public MergeResult(int mask, String base, String sha, SerializationConstructorMarker marker) {
      super();
      if ((mask & 1) == 0) {
         this.base = "";
      } else {
         this.base = base;
      }

      if ((mask & 2) == 0) {
         this.sha = "";
      } else {
         this.sha = sha;
      }
   }

   public static final void write$Self$PrivinixMobile_protocol(MergeResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
      byte index;
      String value;
      // Each element is tested on its own. An empty base is left out while a non-empty sha is
      // still written at index 1, and decoding restores the missing base from the mask.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.areEqual(self.base, "")) {
         index = 0;
         value = self.base;
         output.encodeStringElement(serialDesc, index, value);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || !ObjectUtils.areEqual(self.sha, "")) {
         index = 1;
         value = self.sha;
         output.encodeStringElement(serialDesc, index, value);
      }

   }

   @Override
   public String toString() {
      return BuilderHelpers.concat("MergeResult(base=", this.base, ", sha=", this.sha, ")");
   }

   @Override
   public int hashCode() {
      // Combines the two hashes with the multiplier 31. Base "a" (hash 97) and sha "" (hash 0)
      // give 97 * 31 + 0 = 3007.
      return this.base.hashCode() * 31 + this.sha.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MergeResult)) {
         return false;
      } else {
         MergeResult result = (MergeResult)other;
         // Compares base first and returns false as soon as it differs. Sha is only checked when
         // the bases match.
         if (!ObjectUtils.areEqual(this.base, result.base)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.sha, result.sha);
         }
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return MergeResult.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final MergeResult.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
         super();
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[2];
         // Both elements use the same StringSerializer instance, in descriptor order.
         serializers[1] = serializers[0] = StringSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final MergeResult deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         // Bits are ORed in, so the order of elements in the input does not matter: sha then base
         // still gives mask 3.
         int seen = 0;
         boolean reading = true;
         String base = null;
         String sha = null;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               base = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               sha = composite.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            default:
               // Indexes other than 0 and 1 go to ErrorUtils.throwUnknownIndex.
               ErrorUtils.throwUnknownIndex(index);
               return null;
            }
         }

         // Closes the structure after every element has been read and before the mask is applied.
         composite.endStructure(descriptor);
         return new MergeResult(seen, base, sha, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, MergeResult value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         MergeResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (MergeResult)value);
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
         MergeResult.$serializer instance = new MergeResult.$serializer();
         INSTANCE = instance;
         // The element count of 2 must match the order of the addElement calls, because index 0 is
         // base and index 1 is sha everywhere in this class.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.MergeResult", instance, 2);
         // Passing true marks each element optional, which is why deserialize accepts input
         // missing either of them.
         generated.addElement("base", true);
         generated.addElement("sha", true);
         descriptor = generated;
      }
   }
}
