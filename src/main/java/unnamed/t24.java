/*
 * Base for painting content into a canvas area. The final method c passes alpha and the color
 * filter to the subclass hooks only when they change, and tracks layout direction. It insets the
 * drawing area by the difference between the destination size and the given size, and calls e only
 * when alpha, width and height are all positive. It restores the inset on every path.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class t24 {
    /**
     * Starts at 1.0, so a first call with full alpha does not call a.
     */
    public float c = 1.0f;
    public q00 b;
    public hi a;
    public pz2 d = pz2.Ltr;

    public abstract void a(float alpha);

    public abstract void b(q00 colorFilter);

    public abstract void e(k03 canvas);

    public abstract long d();

    public final void c(k03 canvas, long canvasScrollOffset, float alpha, q00 colorFilter) {
        boolean intrinsics = true;
        ci0 destSize = canvas.X;
        if (this.c != alpha) {
            a(alpha);
            this.c = alpha;
        }
        if (!Intrinsics.areEqual(this.b, colorFilter)) {
            b(colorFilter);
            this.b = colorFilter;
        }
        pz2 direction = canvas.getLayoutDirection();
        if (this.d != direction) {
            this.d = direction;
        }
        float x = 0.0f;
        // Sizes are two floats packed into a long: width in the high 32 bits, height in the low
        // 32. E.g. destination 100x80 and given 60x50 give insets 40 and 30.
        float width = Float.intBitsToFloat((int) (destSize.f() >> 32)) - Float.intBitsToFloat((int) (canvasScrollOffset >> 32));
        float height = Float.intBitsToFloat((int) (destSize.f() & 4294967295L)) - Float.intBitsToFloat((int) (canvasScrollOffset & 4294967295L));
        // shrink the drawing area to the given size; undone after drawing
        ((j4) destSize.Y.Y).l(x, x, width, height);
        // Zero alpha or a non-positive width or height skips e, but the inset is still reversed,
        // so the area is left as it was.
        if (alpha > 0.0f && Float.intBitsToFloat((int) (canvasScrollOffset >> 32)) > 0.0f) {
            if (Float.intBitsToFloat((int) (canvasScrollOffset & 4294967295L)) <= 0.0f) {
                intrinsics = false;
            }
            if (intrinsics) {
                try {
                    // The finally block reverses the inset even if e throws.
                    e(canvas);
                } finally {
                    ((j4) destSize.Y.Y).l(-0.0f, -0.0f, -width, -height);
                }
                return;
            }
        }
        ((j4) destSize.Y.Y).l(-0.0f, -0.0f, -width, -height);
    }
}
