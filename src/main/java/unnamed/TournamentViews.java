/*
 * Builds the Jetpack Compose views for a tournament of agents: a round pick mark, a card for each
 * workspace row, a screen header, the tournament screen with its discard dialog, and a confirm
 * sheet. Every composable runs the same cycle. It folds its arguments into a dirty bitmask and
 * skips its body when nothing relevant changed. Otherwise it emits layout nodes styled from the
 * palette in CompositionLocals.localTheme. It then registers a restart lambda that replays the
 * same arguments. TournamentScreen derives rows and entrants from the Tournament through
 * RunSummaryKt and, while confirming a pick, writes the dialog text from each discarded row's
 * DiscardOutcome.
 */
package unnamed;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.privinix.mobile.protocol.DiscardOutcome;
import com.privinix.mobile.protocol.DiscardStep;
import com.privinix.mobile.protocol.Entrant;
import com.privinix.mobile.protocol.EntrantSpec;
import com.privinix.mobile.protocol.Tournament;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members, so it is never instantiated; each composable takes the Composer plus
 * the changed and defaults masks after its own parameters.
 */
public abstract class TournamentViews {
    /**
     * Four presets: three give only a harness id to EntrantSpec and share the same fourth
     * argument, and the last reuses the claude harness with "plan" and a fourth argument of 2.
     */
    public static final List agentPresets = Arrangements.listOf(new AgentPreset[]{new AgentPreset("claude", "Claude", new EntrantSpec("claude", null, null, 6, null)), new AgentPreset("codex", "Codex", new EntrantSpec("codex", null, null, 6, null)), new AgentPreset("opencode", "OpenCode", new EntrantSpec("opencode", null, null, 6, null)), new AgentPreset("claude-plan", "Claude, plans first", new EntrantSpec("claude", null, "plan", 2, null))});

