/*
 * Range over an item and a tag whose end can be set after construction, with Integer.MIN_VALUE
 * meaning unset; freeze turns it into an immutable FrozenRange. equals, hashCode and toString
 * cover item, start, end and tag.
 */
package unnamed;

public final class MutableRange {
   public final Object item;
   public final String tag;
   public final int start;
   /**
    * The only mutable field, so the hash of a range changes once end is set.
    */
   public int end;

   public MutableRange(int a, int b, Object item, String tag) {
      super();
      this.item = item;
      this.start = a;
      this.end = b;
      this.tag = tag;
   }

   /**
    * An unset end takes fallbackEnd; if that is also MIN_VALUE, failState throws
    * IllegalStateException. Example: end MIN_VALUE and fallbackEnd 12 freeze to a range from start
    * to 12.
    */
   public final FrozenRange freeze(int fallbackEnd) {
      int actualEnd = this.end;
      if (actualEnd == Integer.MIN_VALUE) {
         actualEnd = fallbackEnd;
      }

      if (actualEnd == Integer.MIN_VALUE) {
         Failures.failState("Item.end should be set first");
      }
      return new FrozenRange(this.start, actualEnd, this.item, this.tag);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MutableRange)) {
         return false;
      } else {
         MutableRange that = (MutableRange)other;
         if (!Equality.areEqual(this.item, that.item)) {
            return false;
         } else if (this.start != that.start) {
            return false;
         } else if (this.end != that.end) {
            return false;
         } else if (!Equality.areEqual(this.tag, that.tag)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      Object item = this.item;
      // A null item hashes as 0, but tag must be non-null for the hash.
      int hash = (item == null ? 0 : item.hashCode()) * 31;
      int withStart = BuilderHelpers.hashInt(this.start, hash, 31);
      int withEnd = BuilderHelpers.hashInt(this.end, withStart, 31);
      return this.tag.hashCode() + withEnd;
   }

   @Override
   public String toString() {
      Object item = this.item;
      int start = this.start;
      int end = this.end;
      String tag = this.tag;
      StringBuilder sb = new StringBuilder();
      sb.append("MutableRange(item=");
      sb.append(item);
      sb.append(", start=");
      sb.append(start);
      sb.append(", end=");
      sb.append(end);
      sb.append(", tag=");
      sb.append(tag);
      sb.append(')');
      return sb.toString();
   }

   // bit 4 of defaultMask marks an unset end
   public MutableRange(RangeContent content, int start, int end, int defaultMask) {
      // The tag is always empty here. Example: defaultMask 5 has the 4 bit set, so end becomes
      // MIN_VALUE and freeze later needs a fallback; mask 3 keeps the given end.
      this(start, (defaultMask & 4) != 0 ? Integer.MIN_VALUE : end, content, "");
   }
}
