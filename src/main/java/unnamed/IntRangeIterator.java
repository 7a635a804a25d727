/*
 * Yields ints from first toward last by step. pending stays true until the value equal to end has
 * been returned.
 */
package unnamed;

public final class IntRangeIterator extends IntIteratorBase {
   public final int step;
   public final int end;
   public boolean pending;
   public int current;

   public IntRangeIterator(int first, int last, int step) {
      super();
      this.step = step;
      this.end = last;
      boolean hasElements;
      if (this.step > 0) {
         hasElements = first <= last;
      } else {
         hasElements = first >= last;
      }

      this.pending = hasElements;
      // An empty range parks current at end with pending false, so the first nextInt() throws.
      this.current = !this.pending ? this.end : first;
   }

   @Override
   public final boolean hasNext() {
      return this.pending;
   }

   @Override
   public final int nextInt() {
      int value = this.current;
      // Example with first 1, last 5, step 2: returns 1, then 3, then 5, and clears pending on 5.
      if (value != this.end) {
         this.current += this.step;
         return value;
      } else if (this.pending) {
         this.pending = false;
         return value;
      } else {
         ErrorUtils.throwNoSuchElement();
         return 0;
      }
   }
}
