/*
 * Supplies the bodies of many small screen widgets through one Function3, where the byte caseIndex
 * fixed at construction picks the body that runs on each invoke. The two captures carry that
 * body's data and colours, and p1..p3 arrive as the receiver scope, the Composer and the packed
 * changed-flags. A typical body first tests whether Compose may skip it, then emits layout nodes
 * by hand with a fixed start, create-or-reuse, set and end sequence, or hands off to shared
 * composables. Click actions are cached in the composer's remembered slots and rebuilt when their
 * keys change. Optional and repeated parts sit in replace groups so the slot table keeps the same
 * shape across recompositions. Case 5 is a plain callback that emits nothing.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ConversationItem;
import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.Expansion;
import com.privinix.mobile.protocol.FileChange;
import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.Project;
import com.privinix.mobile.protocol.StationRun;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.Workspace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The rest of ScreenContent5, out of the build: its cases other than 3 (the agents widget's message row), 4, 16, 20, 21 and 22 (the dashboard's
 * search field and needs row), 23 and 28, in ScreenContent5.java (case 21's line here repeats its own, whose renderFindAgentField it calls);
 * they go back into ScreenContent5 as their names land.
 *
 * Bodies of several composable lambdas; {@link #caseIndex} selects which one runs.
 */
public final class ScreenContent5 implements Function3 {
    /**
     * Final and set once in the constructor, so one instance runs the same body on every call;
     * invoke reads it to choose the branch, and an index with no matching label runs the default
     * tool-steps body.
     */
    public final byte caseIndex;
    /**
     * Holds the first value the selected body needs, and its real type depends on caseIndex: a
     * GlassColors palette in case 14, a list of file changes in case 2, an Agent in case 1, a
     * callback in case 5.
     */
    public final Object firstCapture;
    /**
     * Holds the second value the selected body needs; many cases keep a colour palette or a
     * MutableState here, and case 13 accepts null to mean that no footer is drawn.
     */
    public final Object secondCapture;

