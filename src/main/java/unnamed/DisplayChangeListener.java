/*
 * Every display event, whatever its id, clears the DisplayCache's cached info and metrics under
 * cache.lock, so they must be rebuilt. The three callbacks are identical.
 */
package unnamed;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
   public final DisplayCache cache;

   public DisplayChangeListener(DisplayCache cache) {
      super();
      this.cache = cache;
   }

   @Override
   public final void onDisplayAdded(int p0) {
      DisplayCache cache = this.cache;
      // Both fields are cleared within the same lock hold.
      synchronized(cache.lock) {
         cache.cachedInfo = null;
         cache.cachedMetrics = null;
      }
   }

   @Override
   public final void onDisplayChanged(int p0) {
      DisplayCache cache = this.cache;
      synchronized(cache.lock) {
         cache.cachedInfo = null;
         cache.cachedMetrics = null;
      }
   }

   @Override
   public final void onDisplayRemoved(int p0) {
      DisplayCache cache = this.cache;
      synchronized(cache.lock) {
         cache.cachedInfo = null;
         cache.cachedMetrics = null;
      }
   }
}
