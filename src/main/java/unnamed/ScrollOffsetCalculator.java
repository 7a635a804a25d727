/*
 * Wraps another l30 calculation and adjusts its result to the pager state. When the inner target
 * is zero or the item stays within bounds, it returns the current page offset clamped to the
 * container. That offset is mirrored for right-to-left horizontal layouts and may be shifted by
 * one page size. Otherwise it steps from that offset in whole page sizes until it reaches or
 * passes the inner target.
 */
package unnamed;

import java.util.Map;

public final class ScrollOffsetCalculator implements l30 {
    public final l30 inner;
    public final pz2 layoutDirection;
    public final ViewModelRef state;

    public ScrollOffsetCalculator(ViewModelRef viewModelRef, l30 l30Var, pz2 layoutDirection) {
        this.state = viewModelRef;
        this.inner = l30Var;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float a(float offset, float size, float containerSize) {
        m24 pagerState = this.state;
        o54 reversed = pagerState.D;
        float target = this.inner.a(offset, size, containerSize);
        boolean extendsPastBounds = false;
        // For a positive offset, "past bounds" means the far edge exceeds containerSize. Otherwise
        // it means offset plus size is at most 1.
        if (offset > 0.0F) {
            if (offset + size > containerSize) {
                extendsPastBounds = true;
            }
        } else {
            Map ignored = bf6.a;
            if (offset + size <= 1.0F) {
                extendsPastBounds = true;
            }
        }
        float abs = Math.abs(target);
        pz2 rtl = pz2.Rtl;
        iz3 horizontal = iz3.Horizontal;
        pz2 direction = this.layoutDirection;
        if (abs == 0.0F || !extendsPastBounds) {
            // f is an int, so this test passes only when f is 0.
            if (Math.abs(pagerState.f) < 1e-06) {
                return 0.0F;
            }
            int offsetPx;
            // In right-to-left horizontal layouts the offset is measured from the other side, as
            // o() minus f.
            if (direction == rtl && pagerState.l().e == horizontal) {
                int negated = -pagerState.f;
                offsetPx = pagerState.o() + negated;
            } else {
                offsetPx = pagerState.f;
            }
            float result = offsetPx * -1.0F;
            int pageSize;
            // One page size is added when exactly one of "right-to-left horizontal" and "reversed"
            // holds.
            if (direction == rtl && pagerState.l().e == horizontal) {
                if (!(Boolean) reversed.getValue()) {
                    pageSize = pagerState.o();
                    result += (float) pageSize;
                }
            } else if ((Boolean) reversed.getValue()) {
                pageSize = pagerState.o();
                result += (float) pageSize;
            }
            return kotlin.ranges.RangesKt.coerceIn(result, -containerSize, containerSize);
        }
        int offsetPx;
        if (direction == rtl && pagerState.l().e == horizontal) {
            int negated = -pagerState.f;
            offsetPx = pagerState.o() + negated;
        } else {
            offsetPx = pagerState.f;
        }
        float result;
        // step by whole pages until the target offset is reached
        for (result = offsetPx * -1.0F; target > 0.0F && result < target; result += (float) pagerState.o()) {}
        // For example, with f 30, o() 100 and target 250, the result goes -30, 70, 170, 270 and
        // stops at 270, the first value at or past the target. A negative target steps down the
        // same way.
        for (; target < 0.0F && result > target; result -= (float) pagerState.o()) {}
        return result;
    }
}
