/*
 * Defines one ContextKey, built once from the default crypto factory, and reads the Element that a
 * composer provides for that key.
 */
package unnamed;

public abstract class ContextKeys {
   public static final ContextKey KEY;

   static {
      CryptoFactory factory = BackgroundKt.DEFAULT;
      KeyFactory keyFactory = new KeyFactory(factory, (byte)10);
      KEY = new ContextKey(keyFactory);
   }

   public static Element getElement(Composer composer) {
      Element element = (Element)composer.consume(KEY);
      return element;
   }
}
