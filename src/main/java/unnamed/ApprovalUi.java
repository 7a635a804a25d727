/*
 * Builds the Compose screens for approval requests and questions: approval cards with a status
 * header, question cards with option rows and free-text fields, a reason sheet, and small chips,
 * links and captions. Most composables follow one pattern: they fold change checks into a dirty
 * mask, skip when every argument is unchanged, and otherwise read palette and typography from
 * UiLocals.theme and emit layout nodes. After that they register a restart object that replays the
 * call with the same arguments. Question answers flow from questionBlock's per-item selection sets
 * and text states, through toggleOptionSelection, to submitAnswers, which sends one QuestionAnswer
 * per item to the submit callback. approvalTitle, buildApprovalDetails and parseDiffLines are
 * plain functions that turn protocol data into display text and diff line kinds, and the short
 * overloads near the end adapt Function0 and Function1 callbacks to the composables.
 */
package unnamed;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.FocusableKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.ForemanRule;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.QuestionAnswer;
import com.privinix.mobile.protocol.QuestionItem;
import com.privinix.mobile.protocol.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Abstract and made only of static members, so it serves as a namespace and is not meant to be
 * instantiated.
 */
public abstract class ApprovalUi {

    /**
     * Four preset reason strings; answerCard takes this list as its reason list when it computes
     * its defaults.
     */
    public static final List denialReasons = Arrangements.listOf(
            "Not now", "Try another way", "Explain first", "Wrong place"
    );

    /**
     * Does nothing unless canAnswer is true. itemIndex selects the same position in
     * question.getItems(), selections and textStates, so the two lists must be parallel to the
     * items. Multi-select items flip one option in or out of the item's set, while single-choice
     * items replace the whole set with the picked option. For example, the set {1, 3} with option
     * 3 becomes {1}, and a single-choice set {2} with option 0 becomes {0}.
     */
    public static final void toggleOptionSelection(int itemIndex, int optionIndex, Function1 onSubmit, Question question, List selections, List textStates, boolean canAnswer, boolean submitImmediately) {
        if (canAnswer) {
            // The item's own multi-select flag decides the mode, so one question can mix
            // single-choice and multi-select items.
            if (((QuestionItem) question.getItems().get(itemIndex)).getMultiSelect()) {
                // Membership is read before any change, so this one read decides whether this call
                // removes or adds the option.
                boolean contains = ((SnapshotSet) selections.get(itemIndex)).contains(optionIndex);
                SnapshotSet selection = (SnapshotSet) selections.get(itemIndex);
                Integer option = optionIndex;
                // A second toggle of the same option undoes the first, so tapping twice leaves the
                // set as it was.
                if (contains) {
                    selection.remove(option);
                } else {
                    selection.add(option);
                }
            } else {
                ((SnapshotSet) selections.get(itemIndex)).clear();
                ((SnapshotSet) selections.get(itemIndex)).add(Integer.valueOf(optionIndex));

                // Picking an option in a single-choice item empties that item's text field, so
                // submitAnswers sees blank text and sends only the option, not both.
                TextFieldStateFunctions.clearText((TextFieldStateBox) textStates.get(itemIndex));
            }

            // Runs after the selection change, so the submitted answers already include the option
            // just picked.
            if (submitImmediately) {
                submitAnswers(onSubmit, question, selections, textStates);
            }
        }
    }

