/*
 * Composable body of the new-line editor: a full-screen column holding a header row (back, title,
 * save), a weighted scrolling body, a message from title, and a footer with the start button. The
 * body shows every entry of lines as a selectable card, a detail card for line, one text field per
 * template variable filled from variableValues, and project and computer pickers. Every user
 * action goes through a callback on the LineEditorActions held in strings. isStarting disables
 * Save and Start. Start also needs a selection, no missing blanks and at least one station.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.privinix.mobile.protocol.Line;
import com.privinix.mobile.protocol.ModelsKt;
import com.privinix.mobile.protocol.Station;
import com.privinix.mobile.protocol.TemplateVariable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LineEditorContent implements TriFunction {
    /**
     * Text shown by FormFields.message between the scroll area and the footer; the header title is
     * the literal "New line", not this field.
     */
    public final String title;
    public final LineEditorActions strings;
    public final GlassColors colors;
    /**
     * While true, the Save link is not clickable and the start button is disabled and reads
     * "Starting…".
     */
    public final boolean isStarting;
    /**
     * Line shown in the detail card; its variables and stations decide which fields appear and
     * whether Start is enabled.
     */
    public final Line line;
    public final List lines;
    /**
     * Position in lines of the highlighted card; a value that matches no position highlights none.
     */
    public final int selectedIndex;
    public final AppTheme defaultStyle;
    /**
     * Entered text per variable name, read both for the fields and for the missing-blank check.
     */
    public final Map variableValues;
    /**
     * May be null; then the pickers show placeholders and Start is disabled.
     */
    public final WorkspaceSelection selection;

    public LineEditorContent(String str, LineEditorActions actions, GlassColors glassColors, boolean starting, Line line, List list, int i, AppTheme appTheme, Map map, WorkspaceSelection selection) {
        this.title = str;
        this.strings = actions;
        this.colors = glassColors;
        this.isStarting = starting;
        this.line = line;
        this.lines = list;
        this.selectedIndex = i;
        this.defaultStyle = appTheme;
        this.variableValues = map;
        this.selection = selection;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // These four node setters are applied to every emitted layout node in the same order:
        // measure policy, composition locals, key hash, modifier.
        Function2 setModifier = ColorKeys.setModifier;
        Function2 setCompositeKeyHash = ColorKeys.setCompositeKeyHash;
        Function2 setCompositionContext = ColorKeys.setCompositionContext;
        Function2 setMeasurePolicy = ColorKeys.setMeasurePolicy;
        Composer composer2 = (Composer) obj2;
        int num = (Integer) obj3;
        Alignment.Vertical top = ColorKeys.top;
        Alignment.Horizontal start = ColorKeys.start;
        Arrangement.Vertical columnArrangement = CountOverflow.columnArrangement;

        // The body runs unless the changed bits in num let Compose skip it; when skipped,
        // skipToGroupEnd keeps the previous output.
        if (composer2.shouldExecute((num & 0x11) != 16, num & 1)) {
            // The root column fills the screen inside the outer insets and stacks header, body,
            // message and footer from top to bottom.
            Modifier composeModifierN = CountOverflow.insetsPadding(LayoutModifiers.fillSize, CountOverflow.outerInsets);
            MeasurePolicy rootPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, start, composer2, 0);
            int rootKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rootModifier = ModifierSupport.materialize(composer2, composeModifierN);
            // Every node follows one pattern: startReusableNode, then createNode on first
            // insertion or useNode when reusing, then the four setters, and later a matching
            // endNode. This root column is the last one closed, after the footer.
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer2, rootPolicy);
            NodeUpdater.set(setCompositionContext, composer2, rootLocals);
            ComposeHelpers.applyKeyHash(rootKeyHash, composer2, setCompositeKeyHash, composer2);
            NodeUpdater.set(setModifier, composer2, rootModifier);

            // Header row: back button, title and save action
            Modifier base = EmptyModifier.INSTANCE;
            // The header spans the full width inside the header insets.
            Modifier headerModifier = UiBuilders.symmetricPadding(CountOverflow.insetsPadding(LayoutModifiers.fillWidth(base, 1.0F), CountOverflow.headerInsets), 20.0F, 10.0F);
            Alignment.Vertical centerVertically = ColorKeys.centerVertically;
            // Header items are spaced 14 apart and centred vertically.
            MeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(14.0F, true, new AlignmentFunction((byte) 28)), centerVertically, composer2, 54);
            int headerKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierSupport.materialize(composer2, headerModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer2, headerPolicy);
            NodeUpdater.set(setCompositionContext, composer2, headerLocals);
            ComposeHelpers.applyKeyHash(headerKeyHash, composer2, setCompositeKeyHash, composer2);
            NodeUpdater.set(setModifier, composer2, headerMaterialized);
            ImageVector backIcon = ModifierSupport.backIcon();
            LineEditorActions actions = this.strings;
            // The back icon button calls actions.onBack.
            ErrorMessages.iconButton(backIcon, "Back", actions.onBack, null, 0.0F, composer2, 48, 24);
            ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
            // The title style is the theme's title typography copied with a 19 sp font size.
            TextStyle headerStyle = TextStyleSpec.copy(((AppTheme) composer2.consume(themeLocal)).typography.title, 0L, Units.sp(19), null, null, null, 0L, 0L, null, null, 16777213);
            GlassColors colors = this.colors;
            long textPrimary = colors.textPrimary;
            // Weight 1 lets the title take the width left between the back button and Save.
            WeightModifier titleWeight = new WeightModifier(1.0F, true);
            // The semantics block is created once. rememberedValue returns the EMPTY sentinel only
            // until updateRememberedValue stores a value, and later passes reuse that value.
            Object remembered = composer2.rememberedValue();
            Object emptyMarker = ComposerSentinels.EMPTY;
            if (remembered == emptyMarker) {
                remembered = new SemanticsBlock((byte) 14);
                composer2.updateRememberedValue(remembered);
            }
            TextViews.text("New line", SemanticsModifiers.semantics(titleWeight, false, (Function1) remembered), textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer2,
                    6, 0, 131064);
            // The Save style is the theme's action typography at 16 sp, drawn in the accent
            // colour.
            TextStyle saveStyle = TextStyleSpec.copy(((AppTheme) composer2.consume(themeLocal)).typography.action, 0L, Units.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
            long accent = colors.accent;
            Modifier saveClip = ModifierExtras.clip(base, CornerShapes.pill);
            boolean isStarting = this.isStarting;
            // Save is clickable only while not starting, and a click calls actions.onSave.
            TextViews.text("Save line", UiBuilders.paddingAll(ClickModifiers.clickable(saveClip, !isStarting, null, new UiRole(0), actions.onSave, 10), 8.0F), accent, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, saveStyle, composer2, 6, 0, 131064);
            composer2.endNode();

            // Scrollable body
            Modifier bodyModifier = ModifierExtras.scroll(new WeightModifier(1.0F, true), ModifierExtras.rememberScroll(composer2), false, true);
            MeasurePolicy bodyPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, start, composer2, 0);
            int bodyKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap bodyLocals = composer2.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ModifierSupport.materialize(composer2, bodyModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer2, bodyPolicy);
            NodeUpdater.set(setCompositionContext, composer2, bodyLocals);
            ComposeHelpers.applyKeyHash(bodyKeyHash, composer2, setCompositeKeyHash, composer2);
            NodeUpdater.set(setModifier, composer2, bodyMaterialized);
            // The headline and the description use the theme's headline and body styles, in the
            // primary and secondary text colours.
            TextStyle headline = ((AppTheme) composer2.consume(themeLocal)).typography.headline;
            long headlineColor = colors.textPrimary;
            TextViews.text("Pick a template", UiBuilders.sidePadding(base, 20.0F, 6.0F, 0.0F, 0.0F, 12), headlineColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, headline, composer2, 6, 0, 131064);
            TextStyle body = ((AppTheme) composer2.consume(themeLocal)).typography.body;
            long textSecondary = colors.textSecondary;
            TextViews.text("Each station hands its work to the next.", UiBuilders.sidePadding(base, 20.0F, 4.0F, 0.0F, 0.0F, 12), textSecondary, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, body, composer2, 6, 0, 131064);

            // Horizontally scrolling row of template cards
            Modifier listModifier = UiBuilders.symmetricPadding(ModifierExtras.scroll(LayoutModifiers.fillWidth(base, 1.0F), ModifierExtras.rememberScroll(composer2), false, false), 16.0F, 16.0F);
            // Cards are spaced 10 apart and aligned to the top of the row.
            MeasurePolicy listPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignmentFunction((byte) 28)), top, composer2, 6);
            int listKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap listLocals = composer2.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ModifierSupport.materialize(composer2, listModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer2, listPolicy);
            NodeUpdater.set(setCompositionContext, composer2, listLocals);
            ComposeHelpers.applyKeyHash(listKeyHash, composer2, setCompositeKeyHash, composer2);
            NodeUpdater.set(setModifier, composer2, listMaterialized);
            // A replace group around the loop lets the number of cards change between
            // compositions; the group closes after the loop.
            composer2.startReplaceGroup(-1922311270);
            Iterator iterator = this.lines.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index becomes negative only after counting past Integer.MAX_VALUE, and that case
                // is sent to CountOverflow.throwIndexOverflow.
                if (index < 0) {
                    CountOverflow.throwIndexOverflow();
                    throw null;
                }
                Line line = (Line) next;
                // With selectedIndex 2 the third card is selected. It gets the fixed highlight
                // background and no border, while the other cards get defaultStyle's surface
                // colour and a 1-wide border in colors.border.
                boolean selected = index == this.selectedIndex;
                Shape cardShape = CornerShapes.card;
                Modifier cardBackground = Backgrounds.background(ModifierExtras.clip(base, cardShape), selected ? Backgrounds.color(4280101672L) : this.defaultStyle.surfaceColor(), UiBuilders.defaultShape);
                Modifier cardBorder;
                if (selected) {
                    cardBorder = base;
                } else {
                    cardBorder = ModifierSupport.border(base, 1.0F, colors.border, cardShape);
                }
                Modifier cardModifier = cardBackground.then(cardBorder);
                UiRole role = new UiRole(3);
                // The select callback is rebuilt when actions or index change, so each card keeps
                // the index it is drawn at; otherwise the remembered callback is reused.
                boolean changed = composer2.changed(actions) | composer2.changed(index);
                Object onSelect = composer2.rememberedValue();
                if (changed || onSelect == emptyMarker) {
                    onSelect = new SelectLineAction(actions, index, (byte) 1);
                    composer2.updateRememberedValue(onSelect);
                }
                // The clickable card runs the remembered SelectLineAction, and its column holds
                // the line name and the station route.
                Modifier cardPadded = UiBuilders.symmetricPadding(ClickModifiers.clickable(cardModifier, false, null, role, (Function0) onSelect, 11), 14.0F, 12.0F);
                MeasurePolicy cardPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, start, composer2, 0);
                int cardKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                CompositionLocalMap cardLocals = composer2.getCurrentCompositionLocalMap();
                Modifier cardMaterialized = ModifierSupport.materialize(composer2, cardPadded);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer2, cardPolicy);
                NodeUpdater.set(setCompositionContext, composer2, cardLocals);
                ComposeHelpers.applyKeyHash(cardKeyHash, composer2, setCompositeKeyHash, composer2);
                NodeUpdater.set(setModifier, composer2, cardMaterialized);
                String name = line.getName();
                ProvidableCompositionLocal cardThemeLocal = ThemeLocals.localTheme;
                TextStyle nameStyle = ((AppTheme) composer2.consume(cardThemeLocal)).typography.label;
                // The name and route texts switch to highlightText colours when the card is
                // selected.
                TextViews.text(name, null, selected ? Colors.highlightText : colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, nameStyle, composer2, 0,
                        24576, 114682);
                Iterable stations = line.getStations();
                // The list is presized from sizeOrDefault, with 10 as the fallback.
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(stations, 10));
                for (Station station : (Iterable<Station>) stations) {
                    list.add(station.getName());
                }
                // Station names get a trailing "Merge" and are joined with arrows. Stations Plan
                // and Build give "Plan → Build → Merge"; no stations give just "Merge".
                String route = ListUtils.joinToString(ListUtils.plus(list, "Merge"), " \u2192 ", null, null, null, 62);
                TextStyle routeStyle = TextStyleSpec.copy(((AppTheme) composer2.consume(cardThemeLocal)).typography.caption, 0L, Units.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                TextViews.text(route, null, selected ? Colors.copy(Colors.highlightText, 0.7F, 0.0F, 0.0F, 0.0F, 14) : colors.textSecondary, 0L, null, null, 0L, null, 0L,
                        0, false, 1, 0, null, routeStyle, composer2, 0, 24576, 114682);
                composer2.endNode();
                index = nextIndex;
            }
            composer2.endReplaceGroup();
            composer2.endNode();

            // Card with the chosen line and its template variables
            Line currentLine = this.line;
            // The detail card renders currentLine through LineCardContent inside a keyed
            // composable lambda and fills the width.
            Cards.card(LayoutModifiers.fillWidth(UiBuilders.symmetricPaddingDefaults(base, 14.0F, 0.0F, 2), 1.0F), CornerShapes.panel, new PaddingSpec(14.0F, 10.0F, 14.0F, 10.0F), null,
                    UiBuilders.composableLambda(-898353414, new LineCardContent(currentLine, actions, colors, (byte) 21), composer2), composer2, 24966, 8);
            // One text field is emitted per variable of currentLine, in list order, inside its own
            // replace group.
            composer2.startReplaceGroup(-557421382);
            Iterator<TemplateVariable> variables = currentLine.getVariables().iterator();
            Map variableValues;
            while (true) {
                boolean hasNext = variables.hasNext();
                // variableValues is read on every pass, so it stays assigned after the loop for
                // the missing-blank check below.
                variableValues = this.variableValues;
                if (!hasNext) {
                    break;
                }
                TemplateVariable variable = variables.next();
                // A variable with no entry shows an empty field.
                String value = (String) variableValues.get(variable.getName());
                if (value == null) {
                    value = "";
                }
                // Each field's change handler is rebuilt only when actions or its variable change.
                boolean changed = composer2.changed(actions) | composer2.changed(variable);
                Object onChange = composer2.rememberedValue();
                if (changed || onChange == emptyMarker) {
                    onChange = new VariableChangeHandler(actions, variable, (byte) 6);
                    composer2.updateRememberedValue(onChange);
                }
                Function1 onValueChange = (Function1) onChange;
                String label = variable.getLabel();
                // Without a label, the variable's name is shown.
                if (label == null) {
                    label = variable.getName();
                }
                FormFields.textField(value, onValueChange, label, LayoutModifiers.fillWidth(UiBuilders.sidePadding(UiBuilders.symmetricPaddingDefaults(base, 14.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F),
                        false, false, null, null, composer2, 3072, 496);
            }
            composer2.endReplaceGroup();

            // Project and computer pickers
            Modifier pickerModifier = UiBuilders.symmetricPadding(base, 14.0F, 12.0F);
            MeasurePolicy pickerPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignmentFunction((byte) 28)), top, composer2, 6);
            int pickerKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap pickerLocals = composer2.getCurrentCompositionLocalMap();
            Modifier pickerMaterialized = ModifierSupport.materialize(composer2, pickerModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer2, pickerPolicy);
            NodeUpdater.set(setCompositionContext, composer2, pickerLocals);
            ComposeHelpers.applyKeyHash(pickerKeyHash, composer2, setCompositeKeyHash, composer2);
            NodeUpdater.set(setModifier, composer2, pickerMaterialized);
            ImageVector projectIcon = FolderIcons.folder();
            WorkspaceSelection selection = this.selection;
            String projectLabel;
            // Without a selection or a project name, the project chip reads "None yet"; the
            // computer chip falls back to "None".
            if (selection == null || (projectLabel = selection.projectName) == null) {
                projectLabel = "None yet";
            }
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Both chips get weight 1, so they split the row's width equally.
            WeightModifier projectWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // Tapping the chips calls actions.onPickProject and actions.onPickComputer.
            Pickers.pickerChip(48, actions.onPickProject, composer2, projectIcon, projectWeight, "Project", projectLabel);
            ImageVector computerIcon = ComputerIcons.computer();
            String computerLabel;
            if (selection == null || (computerLabel = selection.computerName) == null) {
                computerLabel = "None";
            }
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            WeightModifier computerWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            Pickers.pickerChip(48, actions.onPickComputer, composer2, computerIcon, computerWeight, "Computer", computerLabel);
            // The first endNode closes the picker row and the second closes the scrolling body, so
            // the message below sits outside the scroll area, above the footer.
            composer2.endNode();
            composer2.endNode();
            FormFields.message(this.title, null, composer2, 0);

            // Footer with the start button
            Modifier footerModifier = UiBuilders.sidePadding(UiBuilders.symmetricPaddingDefaults(CountOverflow.insetsPadding(base, CountOverflow.footerInsets), 14.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            // Footer content is centred horizontally.
            MeasurePolicy footerPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, ColorKeys.centerHorizontally, composer2, 48);
            int footerKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap footerLocals = composer2.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ModifierSupport.materialize(composer2, footerModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer2, footerPolicy);
            NodeUpdater.set(setCompositionContext, composer2, footerLocals);
            ComposeHelpers.applyKeyHash(footerKeyHash, composer2, setCompositeKeyHash, composer2);
            NodeUpdater.set(setModifier, composer2, footerMaterialized);
            String projectName;
            // With no project known, the hint reads "Starts in a project · you can stop it at any
            // station".
            if (selection == null || (projectName = selection.projectName) == null) {
                projectName = "a project";
            }
            String hint = ComposeHelpers.concat("Starts in ", projectName, " \u00b7 you can stop it at any station");
            TextStyle hintStyle = TextStyleSpec.copy(((AppTheme) composer2.consume(ThemeLocals.localTheme)).typography.caption, 0L, Units.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
            long hintColor = colors.textSecondary;
            TextViews.text(hint, UiBuilders.sidePadding(base, 0.0F, 0.0F, 0.0F, 10.0F, 7), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    hintStyle, composer2, 48, 0, 131064);
            // True when ModelsKt.missingBlanks reports nothing for the line's variables against
            // the entered values.
            boolean noMissingBlanks = ModelsKt.missingBlanks(currentLine.getVariables(), variableValues).isEmpty();
            String buttonLabel = isStarting ? "Starting\u2026" : "Start line";
            // Start is enabled only when not starting, a selection exists, no blanks are missing
            // and the line has at least one station; for example, a full selection with a line
            // that has no stations still leaves it disabled. A click calls actions.onStart.
            Buttons.primaryButton(buttonLabel, actions.onStart, LayoutModifiers.fillWidth(base, 1.0F), !isStarting && selection != null && noMissingBlanks && !currentLine.getStations().isEmpty(), null, 52.0F, composer2,
                    196992, 16);
            // Closes the footer column, then the root column.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
