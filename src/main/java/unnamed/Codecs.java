/*
 * Exposes one LazyArray, built once from a DefaultValueProvider when the class loads.
 */
package unnamed;

public abstract class Codecs {
   public static final LazyArray codec;

   static {
      DefaultValueProvider provider = new DefaultValueProvider((byte)19);
      codec = new LazyArray(provider);
   }
}