    /**
     * Draws a filled teal circle with a white check when selected, otherwise an empty ring in
     * inkFaint. Bit 2 of defaults means size was omitted, and then it falls back to 26.
     */
    public static final void LoadingIndicator(boolean selected, float size, Composer composer, int changed, int defaults) {
        // Restart group keys are fixed per composable, so composition can match this call's slots
        // across recompositions; endRestartGroup at the end closes it.
        composer.startRestartGroup(1540983196);
        int dirty;
        // Each parameter owns a three-bit slot in changed; when the caller left the first slot at
        // zero, the composer is asked, and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted size is stored as 48, both bits of its slot, so a missing size never counts
        // as a change on its own.
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        // 19 masks the two "same" bits plus the force bit: with both arguments unchanged dirty is
        // 2|16 = 18, so the body is skipped unless bit 0 forces it.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The default is applied only inside the executing branch; the restart lambda gets
            // this replaced size together with the original defaults mask.
            if (sizeDefault != 0) {
                size = 26.0f;
            }
            // The theme is read from the composition local, so a different provided theme
            // recolours the mark without any argument changing.
            AppPalette palette = ((AppTheme) composer.consume(CompositionLocals.localTheme)).palette;
            Modifier base = ModifierCompanion.instance;
            if (selected) {
                composer.startReplaceableGroup(-878862810);
                // The circle modifier sizes first and then paints the background, clipped to
                // Dimens.circle, so the colour fills exactly the size x size box.
                Modifier circle = ComposeStateUtils.background(ModifierSizing.size(base, size), palette.teal, Dimens.circle);
                // Centres the single child, the check icon, inside the circle.
                MeasurePolicy policy = BackgroundKt.measurePolicy(ComposeNodeKeys.center, false);
                // The compound key hash, the current locals and the materialized modifier are all
                // captured before startNode because the node setters below write them into the
                // node.
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
                Modifier materialized = CollectKt.materializeModifier(composer, circle);
                UiNodeFactory.companion.getClass();
                // Creates a layout node on first composition and reuses the existing one
                // afterwards; the setters that follow update it in either case.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeFunctions.nodeConstructor);
                } else {
                    composer.useNode();
                }
                // The four setters must run between startNode and endNode, with syncKeyHash after
                // the key hash, so the node carries this composition's policy, locals, key and
                // modifier.
                ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, policy);
                ComposerUpdater.set(ComposeNodeKeys.setLocalScope, composer, localScope);
                ComposerUpdater.set(ComposeNodeKeys.setKeyHash, composer, keyHash);
                ComposerUpdater.syncKeyHash(composer);
                ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, materialized);
                ImageVector checkIcon = Surface2.checkIcon();
                long tint = Color2.white;
                // The check is 62% of the circle, about 16.1 at the default size 26 and 13.6 at
                // 22.
                IconKt.icon(checkIcon, null, ModifierSizing.size(base, 0.62f * size), tint, composer, 3120, 0);
                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-878856292);
                // The unselected state keeps the same outer size with a 1.5-wide border, so
                // toggling selection does not shift the layout.
                BackgroundKt.box(CollectKt.border(ModifierSizing.size(base, size), 1.5f, palette.inkFaint, Dimens.circle), composer, 0);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read state that could invalidate this scope,
        // and then no restart lambda is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda replays the call with the same changed and defaults masks, so the
            // recomposed call resolves its defaults the same way.
            scope.updateScope(new LoadingIndicatorLambda(selected, size, changed, defaults));
        }
    }

    /**
     * Shows both item lists inside one full-width card with 14 outer and 16 inner padding; the
     * card body is a composable lambda given the palette and both lists.
     */
    public static final void ChipList(ArrayList primaryItems, ArrayList secondaryItems, Composer composer, int changed) {
        composer.startRestartGroup(-463853118);
        // Neither list slot is guarded by changed, so both are always compared through the
        // composer.
        int dirty = (composer.changed(primaryItems) ? 4 : 2) | changed | (composer.changed(secondaryItems) ? 32 : 16);
        // The card is only re-emitted when either list differs from the last composition or bit 0
        // forces it.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            AppPalette palette = ((AppTheme) composer.consume(CompositionLocals.localTheme)).palette;
            Surface2.card(ModifierSizing.fillMaxWidth(ComposeUtils.padding(ModifierCompanion.instance, 14.0f, 14.0f), 1.0f), null, new Padding(16.0f, 16.0f, 16.0f, 16.0f), null, ComposeUtils.composableLambda(1127693017, new ComposeLambda3((byte) 13, palette, primaryItems, secondaryItems, false), composer), composer, 24966, 10);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda is cast to Function2, the form updateScope accepts.
            scope.updateScope((Function2) new LambdaWrapper((byte) 7, changed, primaryItems, secondaryItems));
        }
    }

    /**
     * Lays out one workspace row as a bordered card: a header line with the harness icon and
     * optional pick mark, then name, diff stat, file count, badge, status, optional message and
     * one footer action.
     */
    public static final void WorkspaceRowView(WorkspaceRow workspaceRow, boolean selected, boolean selectionMode, Modifier modifier, Function0 onClick, Function0 onOpenDiff, Composer composer, int changed) {
        composer.startRestartGroup(729454487);
        // Six slots give "same" bits 2+16+128+1024+8192+65536 = 74898; lambdas use changedInstance
        // so a new lambda instance counts as a change.
        int dirty = changed | (composer.changed(workspaceRow) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(selectionMode) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changedInstance(onOpenDiff) ? 131072 : 65536);
        // 74899 is those six "same" bits plus the force bit; any changed argument or forcing runs
        // the body.
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            AppPalette palette = ContextKt.palette(composer);
            AppTheme theme = ContextKt.theme(composer);
            RoundedCornerShape cardShape = Shapes.cardShape;
            Modifier clipped = GitPanelUtils.clipToShape(modifier, cardShape);
            long background = theme.background();
            Shape shape = ComposeUtils.defaultShape;
            // Selection thickens the border from 1 to 2 and turns it teal; the clickable is given
            // selectionMode and onClick, and onClick runs when the card is tapped.
            Modifier card = ButtonKt.clickable(CollectKt.border(ComposeStateUtils.background(clipped, background, shape), selected ? 2.0f : 1.0f, selected ? palette.teal : palette.panelBorder, cardShape), selectionMode, null, new ClickableState(3), onClick, 10);
            // (dirty & 14) == 4 holds only when the workspaceRow slot reported a change.
            boolean rowChanged = (dirty & 14) == 4;
            Object rememberedValue = composer.rememberedValue();
            // The semantics callback is rebuilt only for a new row or on first composition
            // (Companion.empty); otherwise the remembered one is reused, keeping the modifier
            // stable.
            if (rowChanged || rememberedValue == Companion.empty) {
                rememberedValue = new WorkspaceRowClickLambda(workspaceRow, (byte) 18);
                composer.updateRememberedValue(rememberedValue);
            }
            // Padding of 12 is applied after semantics and click handling, so the whole card
            // including its padding is the tap target.
            Modifier padded = ComposeUtils.padding(Clickables.semantics(card, true, (Callback) rememberedValue), 12.0f, 12.0f);
            // The outer column stacks children from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = BoxKt.columnPolicy(Arrangements.top, ComposeNodeKeys.alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CollectKt.materializeModifier(composer, padded);
            UiNodeFactory.companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalScope = ComposeNodeKeys.setLocalScope;
            ComposerUpdater.set(setLocalScope, composer, localScope);
            Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, composer, keyHash);
            ComposerUpdater.syncKeyHash(composer);
            Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
            // The header row centres its children vertically; the 48 passed here marks the
            // arrangement and alignment arguments as static.
            MeasurePolicy rowPolicy = BoxMeasurePolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier base = ModifierCompanion.instance;
            Modifier rowMaterialized = CollectKt.materializeModifier(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocalScope, composer, rowLocalScope);
            // Same node setup as above, with the key hash written through ObjectUtils.setKeyHash
            // for this nested row.
            ObjectUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, rowMaterialized);
            AgentHarness agentHarness = workspaceRow.harness;
            String detail = workspaceRow.detail;
            Integer linesAdded = workspaceRow.linesAdded;
            String status = workspaceRow.status;
            // The harness icon is 30 wide; Chip.None is passed for its second argument.
            TestTagModifiers.harnessIcon(agentHarness, Chip.None, null, 30.0f, null, composer, 3120, 20);
            // A weighted spacer fills the free width, which pushes the pick mark to the end of the
            // row.
            ResultKt.spacer(composer, new WeightModifier(1.0f, true));
            // The mark appears in selection mode or while the row is busy; both branches open a
            // group with its own key so composition can tell which branch produced the slots.
            if (!selectionMode && !workspaceRow.busy) {
                composer.startReplaceableGroup(-348915535);
            } else {
                composer.startReplaceableGroup(958575117);
                // (dirty >> 3 & 14) moves the selected slot from bits 16/32 down to the first
                // slot, and 48 marks the literal size 22 as static.
                LoadingIndicator(selected, 22.0f, composer, (dirty >> 3 & 14) | 48, 0);
            }
            composer.endReplaceableGroup();
            // Ends the header row and adds a 10-high spacer below it before the name.
            ExceptionKt.endRowWithSpacer(composer, true, base, 10.0f, composer);
            String name = workspaceRow.name;
            // Each row style copies a theme text style and only overrides the font size, here 17sp
            // for the name.
            TextStyle nameStyle = AppTextStyle.copyOf(ContextKt.typography(composer).headline, 0L, DpKt.sp(17), null, null, null, 0L, 0L, null, null, 16777213);
            long text = palette.text;
            long riskText = palette.riskText;
            TextComposable.text(name, null, text, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 24960, 110586);
            ResultKt.spacer(composer, ModifierSizing.height(base, 6.0f));
            // The diff stat is shown only when linesAdded is known; linesRemoved alone never
            // produces it.
            if (linesAdded != null) {
                composer.startReplaceableGroup(1737582849);
                Integer linesRemoved = workspaceRow.linesRemoved;
                // A missing linesRemoved is shown as 0, so linesAdded 12 with null removed reads
                // "+12 −0".
                int removed = linesRemoved != null ? linesRemoved.intValue() : 0;
                // Uses the Unicode minus sign, so text matching on this label must use that
                // character rather than a hyphen.
                String diffStat = "+" + linesAdded + " −" + removed;
                TextStyle diffStyle = AppTextStyle.copyOf(ContextKt.typography(composer).code, 0L, DpKt.sp(13), null, null, null, 0L, 0L, null, null, 16777213);
                TextComposable.text(diffStat, null, palette.teal, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, diffStyle, composer, 0, 24576, 114682);
            } else {
                composer.startReplaceableGroup(1737694325);
            }
            composer.endReplaceableGroup();
            Number filesChanged = workspaceRow.filesChanged;
            // The file count is shown only when filesChanged is non-null; a zero count still
            // renders.
            if (filesChanged == null) {
                composer.startReplaceableGroup(1737716117);
            } else {
                composer.startReplaceableGroup(1737716118);
                int files = filesChanged.intValue();
                // Pluralises on exactly one: 1 gives "1 file", 0 gives "0 files", 3 gives "3
                // files".
                String filesText = files + " " + (files == 1 ? "file" : "files");
                TextStyle filesStyle = AppTextStyle.copyOf(ContextKt.typography(composer).body, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                TextComposable.text(filesText, null, palette.meta, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, filesStyle, composer, 0, 0, 131066);
            }
            composer.endReplaceableGroup();
            String badge = workspaceRow.badge;
            // The badge text is shown as is, in riskText when badgeIsRisk and teal otherwise.
            if (badge == null) {
                composer.startReplaceableGroup(1737860050);
            } else {
                composer.startReplaceableGroup(1737860051);
                TextStyle badgeStyle = AppTextStyle.copyOf(ContextKt.typography(composer).label, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                TextComposable.text(badge, null, workspaceRow.badgeIsRisk ? riskText : palette.teal, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, badgeStyle, composer, 0, 24576, 114682);
            }
            composer.endReplaceableGroup();
            // A "Done" row shows only its detail, or an empty line without one; other statuses
            // join status and detail with " · ", dropping a null detail: "Running" and "2m" give
            // "Running · 2m", "Running" and null gives "Running".
            String statusText = status.equals("Done") ? detail == null ? "" : detail : CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{status, detail}), " · ", null, null, null, 62);
            TextStyle statusStyle = AppTextStyle.copyOf(ContextKt.typography(composer).body, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
            // Only the exact status "Failed" switches to riskText; the comparison is
            // case-sensitive.
            TextComposable.text(statusText, null, status.equals("Failed") ? riskText : palette.meta, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, statusStyle, composer, 0, 24576, 114682);
            // A message adds a full-width 1-high divider line in palette.divider above the message
            // text; the message uses 14sp with an 18sp line height.
            if (workspaceRow.message != null) {
                composer.startReplaceableGroup(1738262276);
                // The divider is a box with a background, not a border, so its thickness comes
                // from the height of 1.
                BackgroundKt.box(ComposeStateUtils.background(ModifierSizing.height(ModifierSizing.fillMaxWidth(ComposeUtils.paddingTopBottom(base, 0.0f, 10.0f, 1), 1.0f), 1.0f), palette.divider, shape), composer, 0);
                String message = workspaceRow.message;
                TextStyle messageStyle = AppTextStyle.copyOf(ContextKt.typography(composer).body, 0L, DpKt.sp(14), null, null, null, 0L, DpKt.sp(18), null, null, 16646141);
                TextComposable.text(message, null, palette.text, 0L, null, null, 0L, null, 0L, 2, false, 4, 0, null, messageStyle, composer, 0, 24960, 110586);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1738524629);
                composer.endReplaceableGroup();
            }
            // Exactly one footer is chosen in this order: "Discarded" for a successful discard,
            // then "No workspace", then the "Open diff" link.
            DiscardOutcome discard = workspaceRow.discard;
            // A failed DiscardOutcome (getOk false) falls through to the later cases, so such a
            // row still offers the diff when it has a workspace.
            if (discard != null && discard.getOk()) {
                composer.startReplaceableGroup(1738563658);
                TextStyle textStyle = ContextKt.typography(composer).body;
                long meta = palette.meta;
                TextComposable.text("Discarded", ComposeUtils.paddingStartEnd(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), meta, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 131064);
                composer.endReplaceableGroup();
            } else if (!workspaceRow.hasWorkspace) {
                composer.startReplaceableGroup(1738704646);
                TextStyle textStyle = ContextKt.typography(composer).body;
                long meta = palette.meta;
                TextComposable.text("No workspace", ComposeUtils.paddingStartEnd(base, 0.0f, 10.0f, 0.0f, 0.0f, 13), meta, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 131064);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1738831250);
                TextStyle linkStyle = AppTextStyle.copyOf(ContextKt.typography(composer).label, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                long teal = palette.teal;
                // The link is clipped to the chip shape before becoming clickable, so its tap
                // ripple follows the chip outline; tapping it calls onOpenDiff, not onClick.
                TextComposable.text("Open diff", ButtonKt.clickable(GitPanelUtils.clipToShape(ComposeUtils.paddingStartEnd(base, 0.0f, 10.0f, 0.0f, 0.0f, 13), Shapes.chipShape), false, null, new ClickableState(0), onOpenDiff, 11), teal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 6, 0, 131064);
                composer.endReplaceableGroup();
            }
            // Closes the outer column; the header row was closed earlier inside endRowWithSpacer.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all six arguments and the original changed mask.
            scope.updateScope(new WorkspaceRowLambda(workspaceRow, selected, selectionMode, modifier, onClick, onOpenDiff, changed));
        }
    }

    /**
     * Shows a full-width bar with a back button and a title column with an optional subtitle; bit
     * 4 of defaults means subtitle was omitted and becomes null.
     */
    public static final void ScreenHeader(String title, Function0 onBack, String subtitle, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1385531806);
        // The title slot is compared only when the caller left it unset; onBack is always compared
        // by instance.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(title) ? 4 : 2) : changed) | (composer.changedInstance(onBack) ? 32 : 16);
        // A defaulted subtitle is stored as 384, both bits of its slot, so omitting it never
        // counts as a change.
        int subtitleDefault = defaults & 4;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 384;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        // 146 is the three "same" bits 2+16+128; 147 adds the force bit.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The default is resolved only on execution; when skipped, subtitleValue keeps the raw
            // argument for the restart lambda.
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            ProvidableCompositionLocal localTheme = CompositionLocals.localTheme;
            AppPalette palette = ((AppTheme) composer.consume(localTheme)).palette;
            Modifier base = ModifierCompanion.instance;
            // The bar fills the width, stays inside the safe insets, and pads 20 horizontally and
            // 10 vertically.
            Modifier rowModifier = ComposeUtils.padding(Arrangements.insetsPadding(ModifierSizing.fillMaxWidth(base, 1.0f), Arrangements.safeInsets), 20.0f, 10.0f);
            Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
            // Children are spaced 14 apart and centred vertically; 54 marks the arrangement and
            // alignment arguments as static.
            MeasurePolicy rowPolicy = BoxMeasurePolicies.rowPolicy(new WeightSpacer(14.0f, true, new AlignmentLambda((byte) 28)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CollectKt.materializeModifier(composer, rowModifier);
            UiNodeFactory.companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalScope = ComposeNodeKeys.setLocalScope;
            ComposerUpdater.set(setLocalScope, composer, localScope);
            Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, composer, keyHash);
            ComposerUpdater.syncKeyHash(composer);
            Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            // (dirty << 3) & 896 moves onBack's slot from bits 16/32 to bits 128/256 for the third
            // argument of iconButton, and 48 marks the literal "Back" label as static.
            IconButtonKt.iconButton(CollectKt.backIcon(), "Back", onBack, null, 0.0f, composer, ((dirty << 3) & 896) | 48, 24);
            // The weight lets the title column take all width left after the back button.
            WeightModifier weight = new WeightModifier(1.0f, true);
            MeasurePolicy columnPolicy = BoxKt.columnPolicy(Arrangements.top, ComposeNodeKeys.alignStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = CollectKt.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocalScope, composer, columnLocalScope);
            ObjectUtils.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, columnMaterialized);
            TextStyle titleStyle = AppTextStyle.copyOf(((AppTheme) composer.consume(localTheme)).typography.title, 0L, DpKt.sp(19), null, null, null, 0L, 0L, null, null, 16777213);
            long text = palette.text;
            // This callback has no key, so it is created once per composition slot and reused on
            // every recomposition.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Companion.empty) {
                rememberedValue = new ClickableLambda((byte) 22);
                composer.updateRememberedValue(rememberedValue);
            }
            // dirty & 14 forwards the title's slot unchanged because title is the first argument
            // in both calls.
            TextComposable.text(title, Clickables.semantics(base, false, (Callback) rememberedValue), text, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, dirty & 14, 24576, 114680);
            // Without a subtitle only an empty group is emitted, keeping the group structure
            // consistent between both cases.
            if (subtitleValue != null) {
                composer.startReplaceableGroup(-123082947);
                TextStyle subtitleStyle = ((AppTheme) composer.consume(localTheme)).typography.body;
                // (dirty >> 6) & 14 moves the subtitle slot from bits 128/256 down to the first
                // slot.
                TextComposable.text(subtitleValue, null, palette.meta, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, (dirty >> 6) & 14, 24576, 114682);
            } else {
                composer.startReplaceableGroup(-123008950);
            }
            composer.endReplaceableGroup();
            // Two endNode calls close the title column and then the outer row, matching the two
            // startNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved subtitleValue together with the original
            // defaults mask.
            scope.updateScope((Function2) new ComposeLambda2(title, onBack, subtitleValue, changed, defaults));
        }
    }

    /**
     * Shows the tournament over a gradient and, while confirming with a selected row, a dialog
     * describing what keeping that row and discarding the others will do. Bits 32 and 64 of
     * defaults mean allRemoved and notice were omitted.
     */
    public static final void TournamentScreen(Tournament tournament, Instant now, String pickedId, boolean confirming, CompareActions compareActions, boolean allRemoved, String notice, Composer composer, int changed, int defaults) {
        // getClass throws NullPointerException for a null tournament or now before any group
        // opens, so neither may be null.
        tournament.getClass();
        now.getClass();
        composer.startRestartGroup(-1792509792);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(tournament) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(now) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(pickedId) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(confirming) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(compareActions) ? 16384 : 8192;
        }
        // allRemoved and notice default to false and null; their slots are set to both bits so
        // omitting them never counts as a change.
        int allRemovedDefault = defaults & 32;
        if (allRemovedDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changed(allRemoved) ? 131072 : 65536;
        }
        // noticeValue always starts as the raw argument and is replaced by null only when
        // defaulted and the body runs.
        int noticeDefault = defaults & 64;
        String noticeValue;
        if (noticeDefault != 0) {
            dirty |= 1572864;
            noticeValue = notice;
        } else if ((1572864 & changed) == 0) {
            noticeValue = notice;
            dirty |= composer.changed(notice) ? 1048576 : 524288;
        } else {
            noticeValue = notice;
        }
        boolean allRemovedValue;
        // 599186 is the seven "same" bits 2+16+128+1024+8192+65536+524288; 599187 adds the force
        // bit.
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // allRemovedValue is set from this value after the box node is started and is also
            // forwarded to the dialog.
            boolean allRemovedArg = allRemovedDefault != 0 ? false : allRemoved;
            String noNote = null;
            noticeValue = noticeDefault != 0 ? null : noticeValue;
            AppPalette palette = ((AppTheme) composer.consume(CompositionLocals.localTheme)).palette;
            // Rows depend on now as well as on the tournament, so a new Instant rebuilds the row
            // list.
            ArrayList workspaceRows = RunSummaryKt.workspaceRows(tournament, now);
            List entrants = RunSummaryKt.entrants(tournament);
            // Only the states "done" and "stopped" count as finished.
            boolean finished = Equality.areEqual(tournament.getState(), "done") || Equality.areEqual(tournament.getState(), "stopped");
            // selectedId is resolved from the tournament and pickedId together, so it may differ
            // from pickedId or be null.
            String selectedId = RunSummaryKt.selectedWorkspaceId(tournament, pickedId);
            Modifier fillMaxSize = ModifierSizing.fillMaxSize;
            MeasurePolicy policy = BackgroundKt.measurePolicy(ComposeNodeKeys.topStart, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CollectKt.materializeModifier(composer, fillMaxSize);
            UiNodeFactory.companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, policy);
            ComposerUpdater.set(ComposeNodeKeys.setLocalScope, composer, localScope);
            ComposerUpdater.set(ComposeNodeKeys.setKeyHash, composer, keyHash);
            ComposerUpdater.syncKeyHash(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, materialized);
            allRemovedValue = allRemovedArg;
            // The gradient runs from Mint to Peach; everything the screen shows is inside this
            // content lambda, which receives the precomputed rows, entrants, selection and
            // finished flag.
            GradientSurfaceKt.GradientSurface(null, Arrangements.listOf(new GradientStop[]{new GradientStop(PaletteColor.Mint, 0.1f, 0.15f, 270.0f), new GradientStop(PaletteColor.Peach, 1.0f, 0.55f, 270.0f)}), ComposeUtils.composableLambda(-731324108, new TournamentContent(tournament, compareActions, noticeValue, (GlassColors) palette, workspaceRows, entrants, selectedId, finished, allRemovedValue, pickedId), composer), composer, 432, 1);
            // The dialog needs both the confirming flag and a resolved selection; otherwise an
            // empty group keeps the slot structure stable.
            if (confirming && selectedId != null) {
                composer.startReplaceableGroup(-155540900);
                // Rows are recomputed from the same tournament and now, so they match the list
                // shown behind the dialog.
                ArrayList candidates = RunSummaryKt.workspaceRows(tournament, now);
                WorkspaceRow kept = null;
                // Linear search for the row whose id equals selectedId; the first match wins.
                for (int index = 0; index < candidates.size(); index++) {
                    WorkspaceRow candidate = (WorkspaceRow) candidates.get(index);
                    if (Equality.areEqual(candidate.id, selectedId)) {
                        kept = candidate;
                        break;
                    }
                }
                // With no matching row it reports "no such element" through Errors and returns
                // from the screen.
                if (kept == null) {
                    Errors.noSuchElement("Collection contains no element matching the predicate.");
                    return;
                }
                // The ids in play are the workspace ids of all entrants; duplicates collapse in
                // the set below.
                Iterable entrantList = RunSummaryKt.entrants(tournament);
                ArrayList workspaceIds = new ArrayList<>(Iterables.collectionSizeOrDefault(entrantList, 10));
                for (Entrant entrant : (Iterable<Entrant>) entrantList) {
                    workspaceIds.add(entrant.getWorkspaceId());
                }
                // An empty scope set marks a fresh pick and a non-empty one an unfinished discard,
                // which selects the dialog wording at the branch further down.
                Set scopeIds = CollectionUtils.toSet(workspaceIds);
                ArrayList discarded = new ArrayList<>();
                for (int index = 0; index < candidates.size(); index++) {
                    WorkspaceRow row = (WorkspaceRow) candidates.get(index);
                    // Every row except the kept one is discarded, limited to scopeIds when that
                    // set is non-empty: rows A, B, C with A kept and scope {A, B} give [B], and an
                    // empty scope gives [B, C].
                    if (!Equality.areEqual(row.id, selectedId) && (scopeIds.isEmpty() || scopeIds.contains(row.id))) {
                        discarded.add(row);
                    }
                }
                ArrayList discardedNames = new ArrayList<>(Iterables.collectionSizeOrDefault(discarded, 10));
                for (int index = 0; index < discarded.size(); index++) {
                    discardedNames.add(((WorkspaceRow) discarded.get(index)).name);
                }
                RunSummaryKt.joinNames(discardedNames);
                // single drives the singular wording of the backup sentence in the fresh-pick
                // dialog.
                boolean single = discarded.size() == 1;
                String keptName = kept.name;
                // This sentence opens both dialog bodies, e.g. "Ana's worktree, branch and
                // workspace stay, ready to merge." for a row named Ana.
                String keepSentence = ObjectUtils.concat2(keptName, "'s worktree, branch and workspace stay, ready to merge.");
                ConfirmContent confirmContent;
                // A non-empty scope lists each discarded row's remaining steps from its
                // DiscardOutcome instead of the full plan.
                if (!scopeIds.isEmpty()) {
                    List noSteps = EmptyList.instance;
                    // Ignored files are only lost when some worktree still has to be backed up and removed.
                    boolean backupPending = false;
                    for (int index = 0; index < discarded.size(); index++) {
                        DiscardOutcome outcome = ((WorkspaceRow) discarded.get(index)).discard;
                        List done = outcome != null ? outcome.getDone() : null;
                        if (done == null) {
                            done = noSteps;
                        }
                        if (!done.contains(DiscardStep.RemoveWorktree)) {
                            backupPending = true;
                            break;
                        }
                    }
                    // The body is built as the keep sentence, one sentence per discarded row, then
                    // the optional ignored-files note.
                    List intro = Arrangements.singletonList(keepSentence);
                    ArrayList perAgent = new ArrayList<>(Iterables.collectionSizeOrDefault(discarded, 10));
                    for (int index = 0; index < discarded.size(); index++) {
                        WorkspaceRow row = (WorkspaceRow) discarded.get(index);
                        DiscardOutcome outcome = row.discard;
                        String rowName = row.name;
                        boolean hasWorkspace = row.hasWorkspace;
                        List done = outcome != null ? outcome.getDone() : null;
                        if (done == null) {
                            done = noSteps;
                        }
                        DiscardOutcome backupOutcome = row.discard;
                        String backupRef = backupOutcome != null ? backupOutcome.getBackupRef() : null;
                        String sentence;
                        // A row whose worktree is not yet removed still needs a backup, so its
                        // sentence describes the full discard.
                        if (!done.contains(DiscardStep.RemoveWorktree)) {
                            String backupPart;
                            // With an existing backupRef the new backup is added to it; otherwise
                            // a new backup is described.
                            if (backupRef != null) {
                                backupPart = "a fresh backup of its changes, untracked files and commits is added to ".concat(backupRef);
                            } else {
                                backupPart = "a backup of its changes, untracked files and commits is made";
                            }
                            // Rows without a workspace skip the agent stop and workspace close;
                            // mayHaveForeignWorkspace chooses which of two follow-up sentences is
                            // appended.
                            if (!hasWorkspace) {
                                String workspacePart = row.mayHaveForeignWorkspace
                                        ? " It may have started in a workspace this computer doesn't know of; that workspace stays open, so look for it in Crew."
                                        : " It never started, so it has no workspace to close.";
                                // The appended part starts with a space, so it reads as a separate
                                // sentence after the first one.
                                sentence = ExceptionKt.builderOf("For ", rowName, ", ", backupPart, " and kept for 30 days, its worktree is removed and its branch deleted.").append(workspacePart).toString();
                            } else {
                                // With a workspace, the sentence also says the agent is stopped
                                // and its workspace closed.
                                sentence = ObjectUtils.concat5("For ", rowName, ", the agent is stopped, ", backupPart, " and kept for 30 days, its worktree is removed, its branch deleted and its workspace closed.");
                            }
                        } else {
                            // Only steps not yet done are listed: the branch deletion unless
                            // DeleteBranch is done, and the workspace close unless CloseWorkspace
                            // is done or the row has no workspace.
                            ArrayList remainingSteps = ArrayUtils.filterNotNull(new String[]{!done.contains(DiscardStep.DeleteBranch) ? "its branch is deleted if it still points where the discard left it" : null, !done.contains(DiscardStep.CloseWorkspace) && hasWorkspace ? "its workspace is closed" : null});
                            // The backup sentence depends only on backupRef, not on the steps
                            // already done.
                            String backupPart = backupRef != null ? ObjectUtils.concat3("Its backup ", backupRef, " is kept for 30 days.") : "Nothing of it was backed up.";
                            // Example: done holds only RemoveWorktree, the row has a workspace and
                            // backupRef r, giving "For B, its worktree is already gone, " plus
                            // both remaining steps joined, ". Its backup r is kept for 30 days."
                            sentence = ExceptionKt.builderOf("For ", rowName, ", its worktree is already gone, ", RunSummaryKt.joinNames(remainingSteps), ". ").append(backupPart).toString();
                        }
                        perAgent.add(sentence);
                    }
                    // listOfNotNull drops the note when no backup is pending, and the parts are
                    // joined with single spaces.
                    String body = CollectionUtils.joinToString(CollectionUtils.plus(CollectionUtils.plus(intro, perAgent), Arrangements.listOfNotNull(backupPending ? "Files git ignores, like build output and secrets, aren't in the backup and are lost." : noNote)), " ", null, null, null, 62);
                    // This branch's title and confirm label stay fixed whatever rows are involved.
                    confirmContent = new ConfirmContent("Finish discarding?", body, "Finish discarding");
                } else {
                    // In a fresh pick, rows with a workspace get the stop sentence and the rest
                    // get per-row notes from RowNoteLambda.
                    ArrayList running = new ArrayList<>();
                    ArrayList notRunning = new ArrayList<>();
                    for (int index = 0; index < discarded.size(); index++) {
                        WorkspaceRow row = (WorkspaceRow) discarded.get(index);
                        if (row.hasWorkspace) {
                            running.add(row);
                        } else {
                            notRunning.add(row);
                        }
                    }
                    boolean oneRunning = running.size() == 1;
                    String stopSentence;
                    // With no running rows the stop sentence is empty, so the body goes straight
                    // from the keep sentence to the notes.
                    if (running.isEmpty()) {
                        stopSentence = "";
                    } else {
                        ArrayList runningNames = new ArrayList<>(Iterables.collectionSizeOrDefault(running, 10));
                        for (int index = 0; index < running.size(); index++) {
                            runningNames.add(((WorkspaceRow) running.get(index)).name);
                        }
                        // The leading space separates this from the keep sentence; one running row
                        // gets "the agent stops", several get "each agent stops".
                        stopSentence = ObjectUtils.concat5(" For ", RunSummaryKt.joinNames(runningNames), ", ",
                                oneRunning
                                ? "the agent stops, its worktree is removed, its branch deleted and its workspace closed"
                                : "each agent stops, its worktree is removed, its branch deleted and its workspace closed",
                                ".");
                    }
                    // The notes are concatenated with no separator, so each note's text supplies
                    // its own spacing.
                    String notRunningSentences = CollectionUtils.joinToString(notRunning, "", null, null, new RowNoteLambda((byte) 25), 30);
                    // The confirm label counts discarded rows: keeping Ana with two others
                    // discarded gives "Pick Ana, discard 2".
                    confirmContent = new ConfirmContent(ObjectUtils.concat3("Keep ", keptName, "'s work?"),
                            ExceptionKt.builderOf(keepSentence, stopSentence, notRunningSentences, " ", single ? "A backup keeps its" : "A backup of each keeps its")
                            .append(" changes, untracked files and commits for 30 days. Files git ignores, like build output and secrets, aren't in the backup and are lost.")
                            .toString(), "Pick " + keptName + ", discard " + discarded.size());
                }
                Function0 onConfirm = compareActions.onConfirmDiscard;
                Function0 onDismiss = compareActions.onDismissDiscard;
                ComposableLambda rowsContent = ComposeUtils.composableLambda(957406510, new LambdaWrapper(workspaceRows, selectedId, (byte) 8), composer);
                // The rows lambda gets the full row list and the selection to draw under the
                // dialog text; the mask combines a constant with this screen's allRemoved slot
                // shifted six bits left.
                ConfirmDialogKt.ConfirmDialog(confirmContent.title, confirmContent.body, confirmContent.confirmLabel, onConfirm, onDismiss, rowsContent, allRemovedValue, null, composer, 1572870 | (29360128 & (dirty << 6)), 128);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-155160344);
                composer.endReplaceableGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When skipped, allRemovedValue is the raw argument; the restart lambda re-applies the
            // defaults mask anyway.
            allRemovedValue = allRemoved;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives allRemovedValue and noticeValue with the original masks,
            // so recomposition repeats the same default handling.
            scope.updateScope(new TournamentScreenLambda(tournament, now, pickedId, confirming, compareActions, allRemovedValue, noticeValue, changed, defaults));
        }
    }

    /**
     * Shows a confirm sheet over a Peach-to-Mint gradient, with its content built from the title,
     * plan, scope ids and callbacks; bits 16 and 32 of defaults default inProgress to false and
     * str to null.
     */
    public static final void ConfirmSheet(String title, Workspace2 plan, Set scopeIds, ConfirmCallbacks callbacks, boolean inProgress, String str, Composer composer, int changed, int defaults) {
        // A null title throws NullPointerException before any group opens.
        title.getClass();
        composer.startRestartGroup(654261138);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(plan) ? 32 : 16);
        if ((changed & 384) == 0) {
            dirty |= composer.changed(scopeIds) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(callbacks) ? 2048 : 1024;
        }
        // The inProgress and str slots are compared whenever not defaulted, even if changed
        // already holds a value for them.
        int inProgressDefault = defaults & 16;
        if (inProgressDefault != 0) {
            dirty |= 24576;
        } else {
            // Unlike the two slots above, this comparison does not first check whether changed
            // already holds the slot.
            dirty |= composer.changed(inProgress) ? 16384 : 8192;
        }
        int strDefault = defaults & 32;
        String strValue;
        if (strDefault != 0) {
            dirty |= 196608;
            strValue = str;
        } else {
            strValue = str;
            dirty |= composer.changed(str) ? 131072 : 65536;
        }
        // 74898 is the six "same" bits 2+16+128+1024+8192+65536; any change or bit 0 runs the
        // body.
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // Defaults are resolved only when the body runs; when skipped, inProgress and strValue
            // keep the raw arguments for the restart lambda.
            if (inProgressDefault != 0) {
                inProgress = false;
            }
            if (strDefault != 0) {
                strValue = null;
            }
            ProvidableCompositionLocal localTheme = CompositionLocals.localTheme;
            AppPalette palette = ((AppTheme) composer.consume(localTheme)).palette;
            AppTheme theme = (AppTheme) composer.consume(localTheme);
            // The palette and the whole theme are read here and handed to the content lambda, so
            // theme changes reach the sheet through this call.
            GradientSurfaceKt.GradientSurface(null, Arrangements.listOf(new GradientStop[]{new GradientStop(PaletteColor.Peach, 0.0f, 0.05f, 270.0f), new GradientStop(PaletteColor.Mint, 1.0f, 0.62f, 270.0f)}), ComposeUtils.composableLambda(590567916, new CrewDecideLambda(callbacks, strValue, inProgress, scopeIds, title, plan, palette, theme), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays all six arguments with the original changed and defaults masks.
            scope.updateScope(new ConfirmSheetLambda(title, plan, scopeIds, callbacks, inProgress, strValue, changed, defaults));
        }
    }

    /** The entrants the new tournament offers (agentPresets, each an EntrantChoice), as its sheet names them. */
    public static final List entrants = agentPresets;

    /** The picked row's check (LoadingIndicator), under the name the new tournament's rows call. */
    public static final void PickMark(boolean selected, float size, Composer composer, int changed, int defaults) {
        // Arguments pass through in the same order, so the changed and defaults masks keep their
        // slot meanings.
        LoadingIndicator(selected, size, composer, changed, defaults);
    }

    /** The screen header (ScreenHeader: title, way back, subtitle), under the name the new tournament's sheet calls. */
    public static final void Header(String title, Function0 onBack, String subtitle, Composer composer, int changed, int defaults) {
        // Passes every argument and both masks straight through; the parameter order matches
        // ScreenHeader, so the bit slots line up.
        ScreenHeader(title, onBack, subtitle, composer, changed, defaults);
    }
}
