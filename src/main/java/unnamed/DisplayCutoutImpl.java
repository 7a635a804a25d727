/*
 * Answers bounding-rectangle queries straight from the wrapped platform WindowInsets, translating
 * the compat type mask with InsetsTypes.toPlatformType on every call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class DisplayCutoutImpl extends InsetsImplBase {
    public DisplayCutoutImpl(InsetsCompat host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    public DisplayCutoutImpl(InsetsCompat host, DisplayCutoutImpl other) {
        super(host, other);
    }

    @Override
    public List<Rect> getBoundingRects(int type) {
        return platformInsets.getBoundingRects(InsetsTypes.toPlatformType(type));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
        // Uses the same mapping as getBoundingRects, but asks for the rectangles whether or not
        // those insets are currently visible.
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(type));
    }

    @Override
    public void noOpConsume() {
    }
}
