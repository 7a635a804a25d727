/*
 * Draws a solid color and/or a brush in a shape behind a node's content, then draws the content on
 * top. Rectangles are drawn directly. Other shapes need an outline, which is cached by size,
 * layout direction and shape. The cache is rebuilt inside observeReads and cleared by onReset so
 * the next draw recomputes it. The shape is also exposed to semantics.
 */
package unnamed;

public final class PainterNode extends LayoutModifierNode implements NavigationListener, ReadObserverNode, SemanticsProvider {
    public long color;
    public Drawable2 brush;
    public float alpha;
    public ShapeSpec shape;
    /**
     * Together with cachedLayoutDirection and cachedShape, this is the key for reusing layoutState
     * between draws.
     */
    public long cachedSize;
    public LayoutDirection cachedLayoutDirection;
    public ShapeOutline layoutState;
    public ShapeSpec cachedShape;
    /**
     * Filled by the DrawLambda during observeReads, then taken and cleared right away in
     * setCallback.
     */
    public ShapeOutline pendingOutline;

    @Override
    public final void onReset() {
        // both packed halves are NaN: no size cached yet
        this.cachedSize = 9205357640488583168L;
        this.cachedLayoutDirection = null;
        this.layoutState = null;
        this.cachedShape = null;
        // Requests a redraw so the cleared cache is rebuilt on the next draw.
        Coroutines.invalidateDraw(this);
    }

    @Override
    public final void setCallback(Canvas2 scope) {
        DrawingContext context = scope.context;
        // This is a reference check against the shared rectangle shape. That path needs no outline
        // and draws straight to the full bounds.
        if (this.shape == ShapeDefaults.RECTANGLE) {
            // An Unspecified color means no solid fill. The brush can still be drawn on top.
            if (!ValueEquality.areEqual(this.color, PackedColor.Unspecified)) {
                DrawingContext.fillRect(scope, this.color, 0L, 0L, 0.0F, 126);
            }
            Drawable2 brush = this.brush;
            if (brush != null) {
                DrawingContext.fillRectWithBrush(scope, brush, 0L, 0L, this.alpha, null, 0, 118);
            }
        } else {
            ShapeOutline outline;
            // All three keys must match to reuse the stored outline. Any change to size, direction
            // or shape rebuilds it.
            if (PackedSize.areEqual(context.getSize(), this.cachedSize)
                    && scope.getLayoutDirection() == this.cachedLayoutDirection
                    && ObjectUtils.areEqual(this.cachedShape, this.shape)) {
                outline = this.layoutState;
                // getClass acts as a null check: a cache hit with no stored outline throws instead
                // of drawing.
                outline.getClass();
            } else {
                // the callback computes a fresh outline into pendingOutline
                DpKt.observeReads(this, new DrawLambda(this, scope, (byte) 1));
                outline = this.pendingOutline;
                this.pendingOutline = null;
            }
            // The cache keys are refreshed on both paths, so the next draw compares against this
            // draw's values.
            this.layoutState = outline;
            this.cachedSize = context.getSize();
            this.cachedLayoutDirection = scope.getLayoutDirection();
            this.cachedShape = this.shape;
            outline.getClass();
            if (!ValueEquality.areEqual(this.color, PackedColor.Unspecified)) {
                Delimiters.drawOutline(scope, outline, this.color);
            }
            Drawable2 brush = this.brush;
            if (brush != null) {
                float alpha = this.alpha;
                FillStyle style = FillStyle.INSTANCE;
                // The outline type decides the brush call. Rectangles draw at their top-left
                // corner with their own size; rounded shapes without a path draw a round rect; any
                // other rounded shape, and path outlines, draw their path.
                if (outline instanceof RectShapeOutline) {
                    RectBounds rect = ((RectShapeOutline) outline).rect;
                    float left = rect.left;
                    float top = rect.top;
                    long leftBits = Float.floatToRawIntBits(left);
                    // top-left corner packed as (x << 32 | y)
                    scope.drawRect(brush, 0xffffffffL & Float.floatToRawIntBits(top) | leftBits << 32, Delimiters.sizeOf(rect), alpha, style, 3);
                } else {
                    OutlinePath path;
                    if (outline instanceof RoundedShapeOutline) {
                        RoundedShapeOutline rounded = (RoundedShapeOutline) outline;
                        path = rounded.roundRectPath;
                        if (path == null) {
                            RoundedBounds bounds = rounded.roundRect;
                            float top = bounds.top;
                            float left = bounds.left;
                            // Only the x half (high 32 bits) of the top-left corner radius is
                            // read. It is then used for both halves of the radius passed to
                            // drawRoundRect.
                            float radius = Float.intBitsToFloat((int) (bounds.topLeftRadius >> 32));
                            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                            float width = bounds.right - left;
                            float height = bounds.bottom - top;
                            scope.drawRoundRect(brush, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(radius) << 32
                                    | Float.floatToRawIntBits(radius) & 0xffffffffL, alpha, style);
                        } else {
                            scope.drawPath(path, brush, alpha, style, 3);
                        }
                    } else {
                        if (!(outline instanceof PathShapeOutline)) {
                            // An outline of any other type reaches unreachable and returns before
                            // drawContent is called.
                            ErrorUtils.unreachable();
                            return;
                        }
                        path = ((PathShapeOutline) outline).path;
                        scope.drawPath(path, brush, alpha, style, 3);
                    }
                }
            }
        }
        // The content is drawn last, so it sits on top of the color and brush.
        scope.drawContent();
    }

    @Override
    public final boolean autoInvalidate() {
        // Returning false means the node is not redrawn automatically. Changes rely on explicit
        // invalidation such as the one in onReset.
        return false;
    }

    @Override
    public final void applySemantics(ColumnScope receiver) {
        ComposeHelpers.setShape(receiver, this.shape);
    }
}
