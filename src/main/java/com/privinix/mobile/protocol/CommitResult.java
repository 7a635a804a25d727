/*
 * CommitResult pairs a commit sha with a files count and carries its own kotlinx.serialization
 * serializer. Serialization writes sha only when it is not "" and files only when it is not 0,
 * unless the encoder asks for defaults. Deserialization tracks which of the two fields arrived,
 * and the seen-bit constructor restores "" and 0 for the rest. The static serializer() and
 * Companion.serializer both return the one $serializer instance.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Assertions2;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import unnamed.LaunchKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

@Serializable
public final class CommitResult {
   public static final CommitResult.Companion Companion = new CommitResult.Companion(null);
   /**
    * Lets Java callers get the serializer without going through Companion.
    */
   public static KSerializer<CommitResult> serializer() { return Companion.serializer(); }
   private final String sha;
   private final int files;

   public CommitResult(String sha, int files) {
      this.sha = sha;
      this.files = files;
   }

   public final String getSha() {
      return this.sha;
   }

   public final int getFiles() {
      return this.files;
   }

   public String toString() {
      return "CommitResult(sha=" + this.sha + ", files=" + this.files + ")";
   }

   public int hashCode() {
      // Integer.hashCode returns the int itself, so for sha "a" and files 3 this is 97 * 31 + 3 =
      // 3010; it uses the same two fields that equals compares.
      return this.sha.hashCode() * 31 + Integer.hashCode(this.files);
   }

   public boolean equals(Object other) {
      // True for the same reference, or for a CommitResult with an equal sha and the same files
      // count; any other object, including one of another type, falls through to false.
      if(this != other) {
         if(other instanceof CommitResult) {
            CommitResult result = (CommitResult)other;
            if(StringUtils.areEqual(this.sha, result.sha)) {
               if(this.files == result.files) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   // Used by the serializer; each set bit in seen marks a field read from the input.
   public CommitResult(int seen, String sha, int files, SerializationConstructorMarker marker) {
      // With seen 1 (only sha read), files becomes 0; with seen 2, sha becomes "". An omitted
      // field and a default-valued field therefore rebuild the same way.
      if ((seen & 1) == 0) {
         this.sha = "";
      } else {
         this.sha = sha;
      }

      if ((seen & 2) == 0) {
         this.files = 0;
      } else {
         this.files = files;
      }

   }

   public static final void write$Self$PrivinixMobile_protocol(CommitResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !StringUtils.areEqual(self.sha, "")) {
         output.encodeStringElement(serialDesc, 0, self.sha);
      }

      // A files count of 0 is left out unless the encoder encodes defaults; decoding then yields 0
      // again, so an encode and decode round trip keeps equality.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.files != 0) {
         output.encodeIntElement(serialDesc, 1, self.files);
      }

   }

   public static final class $serializer implements GeneratedSerializer {
      public static final CommitResult.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         CommitResult.$serializer serializer = new CommitResult.$serializer();
         INSTANCE = serializer;
         // The 2 is the element count; both elements are flagged optional, so input may omit
         // either one.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.CommitResult", serializer, 2);
         desc.addElement("sha", true);
         desc.addElement("files", true);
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
         return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
      }

      @Override
      public final CommitResult deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder assertions = decoder.beginStructure(serialDesc);
         int seen = 0;
         boolean reading = true;
         String sha = null;
         // files starts at 0 because an int local needs a value; the constructor uses it only when
         // bit 2 is set in seen.
         int files = 0;

         while(reading) {
            int index = assertions.decodeElementIndex(serialDesc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               sha = assertions.decodeStringElement(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               // Index 1 reads an int and sets bit 2; index -1 ends the loop, and any other index
               // goes to Assertions2.throwUnknownIndex.
               files = assertions.decodeIntElement(serialDesc, 1);
               seen |= 2;
               break;
            default:
               Assertions2.throwUnknownIndex(index);
               return null;
            }
         }

         assertions.endStructure(serialDesc);
         return new CommitResult(seen, sha, files, null);
      }

      public final void serialize(Encoder encoder, CommitResult value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         CommitResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (CommitResult)value);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return CommitResult.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
