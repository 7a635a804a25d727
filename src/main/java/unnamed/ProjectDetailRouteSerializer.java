/*
 * Converts ProjectDetailRoute to and from a structure of two strings: key at index 0 and hostId at
 * index 1. The descriptor is built once in the static block. deserialize takes elements in
 * whatever order the decoder reports them and records in a bit mask which ones arrived. That mask
 * is passed to the route constructor. serialize hands field writing to the route's own write
 * method, between the begin and end structure calls.
 */
package unnamed;

import com.privinix.mobile.ui.nav.ProjectDetailRoute;

public final class ProjectDetailRouteSerializer implements ParametricSerializer {
   public static final ProjectDetailRouteSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final PayloadSerializer[] childSerializers() {
      PayloadSerializer[] serializers = new PayloadSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      int mask = 0;
      String key = null;
      String hostId = null;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         // The index -1 means no more elements.
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               // Any index other than 0 or 1 is passed to throwUnknownField, and null is returned.
               ErrorUtils.throwUnknownField(index);
               return null;
            }

            hostId = composite.decodeStringElement(desc, 1);
            mask |= 2;
         } else {
            key = composite.decodeStringElement(desc, 0);
            mask |= 1;
         }
      }

      composite.endStructure(desc);
      // When both fields are read the mask is 3 (1 | 2). When only key is read it is 1.
      return new ProjectDetailRoute(mask, key, hostId, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ProjectDetailRoute route = (ProjectDetailRoute) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      ProjectDetailRoute.write$Self$app(route, composite, desc);
      composite.endStructure(desc);
   }

   static {
      ProjectDetailRouteSerializer instance = new ProjectDetailRouteSerializer();
      INSTANCE = instance;
      // The element count 2 and the order in which elements are added match the childSerializers
      // array. Both elements are marked not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privinix.mobile.ui.nav.ProjectDetailRoute", instance, 2);
      generated.addElement("key", false);
      generated.addElement("hostId", false);
      descriptor = generated;
   }
}
