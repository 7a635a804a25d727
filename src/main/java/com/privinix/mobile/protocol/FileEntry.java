/*
 * Holds a file path with an optional status string and serializes it with kotlinx.serialization
 * through the nested $serializer. Decoding records in a bit mask which of the two elements
 * appeared. The seen constructor rejects input that lacks path and leaves status null when it is
 * absent. write$Self writes status only when it is non-null or defaults are requested, so a null
 * status is usually left off the wire.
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
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import unnamed.PluginExceptions;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelpers;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FileEntry {
   private final String path;
   private final String status;
   public static final FileEntry.Companion Companion = new FileEntry.Companion((DefaultConstructorMarker)null);

   /** Used by the serializer; each bit of {@code seen} marks a field that was present. */
   public FileEntry(int seen, String path, String status, SerializationConstructorMarker marker) {
      // Bit 1 marks path; without it, construction is aborted by the helper or by the throw null
      // after it.
      if (1 != (seen & 1)) {
         PluginExceptions.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.path = path;
      // Bit 2 marks status; for example, {"path":"src"} gives seen 1, so status stays null.
      if ((seen & 2) == 0) {
         this.status = null;
         return;
      }
      this.status = status;
   }

   public static final void write$Self$PrivinixMobile_protocol(FileEntry self, CompositeEncoder output, SerialDescriptor descriptor) {
      output.encodeStringElement(descriptor, 0, self.path);
      // A null status is the default and is skipped unless the encoder asks for defaults; a
      // non-null status is always written.
      if (output.shouldEncodeElementDefault(descriptor, 1) || self.status != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.status);
      }
   }

   public FileEntry(String path, String status) {
      this.path = path;
      this.status = status;
   }

   /**
    * Bit 2 in mask drops the status argument, so FileEntry("a", "x", 2, null) equals
    * FileEntry("a", null).
    */
   public FileEntry(String path, String status, int mask, DefaultConstructorMarker marker) {
      this(path, (mask & 2) != 0 ? null : status);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FileEntry)) {
         return false;
      }
      FileEntry other = (FileEntry) o;
      if (!ObjectUtils.areEqual(path, other.path)) {
         return false;
      }
      if (!ObjectUtils.areEqual(status, other.status)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Computes path.hashCode() * 31 plus the hash of status, or 0 when status is null; path must
      // be non-null.
      int result = path.hashCode() * 31;
      return result + (status == null ? 0 : status.hashCode());
   }

   @Override
   public String toString() {
      return BuilderHelpers.concat("FileEntry(path=", path, ", status=", status, ")");
   }

   public final String getPath() {
      return this.path;
   }

   public final String getStatus() {
      return this.status;
   }

   /**
    * Single shared serializer whose descriptor has two elements, path at index 0 and status at
    * index 1, matching bits 1 and 2 of seen.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final FileEntry.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
         super();
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // The order matches the descriptor: a plain string for path and a nullable string for
         // status.
         return new KSerializer[]{stringSerializer, ObjectUtils.nullable(stringSerializer)};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final FileEntry deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         boolean reading = true;
         int seen = 0;
         String path = null;
         Object status = null;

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
                  // Passes the current status as the previous value in case the element repeats.
                  status = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, status);
                  seen |= 2;
                  break;
               default:
                  ErrorUtils.throwUnknownField(index);
                  return null;
            }
         }

         input.endStructure(desc);
         // The seen constructor turns the collected bits into the required-field check and the
         // status default.
         return new FileEntry(seen, path, (String)status, (SerializationConstructorMarker)null);
      }

      /**
       * Opens the structure, writes the fields through write$Self, and closes it; reordering these
       * calls would leave the structure unbalanced.
       */
      public final void serialize(Encoder encoder, FileEntry value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         FileEntry.write$Self$PrivinixMobile_protocol(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (FileEntry) value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         FileEntry.$serializer instance = new FileEntry.$serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.FileEntry", instance, 2);
         // false marks path as required; true marks status as optional, which is why an absent
         // status decodes as null.
         elements.addElement("path", false);
         elements.addElement("status", true);
         descriptor = elements;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return FileEntry.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
