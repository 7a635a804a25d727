/*
 * Describes a preview entry with an id, a URL, an optional title and an optional kind, and
 * converts it to and from kotlinx.serialization formats. id and url are required on decode: the
 * synthetic constructor rejects input that lacks either one. By contrast, title falls back to the
 * empty string and kind to null. Encoding through $serializer calls write$Self, which always
 * writes id and url and writes title and kind only when they differ from their defaults or the
 * format asks for defaults. The seen bitmask built in deserialize carries which fields were
 * present into those default rules.
 */
package com.privinix.mobile.protocol;

import unnamed.Coroutines;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import unnamed.FieldsKt;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Preview {

   private final String id;
   private final String url;
   private final String title;
   /**
    * Nullable: it is null both when the input omits it and when the input carries an explicit
    * null, and the two cases look the same after decode.
    */
   private final String kind;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public Preview(String id, String url, String title, String kind) {
      super();
      this.id = id;
      this.url = url;
      this.title = title;
      this.kind = kind;
   }

   public final String getId() {
      return this.id;
   }

   public final String getUrl() {
      return this.url;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getKind() {
      return this.kind;
   }

   /**
    * Bits 1, 2, 4 and 8 of seen0 mark id, url, title and kind as present. The check needs both low
    * bits; for example, seen0 = 5 (id and title) fails because url's bit 2 is clear, and
    * throwMissingField is called with the required mask 3.
    */
   public Preview(int seen0, String id, String url, String title, String kind, SerializationConstructorMarker serializationConstructorMarker) {
      if (3 != (seen0 & 3)) {
         FieldsKt.throwMissingField(seen0, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         this.url = url;
         // Absent title becomes the empty string and absent kind becomes null. A present kind
         // keeps whatever was decoded, including null.
         if ((seen0 & 4) == 0) {
            this.title = "";
         } else {
            this.title = title;
         }

         if ((seen0 & 8) == 0) {
            this.kind = null;
         } else {
            this.kind = kind;
         }

      }
   }

   public static final void write$Self$PrivinixMobile_protocol(Preview self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // id and url have no default, so they are written unconditionally.
      output.encodeStringElement(serialDesc, 0, self.id);
      output.encodeStringElement(serialDesc, 1, self.url);
      if (output.shouldEncodeElementDefault(serialDesc, 2) || !ObjectUtils.areEqual(self.title, "")) {
         output.encodeStringElement(serialDesc, 2, self.title);
      }

      // A null kind is left out unless defaults are requested. When written, it goes through
      // encodeNullableSerializableElement so that a null value can be encoded.
      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.kind != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.kind);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Preview)) {
         return false;
      } else {
         Preview that = (Preview)other;
         if (!ObjectUtils.areEqual(this.id, that.id)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.url, that.url)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.title, that.title)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.kind, that.kind);
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashes the fields in declaration order with factor 31. kind adds 0 when null, so a missing
      // kind hashes without a call on null.
      int result = this.id.hashCode();
      result = ((result * 31 + this.url.hashCode()) * 31 + this.title.hashCode()) * 31;
      String kind = this.kind;
      return result + (kind == null ? 0 : kind.hashCode());
   }

   @Override
   public String toString() {
      String id = this.id;
      String url = this.url;
      String title = this.title;
      String kind = this.kind;
      return "Preview(id=" + id + ", url=" + url + ", title=" + title + ", kind=" + kind + ")";
   }

   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer serializer() {
         return Preview.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {

      public static final Preview.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;


      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return Coroutines.EmptyPayloadSerializers;
      }

      public final void serialize(Encoder encoder, Preview value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Preview.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Preview)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer serializer = StringSerializer.INSTANCE;
         // Entry order follows the descriptor's element indexes 0 to 3. The last entry is passed
         // through ObjectUtils.getNullable because kind is the field that may be null.
         return new KSerializer[]{serializer, serializer, serializer, ObjectUtils.getNullable(serializer)};
      }

      @Override
      public final Preview deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         int seen = 0;
         String id = null;
         String url = null;
         String title = null;
         String kind = null;
         boolean decoding = true;

         while(decoding) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               decoding = false;
               break;
            case 0:
               id = input.decodeStringElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               url = input.decodeStringElement(desc, 1);
               seen |= 2;
               break;
            case 2:
               title = input.decodeStringElement(desc, 2);
               seen |= 4;
               break;
            case 3:
               // The current kind is passed as the previous value to the library's nullable
               // element decode. The seen bit is set even when the decoded value is null.
               kind = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, kind);
               seen |= 8;
               break;
            default:
               ErrorUtils.unknownIndex(index);
               return null;
            }
         }

         input.endStructure(desc);
         // For example, input with id, url and kind gives seen = 1|2|8 = 11, so title becomes the
         // empty string. Input without url yields a mask lacking bit 2, which the constructor
         // refuses.
         return new Preview(seen, id, url, title, kind, (SerializationConstructorMarker)null);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         INSTANCE = new Preview.$serializer();
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.Preview", INSTANCE, 4);
         // false marks id and url as required, which the seen check in the constructor enforces.
         generated.addElement("id", false);
         generated.addElement("url", false);
         generated.addElement("title", true);
         generated.addElement("kind", true);
         descriptor = generated;
      }
   }
}
