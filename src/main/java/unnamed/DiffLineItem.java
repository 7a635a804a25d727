/*
 * Renders one row of a diff list in Compose. The row index picks a DiffEntry from the items list,
 * and the entry's kind chooses the row body: a single line, a line pair, a header, a collapsed run
 * or a rationale card. When a comment anchor exists, each row can be clicked to change the line
 * selection and is tinted while inside it. The row holding the last selected line also shows
 * selection actions. Action objects are kept in composer slots and rebuilt only when their inputs
 * change. After the body, comment threads for the row's line number are drawn.
 */
package unnamed;

import android.content.Context;

import com.privinix.mobile.protocol.DiffFile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Item-content lambda for the diff list. The constructor only stores the captured state, and
 * renderLine reads it again on every composition.
 */
public final class DiffLineItem implements ItemContent {
    public final ItemGroup itemGroup;
    /**
     * Diff entries of this group, indexed directly by the row index, so each index passed to
     * renderLine must lie within its bounds.
     */
    public final ArrayList items;
    public final LineHighlighter lineRenderer;
    /**
     * Current line selection, or null when nothing is selected. It affects only rows of the group
     * whose groupId equals itemGroup.groupId.
     */
    public final LineSelection selection;
    /**
     * When null, rows get no click handling or selection tint, and no selection actions are shown.
     */
    public final CommentAnchor anchor;
    public final LineCallbacks lineCallbacks;
    public final LineSelectionState selectionCallback;
    public final LineStyle lineStyle;
    public final DiffSummary summary;
    public final MutableState2 expandState;
    public final MutableState2 commentState;
    public final RationaleIndex rationales;
    public final Context context;
    public final DiffFile file;
    /**
     * When null, no comment threads are drawn for any row.
     */
    public final ResultHolder resultHolder;
    /**
     * Lists of LineComment keyed by line number. A row looks up the line number of its last line
     * that is not a deletion.
     */
    public final Map commentsByLine;
    public final String filePath;
    public final ActionState actionState;

    public DiffLineItem(ArrayList list, LineSelection selection, CommentAnchor anchor, LineCallbacks lineCallbacks, LineSelectionState selectionCallback, ItemGroup itemGroup, LineHighlighter lineRenderer, LineStyle lineStyle, DiffSummary summary, MutableState2 expandState, MutableState2 commentState, RationaleIndex rationales, Context context, DiffFile diffFile, ResultHolder resultHolder, Map map, String str, ActionState actionState) {
        this.items = list;
        this.selection = selection;
        this.anchor = anchor;
        this.lineCallbacks = lineCallbacks;
        this.selectionCallback = selectionCallback;
        this.itemGroup = itemGroup;
        this.lineRenderer = lineRenderer;
        this.lineStyle = lineStyle;
        this.summary = summary;
        this.expandState = expandState;
        this.commentState = commentState;
        this.rationales = rationales;
        this.context = context;
        this.file = diffFile;
        this.resultHolder = resultHolder;
        this.commentsByLine = map;
        this.filePath = str;
        this.actionState = actionState;
    }

