/*
 * Comparable request entry ordered by, in turn, pinned, rank, presence of extras, extras size and
 * urgent; the first difference decides, and true, larger or present compares as greater. Entries
 * equal on all five compare as 0.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class PriorityComparator implements Comparable {
   public final Bundle extras;
   public final Callbacks request;
   public final boolean pinned;
   public final int rank;
   public final boolean urgent;

   public PriorityComparator(Callbacks request, Bundle extras, boolean pinned, int priority, boolean urgent) {
      this.request = request;
      this.extras = extras;
      this.pinned = pinned;
      this.rank = priority;
      this.urgent = urgent;
   }

   public final int compareEntries(PriorityComparator other) {
      // A null other throws NullPointerException here.
      other.getClass();
      boolean otherUrgent = other.urgent;
      boolean otherPinned = other.pinned;
      int diff = other.rank;
      BaseBundle otherExtras = other.extras;
      if (this.pinned && !otherPinned) {
         return 1;
      } else if (!this.pinned && otherPinned) {
         return -1;
      } else if (this.rank - diff > 0) {
         return 1;
      } else if (this.rank - diff < 0) {
         return -1;
      } else if (this.extras != null && otherExtras == null) {
         return 1;
      } else if (this.extras == null && otherExtras != null) {
         return -1;
      } else {
         // Reached only when both extras are present or both null; sizes are compared only in the
         // first case, e.g. three keys against one returns 1.
         if (this.extras != null) {
            diff = this.extras.size();
            otherExtras.getClass();
            diff -= otherExtras.size();
            if (diff > 0) {
               return 1;
            }

            if (diff < 0) {
               return -1;
            }
         }

         if (this.urgent && !otherUrgent) {
            return 1;
         } else {
            return !this.urgent && otherUrgent ? -1 : 0;
         }
      }
   }

   @Override
   public int compareTo(Object other) {
      // Any argument that is not a PriorityComparator throws ClassCastException.
      return this.compareEntries((PriorityComparator)other);
   }
}
