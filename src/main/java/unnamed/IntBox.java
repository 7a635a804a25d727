/*
 * Immutable wrapper around one int.
 */
package unnamed;

public final class IntBox {
   public final int value;

   public IntBox(int value) {
      this.value = value;
   }
}
