package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;

import android.content.Context;
import android.graphics.Bitmap;

import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.ForemanRule;
import com.privinix.mobile.protocol.LaunchAgent;
import com.privinix.mobile.protocol.LaunchOption;
import com.privinix.mobile.protocol.Line;
import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.Rationale;
import com.privinix.mobile.protocol.RuleWhen;
import com.privinix.mobile.protocol.Station;
import com.privinix.mobile.protocol.Task;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The rest of ScreenContentLambda, out of the build: its tag-1 constructor and the bodies of tags 0-14,
 * 20-24, 28 and the default (diff groups, risk summary, molds, launch options, the
 * install steps...), which wait for names the first commit lacks (ComposableContent as a three-argument
 * content, ActionButtons, AgentGroup...). Each goes back into ScreenContentLambda as its names come in.
 */
public final class ScreenContentLambda implements ComposableContent {
    /**
     * Always uses tag 1. The body is stored as the first capture and the header as the second, the
     * reverse of the parameter order, because branch 1 reads them back in that layout.
     */
    public ScreenContentLambda(Function2 header, ComposableLambdaImpl body, ComposableContent footer) {
        tag = 1;
        secondCapture = header;
        firstCapture = body;
        thirdCapture = footer;
    }

    /**
     * Draws the diff file groups. Each group is a header row with a label and summary, followed by
     * one row per file that shows whether the file is viewed and expanded.
     */
    private final Object renderFileGroups(Object scope, Object composerArg, Object changedArg) {
        DiffGroupsState state = (DiffGroupsState) firstCapture;
        Palette palette = (Palette) secondCapture;
        Function1 onFileClick = (Function1) thirdCapture;
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        // Skip check shared by every body. Bit 0 of the changed flags is passed through, and the
        // body is composed unless bits 0 and 4 together read exactly 16. Otherwise the group is
        // skipped and the previous output is kept.
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            Iterator iterator = state.groups.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index can only be negative once an int counter has wrapped past
                // Integer.MAX_VALUE items, so this guard throws instead of drawing with a negative
                // position.
                if (index < 0) {
                    Arrangements.throwIndexOverflow();
                    throw null;
                }
                Pair group = (Pair) next;
                GroupHeader header = (GroupHeader) group.getFirst();
                Iterable files = (List) group.getSecond();
                // Every group after the first gets a divider above it. Both branches open a group
                // with a distinct key, so the slot structure stays consistent when a group moves
                // to or from the first position.
                if (index > 0) {
                    ui.startReplaceGroup(1500378467);
                    ListItems.divider(0, ui);
                } else {
                    ui.startReplaceGroup(-732895284);
                }
                // Closes the divider group from either branch before the header row node is built.
                ui.endReplaceGroup();
                Modifier rowModifier = LayoutUtils.paddingEach(ModifierSizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 17.0F, 12.0F, 17.0F, 4.0F);
                Alignment.Vertical center = ComposeNodeKeys.ROW_CENTER;
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_START, center, ui, 48);
                int keyHash = Long.hashCode(ui.getCompoundKeyHash());
                CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierNodes.materialize(ui, rowModifier);
                UiNodes.COMPANION.getClass();
                ui.startNode();
                if (ui.getInserting()) {
                    ui.createNode(ComposeFunctions.LAYOUT_NODE);
                } else {
                    ui.useNode();
                }
                ComposerUpdater.set(ComposeNodeKeys.SET_POLICY, ui, rowPolicy);
                ComposerUpdater.set(ComposeNodeKeys.SET_LOCALS, ui, locals);
                Integer keyHashValue = keyHash;
                ComposerUpdater.set(ComposeNodeKeys.SET_KEY_HASH, ui, keyHashValue);
                ComposerUpdater.updateKeyHash(ui);
                ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, ui, materialized);
                DiffLabels.labelText(header.label, 0L, new WeightModifier(1.0F, true), ui, 0, 2);
                String summary = header.summary;
                TextLook summaryStyle = TextLook.copy(((AppTheme) ui.consume(ThemeLocals.APP_THEME)).typography.caption, 0L, 0L, TextWeight.MEDIUM, null, null, 0L, 0L, null, null, 16777211);
                TextComposable.text(summary, null, palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, summaryStyle, ui, 0, 0, 131066);
                // Closes the header row node started above. The files that follow are siblings of
                // the row, not its children.
                ui.endNode();
                ui.startReplaceGroup(664894411);
                for (DiffFile file : (Iterable<DiffFile>) files) {
                    // Viewed and expanded state are looked up by path, so two files with the same
                    // path share both flags.
                    boolean viewed = state.viewedPaths.contains(file.getPath());
                    boolean expanded = state.expandedPaths.contains(file.getPath());
                    boolean dirty = ui.changed(onFileClick) | ui.changed(file);
                    Object remembered = ui.rememberedValue();
                    // The click callback is rebuilt only when the handler or the file changes.
                    // Otherwise the remembered instance is reused, so the row sees a stable
                    // callback between compositions.
                    if (dirty || remembered == ComposerEmpties.EMPTY) {
                        remembered = new DiffFileCallback(onFileClick, file, (byte) 0);
                        ui.updateRememberedValue(remembered);
                    }
                    AgentVisuals.diffFileRow(file, viewed, expanded, (Function0) remembered, ui, 0);
                }
                ui.endReplaceGroup();
                index = nextIndex;
            }
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the approval card. High-risk items get a red dot, a warning line and a Review button.
     * Other items get an agent avatar with its initial, a project line and the shared action row.
     */
    private final Object renderRiskSummary(Object scope, Object composerArg, Object changedArg) {
        Shape rectangle = LayoutUtils.RECTANGLE;
        ApprovalSummary summary = (ApprovalSummary) firstCapture;
        Palette palette = (Palette) secondCapture;
        Function1 onAction = (Function1) thirdCapture;
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment boxCenter = ComposeNodeKeys.BOX_CENTER;
        column.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            Alignment.Vertical center = ComposeNodeKeys.ROW_CENTER;
            // The top row spaces its children 10 apart and centres them vertically.
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new Spacing(10.0F, true, new Callback((byte) 28)), center, ui, 54);
            int keyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier materialized = ModifierNodes.materialize(ui, root);
            UiNodes.COMPANION.getClass();
            ui.startNode();
            boolean inserting = ui.getInserting();
            Function0 nodeFactory = ComposeFunctions.LAYOUT_NODE;
            if (inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
            ComposerUpdater.set(setPolicy, ui, rowPolicy);
            Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
            ComposerUpdater.set(setLocals, ui, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            ComposerUpdater.set(setKeyHash, ui, keyHashValue);
            ComposerUpdater.updateKeyHash(ui);
            Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerUpdater.set(setModifier, ui, materialized);
            boolean highRisk = summary.highRisk;
            AgentKind agent = summary.agent;
            String project = summary.project;
            RowContentScope row = RowContentScope.INSTANCE;
            Shape pill;
            CompositionKey themeKey;
            // themeKey and pill are set in both branches because the code after this if reads
            // them. Removing either assignment leaves a variable that is not definitely assigned.
            if (highRisk) {
                ui.startReplaceGroup(-1538942136);
                Modifier dotSize = ModifierSizing.size(root, 8.0F);
                pill = AppShapes.PILL;
                Boxes.box(ColorKeysHelper.background(ModifierEffects.clip(dotSize, pill), palette.danger, rectangle), ui, 0);
                // Example: project "api" gives "High risk · api".
                String riskText = "High risk \u00b7 " + project;
                themeKey = ThemeLocals.APP_THEME;
                TextLook labelStyle = ((AppTheme) ui.consume(themeKey)).typography.label;
                long dangerText = palette.dangerText;
                TextComposable.text(riskText, row.weighted(root, 1.0F, true), dangerText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, ui, 0, 24576,
                        114680);
                ui.endReplaceGroup();
            } else {
                ui.startReplaceGroup(-1538686510);
                Modifier avatarSize = ModifierSizing.size(root, 28.0F);
                pill = AppShapes.PILL;
                Modifier avatarModifier = ColorKeysHelper.background(ModifierEffects.clip(avatarSize, pill), AgentVisuals.agentColor(agent, ui), rectangle);
                MeasurePolicy boxPolicy = Boxes.boxPolicy(boxCenter, false);
                int boxKeyHash = Long.hashCode(ui.getCompoundKeyHash());
                CompositionLocalMap boxLocals = ui.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierNodes.materialize(ui, avatarModifier);
                ui.startNode();
                if (ui.getInserting()) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                ComposerUpdater.set(setPolicy, ui, boxPolicy);
                ComposerUpdater.set(setLocals, ui, boxLocals);
                UiHelpers.setKeyHash(boxKeyHash, ui, setKeyHash, ui);
                ComposerUpdater.set(setModifier, ui, boxMaterialized);
                String initial = agent.initial;
                long initialColor;
                // On a dark palette the initial "C" is drawn in a fixed color instead of white.
                // Every other initial, and every initial on a light palette, stays white.
                if (initial.equals("C") && palette.isDark) {
                    initialColor = ColorKeysHelper.argb(4280101672L);
                } else {
                    initialColor = ColorValue.WHITE;
                }
                TextFamily badgeFamily = Fonts.BADGE_FAMILY;
                TextWeight semiBold = TextWeight.SEMI_BOLD;
                TextComposable.text(initial, null, initialColor, TextUnits.sp(13), semiBold, badgeFamily, 0L, null, 0L, 0, false, 0, 0, null, null, ui, 1597440, 0, 261930);
                // Closes the avatar box so the project line becomes a sibling of the avatar in the
                // row.
                ui.endNode();
                // Example: project "api" and detail "edit files" give "api · edit files".
                String projectLine = UiHelpers.join3(project, " \u00b7 ", summary.detail);
                themeKey = ThemeLocals.APP_THEME;
                TextLook bodyStyle = ((AppTheme) ui.consume(themeKey)).typography.body;
                long secondary = palette.secondaryText;
                TextComposable.text(projectLine, row.weighted(root, 1.0F, true), secondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, bodyStyle, ui, 0, 24576,
                        114680);
                ui.endReplaceGroup();
            }
            // Example: position 2 and total 5 give "2 of 5". No bounds check is made, so whatever
            // values the summary holds are shown.
            String position = summary.position + " of " + summary.total;
            TextLook captionStyle = TextLook.copy(((AppTheme) ui.consume(themeKey)).typography.caption, 0L, TextUnits.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
            TextComposable.text(position, null, palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, ui, 0, 0, 131066);
            // Ends the top row node and then adds a 14-tall gap above the title.
            ComposeShortcuts.endNodeThenSpacer(ui, true, root, 14.0F, ui);
            String title = summary.title;
            // High-risk titles are smaller, size 21 with line height 26, leaving room for the note
            // and button. Other titles use size 24 with line height 29. Both are capped at 3
            // lines.
            TextLook titleStyle = TextLook.copy(((AppTheme) ui.consume(themeKey)).typography.headline, 0L, TextUnits.sp(highRisk ? 21 : 24), null, null, null, 0L, TextUnits.sp(highRisk ? 26 : 29), null,
                    null, 16646141);
            TextComposable.text(title, null, palette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 3, 0, null, titleStyle, ui, 0, 24576, 114682);
            Spacers.spacer(ui, ModifierSizing.height(root, 16.0F));
            if (highRisk) {
                ui.startReplaceGroup(-1703640314);
                MeasurePolicy actionRowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_START, center, ui, 48);
                int actionKeyHash = Long.hashCode(ui.getCompoundKeyHash());
                CompositionLocalMap actionLocals = ui.getCurrentCompositionLocalMap();
                Modifier actionMaterialized = ModifierNodes.materialize(ui, root);
                ui.startNode();
                if (ui.getInserting()) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                ComposerUpdater.set(setPolicy, ui, actionRowPolicy);
                ComposerUpdater.set(setLocals, ui, actionLocals);
                UiHelpers.setKeyHash(actionKeyHash, ui, setKeyHash, ui);
                ComposerUpdater.set(setModifier, ui, actionMaterialized);
                String note = summary.note;
                // A missing note is drawn as empty text, so the row keeps its layout and the
                // button stays at the right edge.
                String noteText = note == null ? "" : note;
                TextFamily detailFamily = Fonts.DETAIL_FAMILY;
                long noteSize = TextUnits.sp(12);
                long noteColor = palette.secondaryText;
                TextComposable.text(noteText, row.weighted(root, 1.0F, true), noteColor, noteSize, null, detailFamily, 0L, null, 0L, 0, false, 2, 0, null, null, ui, 24576,
                        24576, 245608);
                Spacers.spacer(ui, ModifierSizing.width(root, 10.0F));
                Modifier buttonBackground = ColorKeysHelper.background(ModifierEffects.clip(ModifierSizing.height(root, 38.0F), pill), palette.buttonBackground, rectangle);
                SemanticRole role = new SemanticRole(0);
                // The Review action is rebuilt when either the handler or the summary changes, so
                // a click always acts on the summary currently shown.
                boolean dirty = ui.changed(onAction) | ui.changed(summary);
                Object remembered = ui.rememberedValue();
                if (dirty || remembered == ComposerEmpties.EMPTY) {
                    remembered = new ApprovalActionLambda(onAction, summary, (byte) 1);
                    ui.updateRememberedValue(remembered);
                }
                Modifier buttonModifier = LayoutUtils.paddingSymmetricMasked(Interactions.clickable(buttonBackground, false, null, role, (Function0) remembered, 11), 16.0F, 0.0F, 2);
                MeasurePolicy buttonPolicy = Boxes.boxPolicy(boxCenter, false);
                int buttonKeyHash = Long.hashCode(ui.getCompoundKeyHash());
                CompositionLocalMap buttonLocals = ui.getCurrentCompositionLocalMap();
                Modifier buttonMaterialized = ModifierNodes.materialize(ui, buttonModifier);
                ui.startNode();
                if (ui.getInserting()) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                ComposerUpdater.set(setPolicy, ui, buttonPolicy);
                ComposerUpdater.set(setLocals, ui, buttonLocals);
                UiHelpers.setKeyHash(buttonKeyHash, ui, setKeyHash, ui);
                ComposerUpdater.set(setModifier, ui, buttonMaterialized);
                TextLook buttonStyle = ((AppTheme) ui.consume(themeKey)).typography.label;
                TextComposable.text("Review", null, palette.buttonText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, buttonStyle, ui, 6, 0, 131066);
                // Closes the button box, the action row and the high-risk group in one call. The
                // nesting above must keep matching these three ends.
                GroupEnds.endAll(ui, true, true, false);
            } else {
                ui.startReplaceGroup(-1702936366);
                // Non-high-risk items delegate their buttons to the shared action row, built from
                // the same summary and handler.
                MiscUi.actionRow(null, LayoutUtils.composableBlock(-1008535598, new ApprovalRowLambda(summary, onAction), ui), ui, 48, 1);
                ui.endReplaceGroup();
            }
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the scrollable "Why this changed" panel for one file: a heading, a file and change
     * summary line, then one card per rationale.
     */
    private final Object renderEditHistory(Object scope, Object composerArg, Object changedArg) {
        String path = (String) firstCapture;
        ChangeRecord change = (ChangeRecord) secondCapture;
        ReviewPalette colors = (ReviewPalette) thirdCapture;
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            Modifier root = ModifierCompanion.INSTANCE;
            // The column scrolls vertically, sits clear of the bottom bar insets, has 24 of
            // horizontal padding and 24 of padding at the bottom.
            Modifier columnModifier = LayoutUtils.paddingMasked(LayoutUtils.paddingSymmetricMasked(Arrangements.withInsets(ModifierEffects.verticalScroll(ModifierSizing.fillMaxWidth(root, 1.0F), ModifierEffects.rememberScroll(ui), false, true), Arrangements.BOTTOM_BAR_INSETS), 24.0F, 0.0F, 2), 0.0F,
                    0.0F, 0.0F, 24.0F, 7);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_TOP, ComposeNodeKeys.COLUMN_START, ui, 0);
            int keyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierNodes.materialize(ui, columnModifier);
            UiNodes.COMPANION.getClass();
            ui.startNode();
            boolean inserting = ui.getInserting();
            Function0 nodeFactory = ComposeFunctions.LAYOUT_NODE;
            if (inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
            ComposerUpdater.set(setPolicy, ui, columnPolicy);
            Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
            ComposerUpdater.set(setLocals, ui, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            ComposerUpdater.set(setKeyHash, ui, keyHashValue);
            ComposerUpdater.updateKeyHash(ui);
            Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerUpdater.set(setModifier, ui, materialized);
            Alignment.Vertical center = ComposeNodeKeys.ROW_CENTER;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_START, center, ui, 48);
            int rowKeyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap rowLocals = ui.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierNodes.materialize(ui, root);
            ui.startNode();
            if (ui.getInserting()) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            ComposerUpdater.set(setPolicy, ui, rowPolicy);
            ComposerUpdater.set(setLocals, ui, rowLocals);
            UiHelpers.setKeyHash(rowKeyHash, ui, setKeyHash, ui);
            ComposerUpdater.set(setModifier, ui, rowMaterialized);
            ImageVector historyIcon = IconSet.historyIcon();
            long iconTint = colors.iconTint;
            ImageVectorHelper.icon(historyIcon, null, ModifierSizing.size(root, 20.0F), iconTint, ui, 432, 0);
            Spacers.spacer(ui, ModifierSizing.width(root, 8.0F));
            CompositionKey typographyKey = Fonts.REVIEW_TYPOGRAPHY;
            TextLook headingStyle = ((ReviewTypography) ui.consume(typographyKey)).headingStyle;
            TextComposable.text("Why this changed", null, colors.headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, ui, 6, 0,
                    131066);
            ComposeShortcuts.endNodeThenSpacer(ui, true, root, 4.0F, ui);
            // Uses the text after the last '/'. With no slash the whole path is kept. Example:
            // "src/ui/Main.kt" gives "Main.kt".
            String fileName = StringHelpers.afterLast('/', path, path);
            String changeSummary = ChangeViews.changeSummary(change);
            List rationales = change.rationales;
            // Example: "Main.kt · " followed by the change summary.
            String meta = UiHelpers.concat3(fileName, " \u00b7 ", changeSummary);
            TextLook metaStyle = ((ReviewTypography) ui.consume(typographyKey)).metaStyle;
            TextComposable.text(meta, null, colors.metaColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, metaStyle, ui, 0, 0, 131066);
            ui.startReplaceGroup(-1115055987);
            Iterator iterator = rationales.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                String editLabel = null;
                if (index < 0) {
                    Arrangements.throwIndexOverflow();
                    throw null;
                }
                Rationale rationale = (Rationale) next;
                // The first card gets an 18-tall spacer above it. Later cards get a divider padded
                // 18 above and below, so each card starts the same distance from what precedes it.
                if (index > 0) {
                    ui.startReplaceGroup(-823116496);
                    Dividers.line(LayoutUtils.paddingSymmetricMasked(root, 0.0F, 18.0F, 1), 0.0F, colors.dividerColor, ui, 6);
                    ui.endReplaceGroup();
                } else {
                    ComposeShortcuts.startGroupThenSpacer(ui, -823113623, root, 18.0F, ui);
                    ui.endReplaceGroup();
                }
                // Labels only matter when there is more than one edit to tell apart.
                if (rationales.size() > 1) {
                    // Index 0 is labelled "Latest edit" and the rest "Earlier edit", so the list
                    // is read as newest first. With a single rationale the label is null.
                    editLabel = index == 0 ? "Latest edit" : "Earlier edit";
                }
                ChangeViews.rationaleCard(rationale, editLabel, ui, 0);
                index = nextIndex;
            }
            ui.endReplaceGroup();
            ui.endNode();
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws two menu items. The first shows the current selection and opens the selector; the
     * second uses the shared dismiss label and calls the handler.
     */
    private final Object renderPolicyButtons(Object scope, Object composerArg, Object changedArg) {
        MutableState selection = (MutableState) firstCapture;
        PolicyHandler handler = (PolicyHandler) secondCapture;
        MutableState open = (MutableState) thirdCapture;
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            ComposableLambdaImpl label = LayoutUtils.composableBlock(-1285152653, new ValueContentLambda(selection, (byte) 3), ui);
            boolean selectionChanged = ui.changed(selection);
            Object remembered = ui.rememberedValue();
            Object empty = ComposerEmpties.EMPTY;
            // The first item's action is keyed only on the selection. A different open-state
            // holder with the same selection keeps the earlier action.
            if (selectionChanged || remembered == empty) {
                remembered = new ValuePairLambda(open, selection, (byte) 0);
                ui.updateRememberedValue(remembered);
            }
            MenuItems.item(label, (Function0) remembered, null, null, false, null, null, ui, 6, 508);
            ComposableLambdaImpl dismissLabel = SharedBlocks.dismissLabel;
            boolean handlerChanged = ui.changedInstance(handler);
            Object rememberedDismiss = ui.rememberedValue();
            // The dismiss action is keyed by handler identity, not equality, so a new handler
            // instance always rebuilds it.
            if (handlerChanged || rememberedDismiss == empty) {
                rememberedDismiss = new TwoArgLambda(handler, open, (byte) 12);
                ui.updateRememberedValue(rememberedDismiss);
            }
            MenuItems.item(dismissLabel, (Function0) rememberedDismiss, null, null, false, null, null, ui, 6, 508);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }




    /**
     * Draws the chips in a flow layout. Each chip has its text and a remove button, and an add
     * chip follows the last one.
     */
    private final Object renderWorkspaceList(Object scope, Object composerArg, Object changedArg) {
        MutableState chips = (MutableState) firstCapture;
        Palette palette = (Palette) secondCapture;
        MutableState adding = (MutableState) thirdCapture;
        FlowContentScope flow = (FlowContentScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        flow.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            ui.startReplaceGroup(-1941186304);
            // The values are read from the holder's current state at draw time.
            Iterator iterator = ((ChipsState) chips.getValue()).values.iterator();
            CompositionSentinel empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = ComposerEmpties.EMPTY;
                if (!hasNext) {
                    break;
                }
                String value = (String) iterator.next();
                Shape chipShape = ShapeFactory.rounded(16.0F);
                Modifier root = ModifierCompanion.INSTANCE;
                // The chip padding is asymmetric: 12 at the start and 6 on the other sides,
                // because the remove button sits at the end.
                Modifier chipModifier = LayoutUtils.paddingEach(ColorKeysHelper.background(ModifierEffects.clip(root, chipShape), palette.chipBackground, LayoutUtils.RECTANGLE), 12.0F, 6.0F, 6.0F, 6.0F);
                Alignment.Vertical center = ComposeNodeKeys.ROW_CENTER;
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_START, center, ui, 48);
                int keyHash = Long.hashCode(ui.getCompoundKeyHash());
                CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierNodes.materialize(ui, chipModifier);
                UiNodes.COMPANION.getClass();
                ui.startNode();
                boolean inserting = ui.getInserting();
                Function0 nodeFactory = ComposeFunctions.LAYOUT_NODE;
                if (inserting) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
                ComposerUpdater.set(setPolicy, ui, rowPolicy);
                Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                ComposerUpdater.set(setLocals, ui, locals);
                Integer keyHashValue = keyHash;
                Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                ComposerUpdater.set(setKeyHash, ui, keyHashValue);
                ComposerUpdater.updateKeyHash(ui);
                Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                ComposerUpdater.set(setModifier, ui, materialized);
                TextFamily detailFamily = Fonts.DETAIL_FAMILY;
                long textSize = TextUnits.sp(14);
                TextComposable.text(value, null, palette.primaryText, textSize, null, detailFamily, 0L, null, 0L, 0, false, 0, 0, null, null, ui, 24576, 0, 261994);
                Modifier removeBase = ModifierEffects.clip(ModifierSizing.size(root, 24.0F), AppShapes.PILL);
                SemanticRole role = new SemanticRole(0);
                // The remove action is keyed on the holder and the value, so each chip removes its
                // own value.
                boolean dirty = ui.changed(chips) | ui.changed(value);
                Object remembered = ui.rememberedValue();
                if (dirty || remembered == empty) {
                    remembered = new ChipRemoveLambda(value, chips, (byte) 1);
                    ui.updateRememberedValue(remembered);
                }
                Modifier clickable = Interactions.clickable(removeBase, false, null, role, (Function0) remembered, 11);
                boolean valueChanged = ui.changed(value);
                Object rememberedSemantics = ui.rememberedValue();
                // The semantics of the remove button are keyed on the value alone.
                if (valueChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new SingleArgLambda(value, (byte) 27);
                    ui.updateRememberedValue(rememberedSemantics);
                }
                Modifier removeModifier = SemanticsHelpers.withSemantics(clickable, false, (Function1) rememberedSemantics);
                MeasurePolicy boxPolicy = Boxes.boxPolicy(ComposeNodeKeys.BOX_CENTER, false);
                int boxKeyHash = Long.hashCode(ui.getCompoundKeyHash());
                CompositionLocalMap boxLocals = ui.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierNodes.materialize(ui, removeModifier);
                ui.startNode();
                if (ui.getInserting()) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                ComposerUpdater.set(setPolicy, ui, boxPolicy);
                ComposerUpdater.set(setLocals, ui, boxLocals);
                UiHelpers.setKeyHash(boxKeyHash, ui, setKeyHash, ui);
                ComposerUpdater.set(setModifier, ui, boxMaterialized);
                ImageVector closeIcon = Interactions.closeIcon();
                long iconColor = palette.secondaryText;
                ImageVectorHelper.icon(closeIcon, null, ModifierSizing.size(root, 14.0F), iconColor, ui, 432, 0);
                // The first end closes the remove box; the second closes the chip row.
                ui.endNode();
                ui.endNode();
            }
            ui.endReplaceGroup();
            Object remembered = ui.rememberedValue();
            // The add action has no keys. It is built once and then reused for as long as this
            // slot stays in the composition.
            if (remembered == empty) {
                remembered = new ValueLambda(adding, (byte) 27);
                ui.updateRememberedValue(remembered);
            }
            ChipButtons.addChip((Function0) remembered, ui, 6);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a line's stations in order. Each station is followed by its handoff label, then comes
     * a fixed "Merge" row and, while there is room, an "Add a station" row.
     */
    private final Object renderLineStations(Object scope, Object composerArg, Object changedArg) {
        Line line = (Line) firstCapture;
        LineEditor editor = (LineEditor) secondCapture;
        Palette palette = (Palette) thirdCapture;
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            ui.startReplaceGroup(-29202989);
            Iterator<Station> iterator = line.getStations().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                String modeText = null;
                if (index < 0) {
                    Arrangements.throwIndexOverflow();
                    throw null;
                }
                Station station = (Station) next;
                String name = station.getName();
                String kind = station.getKind();
                AgentKind.COMPANION.getClass();
                // An agent kind is resolved from the station's kind string and used for the label
                // here and for the avatar below.
                String kindLabel = AgentKinds.fromKind(kind).label;
                String mode = MoldSettings.modeLabel(station.getKind(), station.getMode());
                if (mode != null) {
                    // The mode label is lowercased with Locale.ROOT so the result does not change
                    // with the device locale. A null mode leaves modeText null, and it is dropped
                    // from the details.
                    modeText = mode.toLowerCase(Locale.ROOT);
                    modeText.getClass();
                }
                // Example: kind label "Builder" and mode "Plan" give "Builder · plan". With no
                // mode the details are just "Builder".
                String details = CollectionUtils.joinToString(ArrayUtils.nonNullList(new String[]{kindLabel, modeText}), " \u00b7 ", null, null, null, 62);
                AgentKind agentKind = AgentKinds.fromKind(station.getKind());
                // The row action is keyed on the station's index, not on the station, so it edits
                // whatever station sits at that position.
                boolean dirty = ui.changed(editor) | ui.changed(index);
                Object remembered = ui.rememberedValue();
                if (dirty || remembered == ComposerEmpties.EMPTY) {
                    remembered = new IndexedLambda(editor, index, (byte) 0);
                    ui.updateRememberedValue(remembered);
                }
                StationViews.stationRow(name, details, agentKind, (Function0) remembered, ui, 0);
                String handoff = station.getHandoff();
                List handoffs = LineConstants.HANDOFFS;
                // Throws if the handoff is null. Otherwise "plan" and "diff_and_notes" have their
                // own labels, and any other value, unknown ones included, reads "Pass the diff".
                handoff.getClass();
                StationViews.handoffLabel(handoff.equals("plan") ? "Pass the plan"
                        : handoff.equals("diff_and_notes") ? "Pass the diff and review notes" : "Pass the diff", ui, 0);
                index = nextIndex;
            }
            ui.endReplaceGroup();
            StationViews.stationRow("Merge", "You \u00b7 always waits for you", null, null, ui, 3510);
            // At most 12 stations. At 12 or more the add row is replaced by an empty group, which
            // keeps the slot layout stable.
            if (line.getStations().size() < 12) {
                ui.startReplaceGroup(-904926423);
                ListItems.divider(0, ui);
                Modifier root = ModifierCompanion.INSTANCE;
                Modifier addModifier = LayoutUtils.paddingSymmetricMasked(Interactions.clickable(ModifierSizing.fillMaxWidth(root, 1.0F), false, null, new SemanticRole(0), editor.onAddStation, 11), 0.0F, 12.0F, 1);
                Alignment.Vertical center = ComposeNodeKeys.ROW_CENTER;
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new Spacing(12.0F, true, new Callback((byte) 28)), center, ui, 54);
                int keyHash = Long.hashCode(ui.getCompoundKeyHash());
                CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierNodes.materialize(ui, addModifier);
                UiNodes.COMPANION.getClass();
                ui.startNode();
                if (ui.getInserting()) {
                    ui.createNode(ComposeFunctions.LAYOUT_NODE);
                } else {
                    ui.useNode();
                }
                ComposerUpdater.set(ComposeNodeKeys.SET_POLICY, ui, rowPolicy);
                ComposerUpdater.set(ComposeNodeKeys.SET_LOCALS, ui, locals);
                Integer keyHashValue = keyHash;
                ComposerUpdater.set(ComposeNodeKeys.SET_KEY_HASH, ui, keyHashValue);
                ComposerUpdater.updateKeyHash(ui);
                ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, ui, materialized);
                ImageVector addIcon = MoreIcons.addIcon();
                long accent = palette.accent;
                ImageVectorHelper.icon(addIcon, null, ModifierSizing.size(root, 20.0F), accent, ui, 432, 0);
                TextLook labelStyle = ((AppTheme) ui.consume(ThemeLocals.APP_THEME)).typography.label;
                TextComposable.text("Add a station before Merge", null, palette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                        ui, 6, 0, 131066);
                ui.endNode();
                ui.endReplaceGroup();
            } else {
                ui.startReplaceGroup(-904404600);
                ui.endReplaceGroup();
            }
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the mold settings: an Agent row, a Mode row when the kind has modes, and an "Own
     * worktree" row.
     */
    private final Object renderMoldDetails(Object scope, Object composerArg, Object changedArg) {
        Mold mold = (Mold) firstCapture;
        MoldEditor editor = (MoldEditor) secondCapture;
        Palette palette = (Palette) thirdCapture;
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            String kind = mold.getKind();
            AgentKind.COMPANION.getClass();
            AgentKind agentKind = AgentKinds.fromKind(kind);
            // All three row actions are keyed on the editor and the mold, so they always act on
            // the mold currently shown.
            boolean dirty = ui.changed(editor) | ui.changed(mold);
            Object remembered = ui.rememberedValue();
            Object empty = ComposerEmpties.EMPTY;
            if (dirty || remembered == empty) {
                remembered = new MoldLambda(mold, editor, (byte) 3);
                ui.updateRememberedValue(remembered);
            }
            Function0 onAgent = (Function0) remembered;
            MoldSettings.settingRow(390, LayoutUtils.composableBlock(999046336, new TwoArgContentLambda(agentKind, palette, (byte) 18), ui), onAgent, ui, "Agent");
            String mode = MoldSettings.modeLabel(mold.getKind(), mold.getMode());
            // A null mode label means this kind has no mode, so the Mode row and its divider are
            // left out. The empty group keeps the group count the same in both cases.
            if (mode == null) {
                ui.startReplaceGroup(-1699475772);
                ui.endReplaceGroup();
            } else {
                ui.startReplaceGroup(-1699475771);
                ListItems.divider(0, ui);
                boolean modeDirty = ui.changed(editor) | ui.changed(mold);
                Object rememberedMode = ui.rememberedValue();
                if (modeDirty || rememberedMode == empty) {
                    rememberedMode = new MoldLambda(mold, editor, (byte) 4);
                    ui.updateRememberedValue(rememberedMode);
                }
                Function0 onMode = (Function0) rememberedMode;
                MoldSettings.settingRow(390, LayoutUtils.composableBlock(-1251584562, new ModeContentLambda(palette, mode, (byte) 0), ui), onMode, ui, "Mode");
                ui.endReplaceGroup();
            }
            ListItems.divider(0, ui);
            boolean worktreeDirty = ui.changed(editor) | ui.changed(mold);
            Object rememberedWorktree = ui.rememberedValue();
            if (worktreeDirty || rememberedWorktree == empty) {
                rememberedWorktree = new MoldLambda(mold, editor, (byte) 5);
                ui.updateRememberedValue(rememberedWorktree);
            }
            Function0 onWorktree = (Function0) rememberedWorktree;
            MoldSettings.settingRow(390, LayoutUtils.composableBlock(2078781929, new MoldContentLambda(mold), ui), onWorktree, ui, "Own worktree");
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the recovery card for a start that never finished. The text and the primary action
     * depend on whether an agent is waiting for its task.
     */
    private final Object renderStartActions(Object scope, Object composerArg, Object changedArg) {
        PendingStart start = (PendingStart) firstCapture;
        Palette palette = (Palette) secondCapture;
        StartActions actions = (StartActions) thirdCapture;
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier padded = LayoutUtils.paddingAll(root, 16.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_TOP, ComposeNodeKeys.COLUMN_START, ui, 0);
            int keyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierNodes.materialize(ui, padded);
            UiNodes.COMPANION.getClass();
            ui.startNode();
            boolean inserting = ui.getInserting();
            Function0 nodeFactory = ComposeFunctions.LAYOUT_NODE;
            if (inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
            ComposerUpdater.set(setPolicy, ui, columnPolicy);
            Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
            ComposerUpdater.set(setLocals, ui, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            ComposerUpdater.set(setKeyHash, ui, keyHashValue);
            ComposerUpdater.updateKeyHash(ui);
            Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerUpdater.set(setModifier, ui, materialized);
            WaitingAgent waitingAgent = start.waitingAgent;
            boolean mayBeRunning = start.mayBeRunning;
            String computer = start.computer;
            int waiting;
            // waiting is 1 when an agent is known to be waiting for its task, and 0 otherwise.
            if (waitingAgent != null) {
                waiting = 1;
            } else {
                waiting = 0;
            }
            // Example: computer "laptop" with a waiting agent gives "An agent on laptop is waiting
            // for its task".
            String headline = waiting != 0 ? UiHelpers.concat3("An agent on ", computer, " is waiting for its task")
                    : UiHelpers.concat3("A start on ", computer, mayBeRunning ? " may have left an agent running" : " never got an answer");
            CompositionKey themeKey = ThemeLocals.APP_THEME;
            TextLook titleStyle = ((AppTheme) ui.consume(themeKey)).typography.title;
            TextComposable.text(headline, null, palette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, ui, 0, 0, 131066);
            String explanation;
            if (waiting != 0) {
                // The waiting text names the first message only when one is needed and present; in
                // every other case it names the mode.
                explanation = ComposeShortcuts.concat4(start.title(), ": it started, but the app closed before it got its ",
                        start.needsMessage && start.firstMessage != null ? "first message" : "mode",
                        ". Send it gives it to that agent; nothing starts again.");
            } else {
                String prefix;
                String middle;
                String suffix;
                // The three texts without a waiting agent are: the start may have left an agent
                // running, the start is stale, or the start simply never got an answer. Only the
                // first two name the computer before the last part.
                if (mayBeRunning) {
                    prefix = start.title();
                    middle = ": it didn't start cleanly on ";
                    suffix = ", and its workspace couldn't be closed. Look for it in Crew first. Check asks what became of it and never starts it.";
                } else if (PendingStarts.isStale(start)) {
                    prefix = start.title();
                    middle = ": it went unanswered more than a day ago, so ";
                    suffix = " may no longer know it. Check asks what became of it and never starts it.";
                } else {
                    prefix = start.title();
                    middle = ": it may be running already. Check asks ";
                    suffix = " what became of it and never starts it.";
                }
                explanation = ComposeShortcuts.concat4(prefix, middle, computer, suffix);
            }
            TextLook bodyStyle = TextLook.copy(((AppTheme) ui.consume(themeKey)).typography.body, 0L, TextUnits.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
            long secondary = palette.secondaryText;
            TextComposable.text(explanation, LayoutUtils.paddingMasked(root, 0.0F, 4.0F, 0.0F, 0.0F, 13), secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    ui, 48, 0, 131064);
            Modifier buttonsModifier = LayoutUtils.paddingMasked(root, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new Spacing(18.0F, true, new Callback((byte) 28)), ComposeNodeKeys.ROW_TOP, ui, 6);
            int rowKeyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap rowLocals = ui.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierNodes.materialize(ui, buttonsModifier);
            ui.startNode();
            if (ui.getInserting()) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            ComposerUpdater.set(setPolicy, ui, rowPolicy);
            ComposerUpdater.set(setLocals, ui, rowLocals);
            UiHelpers.setKeyHash(rowKeyHash, ui, setKeyHash, ui);
            ComposerUpdater.set(setModifier, ui, rowMaterialized);
            // The primary action sends the pending start when an agent is waiting and checks on it
            // otherwise. The same remembered action object is used for both labels.
            String primaryLabel = waiting != 0 ? "Send it" : "Check";
            TextLook labelStyle = ((AppTheme) ui.consume(themeKey)).typography.label;
            long accent = palette.accent;
            SemanticRole role = new SemanticRole(0);
            // The start is compared by identity, so a new object with equal content still rebuilds
            // both actions.
            boolean dirty = ui.changed(actions) | ui.changedInstance(start);
            Object remembered = ui.rememberedValue();
            Object empty = ComposerEmpties.EMPTY;
            if (dirty || remembered == empty) {
                remembered = new PendingStartLambda(actions, start, (byte) 0);
                ui.updateRememberedValue(remembered);
            }
            TextComposable.text(primaryLabel, LayoutUtils.paddingSymmetricMasked(Interactions.clickable(root, false, null, role, (Function0) remembered, 11), 0.0F, 4.0F, 1), accent, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, labelStyle, ui, 0, 0, 131064);
            TextLook forgetStyle = ((AppTheme) ui.consume(themeKey)).typography.label;
            long forgetColor = palette.secondaryText;
            SemanticRole forgetRole = new SemanticRole(0);
            boolean forgetDirty = ui.changed(actions) | ui.changedInstance(start);
            Object rememberedForget = ui.rememberedValue();
            if (forgetDirty || rememberedForget == empty) {
                rememberedForget = new PendingStartLambda(actions, start, (byte) 1);
                ui.updateRememberedValue(rememberedForget);
            }
            TextComposable.text("Forget it", LayoutUtils.paddingSymmetricMasked(Interactions.clickable(root, false, null, forgetRole, (Function0) rememberedForget, 11), 0.0F, 4.0F, 1), forgetColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, forgetStyle, ui, 6, 0, 131064);
            ui.endNode();
            // The first end closes the button row; the second closes the outer column.
            ui.endNode();
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one selectable chip per launch option. Options that turn off prompts use the danger
     * tint instead of the accent tint.
     */
    private final Object renderLaunchOptions(Object scope, Object composerArg, Object changedArg) {
        LaunchAgent agent = (LaunchAgent) firstCapture;
        LaunchForm form = (LaunchForm) secondCapture;
        Palette palette = (Palette) thirdCapture;
        FlowContentScope flow = (FlowContentScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        flow.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            for (LaunchOption option : agent.getOptions()) {
                boolean selected = form.selectedOptions.contains(option.getId());
                long tint = option.getNoPrompts() ? palette.danger : palette.accent;
                Modifier root = ModifierCompanion.INSTANCE;
                Modifier chipHeight = ModifierSizing.height(root, 34.0F);
                Shape pill = AppShapes.PILL;
                Modifier clipped = ModifierEffects.clip(chipHeight, pill);
                long fill;
                if (selected) {
                    // A selected chip is filled with the tint at alpha 0.14. An unselected chip is
                    // filled with the primary text color at alpha 0.05.
                    fill = ColorValue.withAlpha(tint, 0.14F, 0.0F, 0.0F, 0.0F, 14);
                } else {
                    fill = ColorValue.withAlpha(palette.primaryText, 0.05F, 0.0F, 0.0F, 0.0F, 14);
                }
                // The border is 1 wide in both states and only turns transparent when unselected,
                // so selecting a chip does not change its size.
                Modifier bordered = ModifierNodes.border(ColorKeysHelper.background(clipped, fill, LayoutUtils.RECTANGLE), 1.0F, selected ? tint : ColorValue.TRANSPARENT, pill);
                SemanticRole role = new SemanticRole(1);
                // The toggle action captures the selected flag, so it must be rebuilt whenever the
                // selection flips.
                boolean dirty = ui.changed(selected) | ui.changed(form) | ui.changed(option);
                Object remembered = ui.rememberedValue();
                if (dirty || remembered == ComposerEmpties.EMPTY) {
                    remembered = new OptionLambda(selected, form, option, (byte) 2);
                    ui.updateRememberedValue(remembered);
                }
                Modifier chipModifier = LayoutUtils.paddingSymmetricMasked(ModifierOffsets.selectable(bordered, selected, false, role, (Function0) remembered, 10), 13.0F, 0.0F, 2);
                Alignment.Vertical center = ComposeNodeKeys.ROW_CENTER;
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_START, center, ui, 48);
                int keyHash = Long.hashCode(ui.getCompoundKeyHash());
                CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierNodes.materialize(ui, chipModifier);
                UiNodes.COMPANION.getClass();
                ui.startNode();
                if (ui.getInserting()) {
                    ui.createNode(ComposeFunctions.LAYOUT_NODE);
                } else {
                    ui.useNode();
                }
                ComposerUpdater.set(ComposeNodeKeys.SET_POLICY, ui, rowPolicy);
                ComposerUpdater.set(ComposeNodeKeys.SET_LOCALS, ui, locals);
                Integer keyHashValue = keyHash;
                ComposerUpdater.set(ComposeNodeKeys.SET_KEY_HASH, ui, keyHashValue);
                ComposerUpdater.updateKeyHash(ui);
                ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, ui, materialized);
                // The check mark and its 6-wide gap appear only on selected chips. The empty group
                // in the other branch keeps the structure the same.
                if (selected) {
                    ui.startReplaceGroup(-742847638);
                    ImageVectorHelper.icon(CheckIcons.check(), null, ModifierSizing.size(root, 14.0F), tint, ui, 432, 0);
                    ComposeShortcuts.spacerThenEndGroup(root, 6.0F, ui, false);
                } else {
                    ui.startReplaceGroup(-742740006);
                    ui.endReplaceGroup();
                }
                // Example: "Auto" with no prompts gives "Auto · no prompts".
                String label = UiHelpers.concat2(option.getLabel(), option.getNoPrompts() ? " \u00b7 no prompts" : "");
                TextLook captionStyle = ((AppTheme) ui.consume(ThemeLocals.APP_THEME)).typography.caption;
                TextComposable.text(label, null, selected ? tint : palette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, captionStyle, ui, 0,
                        24576, 114682);
                ui.endNode();
            }
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderInstallBridgeSteps(Object scope, Object composerArg, Object changedArg) {
        List paired = (List) firstCapture;
        BridgeInstall install = (BridgeInstall) secondCapture;
        Function1 onCopy = (Function1) thirdCapture;
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            OnboardingViews.step(1, "Install the bridge", null, LayoutUtils.composableBlock(265102323, new InstallContentLambda(install, onCopy, (byte) 6), ui), ui, 3126, 4);
            ListItems.divider(0, ui);
            // Only the first paired computer is named. When none is paired, the text speaks of
            // other computers in general.
            PairedComputer first = (PairedComputer) CollectionUtils.firstOrNull(paired);
            String name;
            if (first != null) {
                name = first.name;
            } else {
                name = null;
            }
            OnboardingViews.step(2, "Scan the code it shows",
                    name != null ? UiHelpers.concat3("Your ", name, " stays paired. Nothing changes there.")
                    : "Your other computers stay paired.", null, ui, 54, 8);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply(final Object scope, final Object composer, final Object $changed) {
        byte which = tag;
        Object empty = ComposerEmpties.EMPTY;
        Function0 nodeFactory = ComposeFunctions.LAYOUT_NODE;
        Modifier root = ModifierCompanion.INSTANCE;
        Unit done = Unit.INSTANCE;
        Object capturedThird = thirdCapture;
        Object capturedSecond = secondCapture;
        Object capturedFirst = firstCapture;
        switch (which) {
            case 0 -> {
                Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
                ComposableLambdaImpl leftPane = (ComposableLambdaImpl) capturedFirst;
                Function2 rightPane = (Function2) capturedSecond;
                AppTheme theme = (AppTheme) capturedThird;
                BoxContentScope box = (BoxContentScope) scope;
                Composer ui = (Composer) composer;
                int changed = (Integer) $changed;
                box.getClass();
                if ((changed & 0x11) != 16 || !ui.getSkipping()) {
                    // The pane row fills the screen below the top bar insets, with 14 of padding
                    // and 14 between the panes.
                    Modifier rowModifier = LayoutUtils.paddingAll(Arrangements.withInsets(ModifierSizing.FILL_MAX_SIZE, Arrangements.TOP_BAR_INSETS), 14.0F);
                    Function1 spacingCallback = new Callback((byte) 28);
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new Spacing(14.0F, true, spacingCallback), ComposeNodeKeys.ROW_TOP, ui, 6);
                    int keyHash = Long.hashCode(ui.getCompoundKeyHash());
                    CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierNodes.materialize(ui, rowModifier);
                    UiNodes.COMPANION.getClass();
                    ui.startNode();
                    if (ui.getInserting()) {
                        ui.createNode(nodeFactory);
                    } else {
                        ui.useNode();
                    }
                    ComposerUpdater.set(setPolicy, ui, rowPolicy);
                    ComposerUpdater.set(setLocals, ui, locals);
                    UiHelpers.setKeyHash(keyHash, ui, setKeyHash, ui);
                    ComposerUpdater.set(setModifier, ui, materialized);
                    ui.startReplaceGroup(-1855933498);
                    // Null panes are dropped. With only one pane left, that pane is first and gets
                    // weight 0.48.
                    ArrayList panes = ArrayUtils.nonNullList(new TwoArgFunction[]{leftPane, rightPane});
                    int size = panes.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        Object next = panes.get(position);
                        position++;
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Arrangements.throwIndexOverflow();
                            throw null;
                        }
                        Function2 pane = (Function2) next;
                        // The first pane takes slightly less than half of the width.
                        float weight;
                        // Example: two panes split 0.48 and 0.52 of the row width, after the
                        // spacing is taken out.
                        if (index == 0) {
                            weight = 0.48F;
                        } else {
                            weight = 0.52F;
                        }
                        // A weight that is zero, negative or NaN fails here. A weight above
                        // Float.MAX_VALUE is clamped. Both fixed weights pass.
                        if (!(weight > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        if (weight > Float.MAX_VALUE) {
                            weight = Float.MAX_VALUE;
                        }
                        Modifier paneModifier = ColorKeysHelper.background(ModifierEffects.clip(new WeightModifier(weight, true).then(ModifierSizing.FILL_MAX_SIZE), AppShapes.CARD), theme.cardColor(), LayoutUtils.RECTANGLE);
                        long outline = theme.palette.outline;
                        Modifier outlined = paneModifier.then(Arrangements.drawBehind(root, new BorderLambda(outline, (byte) 6)));
                        MeasurePolicy boxPolicy = Boxes.boxPolicy(ComposeNodeKeys.BOX_TOP_START, false);
                        int paneKeyHash = Long.hashCode(ui.getCompoundKeyHash());
                        CompositionLocalMap paneLocals = ui.getCurrentCompositionLocalMap();
                        Modifier paneMaterialized = ModifierNodes.materialize(ui, outlined);
                        UiNodes.COMPANION.getClass();
                        ui.startNode();
                        if (ui.getInserting()) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        ComposerUpdater.set(setPolicy, ui, boxPolicy);
                        ComposerUpdater.set(setLocals, ui, paneLocals);
                        UiHelpers.setKeyHash(paneKeyHash, ui, setKeyHash, ui);
                        ComposerUpdater.set(setModifier, ui, paneMaterialized);
                        // Draws the pane inside its card box and then ends the box node.
                        ComposeShortcuts.invokeThenEndNode(0, pane, ui, true);
                        index = nextIndex;
                    }
                    ui.endReplaceGroup();
                    ui.endNode();
                } else {
                    ui.skipToGroupEnd();
                }
                return done;
            }
            // Scaffold with an optional header, a scrolling body that takes the remaining height,
            // and an optional footer. It stays clear of the top bar, bottom bar and keyboard
            // insets.
            case 1 -> {
                Function2 header = (Function2) capturedSecond;
                ComposableLambdaImpl body = (ComposableLambdaImpl) capturedFirst;
                ComposableContent footer = (ComposableContent) capturedThird;
                BoxContentScope box = (BoxContentScope) scope;
                Composer ui = (Composer) composer;
                int changed = (Integer) $changed;
                Integer contentFlags = 6;
                box.getClass();
                if ((changed & 0x11) != 16 || !ui.getSkipping()) {
                    Modifier columnModifier = Arrangements.withInsets(Arrangements.withInsets(Arrangements.withInsets(ModifierSizing.FILL_MAX_SIZE, Arrangements.TOP_BAR_INSETS), Arrangements.BOTTOM_BAR_INSETS), Arrangements.KEYBOARD_INSETS);
                    Arrangement.Vertical top = Arrangements.COLUMN_TOP;
                    HorizontalAlignment start = ComposeNodeKeys.COLUMN_START;
                    MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, ui, 0);
                    int keyHash = Long.hashCode(ui.getCompoundKeyHash());
                    CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierNodes.materialize(ui, columnModifier);
                    UiNodes.COMPANION.getClass();
                    ui.startNode();
                    if (ui.getInserting()) {
                        ui.createNode(nodeFactory);
                    } else {
                        ui.useNode();
                    }
                    Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
                    ComposerUpdater.set(setPolicy, ui, columnPolicy);
                    Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                    ComposerUpdater.set(setLocals, ui, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    ComposerUpdater.set(setKeyHash, ui, keyHashValue);
                    ComposerUpdater.updateKeyHash(ui);
                    Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                    ComposerUpdater.set(setModifier, ui, materialized);
                    // A null header still opens an empty group, so adding or removing the header
                    // does not shift the slots that follow.
                    if (header == null) {
                        ui.startReplaceGroup(-1787356544);
                    } else {
                        ui.startReplaceGroup(-334751327);
                        header.invoke(ui, 0);
                    }
                    ui.endReplaceGroup();
                    ColumnScope column = ColumnContentScope.INSTANCE;
                    // The body is weighted so the footer stays pinned at the bottom, and only the
                    // body scrolls.
                    Modifier bodyModifier = ModifierEffects.verticalScroll(ModifierSizing.fillMaxWidth(column.weighted(root, true), 1.0F), ModifierEffects.rememberScroll(ui), false, true);
                    MeasurePolicy bodyPolicy = ColumnPolicies.columnPolicy(top, start, ui, 0);
                    int bodyKeyHash = Long.hashCode(ui.getCompoundKeyHash());
                    CompositionLocalMap bodyLocals = ui.getCurrentCompositionLocalMap();
                    Modifier bodyMaterialized = ModifierNodes.materialize(ui, bodyModifier);
                    ui.startNode();
                    if (ui.getInserting()) {
                        ui.createNode(nodeFactory);
                    } else {
                        ui.useNode();
                    }
                    ComposerUpdater.set(setPolicy, ui, bodyPolicy);
                    ComposerUpdater.set(setLocals, ui, bodyLocals);
                    UiHelpers.setKeyHash(bodyKeyHash, ui, setKeyHash, ui);
                    ComposerUpdater.set(setModifier, ui, bodyMaterialized);
                    body.apply(column, ui, contentFlags);
                    ui.endNode();
                    // The footer is a centred column with 8 between its items and padding of 20 at
                    // the sides, 12 on top and 28 at the bottom.
                    if (footer != null) {
                        ui.startReplaceGroup(-1787177394);
                        Modifier footerModifier = LayoutUtils.paddingEach(ModifierSizing.fillMaxWidth(root, 1.0F), 20.0F, 12.0F, 20.0F, 28.0F);
                        HorizontalAlignment centered = ComposeNodeKeys.COLUMN_CENTER;
                        Function1 spacingCallback = new Callback((byte) 28);
                        MeasurePolicy footerPolicy = ColumnPolicies.columnPolicy(new Spacing(8.0F, true, spacingCallback), centered, ui, 54);
                        int footerKeyHash = Long.hashCode(ui.getCompoundKeyHash());
                        CompositionLocalMap footerLocals = ui.getCurrentCompositionLocalMap();
                        Modifier footerMaterialized = ModifierNodes.materialize(ui, footerModifier);
                        ui.startNode();
                        if (ui.getInserting()) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        ComposerUpdater.set(setPolicy, ui, footerPolicy);
                        ComposerUpdater.set(setLocals, ui, footerLocals);
                        UiHelpers.setKeyHash(footerKeyHash, ui, setKeyHash, ui);
                        ComposerUpdater.set(setModifier, ui, footerMaterialized);
                        footer.apply(column, ui, contentFlags);
                        ui.endNode();
                        ui.endReplaceGroup();
                    } else {
                        ui.startReplaceGroup(-1786860791);
                        ui.endReplaceGroup();
                    }
                    ui.endNode();
                } else {
                    ui.skipToGroupEnd();
                }
                return done;
            }
            case 2 -> {
                Task task = (Task) capturedFirst;
                TaskListState list = (TaskListState) capturedSecond;
                ClickHandlers handlers = (ClickHandlers) capturedThird;
                ListItemScope item = (ListItemScope) scope;
                Composer ui = (Composer) composer;
                int changed = (Integer) $changed;
                item.getClass();
                // When the caller has not reported on the item scope, its change state is worked
                // out here: 4 if it changed, 2 if not. The skip check below then also includes bit
                // 1.
                if ((changed & 6) == 0) {
                    changed |= ui.changed(item) ? 4 : 2;
                }
                if ((changed & 0x13) != 18 || !ui.getSkipping()) {
                    // The row animates its placement through the item scope.
                    TaskViews.taskRow(task, list.selection, (Function0) handlers.onClick, ListItemScope.animated(item, 3), null, null, ui, 0, 48);
                } else {
                    ui.skipToGroupEnd();
                }
                return done;
            }
            // Draws one home-screen widget row: a 22-sized avatar bitmap, an 8-wide gap and one
            // text line.
            case 3 -> {
                Context context = (Context) capturedFirst;
                WidgetSession session = (WidgetSession) capturedSecond;
                Instant now = (Instant) capturedThird;
                GlanceRowScope row = (GlanceRowScope) scope;
                Composer ui = (Composer) composer;
                int changed = (Integer) $changed;
                row.getClass();
                if ((changed & 0x11) != 16 || !ui.getSkipping()) {
                    Bitmap avatar = AvatarBitmaps.render(context, 22.0F, session.agent, BadgeStyle.None);
                    GlanceImages.image(new BitmapProvider(avatar), null, RowWidgets.sized(22.0F), 0, null, ui, 48, 24);
                    RowWidgets.spacerOf(RowWidgets.widthOf(8.0F), ui, 0);
                    String name = session.name;
                    String project = session.project;
                    String lastActive = session.lastActive;
                    String ago;
                    // A missing last-active time leaves the "ago" part out.
                    if (lastActive != null) {
                        ago = TimeAgo.format(lastActive, now);
                    } else {
                        ago = null;
                    }
                    // Null parts are dropped. Example: name "fix tests", project "api" and a
                    // formatted time T give "fix tests · api · T ago".
                    String line = CollectionUtils.joinToString(ArrayUtils.nonNullList(new String[]{name, project, ago != null ? ago.concat(" ago") : null}), " \u00b7 ",
                            null, null, null, 62);
                    GlanceColor secondary = GlanceColors.SECONDARY;
                    long size = TextUnits.sp(12);
                    TextSize textSize = new TextSize(size);
                    WidgetsKit.glanceText(line, null, new GlanceTextStyle(secondary, textSize, null, null, 124), 1, ui, 3072, 2);
                } else {
                    ui.skipToGroupEnd();
                }
                return done;
            }
            // Not a UI body. When a select clause is cancelled, the held element is passed to the
            // channel's undelivered-element handler, unless it is the no-element marker. The cause
            // and resumption arguments are not used.
            case 4 -> {
                ChannelState channel = (ChannelState) capturedSecond;
                SelectContext select = (SelectContext) capturedThird;
                Throwable cause = (Throwable) scope;
                Resumption resumption = (Resumption) $changed;
                if (capturedFirst != ChannelSymbols.NO_ELEMENT) {
                    MiscRuntime.callUndelivered(channel.onUndeliveredElement, capturedFirst, select.context);
                }
                return done;
            }
            // Draws the tools list. Molds, Lines and Tournaments each appear only when their
            // feature flag is on.
            case 5 -> {
                ToolShortcuts shortcuts = (ToolShortcuts) capturedFirst;
                ToolsState tools = (ToolsState) capturedSecond;
                Palette palette = (Palette) capturedThird;
                ColumnScope column = (ColumnScope) scope;
                Composer ui = (Composer) composer;
                int changed = (Integer) $changed;
                column.getClass();
                if ((changed & 0x11) != 16 || !ui.getSkipping()) {
                    ImageVector moldIcon = IconSet.moldIcon();
                    Pair moldTexts = new Pair("Molds", "Saved prompts. Fill blanks, tap Start.");
                    Function0 openMolds = shortcuts.openMolds;
                    ToolEntry molds = new ToolEntry(moldIcon, moldTexts, openMolds);
                    FeatureFlags features = tools.features;
                    ToolEntry moldsEntry = !features.molds ? null : molds;
                    ImageVector lineIcon = IconSet.lineIcon();
                    Pair lineTexts = new Pair("Lines", "Agents pass work down a chain.");
                    Function0 openLines = shortcuts.openLines;
                    ToolEntry lines = new ToolEntry(lineIcon, lineTexts, openLines);
                    ToolEntry linesEntry = !features.lines ? null : lines;
                    ImageVector tournamentIcon = ExtraIcons.tournamentIcon();
                    Pair tournamentTexts = new Pair("Tournaments", "One task, a few agents. Keep one.");
                    Function0 openTournaments = shortcuts.openTournaments;
                    ToolEntry tournaments = new ToolEntry(tournamentIcon, tournamentTexts, openTournaments);
                    ArrayList entries = ArrayUtils.nonNullList(new ToolEntry[]{moldsEntry, linesEntry, !features.tournaments ? null : tournaments});
                    int size = entries.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        Object next = entries.get(position);
                        position++;
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Arrangements.throwIndexOverflow();
                            throw null;
                        }
                        ToolEntry entry = (ToolEntry) next;
                        ImageVector icon = (ImageVector) entry.icon;
                        Pair texts = (Pair) entry.texts;
                        Function0 action = (Function0) entry.action;
                        // The tint is picked by comparing icons. The tournament icon uses danger,
                        // the line icon uses primary text and everything else uses the accent, so
                        // changing an icon source changes its tint.
                        long tint = Equality.areEqual(icon, ExtraIcons.tournamentIcon()) ? palette.danger : Equality.areEqual(icon, IconSet.lineIcon()) ? palette.primaryText : palette.accent;
                        Modifier rowModifier = LayoutUtils.paddingSymmetric(Interactions.clickable(ModifierSizing.fillMaxWidth(root, 1.0F), false, null, new SemanticRole(0), action, 11), 16.0F, 16.0F);
                        Alignment.Vertical center = ComposeNodeKeys.ROW_CENTER;
                        Function1 spacingCallback = new Callback((byte) 28);
                        MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new Spacing(14.0F, true, spacingCallback), center, ui, 54);
                        int keyHash = Long.hashCode(ui.getCompoundKeyHash());
                        CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierNodes.materialize(ui, rowModifier);
                        UiNodes.COMPANION.getClass();
                        ui.startNode();
                        if (ui.getInserting()) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
                        ComposerUpdater.set(setPolicy, ui, rowPolicy);
                        Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                        ComposerUpdater.set(setLocals, ui, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                        ComposerUpdater.set(setKeyHash, ui, keyHashValue);
                        ComposerUpdater.updateKeyHash(ui);
                        Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                        ComposerUpdater.set(setModifier, ui, materialized);
                        // The icon tile is filled with the tint at alpha 0.12 behind the
                        // full-color icon.
                        Modifier tileModifier = ColorKeysHelper.background(ModifierSizing.size(root, 38.0F), ColorValue.withAlpha(tint, 0.12F, 0.0F, 0.0F, 0.0F, 14), AppShapes.ICON_TILE);
                        MeasurePolicy boxPolicy = Boxes.boxPolicy(ComposeNodeKeys.BOX_CENTER, false);
                        int tileKeyHash = Long.hashCode(ui.getCompoundKeyHash());
                        CompositionLocalMap tileLocals = ui.getCurrentCompositionLocalMap();
                        Modifier tileMaterialized = ModifierNodes.materialize(ui, tileModifier);
                        ui.startNode();
                        if (ui.getInserting()) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        ComposerUpdater.set(setPolicy, ui, boxPolicy);
                        ComposerUpdater.set(setLocals, ui, tileLocals);
                        UiHelpers.setKeyHash(tileKeyHash, ui, setKeyHash, ui);
                        ComposerUpdater.set(setModifier, ui, tileMaterialized);
                        ImageVectorHelper.icon(icon, null, ModifierSizing.size(root, 20.0F), tint, ui, 432, 0);
                        ui.endNode();
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_TOP, ComposeNodeKeys.COLUMN_START, ui, 0);
                        int textKeyHash = Long.hashCode(ui.getCompoundKeyHash());
                        CompositionLocalMap textLocals = ui.getCurrentCompositionLocalMap();
                        Modifier textMaterialized = ModifierNodes.materialize(ui, weight);
                        ui.startNode();
                        if (ui.getInserting()) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        ComposerUpdater.set(setPolicy, ui, columnPolicy);
                        ComposerUpdater.set(setLocals, ui, textLocals);
                        UiHelpers.setKeyHash(textKeyHash, ui, setKeyHash, ui);
                        ComposerUpdater.set(setModifier, ui, textMaterialized);
                        String title = (String) texts.getFirst();
                        CompositionKey themeKey = ThemeLocals.APP_THEME;
                        TextLook titleStyle = ((AppTheme) ui.consume(themeKey)).typography.title;
                        TextComposable.text(title, null, palette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, ui, 0, 0,
                                131066);
                        String description = (String) texts.getSecond();
                        TextLook captionStyle = TextLook.copy(((AppTheme) ui.consume(themeKey)).typography.caption, 0L, TextUnits.sp(14), null, null, null, 0L, 0L, null, null,
                                16777213);
                        TextComposable.text(description, null, palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, ui, 0, 0,
                                131066);
                        ui.endNode();
                        ImageVector chevron = ComposerUpdater.chevronIcon();
                        long faint = palette.faint;
                        ImageVectorHelper.icon(chevron, null, ModifierSizing.size(root, 22.0F), faint, ui, 432, 0);
                        ui.endNode();
                        // A divider follows every entry except the last, so nothing hangs below
                        // the list. The index is compared with the size of the filtered list, not
                        // with three.
                        if (index < entries.size() - 1) {
                            ui.startReplaceGroup(-211909286);
                            ListItems.divider(0, ui);
                        } else {
                            ui.startReplaceGroup(2020759221);
                        }
                        ui.endReplaceGroup();
                        index = nextIndex;
                    }
                } else {
                    ui.skipToGroupEnd();
                }
                return done;
            }
            // Draws a group row with overlapping avatars, a title and subtitle, and a pill button.
            case 6 -> {
                Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
                AgentGroup group = (AgentGroup) capturedFirst;
                ArrayList agents = group.agents;
                Function0 onAction = (Function0) capturedSecond;
                Palette palette = (Palette) capturedThird;
                ColumnScope column = (ColumnScope) scope;
                Composer ui = (Composer) composer;
                int changed = (Integer) $changed;
                column.getClass();
                if ((changed & 0x11) != 16 || !ui.getSkipping()) {
                    Alignment.Vertical center = ComposeNodeKeys.ROW_CENTER;
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_START, center, ui, 48);
                    int keyHash = Long.hashCode(ui.getCompoundKeyHash());
                    CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                    Modifier base = ModifierCompanion.INSTANCE;
                    Modifier materialized = ModifierNodes.materialize(ui, base);
                    UiNodes.COMPANION.getClass();
                    ui.startNode();
                    if (ui.getInserting()) {
                        ui.createNode(nodeFactory);
                    } else {
                        ui.useNode();
                    }
                    ComposerUpdater.set(setPolicy, ui, rowPolicy);
                    ComposerUpdater.set(setLocals, ui, locals);
                    UiHelpers.setKeyHash(keyHash, ui, setKeyHash, ui);
                    ComposerUpdater.set(setModifier, ui, materialized);
                    Modifier stackModifier = LayoutUtils.paddingMasked(base, 0.0F, 0.0F, 14.0F, 0.0F, 11);
                    MeasurePolicy boxPolicy = Boxes.boxPolicy(ComposeNodeKeys.BOX_TOP_START, false);
                    int stackKeyHash = Long.hashCode(ui.getCompoundKeyHash());
                    CompositionLocalMap stackLocals = ui.getCurrentCompositionLocalMap();
                    Modifier stackMaterialized = ModifierNodes.materialize(ui, stackModifier);
                    ui.startNode();
                    if (ui.getInserting()) {
                        ui.createNode(nodeFactory);
                    } else {
                        ui.useNode();
                    }
                    ComposerUpdater.set(setPolicy, ui, boxPolicy);
                    ComposerUpdater.set(setLocals, ui, stackLocals);
                    UiHelpers.setKeyHash(stackKeyHash, ui, setKeyHash, ui);
                    ComposerUpdater.set(setModifier, ui, stackMaterialized);
                    ui.startReplaceGroup(-1863225484);
                    // At most four avatars overlap, each shifted 18 to the right.
                    Iterator iterator = CollectionUtils.take(agents, 4).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Arrangements.throwIndexOverflow();
                            throw null;
                        }
                        AgentKind agent = (AgentKind) next;
                        Modifier offset = ModifierOffsets.offset(base, index * 18, 0.0F, 2);
                        AgentVisuals.avatar(agent, AvatarBadge.None, offset, 30.0F, null, ui, 3120, 16);
                        index = nextIndex;
                    }
                    ui.endReplaceGroup();
                    // The spacer reserves the width of the avatar stack: (n − 1) × 18 + 30.
                    // Example: 4 avatars need 84 and 1 avatar needs 30. With no agents it still
                    // reserves 12.
                    Spacers.spacer(ui, ModifierSizing.sizeOf(base, (CollectionUtils.take(agents, 4).size() - 1) * 18 + 30, 30.0F));
                    ui.endNode();
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_TOP, ComposeNodeKeys.COLUMN_START, ui, 0);
                    int textKeyHash = Long.hashCode(ui.getCompoundKeyHash());
                    CompositionLocalMap textLocals = ui.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = ModifierNodes.materialize(ui, weight);
                    UiNodes.COMPANION.getClass();
                    ui.startNode();
                    if (ui.getInserting()) {
                        ui.createNode(nodeFactory);
                    } else {
                        ui.useNode();
                    }
                    ComposerUpdater.set(setPolicy, ui, columnPolicy);
                    ComposerUpdater.set(setLocals, ui, textLocals);
                    UiHelpers.setKeyHash(textKeyHash, ui, setKeyHash, ui);
                    ComposerUpdater.set(setModifier, ui, textMaterialized);
                    String title = group.title;
                    CompositionKey themeKey = ThemeLocals.APP_THEME;
                    TextLook titleStyle = ((AppTheme) ui.consume(themeKey)).typography.title;
                    TextComposable.text(title, null, palette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, ui, 0, 24576,
                            114682);
                    String subtitle = group.subtitle;
                    TextLook captionStyle = ((AppTheme) ui.consume(themeKey)).typography.caption;
                    TextComposable.text(subtitle, null, palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, captionStyle, ui, 0, 24576, 114682);
                    ui.endNode();
                    Buttons.pillButton(group.actionLabel, onAction, null, false, false, ui, 0, 28);
                    ui.endNode();
                } else {
                    ui.skipToGroupEnd();
                }
                return done;
            }
            // Draws the tournament row: a ringed spark badge, a title and status, and a Review
            // button.
            case 7 -> {
                Palette palette = (Palette) capturedFirst;
                Function0 onReview = (Function0) capturedSecond;
                TournamentSummary tournament = (TournamentSummary) capturedThird;
                ColumnScope column = (ColumnScope) scope;
                Composer ui = (Composer) composer;
                int changed = (Integer) $changed;
                column.getClass();
                if ((changed & 0x11) != 16 || !ui.getSkipping()) {
                    Alignment.Vertical center = ComposeNodeKeys.ROW_CENTER;
                    Function1 spacingCallback = new Callback((byte) 28);
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new Spacing(14.0F, true, spacingCallback), center, ui, 54);
                    int keyHash = Long.hashCode(ui.getCompoundKeyHash());
                    CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierNodes.materialize(ui, root);
                    UiNodes.COMPANION.getClass();
                    ui.startNode();
                    if (ui.getInserting()) {
                        ui.createNode(nodeFactory);
                    } else {
                        ui.useNode();
                    }
                    Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
                    ComposerUpdater.set(setPolicy, ui, rowPolicy);
                    Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                    ComposerUpdater.set(setLocals, ui, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    ComposerUpdater.set(setKeyHash, ui, keyHashValue);
                    ComposerUpdater.updateKeyHash(ui);
                    Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                    ComposerUpdater.set(setModifier, ui, materialized);
                    Modifier badgeSize = ModifierSizing.size(root, 38.0F);
                    // The ring gradient runs danger, calm, danger, so it begins and ends on the
                    // same color.
                    ColorValue[] ringColors = new ColorValue[3];
                    long danger = palette.danger;
                    ringColors[0] = new ColorValue(danger);
                    long calm = palette.calm;
                    ringColors[1] = new ColorValue(calm);
                    long dangerAgain = palette.danger;
                    ringColors[2] = new ColorValue(dangerAgain);
                    List ringColorList = Arrangements.listOf(ringColors);
                    GradientBrush brush = new GradientBrush(9205357640488583168L, ringColorList);
                    Shape circle = ShapeFactory.CIRCLE;
                    Modifier badge = badgeSize.then(new BorderModifier(2.0F, brush, circle));
                    MeasurePolicy boxPolicy = Boxes.boxPolicy(ComposeNodeKeys.BOX_CENTER, false);
                    int badgeKeyHash = Long.hashCode(ui.getCompoundKeyHash());
                    CompositionLocalMap badgeLocals = ui.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = ModifierNodes.materialize(ui, badge);
                    ui.startNode();
                    if (ui.getInserting()) {
                        ui.createNode(nodeFactory);
                    } else {
                        ui.useNode();
                    }
                    ComposerUpdater.set(setPolicy, ui, boxPolicy);
                    ComposerUpdater.set(setLocals, ui, badgeLocals);
                    UiHelpers.setKeyHash(badgeKeyHash, ui, setKeyHash, ui);
                    ComposerUpdater.set(setModifier, ui, badgeMaterialized);
                    ImageVector spark = Buttons.SPARK_ICON;
                    long primary = palette.primaryText;
                    ImageVectorHelper.icon(spark, null, ModifierSizing.size(root, 18.0F), primary, ui, 432, 0);
                    ui.endNode();
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_TOP, ComposeNodeKeys.COLUMN_START, ui, 0);
                    int textKeyHash = Long.hashCode(ui.getCompoundKeyHash());
                    CompositionLocalMap textLocals = ui.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = ModifierNodes.materialize(ui, weight);
                    ui.startNode();
                    if (ui.getInserting()) {
                        ui.createNode(nodeFactory);
                    } else {
                        ui.useNode();
                    }
                    ComposerUpdater.set(setPolicy, ui, columnPolicy);
                    ComposerUpdater.set(setLocals, ui, textLocals);
                    UiHelpers.setKeyHash(textKeyHash, ui, setKeyHash, ui);
                    ComposerUpdater.set(setModifier, ui, textMaterialized);
                    String title = tournament.title;
                    CompositionKey themeKey = ThemeLocals.APP_THEME;
                    TextLook titleStyle = ((AppTheme) ui.consume(themeKey)).typography.title;
                    TextComposable.text(title, null, palette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, ui, 0, 24576,
                            114682);
                    String status = LineConstants.tournamentStatus(tournament);
                    TextLook captionStyle = ((AppTheme) ui.consume(themeKey)).typography.caption;
                    TextComposable.text(status, null, palette.dangerText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, captionStyle, ui, 0, 24576,
                            114682);
                    ui.endNode();
                    Buttons.pillButton("Review", onReview, null, true, false, ui, 3078, 20);
                    ui.endNode();
                } else {
                    ui.skipToGroupEnd();
                }
                return done;
            }
            case 8 -> {
                RetryState retry = (RetryState) capturedFirst;
                Function1 onRetry = (Function1) capturedSecond;
                RetryTarget target = (RetryTarget) capturedThird;
                ColumnScope column = (ColumnScope) scope;
                Composer ui = (Composer) composer;
                int changed = (Integer) $changed;
                column.getClass();
                if ((changed & 0x11) != 16 || !ui.getSkipping()) {
                    Spacers.spacer(ui, ModifierSizing.height(root, 18.0F));
                    // Retry state and target are compared by identity and the callback by
                    // equality. A change in any of them rebuilds the action.
                    boolean dirty = ui.changedInstance(retry) | ui.changed(onRetry) | ui.changedInstance(target);
                    Object remembered = ui.rememberedValue();
                    if (dirty || remembered == empty) {
                        remembered = new RetryLambda(retry, onRetry, target, (byte) 1);
                        ui.updateRememberedValue(remembered);
                    }
                    ActionButtons.outlinedButton("Start again", (Function0) remembered, ModifierSizing.fillMaxWidth(root, 1.0F), false, null, 52.0F, ui, 196998, 24);
                } else {
                    ui.skipToGroupEnd();
                }
                return done;
            }
            case 9 -> {
                return renderFileGroups(scope, composer, $changed);
            }
            case 10 -> {
                List tasks = (List) capturedFirst;
                Function1 onSelect = (Function1) capturedSecond;
                TaskSelection selection = (TaskSelection) capturedThird;
                AnimatedScope animated = (AnimatedScope) scope;
                Composer ui = (Composer) composer;
                int changed = (Integer) $changed;
                animated.getClass();
                if ((changed & 0x11) != 16 || !ui.getSkipping()) {
                    // The select callback is keyed only on the handler. A new selection object
                    // with the same handler keeps the earlier callback.
                    boolean callbackChanged = ui.changed(onSelect);
                    Object remembered = ui.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = new SelectLambda(onSelect, selection, (byte) 13);
                        ui.updateRememberedValue(remembered);
                    }
                    TaskChips.chips(tasks, (Function1) remembered, ui, 0);
                } else {
                    ui.skipToGroupEnd();
                }
                return done;
            }
            case 11 -> {
                return renderRiskSummary(scope, composer, $changed);
            }
            case 12 -> {
                Iterable projects = (List) capturedFirst;
                Function1 onPick = (Function1) capturedSecond;
                Palette palette = (Palette) capturedThird;
                ColumnScope column = (ColumnScope) scope;
                Composer ui = (Composer) composer;
                int changed = (Integer) $changed;
                column.getClass();
                if ((changed & 0x11) != 16 || !ui.getSkipping()) {
                    int index = 0;
                    // Every project after the first gets a divider above it. Distinct group keys
                    // keep both branches balanced.
                    for (Object next : projects) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Arrangements.throwIndexOverflow();
                            throw null;
                        }
                        ProjectEntry project = (ProjectEntry) next;
                        if (index > 0) {
                            ui.startReplaceGroup(2075629195);
                            ListItems.divider(0, ui);
                        } else {
                            ui.startReplaceGroup(-79991900);
                        }
                        ui.endReplaceGroup();
                        String name = project.name;
                        String detail = project.detail;
                        ComposableLambdaImpl leading = LayoutUtils.composableBlock(-1615169042, new RowContentLambda(project, palette, (byte) 19), ui);
                        // The pick action is keyed on the handler and the project, so each row
                        // picks its own project.
                        boolean dirty = ui.changed(onPick) | ui.changed(project);
                        Object remembered = ui.rememberedValue();
                        if (dirty || remembered == empty) {
                            remembered = new TwoArgLambda(onPick, project, (byte) 2);
                            ui.updateRememberedValue(remembered);
                        }
                        ListItems.row(name, null, null, leading, detail, false, (Function0) remembered, null, ui, 3072, 166);
                        index = nextIndex;
                    }
                } else {
                    ui.skipToGroupEnd();
                }
                return done;
            }
            case 13 -> {
                return renderEditHistory(scope, composer, $changed);
            }
            case 14 -> {
                return renderPolicyButtons(scope, composer, $changed);
            }
            case 15 -> {
                return renderSettingsSection(scope, composer, $changed);
            }
            case 16 -> {
                return renderSummaryList(scope, composer, $changed);
            }
            case 20 -> {
                return renderWorkspaceList(scope, composer, $changed);
            }
            case 21 -> {
                return renderLineStations(scope, composer, $changed);
            }
            case 22 -> {
                return renderMoldDetails(scope, composer, $changed);
            }
            case 23 -> {
                return renderStartActions(scope, composer, $changed);
            }
            case 24 -> {
                return renderLaunchOptions(scope, composer, $changed);
            }
            case 26 -> {
                return renderNotificationPrompt(scope, composer, $changed);
            }
            case 27 -> {
                return renderNotificationButtons(scope, composer, $changed);
            }
            case 28 -> {
                return renderInstallBridgeSteps(scope, composer, $changed);
            }
            // Every tag not matched above draws a list of molds. Each row shows an icon, the name,
            // a two-line summary and a chevron, and tapping it picks that mold into the launch
            // form.
            default -> {
                ArrayList molds = (ArrayList) capturedFirst;
                LaunchForm form = (LaunchForm) capturedSecond;
                Palette palette = (Palette) capturedThird;
                ColumnScope column = (ColumnScope) scope;
                Composer ui = (Composer) composer;
                int changed = (Integer) $changed;
                column.getClass();
                if ((changed & 0x11) != 16 || !ui.getSkipping()) {
                    int size = molds.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        Object next = molds.get(position);
                        position++;
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Arrangements.throwIndexOverflow();
                            throw null;
                        }
                        Mold mold = (Mold) next;
                        // Rows after the first get a divider, as in the other lists.
                        if (index > 0) {
                            ui.startReplaceGroup(-42558822);
                            MoldViews.divider(0, ui);
                        } else {
                            ui.startReplaceGroup(-1319313870);
                        }
                        ui.endReplaceGroup();
                        Modifier fullWidth = ModifierSizing.fillMaxWidth(root, 1.0F);
                        SemanticRole role = new SemanticRole(0);
                        // The pick action is rebuilt when the form or the mold changes.
                        boolean dirty = ui.changed(form) | ui.changed(mold);
                        Object remembered = ui.rememberedValue();
                        if (dirty || remembered == empty) {
                            remembered = new MoldPickLambda(form, mold, (byte) 10);
                            ui.updateRememberedValue(remembered);
                        }
                        Modifier rowModifier = LayoutUtils.paddingSymmetric(Interactions.clickable(fullWidth, false, null, role, (Function0) remembered, 11), 14.0F, 12.0F);
                        Alignment.Vertical center = ComposeNodeKeys.ROW_CENTER;
                        MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_START, center, ui, 48);
                        int keyHash = Long.hashCode(ui.getCompoundKeyHash());
                        CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierNodes.materialize(ui, rowModifier);
                        UiNodes.COMPANION.getClass();
                        ui.startNode();
                        if (ui.getInserting()) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
                        ComposerUpdater.set(setPolicy, ui, rowPolicy);
                        Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                        ComposerUpdater.set(setLocals, ui, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                        ComposerUpdater.set(setKeyHash, ui, keyHashValue);
                        ComposerUpdater.updateKeyHash(ui);
                        Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                        ComposerUpdater.set(setModifier, ui, materialized);
                        MoldViews.moldIcon(mold, ui, 0);
                        Spacers.spacer(ui, ModifierSizing.width(root, 12.0F));
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_TOP, ComposeNodeKeys.COLUMN_START, ui, 0);
                        int textKeyHash = Long.hashCode(ui.getCompoundKeyHash());
                        CompositionLocalMap textLocals = ui.getCurrentCompositionLocalMap();
                        Modifier textMaterialized = ModifierNodes.materialize(ui, weight);
                        ui.startNode();
                        if (ui.getInserting()) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        ComposerUpdater.set(setPolicy, ui, columnPolicy);
                        ComposerUpdater.set(setLocals, ui, textLocals);
                        UiHelpers.setKeyHash(textKeyHash, ui, setKeyHash, ui);
                        ComposerUpdater.set(setModifier, ui, textMaterialized);
                        String name = mold.getName();
                        CompositionKey themeKey = ThemeLocals.APP_THEME;
                        TextLook titleStyle = ((AppTheme) ui.consume(themeKey)).typography.title;
                        TextComposable.text(name, null, palette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, ui, 0, 24576,
                                114682);
                        String summary = MoldViews.summary(mold);
                        TextLook bodyStyle = TextLook.copy(((AppTheme) ui.consume(themeKey)).typography.body, 0L, TextUnits.sp(14), null, null, null, 0L, 0L, null, null,
                                16777213);
                        TextComposable.text(summary, null, palette.secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, ui, 0, 24960,
                                110586);
                        ui.endNode();
                        ImageVector chevron = ComposerUpdater.chevronIcon();
                        long faint = palette.faint;
                        ImageVectorHelper.icon(chevron, null, ModifierSizing.size(root, 22.0F), faint, ui, 432, 0);
                        ui.endNode();
                        index = nextIndex;
                    }
                } else {
                    ui.skipToGroupEnd();
                }
                return done;
            }
        }
    }
}
