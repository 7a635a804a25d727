/*
 * Draws a workspace's terminal screen with Jetpack Compose. TerminalScreen uses resolveTarget to
 * choose a pane, builds a SessionHeader status line from the session state, and passes the target
 * to TerminalPanel. TerminalPanel opens the pane stream and renders the terminal view, a
 * StatusCard overlay for states other than live, the quick-key bar and the TerminalTitleBar input
 * row. ActionButton and ChipRow are the header's building blocks, and buildChoices supplies the
 * agent and shell chips. Each composable follows one pattern: record per-argument change bits in
 * $dirty, skip when nothing changed, otherwise emit layout nodes, and register a restart lambda
 * that calls it again with the same arguments.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ProgramStatus;
import com.privinix.mobile.protocol.TerminalInfo;
import com.privinix.mobile.protocol.Workspace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static composables, helpers and one static field; nothing here creates or uses
 * instances.
 */
public abstract class ThemedTerminalPanels {

    /**
     * Built once when the class loads. SessionHeader casts getValue() to ImageVector for the "Show
     * under the chat" button, so the value this LazyArray produces must be an ImageVector or that
     * cast throws.
     */
    public static final LazyArray lookupTable;

    static {
        LookupSeed seed = new LookupSeed((byte) 24);
        lookupTable = new LazyArray(seed);
    }

