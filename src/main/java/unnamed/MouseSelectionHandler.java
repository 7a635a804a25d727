/*
 * Drives a text selection on a SelectionController from pointer positions. offerFrameAt starts a
 * drag, and offerFrame and discardUpTo move it. All three return false without effect when the
 * controller is disabled, has no layout or holds empty text. Each of them updates through
 * updateSelection. flush resets the handle, and it calls finishSelection only while runOnEnd is
 * still true.
 */
package unnamed;

public final class MouseSelectionHandler implements FrameSink {
    public final SelectionController manager;
    public final TabSelectLambda onStart;
    public int dragBeginOffset;
    public long dragBeginPosition;
    public boolean runOnEnd;

    public MouseSelectionHandler(SelectionController manager, TabSelectLambda onStart) {
        this.manager = manager;
        this.onStart = onStart;
        // -1 means no start offset is known yet, and updateSelection then falls back to
        // dragBeginPosition.
        this.dragBeginOffset = -1;
        this.dragBeginPosition = 9205357640488583168L;
        this.runOnEnd = true;
    }

    @Override
    public final void flush() {
        HandleKind kind = HandleKind.None;
        SelectionController manager = this.manager;
        manager.handleState.setValue(kind);
        if (this.runOnEnd) {
            manager.finishSelection();
        }
    }

    @Override
    public final boolean hasPending(long j) {
        return true;
    }

    @Override
    public final boolean offerFrameAt(long j, AdjustmentRule adjustment, int i) {
        SelectionController manager = this.manager;
        LayoutSnapshot layout = manager.layoutHolder.currentLayout();
        if (!manager.enabled || layout == null || manager.valueState.current().text.length() == 0) {
            return false;
        }
        // For example, a count of 1 leaves runOnEnd false, so flush skips finishSelection; a count
        // of 2 or more sets it true.
        this.runOnEnd = i >= 2;
        manager.handleState.setValue(HandleKind.Mouse);
        this.onStart.invoke();
        manager.previousOffset = -1;
        this.dragBeginOffset = -1;
        // dragBeginOffset is reset first so updateSelection derives the start from this position,
        // then it takes the adjusted range's start from the high 32 bits.
        this.dragBeginPosition = j;
        this.dragBeginOffset = (int) (updateSelection(j, adjustment, layout, true) >> 32);
        return true;
    }

    @Override
    public final boolean offerFrame(long j, AdjustmentRule adjustment) {
        SelectionController manager = this.manager;
        LayoutHolder layoutHolder = manager.layoutHolder;
        ValueHolder valueState = manager.valueState;
        LayoutSnapshot layout = layoutHolder.currentLayout();
        if (!manager.enabled || layout == null || valueState.current().text.length() == 0) {
            return false;
        }
        // Any change to the range clears runOnEnd, so after a real drag flush skips
        // finishSelection.
        if (!Constants3.sameRange(valueState.current().selection, updateSelection(j, adjustment, layout, false))) {
            this.runOnEnd = false;
        }
        return true;
    }

    @Override
    public final boolean discardUpTo(long j) {
        SelectionController manager = this.manager;
        LayoutSnapshot layout = manager.layoutHolder.currentLayout();
        if (!manager.enabled || layout == null || manager.valueState.current().text.length() == 0) {
            return false;
        }
        this.runOnEnd = false;
        this.onStart.invoke();
        updateSelection(j, t54.c0, layout, false);
        return true;
    }

    public final long updateSelection(long currentTime, AdjustmentRule modifiers, LayoutSnapshot textLayoutResult, boolean isStart) {
        int length = textLayoutResult.layout.input.text.length();
        int i2 = this.dragBeginOffset;
        // A stored start outside 0..length, such as -1, is replaced by the offset at
        // dragBeginPosition.
        int offsetForPosition = (i2 < 0 || i2 > length) ? this.manager.layoutHolder.offsetAt(this.dragBeginPosition, false) : i2;
        int offsetForPosition2 = this.manager.layoutHolder.offsetAt(currentTime, false);
        long b = this.manager.adjustSelection(this.manager.valueState.current(), offsetForPosition, offsetForPosition2, false, modifiers, false, isStart, null);
        // The first non-collapsed range fixes dragBeginOffset to its start, so later moves keep
        // that anchor.
        if (this.dragBeginOffset == -1 && !Constants3.isCollapsed(b)) {
            this.dragBeginOffset = (int) (b >> 32);
        }
        if (Constants3.isReversed(b)) {
            // The range's two 32-bit halves are swapped before storing; for example, high 8 and
            // low 3 become high 3 and low 8.
            b = ComposerSetters.packRange((int) (4294967295L & b), (int) (b >> 32));
        }
        this.manager.valueState.setSelection(b);
        this.manager.enterMode(SelectionMode2.Selection);
        return b;
    }
}
