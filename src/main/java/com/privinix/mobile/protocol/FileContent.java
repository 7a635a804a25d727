/*
 * Carries a file's path and text plus a truncated flag and an optional language, with the nested
 * $serializer reading and writing it through kotlinx.serialization. Decoding tracks in a bit mask
 * which of the four elements appeared. The seen constructor requires path and defaults content to
 * the empty string, truncated to false and language to null. write$Self omits any field still at
 * its default unless the encoder asks for defaults, so both sides agree on what an absent element
 * means.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.internal.BooleanSerializer;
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
import unnamed.StringBuilderHelpers;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FileContent {
   private final String path;
   private final String content;
   private final boolean truncated;
   private final String language;
   public static final FileContent.Companion Companion = new FileContent.Companion((DefaultConstructorMarker)null);
   /**
    * Static shortcut that returns the same $serializer as Companion.serializer().
    */
   public static KSerializer<FileContent> serializer() { return Companion.serializer(); }

   /** Used by the serializer; each bit of {@code seen} marks a field that was present. */
   public FileContent(int seen, String path, String content, boolean truncated, String language, SerializationConstructorMarker marker) {
      // Only bit 1 (path) is mandatory; if it is clear, the helper or the throw null after it
      // aborts construction.
      if (1 != (seen & 1)) {
         PluginExceptions.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.path = path;
      // For example, {"path":"a.kt","truncated":true} gives seen 1|4 = 5, so content becomes ""
      // and language null while truncated stays true.
      if ((seen & 2) == 0) {
         this.content = "";
      } else {
         this.content = content;
      }
      if ((seen & 4) == 0) {
         this.truncated = false;
      } else {
         this.truncated = truncated;
      }
      if ((seen & 8) == 0) {
         this.language = null;
         return;
      }
      this.language = language;
   }

   /**
    * Always writes path; writes content only if it is non-empty, truncated only if true and
    * language only if non-null, unless shouldEncodeElementDefault asks for that index.
    */
   public static final void write$Self$PrivinixMobile_protocol(FileContent self, CompositeEncoder output, SerialDescriptor descriptor) {
      output.encodeStringElement(descriptor, 0, self.path);
      if (output.shouldEncodeElementDefault(descriptor, 1) || !ObjectUtils.areEqual(self.content, "")) {
         output.encodeStringElement(descriptor, 1, self.content);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || self.truncated) {
         output.encodeBooleanElement(descriptor, 2, self.truncated);
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || self.language != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.language);
      }
   }

   /**
    * Takes every value as given, with no defaults applied.
    */
   public FileContent(String path, String content, boolean truncated, String language) {
      this.path = path;
      this.content = content;
      this.truncated = truncated;
      this.language = language;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FileContent)) {
         return false;
      }
      FileContent other = (FileContent) o;
      if (!ObjectUtils.areEqual(path, other.path)) {
         return false;
      }
      if (!ObjectUtils.areEqual(content, other.content)) {
         return false;
      }
      if (truncated != other.truncated) {
         return false;
      }
      if (!ObjectUtils.areEqual(language, other.language)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Combines path, content and truncated through the helpers with multiplier 31, then adds
      // language's hash or 0 when it is null, consistent with equals over all four fields.
      int result = BuilderHelpers.hashWithBoolean(BuilderHelpers.hashWithString(path.hashCode() * 31, 31, content), 31, truncated);
      return result + (language == null ? 0 : language.hashCode());
   }

   @Override
   public String toString() {
      // Includes the full content in the string, so large files produce long output.
      return StringBuilderHelpers.builderOf("FileContent(path=", path, ", content=", content, ", truncated=").append(truncated)
            .append(", language=").append(language).append(")").toString();
   }

   public final String getContent() {
      return this.content;
   }

   public final boolean getTruncated() {
      return this.truncated;
   }

   public final String getLanguage() {
      return this.language;
   }

   /**
    * Single shared instance; its four descriptor elements are indexed 0 to 3, in the same order as
    * the bits in seen.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final FileContent.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
         super();
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer nullableString = ObjectUtils.nullable(stringSerializer);
         // Must line up with the descriptor order: path, content, truncated, then the nullable
         // language.
         return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, nullableString};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final FileContent deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         boolean reading = true;
         int seen = 0;
         String path = null;
         String content = null;
         boolean truncated = false;
         Object language = null;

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
                  content = input.decodeStringElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  truncated = input.decodeBooleanElement(desc, 2);
                  seen |= 4;
                  break;
               case 3:
                  // Passes the current language as the previous value in case the element repeats.
                  language = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, language);
                  seen |= 8;
                  break;
               default:
                  ErrorUtils.throwUnknownField(index);
                  return null;
            }
         }

         input.endStructure(desc);
         // Building through the seen constructor applies the defaults and rejects input that has
         // no path.
         return new FileContent(seen, path, content, truncated, (String)language, (SerializationConstructorMarker)null);
      }

      /**
       * beginStructure, write$Self and endStructure must run in this order for the encoder to
       * produce a complete object.
       */
      public final void serialize(Encoder encoder, FileContent value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         FileContent.write$Self$PrivinixMobile_protocol(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (FileContent) value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         FileContent.$serializer instance = new FileContent.$serializer();
         INSTANCE = instance;
         // The false flag makes path required; content, truncated and language are optional and
         // fall back to their defaults.
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.FileContent", instance, 4);
         elements.addElement("path", false);
         elements.addElement("content", true);
         elements.addElement("truncated", true);
         elements.addElement("language", true);
         descriptor = elements;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return FileContent.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
