/*
 * Holds one changed file's path, status, line counts and optional old path, and converts it to and
 * from kotlinx.serialization through the nested $serializer. Decoding records which elements
 * appeared in a bit mask and passes that mask to the seen constructor. That constructor requires
 * path and fills status "modified", zero counts and a null old_path for the rest. Encoding goes
 * through write$Self, which skips fields still at those defaults unless the encoder asks for
 * defaults.
 */
package com.privinix.mobile.protocol;

import unnamed.BuilderHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import unnamed.PluginExceptions;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelpers;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.StringBuilderHelpers;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FileChange {
   private final String path;
   private final String status;
   private final int additions;
   private final int deletions;
   private final String oldPath;
   public static final FileChange.Companion Companion = new FileChange.Companion((DefaultConstructorMarker)null);

   /** Used by the serializer; each bit of {@code seen} marks a field that was present. */
   public FileChange(int seen, String path, String status, int additions, int deletions, String oldPath, SerializationConstructorMarker marker) {
      // Bit 1 is path, the only required element; without it either the helper or throw null stops
      // construction, so decoding never yields a null path.
      if (1 != (seen & 1)) {
         PluginExceptions.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.path = path;
      // Bits 2, 4, 8 and 0x10 stand for status, additions, deletions and old_path. For example,
      // seen 0b00101 (5) keeps the decoded path and additions but sets status to "modified",
      // deletions to 0 and oldPath to null.
      if ((seen & 2) == 0) {
         this.status = "modified";
      } else {
         this.status = status;
      }
      if ((seen & 4) == 0) {
         this.additions = 0;
      } else {
         this.additions = additions;
      }
      if ((seen & 8) == 0) {
         this.deletions = 0;
      } else {
         this.deletions = deletions;
      }
      if ((seen & 0x10) == 0) {
         this.oldPath = null;
         return;
      }
      this.oldPath = oldPath;
   }

   /**
    * Writes path unconditionally and writes each other field only when the encoder requests
    * defaults or the value differs from its default. So FileChange("a", "modified", 0, 0, null)
    * encodes as just the path. These default values must mirror the ones in the seen constructor,
    * or a round trip would change the object.
    */
   public static final void write$Self$PrivinixMobile_protocol(FileChange self, CompositeEncoder output, SerialDescriptor descriptor) {
      output.encodeStringElement(descriptor, 0, self.path);
      if (output.shouldEncodeElementDefault(descriptor, 1) || !ObjectUtils.areEqual(self.status, "modified")) {
         output.encodeStringElement(descriptor, 1, self.status);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || self.additions != 0) {
         output.encodeIntElement(descriptor, 2, self.additions);
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || self.deletions != 0) {
         output.encodeIntElement(descriptor, 3, self.deletions);
      }
      if (output.shouldEncodeElementDefault(descriptor, 4) || self.oldPath != null) {
         // Uses the nullable route because oldPath is null whenever defaults are forced out for
         // it.
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.oldPath);
      }
   }

   public FileChange(String path, String status, int additions, int deletions, String oldPath) {
      this.path = path;
      this.status = status;
      this.additions = additions;
      this.deletions = deletions;
      this.oldPath = oldPath;
   }

   /**
    * Each set bit in mask replaces the matching argument with its default. For example, mask 0x1E
    * (2|4|8|0x10) yields FileChange(path, "modified", 0, 0, null) whatever else was passed; bit 1
    * is not checked, so path is always taken as given.
    */
   public FileChange(String path, String status, int additions, int deletions, String oldPath, int mask, DefaultConstructorMarker marker) {
      this(path, (mask & 2) != 0 ? "modified" : status, (mask & 4) != 0 ? 0 : additions, (mask & 8) != 0 ? 0 : deletions,
            (mask & 0x10) != 0 ? null : oldPath);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FileChange)) {
         return false;
      }
      FileChange other = (FileChange) o;
      if (!ObjectUtils.areEqual(path, other.path)) {
         return false;
      }
      if (!ObjectUtils.areEqual(status, other.status)) {
         return false;
      }
      if (additions != other.additions) {
         return false;
      }
      if (deletions != other.deletions) {
         return false;
      }
      if (!ObjectUtils.areEqual(oldPath, other.oldPath)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order through the helpers, passing 31 as the multiplier,
      // and adds 0 for a null oldPath, so instances that are equal under equals hash alike.
      int result = BuilderHelpers.hashWithString(path.hashCode() * 31, 31, status);
      result = BuilderHelpers.hashWithInt(additions, result, 31);
      result = BuilderHelpers.hashWithInt(deletions, result, 31);
      return result + (oldPath == null ? 0 : oldPath.hashCode());
   }

   @Override
   public String toString() {
      return BuilderHelpers.finishToString(StringBuilderHelpers.builderOf("FileChange(path=", path, ", status=", status, ", additions=").append(additions)
            .append(", deletions=").append(deletions).append(", oldPath="), oldPath, ")");
   }

   public final String getPath() {
      return this.path;
   }

   public final String getStatus() {
      return this.status;
   }

   public final int getAdditions() {
      return this.additions;
   }

   public final int getDeletions() {
      return this.deletions;
   }

   /**
    * A stateless serializer kept as the single INSTANCE; its descriptor lists five elements whose
    * indexes match the bit positions used in seen.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final FileChange.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
         super();
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer nullableString = ObjectUtils.nullable(stringSerializer);
         // The order must follow the descriptor elements: path, status, additions, deletions, then
         // the nullable old_path.
         return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, nullableString};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Reads element indexes until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE),
       * storing each value and setting its bit in seen. Elements may arrive in any order, and
       * fields never seen keep placeholders that the seen constructor replaces.
       */
      @Override
      public final FileChange deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         boolean reading = true;
         int seen = 0;
         String path = null;
         String status = null;
         int additions = 0;
         int deletions = 0;
         // Held as Object and passed back as the previous value if old_path appears more than
         // once.
         Object oldPath = null;

         while(reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  path = input.decodeStringElement(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  status = input.decodeStringElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  additions = input.decodeIntElement(desc, 2);
                  seen |= 4;
                  break;
               case 3:
                  deletions = input.decodeIntElement(desc, 3);
                  seen |= 8;
                  break;
               case 4:
                  oldPath = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, oldPath);
                  seen |= 16;
                  break;
               default:
                  // Any index other than -1 through 4 goes to throwUnknownField.
                  ErrorUtils.throwUnknownField(index);
                  return null;
            }
         }

         input.endStructure(desc);
         // Builds through the seen constructor, which raises the missing-field error if path never
         // appeared.
         return new FileChange(seen, path, status, additions, deletions, (String)oldPath, (SerializationConstructorMarker)null);
      }

      /**
       * Opens a structure, lets write$Self emit the fields, then closes it; the three steps must
       * stay in this order.
       */
      public final void serialize(Encoder encoder, FileChange value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         FileChange.write$Self$PrivinixMobile_protocol(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (FileChange) value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         FileChange.$serializer instance = new FileChange.$serializer();
         INSTANCE = instance;
         // Element order defines indexes 0 to 4. The boolean marks an element optional, so only
         // path is required, and oldPath travels under the wire name old_path.
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.FileChange", instance, 5);
         elements.addElement("path", false);
         elements.addElement("status", true);
         elements.addElement("additions", true);
         elements.addElement("deletions", true);
         elements.addElement("old_path", true);
         descriptor = elements;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return FileChange.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
