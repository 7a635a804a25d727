/*
 * Sets the window's display-cutout layout mode to 3 by writing directly into its layout
 * attributes.
 */
package unnamed;

import android.view.Window;

public class CutoutLayoutHelper extends WindowLayoutHelper {
   @Override
   public void enableCutoutLayout(Window window) {
      window.getAttributes().layoutInDisplayCutoutMode = 3;
   }
}
