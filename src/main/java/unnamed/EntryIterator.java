/*
 * Walks the entries held in the map's shader by position. remove writes ArrayMarkers.DELETED into
 * the current slot and moves nothing else.
 */
package unnamed;

import java.util.Iterator;

public final class EntryIterator implements Iterator, IteratorMarker {
   public final PaintWrapper map;
   public int index;
   public boolean canRemove;

   public EntryIterator(PaintWrapper map) {
      this.map = map;
      // Starting at -1 makes the first next() read position 0.
      this.index = -1;
   }

   @Override
   public final boolean hasNext() {
      return this.index + 1 < ((df5)this.map.shader).d();
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.canRemove = true;
         return (Callbacks)((df5)this.map.shader).e(++this.index);
      } else {
         ErrorUtils.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (this.canRemove) {
         // The removed entry's owner is cleared before its slot is marked.
         df5 entries = (df5)this.map.shader;
         ((Callbacks)entries.e(this.index)).owner = null;
         int position = this.index;
         Object[] values = entries.Z;
         // A slot that already holds DELETED is not written again.
         Object deleted = ArrayMarkers.DELETED;
         // mark the slot as deleted
         if (values[position] != deleted) {
            values[position] = deleted;
            entries.X = true;
         }

         this.index = position - 1;
         // Cleared so that a second remove() without a next() in between fails the check.
         this.canRemove = false;
      } else {
         Assertions.throwCheckFailed("You must call next() before you can remove an element");
      }
   }
}
