/*
 * Wraps a single state string for kotlinx.serialization and treats "current" as its default.
 * Decoding input without a state key yields "current", and encoding omits state when it equals
 * "current" unless the format requests defaults. The nested $serializer reads at most one element
 * and records its presence in bit 0 of a mask, which it passes to the serialization constructor.
 * Serialization is delegated to write$Self.
 */
package com.privinix.mobile.protocol;
import androidx.compose.runtime.State;

import unnamed.BuilderHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelpers;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class IntegrationResult {

   public static final Companion Companion = new Companion(null);
   /**
    * Static shortcut returning the same serializer as Companion.serializer().
    */
   public static KSerializer<IntegrationResult> serializer() { return Companion.serializer(); }
   private final String state;

   /**
    * Keeps state as given. hashCode calls state.hashCode(), so state must be non-null.
    */
   public IntegrationResult(String state) {
      this.state = state;
   }

   // Bit 0 of the mask marks whether "state" was present in the decoded input.
   public IntegrationResult(int mask, String state, SerializationConstructorMarker serialConstructor) {
      // For example, input with no elements decodes with mask 0, so state becomes "current". Input
      // with state "stale" gives mask 1 and keeps "stale".
      if ((mask & 1) == 0) {
         state = "current";
      }

      this.state = state;
   }

   public final String getState() {
      return this.state;
   }

   public static final void write$Self$PrivinixMobile_protocol(IntegrationResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Skipping only the value "current" keeps round trips equal, because a skipped key decodes
      // back to that same default.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.areEqual(self.state, "current")) {
         output.encodeStringElement(serialDesc, 0, self.state);
      }

   }

   public int hashCode() {
      return this.state.hashCode();
   }

   public String toString() {
      return BuilderHelpers.concat("IntegrationResult(state=", this.state, ")");
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntegrationResult)) {
         return false;
      } else {
         return ObjectUtils.areEqual(this.state, ((IntegrationResult)other).state);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Single access point for the serializer, returning the shared $serializer.INSTANCE.
       */
      public final KSerializer serializer() {
         return IntegrationResult.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.IntegrationResult", instance, 1);
         // The single element is optional, so a missing state key is not an error for the format.
         generatedDescriptor.addElement("state", true);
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
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE};
      }

      @Override
      public IntegrationResult deserialize(Decoder decoder) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         String state = null;
         int mask = 0;

         boolean decoding = true;
         // Loops until decodeElementIndex returns -1. Index 0 sets bit 0 and reads the string; any
         // other index goes to ErrorUtils.throwUnknownField and nothing is built. A repeated state
         // key keeps the last value.
         while (decoding) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  ErrorUtils.throwUnknownField(index);
                  return null;
               }

               mask |= 1;
               state = input.decodeStringElement(desc, 0);
            } else {
               decoding = false;
            }
         }

         input.endStructure(desc);
         // The null marker only picks this constructor overload. The mask decides whether the
         // decoded state or "current" is stored.
         return new IntegrationResult(mask, state, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, IntegrationResult value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         IntegrationResult.write$Self$PrivinixMobile_protocol(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge. A value that is not an IntegrationResult fails the cast with
         // ClassCastException.
         serialize(encoder, (IntegrationResult) value);
      }
   }
}