    /**
     * Draws a 40dp tappable box with a faint white fill and border, the icon centred at 20dp in
     * the theme's primary text colour, and contentDesc attached through semantics. The bit slots
     * do not follow the parameter order: icon uses 0x6, contentDesc 0x30 and action 0x180, and the
     * fourth slot, 0xc00, is always reported static.
     */
    public static final void ActionButton(int $changed, Function0 action, Composer $composer, ImageVector icon, Modifier modifier, String contentDesc) {
        $composer.startRestartGroup(-1682173856);
        // Each parameter contributes a changed/unchanged bit pair to $dirty.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(contentDesc) ? 32 : 16;
        }
        // OR-ing in 0xc00 marks the modifier slot static, so a new modifier argument never forces
        // this body to run.
        int $dirty2 = (($changed & 0x180) == 0 ? $dirty | ($composer.changedInstance(action) ? 256 : 128) : $dirty) | 0xc00;
        Modifier modifierOut;
        // The body is skipped only when the force bit 0x1 is clear and every slot's low bit is
        // set, meaning every argument was reported same or static. Example: all unchanged gives
        // 2|16|128|0xc00 = 0xc92, and 0xc92 & 0x493 = 0x492 = 1170, so the body is skipped if the
        // composer allows it. A changed icon contributes 4 instead of 2, which leaves 0x490, so
        // the body runs.
        if (($dirty2 & 0x493) != 1170 || !$composer.getSkipping()) {
            GlassColors colors = ThemeAccess.glassColors($composer);
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier clipped = GitPanelUtils.clipToShape(ModifierSizing.size(empty, 40.0F), Shapes.defaultShape());
            long white = Color2.White;
            Modifier clickableBox = ClickModifiers.clickable(ModifierFactory.border(ScopeUtils.background(clipped, Color2.copy(white, 0.06F, 0.0F, 0.0F, 0.0F, 14), ComposeUtils.RECTANGLE), 1.0F,
                    Color2.copy(white, 0.16F, 0.0F, 0.0F, 0.0F, 14), Shapes.defaultShape()), false, null, new ClickableState(0), action, 11);
            // The slot reads exactly 32 only when contentDesc was compared and found different. A
            // static or unchanged description keeps the remembered semantics lambda, so TalkBack
            // text is rebuilt only on a real change.
            boolean invalid = ($dirty2 & 0x70) == 32;
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == ComposerEmpty.VALUE) {
                remembered = new CaptureString(contentDesc, (byte) 26);
                $composer.updateRememberedValue(remembered);
            }
            Modifier withSemantics = SemanticsHelpers.semantics(clickableBox, false, (Function1) remembered);
            MeasurePolicy measurePolicy = Boxes.boxPolicy(ColorKeys.ALIGN_CENTER, false);
            int currentCompositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize($composer, withSemantics);
            // Every layout node in this file is emitted in this order: read the key hash and
            // locals, materialize the modifier, then create the node on first insertion or reuse
            // the existing one on recomposition. The setters that follow must run after that
            // choice because they write into whichever node is current, and endNode must close it
            // after its children.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, measurePolicy);
            ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, locals);
            Integer keyHash = currentCompositeKeyHash;
            ComposerSetters.set(ColorKeys.SET_KEY_HASH, $composer, keyHash);
            // syncKeyHash follows the key-hash setter so the node sees the compound key just
            // stored; StringHelpers.setKeyHash in later blocks does both steps in one call.
            ComposerSetters.syncKeyHash($composer);
            ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, materialized);
            long tint = colors.primaryText();
            // $dirty2 & 0xe passes the icon's own change bits into the first slot of
            // IconViews.icon, and 0x1b0 (0x180|0x30) marks the null description and the fixed size
            // modifier static.
            IconViews.icon(icon, null, ModifierSizing.size(empty, 20.0F), tint, $composer, $dirty2 & 0xe | 0x1b0, 0);
            $composer.endNode();
            modifierOut = empty;
        } else {
            $composer.skipToGroupEnd();
            // On a skip the incoming modifier goes to the restart lambda; when the body ran,
            // EmptyModifier goes instead.
            modifierOut = modifier;
        }
        // endRestartGroup returns null when nothing read inside needs a restart scope. Otherwise
        // the lambda re-invokes ActionButton with the same arguments and $changed, so the next
        // pass starts from the caller's bits.
        ScopeUpdateScope end = $composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new ActionButtonRestorer(icon, contentDesc, action, modifierOut, $changed));
        }
    }

    /**
     * Draws a 36dp pill row with a 7% white fill and 3dp inner padding, and one chip per
     * ValueTriple of (id, label, enabled). A chip counts as selected when its id equals
     * selectedId, and tapping it calls onSelect through a remembered ChipClick bound to that id.
     * Slots: chips 0x6, selectedId 0x30, onSelect 0x180; the modifier slot 0xc00 is forced static
     * and the row is built on EmptyModifier.
     */
    public static final void ChipRow(List chips, String selectedId, Function1 onSelect, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2007537125);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(chips) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(selectedId) ? 32 : 16;
        }
        int $dirty2 = (($changed & 0x180) == 0 ? $dirty | ($composer.changedInstance(onSelect) ? 256 : 128) : $dirty) | 0xc00;
        Modifier modifierOut;
        // Same skip rule as ActionButton: 1170 requires all four slots same or static and no force
        // bit.
        if (($dirty2 & 0x493) != 1170 || !$composer.getSkipping()) {
            GlassColors colors = ThemeAccess.glassColors($composer);
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = ComposerSetters.chipRowBase(ComposeUtils.padding(ScopeUtils.background(GitPanelUtils.clipToShape(ModifierSizing.height(empty, 36.0F), Shapes.defaultShape()),
                    Color2.copy(Color2.White, 0.07F, 0.0F, 0.0F, 0.0F, 14), ComposeUtils.RECTANGLE), 3.0F));
            MeasurePolicy measurePolicy = Rows.rowPolicy(ArrangementKeys.ROW_START, ColorKeys.ROW_ALIGN_TOP, $composer, 0);
            int currentCompositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, measurePolicy);
            ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, locals);
            ComposerSetters.set(ColorKeys.SET_KEY_HASH, $composer, currentCompositeKeyHash);
            ComposerSetters.syncKeyHash($composer);
            ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, materialized);
            // A single replaceable group wraps the loop, so a change in the number of chips adds
            // or drops nodes inside this group only and leaves the surrounding slot table alone.
            $composer.startReplaceableGroup(-773111155);
            // Each element must be a ValueTriple whose first and second are Strings and whose
            // third is a non-null Boolean. Anything else fails with ClassCastException, or
            // NullPointerException when unboxing. An empty list yields an empty pill.
            for (ValueTriple chip : (List<ValueTriple>) chips) {
                String id = (String) chip.first;
                String label = (String) chip.second;
                boolean enabled = (Boolean) chip.third;
                boolean isSelected = ValueHelpers.areEqual(id, selectedId);
                // A selected chip gets a 14% white fill clipped to the default shape; an
                // unselected one stays transparent, so only the pill's 7% fill shows behind it.
                Modifier chipBackground = ScopeUtils.background(GitPanelUtils.clipToShape(ModifierSizing.FILL_MAX_HEIGHT, Shapes.defaultShape()),
                        isSelected ? Color2.copy(Color2.White, 0.14F, 0.0F, 0.0F, 0.0F, 14) : Color2.Transparent, ComposeUtils.RECTANGLE);
                ClickableState role = new ClickableState(4);
                // Remembered slots inside an unkeyed loop are matched by position. The changed(id)
                // check rebuilds the click handler when a different id lands at that position. The
                // 0x380 test equals 256 only when onSelect itself was reported different.
                boolean invalid = ($dirty2 & 0x380) == 256 | $composer.changed(id);
                Object remembered = $composer.rememberedValue();
                if (invalid || remembered == ComposerEmpty.VALUE) {
                    remembered = new ChipClick(onSelect, id, (byte) 3);
                    $composer.updateRememberedValue(remembered);
                }
                // The remembered ChipClick is the selection callback, and enabled goes to the same
                // selectable modifier. The chip then gets 12dp horizontal padding and fills the
                // row's height.
                Modifier chipModifier = ComposeUtils.paddingXYDefault(AnimationUtils.selectable(chipBackground, isSelected, enabled, role, (Function0) remembered, 8), 12.0F, 0.0F, 2);
                MeasurePolicy chipPolicy = Boxes.boxPolicy(ColorKeys.ALIGN_CENTER, false);
                int chipKeyHash = Long.hashCode($composer.getCompoundKeyHash());
                CompositionLocalMap chipLocals = $composer.getCurrentCompositionLocalMap();
                Modifier chipMaterialized = ModifierFactory.materialize($composer, chipModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
                } else {
                    $composer.useNode();
                }
                ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, chipPolicy);
                ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, chipLocals);
                ComposerSetters.set(ColorKeys.SET_KEY_HASH, $composer, chipKeyHash);
                ComposerSetters.syncKeyHash($composer);
                ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, chipMaterialized);
                TextStyle textStyle = TextStyleSpec.copyOf(ThemeAccess.typography($composer).labelStyle(), 0L, TextUnits.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                // Text colour depends on two flags. Selected chips use primary text. Enabled,
                // unselected chips use secondary text. Disabled ones use secondary text at 35%
                // alpha. For example, ("agent", "Agent", false) when "shell" is selected is drawn
                // dimmed.
                TextViews.text(label, null, isSelected ? colors.primaryText() : enabled ? colors.secondaryText() : Color2.copy(colors.secondaryText(), 0.35F, 0.0F, 0.0F, 0.0F, 14), 0L, null,
                        null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, $composer, 0, 24576, 114682);
                $composer.endNode();
            }
            modifierOut = empty;
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope end = $composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new ChipRowRetry(chips, selectedId, onSelect, modifierOut, $changed));
        }
    }

    /**
     * Shows one terminal pane. It renders an empty state if the engine is missing or no stream can
     * be opened. Otherwise it shows the live terminal with an attention banner, a bell/flash
     * effect, an optional quick-key bar, a state overlay, an agent geometry badge and the input
     * bar. Slots: vm 0x6, target 0x30, closed 0x180, onBack 0xc00, modifier 0x6000, inputTitle
     * 0x30000 and isApproval 0xc00000, while 0x180000 is always marked static.
     */
    public static final void TerminalPanel(WorkspaceViewModel vm, TerminalTarget target, boolean closed,
            Function1 onBack, Modifier modifier, String inputTitle,
            boolean isApproval, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-1005929032);
        int $dirty;
        if (($changed & 6) == 0) {
            // Bit 8 in the caller's vm slot selects identity comparison (changedInstance) over
            // equality (changed); TerminalScreen sets it.
            $dirty = ((($changed & 8) == 0 ? $composer.changed(vm) : $composer.changedInstance(vm)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(target) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(closed) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(inputTitle) ? 131072 : 65536;
        }
        int $dirty2 = $dirty | 0x180000;
        // Bit 0x80 of $default means isApproval was not supplied. Its slot is then set to static
        // (0xd80000 also keeps the forced 0x180000), and the body below uses true.
        int approvalDefault = $default & 0x80;
        if (approvalDefault != 0) {
            $dirty2 = $dirty | 0xd80000;
        } else if ((0xc00000 & $changed) == 0) {
            $dirty2 |= $composer.changed(isApproval) ? 8388608 : 4194304;
        }
        // Same skip rule over seven slots: 0x492492 = 4793490 requires every slot's low bit set
        // and the force bit clear.
        if (($dirty2 & 0x492493) != 4793490 || !$composer.getSkipping()) {
            if (approvalDefault != 0) {
                isApproval = true;
            }
            GlassColors colors = ThemeAccess.glassColors($composer);
            // The app graph comes from a composition local and its settings flow is collected
            // here, so any settings change recomposes the whole panel, including font size, key
            // bar, quick keys and terminal style.
            AppGraph graph = (AppGraph) $composer.consume(AppLocals.APP_GRAPH);
            ObservedState settings$delegate = StateCollectors.collect(graph.settingsStore.settings, $composer);
            ObservedState workspace$delegate = StateCollectors.collect(vm.workspace, $composer);
            Context context = (Context) $composer.consume(AndroidLocals.CONTEXT);
            String kind = target.getKind();
            AgentKind effectiveAgentKind = target.getAgentKind();
            // The blended theme colour is read once and later turned into the terminal's ARGB
            // background, so the terminal matches the screen background painted by TerminalScreen.
            long terminalPalette = themeGradientColor($composer);
            boolean engineAvailable = (Boolean) TerminalEngine.AVAILABLE.getValue();
            // Without the engine the panel only shows an explanatory empty state in a box sized by
            // the caller's modifier; no stream is opened.
            if (!engineAvailable) {
                $composer.startReplaceableGroup(-1644291388);
                MeasurePolicy measurePolicy = Boxes.boxPolicy(ColorKeys.ALIGN_TOP_START, false);
                int currentCompositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
                CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierFactory.materialize($composer, modifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
                } else {
                    $composer.useNode();
                }
                ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, measurePolicy);
                ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, locals);
                StringHelpers.setKeyHash(currentCompositeKeyHash, $composer, ColorKeys.SET_KEY_HASH, $composer);
                ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, materialized);
                ComposableHelpers.emptyState(StateGlyphs.ENGINE_MISSING, "Terminal engine unavailable",
                        "This build couldn't load libghostty-vt. Everything else works — approvals, diffs and files don't need the terminal.",
                        null, null, $composer, 432, 24);
                $composer.endNode();
                $composer.endReplaceGroup();
                // This early return must close the restart group and register its own restart
                // lambda; otherwise the composer's group stack would be left unbalanced and the
                // panel could not recompose.
                ScopeUpdateScope end = $composer.endRestartGroup();
                if (end != null) {
                    end.updateScope(new TerminalPanelRetry(vm, target, closed, onBack, modifier, inputTitle, isApproval,
                            $changed, $default, (byte) 0));
                }
                return;
            }
            // An empty group in place of the engine-missing group keeps both branches at the same
            // group depth, so switching branches replaces that group cleanly.
            $composer.startReplaceableGroup(-1644070358);
            $composer.endReplaceGroup();
            // A null result selects the "Not connected" state below. The stream is keyed by the
            // target's kind and pane id, so a different pane gives a different session object.
            StoreSource session = vm.openPaneStream(kind, target.getPaneId());
            // The column fills the caller's width; the terminal box inside takes the remaining
            // height through its weight.
            Modifier columnModifier = ModifierSizing.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = Columns.columnPolicy(ArrangementKeys.COLUMN_TOP, ColorKeys.COLUMN_ALIGN_START, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierFactory.materialize($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, columnPolicy);
            ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, columnLocals);
            StringHelpers.setKeyHash(columnKeyHash, $composer, ColorKeys.SET_KEY_HASH, $composer);
            ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, columnMaterialized);
            $composer.startReplaceableGroup(1994472046);
            // With no session, a weighted box fills the column with a "Not connected" card, and
            // endGroups closes that box node and its group.
            if (session == null) {
                $composer.startReplaceableGroup(1994267104);
                WeightModifier weight = new WeightModifier(1.0F, true);
                MeasurePolicy measurePolicy = Boxes.boxPolicy(ColorKeys.ALIGN_TOP_START, false);
                int currentCompositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
                CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierFactory.materialize($composer, weight);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
                } else {
                    $composer.useNode();
                }
                ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, measurePolicy);
                ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, locals);
                StringHelpers.setKeyHash(currentCompositeKeyHash, $composer, ColorKeys.SET_KEY_HASH, $composer);
                ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, materialized);
                ComposableHelpers.emptyState(StateGlyphs.DISCONNECTED, "Not connected",
                        "Terminals need a live connection to the host. They'll attach as soon as it's back.",
                        null, null, $composer, 432, 24);
                GroupEnds.endGroups($composer, true, false, false);
            } else {
                $composer.startReplaceableGroup(1994470836);
                $composer.endReplaceGroup();
                // Collecting session.state makes every state transition recompose the panel and
                // re-evaluate the overlay and badge branches below.
                ObservedState state$delegate = StateCollectors.collect(session.state, $composer);
                TerminalState state = (TerminalState) state$delegate.getValue();
                String focusedPaneId = null;
                // focusedPaneId is set only when the state is TerminalLive and its info kind is
                // "shell". For agent panes and every state other than live it stays null, and the
                // attention list below is empty.
                TerminalLive termLive = state instanceof TerminalLive ? (TerminalLive) state : null;
                if (termLive != null) {
                    TerminalInfo info = termLive.info;
                    if (!ValueHelpers.areEqual(info.getKind(), "shell")) {
                        info = null;
                    }
                    if (info != null) {
                        focusedPaneId = info.getTerminalId();
                    }
                }
                Workspace value = (Workspace) workspace$delegate.getValue();
                // The attention list is rebuilt only when the workspace's program list or
                // focusedPaneId changes; otherwise the remembered list is reused across
                // recompositions.
                boolean invalid = $composer.changed(value != null ? value.getPrograms() : null) | $composer.changed(focusedPaneId);
                Object remembered = $composer.rememberedValue();
                if (invalid || remembered == ComposerEmpty.VALUE) {
                    // NoItems is the result whenever focusedPaneId is null, and also stands in for
                    // a missing workspace or program list when filtering.
                    NoItems noItems = NoItems.INSTANCE;
                    remembered = noItems;
                    if (focusedPaneId != null) {
                        Workspace value2 = (Workspace) workspace$delegate.getValue();
                        Iterable programs = value2 != null ? value2.getPrograms() : null;
                        Iterable source = programs == null ? noItems : programs;
                        ArrayList matching = new ArrayList<>();
                        // Keeps the programs whose terminal id equals the focused pane. Example:
                        // with focus "t1" and programs A(t1), B(t1), C(t2), only A and B go on to
                        // grouping.
                        for (Object element : source) {
                            if (ValueHelpers.areEqual(((ProgramStatus) element).getTerminalId(), focusedPaneId)) {
                                matching.add(element);
                            }
                        }
                        Iterable groups = ProgramHelpers.groupByTerminal(matching);
                        ArrayList attention = new ArrayList<>();
                        // A group from groupByTerminal is kept if at least one of its records
                        // returns false from isSeenPersistent. Groups with no records are skipped,
                        // and the scan stops at the first such record so a group is added once.
                        for (Object group : groups) {
                            List records = ProgramHelpers.recordsOf(group);
                            if (records.isEmpty()) {
                                continue;
                            }
                            Iterator iterator = records.iterator();
                            while (iterator.hasNext()) {
                                if (!ProgramHelpers.isSeenPersistent((ProgramStatus) iterator.next())) {
                                    attention.add(group);
                                    break;
                                }
                            }
                        }
                        remembered = attention;
                    }
                    $composer.updateRememberedValue(remembered);
                }
                List attentionProgramGroups = (List) remembered;
                Boolean closedBoxed = closed;
                // The effect callback is rebuilt when closed was reported different (slot value
                // 256), when focusedPaneId changes, or when vm changed: either its slot reads 4,
                // or bit 8 is set and the instance differs.
                boolean invalid2 = ($dirty2 & 0x380) == 256 | $composer.changed(focusedPaneId)
                        | (($dirty2 & 0xe) == 4 || ($dirty2 & 8) != 0 && $composer.changedInstance(vm));
                Object remembered2 = $composer.rememberedValue();
                if (invalid2 || remembered2 == ComposerEmpty.VALUE) {
                    remembered2 = new TerminalSeenEffect(closed, focusedPaneId, vm);
                    $composer.updateRememberedValue(remembered2);
                }
                Function1 onClosedChanged = (Function1) remembered2;
                // Shifting by 6 moves onBack's slot from 0xc00 to 0x30, the attentionBanner's
                // second slot, which the & 0x70 below keeps.
                int shiftedDirty = $dirty2 >> 6;
                // The effect is relaunched whenever closed or focusedPaneId changes and receives
                // the remembered TerminalSeenEffect as its body.
                ScopeUtils.launchedEffect(closedBoxed, focusedPaneId, onClosedChanged, $composer);
                // The banner appears only when some group still has an unseen record, and onBack
                // is forwarded to it. Both branches use their own group keys so the slot table
                // stays aligned when it toggles.
                if (!attentionProgramGroups.isEmpty()) {
                    $composer.startReplaceableGroup(1311290754);
                    SharedViews.attentionBanner(attentionProgramGroups, onBack, null, $composer, shiftedDirty & 0x70);
                } else {
                    $composer.startReplaceableGroup(1995357684);
                }
                $composer.endReplaceGroup();
                // ringFlash and the coroutine scope are remembered with no keys, so each exists
                // once for the life of this panel in the composition.
                Object remembered3 = $composer.rememberedValue();
                if (remembered3 == ComposerEmpty.VALUE) {
                    remembered3 = AnimationUtils.animatable(0.0F);
                    $composer.updateRememberedValue(remembered3);
                }
                Animated ringFlash = (Animated) remembered3;
                Object remembered4 = $composer.rememberedValue();
                if (remembered4 == ComposerEmpty.VALUE) {
                    remembered4 = ScopeUtils.createCoroutineScope($composer);
                    $composer.updateRememberedValue(remembered4);
                }
                UiScope scope = (UiScope) remembered4;
                TerminalOptions terminalOptions = ((AppSettings) settings$delegate.getValue()).terminalOptions;
                // The bell effect's body is rebuilt when the session, the settings state, the
                // context, the scope or the animatable changes. The effect itself restarts only
                // when session or terminalOptions change.
                boolean invalid3 = $composer.changedInstance(session) | $composer.changed(settings$delegate) | $composer.changedInstance(context)
                        | $composer.changedInstance(scope) | $composer.changedInstance(ringFlash);
                Object remembered5 = $composer.rememberedValue();
                if (invalid3 || remembered5 == ComposerEmpty.VALUE) {
                    remembered5 = new TerminalBellEffect(session, context, scope, settings$delegate, ringFlash);
                    $composer.updateRememberedValue(remembered5);
                }
                ScopeUtils.launchedEffect(session, terminalOptions, (Function1) remembered5, $composer);
                // The terminal box takes all height the column leaves after the banner and fills
                // its width; clipToBounds keeps the terminal and the flash overlay inside it.
                Modifier terminalBox = GitPanelUtils.clipToBounds(ModifierSizing.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F));
                MeasurePolicy boxPolicy = Boxes.boxPolicy(ColorKeys.ALIGN_TOP_START, false);
                int boxKeyHash = Long.hashCode($composer.getCompoundKeyHash());
                CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierFactory.materialize($composer, terminalBox);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
                } else {
                    $composer.useNode();
                }
                ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, boxPolicy);
                ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, boxLocals);
                StringHelpers.setKeyHash(boxKeyHash, $composer, ColorKeys.SET_KEY_HASH, $composer);
                ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, boxMaterialized);
                TerminalFont terminal = session.terminal;
                Modifier fill = ModifierSizing.FILL_MAX_SIZE;
                boolean isShell = kind.equals("shell");
                Modifier emptyModifier = EmptyModifier.INSTANCE;
                // Shell panes get 12dp horizontal and 8dp vertical padding; any other kind gets
                // only 4dp horizontal padding.
                Modifier terminalModifier = fill.then(isShell ? ComposeUtils.paddingXY(emptyModifier, 12.0F, 8.0F) : ComposeUtils.paddingXYDefault(emptyModifier, 4.0F, 0.0F, 2));
                float fontSize = ((AppSettings) settings$delegate.getValue()).terminalFontSize;
                boolean invalid4 = $composer.changedInstance(graph);
                Object remembered6 = $composer.rememberedValue();
                if (invalid4 || remembered6 == ComposerEmpty.VALUE) {
                    remembered6 = new TerminalTitleLambda(graph, (byte) 8);
                    $composer.updateRememberedValue(remembered6);
                }
                Function1 onTitle = (Function1) remembered6;
                // Foreground and cursor both use the primary text colour; the background is the
                // blended theme gradient computed above.
                int background = ScopeUtils.toArgb(terminalPalette);
                int foreground = ScopeUtils.toArgb(colors.primaryText());
                int cursor = ScopeUtils.toArgb(colors.primaryText());
                ComposerSetters.terminalView(terminal, terminalModifier, fontSize, onTitle, new TerminalColors(foreground, background, cursor, 24),
                        ((AppSettings) settings$delegate.getValue()).terminalStyle, $composer, 12615688);
                // Reading the animatable's value here makes the panel recompose as it changes. The
                // flash box exists only while the value is above zero and is hidden again once it
                // returns to 0.
                if (((Number) ringFlash.currentValue()).floatValue() > 0.0F) {
                    $composer.startReplaceableGroup(1233139882);
                    boolean invalid5 = $composer.changedInstance(ringFlash);
                    Object remembered7 = $composer.rememberedValue();
                    if (invalid5 || remembered7 == ComposerEmpty.VALUE) {
                        remembered7 = new TerminalSpinnerLambda(ringFlash, (byte) 1);
                        $composer.updateRememberedValue(remembered7);
                    }
                    Boxes.box(ScopeUtils.background(ArrangementKeys.graphicsLayer(fill, (Function1) remembered7), colors.primaryText(), ComposeUtils.RECTANGLE), $composer, 0);
                } else {
                    $composer.startReplaceableGroup(-427286674);
                }
                $composer.endReplaceGroup();
                // The quick-key overlay fades and scales in from 92%, and back out, according to
                // the showKeyBar setting; its content is a composable slot bound to the session,
                // graph and settings.
                ValueHelpers.animatedVisibility(((AppSettings) settings$delegate.getValue()).showKeyBar, null,
                        VisibilityTransitions.fadeIn(null, 3).plus(VisibilityTransitions.scaleIn(null, 0.92F, 0L, 5)),
                        VisibilityTransitions.fadeOut(null, 3).plus(VisibilityTransitions.scaleOut(null, 0.92F, 0L, 5)), null,
                        ComposeUtils.composableSlot(-1743708148, new OverlayContent((byte) 11, session, graph, settings$delegate, false), $composer), $composer, 200064, 18);
                // The overlay is chosen in this order: attaching, reconnecting, ended, error, then
                // live. Each gets its own group key so switching states replaces only the overlay
                // group.
                TerminalState current = (TerminalState) state$delegate.getValue();
                if (ValueHelpers.areEqual(current, TerminalAttaching.INSTANCE)) {
                    $composer.startReplaceableGroup(1233169987);
                    // For agent panes the card names the agent kind's label inside "Mirroring the
                    // … pane"; shell panes get a fixed message.
                    String body = kind.equals("agent") ? StringHelpers.concat("Mirroring the ", effectiveAgentKind.label, " pane")
                            : "Opening a shell in this workspace";
                    // 54 (0x36) marks the icon and title static, leaving the computed body to be
                    // compared; $default 8 omits the action.
                    StatusCard(AgentStatus.Working, "Attaching…", body, null, $composer, 54, 8);
                    $composer.endReplaceGroup();
                } else if (current instanceof TerminalReconnecting) {
                    $composer.startReplaceableGroup(1233176136);
                    StatusCard(AgentStatus.Needs, "Reconnecting…", "The session keeps running on the host.", null, $composer, 438, 8);
                    $composer.endReplaceGroup();
                } else if (current instanceof TerminalEnded) {
                    $composer.startReplaceableGroup(1233180388);
                    String reason = ((TerminalEnded) current).reason();
                    // Ended and error cards both take an action slot bound to the session,
                    // distinguished only by TerminalEndedContent's byte tag. 3126 (0xc36) marks
                    // icon, title and action static.
                    ComposableSlot action = ComposeUtils.composableSlot(1552910454, new TerminalEndedContent(session, (byte) 0), $composer);
                    StatusCard(AgentStatus.Idle, "Session ended", reason, action, $composer, 3126, 0);
                    $composer.endReplaceGroup();
                } else if (current instanceof TerminalError) {
                    $composer.startReplaceableGroup(1233188450);
                    String text = ((TerminalError) current).message();
                    ComposableSlot action = ComposeUtils.composableSlot(-403236459, new TerminalEndedContent(session, (byte) 1), $composer);
                    StatusCard(AgentStatus.Failed, "Terminal error", text, action, $composer, 3126, 0);
                    $composer.endReplaceGroup();
                } else {
                    // A state outside the known kinds ends here with noWhenBranch and returns.
                    if (!(current instanceof TerminalLive)) {
                        $composer.startReplaceableGroup(1233170374);
                        $composer.endReplaceGroup();
                        ErrorUtils.noWhenBranch();
                        return;
                    }
                    $composer.startReplaceableGroup(-425569212);
                    TerminalLive terminalLive = (TerminalLive) current;
                    TerminalInfo info2 = terminalLive.info;
                    // Only live agent panes get the badge; a live shell pane passes through an
                    // empty group to keep the structure parallel.
                    if (ValueHelpers.areEqual(info2.getKind(), "agent")) {
                        $composer.startReplaceableGroup(1233199482);
                        // The badge is aligned within the terminal box, padded 8dp, clipped to 8dp
                        // rounded corners and filled with 8% white before the click and inner
                        // padding are applied.
                        Modifier badge = ScopeUtils.background(GitPanelUtils.clipToShape(ComposeUtils.padding(BoxScopes.INSTANCE.align(emptyModifier, ColorKeys.ALIGN_BADGE), 8.0F), Sizing.rounded(8.0F)),
                                Color2.copy(Color2.White, 0.08F, 0.0F, 0.0F, 0.0F, 14), ComposeUtils.RECTANGLE);
                        ClickableState role = new ClickableState(0);
                        boolean invalid6 = $composer.changedInstance(session) | $composer.changedInstance(graph);
                        Object remembered8 = $composer.rememberedValue();
                        if (invalid6 || remembered8 == ComposerEmpty.VALUE) {
                            remembered8 = new TerminalSelectLambda(session, graph, (byte) 1);
                            $composer.updateRememberedValue(remembered8);
                        }
                        Modifier badgeClickable = ComposeUtils.paddingXY(ClickModifiers.clickable(badge, false, null, role, (Function0) remembered8, 11), 8.0F, 5.0F);
                        // The semantics lambda captures the live state and the agent kind, so it
                        // is rebuilt when the state object changes or the kind's ordinal changes.
                        boolean invalid7 = $composer.changedInstance(current) | $composer.changed(effectiveAgentKind.ordinal());
                        Object remembered9 = $composer.rememberedValue();
                        if (invalid7 || remembered9 == ComposerEmpty.VALUE) {
                            remembered9 = new AgentBadgeSemantics(terminalLive, effectiveAgentKind, (byte) 6);
                            $composer.updateRememberedValue(remembered9);
                        }
                        // clearSemantics replaces the badge children's own semantics with what
                        // AgentBadgeSemantics supplies, so the icon and text are not read out
                        // separately.
                        Modifier badgeModifier = SemanticsHelpers.clearSemantics(badgeClickable, (Function1) remembered9);
                        MeasurePolicy rowPolicy = Rows.rowPolicy(ArrangementKeys.ROW_START, ColorKeys.ROW_ALIGN_CENTER, $composer, 48);
                        int rowKeyHash = Long.hashCode($composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierFactory.materialize($composer, badgeModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
                        } else {
                            $composer.useNode();
                        }
                        ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, rowPolicy);
                        ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, rowLocals);
                        StringHelpers.setKeyHash(rowKeyHash, $composer, ColorKeys.SET_KEY_HASH, $composer);
                        ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, rowMaterialized);
                        StateCollectors.agentIcon(effectiveAgentKind, null, 11.0F, $composer, 384);
                        Spacers.spacer($composer, ModifierSizing.width(emptyModifier, 5.0F));
                        // A fit of "reflow" shows "fit to phone"; any other fit shows the pane's
                        // columns and rows through joinDims with the "exact · " prefix and "×"
                        // separator.
                        String geometryText = ValueHelpers.areEqual(info2.getFit(), "reflow") ? "fit to phone"
                                : StringHelpers.joinDims(info2.getCols(), info2.getRows(), "exact · ", "×");
                        TextStyle textStyle = TextStyleSpec.copyOf(ThemeAccess.typography($composer).captionStyle(), 0L, TextUnits.sp(10), null, null, null, 0L, 0L, null, null, 16777213);
                        TextViews.text(geometryText, null, colors.secondaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 131066);
                        Spacers.spacer($composer, ModifierSizing.width(emptyModifier, 5.0F));
                        ImageVector chevron = MoreIcons.expand();
                        long tint = colors.secondaryText();
                        IconViews.icon(chevron, null, ModifierSizing.size(emptyModifier, 12.0F), tint, $composer, 432, 0);
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceableGroup(-423916850);
                        $composer.endReplaceGroup();
                    }
                    $composer.endReplaceGroup();
                }
                // Closes the terminal box; the key bar and input row below are siblings inside the
                // column, not overlays on the terminal.
                $composer.endNode();
                TerminalFont keyTarget = session.terminal;
                List quickKeys = ValueHelpers.toKeyList(((AppSettings) settings$delegate.getValue()).quickKeys);
                boolean showKeyBar = ((AppSettings) settings$delegate.getValue()).showKeyBar;
                boolean invalid8 = $composer.changedInstance(graph);
                Object remembered10 = $composer.rememberedValue();
                if (invalid8 || remembered10 == ComposerEmpty.VALUE) {
                    remembered10 = new TerminalBackLambda(graph, (byte) 1);
                    $composer.updateRememberedValue(remembered10);
                }
                Function0 onDismissKeys = (Function0) remembered10;
                boolean invalid9 = $composer.changedInstance(context) | $composer.changedInstance(session);
                Object remembered11 = $composer.rememberedValue();
                if (invalid9 || remembered11 == ComposerEmpty.VALUE) {
                    remembered11 = new TerminalPasteLambda(context, session, (byte) 0);
                    $composer.updateRememberedValue(remembered11);
                }
                Function0 onPaste = (Function0) remembered11;
                boolean invalid10 = $composer.changedInstance(session) | $composer.changedInstance(context);
                Object remembered12 = $composer.rememberedValue();
                if (invalid10 || remembered12 == ComposerEmpty.VALUE) {
                    remembered12 = new TerminalPasteLambda(context, session, (byte) 1);
                    $composer.updateRememberedValue(remembered12);
                }
                // The bar receives the quick keys from settings, its visibility flag, a
                // graph-bound dismiss callback and two paste callbacks that differ only in their
                // byte tag.
                TerminalKeysBar.show(keyTarget, quickKeys, showKeyBar, onDismissKeys, onPaste, null, (Function0) remembered12, $composer, 8);
                // The input bar is enabled only while the current state is TerminalLive, because
                // this flag fills TerminalTitleBar's withControlS parameter.
                boolean isLive = (TerminalState) state$delegate.getValue() instanceof TerminalLive;
                // The IME insets keep the input bar above the on-screen keyboard, with an extra
                // 10dp inset.
                Modifier inputModifier = ComposeUtils.paddingEachDefault(ArrangementKeys.insetsPadding(emptyModifier, ArrangementKeys.IME_INSETS), 0.0F, 0.0F, 0.0F, 10.0F, 7);
                boolean placeholderChanged = ($dirty2 & 0x380000) == 1048576;
                boolean invalid11 = $composer.changedInstance(session) | placeholderChanged;
                Object remembered13 = $composer.rememberedValue();
                if (invalid11 || remembered13 == ComposerEmpty.VALUE) {
                    remembered13 = new TerminalInputLambda(session, (byte) 1);
                    $composer.updateRememberedValue(remembered13);
                }
                // $dirty2 >> 15 & 0xe moves inputTitle's slot from 0x30000 down to 0x6. $dirty2 >>
                // 9 & 0xe000 moves isApproval's slot from 0xc00000 to 0x6000, matching the first
                // and fifth slots of TerminalTitleBar.
                TerminalTitleBar(inputTitle, (Function1) remembered13, inputModifier, isLive, isApproval, $composer,
                        $dirty2 >> 15 & 0xe | $dirty2 >> 9 & 0xe000, 0);
                // Closes the session-branch group opened before the null check; the column node is
                // closed right after, shared by both branches.
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope end = $composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new TerminalPanelRetry(vm, target, closed, onBack, modifier, inputTitle, isApproval,
                    $changed, $default, (byte) 1));
        }
    }

    /**
     * Draws a full-size scrim at 78% of the palette's scrim colour, with a centred card holding a
     * status glyph, a title, an optional body and an optional action. Only body (0x180) and action
     * (0xc00) are compared here. The icon and title slots are taken from $changed as given, so the
     * card can skip only when the caller reports those two as same or static.
     */
    public static final void StatusCard(AgentStatus icon, String title, String body, SlotContent action, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(890928833);
        int $dirty;
        if (($changed & 0x180) == 0) {
            $dirty = ($composer.changed(body) ? 256 : 128) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bit 8 of $default means no action was passed; the slot is marked static and content
        // becomes null in the body.
        int actionDefault = $default & 8;
        SlotContent content = action;
        if (actionDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(action) ? 2048 : 1024;
        }
        if (($dirty & 0x493) != 1170 || !$composer.getSkipping()) {
            content = actionDefault != 0 ? null : content;
            AppPalette palette = (AppPalette) $composer.consume(AppTheme.PALETTE);
            Modifier fill = ModifierSizing.FILL_MAX_SIZE;
            long scrim = Color2.copy(palette.scrim, 0.78F, 0.0F, 0.0F, 0.0F, 14);
            Modifier scrimModifier = ScopeUtils.background(fill, scrim, ComposeUtils.RECTANGLE);
            MeasurePolicy measurePolicy = Boxes.boxPolicy(ColorKeys.ALIGN_CENTER, false);
            int currentCompositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize($composer, scrimModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, measurePolicy);
            ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, locals);
            Integer keyHash = currentCompositeKeyHash;
            ComposerSetters.set(ColorKeys.SET_KEY_HASH, $composer, keyHash);
            ComposerSetters.syncKeyHash($composer);
            ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, materialized);
            Modifier empty = EmptyModifier.INSTANCE;
            // The card has 24dp outer padding, 18dp rounded corners with the palette's card fill
            // and a 1dp border, then 24dp horizontal and 20dp vertical inner padding.
            Modifier card = ComposeUtils.paddingXY(ModifierFactory.border(ScopeUtils.background(GitPanelUtils.clipToShape(ComposeUtils.padding(empty, 24.0F), Sizing.rounded(18.0F)), palette.card, ComposeUtils.RECTANGLE),
                    1.0F, palette.cardBorder, Sizing.rounded(18.0F)), 24.0F, 20.0F);
            Object remembered = $composer.rememberedValue();
            if (remembered == ComposerEmpty.VALUE) {
                remembered = new ClickableNoop((byte) 11);
                $composer.updateRememberedValue(remembered);
            }
            Modifier cardModifier = SemanticsHelpers.semantics(card, true, (Function1) remembered);
            MeasurePolicy columnPolicy = Columns.columnPolicy(ArrangementKeys.COLUMN_TOP, ColorKeys.COLUMN_ALIGN_CENTER, $composer, 48);
            int columnKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierFactory.materialize($composer, cardModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, columnPolicy);
            ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, columnLocals);
            StringHelpers.setKeyHash(columnKeyHash, $composer, ColorKeys.SET_KEY_HASH, $composer);
            ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, columnMaterialized);
            StatusGlyphs.glyph(icon, null, 26.0F, false, 0L, null, $composer, 196998, 26);
            Spacers.spacer($composer, ModifierSizing.height(empty, 12.0F));
            ProvidableCompositionLocal typographyKey = AppTheme.TYPOGRAPHY;
            TextStyle titleStyle = ((TypeScale) $composer.consume(typographyKey)).titleStyle;
            TextViews.text(title, null, palette.title, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 6, 0, 131066);
            // A null, empty or blank body is not drawn, and neither is its 4dp spacer; the empty
            // group keeps the slot layout the same either way.
            if (body != null && !StringUtils2.isBlank(body)) {
                GroupHelpers.startWithHeightSpacer($composer, 1433165228, empty, 4.0F, $composer);
                TextStyle bodyStyle = ((TypeScale) $composer.consume(typographyKey)).bodyStyle;
                // $dirty >> 6 & 0xe moves body's slot from 0x180 to 0x6, the first slot of the
                // text call.
                TextViews.text(body, null, palette.body, 0L, null, null, 0L, new TextCallback(3), 0L, 2, false, 4, 0, null, bodyStyle, $composer, $dirty >> 6 & 0xe,
                        24960, 109562);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceableGroup(1433373765);
                $composer.endReplaceGroup();
            }
            // The action is drawn under a 16dp spacer; $dirty >> 9 & 0xe moves its slot from 0xc00
            // to 0x6 for the invocation.
            if (content != null) {
                GroupHelpers.startWithHeightSpacer($composer, 1433407865, empty, 16.0F, $composer);
                GroupHelpers.invokeAndEnd($dirty >> 9 & 0xe, content, $composer, false);
            } else {
                $composer.startReplaceableGroup(1433450149);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // content is the resolved value, so when the action was defaulted the restart passes
            // null together with the same $default.
            endRestartGroup.updateScope(new StatusCardRetry(icon, title, body, content, $changed, $default));
        }
    }

    /**
     * Draws the top bar: a back button, a weighted column with hostName in mono type and a status
     * row, the agent/shell chip row, and, when onOpenUnderChat is non-null, a second button.
     * TerminalScreen fills hostName with the agent or workspace display name. Each of the eight
     * arguments has a slot from 0x6 up to 0xc00000.
     */
    public static final void SessionHeader(String hostName, String detail, boolean live, List targets,
            String currentKind, Function1 onSelectTarget,
            Function0 onClose, Function0 onOpenUnderChat,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-1639721539);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(hostName) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(detail) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(live) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(targets) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(currentKind) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onSelectTarget) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onClose) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onOpenUnderChat) ? 8388608 : 4194304;
        }
        if ((0x492493 & $dirty) != 4793490 || !$composer.getSkipping()) {
            GlassColors colors = ThemeAccess.glassColors($composer);
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = ComposeUtils.paddingEach(ModifierSizing.fillMaxWidth(empty, 1.0F), 16.0F, 8.0F, 16.0F, 8.0F);
            // Children are spaced 10dp apart and centred vertically; 54 marks this call's two
            // layout arguments static.
            MeasurePolicy measurePolicy = Rows.rowPolicy(new SpacerWeight(10.0F, true, new SpacerLambda((byte) 28)), ColorKeys.ROW_ALIGN_CENTER, $composer, 54);
            int currentCompositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, measurePolicy);
            ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, locals);
            Integer keyHash = currentCompositeKeyHash;
            ComposerSetters.set(ColorKeys.SET_KEY_HASH, $composer, keyHash);
            ComposerSetters.syncKeyHash($composer);
            ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, materialized);
            // $dirty >> 12 & 0x380 moves onClose's slot from 0x180000 to 0x180, ActionButton's
            // action slot. 0x30 marks the literal description static, and the icon slot is left 0,
            // so ActionButton compares the icon itself.
            ActionButton($dirty >> 12 & 0x380 | 0x30, onClose, $composer, SharedViews.backIcon(), null, "Back to chat");
            WeightModifier weight = new WeightModifier(1.0F, true);
            Object remembered = $composer.rememberedValue();
            if (remembered == ComposerEmpty.VALUE) {
                remembered = new ActionButtonLabel((byte) 7);
                $composer.updateRememberedValue(remembered);
            }
            // The semantics lambda is remembered with no key, so the same one is used for as long
            // as the header stays in the composition.
            Modifier titleColumn = SemanticsHelpers.semantics(weight, true, (Function1) remembered);
            MeasurePolicy columnPolicy = Columns.columnPolicy(ArrangementKeys.COLUMN_TOP, ColorKeys.COLUMN_ALIGN_START, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierFactory.materialize($composer, titleColumn);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, columnPolicy);
            ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, columnLocals);
            StringHelpers.setKeyHash(columnKeyHash, $composer, ColorKeys.SET_KEY_HASH, $composer);
            ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, columnMaterialized);
            TextStyle monoStyle = ThemeAccess.typography($composer).monoStyle();
            // $dirty & 0xe forwards hostName's own slot to the text call.
            TextViews.text(hostName, null, colors.primaryText(), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, monoStyle, $composer, $dirty & 0xe, 24960, 110586);
            MeasurePolicy statusRowPolicy = Rows.rowPolicy(ArrangementKeys.ROW_START, ColorKeys.ROW_ALIGN_CENTER, $composer, 48);
            int statusKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap statusLocals = $composer.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = ModifierFactory.materialize($composer, empty);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, statusRowPolicy);
            ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, statusLocals);
            StringHelpers.setKeyHash(statusKeyHash, $composer, ColorKeys.SET_KEY_HASH, $composer);
            ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, statusMaterialized);
            // The 7dp dot uses the accent colour while live and secondary text otherwise,
            // mirroring the live flag TerminalScreen derives from the session state.
            Boxes.box(ScopeUtils.background(GitPanelUtils.clipToShape(ModifierSizing.size(empty, 7.0F), Shapes.defaultShape()), live ? colors.accent() : colors.secondaryText(), ComposeUtils.RECTANGLE),
                    $composer, 0);
            Spacers.spacer($composer, ModifierSizing.width(empty, 6.0F));
            TextStyle detailStyle = TextStyleSpec.copyOf(ThemeAccess.typography($composer).smallStyle(), 0L, 0L, FontWeights.MEDIUM, null, null, 0L, 0L, null, null, 16777211);
            // $dirty >> 3 & 0xe moves detail's slot from 0x30 down to 0x6.
            TextViews.text(detail, null, colors.secondaryText(), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, detailStyle, $composer, $dirty >> 3 & 0xe, 24960,
                    110586);
            $composer.endNode();
            $composer.endNode();
            // $dirty >> 9 & 0x3fe shifts targets (0xc00), currentKind (0x6000) and onSelectTarget
            // (0x30000) down to ChipRow's 0x6, 0x30 and 0x180 slots.
            ChipRow(targets, currentKind, onSelectTarget, null, $composer, $dirty >> 9 & 0x3fe);
            if (onOpenUnderChat != null) {
                $composer.startReplaceableGroup(471536443);
                // $dirty >> 15 & 0x380 moves onOpenUnderChat's slot from 0xc00000 to
                // ActionButton's action slot 0x180; the icon comes from lookupTable.
                ActionButton($dirty >> 15 & 0x380 | 0x30, onOpenUnderChat, $composer,
                        (ImageVector) lookupTable.getValue(), null,
                        "Show under the chat");
            } else {
                $composer.startReplaceableGroup(1732783585);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SessionHeaderRetry(hostName, detail, live, targets, currentKind,
                    onSelectTarget, onClose, onOpenUnderChat,
                    $changed));
        }
    }

    /**
     * Draws a 52dp input row: an optional "›" prompt for approvals, a weighted text field with
     * inputTitle as placeholder, and a 40dp send button. Both the keyboard submit action and the
     * send button are built from the remembered input handle and onBack. withControlS enables the
     * field and the button and defaults to true when bit 8 of $default is set.
     */
    public static final void TerminalTitleBar(String inputTitle, Function1 onBack, Modifier modifier,
            boolean withControlS, boolean isApproval,
            Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(1677525003);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(inputTitle) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onBack) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(withControlS) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(isApproval) ? 16384 : 8192;
        }
        // Five slots: 0x2492 = 9362 means all of them same or static and no force bit.
        if (($dirty & 0x2493) != 9362 || !$composer.getSkipping()) {
            withControlS = enabledDefault != 0 ? true : withControlS;
            GlassColors colors = ThemeAccess.glassColors($composer);
            // The input handle is remembered by rememberInput, so the typed text lives across
            // recompositions of this bar.
            TerminalSessionHandle input = TerminalHost.rememberInput(null, $composer, 0, 3);
            Modifier barShape = GitPanelUtils.clipToShape(ModifierSizing.height(ComposeUtils.paddingXYDefault(ModifierSizing.fillMaxWidth(modifier, 1.0F), 12.0F, 0.0F, 2), 52.0F), Shapes.defaultShape());
            long white = Color2.White;
            long barFill = Color2.copy(white, 0.1F, 0.0F, 0.0F, 0.0F, 14);
            Modifier barModifier = ComposeUtils.paddingEachDefault(ScopeUtils.background(barShape, barFill, ComposeUtils.RECTANGLE), 16.0F, 0.0F, 6.0F, 0.0F, 10);
            MeasurePolicy measurePolicy = Rows.rowPolicy(ArrangementKeys.ROW_START, ColorKeys.ROW_ALIGN_CENTER, $composer, 48);
            int currentCompositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize($composer, barModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, measurePolicy);
            ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, locals);
            Integer keyHash = currentCompositeKeyHash;
            ComposerSetters.set(ColorKeys.SET_KEY_HASH, $composer, keyHash);
            ComposerSetters.syncKeyHash($composer);
            ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, materialized);
            Modifier empty = EmptyModifier.INSTANCE;
            // Approval rows start with a secondary-colour "›" at 18sp and a 12dp spacer; other
            // rows go through an empty group to keep the structure aligned.
            if (isApproval) {
                $composer.startReplaceableGroup(91033929);
                TextStyle promptStyle = TextStyleSpec.copyOf(ThemeAccess.typography($composer).bodyStyle(), 0L, TextUnits.sp(18), null, null, null, 0L, 0L, null, null, 16777213);
                TextViews.text("›", null, colors.secondaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, promptStyle, $composer, 6, 0, 131066);
                GroupHelpers.widthSpacerAndEnd(empty, 12.0F, $composer, false);
            } else {
                $composer.startReplaceableGroup(91174235);
                $composer.endReplaceGroup();
            }
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(ColorKeys.ALIGN_TOP_START, false);
            int boxKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierFactory.materialize($composer, weight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, boxPolicy);
            ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, boxLocals);
            StringHelpers.setKeyHash(boxKeyHash, $composer, ColorKeys.SET_KEY_HASH, $composer);
            ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, boxMaterialized);
            // The title is shown as a placeholder while the input is empty.
            if (input.currentValue().text.length() == 0) {
                $composer.startReplaceableGroup(-1299863175);
                TextStyle hintStyle = TextStyleSpec.copyOf(ThemeAccess.typography($composer).bodyStyle(), 0L, TextUnits.sp(15), null, null, null, 0L, 0L, null, null, 16777213);
                TextViews.text(inputTitle, null, colors.secondaryText(), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, hintStyle, $composer, $dirty & 0xe, 24960,
                        110586);
            } else {
                $composer.startReplaceableGroup(-1299732479);
            }
            $composer.endReplaceGroup();
            TextStyle inputBase = ThemeAccess.typography($composer).captionStyle();
            long inputSize = TextUnits.sp(15);
            TextStyle inputStyle = TextStyleSpec.copyOf(inputBase, colors.primaryText(), inputSize, null, null, null, 0L, 0L, null, null, 16777212);
            CursorBrush cursorBrush = new CursorBrush(colors.accent());
            PathWrap keyboardOptions = new PathWrap(0, 4, 117);
            boolean inputChanged = $composer.changed(input);
            int onBackBits = $dirty & 0x70;
            // The submit callback is rebuilt when the input handle changes or when onBack's slot
            // reads 32, meaning a different callback was passed.
            boolean invalid = inputChanged | onBackBits == 32;
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == ComposerEmpty.VALUE) {
                remembered = new TerminalTitleCallback(input, onBack, (byte) 1);
                $composer.updateRememberedValue(remembered);
            }
            TerminalTitleCallback onSubmit = (TerminalTitleCallback) remembered;
            Modifier fieldModifier = ModifierSizing.fillMaxWidth(empty, 1.0F);
            // The field's semantics lambda captures inputTitle, so it is rebuilt when the title's
            // slot reads 4, meaning changed.
            boolean titleChanged = ($dirty & 0xe) == 4;
            Object remembered2 = $composer.rememberedValue();
            if (titleChanged || remembered2 == ComposerEmpty.VALUE) {
                remembered2 = new CaptureString(inputTitle, (byte) 28);
                $composer.updateRememberedValue(remembered2);
            }
            // $dirty >> 3 & 0x380 moves withControlS's slot from 0xc00 to 0x180, the text field's
            // third slot, which is where withControlS is passed.
            TerminalTextField.show(input, SemanticsHelpers.semantics(fieldModifier, false, (Function1) remembered2), withControlS, inputStyle, keyboardOptions, onSubmit,
                    Markers.DEFAULT_TEXT_OPTION, cursorBrush, null, $composer, $dirty >> 3 & 0x380 | 0x6000000, 30232);
            $composer.endNode();
            Modifier sendBase = ScopeUtils.background(GitPanelUtils.clipToShape(ModifierSizing.size(empty, 40.0F), Shapes.defaultShape()), colors.buttonFill(), ComposeUtils.RECTANGLE);
            ClickableState role = new ClickableState(0);
            boolean invalid2 = $composer.changed(input) | onBackBits == 32;
            Object remembered3 = $composer.rememberedValue();
            if (invalid2 || remembered3 == ComposerEmpty.VALUE) {
                remembered3 = new TerminalCloseLambda(input, onBack, (byte) 1);
                $composer.updateRememberedValue(remembered3);
            }
            // The send button is clickable only when withControlS is true, so with input disabled
            // it still shows but does nothing.
            Modifier sendClickable = ClickModifiers.clickable(sendBase, withControlS, null, role, (Function0) remembered3, 10);
            Object remembered4 = $composer.rememberedValue();
            if (remembered4 == ComposerEmpty.VALUE) {
                remembered4 = new ActionButtonLabel((byte) 10);
                $composer.updateRememberedValue(remembered4);
            }
            Modifier sendModifier = SemanticsHelpers.semantics(sendClickable, false, (Function1) remembered4);
            MeasurePolicy sendPolicy = Boxes.boxPolicy(ColorKeys.ALIGN_CENTER, false);
            int sendKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap sendLocals = $composer.getCurrentCompositionLocalMap();
            Modifier sendMaterialized = ModifierFactory.materialize($composer, sendModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, sendPolicy);
            ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, sendLocals);
            StringHelpers.setKeyHash(sendKeyHash, $composer, ColorKeys.SET_KEY_HASH, $composer);
            ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, sendMaterialized);
            // 3504 (0xdb0) marks the icon call's non-vector arguments static; the submit icon is
            // drawn at 20dp in white.
            IconViews.icon(ActionIcons.submit(), null, ModifierSizing.size(empty, 20.0F), white, $composer, 3504, 0);
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TerminalTitleBarRetry(inputTitle, onBack, modifier, withControlS, isApproval,
                    $changed, $default));
        }
    }

    /**
     * Full terminal screen: it finds the agent to name the header, resolves the target pane, opens
     * its stream when the engine is present, and derives the header's detail text and live flag
     * from the stream's state. A column fills the screen with the blended background, padded for
     * the status and navigation bars, holding SessionHeader and a weighted TerminalPanel. Unlike
     * the other composables, $dirty compares every tracked argument on each call.
     */
    public static final void TerminalScreen(WorkspaceViewModel vm, boolean closed, Function1 onBack,
            Function0 onClose, Function0 onOpenUnderChat,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-390127265);
        int $dirty = $changed | ($composer.changedInstance(vm) ? 4 : 2) | ($composer.changed(closed) ? 32 : 16)
                | ($composer.changedInstance(onClose) ? 2048 : 1024)
                | ($composer.changedInstance(onOpenUnderChat) ? 16384 : 8192);
        if (($dirty & 0x2493) != 9362 || !$composer.getSkipping()) {
            ObservedState workspace$delegate = StateCollectors.collect(vm.workspace, $composer);
            ObservedState selectedAgentId$delegate = StateCollectors.collect(vm.selectedAgentId, $composer);
            ObservedState hosts$delegate = StateCollectors.collect(vm.activeHost, $composer);
            Workspace workspace = (Workspace) workspace$delegate.getValue();
            Agent agent;
            // Takes the first agent whose id equals the selected id and falls back to the
            // workspace's primary agent. Unlike resolveTarget, it does not require a pane id.
            // Example: with agents a1 and a2 and "a2" selected, a2 names the header even without a
            // mounted pane.
            found: {
                if (workspace != null) {
                    Iterable agents = workspace.getAgents();
                    if (agents != null) {
                        Iterator iterator = agents.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!ValueHelpers.areEqual(((Agent) candidate).getId(), (String) selectedAgentId$delegate.getValue()));
                        agent = (Agent) candidate;
                        if (agent != null) {
                            break found;
                        }
                    }
                }
                Workspace fallback = (Workspace) workspace$delegate.getValue();
                if (fallback != null) {
                    agent = fallback.getPrimaryAgent();
                } else {
                    agent = null;
                }
            }
            int vmBits = $dirty & 0xe;
            // Bit 8 makes resolveTarget compare vm by identity; vmBits forwards vm's slot from
            // this call.
            TerminalTarget resolveTarget = resolveTarget(vm, $composer, 8 | vmBits);
            StoreSource session;
            // When the engine is missing, no stream is opened; state stays null, the header says
            // "Not connected" and TerminalPanel shows its engine-missing card.
            if ((Boolean) TerminalEngine.AVAILABLE.getValue()) {
                session = vm.openPaneStream(resolveTarget.getKind(), resolveTarget.getPaneId());
            } else {
                session = null;
            }
            StateFlow stateStream;
            if (session != null) {
                stateStream = session.state;
            } else {
                stateStream = null;
            }
            ObservedState state$delegate;
            // The two branches use different group keys, so when a session appears or disappears
            // the collector's slots are replaced and not misread.
            if (stateStream == null) {
                $composer.startReplaceableGroup(-99284686);
                $composer.endReplaceGroup();
                state$delegate = null;
            } else {
                $composer.startReplaceableGroup(-1250128721);
                // Seeding with the flow's current value means the first frame already shows the
                // stream's state, not an empty placeholder.
                state$delegate = StateCollectors.collectWithInitial(stateStream, stateStream.getValue(), $composer, 0, 0);
                $composer.endReplaceGroup();
            }
            TerminalState state;
            if (state$delegate != null) {
                state = (TerminalState) state$delegate.getValue();
            } else {
                state = null;
            }
            Modifier screenModifier = ArrangementKeys.insetsPadding(ArrangementKeys.insetsPadding(
                    ScopeUtils.background(ModifierSizing.FILL_MAX_SIZE, themeGradientColor($composer), ComposeUtils.RECTANGLE),
                    ArrangementKeys.STATUS_BAR_INSETS), ArrangementKeys.NAVIGATION_BAR_INSETS);
            MeasurePolicy columnPolicy = Columns.columnPolicy(ArrangementKeys.COLUMN_TOP, ColorKeys.COLUMN_ALIGN_START, $composer, 0);
            int currentCompositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize($composer, screenModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeFunctions.NODE_CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, $composer, columnPolicy);
            ComposerSetters.set(ColorKeys.SET_LOCALS, $composer, locals);
            Integer keyHash = currentCompositeKeyHash;
            ComposerSetters.set(ColorKeys.SET_KEY_HASH, $composer, keyHash);
            ComposerSetters.syncKeyHash($composer);
            ComposerSetters.set(ColorKeys.SET_MODIFIER, $composer, materialized);
            String displayName;
            // The header name is the agent's display name, else the workspace name, else
            // "Terminal".
            if (agent == null || (displayName = agent.getDisplayName()) == null) {
                Workspace named = (Workspace) workspace$delegate.getValue();
                if (named != null) {
                    displayName = named.getName();
                } else {
                    displayName = "Terminal";
                }
            }
            HostRef host = (HostRef) hosts$delegate.getValue();
            String hostName = host != null ? host.profile.name : null;
            boolean live = state instanceof TerminalLive;
            String detail;
            // listOfNotNull drops a missing host name. Example: host "alpha" gives "Live · alpha";
            // no active host gives just "Live".
            if (live) {
                detail = TextJoiner.joinToString(ArrayHelpers.listOfNotNull(new String[]{"Live", hostName}), " · ", null, null, null, 62);
            } else if (ValueHelpers.areEqual(state, TerminalAttaching.INSTANCE)) {
                detail = "Attaching…";
            } else if (state instanceof TerminalReconnecting) {
                detail = "Reconnecting…";
            } else if (state instanceof TerminalEnded) {
                detail = "Session ended";
            } else if (state instanceof TerminalError) {
                detail = "Terminal error";
            } else {
                // A null state (no session) reads "Not connected"; a non-null state outside the
                // known kinds goes to noWhenBranch and returns.
                if (state != null) {
                    ErrorUtils.noWhenBranch();
                    return;
                }
                detail = "Not connected";
            }
            SessionHeader(displayName, detail, live, buildChoices(resolveTarget), resolveTarget.getKind(),
                    resolveTarget.getTargetCallback(), onClose, onOpenUnderChat, $composer,
                    $dirty << 9 & 0x1f80000);
            TerminalPanel(vm, resolveTarget, closed, onBack, new WeightModifier(1.0F, true),
                    "Type into the terminal", false, $composer,
                    0x30008 | vmBits | $dirty << 3 & 0x380 | 0xc00,
                    192);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TerminalScreenRetry(vm, closed, onBack, onClose, onOpenUnderChat,
                    $changed));
        }
    }

    /**
     * Picks the pane to show. A selected agent that has a pane id is mirrored with the view
     * model's terminal kind; otherwise the target is the workspace shell with no pane id. The
     * returned target also carries a remembered selector bound to vm, which feeds the header's
     * chip callbacks.
     */
    public static final TerminalTarget resolveTarget(WorkspaceViewModel vm, Composer $composer, int $changed) {
        ObservedState workspace$delegate = StateCollectors.collect(vm.workspace, $composer);
        ObservedState selectedAgentId$delegate = StateCollectors.collect(vm.selectedAgentId, $composer);
        ObservedState terminalKind$delegate = StateCollectors.collect(vm.terminalKind, $composer);
        Workspace workspace = (Workspace) workspace$delegate.getValue();
        Iterable agents;
        Agent agent;
        // Only a selected agent with a mounted pane is mirrored; otherwise the workspace shell is used.
        if (workspace != null && (agents = workspace.getAgents()) != null) {
            Iterator iterator = agents.iterator();
            Object candidate;
            Agent current;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                current = (Agent) candidate;
            } while (!ValueHelpers.areEqual(current.getId(), (String) selectedAgentId$delegate.getValue()) || current.getPaneId() == null);
            agent = (Agent) candidate;
        } else {
            agent = null;
        }
        boolean agentMounted = agent != null;
        String kind = agentMounted ? (String) terminalKind$delegate.getValue() : "shell";
        // The agent kind is derived even for a missing agent, by passing null to agentKindOf.
        AgentKind agentKind = Markers.agentKindOf(agent != null ? agent.getKind() : null);
        String paneId = agent != null ? agent.getPaneId() : null;
        // Operator precedence reads this as ((changed & 0xe) ^ 6) > 4. Example: from
        // TerminalScreen with vm "same", (8|2) & 0xe = 10 and 10 ^ 6 = 12 > 4, so vm's identity is
        // checked. Without bit 8, 2 ^ 6 = 4 skips the check, and a slot value of 4 rebuilds the
        // selector outright.
        boolean invalid = ($changed & 0xe ^ 6) > 4 && $composer.changedInstance(vm) || ($changed & 6) == 4;
        Object remembered = $composer.rememberedValue();
        if (invalid || remembered == ComposerEmpty.VALUE) {
            remembered = new TargetResolver(vm, (byte) 4);
            $composer.updateRememberedValue(remembered);
        }
        Function1 onSelect = (Function1) remembered;
        return new TerminalTarget(kind, agentMounted, agentKind, paneId, onSelect);
    }

    public static final long themeGradientColor(Composer $composer) {
        // Blends the theme's gradient start and end into one colour; both the screen background
        // and the terminal background use it, so they match.
        return ScopeUtils.blend(ThemeAccess.glassColors($composer).gradientStart(), ThemeAccess.glassColors($composer).gradientEnd());
    }

    /** ChipRow under the name PanelComposables' panels call it by. */
    public static final void chipRow(List chips, String selectedId, Function1 onSelect, Modifier modifier, Composer $composer, int $changed) {
        ChipRow(chips, selectedId, onSelect, modifier, $composer, $changed);
    }

    public static final List buildChoices(TerminalTarget target) {
        // Always two chips, agent then shell. The agent chip is enabled only when the target
        // reports an agent selected, and the shell chip is always enabled; the ids match the kind
        // strings resolveTarget returns.
        return ArrangementKeys.listOf(new ValueTriple[]{
                new ValueTriple("agent", "Agent", Boolean.valueOf(target.isAgentSelected())),
                new ValueTriple("shell", "Shell", Boolean.TRUE)
        });
    }
}
