/*
 * Composable body for a new-tournament setup screen. The caller passes a ColumnScope, the Composer
 * and an int of change flags. The constructor captures the draft, a title, a starting flag, the
 * set of picked keys, a prompt, a workspace, a palette and a theme. c() emits an outer column
 * holding a header and a weighted, scrolling inner column. The inner column holds intro text, a
 * panel built by ComposeBlock, an agent header row with the picked count, one row per entry of
 * TournamentViews.entrants, and an info note. After the inner column closes, c() shows a message
 * and a primary start button.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.EntrantSpec;
import com.privinix.mobile.protocol.ExecutionState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;

// opcode picks which of the three composable bodies c() runs
public final class CrewDecideLambda implements t32 {
    /**
     * Selects the branch in c(). The constructor always sets 0, and 0 is the only case handled.
     */
    public final byte opcode;
    /**
     * Captured values are stored as Object and cast back in case 0. arg1 holds the draft, arg2 the
     * title, arg3 the prompt, arg5 the picked keys, arg6 the workspace, arg7 the palette and arg8
     * the theme. arg4 holds the starting flag.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final boolean arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;

    /**
     * The parameter order does not follow the field numbering: the prompt goes to arg3 and the
     * picked set to arg5. The casts in case 0 must match these assignments, not the parameter
     * order.
     */
    public CrewDecideLambda(Draft draft, String title, boolean starting, Set picked, String prompt, Workspace2 workspace, AppPalette appPalette, AppTheme appTheme) {
        this.opcode = 0;
        this.arg1 = draft;
        this.arg2 = title;
        this.arg4 = starting;
        this.arg5 = picked;
        this.arg3 = prompt;
        this.arg6 = workspace;
        this.arg7 = appPalette;
        this.arg8 = appTheme;
    }

    @Override
    public final Object c(Object arg1, Object obj2, Object obj3) {
        // Sentinel for an empty remembered slot. Each row compares against it to decide whether
        // its toggle callback must be created.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        fd2 nodeFactory = i03.P0;
        Object unit = Unit.INSTANCE;
        switch (this.opcode) {
            case 0: {
                Function2 setModifier = ln4.s0;
                Function2 setCompositeKeyHash = ln4.v0;
                Function2 setLocalMap = ln4.t0;
                Function2 setMeasurePolicy = ln4.u0;
                Draft draft = (Draft) this.arg1;
                String title = (String) this.arg2;
                Set picked = (Set) this.arg5;
                String str = (String) this.arg3;
                Workspace2 workspace = (Workspace2) this.arg6;
                AppPalette appPalette = (AppPalette) this.arg7;
                AppTheme theme = (AppTheme) this.arg8;
                boolean starting = this.arg4;
                // columnScope is only null-checked, through getClass() below; nothing else uses
                // it.
                ColumnScope columnScope = (ColumnScope) arg1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Alignment.Vertical rowAlignment = ln4.h0;
                Alignment.Horizontal columnAlignment = ln4.k0;
                VerticalArrangement columnArrangement = AxisArrangement.INSTANCE;
                columnScope.getClass();
                // Runs the body unless flag bits 0x11 equal 16 and the composer is skipping. For
                // example, flags 0x10 or 0x12 with skipping true jump to skipToGroupEnd and keep
                // the earlier output. Flags 0x11 give 17 and always recompose.
                if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                    // The outer column fills the width and is padded by the status-bar insets.
                    Modifier outerModifier = ModifierSizing.insetsPadding(ModifierSizing.fillWidth, ModifierSizing.STATUS_BARS);
                    MeasurePolicy measurePolicy = ColumnLayout.a(columnArrangement, columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierSizing.materialize(composer, outerModifier);
                    ComposeUiNode.Companion.getClass();
                    // Every layout below repeats this node pattern. It starts a reusable node,
                    // creates it while inserting or reuses the existing one otherwise, then sets
                    // the measure policy, local map, compound key and modifier. Each start needs a
                    // matching endNode in reverse order, or later children attach to the wrong
                    // parent.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    BuilderHelpers.setCompoundKey(keyHash, composer, setCompositeKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, modifier);
                    // Fixed "New tournament" heading with the draft's name passed alongside.
                    TournamentViews.Header("New tournament", draft.name, null, composer, 6, 4);
                    // The inner column takes the remaining height through weight 1 and is
                    // scrollable. It stays open until the endNode just before the message, so
                    // everything up to the note scrolls together.
                    Modifier scrollModifier = bg3.v0(ModifierSizing.scroll(new WeightModifier(1.0F, true), ModifierSizing.rememberScroll(composer), false, true), 16.0F, 0.0F, 2);
                    MeasurePolicy measurePolicy2 = ColumnLayout.a(columnArrangement, columnAlignment, composer, 0);
                    int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ModifierSizing.materialize(composer, scrollModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, measurePolicy2);
                    NodeUpdater.set(setLocalMap, composer, localMap2);
                    BuilderHelpers.setCompoundKey(keyHash2, composer, setCompositeKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, modifier2);
                    ProvidableCompositionLocal themeLocal = UiLocals.theme;
                    // Headline style: the theme's display typography with its size overridden to
                    // 27 sp.
                    TextStyle titleStyle = nx5.a(((AppTheme) composer.consume(themeLocal)).typography.display, 0L, UnitForwarders.sp(27), null, null, null, 0L, 0L, null, null, 16777213);
                    long textColor = appPalette.text;
                    Modifier modifierCompanion = ij3.X;
                    TextKt.Text("One prompt, a few agents", bg3.x0(modifierCompanion, 4.0F, 6.0F, 0.0F, 0.0F, 12), textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 54, 24576, 114680);
                    TextStyle bodyStyle = ((AppTheme) composer.consume(themeLocal)).typography.body;
                    long mutedColor = appPalette.mutedText;
                    TextKt.Text("They race on the same task. You keep the best one.", bg3.x0(modifierCompanion, 4.0F, 4.0F, 0.0F, 0.0F, 12), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 131064);
                    // Element with an 18 height modifier that sets a gap between the intro text
                    // and the panel.
                    ep2.d(composer, ModifierSizing.height(modifierCompanion, 18.0F));
                    // The panel spans the full width with 14 padding on each side. Its content is
                    // a ComposeBlock built from the palette, draft, workspace and prompt.
                    Surface2.Panel(ModifierSizing.fillMaxWidth(modifierCompanion, 1.0F), Shapes.cardShape, new PaddingInsets(14.0F, 14.0F, 14.0F, 14.0F), null, bg3.z0(458993815, new ComposeBlock(appPalette, draft, workspace, str, (byte) 0), composer), composer, 24966, 8);
                    // Header row for the agent list. Its node is closed after the two labels,
                    // before the loop starts.
                    Modifier headerModifier = bg3.w0(modifierCompanion, 4.0F, 22.0F, 4.0F, 10.0F);
                    MeasurePolicy rowPolicy = BoxMeasurePolicies.a(AxisArrangement.INSTANCE, rowAlignment, composer, 0);
                    int keyHash3 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ModifierSizing.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocalMap, composer, localMap3);
                    BuilderHelpers.setCompoundKey(keyHash3, composer, setCompositeKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, modifier3);
                    TextStyle textStyle = ((AppTheme) composer.consume(themeLocal)).typography.label;
                    long mutedColor2 = appPalette.mutedText;
                    // The label takes weight 1 of the row, which pushes the picked count to the
                    // row's end.
                    TextKt.Text("Agents \u00b7 pick 2 or more", new WeightModifier(1.0F, true), mutedColor2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 131064);
                    // The count text is built from picked.size() and " picked", so it updates
                    // whenever the set changes size.
                    String strN = BuilderHelpers.numberWithSuffix(picked.size(), " picked");
                    TextStyle textStyle2 = ((AppTheme) composer.consume(themeLocal)).typography.label;
                    TextKt.Text(strN, null, appPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131066);
                    composer.endNode();
                    // The loop sits in its own replace group because the number of emitted rows
                    // follows the entrant list.
                    composer.startReplaceGroup(-1687468611);
                    Iterator it = TournamentViews.entrants.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        // position is the 1-based index. It ends the worktree line; for example,
                        // the third entrant of kind k reads "worktree · k-3".
                        int position = index + 1;
                        // Guard from indexed iteration: index only goes negative if the counter
                        // wraps past Int.MAX_VALUE, and then it throws.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        EntrantChoice entrantChoice = (EntrantChoice) next;
                        String key = entrantChoice.key;
                        EntrantSpec entrantSpec = entrantChoice.spec;
                        // Membership is tested by the entrant's key, so picked must contain key
                        // strings.
                        boolean contains = picked.contains(key);
                        Modifier rowBase = ModifierSizing.fillMaxWidth(bg3.x0(modifierCompanion, 0.0F, 0.0F, 0.0F, 8.0F, 7), 1.0F);
                        Shape rowShape = Shapes.rowShape;
                        // Each row is clipped to rowShape and then filled with the theme's surface
                        // color.
                        Modifier rowBackground = ModifierSizing.background(ModifierSizing.clip(rowBase, rowShape), theme.surface(), bg3.l);
                        // Picked rows get a 1.5-wide border in the accent color; other rows get a
                        // 1.0-wide border in the plain border color.
                        float borderWidth = contains ? 1.5F : 1.0F;
                        long borderColor;
                        if (contains) {
                            borderColor = appPalette.accent;
                        } else {
                            borderColor = appPalette.border;
                        }
                        Modifier bordered = ModifierSizing.border(rowBackground, borderWidth, borderColor, rowShape);
                        UiRole role = new UiRole(1);
                        // A new TabSelectLambda for this draft and entrant is made only when
                        // either of them changed or the slot is still empty. Otherwise the stored
                        // instance from an earlier pass is reused. Because the slot sits inside
                        // the loop, each row position has its own remembered value.
                        boolean changed = composer.changed(draft) | composer.changed(entrantChoice);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == empty) {
                            onToggle = new TabSelectLambda(draft, entrantChoice, (byte) 10);
                            composer.updateRememberedValue(onToggle);
                        }
                        // The row modifier gets the remembered callback and role 1 through of.n,
                        // then 12 and 10 padding through bg3.u0.
                        Modifier rowModifier = bg3.u0(of.n(bordered, false, null, role, (c32) onToggle, 11), 12.0F, 10.0F);
                        Alignment.Vertical centerAlignment = ln4.i0;
                        // Row children are spaced 14 apart and centered vertically.
                        MeasurePolicy rowPolicy2 = BoxMeasurePolicies.a(new SpacedArrangement(14.0F, true, new c((byte) 28)), centerAlignment, composer, 54);
                        int keyHash4 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier4 = ModifierSizing.materialize(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy2);
                        NodeUpdater.set(setLocalMap, composer, localMap4);
                        BuilderHelpers.setCompoundKey(keyHash4, composer, setCompositeKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, modifier4);
                        // Avatar box fixed at 38, matching the size passed to AgentAvatar.render.
                        Modifier avatarModifier = ModifierSizing.size(modifierCompanion, 38.0F);
                        MeasurePolicy boxPolicy = BoxMeasurePolicies.c(ln4.Y, false);
                        int keyHash5 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier5 = ModifierSizing.materialize(composer, avatarModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap5);
                        BuilderHelpers.setCompoundKey(keyHash5, composer, setCompositeKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, modifier5);
                        String kind = entrantSpec.getKind();
                        AgentHarness.Companion.getClass();
                        // The avatar's harness comes from the spec's kind string. The status is
                        // None when the spec has no mode and Idle otherwise.
                        AgentAvatar.render(HarnessLookup.fromKind(kind), entrantSpec.getMode() == null ? ChipStatus.None : ChipStatus.Idle, null, 38.0F, null, composer, 3072, 20);
                        composer.endNode();
                        // The text column takes the width left between the avatar and the pick
                        // mark.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        MeasurePolicy measurePolicy3 = ColumnLayout.a(columnArrangement, columnAlignment, composer, 0);
                        int keyHash6 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier6 = ModifierSizing.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, measurePolicy3);
                        NodeUpdater.set(setLocalMap, composer, localMap6);
                        BuilderHelpers.setCompoundKey(keyHash6, composer, setCompositeKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, modifier6);
                        String label = entrantChoice.label;
                        ProvidableCompositionLocal themeLocal2 = UiLocals.theme;
                        TextStyle labelStyle = nx5.a(((AppTheme) composer.consume(themeLocal2)).typography.title, 0L, UnitForwarders.sp(17), null, null, null, 0L, 0L, null, null, 16777213);
                        TextKt.Text(label, null, appPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                        // The label line uses title typography at 17 sp. The worktree line uses
                        // caption typography at 13 sp in the muted color.
                        String worktree = "worktree \u00b7 " + entrantSpec.getKind() + "-" + position;
                        TextStyle worktreeStyle = nx5.a(((AppTheme) composer.consume(themeLocal2)).typography.caption, 0L, UnitForwarders.sp(13), null, null, null, 0L, 0L, null, null, 16777213);
                        TextKt.Text(worktree, null, appPalette.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, worktreeStyle, composer, 0, 0, 131066);
                        composer.endNode();
                        // The pick mark shows the same contains state as the border. The endNode
                        // after it closes the row opened for this entrant.
                        TournamentViews.PickMark(contains, 0.0F, composer, 0, 2);
                        composer.endNode();
                        index = position;
                    }
                    composer.endReplaceGroup();
                    Modifier noteModifier = bg3.x0(modifierCompanion, 6.0F, 18.0F, 0.0F, 8.0F, 4);
                    // Note row with the icon and text 12 apart; it is the last child of the
                    // scrolling column.
                    MeasurePolicy notePolicy = BoxMeasurePolicies.a(new SpacedArrangement(12.0F, true, new c((byte) 28)), rowAlignment, composer, 6);
                    int keyHash7 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap7 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier7 = ModifierSizing.materialize(composer, noteModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, notePolicy);
                    NodeUpdater.set(setLocalMap, composer, localMap7);
                    BuilderHelpers.setCompoundKey(keyHash7, composer, setCompositeKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, modifier7);
                    ImageVector imageVector = AgentComponentsKt.infoIcon;
                    long accentColor = appPalette.accent;
                    IconViews.Icon(imageVector, null, ModifierSizing.size(modifierCompanion, 18.0F), accentColor, composer, 432, 0);
                    TextStyle noteStyle = ((AppTheme) composer.consume(UiLocals.theme)).typography.body;
                    TextKt.Text("Each agent gets its own worktree. Your branch stays as it is.", null, appPalette.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 6, 0, 131066);
                    composer.endNode();
                    // Closes the scrolling column; the message and button below stay outside the
                    // scroll.
                    composer.endNode();
                    // Shows the captured title string through Message, between the scroll area and
                    // the button.
                    AgentComponentsKt.Message(title, null, composer, 0);
                    // While starting, the label is "Starting…"; otherwise it is built from "Start
                    // ", the picked count and " agents". Pressing the button uses draft.onStart.
                    // It is enabled only when not starting, at least two keys are picked, the
                    // prompt is not blank and a workspace is set; one pick or a whitespace-only
                    // prompt disables it. The button fills the width, is padded for system-bar
                    // insets and is 52 tall.
                    Button.Primary(starting ? "Starting\u2026" : BuilderHelpers.numberBetween("Start ", picked.size(), " agents"), draft.onStart,
                            ModifierSizing.fillMaxWidth(bg3.x0(bg3.v0(ModifierSizing.insetsPadding(modifierCompanion, ModifierSizing.SYSTEM_BARS), 14.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7), 1.0F),
                            !starting && picked.size() >= 2 && !kotlin.text.StringsKt.isBlank(str) && workspace != null, null, 52.0F, composer, 196608, 16);
                    // Closes the outer column opened first in this branch.
                    composer.endNode();
                } else {
                    // Skips the whole group and leaves the previously emitted nodes in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }
}
