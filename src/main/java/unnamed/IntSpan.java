/*
 * Immutable start and end pair with value equality: two spans are equal only when both fields
 * match, and the hash combines them as 31 * start + end.
 */
package unnamed;

public final class IntSpan {
   public final int start;
   public final int end;

   public IntSpan(int start, int end) {
      this.start = start;
      this.end = end;
   }

   public final int getEnd() {
      return this.end;
   }

   public final int getStart() {
      return this.start;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntSpan)) {
         return false;
      } else {
         IntSpan span = (IntSpan)other;
         if (this.start != span.start) {
            return false;
         } else {
            return this.end == span.end;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For Span(2, 5) the hash is 2 * 31 + 5 = 67.
      return Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end);
   }

   @Override
   public final String toString() {
      return "Span(start=" + this.start + ", end=" + this.end + ")";
   }
}
