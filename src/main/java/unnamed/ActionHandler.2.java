// The rest of ActionHandler, moved aside so that its default kind (13: the workspace screen's shortcut to a tab, which
// turns the pager when the workspace offers that tab) and kind 10 are in the build: kinds 0 to 9, 11 and 12 are named only
// by files out of the build and need names the first commit lacks (see build/out-of-build.txt).
package unnamed;

import android.content.Context;
import android.view.Surface;

import com.privinix.mobile.protocol.WorkspaceTab;

import java.util.List;

/**
 * One callback class serving many unrelated lambdas: kind picks the branch in invoke, and
 * arg1..arg3 hold that branch's captured values, so each kind needs its own argument types in its
 * own order or the casts fail.
 */
public final class ActionHandler implements Callback {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ActionHandler(Object arg1, Object arg2, Object arg3, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object first = this.arg1;
        Object second = this.arg2;
        Object third = this.arg3;
        // Every kind not listed, not only 13, falls through to the workspace-tab branch at the
        // bottom.
        switch (kind) {
            case 0: {
                SurfaceTarget target = (SurfaceTarget) first;
                PreviewSize size = (PreviewSize) second;
                JobOwner job = (JobOwner) third;
                // Raises the target only when its current value is below the requested size, so
                // the value never shrinks here; equal values leave it alone.
                if (Comparisons.compare(target.current(), size.value) < 0) {
                    target.set(size.value);
                }
                Launchers.launch(target, null, null, new DelayedStartJob(job, null, (byte) 1), 3);
                return unit;
            }
            case 1: {
                SyncController controller = (SyncController) first;
                SyncTarget syncTarget = (SyncTarget) third;
                Throwable error = (Throwable) input;
                // Only an ErrorCode with code 3 is handled and starts a host sync; any other
                // throwable, including a non-ErrorCode, ends in a thrown null, which surfaces as a
                // NullPointerException.
                if (!(error instanceof ErrorCode) || ((ErrorCode) error).code != 3) {
                    throw null;
                }
                Launchers.launch(controller.connection.scope, null, null, new HostSyncWorker(controller, syncTarget, null, null), 3);
                return unit;
            }
            case 2: {
                String message = (String) first;
                KeyLockMode mode = (KeyLockMode) second;
                Action2Holder holder = (Action2Holder) third;
                AccessibilityScope scope = (AccessibilityScope) input;
                scope.getClass();
                ComposeHelpers.setRole(scope, 0);
                ComposeHelpers.setContentDescription(scope, message);
                // The three lock modes map by ordinal to spoken states: 0 is "Off", 1 is "On for
                // the next key", 2 is "Locked"; any further ordinal hits noMatchingBranch and
                // returns null instead of Unit.
                int ordinal = mode.ordinal();
                String state;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorUtils.noMatchingBranch();
                            return null;
                        }
                        state = "Locked";
                    } else {
                        state = "On for the next key";
                    }
                } else {
                    state = "Off";
                }
                ComposeHelpers.setStateDescription(scope, state);
                ComposeHelpers.onClick(scope, message, new SemanticsLambda(holder, (byte) 4));
                return unit;
            }
            case 3: {
                MutableFlag flag = (MutableFlag) first;
                RangeValue range = (RangeValue) second;
                StyleBundle style = (StyleBundle) third;
                RangeValue inputRange = (RangeValue) input;
                RangeValue result;
                // The flag holds whether the previous range passed in equalled the reference
                // range; only in that state is a matching StyleBundle range swapped for the given
                // style, or for a default bundle when the style is null.
                if (flag.value) {
                    Object annotation = inputRange.item;
                    int endOffset = inputRange.end;
                    int startOffset = inputRange.start;
                    if (annotation instanceof StyleBundle && startOffset == range.start && endOffset == range.end) {
                        result = new RangeValue(startOffset, endOffset, style == null ? new StyleBundle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535) : style);
                    } else {
                        result = inputRange;
                    }
                } else {
                    result = inputRange;
                }
                // Updated after the result is chosen, so the comparison affects the next call, not
                // this one.
                flag.value = range.equals(inputRange);
                return result;
            }
            case 4: {
                BackoffPolicy policy = (BackoffPolicy) first;
                Callback callback = (Callback) second;
                RulesState rulesState = (RulesState) third;
                List<Object> inputs = (List<Object>) input;
                Listener listener = (Listener) rulesState.element;
                // The listener is read from rulesState on every call rather than captured, so a
                // listener set later is still reached; it is notified before the callback sees the
                // same value.
                TextFieldValue value = policy.toValue(inputs);
                if (listener != null) {
                    listener.dispatch(null, value);
                }
                callback.invoke(value);
                return unit;
            }
            case 5: {
                EditCommand command = (EditCommand) first;
                EditorSession session = (EditorSession) second;
                MutableFlag result = (MutableFlag) third;
                TextEditor editor = (TextEditor) input;
                // Branches follow the command's ordinal, so the order of EditCommand constants
                // must stay in step with these cases.
                switch (command.ordinal()) {
                    case 0:
                        // Clearing the cached column drops the remembered vertical column so a
                        // later up or down move starts from the new caret.
                        editor.movement.cachedColumn = null;
                        if (editor.text.text.length() > 0) {
                            // With a collapsed caret the caret moves one step left; with a range
                            // the caret collapses to the range's left side, which is its end when
                            // the selection runs forward and its start otherwise.
                            if (IntConstants.isCollapsed(editor.selection)) {
                                editor.moveLeft();
                            } else {
                                boolean forward = editor.isForward();
                                long selection = editor.selection;
                                if (forward) {
                                    int end = IntConstants.endOf(selection);
                                    editor.setSelection(end, end);
                                } else {
                                    int start = IntConstants.startOf(selection);
                                    editor.setSelection(start, start);
                                }
                            }
                        }
                        break;
                    case 1:
                        editor.movement.cachedColumn = null;
                        if (editor.text.text.length() > 0) {
                            // Mirror of case 0: a range collapses to its right side, the start
                            // when forward and the end when backward.
                            if (IntConstants.isCollapsed(editor.selection)) {
                                editor.moveRight();
                            } else {
                                boolean forward = editor.isForward();
                                long selection = editor.selection;
                                if (forward) {
                                    int start = IntConstants.startOf(selection);
                                    editor.setSelection(start, start);
                                } else {
                                    int end = IntConstants.endOf(selection);
                                    editor.setSelection(end, end);
                                }
                            }
                        }
                        break;
                    case 2:
                        editor.moveWordRight();
                        break;
                    case 3:
                        editor.moveWordLeft();
                        break;
                    case 4:
                        editor.moveParagraphNext();
                        break;
                    case 5:
                        editor.moveParagraphPrevious();
                        break;
                    case 6:
                        editor.moveLineStart();
                        break;
                    case 7:
                        editor.moveLineEnd();
                        break;
                    case 8:
                        editor.moveLineLeft();
                        break;
                    case 9:
                        editor.moveLineRight();
                        break;
                    case 10:
                        editor.moveUp();
                        break;
                    case 11:
                        editor.moveDown();
                        break;
                    case 12:
                    // Cases 12 and 48 do nothing and still return Unit.
                    case 48:
                        break;
                    case 13:
                        editor.movePageUp();
                        break;
                    case 14:
                        editor.movePageDown();
                        break;
                    case 15:
                        editor.moveHome();
                        break;
                    case 16:
                        editor.moveEnd();
                        break;
                    case 17:
                        session.clipboardActions.copy(false);
                        break;
                    case 18:
                        session.clipboardActions.paste();
                        break;
                    case 19:
                        session.clipboardActions.cut();
                        break;
                    case 20:
                        // Each delete case passes a different EditOp kind; a null list means there
                        // is nothing to delete and no commands are applied.
                        List<EditCommand> commands = editor.deleteWith(new EditOp((byte) 13));
                        if (commands != null) {
                            session.applyCommands(commands);
                        }
                        break;
                    case 21:
                        List<EditCommand> tab = editor.deleteWith(new EditOp((byte) 14));
                        if (tab != null) {
                            session.applyCommands(tab);
                        }
                        break;
                    case 22:
                        List<EditCommand> enter = editor.deleteWith(new EditOp((byte) 15));
                        if (enter != null) {
                            session.applyCommands(enter);
                        }
                        break;
                    case 23:
                        List<EditCommand> filter = editor.deleteWith(new EditOp((byte) 16));
                        if (filter != null) {
                            session.applyCommands(filter);
                        }
                        break;
                    case 24:
                        List<EditCommand> input2 = editor.deleteWith(new EditOp((byte) 17));
                        if (input2 != null) {
                            session.applyCommands(input2);
                        }
                        break;
                    case 25:
                        List<EditCommand> replace = editor.deleteWith(new EditOp((byte) 18));
                        if (replace != null) {
                            session.applyCommands(replace);
                        }
                        break;
                    case 26:
                        editor.movement.cachedColumn = null;
                        AnnotatedText text = editor.text;
                        // Select-all on empty text is skipped, leaving the selection unchanged.
                        if (text.text.length() > 0) {
                            editor.setSelection(0, text.text.length());
                        }
                        break;
                    case 27:
                        // Each shift-movement case moves first and then extends, so the selection
                        // anchor stays put while the moving end follows the caret.
                        editor.moveLeft();
                        editor.extendSelection();
                        break;
                    case 28:
                        editor.moveRight();
                        editor.extendSelection();
                        break;
                    case 29:
                        editor.moveUp();
                        editor.extendSelection();
                        break;
                    case 30:
                        editor.moveDown();
                        editor.extendSelection();
                        break;
                    case 31:
                        editor.movePageUp();
                        editor.extendSelection();
                        break;
                    case 32:
                        editor.movePageDown();
                        editor.extendSelection();
                        break;
                    case 33:
                        editor.moveHome();
                        editor.extendSelection();
                        break;
                    case 34:
                        editor.moveEnd();
                        editor.extendSelection();
                        break;
                    case 35:
                        editor.moveWordLeft();
                        editor.extendSelection();
                        break;
                    case 36:
                        editor.moveWordRight();
                        editor.extendSelection();
                        break;
                    case 37:
                        editor.moveParagraphNext();
                        editor.extendSelection();
                        break;
                    case 38:
                        editor.moveParagraphPrevious();
                        editor.extendSelection();
                        break;
                    case 39:
                        editor.moveLineStart();
                        editor.extendSelection();
                        break;
                    case 40:
                        editor.moveLineEnd();
                        editor.extendSelection();
                        break;
                    case 41:
                        editor.moveLineLeft();
                        editor.extendSelection();
                        break;
                    case 42:
                        editor.moveLineRight();
                        editor.extendSelection();
                        break;
                    case 43:
                        editor.movement.cachedColumn = null;
                        if (editor.text.text.length() > 0) {
                            long selection = editor.selection;
                            int origin = IntConstants.origin;
                            // The low 32 bits of the packed selection are taken as the end offset,
                            // and the caret collapses there.
                            int end = (int) (selection & 0xffffffffL);
                            editor.setSelection(end, end);
                        }
                        break;
                    case 44:
                        // Enter inserts a newline only in multi-line fields; in a single-line
                        // field it runs the IME action and writes into result whether that action
                        // was performed.
                        if (!session.singleLine) {
                            session.applyCommands(CountOverflow.singleList(new CommitTextOp("\n", 1)));
                        } else {
                            TextLayout layout = session.state.layout;
                            int offset = session.imeAction;
                            boolean isImeAction = layout.owner.imeHandler.performImeAction(offset);
                            result.value = isImeAction;
                        }
                        break;
                    case 45:
                        // A single-line field does not take the tab, and result is set to false so
                        // the key can be handled elsewhere.
                        if (!session.singleLine) {
                            session.applyCommands(CountOverflow.singleList(new CommitTextOp("\t", 1)));
                        } else {
                            result.value = false;
                        }
                        break;
                    case 46:
                        // The current value is recorded before undo so the latest edit can be
                        // undone and then redone.
                        session.history.record(editor.currentValue());
                        MutableTextHistory history = session.history;
                        TextFieldValue undoValue = null;
                        HistoryNode undoNode = history.undoStack;
                        HistoryNode previousNode;
                        // Undo needs at least two nodes: the top is the present state and the one
                        // below it is what undo returns to, so with a single entry nothing
                        // changes.
                        if (undoNode != null && (previousNode = (HistoryNode) undoNode.next) != null) {
                            history.undoStack = previousNode;
                            // storedChars tracks the total length of texts on the undo stack, so
                            // it is lowered by the popped entry's length and raised again on redo.
                            history.storedChars -= ((TextFieldValue) undoNode.value).annotated.text.length();
                            TextFieldValue value = (TextFieldValue) undoNode.value;
                            history.redoStack = new HistoryNode(history.redoStack, value, (byte) 29);
                            undoValue = (TextFieldValue) previousNode.value;
                        }
                        if (undoValue != null) {
                            session.onValueChange.invoke(undoValue);
                        }
                        break;
                    case 47:
                        MutableTextHistory redoHistory = session.history;
                        TextFieldValue redoValue = null;
                        HistoryNode redoNode = redoHistory.redoStack;
                        // A redo pushes its value back onto the undo stack and adds its length,
                        // matching the bookkeeping in undo.
                        if (redoNode != null) {
                            redoHistory.redoStack = (HistoryNode) redoNode.next;
                            TextFieldValue value = (TextFieldValue) redoNode.value;
                            redoHistory.undoStack = new HistoryNode(redoHistory.undoStack, value, (byte) 29);
                            int size = redoHistory.storedChars;
                            redoHistory.storedChars = value.annotated.text.length() + size;
                            redoValue = (TextFieldValue) redoNode.value;
                        }
                        if (redoValue != null) {
                            session.onValueChange.invoke(redoValue);
                        }
                        break;
                    default:
                        ErrorUtils.noMatchingBranch();
                        // An unknown command makes the handler return null instead of Unit.
                        unit = null;
                        break;
                }
                return unit;
            }
            case 6: {
                SessionScope scope2 = (SessionScope) first;
                StateProvider2 provider = (StateProvider2) second;
                Context context = (Context) third;
                MenuScope menu = (MenuScope) input;
                menu.addSeparator();
                MenuEntry cut = MenuEntry.Cut;
                // Cut needs a non-empty selection, an editable field and a clipboard; copy drops
                // the editable check and paste requires no selection at all.
                boolean isEnabled = !IntConstants.isCollapsed(scope2.currentValue().selection) && scope2.isEditable() && scope2.clipboard != null;
                SessionAction action = new SessionAction(scope2, null, (byte) 0);
                CountOverflow.addMenuItem(menu, context.getResources(), cut, isEnabled, new ActionCallback(new ActionWrapper(provider, action, (byte) 0), null, (byte) 6));
                MenuEntry copy = MenuEntry.Copy;
                boolean isEnabledCopy = !IntConstants.isCollapsed(scope2.currentValue().selection) && scope2.clipboard != null;
                SessionAction copyAction = new SessionAction(scope2, null, (byte) 1);
                CountOverflow.addMenuItem(menu, context.getResources(), copy, isEnabledCopy, new ActionCallback(new ActionWrapper(provider, copyAction, (byte) 0), null, (byte) 6));
                MenuEntry paste = MenuEntry.Paste;
                boolean isEnabledPaste = scope2.isEditable() && ((Boolean) scope2.canPaste.getValue()).booleanValue() && scope2.clipboard != null;
                SessionAction pasteAction = new SessionAction(scope2, null, (byte) 2);
                CountOverflow.addMenuItem(menu, context.getResources(), paste, isEnabledPaste, new ActionCallback(new ActionWrapper(provider, pasteAction, (byte) 0), null, (byte) 6));
                MenuEntry selectAll = MenuEntry.SelectAll;
                // Select-all is offered only when the selection does not already span the whole
                // text.
                boolean isEnabledSelectAll = IntConstants.lengthOf(scope2.currentValue().selection) != scope2.currentValue().annotated.text.length();
                SelectionAction selectAllAction = new SelectionAction(scope2, (byte) 0);
                SelectionAction selectAllCanAction = new SelectionAction(scope2, (byte) 1);
                CountOverflow.addMenuItem(menu, context.getResources(), selectAll, isEnabledSelectAll, new ActionCallback(selectAllCanAction, selectAllAction, (byte) 6));
                MenuEntry autofill = MenuEntry.Autofill;
                // Autofill is offered only on an editable field with a collapsed caret.
                boolean isEnabledAutofill = scope2.isEditable() && IntConstants.isCollapsed(scope2.currentValue().selection);
                SelectionAction autofillAction = new SelectionAction(scope2, (byte) 2);
                CountOverflow.addMenuItem(menu, context.getResources(), autofill, isEnabledAutofill, new ActionCallback(autofillAction, null, (byte) 6));
                menu.addSeparator();
                return unit;
            }
            case 7: {
                FlagHolder slopTouchSlop = (FlagHolder) first;
                Listener2 controller = (Listener2) second;
                FlagHolder touchStartOffset = (FlagHolder) third;
                PointerOffset startOffset = (PointerOffset) input;
                // The drag begins at the cursor's center, and the accumulated drag offset is reset
                // to zero.
                slopTouchSlop.value = LongCodec.encode(controller.cursorBounds().center());
                touchStartOffset.value = 0L;
                controller.setDragging(true);
                Approval2 approval = controller.layoutCoordinates();
                // When there are no layout coordinates, this fixed packed constant is used in
                // place of a root position.
                long offset = approval != null ? approval.toRoot(0L) : 9205357640488583168L;
                controller.dragPosition.setValue(new PointerOffset(offset));
                controller.updateHandle(CursorPosition.Cursor, slopTouchSlop.value);
                return unit;
            }
            case 8: {
                TabSelectLambda tabLambda = (TabSelectLambda) first;
                Listener2 controller = (Listener2) second;
                ToolbarAction toolbarAction = (ToolbarAction) third;
                PointerOffset offset2 = (PointerOffset) input;
                tabLambda.invoke();
                boolean shouldSelect = true;
                if (controller.enabled && controller.focusable) {
                    toolbarAction.invoke();
                    OffsetMapper mapper = controller.offsetMapper;
                    // Handles are shown only when the text is non-empty; the caret still moves to
                    // the tapped offset either way.
                    if (controller.valueState.current().text.length() <= 0) {
                        shouldSelect = false;
                    }
                    if (shouldSelect) {
                        controller.showHandles(true);
                    }
                    controller.setSelectionMode(SelectionMode2.None);
                    controller.applyValue(TextOps.cursorValue(mapper, mapper.offsetAt(offset2.packed)));
                }
                return unit;
            }
            case 9: {
                Listener2 controller = (Listener2) first;
                StateProvider2 provider2 = (StateProvider2) second;
                Context context2 = (Context) third;
                MenuScope menu2 = (MenuScope) input;
                menu2.addSeparator();
                MenuEntry cut2 = MenuEntry.Cut;
                boolean isEnabledCut = !IntConstants.isCollapsed(controller.valueState.current().selection) && controller.isEditable();
                StateToggleLambda cutLambda = new StateToggleLambda(controller, null, (byte) 0);
                CountOverflow.addMenuItem(menu2, context2.getResources(), cut2, isEnabledCut, new TabSelectLambdaCallback(new ActionWrapper(provider2, cutLambda, (byte) 1), null, controller, SelectionMode2.None, (byte) 11));
                MenuEntry copy2 = MenuEntry.Copy;
                boolean isEnabledCopy2 = !IntConstants.isCollapsed(controller.valueState.current().selection);
                StateToggleLambda copyLambda = new StateToggleLambda(controller, null, (byte) 1);
                CountOverflow.addMenuItem(menu2, context2.getResources(), copy2, isEnabledCopy2, new TabSelectLambdaCallback(new ActionWrapper(provider2, copyLambda, (byte) 1), null, controller, SelectionMode2.None, (byte) 11));
                MenuEntry paste2 = MenuEntry.Paste;
                boolean isEnabledPaste2 = controller.isEditable();
                if (isEnabledPaste2) {
                    // When the clipboard state has no text, paste is offered only if the clip
                    // source gives a result and the state reports a clip.
                    if (!controller.clipboardState.hasText) {
                        Action2Holder pasteProvider = controller.clipSource;
                        NodeBinding pasteResult = pasteProvider != null ? (NodeBinding) pasteProvider.invoke() : null;
                        isEnabledPaste2 = pasteResult != null && controller.clipboardState.hasClip;
                    }
                }
                StateToggleLambda pasteLambda = new StateToggleLambda(controller, null, (byte) 2);
                CountOverflow.addMenuItem(menu2, context2.getResources(), paste2, isEnabledPaste2, new TabSelectLambdaCallback(new ActionWrapper(provider2, pasteLambda, (byte) 1), null, controller, SelectionMode2.None, (byte) 11));
                MenuEntry selectAll2 = MenuEntry.SelectAll;
                boolean isEnabledSelectAll2 = IntConstants.lengthOf(controller.valueState.current().selection) != controller.valueState.current().text.length();
                EditorLambda selectAllLambda = new EditorLambda(controller, (byte) 6);
                EditorLambda selectAllCanLambda = new EditorLambda(controller, (byte) 7);
                // Select-all uses SelectionMode2.Selection and every other entry uses None.
                CountOverflow.addMenuItem(menu2, context2.getResources(), selectAll2, isEnabledSelectAll2, new TabSelectLambdaCallback(selectAllCanLambda, selectAllLambda, controller, SelectionMode2.Selection, (byte) 11));
                MenuEntry autofill2 = MenuEntry.Autofill;
                boolean isEnabledAutofill2 = controller.isEditable() && IntConstants.isCollapsed(controller.valueState.current().selection);
                EditorLambda autofillLambda = new EditorLambda(controller, (byte) 8);
                CountOverflow.addMenuItem(menu2, context2.getResources(), autofill2, isEnabledAutofill2, new TabSelectLambdaCallback(autofillLambda, null, controller, SelectionMode2.None, (byte) 11));
                menu2.addSeparator();
                return unit;
            }
            case 11: {
                ViewfinderSurfaceHolder holder2 = (ViewfinderSurfaceHolder) first;
                Surface surface1 = (Surface) second;
                Surface surfaceFlinger = (Surface) third;
                Surface surface2 = (Surface) input;
                ((Releasable) holder2.releaser).release();
                // The first surface is released unless it is the same object as the third
                // argument, which belongs to its caller and is left alone.
                if (!Checks.areEqual(surface1, surfaceFlinger)) {
                    surface1.release();
                }
                return unit;
            }
            case 12: {
                SurfaceSource source = (SurfaceSource) first;
                Callback callback2 = (Callback) second;
                MutableValue liveState = (MutableValue) third;
                StateHolder stateHolder = (StateHolder) input;
                SurfaceRenderer renderer = new SurfaceRenderer(source);
                callback2.invoke(renderer);
                // The renderer is handed to the callback before the loading task is set on the
                // state holder.
                stateHolder.task = new SetLoadingCoroutine(renderer, liveState, null);
                return unit;
            }
        }
    }
}