    /**
     * Draws one row and returns the unit value, or returns null when the entry matches none of the
     * known entry kinds.
     */
    @Override
    public final Object renderLine(Object obj, Object obj2, Object obj3, Object obj4) {
        Modifier unifiedLine;
        // Arguments arrive boxed: obj is the item scope, obj2 the row index, obj3 the composer and
        // obj4 the changed-flags bitmask.
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // Compared with selection.groupId, so a selection in another group never highlights or
        // extends rows here.
        int groupId = this.itemGroup.groupId;
        // Low flag bits record whether the scope and the index changed since the last composition.
        if ((flags & 6) == 0) {
            flags |= composer.changed((ItemScope) obj) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changedInt(index) ? 32 : 16;
        }
        // The composer decides whether the body runs. The second argument is false only when the
        // masked flags equal 146, with both the scope and the index marked unchanged, which lets
        // the group be skipped.
        if (composer.shouldRender(flags & 1, (flags & 147) != 146)) {
            DiffEntry entry = (DiffEntry) this.items.get(index);
            composer.startGroup(-475939962);
            LineSelection selection = this.selection;
            boolean selected;
            // A row is selected only when the selection belongs to this group and the index lies
            // in the inclusive range. For example, range 3..5 selects rows 3, 4 and 5 but not row
            // 6.
            if (selection != null && selection.groupId == groupId) {
                LineRange range = selection.range();
                int first = range.first;
                selected = index <= range.last && first <= index;
            } else {
                selected = false;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            CommentAnchor anchor = this.anchor;
            LineSelectionState selectionCallback = this.selectionCallback;
            EmptySlot empty = ComposerConstants.EMPTY;
            // Without an anchor the row modifier stays the plain companion, so the row is neither
            // clickable nor highlighted.
            if (anchor == null) {
                composer.startGroup(-985182151);
                composer.endGroup(false);
                unifiedLine = companion;
            } else {
                composer.startGroup(-985181009);
                boolean hasSelection = selection != null;
                // The tint colour is the current theme's selection colour, read from composition
                // locals.
                long highlight = ((AppTheme) composer.readLocal(ThemeLocals.LOCAL_THEME)).colors.selection;
                LineCallbacks lineCallbacks = this.lineCallbacks;
                boolean changed = composer.changed(lineCallbacks) | composer.changed(selectionCallback) | composer.changedInstance(this.itemGroup);
                // indexFlags holds bits 16 to 64 of flags, with bits 16 and 32 flipped. A value
                // above 32 falls back to asking the composer whether the index changed, while
                // index bits equal to 32 already mean it changed.
                int indexFlags = flags & 112 ^ 48;
                boolean indexChanged = (indexFlags > 32 && composer.changedInt(index)) || (flags & 48) == 32;
                boolean clickChanged = changed | indexChanged;
                // Remember pattern: read the next slot and rebuild the action when an input
                // changed or the slot is still empty. The nextSlot calls must run in the same
                // order on every composition so slots line up.
                Object clickValue = composer.nextSlot();
                if (clickChanged || clickValue == empty) {
                    // The trailing byte is 0 for this click action and 1 for the long-click action
                    // built below from the same inputs.
                    clickValue = new RetryAction(lineCallbacks, this.itemGroup, index, selectionCallback, (byte) 0);
                    composer.storeSlot(clickValue);
                }
                Action action = (Action) clickValue;
                // Same change test as for the click action, repeated because each remembered slot
                // needs its own check.
                boolean longClickChanged = composer.changed(lineCallbacks) | composer.changed(selectionCallback) | composer.changedInstance(this.itemGroup) | ((indexFlags > 32 && composer.changedInt(index)) || (flags & 48) == 32);
                Object longClickValue = composer.nextSlot();
                if (longClickChanged || longClickValue == empty) {
                    RetryAction longClickAction = new RetryAction(lineCallbacks, this.itemGroup, index, selectionCallback, (byte) 1);
                    composer.storeSlot(longClickAction);
                    longClickValue = longClickAction;
                }
                // The "Extend selection to this line" label is set only while a selection exists.
                // The long-click action is wrapped in a GatedAction with the same hasSelection
                // flag.
                Modifier clickable = ButtonDefaults.clickableWithLabel(companion, null, hasSelection ? "Extend selection to this line" : null, action, new GatedAction(hasSelection, (Action) longClickValue, (byte) 1), 404);
                // Tints the row with the theme selection colour when selected is true.
                LineHighlightElement highlightElement = new LineHighlightElement(highlight, selected);
                unifiedLine = Arrangements.chain(clickable, highlightElement);
                composer.endGroup(false);
            }
            // Emits the row's layout node: the measure policy, locals and compound-key hash are
            // set in that order, then markUpdated is called, then the modifier is set.
            LayoutPolicy layoutPolicy = BoxKt.measurePolicy(Arrangements.TOP, ComposeNodeKeys.ALIGN_START, composer, 0);
            int hash = Long.hashCode(composer.compoundKey);
            LocalMap locals = composer.currentLocals();
            // The box itself gets the bare companion modifier. The click and highlight modifier
            // goes to the row body instead.
            Modifier modifier = CollectKt.materialize(composer, companion);
            ComposeUiNode.COMPANION.getClass();
            composer.startNode();
            // A new layout node is created only while the composer is inserting. On recomposition
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposerUpdater.update(ComposeNodeKeys.SET_MEASURE_POLICY, composer, layoutPolicy);
            ComposerUpdater.update(ComposeNodeKeys.SET_LOCALS, composer, locals);
            ComposerUpdater.update(ComposeNodeKeys.SET_HASH, composer, Integer.valueOf(hash));
            ComposerUpdater.markUpdated(composer);
            ComposerUpdater.update(ComposeNodeKeys.SET_MODIFIER, composer, modifier);
            LineHighlighter lineRenderer = this.lineRenderer;
            MutableState2 commentState = this.commentState;
            // Each entry kind has its own group key, so a row whose entry kind changes gets a
            // fresh group instead of reusing the old kind's slots.
            if (entry instanceof SingleLineEntry) {
                composer.startGroup(-587302451);
                DiffLine line = ((SingleLineEntry) entry).line;
                AnnotatedText annotatedText = lineRenderer.highlight(line);
                LineStyle lineStyle = this.lineStyle;
                DiffSummary summary = this.summary;
                DiffViewKt.SingleLine(line, annotatedText, lineStyle, summary, unifiedLine, composer, 0);
                composer.endGroup(false);
            } else if (entry instanceof PairedLineEntry) {
                composer.startGroup(-587298418);
                DiffViewKt.PairedLines(((PairedLineEntry) entry).pair, lineRenderer, this.lineStyle, unifiedLine, composer, 0);
                composer.endGroup(false);
            } else if (entry instanceof HeaderEntry) {
                composer.startGroup(-587295401);
                DiffViewKt.Header(((HeaderEntry) entry).header, composer, 0);
                composer.endGroup(false);
            } else if (entry instanceof CollapsedEntry) {
                composer.startGroup(-587293054);
                CollapsedEntry collapsedEntry = (CollapsedEntry) entry;
                int hiddenCount = collapsedEntry.hiddenCount;
                MutableState2 expandState = this.expandState;
                // The expand action is rebuilt when the expand state or the entry instance
                // changes.
                boolean expandChanged = composer.changed(expandState) | composer.changedInstance(entry);
                Object expandValue = composer.nextSlot();
                if (expandChanged || expandValue == empty) {
                    expandValue = new DiffRowAction(collapsedEntry, expandState, (byte) 1);
                    composer.storeSlot(expandValue);
                }
                DiffViewKt.CollapsedLines(hiddenCount, (Action) expandValue, composer, 0);
                composer.endGroup(false);
            } else {
                // Any other entry type opens and closes an empty group, calls Failures.unreachable
                // and returns null instead of the unit value.
                if (!(entry instanceof RationaleEntry)) {
                    composer.startGroup(-587304181);
                    composer.endGroup(false);
                    Failures.unreachable();
                    return null;
                }
                composer.startGroup(-587289428);
                RationaleEntry rationaleEntry = (RationaleEntry) entry;
                LineRationale rationale = rationaleEntry.rationale;
                // The rationale card's action is remembered per comment state and entry instance.
                boolean rationaleChanged = composer.changed(commentState) | composer.changedInstance(entry);
                Object rationaleAction = composer.nextSlot();
                if (rationaleChanged || rationaleAction == empty) {
                    rationaleAction = new DiffRowAction(rationaleEntry, commentState, (byte) 2);
                    composer.storeSlot(rationaleAction);
                }
                DiffViewKt.RationaleCard(rationale, (Action) rationaleAction, composer, 0);
                composer.endGroup(false);
            }
            // Selection actions appear only on the row holding the last line of this group's
            // selection, and only when an anchor exists.
            if (anchor != null && selection != null && (selection.groupId == groupId && index == selection.range().last)) {
                composer.startGroup(-1025898699);
                // The remembered rationale below is recomputed only when this selected-lines list
                // or the rationale index changes.
                List list = (List) selectionCallback.selectedLines.getValue();
                boolean listChanged = composer.changed(list);
                RationaleIndex rationales = this.rationales;
                boolean rationalesChanged = listChanged | composer.changed(rationales);
                Object rationaleValue = composer.nextSlot();
                if (rationalesChanged || rationaleValue == empty) {
                    // Collects the line numbers of the selected lines and drops lines whose
                    // lineNumber is null.
                    ArrayList lineNumbers = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Integer num = ((DiffLine) it.next()).lineNumber;
                        if (num != null) {
                            lineNumbers.add(num);
                        }
                    }
                    // With no numbered lines, the index's default rationale is used.
                    if (lineNumbers.isEmpty()) {
                        rationaleValue = rationales.defaultRationale;
                    } else {
                        // First rationale whose line span contains one of the selected lines.
                        Iterator rationaleIterator = ((Iterable) rationales.rationalesById.values()).iterator();
                        Object found;
                        search:
                        while (true) {
                            if (!rationaleIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = rationaleIterator.next();
                            LineRationale candidate = (LineRationale) found;
                            Integer start = candidate.startLine;
                            // A rationale without a start line can never match.
                            if (start == null || lineNumbers.isEmpty()) {
                                continue;
                            }
                            int size = lineNumbers.size();
                            int position = 0;
                            int lineNumber;
                            int startLine;
                            Integer end;
                            do {
                                if (position >= size) {
                                    // Every selected line missed this rationale, so the search
                                    // moves on to the next one.
                                    continue search;
                                }
                                Object element = lineNumbers.get(position);
                                position++;
                                lineNumber = ((Number) element).intValue();
                                startLine = start;
                                end = candidate.endLine;
                            } while (lineNumber > (end != null ? end.intValue() : start.intValue()) || startLine > lineNumber);
                            break;
                        }
                        LineRationale match = (LineRationale) found;
                        // With no match, the default rationale is used; the code below allows it
                        // to be null.
                        if (match == null) {
                            rationaleValue = rationales.defaultRationale;
                        } else {
                            rationaleValue = match;
                        }
                    }
                    composer.storeSlot(rationaleValue);
                }
                LineRationale selectedRationale = (LineRationale) rationaleValue;
                Context context = this.context;
                boolean contextChanged = composer.changedInstance(context) | composer.changedInstance(list);
                Object copyValue = composer.nextSlot();
                if (contextChanged || copyValue == empty) {
                    // First selection action, built from the context and the selected lines, and
                    // rebuilt when either instance changes.
                    copyValue = new DiffRowAction(context, list, (byte) 3);
                    composer.storeSlot(copyValue);
                }
                Action action2 = (Action) copyValue;
                Action action3;
                // Without a rationale, the second selection action is null.
                if (selectedRationale == null) {
                    composer.startGroup(-1025507170);
                    composer.endGroup(false);
                    action3 = null;
                } else {
                    composer.startGroup(-1025507169);
                    boolean selectedChanged = composer.changed(commentState) | composer.changed(selectedRationale);
                    Object showValue = composer.nextSlot();
                    if (selectedChanged || showValue == empty) {
                        showValue = new DiffRowAction(selectedRationale, commentState, (byte) 4);
                        composer.storeSlot(showValue);
                    }
                    action3 = (Action) showValue;
                    composer.endGroup(false);
                }
                boolean anchorChanged = composer.changed(anchor);
                DiffFile diffFile = this.file;
                boolean commentChanged = anchorChanged | composer.changed(diffFile) | composer.changedInstance(list);
                Object commentValue = composer.nextSlot();
                if (commentChanged || commentValue == empty) {
                    // Third action combines the anchor, the diff file and the selected lines.
                    commentValue = new FileLinesAction(anchor, diffFile, list, (byte) 0);
                    composer.storeSlot(commentValue);
                }
                DiffViewKt.SelectionActions(action2, action3, (Action) commentValue, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1025308645);
                composer.endGroup(false);
            }
            // Comments attach to the last line of the entry that is not a deletion.
            List lines = DiffViewKt.linesOf(entry);
            // Starts the iterator at the end and walks backwards. obj is reused as the loop
            // variable, so afterwards it holds the found line or null.
            ListIterator listIterator = lines.listIterator(lines.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    obj = null;
                    break;
                }
                obj = listIterator.previous();
                if (((DiffLine) obj).kind != DiffLineKind.Delete) {
                    break;
                }
            }
            DiffLine lastLine = (DiffLine) obj;
            Integer lineNumber = lastLine != null ? lastLine.lineNumber : null;
            // Comment threads need both a result holder and a line number. Either branch opens a
            // group that is closed after this if, which keeps group nesting balanced.
            if (this.resultHolder == null || lineNumber == null) {
                composer.startGroup(-1025040805);
            } else {
                composer.startGroup(-587257176);
                List<LineComment> comments = (List) this.commentsByLine.get(lineNumber);
                if (comments == null) {
                    composer.startGroup(-1025103271);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1025103270);
                    // Draws one thread per comment in list order; all of them share this file
                    // path, action state and result holder.
                    for (LineComment comment : comments) {
                        ResultHolder resultHolder = this.resultHolder;
                        String str = this.filePath;
                        ActionState actionState = this.actionState;
                        DiffViewKt.CommentThread(comment, str, actionState, resultHolder, composer, 0);
                    }
                    composer.endGroup(false);
                }
            }
            // Closes the comment group, then the layout node with endGroup(true), then the row
            // group opened at the start of the body.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            // Nothing changed and skipping is allowed, so the row's previous output is kept.
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
