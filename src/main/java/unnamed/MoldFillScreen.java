/*
 * Draws the run-mold sheet in one composable body: a full-size column holding a header row, a
 * scrolling body, a status line and a footer. The body shows the mold's icon, name and blank
 * count, then one labelled row and one input field per template variable, then a card that shows
 * the expansion. All data comes from the constructor fields, and callbacks supplies the close,
 * edit, value-change, choose-target and start actions. Each layout node is opened with startNode,
 * then gets its measure policy, locals, hash and modifier set, and must be closed by a matching
 * endNode in nested order.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Expansion;
import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.TemplateVariable;

import java.util.Iterator;
import java.util.Map;

public final class MoldFillScreen implements Function3 {
    public final String statusMessage;
    public final MoldRunCallbacks callbacks;
    public final SheetPalette palette;
    public final Mold mold;
    public final RunTarget target;
    public final AppTheme theme;
    /**
     * Only drives the subtitle wording, with separate text for 0, for 1 and for larger counts.
     */
    public final int blankCount;
    /**
     * Keyed by variable name; a variable with no entry shows an empty field.
     */
    public final Map values;
    public final Expansion expansion;
    /**
     * While true, the Start button reads "Starting…" and is disabled.
     */
    public final boolean starting;
    /**
     * A null runner keeps Start disabled; the runner is also passed to the target card.
     */
    public final MoldRunner runner;

    public MoldFillScreen(String statusMessage, MoldRunCallbacks callbacks, SheetPalette palette, Mold mold,
            RunTarget target, AppTheme theme, int blankCount, Map values, Expansion expansion, boolean starting,
            MoldRunner runner) {
        this.statusMessage = statusMessage;
        this.callbacks = callbacks;
        this.palette = palette;
        this.mold = mold;
        this.target = target;
        this.theme = theme;
        this.blankCount = blankCount;
        this.values = values;
        this.expansion = expansion;
        this.starting = starting;
        this.runner = runner;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        // These node updaters are shared by every layout node below.
        Function2 setModifier = LayoutDefaults.SET_MODIFIER;
        Function2 setCompositeHash = LayoutDefaults.SET_COMPOSITE_HASH;
        Function2 setLocals = LayoutDefaults.SET_LOCALS;
        Function2 setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        Alignment.Vertical centerVertically = LayoutDefaults.CENTER_VERTICALLY;
        Alignment.Horizontal start = LayoutDefaults.START;
        // The body is skipped only when the masked flags equal 16 and the composer allows
        // skipping. For example, flags 16 gives 16 & 17 = 16, so the body may skip, while flags 17
        // gives 17, which forces the full composition.
        if ((flags & 0x11) != 16 || !composer.getSkipping()) {
            // whole sheet column
            Modifier rootModifier = SheetLayout.padWith(SizeModifiers.FILL_MAX_SIZE, SheetLayout.SHEET_INSETS);
            Arrangement.Vertical top = SheetLayout.TOP;
            MeasurePolicy rootPolicy = ColumnPolicies.create(top, start, composer, 0);
            // The compound key hash is read before startNode and written onto the new node through
            // updateCompositeHash.
            int rootHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootResolved = ModifierOps.materialize(composer, rootModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = UiLayoutNode.FACTORY;
            // A node is created only on first composition, while the composer is inserting; on
            // recomposition useNode reuses the node already in place.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rootPolicy);
            NodeUpdater.set(setLocals, composer, rootLocals);
            ComposeHelpers.updateCompositeHash(rootHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, rootResolved);
            // header row: close button, title and edit link
            Modifier base = EmptyModifier.INSTANCE;
            Modifier headerModifier = ModifierKit.padSymmetric(
                    SheetLayout.padWith(SizeModifiers.fillMaxWidth(base, 1.0F), SheetLayout.HEADER_INSETS), 20.0F,
                    10.0F);
            MeasurePolicy headerPolicy = RowPolicies.create(
                    new SpacedArrangement(14.0F, true, new SpacingAlignment((byte) 28)), centerVertically, composer,
                    54);
            int headerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerResolved = ModifierOps.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            ComposeHelpers.updateCompositeHash(headerHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, headerResolved);
            ImageVector closeIcon = CommonUi.closeIcon();
            MoldRunCallbacks callbacks = this.callbacks;
            // The close icon has the content description "Close" and calls callbacks.onClose.
            IconButtons.iconButton(closeIcon, "Close", callbacks.onClose, null, 0.0F, composer, 48, 24);
            ProvidableCompositionLocal themeKey = ThemeLocals.THEME;
            TextStyle titleStyle = TextStyleSpec.copyOf(((AppTheme) composer.consume(themeKey)).typography.heading,
                    0L, TextUnits.sp(19), null, null, null, 0L, 0L, null, null, 16777213);
            SheetPalette palette = this.palette;
            long textPrimary = palette.textPrimary;
            WeightElement titleWeight = new WeightElement(1.0F, true);
            // The title semantics object is built once, stored in the slot, and then reused on
            // every recomposition because it depends on no input.
            Object titleSemantics = composer.rememberedValue();
            Object emptySlot = RememberDefaults.EMPTY;
            if (titleSemantics == emptySlot) {
                titleSemantics = new TitleSemantics((byte) 0);
                composer.updateRememberedValue(titleSemantics);
            }
            // The weight of 1.0 lets the title take the row's leftover width, which keeps "Edit"
            // at the far end.
            Texts.text("Run mold", Semantics.apply(titleWeight, false, (Function1) titleSemantics), textPrimary, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131064);
            TextStyle editStyle = TextStyleSpec.copyOf(((AppTheme) composer.consume(themeKey)).typography.label,
                    0L, TextUnits.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
            long accent = palette.accent;
            // The text is clipped to the pill shape before clickable, and the padding is added
            // after it, so the 8 of padding around "Edit" is part of the tappable area.
            Texts.text("Edit", ModifierKit.padAll(CommonUi.clickable(LayoutUtils.clip(base, Shapes.PILL), false, null,
                    new ClickRole(0), callbacks.onEdit, 11), 8.0F), accent, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, editStyle, composer, 6, 0, 131064);
            composer.endNode();
            // scrollable body
            Modifier bodyModifier = ModifierKit.padSymmetricMasked(LayoutUtils.scrollVertically(
                    new WeightElement(1.0F, true), LayoutUtils.rememberScroll(composer), false, true), 16.0F, 0.0F, 2);
            MeasurePolicy bodyPolicy = ColumnPolicies.create(top, start, composer, 0);
            int bodyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyResolved = ModifierOps.materialize(composer, bodyModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, bodyPolicy);
            NodeUpdater.set(setLocals, composer, bodyLocals);
            ComposeHelpers.updateCompositeHash(bodyHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, bodyResolved);
            // mold icon, name and blank count
            Modifier moldRowModifier = ModifierKit.padSides(base, 4.0F, 8.0F, 0.0F, 0.0F, 12);
            MeasurePolicy moldRowPolicy = RowPolicies.create(
                    new SpacedArrangement(16.0F, true, new SpacingAlignment((byte) 28)), centerVertically, composer,
                    54);
            int moldRowHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap moldRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier moldRowResolved = ModifierOps.materialize(composer, moldRowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, moldRowPolicy);
            NodeUpdater.set(setLocals, composer, moldRowLocals);
            ComposeHelpers.updateCompositeHash(moldRowHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, moldRowResolved);
            Modifier iconBoxSize = SizeModifiers.size(base, 52.0F);
            long surface = theme.surfaceColor();
            Shape rounded = Shapes.ROUNDED_MEDIUM;
            // The icon box is a 52 square with the surface colour as background and a 1-wide
            // outline border, both in the same rounded shape, and it holds a 24-size icon tinted
            // with the accent colour.
            Modifier iconBoxModifier = ModifierOps.border(Backgrounds.background(iconBoxSize, surface, rounded), 1.0F,
                    palette.outline, rounded);
            MeasurePolicy iconBoxPolicy = BoxPolicies.create(LayoutDefaults.TOP_START, false);
            int iconBoxHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxResolved = ModifierOps.materialize(composer, iconBoxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, iconBoxPolicy);
            NodeUpdater.set(setLocals, composer, iconBoxLocals);
            ComposeHelpers.updateCompositeHash(iconBoxHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, iconBoxResolved);
            Mold mold = this.mold;
            ImageVector moldIcon = MoldUi.iconFor(mold.getIcon());
            long iconTint = palette.accent;
            IconView.draw(moldIcon, null, SizeModifiers.size(base, 24.0F), iconTint, composer, 432, 0);
            composer.endNode();
            MeasurePolicy nameColumnPolicy = ColumnPolicies.create(top, start, composer, 0);
            int nameColumnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap nameColumnLocals = composer.getCurrentCompositionLocalMap();
            // The name column uses the plain base modifier, so its width follows its text.
            Modifier nameColumnResolved = ModifierOps.materialize(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, nameColumnPolicy);
            NodeUpdater.set(setLocals, composer, nameColumnLocals);
            ComposeHelpers.updateCompositeHash(nameColumnHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, nameColumnResolved);
            String name = mold.getName();
            TextStyle nameStyle = ((AppTheme) composer.consume(themeKey)).typography.title;
            Texts.text(name, null, palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, nameStyle,
                    composer, 0, 24576, 114682);
            int blankCount = this.blankCount;
            // A count of 0 gives "Nothing to fill in" and 1 gives "Fill 1 blank and go"; any other
            // count, such as 3, is passed to joinWithNumber between "Fill " and " blanks and go".
            String blanksText = blankCount != 0
                    ? blankCount != 1 ? ComposeHelpers.joinWithNumber("Fill ", blankCount, " blanks and go")
                            : "Fill 1 blank and go"
                    : "Nothing to fill in";
            TextStyle bodyStyle = ((AppTheme) composer.consume(themeKey)).typography.body;
            Texts.text(blanksText, null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 131066);
            // The first endNode closes the name column and the second closes the mold row.
            composer.endNode();
            composer.endNode();
            // The variable loop sits in its own replace group, so the number of rows can change
            // between compositions without shifting the groups that come after it.
            composer.startReplaceGroup(1590945772);
            // one row and one input field per template variable
            Iterator<TemplateVariable> iterator = mold.getVariables().iterator();
            Expansion expansion;
            // expansion is assigned before the break test, so it is set even when the mold has no
            // variables.
            while (true) {
                boolean hasNext = iterator.hasNext();
                expansion = this.expansion;
                if (!hasNext) {
                    break;
                }
                TemplateVariable variable = iterator.next();
                // Each variable gets a row with its placeholder code, its label and an optional
                // caption.
                Modifier rowModifier = ModifierKit.padSides(base, 4.0F, 18.0F, 0.0F, 8.0F, 4);
                MeasurePolicy rowPolicy = RowPolicies.create(
                        new SpacedArrangement(10.0F, true, new SpacingAlignment((byte) 28)), centerVertically,
                        composer, 54);
                int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowResolved = ModifierOps.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                ComposeHelpers.updateCompositeHash(rowHash, composer, setCompositeHash, composer);
                NodeUpdater.set(setModifier, composer, rowResolved);
                // The placeholder is built by joinThree from the braces and the variable name, and
                // it is shown in mono at 13 sp in the accent colour.
                String placeholder = ComposeHelpers.joinThree("{", variable.getName(), "}");
                ProvidableCompositionLocal rowThemeKey = ThemeLocals.THEME;
                TextStyle codeStyle = TextStyleSpec.copyOf(
                        ((AppTheme) composer.consume(rowThemeKey)).typography.mono, 0L, TextUnits.sp(13), null, null,
                        null, 0L, 0L, null, null, 16777213);
                Texts.text(placeholder, null, palette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        codeStyle, composer, 0, 0, 131066);
                // Variables without a label show their name instead.
                String label = variable.getLabel();
                if (label == null) {
                    label = variable.getName();
                }
                TextStyle labelStyle = ((AppTheme) composer.consume(rowThemeKey)).typography.label;
                Texts.text(label, null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 131066);
                boolean missing = expansion.getMissing().contains(variable.getName());
                Map values = this.values;
                if (missing && values.get(variable.getName()) != null) {
                    // Both branches open a replace group with a different key, and the single
                    // endReplaceGroup below closes whichever one was opened.
                    composer.startReplaceGroup(280764562);
                    TextStyle captionStyle = ((AppTheme) composer.consume(rowThemeKey)).typography.caption;
                    Texts.text("needed", null, palette.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            captionStyle, composer, 6, 0, 131066);
                } else {
                    composer.startReplaceGroup(280821261);
                }
                composer.endReplaceGroup();
                // This closes the variable's row, so the input field below goes into the body
                // column under the row rather than inside it.
                composer.endNode();
                String value = (String) values.get(variable.getName());
                if (value == null) {
                    value = "";
                }
                // The hint is the variable's default when it has one; otherwise it is "Required"
                // or "Optional", depending on the required flag.
                String hint = variable.getDefault();
                if (hint == null) {
                    if (variable.getRequired()) {
                        hint = "Required";
                    } else {
                        hint = "Optional";
                    }
                }
                Modifier fieldModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                // The same two name checks decide both the multiline flag and whether trailing
                // content is supplied, so the two always agree.
                boolean multiline = StringsJvm.endsWith(variable.getName(), "area")
                        || StringsCommon.contains(variable.getName(), "path");
                ComposableLambdaImpl trailing;
                if (!StringsJvm.endsWith(variable.getName(), "area")
                        && !StringsCommon.contains(variable.getName(), "path")) {
                    // An empty group in this branch keeps the slot layout different from the
                    // branch that builds trailing content.
                    composer.startReplaceGroup(-1133738228);
                    composer.endReplaceGroup();
                    trailing = null;
                } else {
                    composer.startReplaceGroup(2041634670);
                    // The trailing content is a composable block drawn from the palette.
                    trailing = ModifierKit.composableBlock(-456384519, new PaletteContent(palette, (byte) 2), composer);
                    composer.endReplaceGroup();
                }
                // A bitwise | is used so both changed calls run on every pass, which keeps the
                // composer's slot sequence the same whatever the first result is.
                boolean changed = composer.changed(callbacks) | composer.changed(variable);
                Object onChange = composer.rememberedValue();
                // The change handler is rebuilt when the callbacks or the variable changed, or
                // when no handler is stored yet; otherwise the stored one is reused.
                if (changed || onChange == emptySlot) {
                    onChange = new VariableChange(callbacks, variable, (byte) 10);
                    composer.updateRememberedValue(onChange);
                }
                MoldUi.variableField(value, (Function1) onChange, hint, fieldModifier, multiline, true, trailing, null,
                        composer, 199680, 320);
            }
            composer.endReplaceGroup();
            RunTarget target = this.target;
            // The target's display name with " will get" appended; for example, "Laptop" becomes
            // "Laptop will get".
            String willGetText = target.displayName.concat(" will get");
            TextStyle willGetStyle = ((AppTheme) composer.consume(ThemeLocals.THEME)).typography.label;
            long textSecondary = palette.textSecondary;
            Texts.text(willGetText, ModifierKit.padSides(base, 4.0F, 22.0F, 0.0F, 8.0F, 4), textSecondary, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, willGetStyle, composer, 0, 0, 131064);
            Expansion shownExpansion = expansion;
            // The card shows the expansion that was read during the loop, drawn through
            // ExpansionContent with the palette.
            Cards.card(SizeModifiers.fillMaxWidth(base, 1.0F), Shapes.ROUNDED_LARGE,
                    new InsetValues(18.0F, 16.0F, 18.0F, 16.0F), null,
                    ModifierKit.composableBlock(-1099684675, new ExpansionContent(shownExpansion, palette, (byte) 28),
                            composer),
                    composer, 24966, 8);
            // A 20-high spacer ends the scroll content, leaving space below the card.
            Spacers.spacer(composer, SizeModifiers.height(base, 20.0F));
            // This closes the body column.
            composer.endNode();
            // The status line sits in the root column between the body and the footer, so it does
            // not scroll.
            MoldUi.statusLine(statusMessage, null, composer, 0);
            // footer: target card and start button
            Modifier footerModifier = ModifierKit.padSides(ModifierKit.padSymmetricMasked(
                    SheetLayout.padWith(base, SheetLayout.FOOTER_INSETS), 14.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            MeasurePolicy footerPolicy = ColumnPolicies.create(
                    new SpacedArrangement(10.0F, true, new SpacingAlignment((byte) 28)), start, composer, 6);
            int footerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerResolved = ModifierOps.materialize(composer, footerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, footerPolicy);
            NodeUpdater.set(setLocals, composer, footerLocals);
            ComposeHelpers.updateCompositeHash(footerHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, footerResolved);
            MoldRunner runner = this.runner;
            // The target card is clickable through onChooseTarget and shows the target, mold and
            // runner.
            Cards.card(SizeModifiers.fillMaxWidth(base, 1.0F), Shapes.ROUNDED_SMALL,
                    new InsetValues(14.0F, 10.0F, 14.0F, 10.0F), callbacks.onChooseTarget,
                    ModifierKit.composableBlock(-1169043866, new RunTargetContent(target, mold, runner, palette),
                            composer),
                    composer, 24966, 0);
            boolean starting = this.starting;
            String startLabel = starting ? "Starting\u2026" : "Start";
            // Start is enabled only when not already starting, a runner exists and the expansion
            // has no missing names; for example, starting false with a runner but "repo" missing
            // leaves it disabled.
            Buttons.primaryButton(startLabel, callbacks.onStart, SizeModifiers.fillMaxWidth(base, 1.0F),
                    !starting && runner != null && shownExpansion.getMissing().isEmpty(), null, 52.0F, composer,
                    196992, 16);
            // The first endNode closes the footer and the second closes the root column that was
            // opened at the top.
            composer.endNode();
            composer.endNode();
        } else {
            // The whole body is skipped and the existing nodes are kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
