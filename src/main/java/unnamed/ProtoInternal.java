/*
 * Shared constants and helpers. When the class loads, it reads a tag from an empty buffer and
 * turns an InvalidWireException into an IllegalArgumentException, which fails class
 * initialization.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoInternal {
   public static final Charset UTF_8;
   public static final byte[] EMPTY_BYTES;

   public static int hashLong(long n) {
      // Folds the high and low halves together with xor: 4294967297 gives 1 xor 1, which is 0.
      return (int)(n ^ n >>> 32);
   }

   public static void checkNotNull(Object obj, String str) {
      if (obj == null) {
         Preconditions2.throwNullMessage(str);
      }

   }

   static {
      UTF_8 = Charset.forName("UTF-8");
      Charset.forName("ISO-8859-1");
      EMPTY_BYTES = new byte[0];
      ByteBuffer.wrap(EMPTY_BYTES);
      CodedReader reader = new CodedReader(EMPTY_BYTES, 0, 0, false);

      try {
         reader.readTag(0);
      } catch (InvalidWireException e) {
         throw new IllegalArgumentException(e);
      }
   }
}
