/*
 * Draws the agent dashboard's status views with Jetpack Compose: filter tabs with counts, agent
 * cards, grouped section cards, a short list of agent rows, highlighted rows, the agent panel with
 * an optional gradient surface, and a start-agent call-to-action. Each composable follows one
 * shape: it works out a dirty bit set from the composer's change checks, runs its body or skips to
 * the group end, and then registers a restart lambda with the same arguments. Layout nodes are
 * either created or reused, then given a measure policy, composition locals, a key hash and a
 * materialized modifier, and are closed with endNode. AgentPanel hands its content to
 * OptionalContent, which picks either the gradient box built from agentGradient or a plain filled
 * box. Theme colors and typography are read from the AppTheme composition local each time a body
 * runs.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static composables and one shared gradient list. It is never instantiated.
 */
public abstract class AgentStatusKt {

    /**
     * Two gradient stops, one Mint and one Peach, each with its own pair of numeric values and the
     * same 270 value. AgentPanel passes this list to OptionalContent, which draws it only when the
     * group label has a highlight.
     */
    public static final List agentGradient = CountOverflow.listOf(new GradientStop[]{new GradientStop(
            PaletteColor.Mint, 1.0F, 0.12F, 270f
    ), new GradientStop(PaletteColor.Peach, 0.1F, 0.72F, 270f)
    });

