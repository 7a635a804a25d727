/*
 * Tracks a drag of one selection handle, start or end, and turns its gestures into updates on the
 * shared selection state. onProgress records the handle's local position as the drag origin and
 * resets the accumulated delta. onDrag adds each delta and asks the state to move the selection,
 * moving the origin up to the new position whenever the move is accepted. onPause publishes the
 * handle position and which handle is dragged, while onStart, onComplete and onCancel clear both
 * and set the drag flag to true. onDrag relies on onProgress having set the origin first.
 */
package unnamed;

public final class SelectionHandleDrag implements ProgressListener {
    /**
     * Chooses between the range's start and end anchors in every lookup below.
     */
    public final boolean isStartHandle;
    public final CameraSource selectionState;
    public long startPosition;
    /**
     * Delta accumulated since the last accepted move; it is added to startPosition to form the
     * requested position.
     */
    public long totalDelta;

    public SelectionHandleDrag(boolean isStartHandle, CameraSource selectionState) {
        this.isStartHandle = isStartHandle;
        this.selectionState = selectionState;
        // Starts at the same constant that onPause and onProgress compare masked handle offsets
        // against, until onProgress stores a real origin.
        this.startPosition = 9205357640488583168L;
        this.totalDelta = 0L;
    }

    @Override
    public final void onStart() {
        // Drag flag true with a null handle and position is the state shared by onStart,
        // onComplete and onCancel.
        CameraSource selectionState = this.selectionState;
        selectionState.setDragActive(true);
        selectionState.draggingHandle.setValue(null);
        selectionState.dragPosition.setValue(null);
    }

    @Override
    public final void onComplete() {
        CameraSource selectionState = this.selectionState;
        selectionState.setDragActive(true);
        selectionState.draggingHandle.setValue(null);
        selectionState.dragPosition.setValue(null);
    }

    @Override
    public final void onPause() {
        boolean isStartHandle = this.isStartHandle;
        CameraSource selectionState = this.selectionState;
        // Returns early when the dragged handle has no offset, there is no range, no selectable
        // for its anchor, or no layout coordinates; each case leaves the state unchanged.
        if (isStartHandle ? ((Offset) selectionState.startHandleOffset.getValue()) == null : ((Offset) selectionState.endHandleOffset.getValue()) == null) {
            return;
        }
        SelectionRange selectionRange = selectionState.getSelectionRange();
        if (selectionRange == null) {
            return;
        }
        Selectable selectable = selectionState.findSelectable(isStartHandle ? selectionRange.start : selectionRange.end);
        if (selectable == null) {
            return;
        }
        Approval2 layoutCoordinates = selectable.getLayoutCoordinates();
        if (layoutCoordinates == null) {
            return;
        }
        long handleOffset = selectable.getOffset(selectionRange, isStartHandle);
        // an unspecified handle offset leaves the drag state as it is
        if ((9223372034707292159L & handleOffset) == 9205357640488583168L) {
            return;
        }
        long unpacked = LongCodec.unpack(handleOffset);
        // The handle offset is converted into the layout host's local coordinates before it is
        // stored as the drag position.
        long local = selectionState.getLayoutHost().toLocal(layoutCoordinates, unpacked);
        selectionState.dragPosition.setValue(new Offset(local));
        selectionState.draggingHandle.setValue(isStartHandle ? CursorPosition.SelectionStart : CursorPosition.SelectionEnd);
        // Unlike the other lifecycle callbacks, onPause sets the drag flag to false, after
        // publishing the handle.
        selectionState.setDragActive(false);
    }

    @Override
    public final void onCancel() {
        CameraSource selectionState = this.selectionState;
        selectionState.setDragActive(true);
        selectionState.draggingHandle.setValue(null);
        selectionState.dragPosition.setValue(null);
    }

    @Override
    public final void onProgress(long position, DragCallback callback) {
        CameraSource selectionState = this.selectionState;
        if (selectionState.getSelectionAnchor() == null) {
            return;
        }
        SelectionRange selectionRange = selectionState.getSelectionRange();
        // getClass throws on a null range, so onProgress expects a selection range whenever an
        // anchor exists.
        selectionRange.getClass();
        boolean startHandle = this.isStartHandle;
        SelectionAnchor selectionAnchor = startHandle ? selectionRange.start : selectionRange.end;
        Object obj = selectionState.registry.map.get(selectionAnchor.selectableId);
        if (obj == null) {
            // A missing selectable is reported with a warning and Errors.fail, then the method
            // returns without touching the origin; missing coordinates are handled the same way.
            DebugLog.warn("SelectionRegistrar should contain the current selection's selectableIds");
            Errors.fail();
            return;
        }
        Selectable selectable = (Selectable) obj;
        Approval2 layoutCoordinates = selectable.getLayoutCoordinates();
        if (layoutCoordinates == null) {
            DebugLog.warn("Current selectable should have layout coordinates.");
            Errors.fail();
            return;
        }
        long handleOffset = selectable.getOffset(selectionRange, startHandle);
        // an unspecified handle offset leaves the drag state as it is
        if ((9223372034707292159L & handleOffset) == 9205357640488583168L) {
            return;
        }
        long unpacked = LongCodec.unpack(handleOffset);
        this.startPosition = selectionState.getLayoutHost().toLocal(layoutCoordinates, unpacked);
        // Resetting the delta makes the next onDrag measure from this fresh origin.
        this.totalDelta = 0L;
    }

    @Override
    public final void onDrag(long delta) {
        CameraSource selectionState = this.selectionState;
        if (selectionState.getSelectionAnchor() == null) {
            return;
        }
        this.totalDelta = Offset.plus(this.totalDelta, delta);
        long plus = Offset.plus(this.startPosition, this.totalDelta);
        // With origin (10,0) and deltas (3,0) then (4,0), the second drag requests (17,0) either
        // way. The previous position passed alongside it is 13 after an accepted first move, but
        // still 10 after a rejected one.
        if (selectionState.tryDragTo(plus, this.startPosition, this.isStartHandle, ColorScheme.SELECTION_DRAG)) {
            this.startPosition = plus;
            this.totalDelta = 0L;
        }
    }
}
