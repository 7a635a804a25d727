/*
 * One callback object handles three layout events for a hosted Android view, chosen by the mode
 * byte fixed at construction. Mode 0 takes the placed coordinates, resyncs placement, marks the
 * owner's layout dirty and updates the stored screen location and size, re-sending insets when
 * either changed. Mode 1 registers the holder and layout node with an owner view's handler and
 * attaches the view. Any other mode only resyncs placement, and every branch returns the Unit
 * singleton.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class AndroidViewLayoutCallback implements Callback {
    public final byte mode;
    public final AndroidViewHost holder;
    public final UiLayoutNode layoutNode;

    public AndroidViewLayoutCallback(AndroidViewHost holder, UiLayoutNode layoutNode, byte mode) {
        this.mode = mode;
        this.holder = holder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        UiLayoutNode layoutNode = this.layoutNode;
        AndroidViewHost holder = this.holder;
        switch (this.mode) {
            case 0: {
                PlacedCoordinates coordinates = (PlacedCoordinates) obj;
                LayoutUtils.syncPlacement(holder, layoutNode);
                ((OwnerView) holder.owner).layoutDirty = true;
                // getLocationOnScreen writes into this same array, so the old x and y are copied
                // out first and compared after the call.
                int[] location = holder.locationOnScreen;
                int oldX = location[0];
                int oldY = location[1];
                View view = holder.view;
                view.getLocationOnScreen(location);
                long oldSize = holder.lastSize;
                // lastSize is overwritten here; oldSize keeps the previous packed size for the
                // change test below.
                long newSize = holder.lastSize = coordinates.getSize();
                ViewInsets insets = holder.insets;
                // re-dispatch insets when the view moved or was resized
                if (insets != null && (oldX != location[0] || oldY != location[1] || !PackedSize.equal(oldSize, newSize))) {
                    // The adjusted insets may convert to null, and then nothing is dispatched.
                    WindowInsets windowInsets = holder.adjustInsets(insets).toWindowInsets();
                    if (windowInsets != null) {
                        view.dispatchApplyWindowInsets(windowInsets);
                    }
                }
                return unit;
            }
            case 1: {
                LayoutElement layoutElement = (LayoutElement) obj;
                View view = holder.view;
                // An element that is not an OwnerView skips registration, but its view is still
                // attached below.
                OwnerView ownerView = layoutElement instanceof OwnerView ? (OwnerView) layoutElement : null;
                if (ownerView != null) {
                    // Both lookup maps are filled, holder to node and node to holder, with the
                    // holder added as a child view in between, so either side can be found from
                    // the other.
                    ownerView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, layoutNode);
                    ownerView.getAndroidViewsHandler$ui().addView(holder);
                    ownerView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(layoutNode, holder);
                    holder.setImportantForAccessibility(1);
                    AccessibilityHelper.setDelegate(holder, new HolderAccessibilityDelegate(ownerView, layoutNode, ownerView));
                }
                // The view is added only when the holder is not already its parent, so a repeated
                // attach does not add it twice.
                if (view.getParent() != holder) {
                    holder.addView(view);
                }
                return unit;
            }
            default: {
                LayoutUtils.syncPlacement(holder, layoutNode);
                return unit;
            }
        }
    }
}
