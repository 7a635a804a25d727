/*
 * Mutable, serializable int holder whose toString is the bare decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableInt implements Serializable {
   public int value;

   @Override
   public String toString() {
      return String.valueOf(this.value);
   }
}
