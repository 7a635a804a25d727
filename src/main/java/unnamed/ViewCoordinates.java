/*
 * Builds a matrix that maps a view's local coordinates to its window's coordinates, then writes
 * that matrix into a float array. The caller provides the scratch matrix and an int array of at
 * least two slots, and both are overwritten.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewCoordinates {
    public static final ViewCoordinates INSTANCE = new ViewCoordinates();

    public final void transformToWindow(View view, float[] outImageCoords, Matrix scratchMatrix, int[] scratchLocation) {
        scratchMatrix.reset();
        // Starts from a matrix mapping view-local coordinates to on-screen coordinates.
        view.transformMatrixToGlobal(scratchMatrix);
        ViewParent parent = view.getParent();
        // Climbs to the topmost View ancestor, whose screen and window offsets are compared next.
        while (parent instanceof View) {
            View view2 = (View) parent;
            parent = view2.getParent();
            view = view2;
        }
        view.getLocationOnScreen(scratchLocation);
        int screenX = scratchLocation[0];
        int screenY = scratchLocation[1];
        view.getLocationInWindow(scratchLocation);
        // The shift is window position minus screen position: a root at screen (0, 80) and window
        // (0, 0) moves the mapping by (0, -80).
        scratchMatrix.postTranslate(scratchLocation[0] - screenX, scratchLocation[1] - screenY);
        ColumnKt.matrixToArray(scratchMatrix, outImageCoords);
    }
}
