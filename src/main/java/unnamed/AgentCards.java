/*
 * Compose UI for a list of computers and their agents. AgentList lays the computers out as cards,
 * two per row, with an "Add computer" row below them. AddComputerButton wraps its content in an
 * outlined card. SummaryHeader shows a gradient avatar, a "You" title, computer and agent totals
 * and, when given a callback, a search button. ComputerScreen fills in default arguments and draws
 * its content over a backdrop built from PALETTES. Each composable opens a restart group, folds
 * per-argument change bits into a flags value, skips its body when nothing changed and the
 * composer allows skipping, and on close registers a block that can call it again with the same
 * arguments.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AgentCards {

    /**
     * Two gradient stops that ComputerScreen hands to gradientBackdrop; the list is built once
     * when the class loads and is shared by every call.
     */
    public static final List<GradientStop> PALETTES = LayoutHelpers.listOf(new GradientStop[]{
            new GradientStop(PaletteColor.Mint, 0.97F, 0.12F, 260.0F),
            new GradientStop(PaletteColor.Peach, 0.1F, 0.73F, 240.0F)
    });

    /**
     * Emits one row node for each pair of computers, then one row node for the add action.
     * onSelect is bound per card to that card's computer, and onAddComputer becomes the click
     * handler of the add row. i carries the caller's change bits and is handed back unchanged on
     * restart.
     */
    public static final void AgentList(
        List computers,
        Function1 onSelect,
        Function0 onAddComputer,
        Composer composer,
        int i
    ) {
        // The four node setters are read once and reused for every card row node and for the add
        // row node. Each node applies them in the same order: measure policy, locals, key hash,
        // modifier.
        Function2 setModifier = UiDefaults.setModifier;
        Function2 setKeyHash = UiDefaults.setKeyHash;
        Function2 setLocalMap = UiDefaults.setLocalMap;
        Function2 setMeasurePolicy = UiDefaults.setMeasurePolicy;
        composer.startRestartGroup(1565025437);
        // Each argument adds one of two values: computers gives 4 if changed and 2 if not,
        // onSelect gives 32 or 16, and onAddComputer gives 256 or 128. These are merged with the
        // caller's bits in i.
        int flags = i
            | (composer.changed(computers) ? 4 : 2)
            | (composer.changedInstance(onSelect) ? 32 : 16)
            | (composer.changedInstance(onAddComputer) ? 256 : 128);
        // Skip test: when all three arguments report unchanged, flags & 0x93 is 2 | 16 | 128 =
        // 146, and the body is skipped if the composer allows skipping. A changed argument adds 4,
        // 32 or 256 instead, which leaves one of those three bits clear unless i supplies it, so
        // the body runs.
        if ((flags & 0x93) != 146 || !composer.getSkipping()) {
            // Theme colors are read once here; both the card content and the add row use them.
            ThemeColors colors = ((AppTheme) composer.consume(ThemeLocals.theme)).colors;
            // This replace group wraps every row node and is closed right after the loop.
            composer.startReplaceGroup(750897459);
            // Two computers per row.
            ArrayList rows = CollectionUtils.chunked(computers, 2);
            // For example, five computers give three rows of 2, 2 and 1 items, and only the last
            // row gets the spacer below. An empty list gives no rows, so only the add row is
            // emitted.
            int size = rows.size();
            int index = 0;
            Modifier root;
            NodeConstructor constructor;
            // root and constructor are set at the top of each pass, before the bound check, so
            // they are assigned even when there are no rows. The add row after the loop reads both
            // of them.
            while (true) {
                root = ModifierRoot.INSTANCE;
                constructor = LayoutNodes.constructor;
                if (index >= size) {
                    break;
                }
                Object row = rows.get(index);
                index++;
                List rowItems = (List) row;
                // Padding and full width for the row. The add row below rebuilds the same padding
                // chain, so its edges line up with the card rows.
                Modifier rowModifier = ModifierSizing.fillWidth(
                    UiHelpers.paddingWithDefaults(
                        UiHelpers.paddingSymmetricWithDefaults(root, 14.0F, 0.0F, 2),
                        0.0F,
                        0.0F,
                        0.0F,
                        8.0F,
                        7
                    ),
                    1.0F
                );
                // The row policy puts 8 between cards and aligns them to the top, so cards of
                // different heights in one row share a top edge.
                MeasurePolicy rowPolicy = RowPolicies.measurePolicy(
                    new SpacedArrangement(8.0F, true, new SpacingLambda((byte) 28)),
                    UiDefaults.alignTop,
                    composer,
                    6
                );
                // The key hash, the current locals and the materialized modifier are read before
                // the node starts, and all three are applied to the node below.
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedRow = ModifierOps.materialize(composer, rowModifier);
                // Starts the row node. A new node is created only while the composer is inserting;
                // otherwise the node already at this position is reused. The endNode after the
                // spacer step closes it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, rowPolicy);
                Updaters.set(setLocalMap, composer, localMap);
                BuilderHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, materializedRow);
                // Inner group for this row's cards; it is closed before the spacer decision.
                composer.startReplaceGroup(-2084177809);
                for (ComputerEntry computer : (List<ComputerEntry>) rowItems) {
                    // Meta line parts: the agent count from pluralize (1 gives "1 agent", 3 gives
                    // "3 agents"), the limit text only when limitPercent is not null, and
                    // "offline" only when the computer is not online. The parts go through
                    // filterNotNull before they are joined with " · ".
                    String agentText = pluralize(computer.agentCount, "agent");
                    Number limit = computer.limitPercent;
                    String statusText = null;
                    String activeText = limit != null ? BuilderHelpers.withSuffix(limit.intValue(), "% limit") : null;
                    if (!computer.online) {
                        statusText = "offline";
                    }
                    String metaText = CollectionUtils.joinToString(
                        ArrayUtils.filterNotNull(
                            new String[]{agentText, activeText, statusText}
                        ),
                        " \u00b7 ",
                        null,
                        null,
                        null,
                        62
                    );
                    // Each card gets weight 1, the same weight the spacer for a lone card uses.
                    // The weight must be positive and is capped at Float.MAX_VALUE.
                    if (!(1.0F > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier computerModifier = new WeightModifier(
                        1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                        true
                    );
                    // The semantics block is remembered in this slot and rebuilt only when
                    // computer or metaText changes. Remembered slots are positional, so the two
                    // rememberedValue reads per card must keep this order.
                    boolean semanticsChanged = composer.changed(computer) | composer.changed(metaText);
                    Object semanticsBlock = composer.rememberedValue();
                    Object empty = ComposerEmpties.EMPTY;
                    if (semanticsChanged || semanticsBlock == empty) {
                        semanticsBlock = new PairLambda(computer, metaText, (byte) 21);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    Modifier cardModifier = SemanticsModifiers.semantics(
                        computerModifier,
                        true,
                        (Function1) semanticsBlock
                    );
                    Shape cardShape = ShapeDefaults.medium;
                    PaddingSpec cardPadding = new PaddingSpec(14.0F, 14.0F, 14.0F, 14.0F);
                    // (flags & 0x70) == 32 holds when onSelect's bits read as changed. Either that
                    // or a change of computer forces a new click binding, so each card's callback
                    // pairs the current onSelect with its own computer.
                    boolean callbackChanged = (flags & 0x70) == 32 | composer.changed(computer);
                    Object cardCallback = composer.rememberedValue();
                    if (callbackChanged || cardCallback == empty) {
                        cardCallback = new CallbackBinding(onSelect, computer, (byte) 16);
                        composer.updateRememberedValue(cardCallback);
                    }
                    // Card with the weighted semantics modifier, the medium shape and padding of
                    // 14 on all four sides. Its content lambda receives computer, colors and
                    // metaText.
                    Cards.surfaceCard(
                        cardModifier,
                        cardShape,
                        cardPadding,
                        (Function0) cardCallback,
                        UiHelpers.composableLambda(1764769226, new TripleLambda(
                            computer,
                            colors,
                            metaText,
                            (byte) 15
                        ), composer),
                        composer,
                        24960,
                        0
                    );
                }
                composer.endReplaceGroup();
                // A lone card is followed by a spacer so it keeps half the width.
                if (rowItems.size() == 1) {
                    // The spacer branch and the no-spacer branch use different group keys, so the
                    // spacer's slot is kept apart from rows that have two cards.
                    composer.startReplaceGroup(-2084135279);
                    if (!(1.0F > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 here matches the weight of a card.
                    Spacers.spacer(composer, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                } else {
                    composer.startReplaceGroup(-183658260);
                }
                composer.endReplaceGroup();
                // Closes the row node started before the cards.
                composer.endNode();
            }
            // Closes the group around all rows.
            composer.endReplaceGroup();
            // Add row modifier: the same padding chain as the card rows, clipped to the medium
            // shape, then made clickable with onAddComputer. An inner padding of 14 and 10 is
            // applied last.
            Modifier addComputerModifier = UiHelpers.paddingSymmetric(
                Clickables.clickable(
                    UiFunctions.clip(
                        ModifierSizing.fillWidth(
                            UiHelpers.paddingWithDefaults(
                                UiHelpers.paddingSymmetricWithDefaults(root, 14.0F, 0.0F, 2),
                                0.0F,
                                0.0F,
                                0.0F,
                                8.0F,
                                7
                            ),
                            1.0F
                        ),
                        ShapeDefaults.medium
                    ),
                    false,
                    null,
                    new RoleValue(0),
                    onAddComputer,
                    11
                ),
                14.0F,
                10.0F
            );
            // Row policy for the icon and its label: 8 apart and centered vertically.
            AxisAlignment buttonAlignment = UiDefaults.alignCenterVertically;
            MeasurePolicy buttonPolicy = RowPolicies.measurePolicy(
                new SpacedArrangement(8.0F, true, new SpacingLambda((byte) 28)),
                buttonAlignment,
                composer,
                54
            );
            // Same node sequence as each card row, using the root and constructor left set by the
            // loop.
            int buttonHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonModifier = ModifierOps.materialize(composer, addComputerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, buttonPolicy);
            Updaters.set(setLocalMap, composer, buttonLocals);
            BuilderHelpers.setKeyHash(buttonHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, buttonModifier);
            // Add icon at size 18 in colors.secondary; the label beside it uses the same color.
            ImageVector addIcon = AppIcons.add();
            long accentColor = colors.secondary;
            IconViews.icon(addIcon, null, ModifierSizing.size(root, 18.0F), accentColor, composer, 432, 0);
            // Title typography from the theme, with two size values overridden.
            TextStyle textStyle = TextStyleSpec.copy(
                ((AppTheme) composer.consume(ThemeLocals.theme)).typography.title,
                0L,
                Units.sp(14),
                null,
                null,
                null,
                0L,
                Units.sp(18),
                null,
                null,
                16646141
            );
            TextViews.text(
                "Add computer",
                null,
                colors.secondary,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                6,
                0,
                131066
            );
            // Closes the add row node.
            composer.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the group's previous content is kept.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the RestartBlock
        // captures the three arguments and i, so this call can run again on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartBlock(computers, onSelect, onAddComputer, i, (byte) 13));
        }
    }

    /**
     * Full-width outlined card whose click runs onClick. state, the theme colors and onLongClick
     * go to the AddButtonContent lambda, which draws the inside.
     */
    public static final void AddComputerButton(
        AddButtonState state,
        Function0 onClick,
        Function0 onLongClick,
        Composer composer,
        int i
    ) {
        composer.startRestartGroup(1664311072);
        // Same change bits as AgentList: state gives 4 or 2, onClick 32 or 16, onLongClick 256 or
        // 128. They are checked below against mask 0x93 and the value 146.
        int flags = i
            | (composer.changed(state) ? 4 : 2)
            | (composer.changedInstance(onClick) ? 32 : 16)
            | (composer.changedInstance(onLongClick) ? 256 : 128);
        if ((flags & 0x93) != 146 || !composer.getSkipping()) {
            ThemeColors colors = ((AppTheme) composer.consume(ThemeLocals.theme)).colors;
            // Padding values 14, 2, 14 and 0 around the card, which fills the full width.
            Modifier buttonModifier = ModifierSizing.fillWidth(
                UiHelpers.paddingWithDefaults(
                    ModifierRoot.INSTANCE,
                    14.0F,
                    2.0F,
                    14.0F,
                    0.0F,
                    8
                ),
                1.0F
            );
            PaddingSpec contentPadding = new PaddingSpec(16.0F, 16.0F, 16.0F, 16.0F);
            // flags << 6 & 0x1c00 moves onClick's change bits from 16/32 to 1024/2048. Arguments
            // take three bits each, and onClick is the second argument here but the fourth
            // argument of outlinedCard. The rest of that value is a constant.
            Cards.outlinedCard(
                buttonModifier,
                ShapeDefaults.large,
                contentPadding,
                onClick,
                UiHelpers.composableLambda(-1216985985, new AddButtonContent(
                    colors,
                    state,
                    onLongClick
                ), composer),
                composer,
                flags << 6 & 0x1c00 | 0x6180,
                0
            );
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart with state, both callbacks and i.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartBlock(state, onClick, onLongClick, i, (byte) 12));
        }
    }

    /**
     * Header row holding a gradient avatar, a column with the title and totals, and a search
     * button that appears only when onSearch is not null.
     */
    public static final void SummaryHeader(
        ComputerSummary summary,
        Function0 onSearch,
        Composer composer,
        int i
    ) {
        composer.startRestartGroup(739752591);
        // Two arguments: summary gives 4 or 2, onSearch 32 or 16. When both are unchanged, the
        // result is 2 | 16 = 18 under mask 0x13.
        int flags = i
            | (composer.changed(summary) ? 4 : 2)
            | (composer.changedInstance(onSearch) ? 32 : 16);
        if ((flags & 0x13) != 18 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeLocal = ThemeLocals.theme;
            ThemeColors colors = ((AppTheme) composer.consume(themeLocal)).colors;
            Modifier root = ModifierRoot.INSTANCE;
            // Full width, inset by the system bars, then padded 20, 6, 20 and 14.
            Modifier padded = UiHelpers.padding(
                LayoutHelpers.windowPadding(ModifierSizing.fillWidth(root, 1.0F), LayoutHelpers.systemBars),
                20.0F,
                6.0F,
                20.0F,
                14.0F
            );
            AxisAlignment contentAlignment = UiDefaults.alignCenterVertically;
            MeasurePolicy rowPolicy = RowPolicies.measurePolicy(
                LayoutHelpers.rowStart,
                contentAlignment,
                composer,
                48
            );
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierOps.materialize(composer, padded);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The constructor is read once here and reused for the avatar box node and the text
            // column node.
            Function0 constructor = LayoutNodes.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiDefaults.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = UiDefaults.setLocalMap;
            Updaters.set(setLocalMap, composer, localMap);
            // Here the key hash is set and committed directly; the nested nodes use
            // BuilderHelpers.setKeyHash instead.
            Integer valueHash = keyHash;
            Function2 setKeyHash = UiDefaults.setKeyHash;
            Updaters.set(setKeyHash, composer, valueHash);
            Updaters.commitKeyHash(composer);
            Function2 setModifier = UiDefaults.setModifier;
            Updaters.set(setModifier, composer, modifier);
            // Avatar: a square of 48 clipped to a circle, filled with a brush over the theme's
            // gradientStart and gradientEnd colors, then given a border 2 wide in a copy of white
            // along the same circle shape.
            Modifier iconSizeModifier = ModifierSizing.size(root, 48.0F);
            Shape avatarShape = ShapeDefaults.circle;
            Modifier clippedModifier = UiFunctions.clip(iconSizeModifier, avatarShape);
            ColorValue[] avatarColors = new ColorValue[2];
            long gradientStart = colors.gradientStart;
            avatarColors[0] = new ColorValue(gradientStart);
            long gradientEnd = colors.gradientEnd;
            avatarColors[1] = new ColorValue(gradientEnd);
            List gradientColors = LayoutHelpers.listOf(avatarColors);
            Modifier avatarModifier = ModifierOps.border(
                DrawHelpers.background(
                    clippedModifier,
                    new GradientBrush(gradientColors, null, 0L, 9187343241974906880L)
                ),
                2.0F,
                ColorValue.copy(ColorValue.WHITE, 0.95F, 0.0F, 0.0F, 0.0F, 14),
                avatarShape
            );
            // The box centers its single child, the letter below.
            MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(UiDefaults.alignCenter, false);
            int avatarHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ModifierOps.materialize(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Updaters.set(setLocalMap, composer, avatarLocals);
            BuilderHelpers.setKeyHash(avatarHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, avatarMaterialized);
            // The computer list is read here; the subtitle below counts its entries and sums their
            // agents.
            List summaries = summary.computers;
            TextStyle initialStyle = TextStyleSpec.copy(
                ((AppTheme) composer.consume(themeLocal)).typography.title,
                0L,
                Units.sp(18),
                FontWeights.bold,
                null,
                null,
                0L,
                0L,
                null,
                null,
                16777209
            );
            // A fixed letter in a fixed color that does not depend on the theme.
            TextViews.text(
                "D",
                null,
                DrawHelpers.color(4280101672L),
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                initialStyle,
                composer,
                384,
                0,
                131066
            );
            // Closes the avatar box.
            composer.endNode();
            // Weight 1 lets the text column take the width left between the avatar and the search
            // button, with a padding of 12.
            Modifier startPaddedModifier = UiHelpers.paddingWithDefaults(
                new WeightModifier(1.0F, true),
                12.0F,
                0.0F,
                0.0F,
                0.0F,
                14
            );
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(
                LayoutHelpers.columnTop,
                UiDefaults.alignStart,
                composer,
                0
            );
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier summaryModifier = ModifierOps.materialize(composer, startPaddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocals);
            BuilderHelpers.setKeyHash(columnHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, summaryModifier);
            TextStyle titleStyle = TextStyleSpec.copy(
                ((AppTheme) composer.consume(themeLocal)).typography.headline,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                Units.sp(36),
                null,
                null,
                16646143
            );
            long titleColor = colors.primary;
            // Remembered with no keys, so the semantics block is built once for this slot and
            // never replaced.
            Object titleSemantics = composer.rememberedValue();
            if (titleSemantics == ComposerEmpties.EMPTY) {
                titleSemantics = new ByteLambda((byte) 12);
                composer.updateRememberedValue(titleSemantics);
            }
            TextViews.text(
                "You",
                SemanticsModifiers.semantics(root, false, (Function1) titleSemantics),
                titleColor,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                6,
                0,
                131064
            );
            // Subtitle: the computer count, " · ", then the sum of agentCount over all computers.
            // Two computers with 3 and 1 agents give "2 computers", " · " and "4 agents"; an empty
            // list gives "0 computers" and "0 agents".
            String computersText = pluralize(
                summaries.size(),
                "computer"
            );
            Iterator iterator = summaries.iterator();
            int agentTotal = 0;
            while (iterator.hasNext()) {
                agentTotal += ((ComputerEntry) iterator.next()).agentCount;
            }
            String subtitle = BuilderHelpers.concat3(
                computersText,
                " \u00b7 ",
                pluralize(agentTotal, "agent")
            );
            TextStyle subtitleStyle = TextStyleSpec.copy(
                ((AppTheme) composer.consume(ThemeLocals.theme)).typography.caption,
                0L,
                0L,
                FontWeights.medium,
                null,
                null,
                0L,
                0L,
                null,
                null,
                16777211
            );
            TextViews.text(
                subtitle,
                null,
                colors.secondary,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                subtitleStyle,
                composer,
                0,
                0,
                131066
            );
            composer.endNode();
            // The search button appears only when a callback is given. Each branch has its own
            // group key, so the button's slot is not shared with the empty branch.
            if (onSearch != null) {
                composer.startReplaceGroup(1608851667);
                // flags << 3 & 0x380 moves onSearch's bits from 16/32 to 128/256, which is the
                // third argument's place in iconButton.
                IconButtons.iconButton(
                    ExtraIcons.search(),
                    "Search",
                    onSearch,
                    null,
                    40.0F,
                    composer,
                    flags << 3 & 0x380 | 0x6030,
                    8
                );
            } else {
                composer.startReplaceGroup(-1665136681);
            }
            composer.endReplaceGroup();
            // Closes the outer header row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures summary, onSearch and i.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArgsRestartBlock((byte) 10, i, summary, onSearch));
        }
    }

    /**
     * Entry composable. i holds per-argument change bits from the caller, and i2 marks defaulted
     * arguments: 2 for actions and 8 for canSharePairingCode.
     */
    public static final void ComputerScreen(
            ComputerSummary summary,
            ScreenActions actions,
            float bottomBarHeight,
            boolean canSharePairingCode,
            Composer composer,
            int i,
            int i2
    ) {
        composer.startRestartGroup(995245139);
        int flags;
        // A change check runs only for an argument whose bits the caller left at zero; otherwise
        // the caller's bits in i are used as they are.
        if ((i & 6) == 0) {
            flags = (composer.changed(summary) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        ScreenActions resolvedActions;
        // A defaulted actions argument is reported as unchanged (16) without asking the composer.
        if ((i & 0x30) == 0) {
            int actionsFlag;
            if ((i2 & 2) == 0) {
                resolvedActions = actions;
                if (composer.changed(actions)) {
                    actionsFlag = 32;
                } else {
                    actionsFlag = 16;
                }
            } else {
                resolvedActions = actions;
                actionsFlag = 16;
            }
            flags |= actionsFlag;
        } else {
            resolvedActions = actions;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.changed(bottomBarHeight) ? 256 : 128;
        }
        // A defaulted canSharePairingCode sets both of its bits, 0xc00.
        int shareDefault = i2 & 8;
        if (shareDefault != 0) {
            flags |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            flags |= composer.changed(canSharePairingCode) ? 2048 : 1024;
        }
        // Skip when summary (2), actions (16), bottomBarHeight (128) and canSharePairingCode
        // (1024) all read as unchanged: 2 + 16 + 128 + 1024 = 1170 under mask 0x493. The 2048 bit
        // that a defaulted canSharePairingCode also sets lies outside the mask.
        if ((flags & 0x493) != 1170 || !composer.getSkipping()) {
            composer.startDefaults();
            // When bit 0 of i is set and the composer reports its defaults as still valid, the
            // default block is skipped and the arguments are kept as passed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // The default actions are built new each time this block runs; they are not
                // remembered.
                if ((i2 & 2) != 0) {
                    resolvedActions = new ScreenActions(
                            new DefaultCallback((byte) 26),
                            new ByteLambda((byte) 10),
                            new DefaultCallback((byte) 29),
                            new DefaultAction((byte) 0),
                            new DefaultAction((byte) 1),
                            new DefaultAction((byte) 2),
                            new DefaultAction((byte) 3),
                            new DefaultAction((byte) 4),
                            new DefaultAction((byte) 5),
                            new DefaultCallback((byte) 27),
                            new DefaultCallback((byte) 28)
                    );
                }
                if (shareDefault != 0) {
                    // The default for canSharePairingCode is true.
                    canSharePairingCode = true;
                }
            }
            composer.endDefaults();
            ThemeColors colors = ((AppTheme) composer.consume(ThemeLocals.theme)).colors;
            // The content lambda captures bottomBarHeight, summary, the resolved actions, colors
            // and canSharePairingCode.
            ComposableLambdaImpl content = UiHelpers.composableLambda(
                    -1221816647,
                    new ScreenContent(
                            bottomBarHeight,
                            summary,
                            resolvedActions,
                            colors,
                            canSharePairingCode,
                            (byte) 1
                    ),
                    composer
            );
            // The backdrop draws PALETTES behind the content.
            Backdrops.gradientBackdrop(null, AgentCards.PALETTES, content, composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes resolvedActions, so an actions value defaulted above is handed
            // back, together with the unchanged i and i2.
            scope.updateScope(new ComputerSummaryScreen(
                            summary,
                            resolvedActions,
                            bottomBarHeight,
                            canSharePairingCode,
                            i,
                            i2
                    ));
        }
    }

    /**
     * Appends "s" for any count other than 1: 1 gives "1 agent", 0 gives "0 agents" and 2 gives "2
     * agents". Negative counts also take the plural form.
     */
    public static final String pluralize(int count, String singular) {
        String unit = count == 1 ? singular : singular + "s";
        return count + " " + unit;
    }
}
