/*
 * Converts Window to and from a four-element structure: id, label, usedPercent and a nullable
 * resetsAt. It uses the descriptor from the static block. deserialize loops over the indexes the
 * decoder reports, storing each value and setting one mask bit per index (1, 2, 4, 8). It then
 * builds Window with that mask. serialize always writes the first three elements and writes
 * resetsAt only when needed.
 */
package unnamed;

public final class WidgetWindowSerializer implements ParametricSerializer {
   public static final WidgetWindowSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final PayloadSerializer[] childSerializers() {
      StringSerializer strings = StringSerializer.INSTANCE;
      // The nullable wrapper covers resetsAt at index 3.
      PayloadSerializer nullableStrings = ObjectUtils.nullable(strings);
      return new PayloadSerializer[]{strings, strings, DoubleSerializer.INSTANCE, nullableStrings};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      int mask = 0;
      String id = null;
      String label = null;
      // Elements that never arrive keep these values: null for the strings and 0.0 for
      // usedPercent.
      String resetsAt = null;
      double usedPercent = 0.0D;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        ErrorUtils.throwUnknownField(index);
                        return null;
                     }

                     // The current resetsAt is passed in as the previous value.
                     resetsAt = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resetsAt);
                     mask |= 8;
                  } else {
                     usedPercent = composite.decodeDoubleElement(desc, 2);
                     mask |= 4;
                  }
               } else {
                  label = composite.decodeStringElement(desc, 1);
                  mask |= 2;
               }
            } else {
               id = composite.decodeStringElement(desc, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // If id, label and usedPercent arrive but resetsAt does not, the mask is 7.
      return new Window(mask, id, label, usedPercent, resetsAt);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Window window = (Window) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      String windowId = window.windowId;
      String resetsAt = window.resetsAt;
      composite.encodeStringElement(desc, 0, windowId);
      composite.encodeStringElement(desc, 1, window.label);
      composite.encodeDoubleElement(desc, 2, window.usedPercent);
      // A null resetsAt is left out unless the encoder asks for defaults. This matches its
      // optional flag.
      if (composite.shouldEncodeDefaults(desc) || resetsAt != null) {
         composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resetsAt);
      }

      composite.endStructure(desc);
   }

   static {
      WidgetWindowSerializer instance = new WidgetWindowSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.widget.WidgetSnapshot.Window", instance, 4);
      generated.addElement("id", false);
      generated.addElement("label", false);
      generated.addElement("usedPercent", false);
      // Only resetsAt is marked optional.
      generated.addElement("resetsAt", true);
      descriptor = generated;
   }
}
