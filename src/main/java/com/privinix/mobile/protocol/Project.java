/*
 * Represents a project with an id, a name and a root, and converts it to and from
 * kotlinx.serialization formats. Only id is required when decoding; name and root default to the
 * empty string when absent. Encoding passes through $serializer.serialize into write$Self, which
 * always writes id and leaves out an empty name or root unless the format requests defaults.
 * deserialize collects fields in any order and records one bit per field. The synthetic
 * constructor then checks those bits and uses them to apply the defaults.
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
public final class Project {

   private final String id;
   private final String name;
   private final String root;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static KSerializer<Project> serializer() { return Companion.serializer(); }

   public Project(String id, String name, String root) {
      super();
      this.id = id;
      this.name = name;
      this.root = root;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getRoot() {
      return this.root;
   }

   /**
    * Bit 1 of seen0 is id, bit 2 is name and bit 4 is root. The id bit is mandatory; for example,
    * seen0 = 6 fails the check and calls throwMissingField with the required mask 1.
    */
   public Project(int seen0, String id, String name, String root, SerializationConstructorMarker serializationConstructorMarker) {
      if (1 != (seen0 & 1)) {
         FieldsKt.throwMissingField(seen0, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         // A clear bit means the field was absent, so the passed null is replaced with the empty
         // string.
         if ((seen0 & 2) == 0) {
            this.name = "";
         } else {
            this.name = name;
         }

         if ((seen0 & 4) == 0) {
            this.root = "";
         } else {
            this.root = root;
         }

      }
   }

   public static final void write$Self$PrivinixMobile_protocol(Project self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.id);
      // For example, Project("p1", "", "/src") with defaults not requested encodes only id and
      // root. Decoding that output gives seen = 5 and name back as the empty string.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || !ObjectUtils.areEqual(self.name, "")) {
         output.encodeStringElement(serialDesc, 1, self.name);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || !ObjectUtils.areEqual(self.root, "")) {
         output.encodeStringElement(serialDesc, 2, self.root);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Project)) {
         return false;
      } else {
         Project that = (Project)other;
         if (!ObjectUtils.areEqual(this.id, that.id)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.name, that.name)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.root, that.root);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines id, name and root with factor 31, covering the same fields that equals compares.
      return (this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.root.hashCode();
   }

   @Override
   public String toString() {
      return "Project(id=" + this.id + ", name=" + this.name + ", root=" + this.root + ")";
   }

   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer serializer() {
         return Project.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {

      public static final Project.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;


      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return Coroutines.EmptyPayloadSerializers;
      }

      public final void serialize(Encoder encoder, Project value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Project.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Project)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer serializer = StringSerializer.INSTANCE;
         // One string serializer per element, in descriptor index order 0 to 2.
         return new KSerializer[]{serializer, serializer, serializer};
      }

      @Override
      public final Project deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         int seen = 0;
         String id = null;
         String name = null;
         String root = null;
         boolean decoding = true;

         // Loops until decodeElementIndex returns -1. A repeated field overwrites the earlier
         // value and sets the same bit again.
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
               name = input.decodeStringElement(desc, 1);
               seen |= 2;
               break;
            case 2:
               root = input.decodeStringElement(desc, 2);
               seen |= 4;
               break;
            default:
               ErrorUtils.unknownIndex(index);
               return null;
            }
         }

         input.endStructure(desc);
         // Missing fields reach the constructor as null with their bit clear. The constructor, not
         // this loop, enforces that id is present.
         return new Project(seen, id, name, root, (SerializationConstructorMarker)null);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         INSTANCE = new Project.$serializer();
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.Project", INSTANCE, 3);
         // Only id is marked non-optional, matching the mask 1 that the constructor checks.
         generated.addElement("id", false);
         generated.addElement("name", true);
         generated.addElement("root", true);
         descriptor = generated;
      }
   }
}
