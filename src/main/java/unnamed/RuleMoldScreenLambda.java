/*
 * Draws a rule editing screen in Jetpack Compose by emitting layout nodes directly through the
 * Composer API. The constructor captures the draft state, colors, actions, counts and flags as
 * Object fields. invoke casts them back and builds one full-height column. Inside it sits a
 * scrolling column with a back header, a name field with a weekly usage line, a When card with a
 * round add button, a Then selector and an optional warning. Below that is a fixed footer with
 * error text, the save button and a delete link. Callbacks are cached in the composer's remembered
 * slots so recomposition reuses them.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.RuleThen;
import com.privinix.mobile.protocol.RuleWhen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Works as a three-argument composable content lambda whose invoke returns Unit on every path; the
 * first argument is never read.
 */
public final class RuleMoldScreenLambda implements Function3 {
    // Selects which screen body apply() renders: 0 rule editor, 1 mold editor, 2 file diff.
    public final byte kind;
    /**
     * Holds the MutableState the body calls conditionState, which is handed only to the When
     * card's content block.
     */
    public final Object editingName;
    /**
     * Holds the MutableState the body calls optionsState, which is given both to the When card
     * content and to the round add button's action.
     */
    public final Object savedName;
    /**
     * RuleDraft read directly, not through mutableState, for the no-condition warning, the
     * save-enabled check and the save and delete handlers.
     */
    public final Object draft;
    /**
     * RuleDraft whose draftId decides whether the Delete rule link is drawn: a non-empty id shows
     * it.
     */
    public final Object choices;
    /**
     * GlassColors supplying the text, muted, placeholder, accent cursor, alert and border colors
     * used across the screen.
     */
    public final Object theme;
    /**
     * Shown as caption text in the alert color above the save button whenever it is non-null; null
     * draws nothing there.
     */
    public final String hasChanges;
    /**
     * ScreenActions whose onBack drives the header button and which is captured by the save and
     * delete handlers.
     */
    public final Object onNavigate;
    /**
     * Integer count for the usage line under the name; null hides the line entirely, while zero
     * shows a "Not used" message.
     */
    public final Object observations;
    /**
     * TextFieldState bound to the single-line name field; while its text is empty the placeholder
     * is drawn beneath it.
     */
    public final Object nameState;
    /**
     * MutableState holding the current RuleDraft; its thenRule feeds the Then selector, and a new
     * state object forces the selector's setter to be rebuilt.
     */
    public final Object mutableState;
    /**
     * While true, the save button reads "Saving…", and both the save button and the delete link
     * are disabled.
     */
    public final boolean choicesState;

    /**
     * Stores every argument unchanged and fixes kind at 0, so each instance built here takes the
     * rule editor branch. Argument order differs from field order, so match new parameters by name
     * rather than by position.
     */
    public RuleMoldScreenLambda(MutableState mutableState, RuleDraft draft, GlassColors theme, ScreenActions onNavigate,
            Integer observations, TextFieldState nameState, MutableState editingName, MutableState savedName,
            String hasChanges, boolean choicesState, RuleDraft choices) {
        kind = 0;
        this.mutableState = mutableState;
        this.draft = draft;
        this.theme = theme;
        this.onNavigate = onNavigate;
        this.observations = observations;
        this.nameState = nameState;
        this.editingName = editingName;
        this.savedName = savedName;
        this.hasChanges = hasChanges;
        this.choicesState = choicesState;
        this.choices = choices;
    }

