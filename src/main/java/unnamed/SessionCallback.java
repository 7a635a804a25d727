/*
 * Callback for a text-input node in which caseId selects one of seven behaviours over the same
 * Session. The cases are a focus change, dispatch of an input event, start of a press, placing the
 * cursor at a tapped position, two kinds of release, and adding the current layout result to a
 * list. Cases 0 to 5 return Unit, and the default case returns whether a layout result was added.
 */
package unnamed;

import java.util.List;

public final class SessionCallback implements Callback {
    public final byte caseId;
    public final Session session;

    public SessionCallback(Session session, byte b) {
        this.caseId = b;
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.caseId;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Session this$0 = this.session;
        switch (b) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                boolean z2 = this$0.requestKeyboardOnFocus;
                if (zBooleanValue) {
                    // When focus is gained, touch mode is turned off unless the current input mode
                    // value is 1, and an input session starts only if requestKeyboardOnFocus is
                    // set.
                    if (((InputModeValue) ((InputModeHolder) (InputModeSource) ComposeRuntime.currentValueOf(this$0, DensityLocals.localInputMode)).inputModeState.getValue()).value != 1) {
                        this$0.selectionState.setInTouchMode(false);
                    }
                    if (z2) {
                        this$0.startInputSession(false);
                    }
                } else {
                    // When focus is lost, the input session is disposed and any composition is
                    // committed. Change tracking is cleared, the composition is removed, the
                    // snapshot is committed, undo is recorded merging where possible, and the
                    // change is announced. The selection is then reapplied before editing
                    // finishes.
                    this$0.disposeInputSession();
                    EditState editState = this$0.editState;
                    EditingBuffer buffer = editState.buffer;
                    buffer.current.changes().clear();
                    TextSnapshot snapshot = buffer.current;
                    snapshot.setComposition(null);
                    editState.commit(snapshot);
                    buffer.recordUndo(true, UndoBehavior.MergeIfPossible);
                    buffer.notifyChanged(true);
                    buffer.setSelection(buffer.current.selection);
                    this$0.editState.finishEditing();
                }
                // Both branches end by re-observing the node's reads through a SessionTask.
                NodeObservers.observeReads(this$0, new SessionTask(this$0, (byte) 1));
                return unit;
            case 1:
                InputEvent event = (InputEvent) obj;
                // The event is forwarded only while the node has a binding.
                if (NodeLookup.findBinding(this$0) != null) {
                    NodeActions.dispatch(this$0, event);
                }
                break;
            case 2:
                InputEvent event2 = (InputEvent) obj;
                // The new press is emitted on interactionSource and kept in pressInteraction.
                PressInteraction interaction = new PressInteraction();
                this$0.interactionSource.tryEmit(interaction);
                this$0.pressInteraction = interaction;
                NodeBinding nodeBindingE = NodeLookup.findBinding(this$0);
                if (nodeBindingE != null) {
                    nodeBindingE.getChild().show();
                    break;
                }
                break;
            case 3:
                long j = ((Offset) obj).packed;
                // The window position is mapped into layout coordinates. A non-negative offset
                // places a collapsed selection there, so offset 7 gives the range 7..7, and the
                // cursor handle follows the mapped position in either case.
                long jB = TextLayoutUtils.fromWindow(this$0.layoutState, j);
                int iD = this$0.layoutState.getOffsetForPosition(jB, true);
                if (iD >= 0) {
                    this$0.editState.selectRange(ComposerSetters.packRange(iD, iD));
                }
                this$0.selectionState.updateHandle(CursorPosition.Cursor, jB);
                break;
            case 4:
                InputEvent event3 = (InputEvent) obj;
                this$0.releasePress();
                // On top of releasing the press, this case cancels any selection gesture and hides
                // the bound child that case 2 shows.
                this$0.selectionState.cancelGesture();
                NodeBinding nodeBindingE2 = NodeLookup.findBinding(this$0);
                if (nodeBindingE2 != null) {
                    nodeBindingE2.getChild().hide();
                    break;
                }
                break;
            case 5:
                InputEvent event4 = (InputEvent) obj;
                this$0.releasePress();
                break;
            default:
                // Returns the result of add when a layout result exists, and false when there is
                // none yet.
                List list = (List) obj;
                TextStore textStoreC = this$0.layoutState.getLayoutResult();
                if (textStoreC != null) {
                    return list.add(textStoreC);
                }
                return z;
        }
        return unit;
    }
}
