/*
 * Renders one of five Compose bodies, chosen by the variant byte, from five untyped slots captured
 * at construction. invoke casts the slots to the types its branch needs and reads the Composer and
 * change bitmask that the runtime passes in. Variant 3 lists touched items and can highlight one
 * row, 5 builds context-menu items, 7 shows a project loading and retry screen, and 10 hands off
 * to renderSection for a bordered text box. Any other value shows the agents screen for a
 * workspace. Each branch skips when the runtime reports no change, and click handlers are kept in
 * the slot table until their inputs change.
 */
package unnamed;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.Workspace;

import java.util.ArrayList;
import java.util.List;

public final class ComposableContent2 implements Function3 {
    // Selects which composable body apply() renders.
    public final byte variant;
    /**
     * The slots' meaning depends on variant; each branch casts them to its own types, so an
     * instance built with the wrong kinds for its variant throws ClassCastException on the first
     * invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Arguments fill the slots one to one, and variant comes last even though invoke switches on
     * it; an instance never changes variant, so it always renders the same body.
     */
    public ComposableContent2(Object first, Object second, Object third, Object fourth, Object fifth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Body for variant 10: a full-width rounded, bordered box that shows the placeholder in the
     * hint colour while text is empty and then always composes the content lambda passed in as
     * param, so the caller's content sits above or over the placeholder inside the same box.
     */
    private final Object renderSection(Object param, Object composerParam, Object changedParam) {
        AppTheme appTheme = (AppTheme) first;
        GlassColors glassColors = (GlassColors) second;
        String text = (String) this.third;
        String placeholder = (String) this.fourth;
        TextStyle textStyle = (TextStyle) this.fifth;
        Function2 content = (Function2) param;
        Composer composer = (Composer) composerParam;
        int changed = (Integer) changedParam;
        // Bits 1–2 (mask 6) hold the content parameter's change state; when the caller left them
        // unset, the composer is asked and 4 (changed) or 2 (same) is ORed in, e.g. changed 16
        // with an unchanged lambda gives dirty 18.
        int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(content) ? 4 : 2) : changed;
        // Skipping needs bit 0 clear, bit 1 set and bit 4 set (dirty & 0x13 == 18) and a skipping
        // composer: dirty 18 can skip, but a changed lambda gives 20, and 20 & 0x13 is 16, so the
        // box is recomposed.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            // Clip comes before the background so the surface colour fills only the 18 dp rounded
            // shape; the border reuses the same radius, and the symmetric padding (16 and 14) is
            // applied last so it lies inside the border.
            Modifier modifier = PaddingKt.paddingSymmetric(ComposeUtils.border(Backgrounds.background(
                    GitPanelUtils.clipToShape(ModifierSizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                            CornerShapes.roundedShape(18.0F)),
                    appTheme.surfaceColor(), PaddingKt.rectangleShape), 1.0F, glassColors.border,
                    CornerShapes.roundedShape(18.0F)), 16.0F, 14.0F);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(LayoutDefaults.boxAlignment, false);
            // The compound key hash identifies this position in the composition and is stored on
            // the node below so state saved for the node can be matched to it again.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // On first composition (inserting) a fresh layout node is created; on later passes the
            // existing node is reused and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            // Each setter writes its value to the node only when it differs from what the node
            // already holds, so repeated recompositions with the same policy, locals and modifier
            // leave the node untouched.
            NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(LayoutDefaults.setCompositionLocals, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(LayoutDefaults.setCompositeKeyHash, composer, keyHash);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
            // Only an empty string counts as empty here; text made of spaces has length above zero
            // and hides the placeholder.
            if (text.length() == 0) {
                composer.startReplaceGroup(186282835);
                // The placeholder keeps the caller's text style but takes the glass hint colour
                // through the copy; the large trailing number marks which arguments were left at
                // their defaults.
                TextViews.text(placeholder, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.copy(textStyle, glassColors.hint, 0L, null, null, null, 0L, 0L, null, null, 16777214),
                        composer, 0, 0, 131070);
            } else {
                // The empty group under a different key keeps the two branches apart in the slot
                // table, so switching between empty and non-empty text replaces the placeholder
                // group instead of confusing it with other content.
                composer.startReplaceGroup(1479855368);
            }
            composer.endReplaceGroup();
            // Only the content's own change bits (dirty & 0xe, bits 1–3) are forwarded, so the
            // content lambda can make its own skip decision.
            ComposeHelpers.invokeContentAndEnd(dirty & 0xe, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object param, Object composerParam, Object changedParam) {
        // Fields and shared constants are read into locals once so every branch below can use them
        // without repeated field access.
        byte variant = this.variant;
        Function0 nodeConstructor = NodeFactories.layoutNode;
        Modifier modifierRoot = EmptyModifier.INSTANCE;
        // The composer's empty sentinel; a remembered value identical to it means the slot has
        // never been written, i.e. first composition of that position.
        Object emptyMarker = ComposerEmpty.value;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 3:
                {
                    GlassColors colors = (GlassColors) first;
                    Iterable items = (List) second;
                    Function2 footer = (Function2) third;
                    TouchedItem highlighted = (TouchedItem) fourth;
                    UploadStateTracker highlightState = (UploadStateTracker) fifth;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    // Bit 0 forces recomposition and bit 4 marks the single parameter as
                    // unchanged, so only changed with exactly bit 4 set (e.g. 16, not 17) lets a
                    // skipping composer jump to the group end.
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        TextStyle captionStyle = ((AppTheme) composer.consume(ThemeLocals.LocalAppTheme)).typography.caption;
                        TextViews.text("What it touches", null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, captionStyle, composer, 6, 0, 131066);
                        composer.startReplaceGroup(-126640220);
                        // One row per item in list order; an empty list gives just the caption
                        // followed by the footer.
                        for (TouchedItem item : (Iterable<TouchedItem>) items) {
                            // The 10 dp spacer comes before every row, including the first, which
                            // also separates the first row from the caption.
                            BuilderHelpers.spacer(composer, ModifierSizing.height(modifierRoot, 10.0F));
                            Modifier rowModifier;
                            // Highlight is chosen by reference identity, so an equal but distinct
                            // item is not highlighted, while the same instance listed twice
                            // highlights both rows.
                            if (item == highlighted) {
                                composer.startReplaceGroup(1145127163);
                                rowModifier = Highlights.highlightModifier(highlightState, composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1145128076);
                                composer.endReplaceGroup();
                                rowModifier = modifierRoot;
                            }
                            Alignment.Vertical centerVertically = LayoutDefaults.centerVertically;
                            // Rows place the icon and label 12 dp apart and centre them
                            // vertically.
                            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                                    new SpacedArrangement(12.0F, true, new SharedLambda((byte) 28)), centerVertically,
                                    composer, 54);
                            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposeUtils.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, rowPolicy);
                            NodeUpdater.set(LayoutDefaults.setCompositionLocals, composer, localMap);
                            Integer keyHash = hashCode;
                            NodeUpdater.set(LayoutDefaults.setCompositeKeyHash, composer, keyHash);
                            NodeUpdater.reconcileKeyHash(composer);
                            NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
                            // The item kind's ordinal picks the icon: 0 a file, 1 an open folder,
                            // 2 a branch.
                            int ordinal = item.kind.ordinal();
                            ImageVector icon;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        // Any other ordinal goes to Errors.noWhenBranchMatched,
                                        // and invoke then returns null instead of Unit.
                                        Errors.noWhenBranchMatched();
                                        return null;
                                    }
                                    icon = BranchIcons.branchIcon();
                                } else {
                                    icon = GitPanelUtils.buildFolderOpenIcon();
                                }
                            } else {
                                icon = FileIcons.fileIcon();
                            }
                            long iconTint = colors.text;
                            IconViews.icon(icon, null, ModifierSizing.size(modifierRoot, 18.0F), iconTint, composer, 432, 0);
                            // Code labels are drawn at 13 sp in the monospace family without a
                            // theme style; other labels take the theme's body typography.
                            if (item.isCode) {
                                composer.startReplaceGroup(663917090);
                                String label = item.label;
                                FontFamily font = TextFonts.monospace;
                                long fontSize = TextUnits.sp(13);
                                TextViews.text(label, null, colors.text, fontSize, null, font, 0L, null, 0L, 0, false, 0, 0,
                                        null, null, composer, 24576, 0, 261994);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(664005998);
                                String label = item.label;
                                TextStyle bodyStyle = ((AppTheme) composer.consume(ThemeLocals.LocalAppTheme)).typography.body;
                                TextViews.text(label, null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        null, bodyStyle, composer, 0, 0, 131066);
                                composer.endReplaceGroup();
                            }
                            // Closes the row node opened by startReusableNode for this item, so
                            // each pass of the loop emits exactly one row.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // The footer is composed once after the whole list, with 6 as its change
                        // flags.
                        footer.invoke(composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Function0 extraAction = (Function0) first;
                    Context context = (Context) second;
                    SourceRef source = (SourceRef) third;
                    String text = (String) fourth;
                    MutableState menuState = (MutableState) fifth;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        // Without an extra action the first menu item is left out, and an empty
                        // group under another key holds its place.
                        if (extraAction != null) {
                            composer.startReplaceGroup(-1700558178);
                            Function2 callbackIcon = ListConstants.callbackItemIcon;
                            boolean actionChanged = composer.changed(extraAction);
                            // Click handlers are kept in the slot table and rebuilt only when a
                            // captured input changes or the slot is still empty, so the menu items
                            // are not recomposed just because a new lambda instance appeared.
                            Object onExtraClick = composer.rememberedValue();
                            if (actionChanged || onExtraClick == emptyMarker) {
                                onExtraClick = new LambdaHolder52(extraAction, menuState, (byte) 4);
                                composer.updateRememberedValue(onExtraClick);
                            }
                            MenuItems.menuItem(callbackIcon, (Function0) onExtraClick, null,
                                    ListConstants.callbackItemLabel, false, null, null, composer, 3078, 500);
                        } else {
                            composer.startReplaceGroup(-1177533555);
                        }
                        composer.endReplaceGroup();
                        Function2 sourceIcon = ListConstants.sourceItemIcon;
                        // Non-short-circuit | makes both changed checks run on every pass; each
                        // check records its value in the slot table, so skipping one would shift
                        // the slots read after it.
                        boolean sourceChanged = composer.changedInstance(context) | composer.changedInstance(source);
                        Object onSourceClick = composer.rememberedValue();
                        if (sourceChanged || onSourceClick == emptyMarker) {
                            onSourceClick = new LambdaHolder51(context, source, menuState, (byte) 16);
                            composer.updateRememberedValue(onSourceClick);
                        }
                        MenuItems.menuItem(sourceIcon, (Function0) onSourceClick, null, ListConstants.sourceItemLabel,
                                false, null, null, composer, 3078, 500);
                        Function2 textIcon = ListConstants.textItemIcon;
                        // The text-item handler depends on three inputs, so a change to any of the
                        // context, the text or the source rebuilds it.
                        boolean textChanged = composer.changedInstance(context) | composer.changed(text)
                                | composer.changedInstance(source);
                        Object onTextClick = composer.rememberedValue();
                        if (textChanged || onTextClick == emptyMarker) {
                            onTextClick = new DeferredAction2(context, text, source, menuState, (byte) 10);
                            composer.updateRememberedValue(onTextClick);
                        }
                        MenuItems.menuItem(textIcon, (Function0) onTextClick, null, ListConstants.textItemLabel, false,
                                null, null, composer, 3078, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                return renderSection(param, composerParam, changedParam);
            case 7:
                {
                    Function0 onBack = (Function0) first;
                    String computerName = (String) second;
                    RetryState retryState = (RetryState) third;
                    GlassColors colors = (GlassColors) fourth;
                    Function0 onRetry = (Function0) fifth;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    // Same skip rule as the other branches: only bit 4 set without bit 0 lets a
                    // skipping composer jump past the screen.
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        // System-bar insets are applied first, so the 20 and 10 dp padding is
                        // added inside the area left clear of the status and navigation bars.
                        Modifier columnModifier = PaddingKt.paddingSymmetric(
                                Arrangements.windowInsetsPadding(modifierRoot, Arrangements.systemBars), 20.0F, 10.0F);
                        MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top,
                                LayoutDefaults.columnAlignment, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeUtils.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(LayoutDefaults.setCompositionLocals, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(LayoutDefaults.setCompositeKeyHash, composer, keyHash);
                        NodeUpdater.reconcileKeyHash(composer);
                        NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
                        // The back button sits at the top at 40 dp, and the 18 dp spacer separates
                        // it from the title.
                        IconButtons.iconButton(ComposeUtils.backIcon(), "Back", onBack, null, 40.0F, composer, 24624, 8);
                        BuilderHelpers.spacer(composer, ModifierSizing.height(modifierRoot, 18.0F));
                        // A missing computer name falls back to a generic phrase, so the detail
                        // line always reads as a sentence.
                        if (computerName == null) {
                            computerName = "its computer";
                        }
                        RetryState gaveUp = RetryState.GaveUp;
                        // Only GaveUp switches the title to the failure wording; a null state or
                        // any other state shows the loading title.
                        String title = retryState == gaveUp ? "Couldn't load the project" : "Loading the project\u2026";
                        CompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
                        TextStyle titleStyle = ((AppTheme) composer.consume(themeLocal)).typography.title;
                        TextViews.text(title, null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 131066);
                        // Retry detail and button appear only for a non-null state. Example:
                        // GaveUp with no name gives "Couldn't reach its computer." and a Retry
                        // button; any other state with name X gives "Couldn't reach X yet. Trying
                        // again." and Retry now. The group started together with the 8 dp spacer
                        // is closed by the endReplaceGroup after the button.
                        if (retryState != null) {
                            ComposeHelpers.startGroupWithSpacer(composer, -1245949991, modifierRoot, 8.0F, composer);
                            String detail = Strings.concat("Couldn't reach ", computerName,
                                    retryState == gaveUp ? "." : " yet. Trying again.");
                            TextStyle bodyStyle = ((AppTheme) composer.consume(themeLocal)).typography.body;
                            TextViews.text(detail, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, bodyStyle, composer, 0, 0, 131066);
                            BuilderHelpers.spacer(composer, ModifierSizing.height(modifierRoot, 16.0F));
                            Buttons.secondaryButton(retryState == gaveUp ? "Retry" : "Retry now", onRetry, null, false,
                                    null, 0.0F, composer, 0, 60);
                            composer.endReplaceGroup();
                        } else {
                            // The empty group under a separate key keeps the no-retry case
                            // distinct in the slot table from the retry block.
                            composer.startReplaceGroup(-1245513697);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Fallback for every variant other than 3, 5, 7 and 10: it shows the
                    // workspace's agents and marks the currently selected one.
                    Workspace workspace = (Workspace) first;
                    Agent selectedAgent = (Agent) second;
                    WorkspaceViewModel viewModel = (WorkspaceViewModel) third;
                    MutableState selectionState = (MutableState) fourth;
                    MutableState pendingState = (MutableState) fifth;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        List<Agent> agents = workspace.getAgents();
                        // With no selected agent the id is null, so the agents screen has no agent
                        // marked as selected.
                        String selectedId = selectedAgent != null ? selectedAgent.getId() : null;
                        // The selection handler captures the view model and the selection state; a
                        // new view model instance or a changed state rebuilds it.
                        boolean selectChanged = composer.changedInstance(viewModel) | composer.changed(selectionState);
                        Object onSelect = composer.rememberedValue();
                        if (selectChanged || onSelect == emptyMarker) {
                            onSelect = new LambdaHolder53(viewModel, selectionState, (byte) 1);
                            composer.updateRememberedValue(onSelect);
                        }
                        Function1 onSelectAgent = (Function1) onSelect;
                        boolean stateChanged = composer.changed(selectionState) | composer.changed(pendingState);
                        Object onStateAction = composer.rememberedValue();
                        if (stateChanged || onStateAction == emptyMarker) {
                            // The second handler captures both the selection state and the pending
                            // state and is rebuilt when either changes.
                            onStateAction = new WebViewReloadAction(selectionState, pendingState, (byte) 4);
                            composer.updateRememberedValue(onStateAction);
                        }
                        // The agents screen gets the workspace's agent list, the selected id and
                        // both remembered handlers, with 0 as its change flags.
                        AgentScreensKt.AgentsScreen(agents, selectedId, onSelectAgent, (Function0) onStateAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
