/*
 * Immutable pair of a Token target and its int index, both set once by the constructor.
 */
package unnamed;

public final class IndexedItem {
   public final int index;
   public final Token target;

   public IndexedItem(Token target, int index) {
      super();
      this.target = target;
      this.index = index;
   }
}
