/*
 * Mutable cursor fields plus adjacentIndex: first slot index plus one when isNext, else last slot
 * index minus one, so slots 4..9 give 5 or 8.
 */
package unnamed;

public final class Cursor2 {
   public int count;
   public boolean sticky;
   public float progress;
   public int index;
   public LayoutAnchor anchor;

   public static int adjacentIndex(Slots slots, boolean isNext) {
      if (isNext) {
         return ((Slot)CollectionUtils.first(slots.items)).index + 1;
      }
      return ((Slot)CollectionUtils.last(slots.items)).index - 1;
   }
}
