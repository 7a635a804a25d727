package com.privinix.mobile.protocol;

import java.util.List;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.DefaultArgsMarker;
import unnamed.DefaultValueProvider2;
import unnamed.EmptyList;
import unnamed.Encoder;
import unnamed.ErrorUtils;
import unnamed.LaunchKt;
import unnamed.LazyMode;
import unnamed.ObjectUtils;
import unnamed.ParametricSerializer;
import unnamed.PayloadSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.RangeUtils;
import unnamed.SerializationConstructorMarker;
import unnamed.Serializable;
import unnamed.SerializerAnnotation;
import unnamed.SerialDescriptor;
import unnamed.SerializedRouteWrapper;
import unnamed.ValueProvider;

@Serializable
public final class MoldsResult {
   private final List<Mold> molds;
   private static final ValueProvider[] $childSerializers;
   public static final MoldsResult.Companion Companion;

   public MoldsResult(List<Mold> molds) {
      super();
      this.molds = molds;
   }

   public final List<Mold> getMolds() {
      return this.molds;
   }

   private static final PayloadSerializer _childSerializers$_anonymous_() {
      return new SerializedRouteWrapper(Mold.$serializer.INSTANCE);
   }

   public static PayloadSerializer createChildSerializer() {
      return _childSerializers$_anonymous_();
   }

   public MoldsResult(int mask, List molds, SerializationConstructorMarker marker) {
      super();
      if ((mask & 1) == 0) {
         this.molds = EmptyList.INSTANCE;
      } else {
         this.molds = molds;
      }
   }

   public static final void write$Self$PrivinixMobile_protocol(MoldsResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
      ValueProvider[] serializers = $childSerializers;
      if (output.shouldEncodeElementDefault(serialDesc) || !ObjectUtils.areEqual(self.molds, EmptyList.INSTANCE)) {
         PayloadSerializer serializer = (PayloadSerializer)serializers[0].getValue();
         byte index = 0;
         output.encodeSerializableElement(serialDesc, index, serializer, self.molds);
      }

   }

   @Override
   public String toString() {
      return "MoldsResult(molds=" + this.molds + ")";
   }

   @Override
   public int hashCode() {
      return this.molds.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MoldsResult)) {
         return false;
      } else {
         MoldsResult result = (MoldsResult)other;
         return ObjectUtils.areEqual(this.molds, result.molds);
      }
   }

   static {
      Companion = new MoldsResult.Companion((DefaultArgsMarker)null);
      // lazy holder for the serializer of the molds list
      DefaultValueProvider2 initializer = new DefaultValueProvider2((byte)4);
      $childSerializers = new ValueProvider[]{RangeUtils.lazy(LazyMode.PUBLICATION, initializer)};
   }

   @SerializerAnnotation
   public static final class $serializer implements ParametricSerializer {
      public static final MoldsResult.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
         super();
      }

      @Override
      public final PayloadSerializer[] childSerializers() {
         return new PayloadSerializer[]{(PayloadSerializer)MoldsResult.$childSerializers[0].getValue()};
      }

      @Override
      public final MoldsResult deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         ValueProvider[] serializers = MoldsResult.$childSerializers;
         boolean reading = true;
         List molds = null;
         int seen = 0;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               molds = (List)composite.decodeSerializableElement(descriptor, 0, (PayloadSerializer)serializers[0].getValue(), molds);
               seen = 1;
               break;
            default:
               ErrorUtils.throwUnknownIndex(index);
               return null;
            }
         }

         composite.endStructure(descriptor);
         return new MoldsResult(seen, molds, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, MoldsResult value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         MoldsResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (MoldsResult)value);
      }

      @Override
      public PayloadSerializer[] typeParametersSerializers() {
         return LaunchKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         MoldsResult.$serializer instance = new MoldsResult.$serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.MoldsResult", instance, 1);
         generated.addElement("molds", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final PayloadSerializer serializer() {
         return MoldsResult.$serializer.INSTANCE;
      }

      public Companion(DefaultArgsMarker marker) {
         this();
      }
   }
}
