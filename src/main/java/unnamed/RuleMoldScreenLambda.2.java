/*
 * Draws one of two composable bodies, chosen by kind: kind 1 builds a mold editor screen, and any
 * other kind builds a single file's diff view. Both constructors store their arguments in the same
 * set of untyped fields, and invoke casts them back according to kind, so a field such as theme or
 * mutableState means different things in each branch. The mold editor emits its tree of layout
 * nodes by hand: a full-size column holding a header row, a weighted scrolling column of sections,
 * and an error line. Each node follows the same startNode, create-or-reuse, setters, children,
 * endNode sequence, and these pairs must stay balanced.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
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
 * The rest of RuleMoldScreenLambda, out of the build: its kind 1 (a mold's editor) and its kind 2 (a file's diff)
 * and their constructors (kind 0, the rule editor's body, is in RuleMoldScreenLambda.java); they go back into
 * RuleMoldScreenLambda as their names land.
 */
final class RuleMoldScreenLambda {
    /**
     * Runs as a composable lambda: neither branch reads scope, composerArg is the Composer, and
     * changedArg carries the change bits the caller computed. Both branches return unit, whether
     * they emitted content or skipped it.
     */
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Only the constructors set kind, to 1 for the mold editor or 2 for the diff view, so the
        // default branch serves every kind other than 1.
        switch (kind) {
            case 1:
                {
                    // Each untyped field is read back under the type the kind-1 constructor stored
                    // in it, so a field holding something else fails here with a
                    // ClassCastException before anything is drawn.
                    MoldEditState moldState = (MoldEditState) mutableState;
                    Mold mold = (Mold) editingName;
                    GlassColors colors = (GlassColors) theme;
                    Collection projects = (List) savedName;
                    AppTheme appTheme = (AppTheme) draft;
                    String iconLabel = (String) choices;
                    ArrayList variables = (ArrayList) onNavigate;
                    String selectedVariable = (String) observations;
                    Function1 onVariable = (Function1) nameState;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Uses the same skip rule as kind 0: bits 0x11 equal to 16 mean unchanged.
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        // Only navigation bar insets are applied here; the header pads for the
                        // status bar on its own.
                        Modifier screenModifier = LayoutKit.windowInsetsPadding(Sizing.FILL_MAX_SIZE,
                                LayoutKit.NAVIGATION_BARS);
                        // The top arrangement and start alignment are reused below for the
                        // scrolling column and the name column, so all three stack their children
                        // from the top-left.
                        Arrangement.Vertical top = LayoutKit.ARRANGE_TOP;
                        HorizontalAlignment start = UiConstants.START;
                        MeasurePolicy screenPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                        // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its
                        // high and low halves, and the result is stored on the node through the
                        // key-hash setter.
                        int screenKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        // The composition locals and the materialized modifier are both read
                        // before startNode opens the node, and every node in this branch follows
                        // the same order.
                        CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
                        Modifier screenMaterialized = ModifierKit.materialize(composer, screenModifier);
                        // Every startNode here is closed by exactly one endNode, and the nesting
                        // of those pairs is the layout tree: the screen column holds the header
                        // row and the scrolling column, which holds the icon row with its tile box
                        // and its name column, and the name column holds the name box.
                        composer.startNode();
                        boolean inserting = composer.getInserting();
                        Function0 factory = NodeFactories.LAYOUT_NODE;
                        // On the first composition inserting is true, so a fresh layout node is
                        // created from the shared factory; on recomposition, useNode picks up the
                        // node already at this position instead.
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The same four setters run for every node, in this order: measure policy,
                        // composition locals, key hash, then modifier.
                        Function2 setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
                        ComposerSetters.set(setMeasurePolicy, composer, screenPolicy);
                        Function2 setLocals = UiConstants.SET_LOCALS;
                        ComposerSetters.set(setLocals, composer, screenLocals);
                        Integer screenKeyHashValue = screenKeyHash;
                        Function2 setKeyHash = UiConstants.SET_KEY_HASH;
                        ComposerSetters.set(setKeyHash, composer, screenKeyHashValue);
                        // Only this outermost node calls resetSlots between the key hash and the
                        // modifier; the nested nodes set their key hash through
                        // BuilderHelpers.reinsertKey instead.
                        ComposerSetters.resetSlots(composer);
                        Function2 setModifier = UiConstants.SET_MODIFIER;
                        ComposerSetters.set(setModifier, composer, screenMaterialized);
                        // base is the empty modifier that each child modifier below is chained
                        // from.
                        Modifier base = ModifierRoot.INSTANCE;
                        // The header takes the full width and is padded below the status bars, and
                        // then symmetric padding of 20 and 10 is added on top of that.
                        Modifier headerModifier = ComposeUtils.paddingSymmetric(
                                LayoutKit.windowInsetsPadding(Sizing.fillMaxWidth(base, 1.0F), LayoutKit.STATUS_BARS),
                                20.0F, 10.0F);
                        Alignment.Vertical centerVertically = UiConstants.CENTER_VERTICALLY;
                        // Header children sit 14 units apart and are centered vertically; the icon
                        // row below builds the same spaced arrangement with a 16-unit gap.
                        MeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(
                                new SpacedArrangement(14.0F, true, new SpacingAlignment((byte) 28)), centerVertically,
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
                        // The back button runs moldState.onBack when tapped and has "Back" as its
                        // content description.
                        IconButtons.iconButton(ModifierKit.backIcon(), "Back", moldState.onBack, null, 0.0F, composer,
                                48, 24);
                        // An empty id marks a mold that has not been saved yet.
                        String title = mold.getId().length() == 0 ? "New mold" : "Edit mold";
                        // The title reuses the theme's title typography, with only the font size
                        // replaced by 19 sp.
                        TextStyle titleStyle = TextStyleSpec.copy(ThemeKit.typography(composer).title, 0L,
                                TextUnits.sp(19), null, null, null, 0L, 0L, null, null, 16777213);
                        long titleColor = colors.text;
                        // Weight validation is inlined here: 1.0 always passes, and the clamp to
                        // Float.MAX_VALUE has no effect.
                        if (!(1.0F > 0.0)) {
                            Errors.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill set lets the title take all the header width
                        // left between the back button and the save button.
                        WeightModifier titleWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                                true);
                        // Keyed only on the empty slot, so this semantics callback is created once
                        // and never rebuilt.
                        Object titleSemantics = composer.rememberedValue();
                        // emptySlot is the marker the composer returns when this slot has never
                        // been written.
                        if (titleSemantics == emptySlot) {
                            titleSemantics = new PickerAction((byte) 28);
                            composer.updateRememberedValue(titleSemantics);
                        }
                        // The semantics are attached on top of the weight modifier, so the title
                        // text carries both.
                        TextKit.text(title, Semantics.semantics(titleWeight, false, (Function1) titleSemantics),
                                titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                                0, 131064);
                        // Save requires both a non-blank name and a non-blank template, and is
                        // disabled while saving.
                        FormKit.showSaveButton(choicesState ? "Saving\u2026" : "Save", moldState.onSave, null, true,
                                !choicesState && !TextChecks.isBlank(mold.getName())
                                        && !TextChecks.isBlank(mold.getTemplate()),
                                composer, 3072, 4);
                        // Closes the header row; the scrolling column built next is its sibling
                        // inside the screen column.
                        composer.endNode();
                        // The scrolling area takes weight 1, so it fills the column height left
                        // under the header. It scrolls vertically with a scroll state remembered
                        // across recompositions and is padded by 16 and 0 through the symmetric
                        // padding helper.
                        Modifier scrollModifier = ComposeUtils.paddingSymmetricDefault(
                                LayoutModifiers.verticalScroll(new WeightModifier(1.0F, true),
                                        LayoutModifiers.rememberScrollState(composer), false, true),
                                16.0F, 0.0F, 2);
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
                        // The icon row holds the icon tile and the name column side by side with a
                        // 16-unit gap, centered vertically.
                        Modifier iconRowModifier = ComposeUtils.paddingSides(base, 4.0F, 8.0F, 0.0F, 0.0F, 12);
                        MeasurePolicy iconRowPolicy = RowPolicies.rowMeasurePolicy(
                                new SpacedArrangement(16.0F, true, new SpacingAlignment((byte) 28)), centerVertically,
                                composer, 54);
                        int iconRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap iconRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier iconRowMaterialized = ModifierKit.materialize(composer, iconRowModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, iconRowPolicy);
                        ComposerSetters.set(setLocals, composer, iconRowLocals);
                        BuilderHelpers.reinsertKey(iconRowKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, iconRowMaterialized);
                        // The tile is a 60-unit square built in this order: shadow, then the
                        // themed surface background and a 1-unit border in the same small shape,
                        // then the clip. Because the clip comes last, the clickable applied next
                        // is bounded by the tile's shape.
                        Modifier iconTileSize = Sizing.size(base, 60.0F);
                        Shape tileShape = Shapes.SMALL;
                        long shadowColor = colors.shadow;
                        Modifier iconTileModifier = LayoutModifiers.clip(
                                ModifierKit.border(
                                        Backgrounds.background(
                                                Shadows.shadow(iconTileSize, 8.0F, tileShape, shadowColor, shadowColor, 4),
                                                appTheme.surfaceColor(), tileShape),
                                        1.0F, colors.border, tileShape),
                                tileShape);
                        ClickRole tileRole = new ClickRole(0);
                        // Each handler below is rebuilt when moldState or mold changes, so edits
                        // always act on the current mold.
                        boolean tileChanged = composer.changed(moldState) | composer.changed(mold);
                        // Tapping the tile runs a MoldActionHandler in mode 0, bound to the
                        // current mold and its edit state.
                        Object onPickIcon = composer.rememberedValue();
                        if (tileChanged || onPickIcon == emptySlot) {
                            onPickIcon = new MoldActionHandler(mold, moldState, (byte) 0);
                            composer.updateRememberedValue(onPickIcon);
                        }
                        Modifier iconTileClickable = Clickables.clickable(iconTileModifier, false, null, tileRole,
                                (Function0) onPickIcon, 11);
                        // The tile is a box that centers its single icon child.
                        MeasurePolicy tilePolicy = BoxPolicies.boxMeasurePolicy(UiConstants.CENTER, false);
                        int tileKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap tileLocals = composer.getCurrentCompositionLocalMap();
                        Modifier tileMaterialized = ModifierKit.materialize(composer, iconTileClickable);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, tilePolicy);
                        ComposerSetters.set(setLocals, composer, tileLocals);
                        BuilderHelpers.reinsertKey(tileKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, tileMaterialized);
                        // The icon is looked up by the mold's stored icon id.
                        ImageVector moldIcon = FormKit.findIcon(mold.getIcon());
                        long iconTint = colors.accent;
                        // The icon is drawn at 28 units inside the 60-unit tile, tinted with the
                        // accent color and described as "Icon".
                        Icons.icon(moldIcon, "Icon", Sizing.size(base, 28.0F), iconTint, composer, 432, 0);
                        // Closes the tile box; the name column that follows is the next child of
                        // the icon row.
                        composer.endNode();
                        if (!(1.0F > 0.0)) {
                            Errors.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // With weight 1 and fill, the name column takes the row width left after
                        // the tile and the gap.
                        WeightModifier nameWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                                true);
                        MeasurePolicy nameColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                        int nameColumnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap nameColumnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier nameColumnMaterialized = ModifierKit.materialize(composer, nameWeight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, nameColumnPolicy);
                        ComposerSetters.set(setLocals, composer, nameColumnLocals);
                        BuilderHelpers.reinsertKey(nameColumnKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, nameColumnMaterialized);
                        // A top-start box lets the placeholder and the text field occupy the same
                        // spot, and the field is emitted after the placeholder, so it is drawn
                        // over it.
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
                        // The placeholder shows only while the name is empty. Each branch opens
                        // its own replace group under its own key, and the empty group keeps the
                        // group structure the same on both paths.
                        if (mold.getName().length() == 0) {
                            composer.startReplaceGroup(-1044138243);
                            TextStyle placeholderStyle = ThemeKit.typography(composer).body;
                            TextKit.text("Name it", null, colors.placeholder, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, null, placeholderStyle, composer, 6, 0, 131066);
                        } else {
                            composer.startReplaceGroup(-1044079622);
                        }
                        // One endReplaceGroup closes whichever of the two groups was opened above.
                        composer.endReplaceGroup();
                        String name = mold.getName();
                        boolean nameChanged = composer.changed(moldState) | composer.changed(mold);
                        Object onNameChange = composer.rememberedValue();
                        if (nameChanged || onNameChange == emptySlot) {
                            // Text changes go to a MoldNameHandler in mode 0, which receives the
                            // mold and its edit state.
                            onNameChange = new MoldNameHandler(mold, moldState, (byte) 0);
                            composer.updateRememberedValue(onNameChange);
                        }
                        // The field shows the mold's name in body typography recolored to the text
                        // color, and it is given a solid brush in the accent color.
                        TextFields.textField(name, (Function1) onNameChange, null, false,
                                TextStyleSpec.copy(ThemeKit.typography(composer).body, colors.text, 0L, null, null, null,
                                        0L, 0L, null, null, 16777214),
                                null, null, true, 0, 0, null, null, null, SolidColorBrush.of(colors.accent), null,
                                composer, 100663296, 0, 48860);
                        // Closes the name box, so the icon caption below lands in the name column,
                        // under the name.
                        composer.endNode();
                        // listOfNotNull drops the second part when iconLabel is null; for example,
                        // a label "X" gives "Change icon · on X", and null gives "Change icon".
                        String iconCaption = CollectionUtils.joinToString(
                                CollectionFactory.listOfNotNull(
                                        new String[]{"Change icon", iconLabel != null ? "on ".concat(iconLabel) : null}),
                                " \u00b7 ", null, null, null, 62);
                        TextStyle captionStyle = ThemeKit.typography(composer).action;
                        long captionColor = colors.accent;
                        Shape round = Shapes.ROUND;
                        // The caption is clipped to a round shape before it becomes clickable, so
                        // its tap area follows the rounded outline.
                        Modifier captionBase = LayoutModifiers.clip(base, round);
                        ClickRole captionRole = new ClickRole(0);
                        boolean captionChanged = composer.changed(moldState) | composer.changed(mold);
                        Object onChangeIcon = composer.rememberedValue();
                        if (captionChanged || onChangeIcon == emptySlot) {
                            // Unlike the tile handler, the caption uses MoldActionHandler's
                            // two-argument constructor, which takes moldState before mold.
                            onChangeIcon = new MoldActionHandler(moldState, mold);
                            composer.updateRememberedValue(onChangeIcon);
                        }
                        TextKit.text(iconCaption,
                                Clickables.clickable(captionBase, false, null, captionRole, (Function0) onChangeIcon, 11),
                                captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                                0, 0, 131064);
                        // The first endNode closes the name column and the second closes the icon
                        // row, so the sections that follow go straight into the scrolling column.
                        composer.endNode();
                        composer.endNode();
                        boolean variableChanged = composer.changed(moldState) | composer.changed(mold);
                        Object onAddVariable = composer.rememberedValue();
                        if (variableChanged || onAddVariable == emptySlot) {
                            // The "Add variable" action of the template header runs a
                            // MoldActionHandler in mode 2.
                            onAddVariable = new MoldActionHandler(mold, moldState, (byte) 2);
                            composer.updateRememberedValue(onAddVariable);
                        }
                        FormKit.sectionHeader("Prompt template", "Add variable", (Function0) onAddVariable,
                                ComposeUtils.paddingSides(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), 4.0F, composer, 27702, 0);
                        Modifier templateModifier = Sizing.fillMaxWidth(base, 1.0F);
                        Shape cardShape = Shapes.CARD;
                        // The template card is padded by 14 on every side. Its content lambda
                        // receives the variables, the mold, the colors, the edit state, the
                        // selected variable and the variable callback.
                        Cards.card(templateModifier, cardShape, new ContentPadding(14.0F, 14.0F, 14.0F, 14.0F), null,
                                ComposeUtils.composableLambda(-740743297,
                                        new ComposeContent(variables, mold, colors, moldState, selectedVariable,
                                                onVariable),
                                        composer),
                                composer, 24966, 8);
                        // The Defaults header is given no action label and no handler, unlike the
                        // template header above.
                        FormKit.sectionHeader("Defaults", null, null,
                                ComposeUtils.paddingSides(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), 4.0F, composer, 27654, 6);
                        // The defaults card is padded by 16 and 4, and its content is a
                        // ScreenContentLambda in mode 22 over the mold, the edit state and the
                        // colors.
                        Cards.card(Sizing.fillMaxWidth(base, 1.0F), cardShape,
                                new ContentPadding(16.0F, 4.0F, 16.0F, 4.0F), null,
                                ComposeUtils.composableLambda(-116113880,
                                        new ScreenContentLambda(mold, moldState, colors, (byte) 22), composer),
                                composer, 24966, 8);
                        // The whole "Shows up in" section is hidden when there are no projects.
                        if (!projects.isEmpty()) {
                            // Each optional section opens a replace group under its own key, and
                            // the else branches open and close an empty group, so the slot
                            // structure matches whichever branch runs.
                            composer.startReplaceGroup(579853618);
                            FormKit.sectionHeader("Shows up in", null, null,
                                    ComposeUtils.paddingSides(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), 4.0F, composer, 27654,
                                    6);
                            // Chips are spaced 8 units apart, both along a line and between
                            // wrapped lines.
                            SpacedArrangement horizontalSpacing = new SpacedArrangement(8.0F, true,
                                    new SpacingAlignment((byte) 28));
                            SpacedArrangement verticalSpacing = new SpacedArrangement(8.0F, true,
                                    new SpacingAlignment((byte) 28));
                            // Each chip is drawn by a ComposableContent2 in mode 8, which receives
                            // the project list, the mold, the colors, the theme and the edit
                            // state.
                            ComposableContent2 projectChips = new ComposableContent2(projects, mold, colors, appTheme,
                                    moldState, (byte) 8);
                            LayoutKit.flowRow(null, horizontalSpacing, verticalSpacing, null, 0, 0,
                                    ComposeUtils.composableLambda(-1310722840, projectChips, composer), composer, 1573296,
                                    57);
                            // Null projects on the mold mean it is not restricted to any project;
                            // an empty list is handled differently and shows no note.
                            if (mold.getProjects() == null) {
                                composer.startReplaceGroup(581371440);
                                TextStyle noteStyle = ThemeKit.typography(composer).caption;
                                long noteColor = colors.muted;
                                TextKit.text("Shows up in every project.",
                                        ComposeUtils.paddingSides(base, 4.0F, 8.0F, 0.0F, 0.0F, 12), noteColor, 0L,
                                        null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 6, 0,
                                        131064);
                            } else {
                                composer.startReplaceGroup(581504058);
                            }
                            composer.endReplaceGroup();
                            // The first end closes the note's group, and the second closes the
                            // "Shows up in" group opened above.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(581521914);
                            composer.endReplaceGroup();
                        }
                        // Delete appears only when a delete action was supplied.
                        if (moldState.onDelete != null) {
                            composer.startReplaceGroup(581577776);
                            TextStyle deleteStyle = ThemeKit.typography(composer).action;
                            long deleteColor = colors.alert;
                            HorizontalAlignment centerHorizontally = UiConstants.CENTER_HORIZONTALLY;
                            // The delete label is centered, padded by 24 through the side helper,
                            // clipped round and made clickable with onDelete. The 10-unit padding
                            // comes after clickable, so it sits inside the tap area.
                            TextKit.text("Delete mold",
                                    ComposeUtils.paddingAll(Clickables.clickable(LayoutModifiers.clip(
                                            ComposeUtils.paddingSides(new AlignModifier(centerHorizontally), 0.0F, 24.0F,
                                                    0.0F, 0.0F, 13),
                                            round), false, null, new ClickRole(0), moldState.onDelete, 11), 10.0F),
                                    deleteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, deleteStyle,
                                    composer, 6, 0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(581864154);
                            composer.endReplaceGroup();
                        }
                        // A 24-unit spacer ends the scrolled content and leaves room below the
                        // last section.
                        Spacers.spacer(composer, Sizing.height(base, 24.0F));
                        // Closes the scroll column; the error text is placed below it, outside the
                        // scrolled content.
                        composer.endNode();
                        // Rendered on every pass; the null case is left to errorText.
                        FormKit.errorText(hasChanges, null, composer, 0);
                        // Closes the screen column opened first, which holds the header, the
                        // scrolling column and the error text.
                        composer.endNode();
                    } else {
                        // When nothing changed and the composer is skipping, the previous output
                        // is kept as it is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The same fields are read back under the types the kind-2 constructor stored,
                    // so here editingName is the diff file and mutableState holds the expanded
                    // flag.
                    DiffFile file = (DiffFile) editingName;
                    TextScaleState scaleState = (TextScaleState) savedName;
                    CommentSink sink = (CommentSink) draft;
                    DiffActions diffActions = (DiffActions) choices;
                    Iterable asks = (List) theme;
                    AgentHarness harness = (AgentHarness) onNavigate;
                    DiffSummary summary = (DiffSummary) observations;
                    Function1 onAsk = (Function1) nameState;
                    ReadableValue expanded = (MutableState) mutableState;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The diff view skips under the same test as the mold editor.
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        // The scale is read on every run, so each recomposition passes the current
                        // value to the diff.
                        float scale = scaleState.currentScale();
                        // Unboxing will throw if the expanded state holds null.
                        boolean expandedValue = (Boolean) expanded.getValue();
                        boolean scaleChanged = composer.changed(scaleState);
                        Object onScale = composer.rememberedValue();
                        // The scale callback is rebuilt only when scaleState changes, which keeps
                        // the pointer-input lambda stable.
                        if (scaleChanged || onScale == emptySlot) {
                            onScale = new ScaleLambda(scaleState, (byte) 0);
                            composer.updateRememberedValue(onScale);
                        }
                        Function1 scaleCallback = (Function1) onScale;
                        // The gesture is a ClickLambda in mode 0 around the scale callback, and it
                        // is installed through pointerInput on a fresh modifier root.
                        ClickLambda gesture = new ClickLambda(scaleCallback, (byte) 0);
                        // Using unit as the key means the pointer input is never restarted by key
                        // changes.
                        Modifier gestureModifier = PointerInputs.pointerInput(ModifierRoot.INSTANCE, unit, gesture);
                        // The magnifier wraps the function held in diffActions.magnifier.
                        PlatformMagnifier magnifier = new PlatformMagnifier((Function2) diffActions.magnifier);
                        // A new list is built on each run, so asks added or removed since the last
                        // pass show up at once.
                        ArrayList inlineAsks = new ArrayList<>();
                        // Keep only the inline asks that belong to this file.
                        for (Object item : asks) {
                            LineAsk ask = (LineAsk) item;
                            // A matching path alone is not enough; the ask must also be marked
                            // inline.
                            if (Checks.areEqual(ask.path, file.getPath()) && ask.inline) {
                                inlineAsks.add(item);
                            }
                        }
                        ScreenActions screenActions = (ScreenActions) diffActions.actions;
                        // The summary is passed only when the flag is set, and null hides it.
                        DiffSummary visibleSummary = choicesState ? summary : null;
                        // hasChanges, the harness and a fixed 12 are passed to the diff view
                        // unchanged, along with the filtered asks.
                        DiffViews.fileDiff(file, scale, expandedValue, gestureModifier, sink, magnifier, inlineAsks,
                                screenActions, hasChanges, harness, visibleSummary, 12.0F, onAsk, composer, 0);
                    } else {
                        // Skips to the group end and keeps the diff drawn last time.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the file diff screen (kind 2); the list is stored in theme.
     */
    public RuleMoldScreenLambda(DiffFile editingName, TextScaleState savedName, CommentSink draft, DiffActions choices,
            List list, String hasChanges, AgentHarness onNavigate, DiffSummary observations, Function1 nameState,
            MutableState mutableState, boolean choicesState) {
        // Setting kind to 2 routes invoke to its default branch.
        kind = 2;
        this.editingName = editingName;
        this.savedName = savedName;
        this.draft = draft;
        this.choices = choices;
        // invoke reads theme back as the list of asks that it filters by path.
        theme = list;
        this.hasChanges = hasChanges;
        this.onNavigate = onNavigate;
        this.observations = observations;
        this.nameState = nameState;
        // Here mutableState is the state whose Boolean value is the expanded flag.
        this.mutableState = mutableState;
        this.choicesState = choicesState;
    }

    /**
     * Builds the mold editor (kind 1); colors is stored in theme.
     */
    public RuleMoldScreenLambda(String hasChanges, MoldEditState mutableState, Mold editingName, GlassColors colors,
            boolean choicesState, List savedName, AppTheme draft, String choices, ArrayList onNavigate,
            String observations, Function1 nameState) {
        // Setting kind to 1 selects the mold editor branch of invoke.
        kind = 1;
        // hasChanges is the string the editor hands to FormKit.errorText under the scrolling
        // column.
        this.hasChanges = hasChanges;
        this.mutableState = mutableState;
        this.editingName = editingName;
        theme = colors;
        // choicesState is the saving flag: it switches the button label to "Saving…" and disables
        // the button.
        this.choicesState = choicesState;
        // savedName holds the project list for the chips, and onNavigate holds the template
        // variables.
        this.savedName = savedName;
        this.draft = draft;
        this.choices = choices;
        this.onNavigate = onNavigate;
        this.observations = observations;
        this.nameState = nameState;
    }
}
