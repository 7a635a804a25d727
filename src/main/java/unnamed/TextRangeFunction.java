/*
 * A four-argument callback whose flag byte picks one of three selection helpers over a captured
 * target. Flag 0 asks a ValueBox for an offset pair from one position. Flag 1 builds a new
 * SelectionRange by replacing one end of the captured range with an endpoint of the holder's
 * current selection. Any other flag handles a pointer change for a SelectionController, starting a
 * selection update at the touched point when that point converts to a specified offset.
 */
package unnamed;

public final class TextRangeFunction implements ScopedAction {
    public final byte flag;
    public final Object target;

    public TextRangeFunction(Object obj, byte b) {
        this.flag = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.flag;
        SelectionRange result = null;
        Object target = this.target;
        switch (b) {
            case 0: {
                SelectionRange selectionRange = (SelectionRange) target;
                ValueBox valueBox = (ValueBox) obj;
                boolean zBooleanValue = (Boolean) obj2;
                int i2 = (Integer) obj3;
                ((Boolean) obj4).booleanValue();
                boolean z = selectionRange.reversed;
                // With n the text length: obj2 true gives (i2, 0) when reversed and (i2, n)
                // otherwise; obj2 false gives (n, i2) when reversed and (0, i2) otherwise. E.g. n
                // = 20, i2 = 5, not reversed, obj2 true: offsetOf(5, 20).
                return zBooleanValue ? z ? valueBox.offsetOf(i2, 0) : valueBox.offsetOf(i2, valueBox.state.layout.text.value.length()) : z ? valueBox.offsetOf(valueBox.state.layout.text.value.length(), i2) : valueBox.offsetOf(0, i2);
            }
            case 1: {
                SelectionRange selectionRange = (SelectionRange) target;
                SelectionHolder selectionHolder = (SelectionHolder) obj;
                boolean zBooleanValue2 = (Boolean) obj2;
                ((Integer) obj3).intValue();
                boolean zBooleanValue3 = (Boolean) obj4;
                SelectionRange selection = selectionHolder.getSelection();
                // With no current selection the result is null.
                if (selection != null) {
                    Endpoint endpoint = selection.end;
                    Endpoint endpoint2 = selection.start;
                    // obj2 true keeps the captured start and takes the current start when obj4 is
                    // true (the result is reversed), or the current end when it is false. obj2
                    // false keeps the captured end and takes the current end when obj4 is true
                    // (reversed), or the current start when it is false.
                    result = zBooleanValue2 ? zBooleanValue3 ? new SelectionRange(selectionRange.start, endpoint2, true) : new SelectionRange(selectionRange.start, endpoint, false) : zBooleanValue3 ? new SelectionRange(endpoint, selectionRange.end, true) : new SelectionRange(endpoint2, selectionRange.end, false);
                }
                return result;
            }
            default: {
                SelectionController controller = (SelectionController) target;
                boolean isStart = (Boolean) obj;
                LayoutCoords coords = (LayoutCoords) obj2;
                PointerChange change = (PointerChange) obj3;
                SelectionAdjustment adjustment = (SelectionAdjustment) obj4;
                long size = coords.getSize();
                // The size packs width in the high 32 bits and height in the low 32. A position
                // outside those bounds is clamped into them before conversion to container
                // coordinates; e.g. on a 200 by 100 node, a touch at (250, 40) is handled as (200,
                // 40).
                BoundsRect bounds = new BoundsRect(0.0f, 0.0f, (int) (size >> 32), (int) (size & 0xffffffffL));
                boolean inside = Geometry.contains(change.position, bounds);
                long position = change.position;
                long offset = controller.toContainerOffset(coords, !inside ? OffsetMath.coerceIn(position, bounds) : position);
                // 9205357640488583168L is the unspecified offset
                if ((0x7fffffff7fffffffL & offset) != 9205357640488583168L) {
                    // On a specified offset, touch mode follows isStart and the previous selection
                    // is cleared before updateSelection runs from this offset. The second offset
                    // passed is the unspecified value. Haptic feedback then fires, and the
                    // controller is marked as drag-started but not dragging.
                    controller.setTouchMode(isStart);
                    controller.previousSelection = null;
                    controller.updateSelection(offset, 9205357640488583168L, false, adjustment);
                    Haptics.performFeedback(controller.hapticFeedback);
                    controller.setDragging(false);
                    controller.dragStarted = true;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