    /**
     * Builds exactly one QuestionAnswer per item, in item order, even when an item has neither a
     * selection nor text. For example, item 0 with selections {2} and text "  " gives
     * QuestionAnswer([2], null). Item 1 with an empty set and text " yes " gives
     * QuestionAnswer(null, "yes"). The whole collection goes to onSubmit in one call.
     */
    public static final void submitAnswers(Function1 onSubmit, Question question, List selections, List textStates) {
        // Iterates the index range of the items rather than the items, because the index is what
        // reaches into the parallel selection and text lists.
        Iterable indices = IntIteratorBase.indices(question.getItems());
        // Sized to the item count when the indices report a size, and to 10 otherwise.
        Collection answers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            int index = ((IntIteratorBase) iterator).nextInt();
            // toList takes a snapshot of the set at submit time, so later toggles cannot change an
            // answer that was already sent.
            List chosen = kotlin.collections.CollectionsKt.toList((Iterable) selections.get(index));
            String text = null;
            // An empty selection is sent as null rather than as an empty list.
            if (chosen.isEmpty()) {
                chosen = null;
            }
            // Reads the field's current text and trims it, so input made only of whitespace counts
            // as no text.
            String typed = kotlin.text.StringsKt.trim(((TextFieldStateBox) textStates.get(index)).c().Z.toString()).toString();
            if (typed.length() > 0) {
                text = typed;
            }
            // Both parts of the answer can be null at once when the user chose nothing and typed
            // nothing.
            answers.add(new QuestionAnswer(chosen, text));
        }
        // onSubmit receives the collection built above; the callback alone decides what happens
        // next.
        onSubmit.invoke(answers);
    }

    /**
     * Full-width clickable row with a dashed outline, an edit icon, the label "Answer in your
     * words" filling the middle and a chevron at the end. onClick is its only compared argument.
     * It runs when the row is clicked and is handed to the row's click modifier without being
     * wrapped.
     */
    public static final void freeTextAnswerSection(c32 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1987148520);
        // Bit value 4 means onClick changed and 2 means it did not, ORed over the caller's changed
        // flags.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        // Skips only when the low bits read exactly 2. For example, with changed 0 and the same
        // onClick, dirty is 2 and 2 & 3 is 2, so the composer may skip. A new onClick gives 4, and
        // 4 & 3 is 0, which forces recomposition.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeLocal = UiLocals.theme;
            AppPalette palette = ((AppTheme) composer.consume(themeLocal)).palette;
            long borderColor = palette.mutedContent;
            Modifier plain = ij3.X;
            Modifier clipped = ModifierSizing.clip(ModifierSizing.fillMaxWidth(plain, 1.0F), ShapeForwarders.rounded(20.0F));
            // The dashed outline is remembered and rebuilt only when the muted border color
            // changes, such as a palette switch between dark and light.
            boolean borderChanged = composer.changed(borderColor);
            Object border = composer.rememberedValue();
            if (borderChanged || border == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                border = new DashedOutline(borderColor, (byte) 12);
                composer.updateRememberedValue(border);
            }
            Modifier rowModifier = bg3.u0(
                    of.n(hk3.o(clipped, (Function1) border), false, null, new UiRole(0), onClick, 11),
                    18.0F, 15.0F
            );
            Alignment.Vertical verticalAlignment = ln4.i0;
            // Row children are spaced 14 apart and centered vertically.
            MeasurePolicy rowPolicy = BoxMeasurePolicies.a(new SpacedArrangement(14.0F, true, new c((byte) 28)), verticalAlignment, composer, 54);
            // The compound key hash, the current locals and the materialized modifier are gathered
            // before the node starts, because the setters below apply them to that node.
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ModifierSizing.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // The node is created on first composition and reused afterwards. The policy, locals,
            // key and modifier setters must run after that choice and before the children, and
            // endNode must close it after the last child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(i03.P0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ln4.u0, composer, rowPolicy);
            NodeUpdater.set(ln4.t0, composer, localMap);
            Integer key = compositeKey;
            NodeUpdater.set(ln4.v0, composer, key);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(ln4.s0, composer, nodeModifier);
            ImageVector leadingIcon = androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            long leadingTint = palette.content;
            // The icon has no content description, so accessibility relies on the label that
            // follows.
            IconViews.Icon(leadingIcon, null, ModifierSizing.size(plain, 20.0F), leadingTint, composer, 432, 0);
            TextStyle labelStyle = nx5.a(((AppTheme) composer.consume(themeLocal)).typography.title, 0L, UnitForwarders.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
            long labelColor = palette.content;
            // The weight of 1 makes the label take all remaining width, which pushes the chevron
            // to the row's end.
            TextKt.Text("Answer in your words", new WeightModifier(1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 131064);
            ImageVector trailingIcon = AppIcons.chevronIcon();
            long trailingTint = palette.secondaryContent;
            IconViews.Icon(trailingIcon, null, ModifierSizing.size(plain, 20.0F), trailingTint, composer, 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // A scope comes back only when this composition can be restarted. The restart object
        // replays the call with the original onClick and changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FreeTextAnswerRestart(onClick, changed, (byte) 15));
        }
    }

    /**
     * Rounded, accent-bordered row holding a text input box and, if given, trailing content after
     * an 8-wide spacer. Defaults bit 4 means the modifier was omitted and bit 8 means the trailing
     * content was omitted. Omitted values become the plain modifier and null.
     */
    public static final void answerField(TextFieldStateBox textState, String placeholder, Modifier modifier, Function2 trailingContent, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1108767558);
        // textState and placeholder are always compared. The modifier and trailing content are
        // compared only when the caller has not already settled their state.
        int dirty = (composer.changed(textState) ? 4 : 2) | changed | (composer.changed(placeholder) ? 32 : 16);
        // For an omitted argument, the slot is marked with the fixed values 0x180 or 0xc00 instead
        // of being compared.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int trailingDefault = defaults & 8;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(trailingContent) ? 2048 : 1024;
        }
        // Four slots take part in the skip test. With all unchanged, dirty holds 2 | 16 | 128 |
        // 1024 = 1170, and masking with 0x493 gives 1170, so skipping is allowed. A changed
        // placeholder sets 32 instead of 16, which gives 1154, so the field recomposes.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            Modifier plain = ij3.X;
            if (modifierDefault != 0) {
                modifier = plain;
            }
            if (trailingDefault != 0) {
                trailingContent = null;
            }

            ProvidableCompositionLocal themeLocal = UiLocals.theme;
            AppPalette palette = ((AppTheme) composer.consume(themeLocal)).palette;
            // The same 22-radius shape clips the background and draws the 1.5-wide accent border,
            // so the two outlines match.
            Shape shape = ShapeForwarders.rounded(22.0F);
            Modifier clipped = ModifierSizing.clip(ModifierSizing.fillMaxWidth(modifier, 1.0F), shape);
            long background = palette.surface;
            long accent = palette.accent;
            Modifier fieldModifier = bg3.w0(ModifierSizing.border(ModifierSizing.background(clipped, background, bg3.l), 1.5F, accent, shape), 16.0F, 8.0F, 8.0F, 8.0F);

            Alignment.Vertical verticalAlignment = ln4.i0;
            MeasurePolicy rowPolicy = BoxMeasurePolicies.a(AxisArrangement.INSTANCE, verticalAlignment, composer, 48);

            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ModifierSizing.materialize(composer, fieldModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            fd2 factory = i03.P0;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ln4.u0;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ln4.t0;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer key = compositeKey;
            Function2 setKey = ln4.v0;
            NodeUpdater.set(setKey, composer, key);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = ln4.s0;
            NodeUpdater.set(setModifier, composer, rowNodeModifier);

            // The input box takes the row width left after any trailing content, is at least 40
            // high and is padded 6 vertically.
            Modifier inputModifier = bg3.v0(ModifierSizing.heightIn(new WeightModifier(1.0F, true), 40.0F, 0.0F, 2), 0.0F, 6.0F, 1);
            // The box stacks its children, so the placeholder text and the text field occupy the
            // same area.
            MeasurePolicy boxPolicy = BoxMeasurePolicies.c(ln4.b0, false);
            int boxKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ModifierSizing.materialize(composer, inputModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            d01.x(boxKey, composer, setKey, composer);
            NodeUpdater.set(setModifier, composer, boxNodeModifier);

            // Placeholder only while the field is empty
            if (textState.c().Z.length() == 0) {
                // The two branches use different replace-group keys, so switching between empty
                // and non-empty text does not confuse their remembered slots.
                composer.startReplaceGroup(220733245);
                TextStyle placeholderStyle = nx5.a(((AppTheme) composer.consume(themeLocal)).typography.body, 0L, UnitForwarders.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
                // dirty >> 3 & 0xe moves the placeholder's change bits into the first slot of
                // Text, which is where the placeholder string goes.
                TextKt.Text(placeholder, null, palette.mutedContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, placeholderStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            } else {
                composer.startReplaceGroup(220814930);
            }
            composer.endReplaceGroup();

            TextStyle bodyStyle = ((AppTheme) composer.consume(themeLocal)).typography.body;
            long fontSize = UnitForwarders.sp(16);
            // The input text uses the body style at 16 sp in the content color, the same size as
            // the placeholder, so the text does not jump when typing starts.
            TextStyle inputStyle = nx5.a(bodyStyle, palette.content, fontSize, null, null, null, 0L, 0L, null, null, 16777212);

            // The cursor is drawn in the accent color, matching the border.
            SolidColor cursorBrush = SolidColorBrush.of(accent);
            KeyboardOptionsBox keyboardOptions = new KeyboardOptionsBox(3, 0, 126);

            // Only textState's change bits, dirty & 0xe, are passed through. The rest of the flags
            // are fixed values.
            BasicTextFields.basicTextField(textState, ModifierSizing.fillMaxWidth(plain, 1.0F), false, inputStyle, keyboardOptions, null, null, cursorBrush, null, composer, dirty & 0xe | 0x180030, 30620);

            // This endNode closes the input box. The one at the end of the method closes the row,
            // so trailing content becomes a sibling of the box.
            composer.endNode();
            // Without trailing content, an empty replace group keeps the group structure the same
            // shape in both cases.
            if (trailingContent != null) {
                OutlinedSteps.groupThenWidthSpacer(composer, -625256320, plain, 8.0F, composer);
                OutlinedSteps.contentThenEnd(dirty >> 9 & 0xe, trailingContent, composer, false);
            } else {
                composer.startReplaceGroup(-625214036);
                composer.endReplaceGroup();
            }

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // By this point omitted arguments have been replaced by their defaults. The restart
            // still carries the original defaults bits, so a replay treats them the same way.
            scope.updateScope(new ActionButtonOrFieldRestart(textState, placeholder, modifier, trailingContent, changed, defaults));
        }
    }

    /**
     * Column with a pill-shaped status chip and, below it, an optional single monospace line. The
     * chip holds a colored circle with a check or close icon and the text "status · time". The
     * line shows the command or the first affected file.
     */
    public static final void approvalHeader(Approval approval, Modifier modifier, Composer composer, int changed, int defaults) {
        approval.getClass();
        composer.startRestartGroup(108393485);
        // The approval is always compared. The modifier falls back to plain when defaults bit 2 is
        // set.
        int dirty = changed | (composer.changed(approval) ? 4 : 2);
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Two slots take part. Skipping is possible only when the masked value is 18, the
        // unchanged marks 2 and 16.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier plain = ij3.X;
            if (modifierDefault != 0) {
                modifier = plain;
            }
            ProvidableCompositionLocal themeLocal = UiLocals.theme;
            AppPalette palette = ((AppTheme) composer.consume(themeLocal)).palette;
            // Only the exact status "approved" counts as allowed. It sets the icon, the icon color
            // and the wording.
            boolean approved = Intrinsics.areEqual(approval.getStatus(), "approved");
            // "expired" wins regardless of who resolved it. Otherwise resolvedBy "foreman" selects
            // the "Foreman allowed" or "Foreman denied" wording and any other resolver selects
            // "You allowed" or "You denied". Every status other than approved and expired takes
            // the denied wording.
            String statusText = Intrinsics.areEqual(approval.getStatus(), "expired") ? "Expired"
                    : Intrinsics.areEqual(approval.getResolvedBy(), "foreman") ? approved ? "Foreman allowed" : "Foreman denied"
                    : approved ? "You allowed" : "You denied";

            // An empty formatted time becomes null so the join below drops it. An expired approval
            // with no time then reads just "Expired".
            String resolvedText = Timestamps.format(approval.getResolvedAt());
            if (resolvedText.length() <= 0) {
                resolvedText = null;
            }

            Modifier filled = ModifierSizing.fillMaxWidth(modifier, 1.0F);
            // The semantics block is remembered with no key, so it is built once per position in
            // the composition.
            Object semantics = composer.rememberedValue();
            if (semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semantics = new TraversalGroupSemantics((byte) 25);
                composer.updateRememberedValue(semantics);
            }
            Modifier columnModifier = SemanticsBlocks.semantics(filled, true, (Function1) semantics);
            Alignment.Horizontal horizontalAlignment = ln4.l0;

            MeasurePolicy columnPolicy = ColumnLayout.a(AxisArrangement.INSTANCE, horizontalAlignment, composer, 48);

            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = ModifierSizing.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            fd2 factory = i03.P0;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ln4.u0;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ln4.t0;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer key = compositeKey;
            Function2 setKey = ln4.v0;
            NodeUpdater.set(setKey, composer, key);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = ln4.s0;
            NodeUpdater.set(setModifier, composer, columnNodeModifier);

            // The pill shape clips the chip and also draws its 1-wide outline border.
            Shape circle = AppShapes.pill;
            Modifier pillShape = ModifierSizing.clip(plain, circle);
            long pillBackground = ((AppTheme) composer.consume(themeLocal)).chipBackground();
            ShapeBox rectangle = bg3.l;
            Modifier pillModifier = bg3.w0(ModifierSizing.border(ModifierSizing.background(pillShape, pillBackground, rectangle), 1.0F, palette.outline, circle), 10.0F, 8.0F, 16.0F, 8.0F);

            Alignment.Vertical verticalAlignment = ln4.i0;
            MeasurePolicy rowPolicy = BoxMeasurePolicies.a(new SpacedArrangement(10.0F, true, new c((byte) 28)), verticalAlignment, composer, 54);

            int rowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ModifierSizing.materialize(composer, pillModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            d01.x(rowKey, composer, setKey, composer);
            NodeUpdater.set(setModifier, composer, rowNodeModifier);

            // The 22-size circle behind the icon is accent when allowed and subtle otherwise.
            Modifier iconBackground = ModifierSizing.background(ModifierSizing.clip(ModifierSizing.size(plain, 22.0F), circle), approved ? palette.accent : palette.subtle, rectangle);

            MeasurePolicy boxPolicy = BoxMeasurePolicies.c(ln4.c0, false);
            int boxKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ModifierSizing.materialize(composer, iconBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            d01.x(boxKey, composer, setKey, composer);
            NodeUpdater.set(setModifier, composer, boxNodeModifier);

            // Approved approvals show a check and all others a close icon, in white at size 14.
            ImageVector statusIcon = approved ? CardKit.checkIcon() : androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            long iconTint = ColorBox.WHITE;
            Modifier iconSize = ModifierSizing.size(plain, 14.0F);
            // Gathered here and used after the icon box closes, when the label is built from the
            // same status text.
            String[] parts = {statusText, resolvedText};
            IconViews.Icon(statusIcon, null, iconSize, iconTint, composer, 3504, 0);
            composer.endNode();

            // Non-null parts are joined with " · ". For example, "Foreman denied" with a time "T"
            // becomes "Foreman denied · T".
            String label = CollectionFunctions.joinToString(ArrayFunctions.filterNotNull(parts), " \u00b7 ", null, null, null, 62);
            TextStyle labelStyle = nx5.a(((AppTheme) composer.consume(themeLocal)).typography.label, 0L, UnitForwarders.sp(15), null, null, null, 0L, 0L, null, null, 16777213);
            TextKt.Text(label, null, palette.content, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 24576, 114682);
            composer.endNode();

            // Falls back to the first affected file when there is no command
            String command = approval.getCommand();
            // The fallback takes the first entry of approval.getFiles(), or null when that list is
            // empty.
            if (command == null) {
                command = (String) kotlin.collections.CollectionsKt.firstOrNull(approval.getFiles());
            }
            // With neither a command nor files, an empty group takes the place of the spacer and
            // line, so nothing appears under the chip.
            if (command == null) {
                composer.startReplaceGroup(539540945);
                composer.endReplaceGroup();
            } else {
                // A 6-high spacer separates the chip from the command line, which is 12 sp,
                // monospace and in the secondary content color.
                OutlinedSteps.groupThenHeightSpacer(composer, 539540946, plain, 6.0F, composer);
                FontFamily fontFamily = FontFamilies.mono;
                long fontSize = UnitForwarders.sp(12);
                TextKt.Text(command, null, palette.secondaryContent, fontSize, null, fontFamily, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245610);
                composer.endReplaceGroup();
            }

            // Closes the outer column, which was opened before the chip row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // The restart replays the header with the modifier as resolved above and the original
        // flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ApprovalHeaderRestart(approval, modifier, changed, defaults));
        }
    }

    /**
     * Approval card with a border shown when highlighted or focused and key handling that uses the
     * allow and dismiss actions. The body is drawn by ApprovalContent. onDismiss falls back to
     * onDeny when defaults bit 0x200 is set. The four required callbacks and the approval are
     * checked for null at entry through getClass.
     */
    public static final void approvalCard(Approval approval, ForemanRule rule, InteractionState state, boolean highlighted, c32 onAllow, Function1 onDenyWithReason, c32 onDeny, c32 onDetails, Modifier modifier, c32 onDismiss, Composer composer, int changed, int defaults) {
        approval.getClass();
        onAllow.getClass();
        onDenyWithReason.getClass();
        onDeny.getClass();
        onDetails.getClass();
        composer.startRestartGroup(1327474562);
        int dirty;
        // Each argument is compared only when the caller's changed flags leave its slot unknown. A
        // slot the caller already settled keeps the caller's bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(approval) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(rule) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(state) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(highlighted) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAllow) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDenyWithReason) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDeny) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onDetails) ? 8388608 : 4194304;
        }
        // Defaults bit 0x100 means the modifier was omitted. Its slot is then fixed at 0x6000000
        // without a comparison.
        int modifierDefault = defaults & 0x100;
        if (modifierDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // A defaulted onDismiss is marked as unchanged, 268435456, without comparing its
            // instance.
            dirty |= (defaults & 0x200) == 0 && composer.changedInstance(onDismiss) ? 536870912 : 268435456;
        }
        // Ten slots take part. All unchanged gives 0x12492492, which is 306783378, and only that
        // value together with a skipping composer lets the card skip.
        if ((dirty & 0x12492493) != 306783378 || !composer.getSkipping()) {
            // Default values are computed inside a defaults group so a later recomposition can
            // tell whether they are still valid.
            composer.startDefaults();
            Modifier border = ij3.X;
            // When the caller passes bit 0 and the defaults are still valid, the earlier defaults
            // stand and the group is skipped. A defaulted onDismiss still has its change bits
            // cleared so the key handler check below compares it directly.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
            } else {
                // Defaults are computed fresh when there was no earlier pass or it was
                // invalidated.
                if (modifierDefault != 0) {
                    modifier = border;
                }
                // Dismissing defaults to denying
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                    onDismiss = onDeny;
                }
            }
            // Must close the group opened by startDefaults on both paths, including the skipped
            // one.
            composer.endDefaults();

            AppPalette palette = ((AppTheme) composer.consume(UiLocals.theme)).palette;
            // Buttons and keys respond only when the state is enabled and not pending. For
            // example, an enabled state with a pending send still blocks them.
            boolean canRespond = state.enabled && !state.pending;
            // The focus flag is remembered once, starts false and is handed to the focus callback
            // built below.
            Object focusedHolder = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (focusedHolder == empty) {
                focusedHolder = ComposeStates.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(focusedHolder);
            }
            MutableState focused = (MutableState) focusedHolder;
            Modifier filled = ModifierSizing.fillMaxWidth(modifier, 1.0F);
            // A highlighted or focused card gets a 2-wide border in the card shape. High-risk
            // approvals use the danger color and the rest use the accent.
            if (highlighted || (Boolean) focused.getValue()) {
                border = ModifierSizing.border(border, 2.0F, approval.isHighRisk() ? palette.danger : palette.accent, AppShapes.card);
            }
            // The border modifier stays plain when neither condition holds, so then() adds
            // nothing.
            Modifier bordered = filled.then(border);
            // The focus callback is remembered once, because the focused state it captures never
            // changes identity.
            Object onFocus = composer.rememberedValue();
            if (onFocus == empty) {
                onFocus = new FocusOrSelectedCallback(focused, (byte) 23);
                composer.updateRememberedValue(onFocus);
            }
            Modifier focusable = y10.G(bordered, (Function1) onFocus);

            // The key handler is rebuilt when canRespond changes, the approval slot reads 4
            // (changed), onAllow's slot reads 16384 (changed) or onDismiss changed. For a
            // defaulted onDismiss the cleared slot gives 0 ^ 0x30000000 = 805306368, which is more
            // than 536870912, so composer.changed(onDismiss) is asked.
            boolean keyHandlerChanged = composer.changed(canRespond) | (dirty & 0xe) == 4 | (dirty & 0xe000) == 16384
                    | ((dirty & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(onDismiss) || (dirty & 0x30000000) == 536870912);
            Object onKey = composer.rememberedValue();
            if (keyHandlerChanged || onKey == empty) {
                onKey = new ApprovalKeyHandler(canRespond, approval, onAllow, onDismiss);
                composer.updateRememberedValue(onKey);
            }
            // The key handler is applied before focusable(true), and the card must be able to take
            // focus to receive key events.
            Modifier keyed = FocusableKt.focusable(KeyEventModifiers.onKeyEvent(focusable, (Function1) onKey), true, null);

            // The card's semantics block is remembered once, like the header's.
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
                semantics = new TraversalGroupSemantics((byte) 28);
                composer.updateRememberedValue(semantics);
            }

            // The card has 18 padding on every side. ApprovalContent receives the approval,
            // palette, state, canRespond and all callbacks except onDismiss, which only the key
            // handler uses.
            CardKit.card(
                    SemanticsBlocks.semantics(keyed, false, (Function1) semantics), AppShapes.card, new PaddingInsets(18.0F, 18.0F, 18.0F, 18.0F), null,
                    bg3.z0(-125532839, new ApprovalContent(approval, (GlassColors) palette, state, onAllow, canRespond, onDetails, rule, onDenyWithReason, onDeny), composer), composer, 24960, 8);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ApprovalCardRestart(approval, rule, state, highlighted, onAllow, onDenyWithReason, onDeny, onDetails, modifier, onDismiss, changed, defaults));
        }
    }

    /**
     * Returns a fixed four-entry list whose entries may be null: summary, title, reason, foreman
     * rule match. Positions never shift, so readers index by position. For example, a high-risk
     * approval with reason "cleanup" and no rule gives [summary, title, null, null].
     */
    public static final List buildApprovalDetails(Approval approval, ForemanRule foremanRule) {
        approval.getClass();
        // The approval is checked for null through getClass before it is used.
        String summary = ApprovalText.summary(approval);

        // The title goes through approvalTitle, so it is never the raw command or a generic "Run
        // command".
        String title = approvalTitle(approval);

        // The reason becomes null when it is missing, blank or the approval is high risk, and rule
        // is null when no foreman rule is given.
        String reason = approval.getReason();

        // The reason is left out for high-risk approvals
        return Arrangements.listOf(summary, title, reason == null || kotlin.text.StringsKt.isBlank(reason) || approval.isHighRisk() ? null : reason,
                foremanRule != null ? foremanRule.getMatch() : null);
    }

    /**
     * Uses the trimmed title unless it is empty, equals the command exactly or equals "Run
     * command" ignoring case. In those cases it returns the action-type label. For example, title
     * " ls -la " with command "ls -la" trims to the command and falls back, while "run COMMAND"
     * also falls back.
     */
    public static final String approvalTitle(Approval approval) {
        String title = kotlin.text.StringsKt.trim(approval.getTitle()).toString();
        // The command comparison is case-sensitive and made after trimming, so "LS -la" against
        // "ls -la" keeps the title.
        if (title.length() == 0 || Intrinsics.areEqual(title, approval.getCommand()) || StringsKt.equals(title, "Run command", true)) {
            title = null;
        }
        if (title == null) {
            return ActionTypes.label(approval.getActionType());
        }
        return title;
    }

    /**
     * Clickable link-style text in the accent color at 14 sp, clipped to the pill shape, so the
     * press feedback stays inside a rounded area. Defaults bit 2 replaces an omitted modifier with
     * the plain one.
     */
    public static final void hintText(String text, Modifier modifier, c32 onClick, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(-795704299);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // onClick is always compared, whatever the caller's flags.
        dirty |= composer.changedInstance(onClick) ? 256 : 128;

        // Three slots take part. Masked value 146 is all unchanged and allows skipping.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = ij3.X;
            }

            ProvidableCompositionLocal themeLocal = UiLocals.theme;
            TextStyle hintStyle = nx5.a(((AppTheme) composer.consume(themeLocal)).typography.label, 0L, UnitForwarders.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
            long color = ((AppTheme) composer.consume(themeLocal)).palette.accent;

            // The caller's modifier is padded, clipped and made clickable before the Text, so
            // clicks land on the padded area.
            TextKt.Text(text, bg3.v0(of.n(ModifierSizing.clip(bg3.x0(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), AppShapes.pill), false, null, new UiRole(0), onClick, 11), 0.0F, 4.0F, 1),
                    color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, dirty & 0xe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HintTextRestart(text, modifier, onClick, changed, defaults, (byte) 3));
        }
    }

    /**
     * Caption-style text in the subtle palette color, laid out with fixed padding. Its restart,
     * ActionInvoker, replays it with the same text and flags.
     */
    public static final void captionText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1923165098);
        int dirty;
        // The text is compared only when the caller left its slot unknown.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skips when the text slot reads 2, meaning unchanged.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeLocal = UiLocals.theme;
            TextStyle captionStyle = ((AppTheme) composer.consume(themeLocal)).typography.caption;
            long color = ((AppTheme) composer.consume(themeLocal)).palette.subtle;
            // The fixed 0x30 marks the Text modifier slot as static.
            TextKt.Text(text, bg3.x0(ij3.X, 0.0F, 0.0F, 0.0F, 10.0F, 7), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, dirty & 0xe | 0x30, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart carries only the text and the original flags, because those are all the
            // caption needs.
            scope.updateScope((Function2) new ActionInvoker(text, changed, (byte) 2));
        }
    }

    /**
     * Option row with a round number badge, the title and an optional description in a weighted
     * column, and a selection indicator at the end. Multi-select rows wrap onClick in a remembered
     * OptionToggle, while single-choice rows pass onClick directly. The index is shown exactly as
     * given, so the caller chooses 0- or 1-based numbering.
     */
    public static final void questionOptionRow(int index, String title, String description, boolean selected, boolean multiSelect, boolean enabled, c32 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1569425377);
        // All seven arguments are compared on every call, each into its own slot.
        int dirty = changed | (composer.changed(index) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(description) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024)
                | (composer.changed(multiSelect) ? 16384 : 8192) | (composer.changed(enabled) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // Seven slots take part. All unchanged reads 599186 under the mask 0x92493.
        if ((dirty & 0x92493) != 599186 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeLocal = UiLocals.theme;
            AppPalette palette = ((AppTheme) composer.consume(themeLocal)).palette;
            Shape rowShape = ShapeForwarders.rounded(20.0F);
            Modifier plain = ij3.X;
            Modifier selection;
            // The two branches set up different selection behavior, and each runs in its own
            // replace group.
            if (multiSelect) {
                composer.startReplaceGroup(684274124);
                UiRole role = new UiRole(1);
                // Bits 0x380000 hold onClick's slot, and 1048576 means the instance changed, which
                // forces a new toggle wrapper.
                boolean clickChanged = (dirty & 0x380000) == 1048576;
                Object onToggle = composer.rememberedValue();
                if (clickChanged || onToggle == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onToggle = new OptionToggle(onClick, (byte) 9);
                    composer.updateRememberedValue(onToggle);
                }
                // Multi-select rows take toggle behavior with role 1 and the remembered wrapper.
                selection = vr4.W(plain, selected, enabled, role, (Function1) onToggle, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(684277140);
                composer.endReplaceGroup();
                // Single-choice rows open an empty group first so their selection behavior, with
                // role 3, is built outside any group.
                selection = y10.J(plain, selected, enabled, new UiRole(3), onClick, 8);
            }
            Modifier clipped = ModifierSizing.clip(ModifierSizing.fillMaxWidth(plain, 1.0F), rowShape);
            long surface = palette.surface;
            long content = palette.content;
            // The surface color is copied with a factor of 0.1F in dark palettes and 0.75F in
            // light ones.
            long background = ColorBox.copy(surface, palette.isDark ? 0.1F : 0.75F, 0.0F, 0.0F, 0.0F, 14);
            ShapeBox rectangle = bg3.l;
            // Selected rows get a 1.5-wide border in the content color, and others a 1-wide border
            // from a white copy. The selection behavior is chained after the border, so the whole
            // bordered row reacts to clicks.
            Modifier rowModifier = bg3.u0(ModifierSizing.border(ModifierSizing.background(clipped, background, rectangle), selected ? 1.5F : 1.0F,
                    selected ? content : ColorBox.copy(ColorBox.WHITE, 0.9F, 0.0F, 0.0F, 0.0F, 14), rowShape).then(selection), 14.0F, 12.0F);

            Alignment.Vertical verticalAlignment = ln4.i0;
            MeasurePolicy rowPolicy = BoxMeasurePolicies.a(new SpacedArrangement(12.0F, true, new c((byte) 28)), verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ModifierSizing.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            fd2 factory = i03.P0;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ln4.u0;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ln4.t0;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer key = compositeKey;
            Function2 setKey = ln4.v0;
            NodeUpdater.set(setKey, composer, key);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = ln4.s0;
            NodeUpdater.set(setModifier, composer, rowNodeModifier);

            // The badge is a 28-size circle filled with a 0.07 copy of the content color.
            Modifier badgeSize = ModifierSizing.size(plain, 28.0F);
            Shape circle = AppShapes.pill;
            Modifier badgeModifier = ModifierSizing.background(ModifierSizing.clip(badgeSize, circle), ColorBox.copy(palette.content, 0.07F, 0.0F, 0.0F, 0.0F, 14), rectangle);
            Alignment center = ln4.c0;
            MeasurePolicy badgePolicy = BoxMeasurePolicies.c(center, false);
            int badgeKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeNodeModifier = ModifierSizing.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, badgePolicy);
            NodeUpdater.set(setLocals, composer, badgeLocals);
            d01.x(badgeKey, composer, setKey, composer);
            NodeUpdater.set(setModifier, composer, badgeNodeModifier);

            // The badge shows String.valueOf(index), so an index of 3 reads "3".
            String number = String.valueOf(index);
            TextStyle numberStyle = nx5.a(((AppTheme) composer.consume(themeLocal)).typography.caption, 0L, UnitForwarders.sp(13), null, null, null, 0L, 0L, null, null, 16777213);
            TextKt.Text(number, null, palette.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, numberStyle, composer, 0, 0, 131066);
            composer.endNode();

            // The weight makes the title column take the space between the badge and the
            // indicator.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayout.a(AxisArrangement.INSTANCE, ln4.k0, composer, 0);
            int columnKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = ModifierSizing.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            d01.x(columnKey, composer, setKey, composer);
            NodeUpdater.set(setModifier, composer, columnNodeModifier);

            TextStyle titleStyle = nx5.a(((AppTheme) composer.consume(themeLocal)).typography.title, 0L, UnitForwarders.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
            TextKt.Text(title, null, palette.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty >> 3 & 0xe, 0, 131066);

            // A null description adds only an empty group. A present one is shown at 14 sp with 19
            // sp line spacing in the secondary color.
            if (description == null) {
                composer.startReplaceGroup(1193268378);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1193268379);
                TextStyle descriptionStyle = nx5.a(((AppTheme) composer.consume(themeLocal)).typography.body, 0L, UnitForwarders.sp(14), null, null, null, 0L, UnitForwarders.sp(19), null, null, 16646141);
                TextKt.Text(description, null, palette.secondaryContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }

            composer.endNode();

            // Square indicator for multi-select, round for single choice
            Modifier indicatorModifier = ModifierSizing.border(ModifierSizing.background(ModifierSizing.clip(ModifierSizing.size(plain, 22.0F), multiSelect ? ShapeForwarders.rounded(6.0F) : circle), selected ? content : ColorBox.TRANSPARENT, rectangle), 1.5F,
                    selected ? content : palette.mutedContent, multiSelect ? ShapeForwarders.rounded(6.0F) : circle);

            // The indicator box centers its child, the white check icon, inside the 22-size shape.
            MeasurePolicy indicatorPolicy = BoxMeasurePolicies.c(center, false);
            int indicatorKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap indicatorLocals = composer.getCurrentCompositionLocalMap();
            Modifier indicatorNodeModifier = ModifierSizing.materialize(composer, indicatorModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, indicatorPolicy);
            NodeUpdater.set(setLocals, composer, indicatorLocals);
            d01.x(indicatorKey, composer, setKey, composer);
            NodeUpdater.set(setModifier, composer, indicatorNodeModifier);

            // Only selected rows draw the check. Unselected rows open an empty group under a
            // different key.
            if (selected) {
                composer.startReplaceGroup(1458401291);
                ImageVector checkIcon = CardKit.checkIcon();
                long checkTint = ColorBox.WHITE;
                IconViews.Icon(checkIcon, null, ModifierSizing.size(plain, 14.0F), checkTint, composer, 3504, 0);
            } else {
                composer.startReplaceGroup(1458482976);
            }
            composer.endReplaceGroup();

            // The first endNode closes the indicator box and the second closes the row. The column
            // and badge were closed earlier.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ShowLaunchDialog is the restart object here and replays the row with all seven
            // arguments.
            scope.updateScope((Function2) new ShowLaunchDialog(index, title, description, selected, multiSelect, enabled, onClick, changed));
        }
    }

    /**
     * Dark pill 44 high with white single-line text and an optional 18-size chevron. When defaults
     * bit 8 is set, enabled defaults to true, and when bit 0x10 is set, showChevron defaults to
     * false. onClick runs on a press only when enabled is true.
     */
    public static final void detailRow(String text, c32 onClick, Modifier modifier, boolean enabled, boolean showChevron, Composer composer, int changed, int defaults) {
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1690030232);
        int dirty;
        // text and onClick are compared only when the caller left their slots unknown.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xd80;
        } else {
            // The modifier slot is always marked static with 0x180, and enabled is compared into
            // its own slot.
            dirty |= 0x180 | (composer.changed(enabled) ? 2048 : 1024);
        }
        // An omitted showChevron has its slot fixed at 0x6000.
        int chevronDefault = defaults & 0x10;
        if (chevronDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(showChevron) ? 16384 : 8192;
        }

        Modifier usedModifier;
        // Five slots take part. Masked value 9362 means all unchanged.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (chevronDefault != 0) {
                showChevron = false;
            }
            ProvidableCompositionLocal themeLocal = UiLocals.theme;
            // A dark palette picks one fixed color and a light palette another, independent of the
            // palette's own colors.
            long background = ColorKt.Color(((AppTheme) composer.consume(themeLocal)).palette.isDark ? 4278915601L : 4280101672L);
            Modifier plain = ij3.X;
            // The click modifier receives enabled, so a disabled row stays drawn but ignores
            // presses.
            Modifier pillModifier = bg3.v0(
                    of.n(ModifierSizing.background(ModifierSizing.clip(ModifierSizing.height(plain, 44.0F), AppShapes.pill), background, bg3.l), enabled, null, new UiRole(0), onClick, 10),
                    22.0F, 0.0F, 2);

            Alignment.Vertical verticalAlignment = ln4.i0;
            MeasurePolicy rowPolicy = BoxMeasurePolicies.a(new SpacedArrangement(6.0F, true, new c((byte) 28)), verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ModifierSizing.materialize(composer, pillModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(i03.P0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ln4.u0, composer, rowPolicy);
            NodeUpdater.set(ln4.t0, composer, localMap);
            Integer key = compositeKey;
            NodeUpdater.set(ln4.v0, composer, key);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(ln4.s0, composer, nodeModifier);

            TextStyle textStyle = nx5.a(((AppTheme) composer.consume(themeLocal)).typography.label, 0L, UnitForwarders.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
            long textColor = ColorBox.WHITE;
            // Text and chevron share the white color, so they read as one control.
            TextKt.Text(text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, dirty & 0xe | 0x180, 24576, 114682);

            // The chevron and its absence sit in two differently keyed groups.
            if (showChevron) {
                composer.startReplaceGroup(-900773873);
                IconViews.Icon(AppIcons.chevronIcon(), null, ModifierSizing.size(plain, 18.0F), textColor, composer, 3504, 0);
            } else {
                composer.startReplaceGroup(-900667202);
            }
            composer.endReplaceGroup();

            composer.endNode();
            usedModifier = plain;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DetailRowRestart(text, onClick, usedModifier, enabled, showChevron, changed, defaults, (byte) 1));
        }
    }

    /**
     * Pill chip 46 high whose colors follow the style's ordinal: 0 is accent with white text, 1 is
     * surface with content text, and 2 is a 0.07 copy of content with content text. Defaults bit
     * 0x10 makes enabled true. Disabled chips keep their background but show the text color copied
     * with 0.5.
     */
    public static final void choiceChip(String text, c32 onClick, ChipStyle style, Modifier modifier, boolean enabled, float height, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(1253748444);
        // onClick and the modifier are compared on every call.
        int dirty = changed | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(modifier) ? 2048 : 1024);
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        // 0x30000 fixes the height slot as static.
        dirty |= 0x30000;
        // Six slots take part. Masked value 74898 means all unchanged.
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            ProvidableCompositionLocal themeLocal = UiLocals.theme;
            AppPalette palette = ((AppTheme) composer.consume(themeLocal)).palette;

            ValuePair colors;
            // Switches on the style's ordinal, so the order of ChipStyle's constants decides which
            // colors each style gets.
            switch (style.ordinal()) {
                case 0:
                    colors = new ValuePair(new ColorBox(palette.accent), new ColorBox(ColorBox.WHITE));
                    break;
                case 1:
                    colors = new ValuePair(new ColorBox(palette.surface), new ColorBox(palette.content));
                    break;
                case 2:
                    colors = new ValuePair(
                            new ColorBox(ColorBox.copy(palette.content, 0.07F, 0.0F, 0.0F, 0.0F, 14)),
                            new ColorBox(palette.content)
                    );
                    break;
                default:
                    Errors.noWhenBranchMatched();
                    return;
            }
            // The pair holds the background first and the content color second.
            long background = ((ColorBox) colors.X).a;
            long contentColor = ((ColorBox) colors.Y).a;
            Modifier sized = ModifierSizing.height(modifier, 46.0F);
            Shape shape = AppShapes.pill;
            Modifier filled = ModifierSizing.background(ModifierSizing.clip(sized, shape), background, bg3.l);
            Modifier plain = ij3.X;
            // Only the Glass style adds a 1-wide outline border in the pill shape, and the other
            // styles chain the plain modifier.
            Modifier chipModifier = bg3.v0(
                    of.n(filled.then(style == ChipStyle.Glass ? ModifierSizing.border(plain, 1.0F, palette.outline, shape) : plain), enabled, null, new UiRole(0), onClick, 10),
                    10.0F, 0.0F, 2);

            MeasurePolicy boxPolicy = BoxMeasurePolicies.c(ln4.c0, false);

            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ModifierSizing.materialize(composer, chipModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(i03.P0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ln4.u0, composer, boxPolicy);
            NodeUpdater.set(ln4.t0, composer, localMap);
            Integer key = compositeKey;
            NodeUpdater.set(ln4.v0, composer, key);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(ln4.s0, composer, nodeModifier);
            TextStyle textStyle = ((AppTheme) composer.consume(themeLocal)).typography.label;
            // The text is drawn on a single line in the label style.
            TextKt.Text(text, null, enabled ? contentColor : ColorBox.copy(contentColor, 0.5F, 0.0F, 0.0F, 0.0F, 14), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 6, 24576, 114682);

            composer.endNode();
            height = 46.0F;
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChoiceChipRestart(text, onClick, style, modifier, enabled, height, changed, defaults));
        }
    }

    /**
     * Maps each diff line's index to a kind. "+" lines that do not start "+++" are Added, and "-"
     * lines that do not start "---" are Removed. "@@" lines are Muted and all others None. For
     * example, "+++ b/x" is None, "+x" is Added, "@@ -1 +1 @@" is Muted and "" is None. Keys go in
     * index order, because the map keeps insertion order.
     */
    public static final LinkedHashMap parseDiffLines(List list) {
        IndexingIterable indexedLines = new IndexingIterable(new ListIteratorSource(list, (byte) 16));
        // The capacity comes from the line count, and the check below raises it to at least 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedLines, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity);
        Iterator it = indexedLines.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) it;
            // The loop ends when the underlying source has no more lines, and only then returns
            // the filled map.
            if (!((Iterator) indexingIterator.source).hasNext()) {
                return linkedHashMap;
            }
            IndexedEntry indexedLine = (IndexedEntry) indexingIterator.next();
            int lineIndex = indexedLine.index;
            String line = (String) indexedLine.value;
            // The "+++" and "---" checks run before the "@@" check, so header lines never count as
            // added or removed.
            linkedHashMap.put(lineIndex,
                    StringsKt.startsWith(line, "+", false) && !StringsKt.startsWith(line, "+++", false) ? DiffLineKind.Added
                    : StringsKt.startsWith(line, "-", false) && !StringsKt.startsWith(line, "---", false) ? DiffLineKind.Removed
                    : StringsKt.startsWith(line, "@@", false) ? DiffLineKind.Muted : DiffLineKind.None);
        }
    }

    // The members above under the names ApprovalContent, ActionInvoker and ShowLaunchDialog call them by.

    public static final String title(Approval approval) {
        // Another name for approvalTitle, with the same fallback rules.
        return approvalTitle(approval);
    }

    public static final void linkButton(String text, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        // Reaches the Function0 overload of hintText, because onClick here is a Function0.
        hintText(text, modifier, onClick, composer, changed, defaults);
    }

    /** hintText over a Function0, as DispatchLambda2 (its restart) replays it and ApprovalContent calls it. */
    public static final void hintText(String text, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        // A c32 is passed through unchanged. Any other Function0 is wrapped so that invoking the
        // wrapper invokes it.
        hintText(text, modifier, onClick instanceof c32 ? (c32) onClick : (c32) onClick::invoke, composer, changed, defaults);
    }

    public static final void notice(String text, Composer composer, int changed) {
        // Same caption as captionText, under another name.
        captionText(text, composer, changed);
    }

    public static final void render(String text, Composer composer, int changed) {
        // Also draws captionText, with the same arguments.
        captionText(text, composer, changed);
    }

    public static final void secondaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean showChevron, Composer composer, int changed, int defaults) {
        // onClick is adapted to the c32 form that detailRow takes, and the rest is forwarded
        // unchanged.
        detailRow(text, onClick::invoke, modifier, enabled, showChevron, composer, changed, defaults);
    }

    /** A chip in the variant's look (ButtonVariant and ChipStyle list the same three looks in the same order). */
    public static final void labeledButton(String text, Function0 onClick, ButtonVariant variant, Modifier modifier, boolean enabled, float height, Composer composer, int changed, int defaults) {
        // For example, variant ordinal 1 selects ChipStyle.values()[1], which draws the surface
        // colors.
        choiceChip(text, onClick::invoke, ChipStyle.values()[variant.ordinal()], modifier, enabled, height, composer, changed, defaults);
    }

    /** approvalCard as the approval dialog (ApprovalDialogs.approvalDialog) calls it: its send state an ApprovalSubtitle, its actions plain functions. */
    public static final void approvalDetail(Approval approval, ForemanRule rule, ApprovalSubtitle state, boolean highlighted, Function0 onAllow, Function1 onAlways, Function0 onDeny, Function0 onDetails, Modifier modifier, Function0 onDismiss, Composer composer, int changed, int defaults) {
        // An InteractionState is passed through unchanged. Any other ApprovalSubtitle is rebuilt
        // from its error, its inverted enabled flag and its sending flag. A null onDismiss stays
        // null, so approvalCard's defaults bits decide it.
        approvalCard(approval, rule, state instanceof InteractionState ? (InteractionState) state : new InteractionState(state.error, !state.enabled, state.sending), highlighted,
                c32Of(onAllow), onAlways instanceof Function1 ? (Function1) onAlways : onAlways::invoke, c32Of(onDeny), c32Of(onDetails), modifier, onDismiss == null ? null : c32Of(onDismiss), composer, changed, defaults);
    }

    /** answerCard (the reason sheet) as the approval dialog calls it. */
    public static final void approvalSummary(String title, String subtitle, ApprovalSubtitle state, Function1 onAnswer, Modifier modifier, TextFieldStateBox textState, List reasons, Function0 onCancel, Composer composer, int changed, int defaults) {
        // The state is converted the same way as in approvalDetail. A null onCancel stays null,
        // and the other arguments pass through unchanged.
        answerCard(title, subtitle, state instanceof InteractionState ? (InteractionState) state : new InteractionState(state.error, !state.enabled, state.sending),
                onAnswer instanceof Function1 ? (Function1) onAnswer : onAnswer::invoke, modifier, textState, reasons, onCancel == null ? null : c32Of(onCancel), composer, changed, defaults);
    }

    /**
     * Returns a c32 as it is. Otherwise it wraps the function so that invoking the result invokes
     * it.
     */
    private static c32 c32Of(Function0 function) {
        return function instanceof c32 ? (c32) function : function::invoke;
    }

    public static final LinkedHashMap lineColors(List lines) {
        // Another name for parseDiffLines, with the same classification.
        return parseDiffLines(lines);
    }

    /** questionOptionRow as its restart scope ShowLaunchDialog calls it (its click a Function0, the row's own c32). */
    public static final void questionOptionRow(int index, String title, String description, boolean selected, boolean multiSelect, boolean enabled, Function0 onClick, Composer composer, int changed) {
        // Forwards to the c32 form after adapting the click callback the same way hintText does.
        questionOptionRow(index, title, description, selected, multiSelect, enabled, onClick instanceof c32 ? (c32) onClick : onClick::invoke, composer, changed);
    }

    /** questionOptionRow as the question card (ComposeContentLambda kind 1) calls it. */
    public static final void option(int index, String title, String description, boolean selected, boolean multiSelect, boolean enabled, Function0 onClick, Composer composer, int changed) {
        // Same row as questionOptionRow, forwarded with identical arguments.
        questionOptionRow(index, title, description, selected, multiSelect, enabled, onClick, composer, changed);
    }

    /** freeTextAnswerSection ("Answer in your words") as the question card calls it. */
    public static final void writeButton(c32 onClick, Composer composer, int changed) {
        // Same row as freeTextAnswerSection, forwarded unchanged.
        freeTextAnswerSection(onClick, composer, changed);
    }

    /**
     * Question card that keeps remembered state per question id: one SnapshotSet of picked options
     * and one TextFieldStateBox per item, plus a saveable state keyed by the id. It starts an
     * effect for each single-choice item, draws a danger border when highlighted or focused and
     * installs a key handler. The body is drawn by ComposeContentLambda, which receives everything
     * toggleOptionSelection and submitAnswers need.
     */
    public static final void questionBlock(Question question, InteractionState state, boolean highlighted, Function1 onSubmit, Modifier modifier, Composer composer, int changed, int defaults) {
        question.getClass();
        onSubmit.getClass();
        composer.startRestartGroup(-2003719484);
        // question and state are always compared. highlighted and onSubmit are compared only when
        // the caller left their slots unknown.
        int dirty = (composer.changed(question) ? 4 : 2) | changed | (composer.changed(state) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(highlighted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 0x30000 fixes a sixth slot as static.
        dirty |= 0x30000;

        // Six slots take part. Masked value 74898 means all unchanged.
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            Modifier border = ij3.X;
            if (modifierDefault != 0) {
                modifier = border;
            }
            AppPalette palette = ((AppTheme) composer.consume(UiLocals.theme)).palette;
            // Same rule as on the approval card: enabled and not pending.
            boolean canAnswer = state.enabled && !state.pending;

            // A new question id discards the earlier picks and builds one empty set per item, so
            // answers never leak from one question to the next.
            boolean idChanged = composer.changed(question.getId());
            Object selectionsHolder = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (idChanged || selectionsHolder == empty) {
                Iterable items = question.getItems();
                ArrayList created = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (QuestionItem item : (Iterable<QuestionItem>) items) {
                    created.add(new SnapshotSet());
                }
                composer.updateRememberedValue(created);
                selectionsHolder = created;
            }
            List selections = (List) selectionsHolder;

            // changed is called again rather than reusing idChanged, because each call checks
            // against its own remembered slot. The text-state memo needs its own check.
            boolean idChangedAgain = composer.changed(question.getId());
            Object textStatesHolder = composer.rememberedValue();
            if (idChangedAgain || textStatesHolder == empty) {
                Iterable items = question.getItems();
                ArrayList created = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                textStatesHolder = created;
                for (QuestionItem item : (Iterable<QuestionItem>) items) {
                    created.add(new TextFieldStateBox(null, 3));
                }
                composer.updateRememberedValue(textStatesHolder);
            }
            List textStates = (List) textStatesHolder;

            // Keying the saveable state by id means a new question starts from the initializer's
            // value again.
            Object[] saveKeys = {question.getId()};
            Object initializer = composer.rememberedValue();
            if (initializer == empty) {
                initializer = new InitialWritingState((byte) 12);
                composer.updateRememberedValue(initializer);
            }
            // The initializer is remembered once, and the saveable state keeps its value across
            // recreation for the same id.
            MutableState savedState = (MutableState) ComposeStates.rememberSaveable(saveKeys, (c32) initializer, composer, 0);

            // The loop's effects sit in one replace group, so a change in item count stays inside
            // it.
            composer.startReplaceGroup(-1429055574);
            Iterator<QuestionItem> iterator = question.getItems().iterator();
            int itemIndex = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = itemIndex + 1;
                // A negative index can occur only after int overflow past the end of a very long
                // list, and it is thrown rather than used.
                if (itemIndex < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Only single-choice items get an effect. Multi-select items open an empty,
                // differently keyed group instead.
                if (!((QuestionItem) next).getMultiSelect()) {
                    composer.startReplaceGroup(-1299019093);
                    String id = question.getId();
                    Integer boxedIndex = itemIndex;
                    // The effect object is rebuilt when the text list, the index or the selection
                    // list changes.
                    boolean effectChanged = composer.changed(textStates) | composer.changed(itemIndex) | composer.changed(selections);
                    Object effect = composer.rememberedValue();
                    if (effectChanged || effect == empty) {
                        effect = new SingleChoiceEffect(textStates, itemIndex, selections, null);
                        composer.updateRememberedValue(effect);
                    }
                    // Keyed by question id and item index, so the effect restarts when either
                    // changes.
                    States.launchedEffect(id, boxedIndex, (Function2) effect, composer);
                    composer.endReplaceGroup();
                } else {
                    // An empty group takes the multi-select item's place, so each item adds the
                    // same number of groups.
                    composer.startReplaceGroup(-1614758404);
                    composer.endReplaceGroup();
                }
                itemIndex = nextIndex;
            }
            composer.endReplaceGroup();

            // A lone single-choice item submits as soon as an option is picked
            boolean singleChoice = question.getItems().size() == 1 && !((QuestionItem) question.getItems().get(0)).getMultiSelect();
            // The focus flag is remembered once, starts false and is updated by the focus callback
            // below.
            Object focusedHolder = composer.rememberedValue();
            if (focusedHolder == empty) {
                focusedHolder = ComposeStates.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(focusedHolder);
            }
            MutableState focused = (MutableState) focusedHolder;

            // For example, one single-choice item makes the question single-choice, while two
            // items or one multi-select item do not. That flag is handed to the key handler and
            // the card content.
            Modifier filled = ModifierSizing.fillMaxWidth(modifier, 1.0F);
            if (highlighted || (Boolean) focused.getValue()) {
                // The border always uses the danger color here, whatever the question's content.
                border = ModifierSizing.border(border, 2.0F, palette.danger, AppShapes.card);
            }
            Modifier bordered = filled.then(border);
            Object onFocus = composer.rememberedValue();
            if (onFocus == empty) {
                onFocus = new FocusOrSelectedCallback(focused, (byte) 24);
                composer.updateRememberedValue(onFocus);
            }
            Modifier focusable = y10.G(bordered, (Function1) onFocus);

            // The key handler is rebuilt when the question slot reads 4, onSubmit's slot reads
            // 2048, or canAnswer, the selection list, the text list or singleChoice changes.
            boolean keyHandlerChanged = (dirty & 0xe) == 4 | composer.changed(canAnswer) | composer.changed(selections) | composer.changed(textStates) | composer.changed(singleChoice) | (dirty & 0x1c00) == 2048;
            Object onKey = composer.rememberedValue();
            if (keyHandlerChanged || onKey == empty) {
                onKey = new QuestionOptionKeyHandler(question, canAnswer, selections, textStates, singleChoice, onSubmit);
                composer.updateRememberedValue(onKey);
            }

            // Focus and key handling wrap the card the same way as on the approval card. The
            // padding is again 18 on every side.
            CardKit.card(
                    FocusableKt.focusable(KeyEventModifiers.onKeyEvent(focusable, (Function1) onKey), true, null), AppShapes.card, new PaddingInsets(18.0F, 18.0F, 18.0F, 18.0F), null,
                    bg3.z0(-194351333, new ComposeContentLambda(question, savedState, state, singleChoice, canAnswer, onSubmit, selections, textStates, palette), composer), composer, 24960, 8);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QuestionBlockRestart(question, state, highlighted, onSubmit, modifier, changed, defaults));
        }
    }

    /** answerField as the reason sheet (ApprovalContent kind 1) calls it, its trailing content a composable lambda. */
    public static final void inputField(TextFieldStateBox textState, String placeholder, Modifier modifier, Object trailingContent, Composer composer, int changed, int defaults) {
        // A non-null trailing object is cast to Function2 and wrapped, so answerField receives it
        // in that form, and null stays null.
        answerField(textState, placeholder, modifier, trailingContent == null ? null : (Function2) (c, k) -> ((Function2) trailingContent).invoke(c, k), composer, changed, defaults);
    }

    /**
     * Reason or answer sheet in a card. The body, built by ApprovalContent, gets the palette, text
     * state, state, title, subtitle, reasons, answer and cancel callbacks and canAnswer. Defaults
     * bits mean: 0x10 omits the modifier, 0x20 the text state (a remembered one is created) and
     * 0x80 the cancel callback (it becomes null).
     */
    public static final void answerCard(String title, String subtitle, InteractionState state, Function1 onAnswer, Modifier modifier, TextFieldStateBox textState, List reasons, c32 onCancel, Composer composer, int changed, int defaults) {
        title.getClass();
        subtitle.getClass();
        onAnswer.getClass();
        composer.startRestartGroup(1205676170);
        int dirty;
        // Each slot is compared only when the caller left it unknown.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(state) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAnswer) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // A defaulted text state is marked unchanged without a comparison.
            dirty |= (defaults & 0x20) == 0 && composer.changed(textState) ? 131072 : 65536;
        }
        // 0x180000 fixes the reasons slot as static.
        dirty |= 0x180000;
        // A defaulted onCancel slot is fixed at 0xc00000 without a comparison.
        int cancelDefault = defaults & 0x80;
        if (cancelDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 8388608 : 4194304;
        }
        List usedReasons;
        // Eight slots take part. Masked value 4793490 means all unchanged.
        if ((0x492493 & dirty) != 4793490 || !composer.getSkipping()) {
            composer.startDefaults();
            // When earlier defaults are still valid, the group is skipped and the given reasons
            // are kept for the restart.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedReasons = reasons;
            } else {
                if (modifierDefault != 0) {
                    modifier = ij3.X;
                }
                if ((defaults & 0x20) != 0) {
                    // A remembered text state keeps the typed reason across recompositions when
                    // the caller supplies none.
                    textState = TextFieldStateFunctions.rememberTextFieldState(null, composer, 0, 3);
                }
                usedReasons = denialReasons;
                if (cancelDefault != 0) {
                    onCancel = null;
                }
            }
            composer.endDefaults();

            AppPalette palette = ((AppTheme) composer.consume(UiLocals.theme)).palette;
            // Answering is allowed only when enabled and not pending, the same rule used
            // elsewhere.
            boolean canAnswer = state.enabled && !state.pending;
            // Unlike the other cards, this one installs no focus border or key handler. Only its
            // width is filled.
            CardKit.card(
                    ModifierSizing.fillMaxWidth(modifier, 1.0F), AppShapes.card, new PaddingInsets(18.0F, 18.0F, 18.0F, 18.0F), null,
                    bg3.z0(1807903123, new ApprovalContent((GlassColors) palette, textState, state, title, onCancel, subtitle, usedReasons, onAnswer, canAnswer), composer), composer, 24960, 8);
        } else {
            composer.skipToGroupEnd();
            usedReasons = reasons;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart carries the reasons actually used on this pass, either the given ones or
            // those set while computing defaults.
            scope.updateScope(new AnswerCardRestart(title, subtitle, state, onAnswer, modifier, textState, usedReasons, onCancel, changed, defaults));
        }
    }
}
