/*
 * Returns a new SuccessResult that wraps the shared EmptyData.EMPTY value.
 */
package unnamed;

public abstract class StateFactory2 {
   public static SuccessResult create() {
      EmptyData empty = EmptyData.EMPTY;
      return new SuccessResult(empty);
   }
}
