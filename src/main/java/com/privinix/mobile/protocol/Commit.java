/*
 * Commit holds a commit's sha, its title and an optional at text, and carries its own
 * kotlinx.serialization serializer. On output, write$Self$PrivinixMobile_protocol writes a field
 * only when the field differs from its default or the encoder asks for defaults. The defaults are
 * "" for sha and title and null for at. On input, $serializer.deserialize collects the fields that
 * arrive and records them in a bit set. The seen-bit constructor then fills in the others with the
 * same defaults, so a missing field and a default-valued field decode to equal Commits.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Assertions2;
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
public final class Commit {
   public static final Commit.Companion Companion = new Commit.Companion(null);
   private final String sha;
   private final String title;
   /**
    * at is the only nullable field: toString prints it as null, hashCode counts it as 0, and it is
    * written through a nullable String serializer.
    */
   private final String at;

   public Commit(String sha, String title, String at) {
      this.sha = sha;
      this.title = title;
      this.at = at;
   }

   public final String getSha() {
      return this.sha;
   }

   public final String getTitle() {
      return this.title;
   }

   public String toString() {
      return "Commit(sha=" + this.sha + ", title=" + this.title + ", at=" + this.at + ")";
   }

   /**
    * Folds the same three fields that equals compares, using multiplier 31; for sha "a", title "b"
    * and a null at, this gives (97 * 31 + 98) * 31 + 0 = 96255.
    */
   public int hashCode() {
      int result = this.sha.hashCode();
      result = (result * 31 + this.title.hashCode()) * 31;
      int atHash = this.at == null ? 0 : this.at.hashCode();
      result += atHash;
      return result;
   }

   public boolean equals(Object other) {
      boolean result;
      // The labeled blocks give three exits: the same reference ends in true; a Commit whose sha,
      // title and at all match breaks out of matched and also reaches true; anything else sets
      // false and leaves decided at once.
      decided: {
         if(this != other) {
            matched: {
               if(other instanceof Commit) {
                  result = StringUtils.areEqual(this.sha, ((Commit)other).sha) && StringUtils.areEqual(this.title, ((Commit)other).title) && StringUtils.areEqual(this.at, ((Commit)other).at);
                  if(result) {
                     break matched;
                  }
               }

               result = false;
               break decided;
            }
         }

         result = true;
      }

      return result;
   }

   // Each set bit in mask replaces the matching argument with its default.
   public Commit(String sha, String title) {
      // Leaves at as null, the same value the mask and seen-bit constructors use for an absent at.
      this(sha, title, null);
   }

   /**
    * Worked case: mask 5 sets bits 1 and 4, so sha becomes "" and at becomes null while title is
    * kept; the marker is never read.
    */
   public Commit(String sha, String title, String at, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : sha, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? null : at);
   }

   // Used by the serializer; each set bit in seen marks a field read from the input.
   public Commit(int seen, String sha, String title, String at, SerializationConstructorMarker marker) {
      // A clear bit means the field was not in the input; seen 2 (only title read) gives sha "",
      // the decoded title and a null at.
      if ((seen & 1) == 0) {
         this.sha = "";
      } else {
         this.sha = sha;
      }

      if ((seen & 2) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }

      if ((seen & 4) == 0) {
         this.at = null;
      } else {
         this.at = at;
      }

   }

   public static final void write$Self$PrivinixMobile_protocol(Commit self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Element indexes 0, 1 and 2 must follow the order in which the descriptor adds sha, title
      // and at.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !StringUtils.areEqual(self.sha, "")) {
         output.encodeStringElement(serialDesc, 0, self.sha);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || !StringUtils.areEqual(self.title, "")) {
         output.encodeStringElement(serialDesc, 1, self.title);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.at != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.at);
      }

   }

   public static final class $serializer implements GeneratedSerializer {
      public static final Commit.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         Commit.$serializer serializer = new Commit.$serializer();
         INSTANCE = serializer;
         // The trailing 3 is the element count, and each addElement call passes true to mark its
         // element optional, which lets input leave any of them out.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.Commit", serializer, 3);
         desc.addElement("sha", true);
         desc.addElement("title", true);
         desc.addElement("at", true);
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
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Only at's serializer is wrapped by StringUtils.getNullable, which matches the nullable
         // element that write$Self writes.
         return new KSerializer[]{stringSerializer, stringSerializer, StringUtils.getNullable(stringSerializer)};
      }

      @Override
      public final Commit deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder assertions = decoder.beginStructure(serialDesc);
         int seen = 0;
         boolean reading = true;
         String sha = null;
         String title = null;
         String at = null;

         while(reading) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop; indexes
            // 0 to 2 store the value and set bits 1, 2 and 4; any other index goes to
            // Assertions2.throwUnknownIndex.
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
               title = assertions.decodeStringElement(serialDesc, 1);
               seen |= 2;
               break;
            case 2:
               at = (String)assertions.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, at);
               seen |= 4;
               break;
            default:
               Assertions2.throwUnknownIndex(index);
               return null;
            }
         }

         // endStructure must run after the loop to close what beginStructure opened.
         assertions.endStructure(serialDesc);
         // Locals for fields never read are still null here; the constructor uses seen to replace
         // them with defaults.
         return new Commit(seen, sha, title, at, null);
      }

      public final void serialize(Encoder encoder, Commit value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Commit.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped serializer interface to the typed overload; a value that is not a
         // Commit fails the cast with ClassCastException.
         serialize(encoder, (Commit)value);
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
         return Commit.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