    // status filter tabs
    public static final void StatusTabs(final Dashboard dashboard, final Status selected, final Function1 onSelect, final Modifier modifier, boolean compact, Composer composer, final int changed, final int defaults) {
        // Reads the node property setter keys once so the row node and every tab node below reuse
        // them. The tab list comes from Status.entries, a label for each tab comes from its
        // ordinal, and a count for each tab comes from dashboard.counts.
        Function2 modifierKey = ColorKeys.modifierKey;
        Function2 hashKey = ColorKeys.hashKey;
        Function2 contextKey = ColorKeys.compositionContextKey;
        Function2 policyKey = ColorKeys.measurePolicyKey;
        composer.startRestartGroup(-2079731141);
        // Each parameter owns a 3-bit slot in dirty. The dashboard slot gets 4 if it changed or 2
        // if not, the selected slot gets 32 or 16, and onSelect gets 256 or 128. Bits passed in by
        // the caller through changed are kept. selected is compared by ordinal, so a different
        // instance with the same ordinal counts as unchanged.
        int dirty = ((composer.changed(dashboard) ? 4 : 2)) | changed | ((composer.changed(selected.ordinal()) ? 32 : 16)) | ((composer.changedInstance(onSelect) ? 256 : 128));
        // Bit 16 of defaults means the caller left compact out. That slot is then marked with both
        // of its low bits, and compact is forced to false once the body runs.
        boolean compactDefault = (defaults & 16) != 0;
        if(compactDefault) {
            dirty |= 24576;
        }
        else if((changed & 24576) == 0) {
            dirty |= (composer.changed(compact) ? 16384 : 8192);
        }

        // Skipping needs bit 0 clear and the low "same" bit of all five slots set
        // (2+16+128+1024+8192 = 9362). Any slot that was given its changed bit instead fails the
        // test, and the body runs again. The body also runs whenever the composer is not in
        // skipping mode.
        if(((dirty & 9363) != 9362 || !composer.getSkipping())) {
            if(compactDefault) {
                compact = false;
            }
            AppTheme theme = (AppTheme) composer.consume(UiLocals.appTheme);
            GlassColors colors = theme.colors;
            ArrayList tabs = new ArrayList();
            // Status.entries is checked for null first. StatusIterator then walks it in ordinal
            // order, so the tabs keep declaration order apart from the entry filtered out below.
            Status.entries.getClass();
            StatusIterator iterator = new StatusIterator(Status.entries, ((byte) 0));
            while(iterator.hasNext()) {
                Object entry = iterator.next();
                // compact tabs leave out Idle
                if(compact && ((Status) entry) == Status.Idle) {
                    continue;
                }

                tabs.add(entry);
            }

            Modifier companion = ArrangementKeys.Companion;
            Modifier rowModifier;
            // Both branches open a replace group, so switching compact on or off swaps the group
            // instead of mixing slot contents. The compact branch leaves its group empty and uses
            // the bare modifier, with no scrolling and no padding.
            if(compact) {
                composer.startReplaceGroup(-1461824221);
                composer.endReplaceGroup();
                rowModifier = companion;
            }
            else {
                composer.startReplaceGroup(-1461821706);
                // In full mode the row fills the width, scrolls horizontally with remembered
                // scroll state, and gets 16 of padding on one axis, with the default flag 2
                // controlling which argument is left to its default.
                rowModifier = ColumnKt.paddingWithDefault(GitPanelUtils.scrollModifier(LayoutModifiers.fillWidth(companion, 1f), GitPanelUtils.rememberScrollState(composer), false, false), 16f, 0f, 2);
                composer.endReplaceGroup();
            }

            // The caller's modifier comes first, so its constraints apply outside the scroll and
            // padding added here.
            Modifier combined = modifier.then(rowModifier);
            // Spaces children 6 apart using the shared column alignment. The 6 passed last carries
            // change flags for the call, not a size.
            MeasurePolicy rowPolicy = BoxMeasurePolicies.measurePolicy(new WeightedSpacer(6f, true, new Logger2(((byte) 28))), ColorKeys.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RowKt.materialize(composer, combined);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            // When the composer is inserting, as on first composition, a new layout node is
            // created. Otherwise the existing node at this position is reused. The setters below
            // then update that node's policy, locals, key hash and modifier in that order.
            if(composer.getInserting()) {
                composer.createNode(ComposeFunctions.NodeConstructor);
            }
            else {
                composer.useNode();
            }

            ComposerSetters.set(policyKey, composer, rowPolicy);
            ComposerSetters.set(contextKey, composer, context);
            ComposerSetters.set(hashKey, composer, (Integer) keyHash);
            ComposerSetters.end(composer);
            ComposerSetters.set(modifierKey, composer, materialized);
            // The replace group wraps the loop, so a change in the number of tabs, for example
            // compact dropping Idle, replaces the group's contents instead of misaligning slots.
            composer.startReplaceGroup(-278733803);
            int size = tabs.size();
            for(int index = 0; index < size; index++) {
                Status tab = (Status) tabs.get(index);
                boolean isSelected = tab == selected;
                Integer count = (Integer) dashboard.counts.get(tab);
                // A status that has no entry in dashboard.counts shows 0, so "Working" with no
                // count becomes "Working 0".
                int countValue = count != null ? count.intValue() : 0;
                int ordinal = tab.ordinal();
                Pair labelAndDot;
                // Ordinal 0 is "All", 1 is "Needs you" with the attention dot, 2 is "Working" with
                // the accent dot, and 3 is "Idle" with no dot. Any other ordinal ends in
                // throwUnreachable, and the return after it leaves the method at once.
                if(ordinal == 0) {
                    labelAndDot = new Pair("All", null);
                }
                else if(ordinal == 1) {
                    labelAndDot = new Pair("Needs you", new PackedColor(colors.attention));
                }
                else if(ordinal == 2) {
                    labelAndDot = new Pair("Working", new PackedColor(colors.accent));
                }
                else if(ordinal == 3) {
                    labelAndDot = new Pair("Idle", null);
                }
                else {
                    ErrorUtils.throwUnreachable();
                    return;
                }

                String label = (String) labelAndDot.getFirst();
                PackedColor dotColor = (PackedColor) labelAndDot.getSecond();
                // The value passed to paddingVertical is 38 in compact mode and 44 otherwise. The
                // tab is clipped to the tab shape and filled with the selected background when
                // selected, or with the theme surface when not.
                Modifier background = BackgroundKt.background(GitPanelUtils.clipToShape(LayoutModifiers.paddingVertical(companion, compact ? 38f : 44f), Shapes.tabShape), isSelected ? colors.selectedBackground : theme.getSurface(), ColumnKt.rectangleShape);
                Modifier border;
                // Only unselected tabs get the outline drawn behind them. A selected tab relies on
                // its filled background alone.
                if(isSelected) {
                    border = companion;
                }
                else {
                    border = CountOverflow.drawBackground(companion, new ColorLambda(colors.outline, ((byte) 6)));
                }

                Modifier tabModifier = background.then(border);
                ClickableState clickState = new ClickableState(4);
                // Bits 896 cover the onSelect slot, and 256 means it was reported as changed.
                // Together with a change of this tab's ordinal, that decides whether the
                // remembered click handler is rebuilt.
                boolean callbackChanged = (dirty & 896) == 256;
                boolean keyChanged = composer.changed(tab.ordinal()) | callbackChanged;
                Object remembered = composer.rememberedValue();
                // The handler is rebuilt when a key changed or when the slot is empty on first
                // composition. Otherwise the same instance is reused, so clickable sees a stable
                // lambda across recompositions.
                if(keyChanged || (remembered == ComposerEmpty.empty)) {
                    remembered = new SwitchInvoker(onSelect, tab, ((byte) 14));
                    composer.updateRememberedValue(remembered);
                }

                // The click handler is added before the padding, so the padded area sits inside
                // the clickable bounds. A tab is then laid out as a row with children spaced 8
                // apart.
                Modifier padded = ColumnKt.paddingWithDefault(ImageKt.clickable(tabModifier, false, null, clickState, ((Function0) remembered), 11), 13f, 0f, 2);
                MeasurePolicy tabPolicy = BoxMeasurePolicies.measurePolicy(new WeightedSpacer(8f, true, new Logger2(((byte) 28))), ColorKeys.contentAlignment, composer, 54);
                int tabKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap tabContext = composer.getCurrentCompositionLocalMap();
                Modifier tabMaterialized = RowKt.materialize(composer, padded);
                Constants2.defaultDispatcher.getClass();
                composer.startReusableNode();
                if(composer.getInserting()) {
                    composer.createNode(ComposeFunctions.NodeConstructor);
                }
                else {
                    composer.useNode();
                }

                ComposerSetters.set(policyKey, composer, tabPolicy);
                ComposerSetters.set(contextKey, composer, tabContext);
                ComposerSetters.set(hashKey, composer, (Integer) tabKeyHash);
                ComposerSetters.end(composer);
                ComposerSetters.set(modifierKey, composer, tabMaterialized);
                // Only the Needs you and Working tabs carry a dot color. Each branch opens its own
                // replace group, and one endReplaceGroup after the if closes whichever was opened.
                if(dotColor != null) {
                    composer.startReplaceGroup(1936733221);
                    ProgressIndicatorKt.dot(BackgroundKt.background(LayoutModifiers.padding(companion, 8f), dotColor.value, ShapeDefaults.defaultShape), composer, 0);
                }
                else {
                    composer.startReplaceGroup(-90761358);
                }

                composer.endReplaceGroup();
                // The text is the label and the count joined by one space, for example "Needs you
                // 3".
                String text = label + " " + countValue;
                TextStyle style = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.appTheme)).typography.titleStyle, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                long textColor = isSelected ? colors.onSelected : colors.textPrimary;
                // The text color is onSelected for the chosen tab and textPrimary for the others.
                TextKt.Text(text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style, composer, 0, 24576, 114682);
                // Closes the tab node. The row node is closed after the loop's replace group ends.
                composer.endNode();
            }

            composer.endReplaceGroup();
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }

