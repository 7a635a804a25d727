package com.privinix.mobile.protocol;

import java.util.List;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.DefaultArgsMarker;
import unnamed.EmptyList;
import unnamed.Encoder;
import unnamed.ErrorUtils;
import unnamed.LaunchKt;
import unnamed.LazyInitializer;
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
public final class LinesResult {
   private final List<Line> lines;
   private static final ValueProvider[] $childSerializers;
   public static final LinesResult.Companion Companion;

   public LinesResult(List<Line> lines) {
      super();
      this.lines = lines;
   }

   public final List<Line> getLines() {
      return this.lines;
   }

   private static final PayloadSerializer _childSerializers$_anonymous_() {
      return new SerializedRouteWrapper(Line.$serializer.INSTANCE);
   }

   public static PayloadSerializer createChildSerializer() {
      return _childSerializers$_anonymous_();
   }

   public LinesResult(int mask, List lines, SerializationConstructorMarker marker) {
      super();
      if ((mask & 1) == 0) {
         this.lines = EmptyList.INSTANCE;
      } else {
         this.lines = lines;
      }
   }

   public static final void write$Self$PrivinixMobile_protocol(LinesResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
      ValueProvider[] serializers = $childSerializers;
      if (output.shouldEncodeElementDefault(serialDesc) || !ObjectUtils.areEqual(self.lines, EmptyList.INSTANCE)) {
         PayloadSerializer serializer = (PayloadSerializer)serializers[0].getValue();
         byte index = 0;
         output.encodeSerializableElement(serialDesc, index, serializer, self.lines);
      }

   }

   @Override
   public String toString() {
      return "LinesResult(lines=" + this.lines + ")";
   }

   @Override
   public int hashCode() {
      return this.lines.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinesResult)) {
         return false;
      } else {
         LinesResult result = (LinesResult)other;
         return ObjectUtils.areEqual(this.lines, result.lines);
      }
   }

   static {
      Companion = new LinesResult.Companion((DefaultArgsMarker)null);
      // lazy holder for the serializer of the lines list
      LazyInitializer initializer = new LazyInitializer((byte)20);
      $childSerializers = new ValueProvider[]{RangeUtils.lazy(LazyMode.PUBLICATION, initializer)};
   }

   @SerializerAnnotation
   public static final class $serializer implements ParametricSerializer {
      public static final LinesResult.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
         super();
      }

      @Override
      public final PayloadSerializer[] childSerializers() {
         return new PayloadSerializer[]{(PayloadSerializer)LinesResult.$childSerializers[0].getValue()};
      }

      @Override
      public final LinesResult deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         ValueProvider[] serializers = LinesResult.$childSerializers;
         int seen = 0;
         List lines = null;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               lines = (List)composite.decodeSerializableElement(descriptor, 0, (PayloadSerializer)serializers[0].getValue(), lines);
               seen = 1;
               break;
            default:
               ErrorUtils.throwUnknownIndex(index);
               return null;
            }
         }

         composite.endStructure(descriptor);
         return new LinesResult(seen, lines, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, LinesResult value) {
         SerialDescriptor serialDesc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         LinesResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (LinesResult)value);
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
         LinesResult.$serializer instance = new LinesResult.$serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.LinesResult", instance, 1);
         generated.addElement("lines", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final PayloadSerializer serializer() {
         return LinesResult.$serializer.INSTANCE;
      }

      public Companion(DefaultArgsMarker marker) {
         this();
      }
   }
}
