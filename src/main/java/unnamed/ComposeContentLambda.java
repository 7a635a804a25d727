/*
 * Draws a question card inside a column. It starts with a header row holding a count label and a
 * hint. Then, for each question item, it shows an optional header, the question text and a column
 * of option rows, each marked selected from that item's set in the selections list. After the
 * items come free-text answer fields or a button to start writing, notices for a lost connection
 * or a reported error, and a full-width send button. The writing flag in stateHolder, the
 * selection sets and the draft boxes are read here and handed to callbacks that the composer
 * remembers and rebuilds only when their inputs change.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.QuestionItem;
import com.privinix.mobile.protocol.QuestionOption;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;

/* One composable body shared by three screens; kind picks which one is drawn */
public final class ComposeContentLambda implements TriFunction {

    /**
     * Picks the branch taken in apply; the shown constructor always sets it to 1, and any other
     * value draws nothing and returns Unit.
     */
    public final byte kind;
    /**
     * Holds the Question whose items, options and free-text flag drive the whole layout.
     */
    public final Object primary;
    /**
     * Boolean flag read as whether the free-text fields are open; when closed in code mode, the
     * send button is also left out.
     */
    public final MutableState stateHolder;
    /**
     * Holds the InteractionState that supplies the connected, error and sending values for the
     * notices and the send label.
     */
    public final Object secondary;
    /**
     * In code mode the hint reads "Tap to answer", and the send button appears only while free
     * text is open.
     */
    public final boolean codeMode;
    /**
     * Gates both the option callbacks and the send button; sending also needs every item answered.
     */
    public final boolean enabled;
    /**
     * Answer callback shared by each option's ChoiceCallback and by the SendCallback.
     */
    public final Object onAction;
    /**
     * Per-item selection sets, indexed by item position and holding zero-based option indices.
     */
    public final Object extra;
    public final Object extraState;
    /**
     * Colour set whose primaryText, secondaryText and tertiaryText longs are passed as text
     * colours.
     */
    public final Object palette;

    /**
     * Stores the screen's inputs unchanged and fixes kind at 1, the only branch apply draws.
     */
    public ComposeContentLambda(Question primary, MutableState stateHolder, InteractionState secondary, boolean codeMode, boolean enabled, Function1 onAction, List extra, List extraState, AppPalette palette) {
        this.kind = 1;
        this.primary = primary;
        this.stateHolder = stateHolder;
        this.secondary = secondary;
        this.codeMode = codeMode;
        this.enabled = enabled;
        this.onAction = onAction;
        this.extra = extra;
        this.extraState = extraState;
        this.palette = palette;
    }

    /**
     * Receives the column scope, the composer and the change flags as three untyped arguments,
     * casts them, and returns Unit on every path.
     */
    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        // Fields are copied into locals once so each branch reads the same values for the whole
        // call.
        byte mode = this.kind;
        Modifier modifier = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = NodeFactories.layoutNode;
        Object empty = ComposerEmpties.empty;

        Object onAction = this.onAction;
        Object extraState = this.extraState;
        MutableState state = stateHolder;
        Object extra = this.extra;
        Object palette = this.palette;
        Object secondary = this.secondary;
        Object primary = this.primary;