        // A non-null scope means something read during this run can trigger recomposition. The
        // lambda given to it calls StatusTabs again with the original arguments, defaults
        // included.
        ScopeUpdateScope slot = composer.endRestartGroup();
        if(slot != null) {
            slot.updateScope(new StatusTabsUpdate(dashboard, selected, onSelect, modifier, compact, changed, defaults));
        }
    }


    // agent list item
    public static final void AgentItem(final AgentCard2 card, final Modifier modifier, final Function0 onClick, Composer composer, final int changed) {
        // Draws one agent card: a clipped, tinted, clickable column holding the harness icon, the
        // title, and a subtitle colored by the card's tone.
        composer.startRestartGroup(-1249278600);
        // Slots hold card (4/2), modifier (32/16) and onClick (256/128). The skip test below needs
        // all three to report unchanged (2+16+128 = 146) with bit 0 clear.
        int dirty = changed | ((composer.changed(card) ? 4 : 2)) | ((composer.changed(modifier) ? 32 : 16)) | ((composer.changedInstance(onClick) ? 256 : 128));
        if(((dirty & 147) != 146 || !composer.getSkipping())) {
            GlassColors colors = ((AppTheme) composer.consume(UiLocals.appTheme)).colors;
            Modifier clipped = GitPanelUtils.clipToShape(modifier, Shapes.cardShape);
            long toneColor = colors.textSecondary;
            // The card is filled with white at alpha 0.06 on dark themes and 0.45 on light ones.
            // It is made clickable with onClick, then padded by 12 on one axis.
            Modifier padded = ColumnKt.paddingWithDefault(ImageKt.clickable(
                BackgroundKt.background(clipped, Color2.copy(Color2.White, colors.isDark ? 0.06f : 0.45f, 0f, 0f, 0f, 14), ColumnKt.rectangleShape), false, null, new ClickableState(0), onClick, 11
            ), 0f, 12f, 1);
            // Bits 14 are the card slot, and 4 means the card changed. Only then, or on first
            // composition, is the lambda built from the card replaced.
            boolean cardChanged = (dirty & 14) == 4;
            Object remembered = composer.rememberedValue();
            if(cardChanged || (remembered == ComposerEmpty.empty)) {
                remembered = new DispatchFunction2(card, ((byte) 27));
                composer.updateRememberedValue(remembered);
            }
            // A second clickable layer wraps the padded modifier with true and the lambda
            // remembered from the card. It is applied after the onClick clickable.
            Modifier clickable = ClickableKt.clickable(padded, true, ((Function1) remembered));
            // Items are stacked from the top and centered, so the icon, the title and the subtitle
            // line up on the card's center.
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(CountOverflow.topArrangement, ColorKeys.centerAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RowKt.materialize(composer, clickable);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(ComposeFunctions.NodeConstructor);
            }
            else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.measurePolicyKey, composer, measurePolicy);
            ComposerSetters.set(ColorKeys.compositionContextKey, composer, context);
            ComposerSetters.set(ColorKeys.hashKey, composer, (Integer) keyHash);
            ComposerSetters.end(composer);
            ComposerSetters.set(ColorKeys.modifierKey, composer, materialized);
            final Tone tone = card.tone;
            // Draws the icon for the card's harness and agent id at size 44. The remaining
            // arguments are left to their defaults through the bit mask 20.
            TestTagModifiers.agentHarnessIcon(card.harness, card.agentId, null, 44f, null, composer, 3072, 20);
            Modifier companion = ArrangementKeys.Companion;
            ResultKt.spacer(composer, LayoutModifiers.paddingVertical(companion, 8f));
            TextStyle titleStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.appTheme)).typography.titleStyle, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
            // A Faint tone dims the title to textSecondary. Every other tone uses textPrimary.
            long titleColor = tone == Tone.Faint ? toneColor : colors.textPrimary;
            TextKt.Text(card.title, ColumnKt.paddingWithDefault(companion, 2f, 0f, 2), titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 48, 24960, 110584);
            String subtitle = card.subtitle;
            // The subtitle is 13sp and uses medium weight only when the tone is Needs.
            TextStyle subtitleStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.appTheme)).typography.subtitleStyle, 0L, DpKt.sp(13), tone == Tone.Needs ? FontWeights.Medium : FontWeights.Regular, null, null, 0L, 0L, null, null, 16777209);
            // toneColor starts as textSecondary. Ordinal 0 switches it to warning and ordinal 2 to
            // textMuted, while ordinal 1 keeps textSecondary. Any other ordinal ends in
            // throwUnreachable, after which return leaves the method.
            int ordinal = tone.ordinal();
            if(ordinal == 0) {
                toneColor = colors.warning;
            }
            else if(ordinal == 2) {
                toneColor = colors.textMuted;
            }
            else if(ordinal != 1) {
                ErrorUtils.throwUnreachable();
                return;
            }

            TextKt.Text(subtitle, null, toneColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, 0, 24576, 114682);
            // Closes the card column opened above. All three children are emitted inside it.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope slot = composer.endRestartGroup();
        if(slot != null) {
            // Re-invokes AgentItem with the same card, modifier, onClick and caller flags when the
            // scope is recomposed.
            slot.updateScope((Function2) new ComposeContentLambda2(card, modifier, onClick, changed, ((byte) 15)));
        }
    }

    // grouped section card
    public static final void StatusSection(final MachineGroup group, final ArrayList items, final GroupLabel label, Composer composer, int changed) {
        // Wraps a group's items in a full-width surface padded 14 and 8 outside and 12 or 14
        // inside. The drawing of label, group and items is left to the content lambda.
        composer.startRestartGroup(1529863872);
        // A fourth slot is filled from composer.changed(4), a constant, so the skip test covers it
        // the same way as the group, items and label slots (2+16+128+1024 = 1170).
        int dirty = changed | ((composer.changed(group) ? 4 : 2)) | ((composer.changed(items) ? 32 : 16)) | ((composer.changed(label) ? 256 : 128)) | ((composer.changed(4) ? 2048 : 1024));
        if(((dirty & 1171) != 1170 || !composer.getSkipping())) {
            GlassColors colors = ((AppTheme) composer.consume(UiLocals.appTheme)).colors;
            // The content lambda captures label, group, items and colors. It is keyed by its own
            // group id, so it is remembered across recompositions of this section.
            Surface2.surface(LayoutModifiers.fillWidth(ColumnKt.paddingPair(ArrangementKeys.Companion, 14f, 8f), 1f), Shapes.sectionShape, new PaddingValues(12f, 14f, 12f, 12f), null, ColumnKt.composableLambda(-208109993, new ComposeBlock(label, group, items, colors, ((byte) 7)), composer), composer, 24582, 8);
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope slot = composer.endRestartGroup();
        if(slot != null) {
            slot.updateScope((Function2) new ComposeContentLambda2(((byte) 13), changed, group, items, label, false));
        }
    }
    // agent pane rows
    public static final void AgentListItems(final int changed, final Function1 onClick, Composer composer, String selectedKey, List items) {
        // Lists agent lines as clickable rows, each with a title, a one-line summary and a
        // chevron, and marks the row whose key equals selectedKey.
        Function2 modifierKey = ColorKeys.modifierKey;
        Function2 hashKey = ColorKeys.hashKey;
        Function2 contextKey = ColorKeys.compositionContextKey;
        Function2 policyKey = ColorKeys.measurePolicyKey;
        composer.startRestartGroup(-1949121269);
        // Slots hold items (4/2), selectedKey (32/16) and onClick (256/128). The skip test later
        // requires all three unchanged.
        int dirty = changed | ((composer.changed(items) ? 4 : 2)) | ((composer.changed(selectedKey) ? 32 : 16)) | ((composer.changedInstance(onClick) ? 256 : 128));
        if(((dirty & 147) != 146 || !composer.getSkipping())) {
            GlassColors colors = ((AppTheme) composer.consume(UiLocals.appTheme)).colors;
            Modifier companion = ArrangementKeys.Companion;
            // The list column fills the width, is padded 14 on one axis, and spaces its rows 10
            // apart.
            Modifier listModifier = ColumnKt.paddingWithDefault(LayoutModifiers.fillWidth(companion, 1f), 14f, 0f, 2);
            MeasurePolicy listPolicy = BoxMeasurePolicies.measurePolicy(new WeightedSpacer(10f, true, new Logger2(((byte) 28))), ColorKeys.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RowKt.materialize(composer, listModifier);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(ComposeFunctions.NodeConstructor);
            }
            else {
                composer.useNode();
            }

            ComposerSetters.set(policyKey, composer, listPolicy);
            ComposerSetters.set(contextKey, composer, context);
            // Same step as the hash key setter elsewhere, done by one helper that also performs
            // the setter end call.
            BuilderHelpers.setKeyHash(keyHash, composer, hashKey, composer);
            ComposerSetters.set(modifierKey, composer, materialized);
            composer.startReplaceGroup(-1255455010);
            // Only the first two lines are drawn. An empty list draws no rows, and the column node
            // stays empty.
            for(LineSummary line : (List<LineSummary>) CollectionUtils.takeFirst(items, 2)) {
                String key = line.key;
                boolean waiting = line.waiting;
                // Keys are compared by value. A null selectedKey matches only a line whose key is
                // null.
                boolean selected = ObjectUtils.equals(key, selectedKey);
                Modifier clipped = GitPanelUtils.clipToShape(new WeightModifier(1f, true), Shapes.cardShape);
                long backgroundColor;
                if(selected) {
                    composer.startReplaceGroup(40277140);
                    composer.endReplaceGroup();
                    // A selected row uses this fixed color value instead of a theme color.
                    // Unselected rows read the surface from the theme inside their own replace
                    // group.
                    backgroundColor = BackgroundKt.colorOf(4280101672L);
                }
                else {
                    composer.startReplaceGroup(40278252);
                    backgroundColor = ((AppTheme) composer.consume(UiLocals.appTheme)).getSurface();
                    composer.endReplaceGroup();
                }

                Modifier background = BackgroundKt.background(clipped, backgroundColor, ColumnKt.rectangleShape);
                ClickableState clickState = new ClickableState(0);
                // The onClick slot reporting changed (256 within mask 896), or a change of the
                // line itself, rebuilds the remembered handler that holds onClick and this line.
                boolean keyChanged = (dirty & 896) == 256 | composer.changed(line);
                Object remembered = composer.rememberedValue();
                if(keyChanged || (remembered == ComposerEmpty.empty)) {
                    remembered = new SwitchInvoker(onClick, line, ((byte) 16));
                    composer.updateRememberedValue(remembered);
                }

                // The clickable area covers the whole clipped background, then 18 and 16 of
                // padding is added inside it before the row content.
                Modifier padded = ColumnKt.paddingPair(ImageKt.clickable(background, false, null, clickState, ((Function0) remembered), 11), 18f, 16f);
                MeasurePolicy rowPolicy = BoxMeasurePolicies.measurePolicy(CountOverflow.spacedArrangement, ColorKeys.contentAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = RowKt.materialize(composer, padded);
                Constants2.defaultDispatcher.getClass();
                composer.startReusableNode();
                if(composer.getInserting()) {
                    composer.createNode(ComposeFunctions.NodeConstructor);
                }
                else {
                    composer.useNode();
                }

                ComposerSetters.set(policyKey, composer, rowPolicy);
                ComposerSetters.set(contextKey, composer, rowContext);
                BuilderHelpers.setKeyHash(rowKeyHash, composer, hashKey, composer);
                ComposerSetters.set(modifierKey, composer, rowMaterialized);
                // The text column takes weight 1, so it gets the width left over after the chevron
                // and pushes the chevron to the end of the row.
                WeightModifier weight = new WeightModifier(1f, true);
                MeasurePolicy columnPolicy = BoxKt.boxMeasurePolicy(CountOverflow.topArrangement, ColorKeys.startAlignment, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnContext = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = RowKt.materialize(composer, weight);
                composer.startReusableNode();
                if(composer.getInserting()) {
                    composer.createNode(ComposeFunctions.NodeConstructor);
                }
                else {
                    composer.useNode();
                }

                ComposerSetters.set(policyKey, composer, columnPolicy);
                ComposerSetters.set(contextKey, composer, columnContext);
                BuilderHelpers.setKeyHash(columnKeyHash, composer, hashKey, composer);
                ComposerSetters.set(modifierKey, composer, columnMaterialized);

                String title = line.label;
                TextStyle labelStyle = ((AppTheme) composer.consume(UiLocals.appTheme)).typography.labelStyle;
                long titleColor;
                // A selected row shows white title text over its fixed background. Others use
                // textPrimary.
                if(selected) {
                    titleColor = Color2.White;
                }
                else {
                    titleColor = colors.textPrimary;
                }

                TextKt.Text(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 24576, 114682);
                String summary;
                // A waiting line takes its message from RunSummaryKt.waitingMessage and ignores
                // primary and details.
                if(waiting) {
                    summary = RunSummaryKt.waitingMessage(line);
                }
                else {
                    String primary = line.primary;
                    String details = TextUtils.joinToString(line.details, " \u00B7 ", "");
                    // Blank joined details, for example from an empty details list, are turned
                    // into null before the pair is joined with the same " · " separator.
                    if(TextUtils.isBlank(details)) {
                        details = null;
                    }

                    summary = CollectionUtils.joinToString(CollectionFactory.listOf(new String[]{primary, details}), " \u00B7 ", null, null, null, 62);
                }

                TextStyle summaryStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.appTheme)).typography.subtitleStyle, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                // The summary color is onSelectedSecondary for the selected row, warning for a
                // waiting row, and textSecondary otherwise. Selection takes precedence over
                // waiting.
                TextKt.Text(summary, null, selected ? colors.onSelectedSecondary : (waiting ? colors.warning : colors.textSecondary), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, summaryStyle, composer, 0, 24576, 114682);
                // Closes the text column. The chevron that follows becomes the row's second child.
                composer.endNode();
                long chevronColor = selected ? Color2.copy(Color2.White, 0.7f, 0f, 0f, 0f, 14) : colors.textMuted;
                IconKt.icon(ComposerSetters.getChevronIcon(), null, LayoutModifiers.padding(companion, 22f), chevronColor, composer, 432, 0);
                // Closes the row node for this line.
                composer.endNode();
            }

            composer.endReplaceGroup();
            // Closes the list column after the loop's replace group ends.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope slot = composer.endRestartGroup();
        if(slot != null) {
            slot.updateScope(new AgentListItemsUpdate(items, selectedKey, onClick, changed));
        }
    }


    // highlighted row
    public static final void HighlightedRow(final Notification2 item, final Function0 onClick, Composer composer, int changed) {
        // Draws one notification in a card surface and adds an attention-colored outline when the
        // item is highlighted.
        composer.startRestartGroup(-1351920556);
        // Slots hold item (4/2) and onClick (32/16). The body is skipped only when both are
        // unchanged (2+16 = 18) and the composer allows skipping.
        int dirty = ((composer.changed(item) ? 4 : 2) | changed) | ((composer.changedInstance(onClick) ? 32 : 16));
        if(((dirty & 19) != 18 || !composer.getSkipping())) {
            GlassColors colors = ((AppTheme) composer.consume(UiLocals.appTheme)).colors;
            Modifier highlight = ArrangementKeys.Companion;
            Modifier padded = LayoutModifiers.fillWidth(ColumnKt.paddingPair(highlight, 14f, 5f), 1f);
            // The highlight modifier starts as the bare modifier, so non-highlighted items add
            // nothing. Highlighted items draw the attention color at alpha 0.45 behind the card.
            if(item.highlighted) {
                long tint = Color2.copy(colors.attention, 0.45f, 0f, 0f, 0f, 14);
                highlight = CountOverflow.drawBackground(highlight, new ColorLambda(tint, ((byte) 6)));
            }

            // The outer padding and fill are applied before the highlight, so the highlight draws
            // within the padded bounds. The inner padding is 16 and 14.
            Surface2.surface(padded.then(highlight), Shapes.cardShape, new PaddingValues(16f, 14f, 16f, 14f), null, ColumnKt.composableLambda(-273170645, new ScreenContentLambda(item, colors, onClick, ((byte) 18)), composer), composer, 24960, 8);
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope slot = composer.endRestartGroup();
        if(slot != null) {
            // Re-invokes HighlightedRow with the same item, onClick and caller flags.
            slot.updateScope((Function2) new ContentLambda10(((byte) 1), changed, item, onClick));
        }
    }

    // agent item panel
    public static final void AgentPanel(final Dashboard dashboard, final Status status, final Function1 onSelect, final String name, final Function1 onAction, final GroupLabel label, List items, String detail, int mode, Composer composer, final int changed, final int defaults) {
        // Checks the four required parameters for null before the composer is touched.
        dashboard.getClass();
        status.getClass();
        onSelect.getClass();
        onAction.getClass();
        composer.startRestartGroup(30241428);
        // Unlike the other composables here, each parameter slot is checked only when the caller
        // left it blank in changed. A slot the caller already filled is trusted as given.
        int dirty = (composer.changed(dashboard) ? 4 : 2) | changed;
        if((changed & 48) == 0) {
            dirty |= (composer.changed(status.ordinal()) ? 32 : 16);
        }

        if((changed & 384) == 0) {
            dirty |= (composer.changedInstance(onSelect) ? 256 : 128);
        }

        if((changed & 3072) == 0) {
            dirty |= (composer.changed(name) ? 2048 : 1024);
        }

        if((changed & 24576) == 0) {
            dirty |= (composer.changedInstance(onAction) ? 16384 : 8192);
        }

        if((changed & 196608) == 0) {
            dirty |= (composer.changed(label) ? 131072 : 65536);
        }

        // Bit 64 of defaults means items were omitted. The slot is marked with both low bits, and
        // the body later swaps in an empty list.
        boolean itemsDefault = (defaults & 64) != 0;
        List shownItems = items;
        if(itemsDefault) {
            dirty |= 0x180000;
        }
        else {
            dirty |= (composer.changed(items) ? 1048576 : 524288);
        }

        // Bit 128 of defaults means detail was omitted. The body then uses null in its place.
        boolean detailDefault = (defaults & 128) != 0;
        if(detailDefault) {
            dirty |= 0xC00000;
        }
        else {
            dirty |= (composer.changed(detail) ? 8388608 : 4194304);
        }

        // Sets both low bits of the two highest slots, so those slots never stop the body from
        // being skipped.
        dirty |= 0x36000000;
        String shownDetail;
        // The mask checks bit 0 and the low bit of ten slots. The body is skipped only when each
        // of them reads as unchanged or static and the composer allows skipping.
        if(((0x12492493 & dirty) != 306783378 || !composer.getSkipping())) {
            if(itemsDefault) {
                shownItems = EmptyList.INSTANCE;
            }

            if(detailDefault) {
                shownDetail = null;
            }
            else {
                shownDetail = detail;
            }

            GlassColors colors = ((AppTheme) composer.consume(UiLocals.appTheme)).colors;
            boolean plain;
            // A group label without a highlight is plain, and plain content is drawn on the solid
            // surface instead of the gradient.
            if(label.highlight == null) {
                plain = true;
            }
            else {
                plain = false;
            }

            boolean showGradient = !plain;
            // All inputs, including the resolved items and detail, go into a content lambda. Its
            // body is kept under a fixed group id across recompositions.
            ComposableLambda content = ColumnKt.composableLambda(-679594787, new ApprovalItem(dashboard, label, status, onAction, onSelect, colors, name, shownDetail, shownItems, plain), composer);
            // Passes 432 as the flags for OptionalContent, which mark its gradient and content
            // arguments as static or unchanged.
            OptionalContent(showGradient, agentGradient, content, composer, 432);
            // mode is not read above. It is set to 4 only when the body runs, and that value is
            // what the restart lambda receives.
            mode = 4;
        }
        else {
            composer.skipToGroupEnd();
            // When skipping, the caller's detail is kept. shownItems also stays as the caller
            // passed it, since the empty-list default applies only inside the body.
            shownDetail = detail;
        }

        ScopeUpdateScope slot = composer.endRestartGroup();
        if(slot != null) {
            // The restart lambda gets the resolved items and detail along with the original
            // defaults flags.
            slot.updateScope(new AgentPanelUpdate(dashboard, status, onSelect, name, onAction, label, shownItems, shownDetail, mode, changed, defaults));
        }
    }


    // optional gradient content surface
    public static final void OptionalContent(boolean showGradient, List gradient, Function2 content, Composer composer, int changed) {
        // Only the gradient list is checked for null here. content is used without a check.
        gradient.getClass();
        composer.startRestartGroup(-2121859729);
        int dirty;
        // showGradient, gradient and content are each compared only when the caller left its slot
        // blank in changed.
        if((changed & 6) == 0) {
            dirty = (composer.changed(showGradient) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 48) == 0) {
            dirty |= (composer.changed(gradient) ? 32 : 16);
        }

        if((changed & 384) == 0) {
            dirty |= (composer.changedInstance(content) ? 256 : 128);
        }

        if(((dirty & 147) != 146 || !composer.getSkipping())) {
            // Each branch has its own replace group, so toggling showGradient replaces the subtree
            // instead of reusing slots from the other layout.
            if(showGradient) {
                composer.startReplaceGroup(1002269371);
                // Passes the gradient slot bits (dirty & 0x70) through to gradientBox and marks
                // its content argument with 0x180. content is wrapped in its own lambda.
                GradientBoxKt.gradientBox(null, gradient, ColumnKt.composableLambda(-971441936, new ApprovalComposables(content, ((byte) 11)), composer), composer, dirty & 0x70 | 0x180, 1);
            }
            else {
                composer.startReplaceGroup(1002270968);
                // Without a gradient, a box filled with the surface color is used. Its modifier
                // fills both axes.
                MeasurePolicy boxPolicy = ProgressIndicatorKt.solidBackground(ColorKeys.surfaceColor, false);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                Modifier materialized = RowKt.materialize(composer, LayoutModifiers.bothFill);
                Constants2.defaultDispatcher.getClass();
                composer.startReusableNode();
                if(composer.getInserting()) {
                    composer.createNode(ComposeFunctions.NodeConstructor);
                }
                else {
                    composer.useNode();
                }

                ComposerSetters.set(ColorKeys.measurePolicyKey, composer, boxPolicy);
                ComposerSetters.set(ColorKeys.compositionContextKey, composer, context);
                ComposerSetters.set(ColorKeys.hashKey, composer, (Integer) keyHash);
                ComposerSetters.end(composer);
                ComposerSetters.set(ColorKeys.modifierKey, composer, materialized);
                // Shifting dirty right by 6 moves the content slot (bits 7 to 9) down to slot 0,
                // and & 14 keeps only those bits. For example, dirty 256 becomes 4, telling
                // content that its caller changed.
                content.invoke(composer, dirty >> 6 & 14);
                composer.endNode();
            }

            composer.endReplaceGroup();
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope slot = composer.endRestartGroup();
        if(slot != null) {
            // Re-invokes OptionalContent with the same flag, gradient, content and caller flags.
            slot.updateScope((Function2) new DispatchLambda4(showGradient, gradient, content, changed, ((byte) 1)));
        }
    }

    // agent start action row (gradient CTA)
    public static final void StartAgentButton(final String name, final Modifier modifier, final Function0 onClick, Composer composer, int changed) {
        // Draws a clickable card with a remembered gradient background, an add icon in a 44 box,
        // and the texts "Start" and "on" followed by the name.
        composer.startRestartGroup(-1416437096);
        int dirty = changed | ((composer.changed(name) ? 4 : 2)) | ((composer.changed(modifier) ? 32 : 16)) | ((composer.changedInstance(onClick) ? 256 : 128));
        if(((dirty & 147) != 146 || !composer.getSkipping())) {
            GlassColors colors = ((AppTheme) composer.consume(UiLocals.appTheme)).colors;
            Modifier clipped = GitPanelUtils.clipToShape(modifier, Shapes.cardShape);
            // The gradient draw lambda depends only on the theme colors, so it is rebuilt only
            // when colors change or on first composition.
            boolean colorsChanged = composer.changed(colors);
            Object remembered = composer.rememberedValue();
            if(colorsChanged || (remembered == ComposerEmpty.empty)) {
                remembered = new GradientDrawLambda(colors, ((byte) 2));
                composer.updateRememberedValue(remembered);
            }

            // The gradient is drawn inside the clipped card, the whole card handles onClick, and
            // padding of 12 on one axis is added inside the click area.
            Modifier padded = ColumnKt.paddingWithDefault(ImageKt.clickable(CountOverflow.drawBackground(clipped, ((Function1) remembered)), false, null, new ClickableState(0), onClick, 11), 0f, 12f, 1);
            MeasurePolicy columnPolicy = BoxKt.boxMeasurePolicy(CountOverflow.topArrangement, ColorKeys.centerAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RowKt.materialize(composer, padded);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(ComposeFunctions.NodeConstructor);
            }
            else {
                composer.useNode();
            }

            ComposerSetters.set(ColorKeys.measurePolicyKey, composer, columnPolicy);
            ComposerSetters.set(ColorKeys.compositionContextKey, composer, context);
            ComposerSetters.set(ColorKeys.hashKey, composer, (Integer) keyHash);
            ComposerSetters.end(composer);
            ComposerSetters.set(ColorKeys.modifierKey, composer, materialized);
            Modifier companion = ArrangementKeys.Companion;
            Modifier iconBox = LayoutModifiers.padding(companion, 44f);
            // The icon sits in a centered box, so the 26-size icon is centered within the 44 box
            // around it.
            MeasurePolicy boxPolicy = ProgressIndicatorKt.solidBackground(ColorKeys.boxCenter, false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxContext = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = RowKt.materialize(composer, iconBox);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(ComposeFunctions.NodeConstructor);
            }
            else {
                composer.useNode();
            }

            ComposerSetters.set(ColorKeys.measurePolicyKey, composer, boxPolicy);
            ComposerSetters.set(ColorKeys.compositionContextKey, composer, boxContext);
            BuilderHelpers.setKeyHash(boxKeyHash, composer, ColorKeys.hashKey, composer);
            ComposerSetters.set(ColorKeys.modifierKey, composer, boxMaterialized);
            // The icon's content description names the target, for example "Start an agent on"
            // followed by the name, so screen readers announce which target the action applies to.
            IconKt.icon(AppIcons.getAddIcon(), HashHelpers.concat("Start an agent on ", name), LayoutModifiers.padding(companion, 26f), colors.accent, composer, 384, 0);
            HashHelpers.spacer(composer, true, companion, 8f, composer);
            TextStyle titleStyle = ((AppTheme) composer.consume(UiLocals.appTheme)).typography.titleStyle;
            TextKt.Text("Start", null, colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
            // The second text line repeats the target as "on" followed by the name, in 14sp
            // secondary text.
            String target = HashHelpers.concat("on ", name);
            TextStyle subtitleStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.appTheme)).typography.subtitleStyle, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
            TextKt.Text(target, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, 0, 24576, 114682);
            // Closes the outer column. The icon box is expected to be closed by the spacer helper
            // call above before the texts are emitted.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope slot = composer.endRestartGroup();
        if(slot != null) {
            // Re-invokes StartAgentButton with the same name, modifier, onClick and caller flags.
            slot.updateScope((Function2) new ComposeContentLambda2(((byte) 14), changed, name, modifier, onClick, false));
        }
    }
}
