/*
 * Singleton serializable kind: every Push equals every other, hashes to one fixed constant and
 * prints as Push, and serializer() reads the PayloadSerializer from a lazy holder built once in
 * the static block in PUBLICATION mode.
 */
package unnamed;

@SerializableType
public final class Push implements Kind {
   public static final Push INSTANCE = new Push();
   public static final ValueProvider serializerLazy;

   static {
      SerializerFactory factory = new SerializerFactory((byte) 15);
      serializerLazy = RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Push) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1960371540;
   }

   public final PayloadSerializer serializer() {
      return (PayloadSerializer)serializerLazy.getValue();
   }

   @Override
   public final String toString() {
      return "Push";
   }
}
