/*
 * Holds a group of pointer changes with a count and an event. Its three constructors fill
 * different fields, so getChanges only works on an instance built with a list.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class PointerChangeBatch {
    public final Object changes;
    public Object motionEvent;
    public int pointerCount;

    public PointerChangeBatch(ArrayList list, int i, MotionEvent motionEvent) {
        this.changes = list;
        this.pointerCount = i;
        this.motionEvent = motionEvent;
        // An empty list is rejected through Checks.fail, and throw null ends construction if that
        // call returns.
        if (list.isEmpty()) {
            Checks.fail("changes cannot be empty");
            throw null;
        }
    }

    public List getChanges() {
        return (ArrayList) this.changes;
    }

    public int getType() {
        return this.pointerCount;
    }

    public int getFlags() {
        return this.pointerCount;
    }

    public PointerChangeBatch(LayoutSpec2 layoutSpec2) {
        this.changes = layoutSpec2;
    }

    public PointerChangeBatch(PointerEventBase pointerEvent, ArrayList list, int i) {
        this.motionEvent = pointerEvent;
        this.changes = list;
        this.pointerCount = i;
    }
}
