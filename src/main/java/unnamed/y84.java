/*
 * Places child placeables at packed positions for a layout scope. Each placement method first
 * calls e, which passes X to the placeable when it is a qk3. It then calls e0 with the position
 * combined with the placeable's b0 through dp2.d. The i, l and o variants mirror x when b() is not
 * Ltr and d() is nonzero. The l, o and q variants pass the default layer block a94.a, and p uses
 * it only when bit 8 of mask is set.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public abstract class y84 implements ea1 {
    public boolean X;

    public static void g(y84 scope, z84 placeable, int x, int y) {
        scope.e(placeable);
        // x in the high 32 bits, y in the low 32 bits
        placeable.e0(dp2.d(y & 0xffffffffL | (long) x << 32, placeable.b0), 0.0F, null);
    }

    public static void h(y84 scope, z84 placeable, long position) {
        scope.e(placeable);
        placeable.e0(dp2.d(position, placeable.b0), 0.0F, null);
    }

    public static void i(y84 scope, z84 placeable, int x, int y) {
        // Masking y keeps a negative y from sign-extending into x: x = 3 and y = -1 pack to
        // 0x00000003FFFFFFFF.
        long position = (long) x << 32 | y & 0xffffffffL;
        if (scope.b() != pz2.Ltr && scope.d() != 0) {
            // mirror the x position for right-to-left layouts
            long mirrored = (long) (scope.d() - placeable.X - (int) (position >> 32)) << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
            scope.e(placeable);
            placeable.e0(dp2.d(mirrored, placeable.b0), 0.0F, null);
            return;
        }
        scope.e(placeable);
        placeable.e0(dp2.d(position, placeable.b0), 0.0F, null);
    }

    public static void l(y84 scope, z84 placeable, int x, int y) {
        et3 layerBlock = a94.a;
        long position = (long) x << 32 | y & 0xffffffffL;
        if (scope.b() != pz2.Ltr && scope.d() != 0) {
            // mirror the x position for right-to-left layouts
            long mirrored = (long) (scope.d() - placeable.X - (int) (position >> 32)) << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
            scope.e(placeable);
            placeable.e0(dp2.d(mirrored, placeable.b0), 0.0F, layerBlock);
            return;
        }
        scope.e(placeable);
        placeable.e0(dp2.d(position, placeable.b0), 0.0F, layerBlock);
    }

    public static void o(y84 scope, z84 placeable, long position) {
        et3 layerBlock = a94.a;
        if (scope.b() != pz2.Ltr && scope.d() != 0) {
            // mirror the x position for right-to-left layouts
            long mirrored = (int) (position & 0xffffffffL) & 0xffffffffL | (long) (scope.d() - placeable.X - (int) (position >> 32)) << 32;
            scope.e(placeable);
            placeable.e0(dp2.d(mirrored, placeable.b0), 0.0F, layerBlock);
            return;
        }
        scope.e(placeable);
        placeable.e0(dp2.d(position, placeable.b0), 0.0F, layerBlock);
    }

    public static void p(y84 scope, z84 placeable, int x, int y, Function1 block, int mask) {
        // When bit 8 of mask is set, a94.a replaces block.
        Function1 layerBlock = (mask & 8) != 0 ? a94.a : block;
        long position = y & 0xffffffffL | (long) x << 32;
        scope.e(placeable);
        placeable.e0(dp2.d(position, placeable.b0), 0.0F, layerBlock);
    }

    public static void q(y84 scope, z84 placeable, long position) {
        et3 layerBlock = a94.a;
        scope.e(placeable);
        placeable.e0(dp2.d(position, placeable.b0), 0.0F, layerBlock);
    }

    public float a(ye2 value) {
        // Returns NaN for every value unless a subclass overrides this method.
        return Float.NaN;
    }

    public final void e(z84 placeable) {
        if (placeable instanceof qk3) {
            ((qk3) placeable).p(X);
        }
    }

    public abstract pz2 b();

    public abstract int d();
}
