/*
 * Turns the sensor angle into one of four rotation indices stored in ContextCache.version.
 * Whenever that index changes, it tells every listener in the cache's entries map.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationTracker extends OrientationEventListener {
   public final ContextCache cache;

   public OrientationTracker(Context context, ContextCache cache) {
      super(context);
      this.cache = cache;
   }

   @Override
   public final void onOrientationChanged(int degrees) {
      // Readings of -1, the unknown orientation, are ignored.
      if (degrees != -1) {
         int newIndex;
         // With no index yet, each angle goes to the nearest quarter turn, with boundaries at 45,
         // 135, 225 and 315.
         if (this.cache.version == -1) {
            if ((0 <= degrees && degrees < 45) || (315 <= degrees && degrees < 360)) {
               newIndex = 0;
            } else if (45 <= degrees && degrees < 135) {
               newIndex = 3;
            } else if (135 <= degrees && degrees < 225) {
               newIndex = 2;
            } else if (225 <= degrees && degrees < 315) {
               newIndex = 1;
            } else {
               newIndex = 0;
            }
         // Once a rotation is known, angles near a boundary keep it to avoid flicker.
         } else if ((0 <= degrees && degrees < 40) || (320 <= degrees && degrees < 360)) {
            newIndex = 0;
         } else if (50 <= degrees && degrees < 130) {
            newIndex = 3;
         } else if (140 <= degrees && degrees < 220) {
            newIndex = 2;
         } else if (230 <= degrees && degrees < 310) {
            newIndex = 1;
         } else {
            // Angles in the ten-degree gaps keep the current index; with index 3 set, 45 stays 3
            // while 38 becomes 0.
            newIndex = this.cache.version;
         }

         ContextCache cache = this.cache;
         if (cache.version != newIndex) {
            cache.version = newIndex;
            Iterable listeners;
            // version is updated first, and listeners are copied under the lock but called after
            // it is released, so each listener reads the new index.
            synchronized (cache.lock) {
               listeners = CollectionUtils.toList((Iterable) cache.entries.values());
            }
            for (IndexListener listener : (Iterable<IndexListener>) listeners) {
               listener.onIndex(newIndex);
            }
         }
      }
   }
}
