/*
 * Runs one of several small behaviours through a single callback entry point. The kind byte, fixed
 * at construction, picks the behaviour, and target is the object it acts on. Kinds 0 to 3, kind 6
 * and the default branch act on the target and return Unit. Kinds 4, 5 and 7 examine a key event
 * and return a Boolean telling whether the event was consumed. The type expected of the argument
 * differs by kind: a node, a frame time in nanoseconds, a key event holder, a Boolean or a float
 * holder.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;

public final class CallbackDispatch implements Callback {
    /**
     * The expected type of this object depends on kind, and a mismatch fails with
     * ClassCastException inside invoke; only kind 6 checks it for null.
     */
    public Object target;
    public final byte kind;

    public CallbackDispatch(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackDispatch() {
        // With kind 6 and a null target, invoke only unboxes its Boolean argument and returns
        // Unit, because the null check skips the write.
        this(null, (byte) 6);
    }

    @Override
    public Object invoke(Object arg) {
        // The key handlers start out consumed and drop that when the event is not their shortcut;
        // handled records that a shortcut matched even if no action was invoked.
        boolean consumed = true;
        Unit handled = null;
        switch (kind) {
            case 0:
                TextLayoutNode.placeRtlAware(
                        (TextLayoutNode) arg, (SizedNode) target, 0, 0);
                return Unit.INSTANCE;
            case 1:
                ((ChannelSender) target).offer(null);
                return Unit.INSTANCE;
            case 2:
                CancelableJobHolder self0 = (CancelableJobHolder) target;
                synchronized (self0.lock) {
                    // Status and job change together under the holder's lock, so code holding that
                    // lock never sees one updated without the other.
                    self0.status = 5;
                    self0.job = null;
                }
                return Unit.INSTANCE;
            case 3:
                // Nanoseconds become whole milliseconds by truncating division before the call is
                // passed on, e.g. 16_666_667 ns becomes 16 ms.
                long frameNs = ((Number) arg).longValue();
                return ((Callback) target).invoke(frameNs / 1_000_000L);
            case 4:
                KeyEvent event = ((KeyEventHolder) arg).keyEvent;
                // Only key events of type 2 are examined; every other type returns false so the
                // event keeps propagating.
                if (KeyEvents.typeOf(event) == 2) {
                    Boolean choice = KeyboardShortcuts.resolveBooleanShortcut(KeyboardShortcuts.toKeyPress(event), false);
                    if (choice != null) {
                        BooleanShortcutHandler handler = (BooleanShortcutHandler) target;
                        if (!(Boolean) handler.disabled.getValue()) {
                            handler.onChoice.invoke(choice);
                        }
                        // The event counts as consumed once a shortcut resolves to a Boolean, even
                        // when the handler is disabled and onChoice is not called.
                        handled = Unit.INSTANCE;
                    }
                    if (handled == null) {
                        consumed = false;
                    }
                } else {
                    consumed = false;
                }
                return Boolean.valueOf(consumed);
            case 5:
                KeyEvent event1 = ((KeyEventHolder) arg).keyEvent;
                ShortcutSelection self = (ShortcutSelection) target;
                ArrayList items = self.items;
                if (KeyEvents.typeOf(event1) == 2) {
                    Number number = KeyboardShortcuts.indexOfDigitShortcut(KeyboardShortcuts.toKeyPress(event1), items.size());
                    if (number != null) {
                        int index = number.intValue();
                        // A digit selects only while nothing is selected yet and the index is in
                        // range; with 3 items, index 3 is still consumed but selects nothing.
                        if ((Integer) self.selectedIndex.getValue() == null && index >= 0 && index < items.size()) {
                            self.onSelect.invoke(index);
                        }
                        handled = Unit.INSTANCE;
                    }
                    if (handled == null) {
                        consumed = false;
                    }
                } else {
                    consumed = false;
                }
                return Boolean.valueOf(consumed);
            case 6:
                boolean value = ((Boolean) arg).booleanValue();
                ToggleState toggleState = (ToggleState) target;
                if (toggleState != null) {
                    toggleState.enabled = value;
                }
                return Unit.INSTANCE;
            case 7:
                KeyEvent event2 = ((KeyEventHolder) arg).keyEvent;
                SelectionHandler selection = (SelectionHandler) target;
                // Only the copy action is handled here, and any other mapped action returns false.
                if (fr2.keyMapper.toAction(event2) == ClipboardAction.COPY) {
                    selection.copySelection();
                } else {
                    consumed = false;
                }
                return Boolean.valueOf(consumed);
            default:
                // Every kind outside 0 to 7 lands here; drawing happens only while term is
                // attached, and otherwise the call just returns Unit.
                float[] candidate = ((FloatArrayHolder) arg).lastValues;
                Approval2 term = (Approval2) target;
                {
                    if (term.isAttached()) {
                        Approval2 approval2 = term;
                        NavGraphs.ownerOf(approval2).drawInto(approval2, candidate);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