    /**
     * Casts the captured fields back to their real types and emits the tree. Every startNode is
     * paired with an endNode in nesting order; an unbalanced pair would corrupt the composer's
     * node stack.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Sentinel returned by rememberedValue() for an empty slot.
        Object emptySlot = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    MutableState draftState = (MutableState) mutableState;
                    RuleDraft ruleDraft = (RuleDraft) draft;
                    GlassColors colors = (GlassColors) theme;
                    ScreenActions actions = (ScreenActions) onNavigate;
                    Integer weeklyCount = (Integer) observations;
                    TextFieldState nameInput = (TextFieldState) nameState;
                    MutableState conditionState = (MutableState) editingName;
                    MutableState optionsState = (MutableState) savedName;
                    RuleDraft original = (RuleDraft) choices;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs unless the changed mask has bit 4 set and bit 0 clear and the
                    // composer also allows skipping. For example, changed 16 with skipping true
                    // jumps to the group end, while changed 17 always recomposes.
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        // Status bar padding is applied first and IME padding second, so the whole
                        // screen sits below the status bar and is pushed above the on-screen
                        // keyboard.
                        Modifier screenModifier = LayoutKit.windowInsetsPadding(
                                LayoutKit.windowInsetsPadding(Sizing.FILL_MAX_SIZE, LayoutKit.STATUS_BARS), LayoutKit.IME);
                        Arrangement.Vertical top = LayoutKit.ARRANGE_TOP;
                        HorizontalAlignment start = UiConstants.START;
                        MeasurePolicy screenPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                        int screenKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
                        Modifier screenMaterialized = ModifierKit.materialize(composer, screenModifier);
                        // Each layout node follows the same steps: start the node, create it or
                        // reuse it, then set its measure policy, composition locals, key hash and
                        // materialized modifier before emitting children.
                        composer.startNode();
                        boolean inserting = composer.getInserting();
                        Function0 factory = NodeFactories.LAYOUT_NODE;
                        // A new LayoutNode is created only on first insertion; during
                        // recomposition the existing node is reused and only its properties are
                        // set again.
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
                        ComposerSetters.set(setMeasurePolicy, composer, screenPolicy);
                        Function2 setLocals = UiConstants.SET_LOCALS;
                        ComposerSetters.set(setLocals, composer, screenLocals);
                        Integer screenKeyHashValue = screenKeyHash;
                        Function2 setKeyHash = UiConstants.SET_KEY_HASH;
                        ComposerSetters.set(setKeyHash, composer, screenKeyHashValue);
                        ComposerSetters.resetSlots(composer);
                        Function2 setModifier = UiConstants.SET_MODIFIER;
                        ComposerSetters.set(setModifier, composer, screenMaterialized);
                        // Weight 1 with fill true makes the scrolling column take all height left
                        // after the footer, so the footer stays pinned below the scrolled content.
                        Modifier scrollModifier = LayoutModifiers.verticalScroll(new WeightModifier(1.0F, true),
                                LayoutModifiers.rememberScrollState(composer), false, true);
                        MeasurePolicy scrollPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                        int scrollKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
                        Modifier scrollMaterialized = ModifierKit.materialize(composer, scrollModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, scrollPolicy);
                        ComposerSetters.set(setLocals, composer, scrollLocals);
                        BuilderHelpers.reinsertKey(scrollKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, scrollMaterialized);
                        Modifier base = ModifierRoot.INSTANCE;
                        Modifier headerModifier = ComposeUtils.paddingSymmetric(Sizing.fillMaxWidth(base, 1.0F), 16.0F, 6.0F);
                        Alignment.Vertical centerVertically = UiConstants.CENTER_VERTICALLY;
                        // Children are spaced 12 apart and centered vertically in the header row.
                        MeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(
                                new SpacedArrangement(12.0F, true, new SpacingAlignment((byte) 28)), centerVertically,
                                composer, 54);
                        int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ModifierKit.materialize(composer, headerModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, headerPolicy);
                        ComposerSetters.set(setLocals, composer, headerLocals);
                        BuilderHelpers.reinsertKey(headerKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, headerMaterialized);
                        // The back button calls actions.onBack directly; the cast assumes onBack
                        // is a Function0.
                        IconButtons.iconButton(ModifierKit.backIcon(), "Back", (Function0) actions.onBack, null, 38.0F,
                                composer, 24624, 8);
                        TextStyle titleStyle = TextStyleSpec.copy(ThemeKit.typography(composer).label, 0L,
                                TextUnits.sp(15), FontWeights.MEDIUM, null, null, 0L, 0L, null, null, 16777209);
                        TextKit.text("Foreman", null, colors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 6, 0, 131066);
                        // Closes the header row; the name section that follows is a sibling inside
                        // the scrolling column.
                        composer.endNode();
                        Modifier nameSectionModifier = ComposeUtils.paddingSymmetric(base, 22.0F, 12.0F);
                        MeasurePolicy nameSectionPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                        int nameSectionKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap nameSectionLocals = composer.getCurrentCompositionLocalMap();
                        Modifier nameSectionMaterialized = ModifierKit.materialize(composer, nameSectionModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, nameSectionPolicy);
                        ComposerSetters.set(setLocals, composer, nameSectionLocals);
                        BuilderHelpers.reinsertKey(nameSectionKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, nameSectionMaterialized);
                        // A top-start box stacks its children in emission order, so the
                        // placeholder text drawn first sits underneath the text field emitted
                        // after it.
                        MeasurePolicy nameBoxPolicy = BoxPolicies.boxMeasurePolicy(UiConstants.TOP_START, false);
                        int nameBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap nameBoxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier nameBoxMaterialized = ModifierKit.materialize(composer, base);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, nameBoxPolicy);
                        ComposerSetters.set(setLocals, composer, nameBoxLocals);
                        BuilderHelpers.reinsertKey(nameBoxKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, nameBoxMaterialized);
                        // The placeholder is drawn only while the field text has length zero, and
                        // it disappears as soon as one character is typed.
                        if (nameInput.getText().length() == 0) {
                            // Each branch uses its own replace group key, so the composer can tell
                            // the placeholder branch from the empty branch when the text toggles.
                            composer.startReplaceGroup(-1840744551);
                            TextStyle placeholderStyle = ThemeKit.typography(composer).body;
                            TextKit.text("Name this rule", null, colors.placeholder, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, placeholderStyle, composer, 6, 0, 131066);
                        } else {
                            // An empty group is still opened and closed here so group structure
                            // stays balanced when the placeholder is absent.
                            composer.startReplaceGroup(-1840679203);
                        }
                        composer.endReplaceGroup();
                        // The body style is copied with colors.text, so typed text uses the theme
                        // color while the placeholder uses colors.placeholder.
                        TextStyle nameStyle = TextStyleSpec.copy(ThemeKit.typography(composer).body, colors.text, 0L,
                                null, null, null, 0L, 0L, null, null, 16777214);
                        SolidColor cursorBrush = SolidColorBrush.of(colors.accent);
                        TextFields.stateTextField(nameInput, null, false, nameStyle, null, null, SlotToken.SINGLE_LINE,
                                cursorBrush, null, composer, 100663296, 30430);
                        composer.endNode();
                        // A null count emits only an empty group, with no spacer and no text.
                        if (weeklyCount == null) {
                            composer.startReplaceGroup(77770055);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(77770056);
                            int count = weeklyCount.intValue();
                            Spacers.spacer(composer, Sizing.height(base, 6.0F));
                            // Zero gives "Not used this week", 1 gives "Answered 1 time this
                            // week", and 3 gives "Answered 3 times this week".
                            String usage = count == 0 ? "Not used this week"
                                    : "Answered " + count + " " + (count == 1 ? "time" : "times") + " this week";
                            TextStyle usageStyle = TextStyleSpec.copy(ThemeKit.typography(composer).label, 0L,
                                    TextUnits.sp(15), null, null, null, 0L, 0L, null, null, 16777213);
                            TextKit.text(usage, null, colors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    usageStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        // Closes the name section column that holds both the name box and the
                        // usage line.
                        composer.endNode();
                        RuleScreens.sectionTitle("When", composer, 6);
                        // The card content is wrapped as a composable lambda under a fixed key. It
                        // receives the draft state, the condition state, the colors and the
                        // options state.
                        Cards.card(Sizing.fillMaxWidth(ComposeUtils.paddingSymmetricDefault(base, 14.0F, 0.0F, 2), 1.0F),
                                Shapes.CARD, new ContentPadding(0.0F, 0.0F, 0.0F, 0.0F), null,
                                ComposeUtils.composableLambda(1601087890,
                                        new ComposeBlock(draftState, conditionState, colors, optionsState, (byte) 8),
                                        composer),
                                composer, 24966, 8);
                        // A full-width row with vertical padding centers the round add button
                        // under the When card.
                        Modifier addRowModifier = ComposeUtils.paddingSymmetricDefault(Sizing.fillMaxWidth(base, 1.0F),
                                0.0F, 8.0F, 1);
                        Alignment center = UiConstants.CENTER;
                        MeasurePolicy addRowPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                        int addRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap addRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier addRowMaterialized = ModifierKit.materialize(composer, addRowModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, addRowPolicy);
                        ComposerSetters.set(setLocals, composer, addRowLocals);
                        BuilderHelpers.reinsertKey(addRowKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, addRowMaterialized);
                        Modifier addIconSize = Sizing.size(base, 32.0F);
                        Shape round = Shapes.ROUND;
                        // The round add opens the command dialog, as the When card's Commands row does.
                        Object onAdd = composer.rememberedValue();
                        // The action is built only when the slot is empty, so later compositions
                        // reuse the first instance and the options state it captured.
                        if (onAdd == emptySlot) {
                            onAdd = new ToggleAction(optionsState, (byte) 27);
                            composer.updateRememberedValue(onAdd);
                        }
                        // The clip comes first, so the click ripple and the surface background
                        // both stay inside the circle. The 1-wide border then traces the same
                        // round shape in colors.border.
                        Modifier addIconModifier = ModifierKit.border(
                                Backgrounds.background(Clickables.clickable(LayoutModifiers.clip(addIconSize, round), true,
                                        null, new ClickRole(0), (Function0) onAdd, 10),
                                        ThemeKit.colorScheme(composer).surfaceColor(), ComposeUtils.RECTANGLE_SHAPE),
                                1.0F, colors.border, round);
                        MeasurePolicy addIconPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                        int addIconKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap addIconLocals = composer.getCurrentCompositionLocalMap();
                        Modifier addIconMaterialized = ModifierKit.materialize(composer, addIconModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, addIconPolicy);
                        ComposerSetters.set(setLocals, composer, addIconLocals);
                        BuilderHelpers.reinsertKey(addIconKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, addIconMaterialized);
                        ImageVector addIcon = IconButtons.addIcon();
                        long iconTint = colors.text;
                        Icons.icon(addIcon, null, Sizing.size(base, 16.0F), iconTint, composer, 432, 0);
                        // Closes the icon box and then, on the next line, the centered row around
                        // it.
                        composer.endNode();
                        composer.endNode();
                        RuleScreens.sectionTitle("Then", composer, 6);
                        // Reading the state value during composition subscribes this scope, so a
                        // new draft in draftState triggers recomposition of the selector.
                        RuleThen then = ((RuleDraft) draftState.getValue()).thenRule;
                        // The setter is rebuilt whenever the state object itself changes, so it
                        // always writes to the state currently passed in.
                        boolean draftChanged = composer.changed(draftState);
                        Object thenSetter = composer.rememberedValue();
                        if (draftChanged || thenSetter == emptySlot) {
                            thenSetter = new StateSetter2(draftState, (byte) 3);
                            composer.updateRememberedValue(thenSetter);
                        }
                        RuleScreens.thenSelector(then, (Function1) thenSetter, composer, 0);
                        // The warning appears only when the draft's match equals a RuleWhen with
                        // all six fields null and the action is Allow. A draft with any condition
                        // set, or with any other action, shows nothing.
                        if (Checks.areEqual(ruleDraft.toRule().getMatch(),
                                new RuleWhen(null, null, null, null, null, null))
                                && ruleDraft.thenRule == RuleThen.Allow) {
                            composer.startReplaceGroup(1548120248);
                            TextStyle warningStyle = ThemeKit.typography(composer).caption;
                            long warningColor = colors.alert;
                            TextKit.text("With no conditions, this allows every low- and medium-risk request.",
                                    ComposeUtils.paddingSymmetric(base, 26.0F, 8.0F), warningColor, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, warningStyle, composer, 54, 0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1548385081);
                            composer.endReplaceGroup();
                        }
                        RuleScreens.divider(ComposeUtils.paddingSymmetric(base, 14.0F, 12.0F), composer, 6);
                        // Closes the scrolling column; the footer opened next is a sibling, so it
                        // never scrolls away.
                        composer.endNode();
                        Modifier footerModifier = ComposeUtils.paddingSymmetric(base, 14.0F, 10.0F);
                        // Footer children are centered horizontally, so the error text, save
                        // button and delete link line up on the screen's center.
                        MeasurePolicy footerPolicy = ColumnPolicies.columnMeasurePolicy(top,
                                UiConstants.CENTER_HORIZONTALLY, composer, 48);
                        int footerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier footerMaterialized = ModifierKit.materialize(composer, footerModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, footerPolicy);
                        ComposerSetters.set(setLocals, composer, footerLocals);
                        BuilderHelpers.reinsertKey(footerKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, footerMaterialized);
                        // The error caption carries 8 of bottom padding to separate it from the
                        // save button; null emits an empty group instead.
                        String error = hasChanges;
                        if (error == null) {
                            composer.startReplaceGroup(168899992);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(168899993);
                            TextStyle errorStyle = ThemeKit.typography(composer).caption;
                            long errorColor = colors.alert;
                            TextKit.text(error, ComposeUtils.paddingSides(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), errorColor,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0,
                                    131064);
                            composer.endReplaceGroup();
                        }
                        // The ellipsis label replaces "Save rule" for as long as the saving flag
                        // is true.
                        String saveLabel = choicesState ? "Saving\u2026" : "Save rule";
                        // Saving requires both that the saving flag is false and that the draft
                        // name is not blank. For example, a name of "  " keeps the button disabled
                        // even when nothing is being saved.
                        boolean saveEnabled = !choicesState && !TextChecks.isBlank(ruleDraft.draftName);
                        Modifier saveModifier = Sizing.fillMaxWidth(base, 1.0F);
                        // The non-short-circuit OR makes both change checks run every time; each
                        // one reads and records its own slot, so skipping one would shift later
                        // slots.
                        boolean saveChanged = composer.changed(actions) | composer.changedInstance(ruleDraft);
                        Object onSave = composer.rememberedValue();
                        if (saveChanged || onSave == emptySlot) {
                            onSave = new RuleActionHandler(actions, ruleDraft, (byte) 0);
                            composer.updateRememberedValue(onSave);
                        }
                        Buttons.primaryButton(saveLabel, (Function0) onSave, saveModifier, saveEnabled, null, 52.0F,
                                composer, 196992, 16);
                        // The delete link is drawn only for an original draft whose id is
                        // non-empty; an empty id emits an empty group.
                        if (original.draftId.length() > 0) {
                            composer.startReplaceGroup(169272520);
                            TextStyle deleteStyle = TextStyleSpec.copy(ThemeKit.typography(composer).action, 0L,
                                    TextUnits.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
                            long deleteColor = colors.alert;
                            // A top padding of 6 is applied before the round clip, so that gap
                            // lies outside the clickable area.
                            Modifier deleteBase = LayoutModifiers.clip(
                                    ComposeUtils.paddingSides(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), round);
                            boolean deleteEnabled = !choicesState;
                            ClickRole role = new ClickRole(0);
                            boolean deleteChanged = composer.changed(actions) | composer.changedInstance(ruleDraft);
                            Object onDelete = composer.rememberedValue();
                            if (deleteChanged || onDelete == emptySlot) {
                                onDelete = new RuleActionHandler(actions, ruleDraft, (byte) 1);
                                composer.updateRememberedValue(onDelete);
                            }
                            // The symmetric padding is applied after the clickable modifier, so
                            // the 16 by 10 padding becomes part of the touch target around "Delete
                            // rule".
                            TextKit.text("Delete rule",
                                    ComposeUtils.paddingSymmetric(
                                            Clickables.clickable(deleteBase, deleteEnabled, null, role, (Function0) onDelete, 10),
                                            16.0F, 10.0F),
                                    deleteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, deleteStyle,
                                    composer, 6, 0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(169622882);
                            composer.endReplaceGroup();
                        }
                        // Closes the footer column and then, on the next line, the outermost
                        // screen column, matching the first two startNode calls.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // When skipping, the composer keeps everything previously emitted for this
                        // group without running any of the body.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        // Any kind other than 0 emits nothing and simply returns Unit.
        return unit;
    }

}
