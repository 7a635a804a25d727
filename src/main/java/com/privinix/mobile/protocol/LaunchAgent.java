/*
 * Describes one launchable agent, with a required kind, a label, an availability flag and a list
 * of LaunchOption entries, and binds it to kotlinx.serialization. The $serializer decodes keys
 * into locals and marks each present element in a bit mask. The serialization constructor then
 * rejects input lacking kind and fills defaults for the rest. write$Self always writes kind and
 * omits the other elements while they hold those defaults, so encoded output decodes back to an
 * equal object. Options are written element by element through LaunchOption's own serializer.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyList;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import unnamed.HashHelpers;
import kotlin.LazyThreadSafetyMode;
import unnamed.MissingFieldErrors;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelpers;
import unnamed.RangeUtils;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

@Serializable
public final class LaunchAgent {

   public static final Companion Companion = new Companion(null);
   private static final Lazy[] childSerializers;
   private final String kind;
   private final String label;
   private final boolean available;
   private final List<LaunchOption> options;

   static {
      kotlin.jvm.functions.Function0 optionsFactory = LaunchAgent::optionsSerializer;
      // Only slot 3 (options) holds a serializer. It is created lazily in PUBLICATION mode from
      // optionsSerializer when getValue() is first called.
      childSerializers = new Lazy[]{null, null, null, RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, optionsFactory)};
   }

   // Each bit of the mask marks a field that was present in the decoded input; "kind" is required.
   public LaunchAgent(int mask, String kind, String label, boolean available, List options, SerializationConstructorMarker serialConstructor) {
      // Bit 0 stands for kind. When it is clear, MissingFieldErrors reports the mask against the
      // descriptor, and the throw null ends this path either way, so kind is never left
      // unassigned.
      if (1 != (mask & 1)) {
         MissingFieldErrors.throwMissingFieldException(mask, 1, LaunchAgent.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.kind = kind;
         // For example, a decoded input with only kind and available gives mask 1|4 = 5, so label
         // becomes "" and options an empty list.
         if ((mask & 2) == 0) {
            label = "";
         }

         this.label = label;
         if ((mask & 4) == 0) {
            // A missing available flag means unavailable, the opposite of the connectedToPrivinix
            // default in HostInfo; write$Self therefore writes the flag only when it is true.
            available = false;
         }

         this.available = available;
         if ((mask & 8) == 0) {
            options = EmptyList.INSTANCE;
         }

         this.options = options;
      }
   }

   /**
    * Stores the arguments as given. hashCode dereferences kind, label and options, so those must
    * be non-null.
    */
   public LaunchAgent(String kind, String label, boolean available, List<LaunchOption> options) {
      this.kind = kind;
      this.label = label;
      this.available = available;
      this.options = options;
   }

   // Each bit of the mask selects the default value for the matching argument.
   public LaunchAgent(String kind, String label, boolean available, List options, int mask, DefaultConstructorMarker marker) {
      // Bit 0 is never consulted because kind has no default. Mask 14 (2|4|8) keeps kind and
      // resets the other three arguments.
      this(kind, (mask & 2) != 0 ? "" : label, (mask & 4) != 0 ? false : available, (mask & 8) != 0 ? EmptyList.INSTANCE : options);
   }

   public final String getKind() {
      return this.kind;
   }

   public final String getLabel() {
      return this.label;
   }

   public final boolean getAvailable() {
      return this.available;
   }

   public final List<LaunchOption> getOptions() {
      return this.options;
   }

   public static final void write$Self$PrivinixMobile_protocol(LaunchAgent self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] serializers = childSerializers;
      // kind is written unconditionally because the descriptor marks it required, and the
      // constructor rejects input without it.
      output.encodeStringElement(serialDesc, 0, self.kind);
      if (output.shouldEncodeElementDefault(serialDesc, 1) || !ObjectUtils.areEqual(self.label, "")) {
         output.encodeStringElement(serialDesc, 1, self.label);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.available) {
         output.encodeBooleanElement(serialDesc, 2, self.available);
      }

      // options is omitted only while it equals EmptyList.INSTANCE, the value the constructor
      // substitutes for a missing key.
      if (output.shouldEncodeElementDefault(serialDesc, 3) || !ObjectUtils.areEqual(self.options, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(serialDesc, 3, (KSerializer)serializers[3].getValue(), self.options);
      }

   }

   public int hashCode() {
      // Folds kind, label and available with multiplier 31 and adds the options hash last,
      // covering the same fields equals compares.
      return this.options.hashCode() + BuilderHelpers.mixBooleanHash(BuilderHelpers.mixStringHash(this.kind.hashCode() * 31, 31, this.label), 31, this.available);
   }

   public boolean equals(Object other) {
      // Compares kind, label, available and options in that order and returns false at the first
      // difference.
      if (this == other) {
         return true;
      } else if (!(other instanceof LaunchAgent)) {
         return false;
      } else {
         LaunchAgent that = (LaunchAgent)other;
         if (!ObjectUtils.areEqual(this.kind, that.kind)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.label, that.label)) {
            return false;
         } else if (this.available != that.available) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.options, that.options);
         }
      }
   }

   public String toString() {
      String kind = this.kind;
      String label = this.label;
      boolean available = this.available;
      List options = this.options;
      // Output looks like LaunchAgent(kind=..., label=..., available=true, options=[...]), using
      // the list's own toString for the options.
      StringBuilder builder = HashHelpers.builderOf("LaunchAgent(kind=", kind, ", label=", label, ", available=");
      builder.append(available);
      builder.append(", options=");
      builder.append(options);
      builder.append(")");
      return builder.toString();
   }

   public static KSerializer optionsSerializer() {
      return createOptionsSerializer();
   }

   private static final KSerializer createOptionsSerializer() {
      // Each list element is handled by LaunchOption.$serializer.INSTANCE, so LaunchOption's
      // format governs every entry in the options array.
      return new ArrayListSerializer((KSerializer)LaunchOption.$serializer.INSTANCE);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final KSerializer serializer() {
         return LaunchAgent.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.LaunchAgent", instance, 4);
         // kind is the only element registered as non-optional. This lets the format treat its
         // absence as an error, alongside the mask check in the constructor.
         generatedDescriptor.addElement("kind", false);
         generatedDescriptor.addElement("label", true);
         generatedDescriptor.addElement("available", true);
         generatedDescriptor.addElement("options", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelpers.EMPTY_SERIALIZERS;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] childSerializers() {
         Lazy[] serializers = LaunchAgent.childSerializers;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         // The order must match the descriptor: kind, label, available, options.
         return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)booleanSerializer, (KSerializer)serializers[3].getValue()};
      }

      @Override
      public LaunchAgent deserialize(Decoder decoder) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         Lazy[] serializers = LaunchAgent.childSerializers;
         String kind = null;
         String label = null;
         List options = null;
         int mask = 0;
         boolean available = false;

         boolean decoding = true;
         // Nested index checks act as a switch over 0-3, each branch reading its element and
         // setting bit 1<<index. Index -1 ends the loop, and any other index goes to
         // ErrorUtils.throwUnknownField without building an object.
         while (decoding) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           ErrorUtils.throwUnknownField(index);
                           return null;
                        }

                        mask |= 8;
                        // The previous options value is passed in, so a decoder may combine a
                        // repeated options key with the earlier one.
                        options = (List)input.decodeSerializableElement(desc, 3, (KSerializer)serializers[3].getValue(), options);
                     } else {
                        available = input.decodeBooleanElement(desc, 2);
                        mask |= 4;
                     }
                  } else {
                     label = input.decodeStringElement(desc, 1);
                     mask |= 2;
                  }
               } else {
                  kind = input.decodeStringElement(desc, 0);
                  mask |= 1;
               }
            } else {
               decoding = false;
            }
         }

         input.endStructure(desc);
         // Missing-kind validation happens inside this constructor, after endStructure has
         // completed.
         return new LaunchAgent(mask, kind, label, available, options, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, LaunchAgent value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         LaunchAgent.write$Self$PrivinixMobile_protocol(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge. A value that is not a LaunchAgent fails the cast with
         // ClassCastException.
         serialize(encoder, (LaunchAgent) value);
      }
   }
}
