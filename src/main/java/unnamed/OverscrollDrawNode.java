/*
 * Paints the content first and then any active overscroll edge effects over it on the native
 * canvas. Each draw reports the size to the overscroll state, reads its redraw signal, and draws
 * the left, top, right and bottom effects, rotated 270, 0, 90 and 180 degrees and shifted by the
 * insets. If any effect's draw returns true, the state is invalidated once after all four edges
 * are drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class OverscrollDrawNode extends ActionBase implements NavigationListener {
    public final OverscrollState overscrollState;
    public final OverscrollEffects edgeEffects;
    public final EdgeInsets edgeInsets;

    public OverscrollDrawNode(InputNode inputNode, OverscrollState overscrollState, OverscrollEffects edgeEffects, EdgeInsets edgeInsets) {
        this.overscrollState = overscrollState;
        this.edgeEffects = edgeEffects;
        this.edgeInsets = edgeInsets;
        delegate(inputNode);
    }

    // Draws the effect after rotating by the given degrees and shifting by the packed (x, y) offset.
    public static boolean drawEdgeEffect(float degrees, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        // Saving and then restoring to the saved count undoes the rotation and translation, so
        // each edge starts from the unrotated canvas.
        int save = canvas.save();
        canvas.rotate(degrees);
        // The translation applies in the rotated frame, and offset carries x float bits in the
        // high half and y in the low half.
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        boolean drawn = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return drawn;
    }

    @Override
    public final void draw(Canvas2 canvas2) {
        ScopeInfo scopeInfo = canvas2.drawScope;
        long size = scopeInfo.getSize();
        OverscrollState overscrollState = this.overscrollState;
        // The size is reported before the empty check, so the state also learns about an empty
        // size.
        overscrollState.updateSize(size);
        // An empty area draws the content only, with no effects and no invalidation.
        if (PackedSize.isEmpty(scopeInfo.getSize())) {
            canvas2.drawContent();
            return;
        }
        canvas2.drawContent();
        // Only the read is needed here, and its value is discarded.
        overscrollState.redrawSignal.getValue();
        Canvas canvas = CanvasBridge.nativeCanvas(scopeInfo.drawContext.getCanvas());
        OverscrollEffects overscrollEffects = this.edgeEffects;
        boolean leftActive = OverscrollEffects.isActive(overscrollEffects.leftEffect);
        EdgeInsets paddingValues = this.edgeInsets;
        boolean defaultResult = false;
        boolean needsInvalidate;
        if (leftActive) {
            EdgeEffect effect = overscrollEffects.leftEdge();
            // The left edge is shifted by (-height, left padding) in the rotated frame. For
            // example, a height of 800 and padding 0 give the offset (-800, 0).
            float x = -Float.intBitsToFloat((int) (scopeInfo.getSize() & 4294967295L));
            float y = canvas2.toPx(paddingValues.leftPadding(canvas2.getLayoutDirection()));
            long packedX = Float.floatToRawIntBits(x);
            needsInvalidate = drawEdgeEffect(270.0f, (Float.floatToRawIntBits(y) & 4294967295L) | (packedX << 32), effect, canvas);
        } else {
            needsInvalidate = false;
        }
        if (OverscrollEffects.isActive(overscrollEffects.topEffect)) {
            EdgeEffect effect = overscrollEffects.topEdge();
            float y = canvas2.toPx(paddingValues.top);
            // The top edge is drawn unrotated and shifted down by the top padding. needsInvalidate
            // becomes true if this effect or an earlier one returned true.
            if (!drawEdgeEffect(0.0f, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(y) & 4294967295L),
                    effect, canvas) && !needsInvalidate) {
                needsInvalidate = false;
            } else {
                needsInvalidate = true;
            }
        }
        if (OverscrollEffects.isActive(overscrollEffects.rightEffect)) {
            EdgeEffect effect = overscrollEffects.rightEdge();
            // The right edge uses padding minus the rounded width as y. For example, a width of
            // 400.4 rounds to 400, and a padding of 8 px gives y = -392.
            int width = ComposeUtils.roundToInt(Float.intBitsToFloat((int) (scopeInfo.getSize() >> 32)));
            float y = canvas2.toPx(paddingValues.rightPadding(canvas2.getLayoutDirection())) + -(float) width;
            long packedX = Float.floatToRawIntBits(0.0f);
            if (!drawEdgeEffect(90.0f, (Float.floatToRawIntBits(y) & 4294967295L) | (packedX << 32), effect, canvas) && !needsInvalidate) {
                needsInvalidate = false;
            } else {
                needsInvalidate = true;
            }
        }
        if (OverscrollEffects.isActive(overscrollEffects.bottomEffect)) {
            EdgeEffect effect = overscrollEffects.bottomEdge();
            float bottomPadding = canvas2.toPx(paddingValues.bottom);
            // The bottom edge is shifted by (-width, -height + bottom padding). For example, a 400
            // by 800 area with padding 0 gives (-400, -800).
            float x = -Float.intBitsToFloat((int) (scopeInfo.getSize() >> 32));
            float y = -Float.intBitsToFloat((int) (scopeInfo.getSize() & 4294967295L)) + bottomPadding;
            needsInvalidate = drawEdgeEffect(180.0f, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L),
                    effect, canvas) || needsInvalidate ? true : defaultResult;
        }
        if (needsInvalidate) {
            overscrollState.invalidate();
        }
    }
}
