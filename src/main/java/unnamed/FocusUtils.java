/*
 * Translates between MoveDirection codes and Android View.FOCUS_* constants and moves focus inside
 * a view tree. fromFocusDirection and toFocusFlag are exact inverses over six directions, and both
 * return null for anything else. requestFocusWith uses a translated direction to pick the view
 * that takes focus. boundsRelativeTo measures the focused rectangle through the shared static
 * scratch buffers, so calls on different threads would overwrite each other's values.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

// Converts between move directions and View.FOCUS_* constants and moves focus within Android views.
public abstract class FocusUtils {
    /**
     * Scratch arrays reused by every boundsRelativeTo call instead of allocating new ones.
     */
    public static final int[] tmpLocation = new int[2];
    public static final Rect tmpRect = new Rect();

    /**
     * Maps 5, 6, 3 and 4 to FOCUS_UP (33), FOCUS_DOWN (130), FOCUS_LEFT (17) and FOCUS_RIGHT (66),
     * then 1 to FOCUS_FORWARD (2) and 2 to FOCUS_BACKWARD (1).
     */
    public static final Integer fromFocusDirection(int n) {
        if (MoveDirection.matches(n, 5)) {
            return 33;
        }
        boolean b = MoveDirection.matches(n, 6);
        if (b) {
            return 130;
        }
        boolean b2 = MoveDirection.matches(n, 3);
        if (b2) {
            return 17;
        }
        boolean b3 = MoveDirection.matches(n, 4);
        if (b3) {
            return 66;
        }
        boolean b4 = MoveDirection.matches(n, 1);
        if (b4) {
            return 2;
        }
        boolean b5 = MoveDirection.matches(n, 2);
        if (b5) {
            return 1;
        }
        return null;
    }

    /**
     * Inverse of fromFocusDirection: for example 130 gives MoveDirection 6 and 1 (backward) gives
     * 2.
     */
    public static final MoveDirection toFocusFlag(int n) {
        if (n != 1) {
            if (n != 2) {
                if (n != 17) {
                    if (n != 33) {
                        if (n != 66) {
                            if (n != 130) {
                                return null;
                            }
                            return MoveDirection.of(6);
                        }
                        else {
                            return MoveDirection.of(4);
                        }
                    }
                    else {
                        return MoveDirection.of(5);
                    }
                }
                else {
                    return MoveDirection.of(3);
                }
            }
            else {
                return MoveDirection.of(1);
            }
        }
        else {
            return MoveDirection.of(2);
        }
    }

    /**
     * A null direction asks for plain focus. A view that is not a group is asked directly with the
     * direction and rect.
     */
    public static final boolean requestFocusWith(View view, Integer direction, Rect rect) {
        if (direction == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction.intValue(), rect);
        }
        final ViewGroup viewGroup = (ViewGroup)view;
        // A group that already has focus itself reports success without moving focus.
        if (viewGroup.isFocused()) {
            return true;
        }
        // A focusable group takes focus itself only when no descendant holds it; otherwise the
        // search below is used.
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(direction.intValue(), rect);
        }
        if (view instanceof FocusHostView) {
            return ((FocusHostView)view).requestFocus(direction.intValue(), rect);
        }
        // With a rect, the search starts from that area, and the group itself is asked when
        // FocusFinder finds nothing.
        if (rect != null) {
            final View next = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, direction);
            if (next != null) {
                return next.requestFocus(direction.intValue(), rect);
            }
            return viewGroup.requestFocus(direction.intValue(), rect);
        }
        else {
            // Without a rect, the search starts from the currently focused descendant, or from no
            // view when nothing inside has focus.
            final View focused;
            if (viewGroup.hasFocus()) {
                focused = viewGroup.findFocus();
            }
            else {
                focused = null;
            }
            final View nextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, focused, direction);
            if (nextFocus != null) {
                return nextFocus.requestFocus(direction.intValue());
            }
            return view.requestFocus(direction.intValue());
        }
    }

    // Focused rectangle of the view, expressed relative to the other view's window position.
    public static final Measurement boundsRelativeTo(View view, View view2) {
        // Both window offsets are read into the same array, so the first view's x and y are copied
        // out before the second call overwrites them.
        int[] tmpLocation = FocusUtils.tmpLocation;
        view.getLocationInWindow(tmpLocation);
        final int n = tmpLocation[0];
        final int n2 = tmpLocation[1];
        view2.getLocationInWindow(tmpLocation);
        final int n3 = tmpLocation[0];
        final float n4 = (float)(n2 - tmpLocation[1]);
        final Rect tmpRect = FocusUtils.tmpRect;
        view.getFocusedRect(tmpRect);
        // View at window (100, 200), other view at (40, 50), focused rect left 5, top 10, size
        // 20×30: result is (65, 160, 85, 190).
        return new Measurement((float)(n - n3) + tmpRect.left, n4 + tmpRect.top, tmpRect.width() + ((float)(n - n3) + tmpRect.left), n4 + tmpRect.top + (float)tmpRect.height());
    }
}
