/*
 * Maps each boolean switch to an appearance flag value and applies it through the window
 * controller inherited from WindowAppearanceImpl. The status bar gets 16 or 0, and the navigation
 * bar gets 8 or 0.
 */
package unnamed;

import android.view.Window;

public final class ApiWindowAppearance extends WindowAppearanceImpl {
   public ApiWindowAppearance(Window window) {
      super(window);
   }

   @Override
   public final void setStatusBarAppearance(boolean enabled) {
      int flags;
      if (enabled) {
         flags = 16;
      } else {
         flags = 0;
      }

      AppearanceCompat.applyAppearance(this.controller, flags);
   }

   @Override
   public final void setNavigationBarAppearance(boolean enabled) {
      int flags;
      if (enabled) {
         flags = 8;
      } else {
         flags = 0;
      }

      // Unlike the status-bar path, the navigation-bar path goes through applyAppearanceBits.
      AppearanceCompat.applyAppearanceBits(this.controller, flags);
   }
}
