/*
 * Forwards drag-and-drop events to the stored callbacks and moves the text cursor to where the
 * drag is. The drop check also converts the event's clip data and description and passes them to
 * onDrop. The position handler works through the target session's text layout and editing state.
 */
package unnamed;

import android.view.DragEvent;

public final class DragListener implements LifecycleObserver {
    public final SessionCallback onEnter;
    public final DropHandler onDrop;
    public final SessionCallback onStart;
    public final SessionCallback target;
    public final SessionCallback onStop;
    public final SessionCallback onPause;

    public DragListener(SessionCallback onEnter, DropHandler onDrop, SessionCallback onStart, SessionCallback target, SessionCallback onStop, SessionCallback onPause) {
        this.onEnter = onEnter;
        this.onDrop = onDrop;
        this.onStart = onStart;
        this.target = target;
        this.onStop = onStop;
        this.onPause = onPause;
    }

    @Override
    public final void onStart(DropEvent event) {
        this.onStart.invoke(event);
    }

    @Override
    public final boolean shouldDispatch(DropEvent event) {
        this.onEnter.invoke(event);
        ContextHolder clip = TestTagModifiers.clipEntryOf(ErrorMessages.toDragEvent(event).getClipData());
        ClipInfo description = TestTagModifiers.clipDescriptionOf(ErrorMessages.toDragEvent(event).getClipDescription());
        this.onDrop.invoke(clip, description);

        return Boolean.TRUE;
    }

    @Override
    public final void onStop(DropEvent event) {
        this.onStop.invoke(event);
    }

    @Override
    public final void onDestroy(DropEvent event) {
    }

    @Override
    public final void onCreate(DropEvent event) {
        final DragEvent dragEvent = ErrorMessages.toDragEvent(event);
        float x = dragEvent.getX();
        float y = dragEvent.getY();
        // pack x into the high and y into the low 32 bits
        long position = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        // The session comes from the callback stored as target; its layout, edit state and handle
        // state are all used below.
        DropTargetState state = this.target.session;

        // The packed window position becomes a layout-local offset, and that offset is mapped to a
        // character index in the text.
        long local = ScreenParts.toLocalOffset(state.textLayout, position);
        int offset = state.textLayout.offsetAt(local, true);
        // A negative index leaves the selection alone; otherwise the selection collapses to that
        // index, e.g. 5 gives the range 5 to 5. The cursor handle is shown at the local offset in
        // both cases.
        if (offset >= 0) {
            state.editState.setSelection(ComposerSetters.textRange(offset, offset));
        }
        state.handleState.show(CursorPosition.Cursor, local);
    }

    @Override
    public final void onPause(DropEvent event) {
        this.onPause.invoke(event);
    }
}