        // Only case 1 is handled here; any other kind falls through to the final return without
        // emitting anything.
        switch (mode) {
            case 1 -> {

                NodeSetter setModifier = ColorKeys.setModifier;
                NodeSetter setKeyHash = ColorKeys.setKeyHash;
                NodeSetter setLocals = ColorKeys.setLocals;
                NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;

                Question question = (Question) primary;
                InteractionState status = (InteractionState) secondary;
                Function1 onAnswer = (Function1) onAction;

                /* Chosen option indices, one set per question */
                List selections = (List) extra;

                /* Free-text drafts, index-aligned with the questions */
                List drafts = (List) extraState;
                AppPalette colors = (AppPalette) palette;

                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                // Change flags passed to shouldExecute, which decides whether this body runs or
                // the group is skipped.
                int flags = (int) p3;

                // Calling getClass on the scope throws a NullPointerException if the receiver is
                // null, before anything is emitted.
                scope.getClass();
                // When the flags test fails, the else branch calls skipToGroupEnd, so the composer
                // keeps the earlier output instead of redrawing.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {

                    // The header row arranges its children from the start and centres them
                    // vertically; it holds the count label and the hint.
                    MeasurePolicy headerRow = BoxMeasurePolicies.row(ArrangementKeys.start, ColorKeys.alignCenterVertically, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier headerModifier = CollectKt.resolve(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    // A layout node is created on first insertion and reused on later passes; the
                    // four setters that follow must run before endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(setMeasurePolicy, composer, headerRow);
                    ComposerSetters.set(setLocals, composer, locals);
                    BuilderHelpers.applyKeyHash(keyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(setModifier, composer, headerModifier);

                    // With three items the label is built by joinCount from 3 and " questions";
                    // with one item, or none, it is the plain word "Question".
                    String countLabel = question.getItems().size() > 1 ? BuilderHelpers.joinCount(question.getItems().size(), " questions") : "Question";
                    TextKt.Text(countLabel, new WeightModifier(1.0F, true), colors.tertiaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nx5.a(((AppTheme) composer.consume(UiLocals.typography)).type.label, 0L, UnitForwarders.sp(14), null, null, null, 0L, 0L, null, null, 16777213), composer, 0, 0, 131064);

                    // The hint text depends only on codeMode and is drawn in a medium-weight
                    // caption style.
                    String hint = codeMode ? "Tap to answer" : "Choose, then send";
                    TextKt.Text(hint, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nx5.a(((AppTheme) composer.consume(UiLocals.typography)).type.caption, 0L, UnitForwarders.sp(14), FontWeights.Medium, null, null, 0L, 0L, null, null, 16777209), composer, 0, 0, 131066);
                    // Closes the header row, so the item content that follows is laid out under it
                    // in the outer column.
                    composer.endNode();

                    // Wraps the whole item loop in one replace group, closed after the loop, so a
                    // change in item count replaces the group as a unit.
                    composer.startReplaceGroup(-2088022033);
                    Iterator<QuestionItem> iterator = question.getItems().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;

                        // The counter can only go negative by wrapping past the int maximum; the
                        // Kotlin helper then throws instead of using a bad index.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        QuestionItem item = (QuestionItem) next;
                        // Each item starts with 10 units of vertical space, so consecutive items
                        // are separated by that gap.
                        ResultUtils.space(composer, ModifierSizing.height(modifier, 10.0F));

                        /* Headers only show when there is more than one question */
                        String header = item.getHeader();
                        if (header == null || (!(question.getItems().size() > 1))) {
                            header = null;
                        }
                        if (header != null) {
                            // Both branches open and close a group, with different keys, so the
                            // slot layout stays consistent whether or not a header shows.
                            composer.startReplaceGroup(-2073274236);
                            TextKt.Text(header, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(UiLocals.typography)).type.caption, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2073274237);
                            composer.endReplaceGroup();
                        }

                        String questionText = item.getQuestion();
                        TextStyle questionStyle = nx5.a(((AppTheme) composer.consume(UiLocals.typography)).type.display, 0L, UnitForwarders.sp(25), null, null, null, UnitForwarders.sp(-0.6), UnitForwarders.sp(29), null, null, 16646013);
                        long textColor = colors.primaryText;

                        // The describe action is remembered with no keys, so the same instance is
                        // kept for every recomposition of this slot.
                        Object describeText = composer.rememberedValue();
                        if (describeText == empty) {
                            describeText = new LambdaI((byte) 26);
                            composer.updateRememberedValue(describeText);
                        }
                        // The question text is drawn at size 25 with a line height of 29 and a
                        // slight negative letter spacing.
                        TextKt.Text(questionText, Clickables.describe(modifier, false, (Action2) describeText), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, questionStyle, composer, 0, 0, 131064);

                        // Each branch opens its own group, and the single endReplaceGroup below
                        // closes whichever one was opened.
                        if (item.getMultiSelect()) {
                            composer.startReplaceGroup(-2072988478);
                            TextKt.Text("Choose any", null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(UiLocals.typography)).type.caption, composer, 6, 0, 131066);
                        } else {
                            composer.startReplaceGroup(-2072924091);
                        }
                        composer.endReplaceGroup();
                        ResultUtils.space(composer, ModifierSizing.height(modifier, 10.0F));

                        // Options stack in a column with 8-unit spacing, aligned to the start
                        // edge.
                        MeasurePolicy optionColumn = ColumnLayout.a(new Spacer(8.0F, true, new LambdaC((byte) 28)), ColorKeys.alignStart, composer, 6);
                        int optionKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap optionLocals = composer.getCurrentCompositionLocalMap();
                        Modifier optionModifier = CollectKt.resolve(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, optionColumn);
                        ComposerSetters.set(setLocals, composer, optionLocals);
                        BuilderHelpers.applyKeyHash(optionKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, optionModifier);
                        // The option loop gets its own group inside the option column node, so the
                        // per-option remembered callbacks line up by position.
                        composer.startReplaceGroup(1052659379);
                        Iterator<QuestionOption> options = item.getOptions().iterator();
                        int optionIndex = 0;
                        while (options.hasNext()) {
                            Object nextOption = options.next();
                            int nextOptionIndex = optionIndex + 1;
                            if (optionIndex < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            QuestionOption option = (QuestionOption) nextOption;
                            String label = option.getLabel();
                            String description = option.getDescription();

                            // Selection is looked up by the item's position and the zero-based
                            // option index; for the second option of the first item, that is set 0
                            // tested for 1.
                            boolean selected = ((SnapshotSet) selections.get(index)).contains(optionIndex);
                            boolean multiSelect = item.getMultiSelect();

                            // Any change in these inputs rebuilds the option's ChoiceCallback;
                            // otherwise the remembered instance is passed again.
                            boolean choiceChanged = composer.changed(enabled) | composer.changed(question) | composer.changed(selections) | composer.changed(drafts) | composer.changed(codeMode) | composer.changed(onAnswer) | composer.changed(index) | composer.changed(optionIndex);
                            Object onChoose = composer.rememberedValue();
                            if (choiceChanged || onChoose == empty) {
                                onChoose = new ChoiceCallback(index, optionIndex, onAnswer, question, selections, drafts, enabled, codeMode);
                                composer.updateRememberedValue(onChoose);
                            }
                            // The row number passed is one-based, so the first option is shown
                            // with 1, while the callback keeps the zero-based optionIndex.
                            ApprovalUi.option(nextOptionIndex, label, description, selected, multiSelect, enabled, (Function0) onChoose, composer, 0);
                            optionIndex = nextOptionIndex;
                        }
                        composer.endReplaceGroup();
                        // Closes this item's option column; index then moves on, so selections and
                        // drafts stay aligned with the items.
                        composer.endNode();
                        index = nextIndex;
                    }
                    // Ends the item-loop group opened before the iterator was created.
                    composer.endReplaceGroup();

                    /* Free text is offered when allowed, or when some question has no options */
                    boolean showFreeText = question.getAllowFreeText() || question.getItems().stream().anyMatch((it) -> {
                        return it.getOptions().isEmpty();
                    });
                    // When free text is not offered, an empty group is still opened and closed in
                    // its place.
                    if (showFreeText) {
                        ExceptionKt.startWithSpace(composer, -303246712, modifier, 8.0F, composer);

                        // The writing flag chooses between showing one answer field per item and
                        // showing a single write button.
                        boolean writing = (Boolean) state.getValue();
                        if (writing) {
                            composer.startReplaceGroup(-303110560);

                            Iterator<QuestionItem> fieldItems = question.getItems().iterator();
                            int fieldIndex = 0;
                            while (fieldItems.hasNext()) {
                                Object next = fieldItems.next();
                                int nextFieldIndex = fieldIndex + 1;
                                if (fieldIndex < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                QuestionItem item = (QuestionItem) next;

                                // Each field reuses the draft box at the item's position, so text
                                // typed for an item stays tied to that item across recompositions.
                                Object draft = drafts.get(fieldIndex);

                                // Numbering is one-based: with two items, the first field's
                                // placeholder is built from 1 and the second from 2; a single item
                                // gets the unnumbered "Answer in your words".
                                String placeholder = question.getItems().size() > 1 ? BuilderHelpers.joinAround("Answer ", nextFieldIndex, " in your words") : "Answer in your words";
                                ApprovalUi.answerField((TextFieldStateBox) draft, placeholder, bg3.x0(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), null, composer, 384, 8);
                                fieldIndex = nextFieldIndex;
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-303189052);

                            // The write callback is rebuilt only when the state object itself
                            // changes; it is built over that same state.
                            boolean writingChanged = composer.changed(state);
                            Object startWriting = composer.rememberedValue();
                            if (writingChanged || startWriting == empty) {
                                startWriting = new ToggleCallback2(state, (byte) 2);
                                composer.updateRememberedValue(startWriting);
                            }
                            // The write button appears only while the writing flag is false, in
                            // place of the answer fields.
                            ApprovalUi.writeButton((c32) startWriting, composer, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-302847897);
                        composer.endReplaceGroup();
                    }

                    // A lost connection adds a notice after 10 units of space; when connected,
                    // only an empty group is kept.
                    if (!status.connected) {
                        ExceptionKt.startWithSpace(composer, -302817610, modifier, 10.0F, composer);
                        ApprovalUi.notice("Can't reach the computer to answer.", composer, 6);
                    } else {
                        composer.startReplaceGroup(-302739769);
                    }
                    composer.endReplaceGroup();

                    // A non-null error string is shown as a notice; a null error adds nothing
                    // visible.
                    String error = status.error;
                    if (error == null) {
                        composer.startReplaceGroup(-302716396);
                    } else {
                        ExceptionKt.startWithSpace(composer, -302716395, modifier, 10.0F, composer);
                        ApprovalUi.notice(error, composer, 0);
                    }
                    composer.endReplaceGroup();

                    /* Every question needs a chosen option or some written text */
                    boolean answered = true;
                    // With no items the range is empty, the loop never runs, and answered stays
                    // true.
                    Iterable range = IntIteratorBase.indices(question.getItems());
                    // The isEmpty shortcut applies only when the range is a Collection; any other
                    // Iterable is walked directly.
                    if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                        Iterator indices = range.iterator();
                        while (indices.hasNext()) {
                            int nextInt = ((IntIteratorBase) indices).nextInt();
                            // An item fails only when it has no chosen option and its draft text
                            // passes TextFunctions.isBlank. One such item blocks sending.
                            if (((Collection) selections.get(nextInt)).isEmpty() && kotlin.text.StringsKt.isBlank(((TextFieldStateBox) drafts.get(nextInt)).c().Z)) {
                                answered = false;
                                break;
                            }
                        }
                    }

                    // In code mode with the answer fields closed, the card ends here with no send
                    // button.
                    if (codeMode && !(Boolean) state.getValue()) {
                        composer.startReplaceGroup(-302332057);
                        composer.endReplaceGroup();
                        return unit;
                    }

                    ExceptionKt.startWithSpace(composer, -302525218, modifier, 8.0F, composer);

                    // The label comes only from status.sending; whether the button can be pressed
                    // is decided separately below.
                    String sendLabel = status.sending ? "Sending…" : "Send answer";

                    // For example, with two items where the first has option 0 chosen and the
                    // second has no choice and a blank draft, answered is false and the button
                    // stays disabled even when enabled is true.
                    boolean canSend = enabled && answered;

                    Modifier fullWidth = ModifierSizing.fillWidth(modifier, 1.0F);

                    // The send callback is keyed on the callback, the question and both answer
                    // lists, so it always reads the current selections and drafts.
                    boolean sendChanged = composer.changed(onAnswer) | composer.changed(question) | composer.changed(selections) | composer.changed(drafts);
                    Object send = composer.rememberedValue();
                    if (sendChanged || send == empty) {
                        send = new SendCallback(onAnswer, question, selections, drafts);
                        composer.updateRememberedValue(send);
                    }

                    // The button spans the full width and runs the remembered SendCallback when
                    // pressed.
                    ButtonParts.primaryButton(sendLabel, (Function0) send, fullWidth, canSend, null, 0.0F, composer, 384, 48);
                    composer.endReplaceGroup();
                } else {
                    // Skipping leaves this group's earlier output in place when the flags test in
                    // shouldExecute fails.
                    composer.skipToGroupEnd();
                }
                return unit;
            }

        }
        // Reached only for a kind other than 1; Unit is returned with nothing drawn.
        return unit;

    }

}