    /**
     * The parameter order differs from the field order: both captures come first and the case
     * index last, so callers pass the tag as the third argument.
     */
    public ScreenContent5(Object firstCapture, Object secondCapture, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Case 14 renders a row holding a circular accent icon, a weighted column with the title, one
     * pill per station in the preview, and a trailing "Watch" label. firstCapture must be a
     * GlassColors and secondCapture a LinePreview.
     */
    private final Object renderReviewPanel(Object p1, Object p2, Object p3) {
        // Both captures are cast on entry, so building this body with other capture types fails
        // with ClassCastException before anything is emitted.
        GlassColors palette = (GlassColors) firstCapture;
        LinePreview preview = (LinePreview) secondCapture;
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // p3 is the packed changed-flags as a boxed Integer; the auto-unboxing here throws if a
        // caller passes null.
        int intValue = (Integer) p3;
        // Calling getClass() serves only as a null check on the receiver scope: a null scope
        // throws NullPointerException before the skip test.
        scope.getClass();
        // Bit 0 of the changed-flags forces execution; (flags & 0x11) != 16 means the call is not
        // a skippable recomposition with unchanged inputs. When this is false the whole body is
        // skipped via skipToGroupEnd.
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            Alignment alignment = ComposeNodeKeys.CENTER_VERTICALLY;
            // The outer row holds three children, the icon box, the weighted text column and the
            // Watch label, spaced 12dp apart and centred on the vertical axis.
            MeasurePolicy measurePolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new AlignLambda((byte) 28)), alignment, composer, 54);
            // The compound key hash names this position in the composition; Long.hashCode folds
            // the 64-bit key into the int that the key-hash setter stores on the node.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier companion = ModifierCompanion.INSTANCE;
            // The modifier is materialised against the current composer before it is set on the
            // node, so any composed parts of it are resolved at this position.
            Modifier modifier = ModifierOps.materialize(composer, companion);
            UiNodes.COMPANION.getClass();
            // Every layout node follows the same order: start a reusable node, create it when
            // inserting or reuse it otherwise, then set measure policy, local map, key hash and
            // modifier. Reordering these setters or skipping one breaks node reuse on
            // recomposition.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeFunctions.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
            ComposerUpdater.set(setLocalMap, composer, compositionContext);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            ComposerUpdater.set(setKeyHash, composer, integer);
            // Applies the key hash only after it has been stored, so the node sees the current
            // compound key.
            ComposerUpdater.applyKeyHash(composer);
            Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, modifier);
            // Size comes before background in the chain, so the accent circle covers the full 36dp
            // square rather than only the icon's own bounds.
            Modifier iconModifier = ComposeStateUtils.background(ModifierSizing.size(companion, 36.0F), palette.accent, ShapeDefaults.CIRCLE);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(ComposeNodeKeys.CENTER, false);
            int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContext1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ModifierOps.materialize(composer, iconModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
            ComposerUpdater.set(setLocalMap, composer, compositionContext1);
            Strings.setKeyHash(hashCode1, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, modifier1);
            ImageVector reviewIcon = ReviewIcons.icon();
            long white = Colors.WHITE;
            // The box centres its content, so an 18dp icon inside the 36dp circle leaves 9dp of
            // accent colour on each side: (36 - 18) / 2 = 9.
            IconKt.icon(reviewIcon, null, ModifierSizing.size(companion, 18.0F), white, composer, 3504, 0);
            // Closes the 36dp icon box; each startReusableNode needs a matching end(true) or the
            // slot table goes out of balance.
            composer.endNode();
            // Weight 1 with fill makes the column take all width left after the 36dp icon box, the
            // Watch label and the two 12dp gaps, so long titles shrink toward the label instead of
            // pushing it off the row.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, ComposeNodeKeys.START, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ModifierOps.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocalMap, composer, compositionContext2);
            Strings.setKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, modifier2);
            // Another null check only: the title on the next line is a fixed string, and the
            // preview is read again below just for its station list.
            preview.getClass();
            TextComposable.text("Refunds line \u00b7 Review", null, white, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).typography.title, composer, 384, 24576, 114682);
            // An 8dp vertical gap separates the title line from the row of station pills beneath
            // it.
            SpacerLayout.spacer(composer, ModifierSizing.height(companion, 8.0F));
            // The pills are spaced 6dp apart and aligned to the top of their row.
            MeasurePolicy dotsPolicy = RowLayout.measurePolicy(new SpacedArrangement(6.0F, true, new AlignLambda((byte) 28)), ComposeNodeKeys.TOP, composer, 6);
            int hashCode3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContext3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ModifierOps.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, dotsPolicy);
            ComposerUpdater.set(setLocalMap, composer, compositionContext3);
            Strings.setKeyHash(hashCode3, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, modifier3);
            // The station pills sit in a replace group, so a change in the number of stations
            // replaces the group instead of mismatching slots.
            composer.startReplaceGroup(1397115096);
            // An empty station list still opens and closes the replace group, leaving the pill row
            // with no children and no visible height from pills.
            Iterator iterator = preview.stations.iterator();
            while (iterator.hasNext()) {
                // Station state picks the pill colour by ordinal: 0 uses highlight, 1 uses
                // caution, 2 uses white at 20% alpha. Any other ordinal returns null without
                // closing the open groups, so a fourth state needs its own branch here.
                int ordinal = ((StationState) iterator.next()).ordinal();
                long dotColor;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        dotColor = Colors.copy(Colors.WHITE, 0.2F, 0.0F, 0.0F, 0.0F, 14);
                    } else {
                        dotColor = palette.caution;
                    }
                } else {
                    dotColor = palette.highlight;
                }
                // Each pill is a 24dp by 4dp box; clipping to the pill shape comes before the
                // background in the chain, so the colour fill is drawn with rounded ends.
                BoxLayout.box(ComposeStateUtils.background(ClipUtils.clip(ModifierSizing.height(ModifierSizing.width(companion, 24.0F), 4.0F), ShapeDefaults.PILL), dotColor, ComposeUtils.RECTANGLE), composer, 0);
            }
            // Ends the replace group, then the dots row, then the weighted column, in that order.
            GroupEnds.endGroups(composer, false, true, true);
            // The Watch label is the outer row's last child and uses the highlight tone, the same
            // colour a station in state 0 gets.
            TextStyle watchStyle = ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).typography.label;
            TextComposable.text("Watch", null, palette.highlight, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, watchStyle, composer, 0, 0, 131066);
            // Closes the outer row opened at the top of this branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 18 shows "Renamed from " followed by the old path of the diff file as a full-width
     * caption.
     */
    private final Object renderRenamedFrom(Object p1, Object p2, Object p3) {
        // The diff file supplies the old path and the theme supplies the text colour; p1 is an
        // animation scope that is only null-checked.
        DiffFile file = (DiffFile) firstCapture;
        ThemeColors colors = (ThemeColors) secondCapture;
        AnimationHolder animation = (AnimationHolder) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        animation.getClass();
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            // For example, an old path of src/app/Main.kt produces the caption "Renamed from
            // src/app/Main.kt".
            String renamed = ComposeHelpers.concat("Renamed from ", file.getOldPath());
            TextStyle captionStyle = ((TypeScale) composer.consume(TypeLocals.LOCAL_TYPE)).caption;
            long textColor = colors.textSecondary;
            // The caption fills the full width with 18dp and 6dp of padding, and uses the
            // secondary text colour in the caption type style.
            TextComposable.text(renamed, ComposeUtils.padding(ModifierSizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 18.0F, 6.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 19 renders an action row. The click action is remembered and rebuilt only when the
     * state or the item changes, so the same lambda instance survives recomposition.
     */
    private final Object renderActionRow(Object p1, Object p2, Object p3) {
        // The item carries the row's content, and the MutableState is the value the click action
        // acts on, both captured into the cached action.
        ActionItem item = (ActionItem) firstCapture;
        MutableState state = (MutableState) secondCapture;
        AnimationHolder animation = (AnimationHolder) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        animation.getClass();
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            // The single | makes both changed() calls run on every pass; a short-circuit || would
            // skip the second call when the first is true, leaving its remembered comparison
            // unrecorded and misaligning later slots.
            boolean changed = composer.changed(state) | composer.changed(item);
            Object action = composer.rememberedValue();
            // EMPTY marks a slot that has never been written; the first composition always creates
            // the action.
            if (changed || action == ComposerEmpties.EMPTY) {
                action = new ActionLambda(item, state, (byte) 6);
                composer.updateRememberedValue(action);
            }
            // The row receives the cached action, so while the state and item are unchanged it
            // sees the same Function0 instance on each recomposition.
            ActionRows.row(item, (Function0) action, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 24 renders a card from the latest value in the list, with " · last known" added to the
     * title when that value is stale.
     */
    private final Object renderLastKnownLabel(Object p1, Object p2, Object p3) {
        List list = (List) firstCapture;
        Card card = (Card) secondCapture;
        AnimationHolder animation = (AnimationHolder) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        animation.getClass();
        // When the caller has not supplied change bits for the animation scope, they are computed
        // here: 4 means changed and 2 means unchanged. The skip test below then uses mask 0x13 so
        // those bits count.
        if ((intValue & 6) == 0) {
            // For example, flags of 0 with a changed animation become 4, and (4 & 0x13) is 4
            // rather than 18, so the body runs even when the composer reports skipping.
            intValue |= composer.changed(animation) ? 4 : 2;
        }
        if ((intValue & 0x13) != 18 || !composer.getSkipping()) {
            // latest() supplies both the value the card shows and a stale flag saying whether that
            // value is an old one.
            LatestValue latest = ComposeStateUtils.latest(list);
            boolean stale = latest.stale;
            String title = card.title;
            // For a card titled Throughput with a stale value the title reads "Throughput · last
            // known"; a fresh value leaves the title as it is, and the card's status comes from
            // GroupKeys.status.
            CardViews.card(stale ? title.concat(" \u00b7 last known") : title, latest.value, GroupKeys.status(card), AnimationHolder.create(animation, 7), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 25 shows "Removing…" while the state equals RemovingState and "Remove" otherwise,
     * always in the danger colour.
     */
    private final Object renderRemoveLabel(Object p1, Object p2, Object p3) {
        // The remove state decides the wording and the theme colours give the danger tone; this
        // body emits a single text node and nothing else.
        RemoveState removeState = (RemoveState) firstCapture;
        ThemeColors colors = (ThemeColors) secondCapture;
        ButtonScope buttonScope = (ButtonScope) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        buttonScope.getClass();
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            // Only an exact equals match with the removing singleton shows "Removing…"; every
            // other state value shows "Remove" with the same label style and colour.
            TextComposable.text(removeState.equals(RemovingState.INSTANCE) ? "Removing\u2026" : "Remove", null, colors.danger, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, ((TypeScale) composer.consume(TypeLocals.LOCAL_TYPE)).label, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 26 lays out up to three tag chips in a flow, with a muted "+N" label after them when
     * more tags exist.
     */
    private final Object renderTagList(Object p1, Object p2, Object p3) {
        TaggedItem tagged = (TaggedItem) firstCapture;
        ThemeColors colors = (ThemeColors) secondCapture;
        FlowScope flowScope = (FlowScope) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        flowScope.getClass();
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            // The chip loop sits in its own replace group so the number of chips can change
            // between compositions, for example from two to three, without shifting the slots of
            // the "+N" label after it.
            composer.startReplaceGroup(-1251589538);
            List tags = tagged.tags;
            // At most three tags are shown; the rest are summarised as "+N".
            Iterator iterator = CollectionUtils.take(tags, 3).iterator();
            Modifier companion;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // The modifier is assigned on each pass before the exit test, so it is set even
                // when the tag list is empty and the loop leaves at once; the "+N" label below
                // needs it.
                companion = ModifierCompanion.INSTANCE;
                if (!hasNext) {
                    break;
                }
                String tag = (String) iterator.next();
                // The chip style is the theme's label style copied with a 12sp font size; the copy
                // is built again for each tag in the loop.
                TextStyle tagStyle = TextStyleSpec.copy(((TypeScale) composer.consume(TypeLocals.LOCAL_TYPE)).label, 0L, TextUnits.sp(12), null, null, null, 0L, 0L, null, null, 16777213);
                long textColor = colors.textSecondary;
                // Each chip is clipped and given a 1dp border in the border colour using the same
                // rounded shape, then padded 10dp and 4dp inside that border, in secondary text
                // colour.
                TextComposable.text(tag, ComposeUtils.padding(ModifierOps.border(ClipUtils.clip(companion, Shapes.rounded()), 1.0F, colors.border, Shapes.rounded()), 10.0F, 4.0F), textColor, 0L, null, null, 0L,
                        null, 0L, 2, false, 1, 0, null, tagStyle, composer, 0, 24960, 110584);
            }
            composer.endReplaceGroup();
            // For example, 5 tags show 3 chips followed by "+2"; 3 or fewer tags show no counter,
            // and an empty list shows nothing at all.
            if (tags.size() > 3) {
                composer.startReplaceGroup(-144098843);
                // The counter is the number of tags beyond the first three; for example, 7 tags
                // give "+4" and 4 tags give "+1".
                String more = Strings.concat("+", tags.size() - 3);
                TextStyle moreStyle = TextStyleSpec.copy(((TypeScale) composer.consume(TypeLocals.LOCAL_TYPE)).label, 0L, TextUnits.sp(12), null, null, null, 0L, 0L, null, null, 16777213);
                long mutedColor = colors.textMuted;
                // The counter uses the muted text colour and the same 12sp label size as the
                // chips, padded 4dp on one axis so it lines up with their text.
                TextComposable.text(more, ComposeUtils.paddingAxes(companion, 0.0F, 4.0F, 1), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, moreStyle, composer, 48,
                        0, 131064);
            } else {
                // The empty replace group keeps the slot structure the same on both branches.
                composer.startReplaceGroup(-143958537);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 27 renders one row per station with a separator between rows. Each row gets a click
     * action remembered per line state and per index.
     */
    private final Object renderStationRuns(Object p1, Object p2, Object p3) {
        // The run supplies the list of stations, and the line state supplies the active station
        // and the target each click acts on.
        LineRun run = (LineRun) firstCapture;
        LineState lineState = (LineState) secondCapture;
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        scope.getClass();
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            // An empty station list emits no rows, no separators and no remembered actions.
            Iterator<StationRun> iterator = run.getStations().iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = i + 1;
                // The index can turn negative only after int overflow, and that aborts.
                if (i < 0) {
                    Arrangements.throwIndexOverflow();
                    throw null;
                }
                StationRun station = (StationRun) next;
                // The index is part of the remember key, so reordering stations rebuilds the
                // affected actions.
                boolean changed = composer.changed(lineState) | composer.changed(i);
                // Each station reads the next remembered slot in order, so the cache is
                // positional: the action stored by station i is the one station i reads on the
                // next pass.
                Object action = composer.rememberedValue();
                if (changed || action == ComposerEmpties.EMPTY) {
                    // The click captures the line state and the station's index, so tapping a row
                    // acts on that position in the run rather than on the StationRun object.
                    action = new StationClick(lineState, i, (byte) 0);
                    composer.updateRememberedValue(action);
                }
                // The last station gets the notes footer when it hands off diff and notes.
                StationRows.station(station, (Function0) action, lineState.activeStation,
                        i == Arrangements.lastIndex(run.getStations()) && StringUtils.areEqual(station.getHandoff(), "diff_and_notes"),
                        composer, 0);
                // A separator goes after every station but the last. For a run of 3 stations,
                // indices 0 and 1 get one, so 2 separators in all.
                if (i < Arrangements.lastIndex(run.getStations())) {
                    composer.startReplaceGroup(1171802780);
                    Spacers.separator(0, composer);
                } else {
                    composer.startReplaceGroup(1966160307);
                }
                composer.endReplaceGroup();
                i = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex. Each case expects its own types in both captures and in p1..p3, and
     * a mismatch throws ClassCastException. Any index outside 0..28 falls to the tool-steps body.
     */
    @Override // unnamed.TriFunction
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The shared values are read once before the switch so the inline cases below use the same
        // empty marker, node factory, base modifier and Unit result.
        byte index = caseIndex;
        Object empty = ComposerEmpties.EMPTY;
        Function0 nodeFactory = ComposeFunctions.NODE_FACTORY;
        Modifier companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object second = secondCapture;
        Object first = firstCapture;
        switch (index) {
            case 0:
                {
                    // Case 0 renders the options with separators between them and marks the one
                    // whose id equals the selected id state.
                    OptionGroup group = (OptionGroup) first;
                    // The selected id state holds a String; casting its getValue() result fails
                    // with ClassCastException if another type was stored in it.
                    MutableState selectedId = (MutableState) second;
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        // An empty option list emits no items and no separators.
                        Iterator iterator = group.options.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = i + 1;
                            if (i < 0) {
                                Arrangements.throwIndexOverflow();
                                throw null;
                            }
                            Selectable item = (Selectable) next;
                            // The first item gets an empty replace group instead of a separator,
                            // so every iteration opens and closes exactly one group.
                            if (i > 0) {
                                composer.startReplaceGroup(1783016712);
                                Spacers.separator(0, composer);
                            } else {
                                composer.startReplaceGroup(-561044281);
                            }
                            composer.endReplaceGroup();
                            // Reading the state's value during composition subscribes this body to
                            // it, so choosing a different option recomposes the list and moves the
                            // selected mark.
                            boolean selected = StringUtils.areEqual(item.id, (String) selectedId.getValue());
                            // Keyed on both the state and the item, so replacing an option at this
                            // position builds a fresh click action bound to the new item.
                            boolean changed = composer.changed(selectedId) | composer.changed(item);
                            Object action = composer.rememberedValue();
                            if (changed || action == empty) {
                                action = new ItemClick(item, selectedId, (byte) 1);
                                composer.updateRememberedValue(action);
                            }
                            // The selected flag and the cached action go to the shared item
                            // composable, which draws the option and handles its tap.
                            SelectableItems.item(item, selected, (Function0) action, composer, 0);
                            i = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 shows the agent's task activity, falling back to a label for its
                    // execution when there is no task or the activity is null.
                    Agent agent = (Agent) first;
                    MutableState state = (MutableState) second;
                    AnimationHolder animation = (AnimationHolder) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    animation.getClass();
                    // Same change-bit fill-in as the last-known card body: 4 when the animation
                    // scope changed, 2 when it did not.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(animation) ? 4 : 2;
                    }
                    if ((intValue & 0x13) != 18 || !composer.getSkipping()) {
                        Task task = agent.getTask();
                        String activity;
                        // For example, an agent whose task exists but has a null activity shows
                        // the execution label instead of an empty line, as does an agent with no
                        // task at all.
                        if (task == null || (activity = task.getActivity()) == null) {
                            activity = GroupKeys.executionLabel(agent.getExecution());
                        }
                        // The start time is turned into elapsed text during composition and passed
                        // to the row as a plain String.
                        String since = ActivityGrouper.formatElapsedNow(agent.getSince());
                        // Only the state is a remember key, since the cached action captures
                        // nothing but that state.
                        boolean changed = composer.changed(state);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            action = new CaptureAction(state, (byte) 3);
                            composer.updateRememberedValue(action);
                        }
                        AgentUiKt.activityRow(0, (Function0) action, composer, AnimationHolder.create(animation, 3), activity, since);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2 sums additions and deletions over the file changes. For example,
                    // changes of +3/-1 and +5/-0 give 2 files, 8 additions and 1 deletion. An
                    // empty list gives zeros.
                    List list = (List) first;
                    Counter counter = (Counter) second;
                    AnimationHolder animation = (AnimationHolder) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    animation.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(animation) ? 4 : 2;
                    }
                    if ((intValue & 0x13) != 18 || !composer.getSkipping()) {
                        // size counts every change in the list, including changes with zero
                        // additions and zero deletions.
                        int size = list.size();
                        Iterator iterator = list.iterator();
                        int additions = 0;
                        while (iterator.hasNext()) {
                            // The list is walked twice, once per total; for a list of n changes
                            // that means 2n iterator steps.
                            additions = ((FileChange) iterator.next()).getAdditions() + additions;
                        }
                        Iterator iterator1 = list.iterator();
                        int deletions = 0;
                        while (iterator1.hasNext()) {
                            deletions = ((FileChange) iterator1.next()).getDeletions() + deletions;
                        }
                        // counter.onClick is cast to Function0 and handed to the row unchanged, so
                        // tapping the row runs it directly with no remembered wrapper.
                        AgentUiKt.changesRow(size, additions, deletions, (Function0) counter.onClick, AnimationHolder.create(animation, 3), composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5 is not composable: p1 is an unused Throwable, p2 is ignored, and p3
                    // is the job context handed on with the callback and the second capture.
                    Function1 callback = (Function1) first;
                    Throwable error = (Throwable) p1;
                    // Nothing is emitted and the composer is never touched, so this case has no
                    // skip test and returns Unit straight after the call.
                    ActionUtils.callUndelivered(callback, second, (JobContext) p3);
                    return unit;
                }
            case 6:
                {
                    // Case 6 renders a button row with a click action remembered per row and per
                    // item.
                    RowItem rowItem = (RowItem) first;
                    ButtonRow row = (ButtonRow) second;
                    AnimationHolder animation = (AnimationHolder) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    animation.getClass();
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        // Both changed() calls run because of the single |, keeping the number of
                        // recorded comparisons fixed on every pass.
                        boolean changed = composer.changed(row) | composer.changed(rowItem);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            // The cached action is built from the row and its item, so a change to
                            // either yields a new action on the next composition.
                            action = new ItemClick(row, rowItem, (byte) 16);
                            composer.updateRememberedValue(action);
                        }
                        ButtonRows.row(rowItem, (Function0) action, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Case 7 renders the floor summary row: a grid icon, the agent and computer
                    // counts, an alert dot when alerts are above 0, and a check icon.
                    GlassColors palette = (GlassColors) first;
                    Floor floor = (Floor) second;
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        Alignment alignment = ComposeNodeKeys.CENTER_VERTICALLY;
                        AlignLambda alignLambda = new AlignLambda((byte) 28);
                        // The row's children are the grid icon, the weighted summary, the optional
                        // alert dot and the check icon, spaced 12dp apart and vertically centred.
                        MeasurePolicy measurePolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, alignLambda), alignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ModifierOps.materialize(composer, companion);
                        UiNodes.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposerUpdater.set(ComposeNodeKeys.SET_LOCAL_MAP, composer, compositionContext);
                        Integer integer = hashCode;
                        ComposerUpdater.set(ComposeNodeKeys.SET_KEY_HASH, composer, integer);
                        ComposerUpdater.applyKeyHash(composer);
                        ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, modifier);
                        // The grid icon is built once and cached.
                        ImageVector gridIcon = IconCache.gridView;
                        if (gridIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Outlined.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            long black = Colors.BLACK;
                            SolidColor brush = SolidColorBrush.of(black);
                            // The path draws four 8-unit squares at (3,3), (3,13), (13,3) and
                            // (13,13) in the 24-unit viewport, each followed by an inner 4-unit
                            // square traced in the opposite direction.
                            PathBuilder path = new PathBuilder((byte) 1);
                            path.moveTo(3.0F, 3.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineTo(3.0F);
                            path.close();
                            path.moveTo(9.0F, 9.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(9.0F);
                            path.close();
                            path.moveTo(3.0F, 13.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(-8.0F);
                            path.horizontalLineTo(3.0F);
                            path.close();
                            path.moveTo(9.0F, 19.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            path.moveTo(13.0F, 3.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineTo(13.0F);
                            path.close();
                            path.moveTo(19.0F, 9.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(9.0F);
                            path.close();
                            path.moveTo(13.0F, 13.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(-8.0F);
                            path.horizontalLineTo(13.0F);
                            path.close();
                            path.moveTo(19.0F, 19.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            // The path is added with a solid black brush at full alpha; the icon
                            // call below draws it with the palette's tint.
                            VectorIconBuilder.addPath(builder, path.nodes, brush, null, 1.0F, 0, 2, 1.0F, 14336);
                            gridIcon = builder.build();
                            IconCache.gridView = gridIcon;
                        }
                        long tint = palette.textPrimary;
                        // The grid icon is drawn at 20dp, tinted with the primary text colour.
                        IconKt.icon(gridIcon, null, ModifierSizing.size(companion, 20.0F), tint, composer, 432, 0);
                        int count = floor.agents;
                        // Singular nouns are used only for exactly 1. For example, 3 agents on 1
                        // computer reads "Floor · 3 agents on 1 computer".
                        String countNoun = count == 1 ? "agent" : "agents";
                        int machines = floor.computers;
                        // The summary text gets weight 1 below, so it fills the space between the
                        // grid icon and the trailing dot and check icon.
                        String summary = "Floor \u00b7 " + count + " " + countNoun + " on " + machines + " "
                                + (machines == 1 ? "computer" : "computers");
                        TextStyle summaryStyle = ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).typography.body;
                        long summaryColor = palette.textPrimary;
                        TextComposable.text(summary, new WeightModifier(1.0F, true), summaryColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, summaryStyle, composer, 0,
                                24576, 114680);
                        // An alert count of zero or below shows no dot; any count above zero shows
                        // the same 8dp dot, whatever its size.
                        if (floor.alerts > 0) {
                            // The alert dot lives in a replace group so toggling it keeps the
                            // later siblings aligned in the slot table.
                            composer.startReplaceGroup(-975268317);
                            BoxLayout.box(ComposeStateUtils.background(ModifierSizing.size(companion, 8.0F), palette.alert, Shapes.CIRCLE), composer, 0);
                        } else {
                            composer.startReplaceGroup(-168492937);
                        }
                        composer.endReplaceGroup();
                        ImageVector checkIcon = ComposerUpdater.checkIcon();
                        long checkTint = palette.iconMuted;
                        // The check icon is 22dp and uses the muted icon tint, slightly larger
                        // than the 20dp grid icon at the start of the row.
                        IconKt.icon(checkIcon, null, ModifierSizing.size(companion, 22.0F), checkTint, composer, 432, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8 renders a row with the title, an optional detail and a badge chip,
                    // then the line summary and the footer.
                    ActionRowModel row = (ActionRowModel) first;
                    // The detail is read before the skip test and must be non-null, since length()
                    // is called on it below.
                    String rowDetail = row.detail;
                    GlassColors palette = (GlassColors) second;
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        Alignment alignment = ComposeNodeKeys.TOP;
                        // Children align to the top, so the badge chip stays level with the title
                        // when the detail line adds height to the column.
                        MeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.START, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ModifierOps.materialize(composer, companion);
                        UiNodes.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                        ComposerUpdater.set(setMeasurePolicy, composer, measurePolicy);
                        Function2 setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
                        ComposerUpdater.set(setLocalMap, composer, compositionContext);
                        Integer integer = hashCode;
                        Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                        ComposerUpdater.set(setKeyHash, composer, integer);
                        ComposerUpdater.applyKeyHash(composer);
                        Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                        ComposerUpdater.set(setModifier, composer, modifier);
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, ComposeNodeKeys.START, composer, 0);
                        int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap compositionContext1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ModifierOps.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        ComposerUpdater.set(setLocalMap, composer, compositionContext1);
                        Strings.setKeyHash(hashCode1, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, modifier1);
                        String titleText = row.title;
                        CompositionLocal theme = ThemeLocals.LOCAL_THEME;
                        // The title uses the theme's title style copied with a 17sp font size, in
                        // the row text colour.
                        TextStyle titleStyle = TextStyleSpec.copy(((AppTheme) composer.consume(theme)).typography.title, 0L, TextUnits.sp(17), null, null, null, 0L, 0L, null, null,
                                16777213);
                        TextComposable.text(titleText, null, palette.rowText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 24576,
                                114682);
                        // The detail line is shown only when it is non-empty; an empty string adds
                        // no text node.
                        if (rowDetail.length() > 0) {
                            composer.startReplaceGroup(-735094389);
                            TextStyle detailStyle = TextStyleSpec.copy(((AppTheme) composer.consume(theme)).typography.caption, 0L, TextUnits.sp(12), null, null, null, 0L, 0L, null, null,
                                    16777213);
                            TextComposable.text(rowDetail, null, palette.rowDetail, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, detailStyle, composer, 0, 24576,
                                    114682);
                        } else {
                            composer.startReplaceGroup(-734999250);
                        }
                        composer.endReplaceGroup();
                        // This end closes the weighted column. The two end(true) calls after the
                        // badge close the chip box and then the outer row.
                        composer.endNode();
                        // The badge chip is clipped to a pill, filled with the highlight colour at
                        // 18% alpha, then padded 10dp and 6dp so the badge text sits inside the
                        // fill.
                        Modifier chipModifier = ComposeUtils.padding(ComposeStateUtils.background(ClipUtils.clip(companion, ShapeDefaults.PILL), Colors.copy(palette.highlight, 0.18F, 0.0F, 0.0F, 0.0F, 14), ComposeUtils.RECTANGLE), 10.0F,
                                6.0F);
                        MeasurePolicy chipPolicy = BoxLayout.measurePolicy(ComposeNodeKeys.TOP_START, false);
                        int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ModifierOps.materialize(composer, chipModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setMeasurePolicy, composer, chipPolicy);
                        ComposerUpdater.set(setLocalMap, composer, compositionContext2);
                        Strings.setKeyHash(hashCode2, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, modifier2);
                        String badgeText = row.badge;
                        TextStyle badgeStyle = ((AppTheme) composer.consume(theme)).typography.caption;
                        TextComposable.text(badgeText, null, palette.highlight, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, badgeStyle, composer, 0, 24576,
                                114682);
                        composer.endNode();
                        composer.endNode();
                        SpacerLayout.spacer(composer, ModifierSizing.height(companion, 16.0F));
                        // The line summary is framed by a 16dp gap above it and a 14dp gap below
                        // it, before the footer text.
                        FormParts.lineSummary(row.lines, null, composer, 0);
                        SpacerLayout.spacer(composer, ModifierSizing.height(companion, 14.0F));
                        String footer = row.footer;
                        TextStyle footerStyle = ((AppTheme) composer.consume(theme)).typography.body;
                        TextComposable.text(footer, null, palette.rowText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Case 9 shows a header row, the summary and the risk notes. When the summary
                    // is null, only the risk notes are shown.
                    DiffState2 diff = (DiffState2) first;
                    GlassColors palette = (GlassColors) second;
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        String summary = diff.summary;
                        // The risks are read before the branch because both the summary and
                        // no-summary paths end with the same risk list below.
                        ArrayList risks = diff.risks;
                        if (summary != null) {
                            composer.startReplaceGroup(605513526);
                            Alignment alignment = ComposeNodeKeys.CENTER_VERTICALLY;
                            MeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.START, alignment, composer, 48);
                            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = ModifierOps.materialize(composer, companion);
                            UiNodes.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                            ComposerUpdater.set(ComposeNodeKeys.SET_LOCAL_MAP, composer, compositionContext);
                            Integer integer = hashCode;
                            ComposerUpdater.set(ComposeNodeKeys.SET_KEY_HASH, composer, integer);
                            ComposerUpdater.applyKeyHash(composer);
                            ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, modifier);
                            // A 22dp avatar with no status chip starts the header row, followed by
                            // a 9dp gap before the source line.
                            DetailParts.avatar(diff.avatar, ChipStatus.None, null, 22.0F, null, composer, 3120, 20);
                            SpacerLayout.spacer(composer, ModifierSizing.width(companion, 9.0F));
                            // For example, a source named ledger gives the header line "In plain
                            // words, from ledger", in regular weight caption style.
                            String plain = ComposeHelpers.concat("In plain words, from ", diff.source);
                            CompositionLocal theme = ThemeLocals.LOCAL_THEME;
                            TextStyle plainStyle = TextStyleSpec.copy(((AppTheme) composer.consume(theme)).typography.caption, 0L, 0L, FontWeights.REGULAR, null, null, 0L, 0L, null, null,
                                    16777211);
                            TextComposable.text(plain, null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, plainStyle, composer, 0, 0,
                                    131066);
                            ComposeHelpers.endWithSpacer(composer, true, companion, 12.0F, composer);
                            String headerText = diff.summary;
                            TextStyle headerStyle = TextStyleSpec.copy(((AppTheme) composer.consume(theme)).typography.body, 0L, TextUnits.sp(16), null, null, null, 0L, TextUnits.sp(22), null,
                                    null, 16646141);
                            TextComposable.text(headerText, null, palette.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 6, 0, null, headerStyle, composer, 0, 24960,
                                    110586);
                            // A 14dp gap is added before the risk list only when there are risks.
                            if (!risks.isEmpty()) {
                                ComposeHelpers.startWithSpacer(composer, 1820669039, companion, 14.0F, composer);
                            } else {
                                composer.startReplaceGroup(606194193);
                            }
                            composer.endReplaceGroup();
                            // This second end closes the summary group opened at the top of this
                            // branch; the first one closed the gap group just before it.
                            composer.endReplaceGroup();
                        } else {
                            // With no summary, one empty group stands in for the header row,
                            // summary text and gap, so the risk list starts at the same slot
                            // position either way.
                            composer.startReplaceGroup(606216017);
                            composer.endReplaceGroup();
                        }
                        // The size is read once, so the loop visits exactly the entries present
                        // when it started; cursor and itemIndex advance together.
                        int size = risks.size();
                        int itemIndex = 0;
                        int cursor = 0;
                        // The list is read by index and spaced 8dp between notes; the first note
                        // gets no leading gap.
                        while (cursor < size) {
                            Object item = risks.get(cursor);
                            cursor++;
                            int nextIndex = itemIndex + 1;
                            if (itemIndex < 0) {
                                Arrangements.throwIndexOverflow();
                                throw null;
                            }
                            RiskNote risk = (RiskNote) item;
                            // For example, three risks get gaps before the second and third notes
                            // only, 16dp of spacing in total.
                            if (itemIndex > 0) {
                                ComposeHelpers.startWithSpacer(composer, 209126564, companion, 8.0F, composer);
                            } else {
                                composer.startReplaceGroup(-2106983237);
                            }
                            composer.endReplaceGroup();
                            DetailParts.riskNote(risk, composer, 0);
                            itemIndex = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Case 10 lists up to six recent runs under a "Recent runs" header, with a
                    // separator between neighbouring rows.
                    List list = (List) first;
                    Recent2 recent = (Recent2) second;
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        SectionHeaders.header("Recent runs", 0L, ComposeUtils.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 10.0F, 0.0F, 4.0F, 5), composer, 390, 2);
                        // For example, a list of 10 runs shows the first six with five separators;
                        // an empty list shows only the header.
                        Iterator iterator = CollectionUtils.take(list, 6).iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = i + 1;
                            if (i < 0) {
                                Arrangements.throwIndexOverflow();
                                throw null;
                            }
                            RunItem run = (RunItem) next;
                            if (i > 0) {
                                composer.startReplaceGroup(-1146572201);
                                Spacers.separator(0, composer);
                            } else {
                                composer.startReplaceGroup(-1183987368);
                            }
                            composer.endReplaceGroup();
                            // recent.current() is called once per row, not once for the list, and
                            // its result is passed alongside each run.
                            DetailParts.runRow(run, recent.current(), composer, 0);
                            i = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Case 11 keeps one Builder per composition slot. It clears the items and
                    // refills them on every run, so items never accumulate.
                    Function1 content = (Function1) first;
                    ContentSpec contentSpec = (ContentSpec) second;
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // Only the first composition creates the Builder; no key feeds this
                            // remember, so the same Builder is kept for as long as this group
                            // stays in the composition.
                            remembered = new Builder();
                            composer.updateRememberedValue(remembered);
                        }
                        Builder builder = (Builder) remembered;
                        builder.items.clear();
                        // The content lambda receives the builder and adds this pass's items,
                        // which render then draws with the content spec.
                        content.invoke(builder);
                        builder.render(contentSpec, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Case 12 wraps the conversation item in a card whose content is another case
                    // of the switch lambda.
                    ConversationItem item = (ConversationItem) first;
                    ThemeColors colors = (ThemeColors) second;
                    ToolsScope toolsScope = (ToolsScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    toolsScope.getClass();
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        // The card's content is a nested lambda built from the same item and
                        // colours with tag 17 under a fixed group key, so recomposition finds the
                        // same content group again.
                        ProtocolUiKt.card(null, ComposeUtils.composableLambda(-605477928, new ComposeSwitchLambda(item, colors, (byte) 17), composer), composer, 48, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    ConversationItem item = (ConversationItem) first;
                    Callback2 footer = (Callback2) second;
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        // The message text comes first, then the optional file chips, then the
                        // optional footer, each part in its own group.
                        DetailParts.richText(item.getText(), null, false, composer, 0, 6);
                        List<String> files = item.getFiles();
                        // A null or empty file list is treated the same way: no chips are shown.
                        if (files == null || files.isEmpty()) {
                            files = null;
                        }
                        if (files == null) {
                            composer.startReplaceGroup(-303517480);
                        } else {
                            composer.startReplaceGroup(-303517479);
                            ComposeStateUtils.fileChips(files, composer, 0);
                        }
                        composer.endReplaceGroup();
                        // The footer is optional; when it is null, an empty group is opened
                        // instead.
                        if (footer == null) {
                            composer.startReplaceGroup(-303468655);
                        } else {
                            composer.startReplaceGroup(-563978640);
                            // The footer is called with this composer and zero flags, so it
                            // composes inside this body's replace group.
                            footer.invoke(composer, 0);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                return renderReviewPanel(p1, p2, p3);
            case 15:
                {
                    // Case 15 draws a padded surface whose content is delegated to a composable
                    // lambda keyed on its group id.
                    Inner inner = (Inner) first;
                    GlassColors palette = (GlassColors) second;
                    AnimationHolder animation = (AnimationHolder) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    animation.getClass();
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        // The surface is padded 20dp and 4dp, and its inner content is built from
                        // the same captures with tag 18 under a fixed group key.
                        ComposeWidgetsKt.surface(ComposeUtils.padding(companion, 20.0F, 4.0F), ComposeUtils.composableLambda(207758628, new ComposeSwitchLambda(inner, palette, (byte) 18), composer), composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // Case 17 delegates to the decision composable.
                    DecideItem decideItem = (DecideItem) first;
                    PendingStatus pendingStatus = (PendingStatus) second;
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        // Both captures pass straight through, and flags of 0 leave the decision
                        // composable to work out its own change bits.
                        DecisionComposablesKt.decision(decideItem, pendingStatus, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                return renderRenamedFrom(p1, p2, p3);
            case 19:
                return renderActionRow(p1, p2, p3);
            case 21:
                return renderFindAgentField(p1, p2, p3);
            case 24:
                return renderLastKnownLabel(p1, p2, p3);
            case 25:
                return renderRemoveLabel(p1, p2, p3);
            case 26:
                return renderTagList(p1, p2, p3);
            case 27:
                return renderStationRuns(p1, p2, p3);
            default:
                {
                    // The default case renders tool steps as rows with a 1dp divider between them.
                    // Approved result steps are shown bold in accent with a check icon; other
                    // steps get a chevron.
                    ToolSet toolSet = (ToolSet) first;
                    GlassColors palette = (GlassColors) second;
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    scope.getClass();
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        Iterator iterator = toolSet.steps.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = i + 1;
                            if (i < 0) {
                                Arrangements.throwIndexOverflow();
                                throw null;
                            }
                            ToolStep step = (ToolStep) next;
                            if (i > 0) {
                                composer.startReplaceGroup(-1219629883);
                                // The divider is a full-width box 1dp tall in the palette's
                                // divider colour; it goes before each step except the first.
                                BoxLayout.box(ComposeStateUtils.background(ModifierSizing.height(ModifierSizing.fillMaxWidth(companion, 1.0F), 1.0F), palette.divider, ComposeUtils.RECTANGLE), composer, 0);
                            } else {
                                composer.startReplaceGroup(846240797);
                            }
                            composer.endReplaceGroup();
                            ToolStepResult result;
                            // Only ToolStepResult steps can count as approved; any other step
                            // type, or a result that is not approved, takes the plain styling.
                            if (step instanceof ToolStepResult) {
                                result = (ToolStepResult) step;
                            } else {
                                result = null;
                            }
                            int approved;
                            if (result != null && result.approved) {
                                // The approved flag is an int used as a boolean by the text
                                // weight, label colour, icon and tint choices below.
                                approved = 1;
                            } else {
                                approved = 0;
                            }
                            // Each step row fills the width with 16dp and 13dp of padding and
                            // centres its label and icon vertically.
                            Modifier rowModifier = ComposeUtils.padding(ModifierSizing.fillMaxWidth(companion, 1.0F), 16.0F, 13.0F);
                            Alignment alignment = ComposeNodeKeys.CENTER_VERTICALLY;
                            MeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.START, alignment, composer, 48);
                            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = ModifierOps.materialize(composer, rowModifier);
                            UiNodes.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                            ComposerUpdater.set(ComposeNodeKeys.SET_LOCAL_MAP, composer, compositionContext);
                            Integer integer = hashCode;
                            ComposerUpdater.set(ComposeNodeKeys.SET_KEY_HASH, composer, integer);
                            ComposerUpdater.applyKeyHash(composer);
                            ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, modifier);
                            ToolSetKind kind = toolSet.kind;
                            step.getClass();
                            kind.getClass();
                            // A ready step in an approvals set reads "Open to review" instead of
                            // its usual label.
                            String label = step.equals(ReadyStep.INSTANCE) && kind == ToolSetKind.Approvals ? "Open to review" : ToolLabels.label(step);
                            // Approved rows use a bold 16sp title style; other rows keep regular
                            // weight at the same 16sp size.
                            TextStyle labelStyle = TextStyleSpec.copy(((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).typography.title, 0L, TextUnits.sp(16), approved != 0 ? FontWeights.BOLD : FontWeights.REGULAR, null,
                                    null, 0L, 0L, null, null, 16777209);
                            long labelColor = approved != 0 ? palette.accent : palette.textPrimary;
                            TextComposable.text(label, new WeightModifier(1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                                    composer, 0, 0, 131064);
                            // The check icon and accent tint go with the bold accent label, so an
                            // approved row differs from the others in text and icon alike.
                            ImageVector icon = approved != 0 ? IconCache.checkedIcon() : OpenIcons.chevronIcon();
                            long iconTint = approved != 0 ? palette.accent : palette.textPrimary;
                            IconKt.icon(icon, null, ModifierSizing.size(companion, 20.0F), iconTint, composer, 432, 0);
                            // Closes this step's row before the next pass emits its divider,
                            // keeping each row a sibling of the dividers rather than nesting them.
                            composer.endNode();
                            i = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
