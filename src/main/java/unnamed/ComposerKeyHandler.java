/*
 * Maps a key event in the chat composer to at most one action: Enter sends the draft, Escape
 * cancels or clears focus, and Tab moves focus. The captured fields hold the composer's settings
 * and state. On send they are all passed to ChatComposer.sendMessage, together with the text field
 * state, attachments, draft text and selection, drafts store and workspace id. The returned
 * Boolean tells the caller whether the event was consumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class ComposerKeyHandler extends FunctionReferenceBase implements Action1 {
    /**
     * Plain Enter sends only when this is true and the event comes from a device whose id is not
     * -1.
     */
    public final boolean $useHardwareKeyboard;
    /**
     * True makes Escape call $onCancel; false makes Escape clear focus instead.
     */
    public final boolean $stopInsteadOfBlur;
    public final FocusController $focusManager;
    /**
     * When false, Enter is still consumed, but nothing is sent.
     */
    public final boolean $submitEnabled;
    /**
     * Only when this and $allowClearOnSend are both true is clearAfterSend passed as true to
     * sendMessage.
     */
    public final boolean $requireModifier;
    public final boolean $allowClearOnSend;
    public final Action1 $onSend;
    public final QuadFunction $sendHandler;
    public final TextInputState $textFieldState;
    public final ObservableList $attachments;
    public final StateValue $draftText;
    public final StateValue $draftSelection;
    public final ComposerDrafts $composerDrafts;
    public final String $workspaceId;
    public final Action $onCancel;

    public ComposerKeyHandler(boolean useHardwareKeyboard, boolean stopInsteadOfBlur, FocusController focusManager, boolean submitEnabled, boolean requireModifier, boolean allowClearOnSend, Action1 onSend, QuadFunction sendHandler, TextInputState textFieldState, ObservableList attachments, StateValue draftText, StateValue draftSelection, ComposerDrafts composerDrafts, String workspaceId, Action onCancel) {
        super(1, CardRenderer.class, "onKey", "Composer_64tZuiE$onKey(ZZLandroidx/compose/ui/focus/FocusManager;ZZZLkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function4;Landroidx/compose/foundation/text/input/TextFieldState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/privinix/mobile/ui/workspace/ComposerDrafts;Ljava/lang/String;Lkotlin/jvm/functions/Function0;Landroid/view/KeyEvent;)Z", 0);
        this.$useHardwareKeyboard = useHardwareKeyboard;
        this.$stopInsteadOfBlur = stopInsteadOfBlur;
        this.$focusManager = focusManager;
        this.$submitEnabled = submitEnabled;
        this.$requireModifier = requireModifier;
        this.$allowClearOnSend = allowClearOnSend;
        this.$onSend = onSend;
        this.$sendHandler = sendHandler;
        this.$textFieldState = textFieldState;
        this.$attachments = attachments;
        this.$draftText = draftText;
        this.$draftSelection = draftSelection;
        this.$composerDrafts = composerDrafts;
        this.$workspaceId = workspaceId;
        this.$onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object o) {
        KeyEvent keyEvent = ((KeyEventWrapper) o).nativeEvent;
        boolean handled = false;
        // Only event type 2 is processed; any other type returns false.
        if (HardwareKeys.eventType(keyEvent) == 2) {
            KeyPress keyPress = KeyboardShortcuts.toKeyPress(keyEvent);
            // Events with device id -1 never count as a hardware keyboard, even when the setting
            // is on.
            boolean hardwareKeyboard = this.$useHardwareKeyboard && keyEvent.getDeviceId() != -1;
            boolean shift = keyPress.shift;
            boolean ctrl = keyPress.ctrl;
            boolean alt = keyPress.alt;
            long keyCode = keyPress.keyCode;
            FocusAction action;
            // Alt+Enter takes this branch and matches nothing, because both the Escape test and
            // the Tab test exclude Alt. So Alt+Enter stays unhandled.
            if (!KeyCodes.matches(keyCode, KeyCodes.ENTER) && !KeyCodes.matches(keyCode, KeyCodes.NUMPAD_ENTER) || alt) {
                // Escape acts only with no modifiers; Ctrl+Escape, for example, returns false.
                if (KeyCodes.matches(keyCode, KeyCodes.ESCAPE) && !ctrl && !shift && !alt) {
                    action = this.$stopInsteadOfBlur ? FocusAction.Stop : FocusAction.Blur;
                } else if (KeyCodes.matches(keyCode, KeyCodes.TAB) && !ctrl && !alt) {
                    action = shift ? FocusAction.FocusPrevious : FocusAction.FocusNext;
                } else {
                    action = null;
                }
            } else {
                // Worked cases: Ctrl+Enter sends from any keyboard, and plain Enter on a hardware
                // keyboard sends. Shift+Enter without Ctrl, or plain Enter from device id -1,
                // yields no action and returns false.
                action = FocusAction.Send;
                // Enter without a modifier sends only from a hardware keyboard and without Shift
                if (!ctrl && (!hardwareKeyboard || shift)) {
                    action = null;
                }
            }
            if (action != null) {
                switch (action) {
                    case Send:
                        // Send is reported as handled even when submitting is disabled, so the key
                        // is swallowed rather than passed on.
                        if (this.$submitEnabled) {
                            boolean clearAfterSend = this.$requireModifier && this.$allowClearOnSend;
                            ChatComposer.sendMessage(this.$onSend, this.$sendHandler, this.$textFieldState, this.$attachments, this.$draftText, this.$draftSelection, this.$composerDrafts, this.$workspaceId, clearAfterSend);
                        }
                        handled = true;
                        break;
                    case Stop:
                        this.$onCancel.invoke();
                        handled = true;
                        break;
                    case Blur:
                        FocusController.clearFocus(this.$focusManager);
                        handled = true;
                        break;
                    case FocusPrevious:
                        // The result of moveFocus becomes the return value, so if focus cannot
                        // move, Tab stays unhandled. Direction 2 goes back and 1 goes forward.
                        handled = ((FocusMover) this.$focusManager).moveFocus(2, true);
                        break;
                    case FocusNext:
                        handled = ((FocusMover) this.$focusManager).moveFocus(1, true);
                        break;
                    default:
                        ErrorUtils.unreachable();
                        return null;
                }
            }
        }
        // The result is returned boxed as a Boolean, as the Action1 contract requires.
        return handled;
    }
}
