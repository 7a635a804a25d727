/*
 * Draws pieces of a chat screen with Jetpack Compose: message bubbles, a "latest" badge, a session
 * subtitle, a load-earlier button, cards, a stop button and a resume row. Each composable follows
 * the same steps. It opens a restart group under a fixed key and folds its argument states into a
 * dirty bitmask. If every checked slot is unchanged it skips; otherwise it builds layout nodes by
 * hand (create or reuse, then set the measure policy, locals, key hash and modifier). It then
 * closes the group and registers a restart lambda that replays the call. Colours and text styles
 * come from the theme composition local, semantics objects live in remembered slots, and the
 * play-arrow vector is cached in a shared static field.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.LimitWindow;
import com.privinix.mobile.protocol.PlanLimits;
import com.privinix.mobile.protocol.Workspace;

import java.time.Duration;
import java.time.Instant;
import java.util.Iterator;
import java.util.List;

/**
 * The rest of AgentUiKt, out of the build: the chat's bubbles (Panel, Skeleton), its chips and badges (Section,
 * LatestBadge, SessionSubtitle, LoadEarlierButton, PillLabel, Notice, StopButton, ResumeChoices, IconButton,
 * CardHeader), the usage row (UsageSummary) and the agent header (AgentDetails, AgentSection), with the terminal
 * icon (palette) and spacer. They need their restart lambdas and semantics blocks (BubbleUpdate, LatestBadgeUpdate,
 * SessionSubtitleUpdate, LoadEarlierButtonUpdate, IconButtonUpdate, SummaryUpdate, StopButtonUpdate,
 * ResumeChoicesUpdate, NoticeUpdate, UsageSummaryUpdate, AgentDetailsUpdate, AgentSectionUpdate, LabelSemantics,
 * CountSemantics, LoadingSemantics, StopSemantics, HeaderSemantics, PresetLambda), their contents (PillContent,
 * NoticeContent, CardHeaderContent, ModeChipContent, ModelChipContent, UsageChipContent), LazyIconInit, ColumnScopeImpl,
 * ActionButtons, AgentAvatars, Attention2, LimitMath, UsageFormats, ChatComposer's labels and more (which the first
 * commit lacks) and ActionLambda, UsageScreenLambda (out of the build). They go back into AgentUiKt as those come in;
 * ReviewChangesBar, DiffCounts, CaptionText, ProgressBar and the helpers are in AgentUiKt.
 */
public abstract class AgentUiKt {

    /**
     * Draws a full-width box aligned to the top end holding one bubble: a column at most 310 wide,
     * clipped to a shape with one smaller corner, filled with the resolved surface colour,
     * outlined in the palette border and padded 14 by 12, whose children come from content.
     */
    public static final void Panel(Modifier modifier, Function3 content, Composer composer, int changed) {
        // The constant key identifies this group in the slot table across passes, so it has to
        // stay the same or the state stored for this call is not found again.
        composer.startRestartGroup(1257781345);
        int dirty = changed | 6;
        Modifier usedModifier;
        // The mask 0x13 covers only the bits for the content parameter and the force flag, since
        // the modifier is forced static by the "| 6" above.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            // The theme is read through a composition local, so a theme change invalidates this
            // scope and runs the body again.
            AppPalette colors = ((AppTheme) composer.consume(ThemeLocals.appTheme)).palette;
            Shape bubbleShape = Shapes.roundedCorners(20.0F, 20.0F, 20.0F, 6.0F);
            // The caller's modifier is not read in this branch: the outer box starts from the
            // empty modifier, and that empty value is also what the restart lambda receives.
            usedModifier = ModifierCompanion.INSTANCE;
            Modifier outerModifier = LayoutModifiers.fillMaxWidth(usedModifier, 1.0F);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(UiNodes.alignTopEnd, false);
            // The key hash, the current locals and the materialized modifier are captured before
            // the node opens, so they describe this position in the tree.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, outerModifier);
            // Each startReusableNode is paired with an endNode further down. Between them a new
            // node is created while inserting, and the existing node is reused otherwise.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodes.setMeasurePolicy;
            ComposeHelpers.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = UiNodes.setLocalMap;
            ComposeHelpers.set(setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = UiNodes.setKeyHash;
            ComposeHelpers.set(setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            Function2 setModifier = UiNodes.setModifier;
            ComposeHelpers.set(setModifier, composer, materialized);
            // Modifier order matters: width is capped at 310 first, then the bubble is clipped,
            // filled and bordered with the same shape, and the 14 by 12 padding comes last, so it
            // lies inside the visible bubble.
            Modifier bubbleModifier = UiBuilders.padding(ModifierOps.border(Graphics.background(
                    Clipping.clip(LayoutModifiers.widthIn(usedModifier, 0.0F, 310.0F, 1), bubbleShape),
                    resolveSurfaceColor(composer), UiBuilders.rectangle), 1.0F, colors.border, bubbleShape), 14.0F, 12.0F);
            // Children are stacked with 10 between neighbours; for example, three children leave
            // 20 of spacing in total.
            MeasurePolicy columnPolicy = Columns.policy(new SpacedArrangement(10.0F, true, new ArrangementAlignment((byte) 28)),
                    UiNodes.alignStart, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierOps.materialize(composer, bubbleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers.set(setLocalMap, composer, columnLocalMap);
            ComposeSupport.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, columnMaterialized);
            // 54 tells the content lambda that both its scope and composer parameters are static
            // and unchanged.
            Integer contentChanged = 54;
            content.invoke(ColumnScopeImpl.INSTANCE, composer, contentChanged);
            // The two endNode calls close the column first and then the outer box, the reverse of
            // the order in which they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            // On a skip nothing is rebuilt, and the caller's own modifier is kept for the restart
            // lambda.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // The restart lambda re-invokes this composable with the same arguments when the scope is
        // invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when the body read nothing that can invalidate it, and then
        // no restart lambda is registered.
        if (scope != null) {
            scope.updateScope(new BubbleUpdate(usedModifier, content, changed, (byte) 2));
        }
    }

    /**
     * Draws a clickable pill, 34 high with 16 of side padding, holding a white down arrow and a
     * label from count; for example, count 3 reads "Latest · 3". A tap calls onClick.
     */
    public static final void LatestBadge(int count, Function0 onClick, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(1861691943);
        // count takes bits 1 to 3 (4 when changed, 2 when same) and onClick takes bits 4 to 6.
        // 0x180 marks the modifier as static, so it never decides a rerun. A new count with the
        // same onClick gives 4 | 16 | 0x180, plus the caller's bits.
        int dirty = changed | (composer.changed(count) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // The body is skipped only when count and onClick are both reported the same and the force
        // bit is clear; the masked value 0x92 is that case.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = ThemeLocals.appTheme;
            // The fill is one of two fixed colours, chosen by the palette's dark flag.
            long badgeColor = Graphics.color(((AppTheme) composer.consume(themeKey)).palette.isDark ? 4278915601L
                    : 4280101672L);
            Modifier empty = ModifierCompanion.INSTANCE;
            // Chain order: fixed height, circular clip, fill, click handling, then horizontal
            // padding. The padding therefore sits inside the filled, clickable pill.
            Modifier badgeModifier = UiBuilders.paddingHorizontal(Clickables.clickable(Graphics.background(
                    Clipping.clip(LayoutModifiers.height(empty, 34.0F), ShapesDefaults.circle), badgeColor,
                    UiBuilders.rectangle), false, null, new ButtonRole(0), onClick, 11), 16.0F, 0.0F, 2);
            // Only the count feeds the badge semantics, so they are rebuilt only when the count
            // changes.
            int countChanged = (dirty & 0xe) == 4 ? 1 : 0;
            // The semantics object lives in a remembered slot, so the same instance is handed to
            // the modifier on each pass until the count changes.
            Object semantics = composer.rememberedValue();
            if (countChanged != 0 || semantics == Remembered.EMPTY) {
                semantics = new CountSemantics((byte) 8, count);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticModifier = Semantics.semanticsMerge(badgeModifier, false, (SemanticsBlock) semantics);
            Alignment.Vertical centerVertically = UiNodes.alignCenterVertically;
            MeasurePolicy rowPolicy = Rows.policy(new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 28)),
                    centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, semanticModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(UiNodes.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(UiNodes.setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeHelpers.set(UiNodes.setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            ComposeHelpers.set(UiNodes.setModifier, composer, materialized);
            // The arrow is given no description; the count semantics on the row carry the badge's
            // meaning.
            ImageVector arrow = AppIcons.arrowDownIcon();
            long white = Colors.white;
            IconViews.icon(arrow, null, LayoutModifiers.size(empty, 16.0F), white, composer, 3504, 0);
            // A zero or negative count shows just "Latest" without a number.
            Texts.text(count > 0 ? ComposeSupport.concatInt("Latest \u00b7 ", count) : "Latest", null, white, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null,
                    AppTextStyle.copyOf(((AppTheme) composer.consume(themeKey)).typography.labelStyle, 0L, TextUnits.sp(13),
                            null, null, null, 0L, 0L, null, null, 16777213),
                    composer, 384, 0, 131066);
            composer.endNode();
            // The restart lambda receives the empty modifier here, not the caller's.
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LatestBadgeUpdate((byte) 13, count, changed, onClick, usedModifier));
        }
    }

    /**
     * Shows an 8-size accent dot beside one line that joins primary and secondary. For example,
     * "Build" and null give "Build", and "Build" and "Agent" give "Build · Agent". The caller's
     * modifier is clipped to a circle, and the row becomes clickable only when onClick is
     * non-null.
     */
    public static final void SessionSubtitle(int changed, Function0 onClick, Composer composer, Modifier modifier,
            String primary, String secondary) {
        composer.startRestartGroup(-1348907862);
        // Bits follow the composable's own argument order, not the Java parameter order: primary 4
        // or 2, secondary 32 or 16, onClick 256 or 128, modifier 2048 or 1024.
        int dirty = changed | (composer.changed(primary) ? 4 : 2) | (composer.changed(secondary) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // Mask 0x493 covers the force bit and the low bit of all four slots. The expected 1170 is
        // 2 + 16 + 128 + 1024, which means all four are the same.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = ThemeLocals.appTheme;
            AppPalette colors = ((AppTheme) composer.consume(themeKey)).palette;
            Shape circle = ShapesDefaults.circle;
            Modifier clipped = Clipping.clip(modifier, circle);
            Modifier empty = ModifierCompanion.INSTANCE;
            Modifier clickModifier;
            // With a null onClick the row gets no click handling and no "Show live work" label.
            if (onClick != null) {
                clickModifier = Clickables.clickable(empty, false, "Show live work", new ButtonRole(0), onClick, 9);
            } else {
                clickModifier = empty;
            }
            // The click handling is chained after the circular clip, so the click area is the
            // clipped region, and the 4 of padding lies inside it.
            Modifier paddedModifier = UiBuilders.padding(clipped.then(clickModifier), 4.0F, 4.0F);
            Object semantics = composer.rememberedValue();
            // The merged semantics do not depend on any input, so they are built once and reused
            // for the life of this slot.
            if (semantics == Remembered.EMPTY) {
                semantics = new PresetLambda((byte) 2);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticModifier = Semantics.semanticsMerge(paddedModifier, true, (SemanticsBlock) semantics);
            Alignment.Vertical centerVertically = UiNodes.alignCenterVertically;
            MeasurePolicy rowPolicy = Rows.policy(new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 28)),
                    centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, semanticModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(UiNodes.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(UiNodes.setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeHelpers.set(UiNodes.setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            ComposeHelpers.set(UiNodes.setModifier, composer, materialized);
            // The dot is 8 by 8, clipped to a circle and filled with the accent colour.
            Boxes.emptyBox(Graphics.background(Clipping.clip(LayoutModifiers.size(empty, 8.0F), circle), colors.accent,
                    UiBuilders.rectangle), composer, 0);
            // Null parts are dropped before joining, so a single value appears without a dangling
            // separator.
            String joined = CollectionUtils.joinToString(ArrayUtils.listOfNonNull(new String[]{primary, secondary}),
                    " \u00b7 ", null, null, null, 62);
            // The text style is the theme body style with medium weight and a 16 sp value in a
            // later slot; all other slots keep the theme values.
            TextStyle textStyle = AppTextStyle.copyOf(((AppTheme) composer.consume(themeKey)).typography.bodyStyle, 0L,
                    0L, FontWeights.medium, null, null, 0L, TextUnits.sp(16), null, null, 16646139);
            // The subtitle is limited to one line and has a fixed overflow setting, so long text
            // cannot grow the row.
            Texts.text(joined, null, Colors.copyAlpha(colors.content, 0.7F, 0.0F, 0.0F, 0.0F, 14), 0L, null, null, 0L,
                    null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 24960, 110586);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This composable applies the caller's modifier, so the restart lambda gets that
            // modifier in both branches.
            scope.updateScope(new SessionSubtitleUpdate(primary, secondary, onClick, modifier, changed));
        }
    }

    /**
     * Centres a 36-high pill button in a full-width box; the button has a shadow, a surface fill
     * and a border. Its row shows a history icon in the accent colour and a label that changes
     * while loading.
     */
    public static final void LoadEarlierButton(int changed, Function0 onClick, Composer composer, Modifier modifier,
            boolean loading) {
        composer.startRestartGroup(-614699753);
        // loading is slot 1 and onClick is slot 2. 0x180 marks the modifier as static, so only
        // these two can force a rerun.
        int dirty = changed | (composer.changed(loading) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | 0x180;
        Modifier usedModifier;
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = ThemeLocals.appTheme;
            AppPalette colors = ((AppTheme) composer.consume(themeKey)).palette;
            Modifier empty = ModifierCompanion.INSTANCE;
            Modifier outerModifier = LayoutModifiers.fillMaxWidth(empty, 1.0F);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(UiNodes.alignCenter, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, outerModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodes.setMeasurePolicy;
            ComposeHelpers.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = UiNodes.setLocalMap;
            ComposeHelpers.set(setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = UiNodes.setKeyHash;
            ComposeHelpers.set(setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            Function2 setModifier = UiNodes.setModifier;
            ComposeHelpers.set(setModifier, composer, materialized);
            // Chain order: height, shadow, circular clip, surface fill, border, click handling,
            // then 18 of horizontal padding, which lies inside the clickable pill.
            Modifier buttonHeight = LayoutModifiers.height(empty, 36.0F);
            // Dark themes draw the button without a shadow.
            float elevation = colors.isDark ? 0.0F : 8.0F;
            Shape circle = ShapesDefaults.circle;
            // The palette shadow colour is stored once and passed to both colour slots of the
            // shadow.
            long shadowColor;
            // Clicks are disabled while loading, so repeated taps cannot trigger a second load.
            Modifier buttonModifier = UiBuilders.paddingHorizontal(Clickables.clickable(ModifierOps.border(
                    Graphics.background(Clipping.clip(Shadows.shadow(buttonHeight, elevation, circle,
                            shadowColor = colors.shadow, shadowColor, 4), circle),
                            ((AppTheme) composer.consume(themeKey)).surfaceColor(), UiBuilders.rectangle),
                    1.0F, colors.border, circle), !loading, null, new ButtonRole(0), onClick, 10), 18.0F, 0.0F, 2);
            // The loading semantics are rebuilt only when the loading flag changes.
            int loadingChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (loadingChanged != 0 || semantics == Remembered.EMPTY) {
                semantics = new LoadingSemantics((byte) 20, loading);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticModifier = Semantics.semanticsMerge(buttonModifier, true, (SemanticsBlock) semantics);
            Alignment.Vertical centerVertically = UiNodes.alignCenterVertically;
            // The icon and label sit 10 apart, centred vertically.
            MeasurePolicy rowPolicy = Rows.policy(new SpacedArrangement(10.0F, true, new ArrangementAlignment((byte) 28)),
                    centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierOps.materialize(composer, semanticModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(setLocalMap, composer, rowLocalMap);
            ComposeSupport.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, rowMaterialized);
            ImageVector history = HistoryIcons.historyIcon();
            long accent = colors.accent;
            IconViews.icon(history, null, LayoutModifiers.size(empty, 16.0F), accent, composer, 432, 0);
            // The label is chosen from the same loading flag that disables clicks, so the text and
            // the enabled state always agree.
            String label = loading ? "Loading earlier messages\u2026" : "Load earlier messages";
            TextStyle labelStyle = AppTextStyle.copyOf(((AppTheme) composer.consume(themeKey)).typography.labelStyle, 0L,
                    TextUnits.sp(13), null, null, null, 0L, 0L, null, null, 16777213);
            Texts.text(label, null, colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 131066);
            // Closes the row first, then the box around it.
            composer.endNode();
            composer.endNode();
            // The caller's modifier is not applied; the empty modifier goes to the restart lambda.
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadEarlierButtonUpdate(changed, onClick, usedModifier, loading));
        }
    }

    /**
     * Wraps a header in an outlined full-width card with 28 corners and 18 insets on each side.
     * The titles, the texts, the action and its callback all pass into CardHeaderContent.
     */
    public static final void CardHeader(String title, String subtitle, String text, String secondaryText, Function0 onAction,
            CardAction action, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-405773417);
        int dirty;
        // Each argument's state is asked of the composer only when the caller left its slot at 0.
        // A caller that already knows the state, for example 6 for a static title, saves the
        // changed() call.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(text) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(secondaryText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(action) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // Seven slots are checked. 0x92493 is the force bit plus the low bit of each slot, and
        // 599186 equals 0x92492, meaning all seven are the same.
        if ((0x92493 & dirty) != 599186 || !composer.getSkipping()) {
            AppPalette colors = ((AppTheme) composer.consume(ThemeLocals.appTheme)).palette;
            // The card content is wrapped in a keyed composable lambda so that it recomposes
            // independently of this header.
            Cards.outlinedCard(LayoutModifiers.fillMaxWidth(modifier, 1.0F), Shapes.roundedCorner(28.0F),
                    new Insets(18.0F, 18.0F, 18.0F, 18.0F), null,
                    UiBuilders.composableLambda(1575415712,
                            new CardHeaderContent(colors, text, secondaryText, onAction, action, title, subtitle), composer),
                    composer, 24960, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ActionLambda holds all seven arguments and the caller's bits, so a restart replays
            // the call unchanged, including the caller's modifier.
            scope.updateScope(new ActionLambda(title, subtitle, text, secondaryText, onAction, action, modifier, changed));
        }
    }

    /**
     * Shows a filled full-width card with 28 corners; PillContent builds its inside from text, the
     * palette, title, value and label.
     */
    public static final void PillLabel(int value, int changed, Composer composer, Modifier modifier, String title,
            String label, String text) {
        composer.startRestartGroup(563454829);
        // value is slot 2 although it is the first Java parameter. The slot order is title, value,
        // label, text, modifier.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16)
                | (composer.changed(label) ? 256 : 128) | (composer.changed(text) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        // 0x2493 covers the force bit and five slots. 9362 = 2 + 16 + 128 + 1024 + 8192, meaning
        // all five are unchanged.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            AppPalette colors = ((AppTheme) composer.consume(ThemeLocals.appTheme)).palette;
            // The bottom padding is 14 instead of 16, which slightly tightens the card under its
            // last line.
            Cards.filledCard(LayoutModifiers.fillMaxWidth(modifier, 1.0F), Shapes.roundedCorner(28.0F),
                    new Insets(16.0F, 16.0F, 16.0F, 14.0F), null,
                    UiBuilders.composableLambda(622379340, new PillContent(text, colors, title, value, label), composer),
                    composer, 24576, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda is SummaryUpdate, which gets the caller's modifier as passed, since
        // the card applies it.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SummaryUpdate(title, value, label, text, modifier, changed));
        }
    }

    /**
     * Draws a full-width pill 56 high that calls onStop. It holds, centred, a 14-size rounded
     * square in the stop colour, a 12 gap and a white one-line label.
     */
    public static final void StopButton(int changed, Function0 onStop, Composer composer, Modifier modifier,
            String label, boolean enabled) {
        composer.startRestartGroup(1126270760);
        // enabled is marked static with 0xc00 and is outside the skip mask 0x493, so a new enabled
        // value alone does not rerun the body.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onStop) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | 0xc00;
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = ThemeLocals.appTheme;
            AppPalette colors = ((AppTheme) composer.consume(themeKey)).palette;
            long buttonColor = Graphics.color(colors.isDark ? 4278915601L : 4280101672L);
            // The alpha is fixed at 1.0, so the button is always drawn fully opaque.
            Modifier clipped = Clipping.clip(Alphas.alpha(LayoutModifiers.height(
                    LayoutModifiers.fillMaxWidth(modifier, 1.0F), 56.0F), 1.0F), ShapesDefaults.circle);
            Shape rectangle = UiBuilders.rectangle;
            // The fill is drawn before the click handling, so the clickable area is the whole
            // clipped 56-high pill.
            Modifier clickModifier = Clickables.clickable(Graphics.background(clipped, buttonColor, rectangle), true,
                    null, new ButtonRole(0), onStop, 10);
            // The stop semantics depend only on the label.
            int labelChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (labelChanged != 0 || semantics == Remembered.EMPTY) {
                semantics = new StopSemantics(label, (byte) 29);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticModifier = Semantics.semanticsMerge(clickModifier, false, (SemanticsBlock) semantics);
            Alignment.Vertical centerVertically = UiNodes.alignCenterVertically;
            MeasurePolicy rowPolicy = Rows.policy(Layouts.arrangementCenter, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, semanticModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(UiNodes.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(UiNodes.setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeHelpers.set(UiNodes.setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            ComposeHelpers.set(UiNodes.setModifier, composer, materialized);
            Modifier empty = ModifierCompanion.INSTANCE;
            Boxes.emptyBox(Graphics.background(Clipping.clip(LayoutModifiers.size(empty, 14.0F), Shapes.roundedCorner(3.0F)),
                    colors.stopColor, rectangle), composer, 0);
            Spacers.spacer(composer, LayoutModifiers.width(empty, 12.0F));
            // For example, the label "agent" gives the text "Stop agent".
            String stopText = "Stop ".concat(label);
            TextStyle textStyle = AppTextStyle.copyOf(((AppTheme) composer.consume(themeKey)).typography.labelStyle, 0L,
                    TextUnits.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
            // The white text is limited to one line, so a long label does not grow the 56-high
            // pill.
            Texts.text(stopText, null, Colors.white, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle,
                    composer, 384, 24576, 114682);
            composer.endNode();
            // The enabled value passed to the restart lambda becomes true after any executed pass.
            // The button itself ignores the parameter and is always clickable.
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StopButtonUpdate(label, onStop, modifier, enabled, changed));
        }
    }

    /**
     * Places Continue and Give new instructions side by side in a full-width row, 10 apart and
     * each 52 high; only Continue has an icon, the play arrow.
     */
    public static final void ResumeChoices(Function0 onContinue, Function0 onNewInstructions, Modifier modifier,
            boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(1580807018);
        // 0xd80 is 0x180 | 0xc00, which marks both the modifier and enabled as static. Only the
        // two callbacks decide whether to skip.
        int dirty = changed | (composer.changedInstance(onContinue) ? 4 : 2)
                | (composer.changedInstance(onNewInstructions) ? 32 : 16) | 0xd80;
        Modifier usedModifier;
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            Modifier empty = ModifierCompanion.INSTANCE;
            Modifier rowModifier = LayoutModifiers.fillMaxWidth(empty, 1.0F);
            MeasurePolicy rowPolicy = Rows.policy(new SpacedArrangement(10.0F, true, new ArrangementAlignment((byte) 28)),
                    UiNodes.alignTop, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(UiNodes.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(UiNodes.setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeHelpers.set(UiNodes.setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            ComposeHelpers.set(UiNodes.setModifier, composer, materialized);
            // Continue gets a weight of 0.85 against 1.15 for the other button, so it takes about
            // 42.5% of the row's width.
            float continueWeight = 0.85F;
            // With the constant 0.85 this check cannot fail, and the clamp on the next line never
            // applies.
            if (!(0.85F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            WeightModifier continueModifier = new WeightModifier(0.85F > Float.MAX_VALUE ? Float.MAX_VALUE : continueWeight,
                    true);
            ImageVector playArrow = AppIcons.playArrowIcon;
            // The icon vector is built on first use and stored in a shared static field. Later
            // calls reuse it.
            if (playArrow == null) {
                // Builds and caches the play arrow vector on first use.
                VectorBuilder builder = new VectorBuilder("Outlined.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                        96);
                int fillType = PathDefaults.fillType;
                SolidColor fill = SolidColorBrush.of(Colors.black);
                PathBuilder path = Builders.newPath(10.0F, 8.64F, 15.27F, 12.0F);
                path.lineTo(10.0F, 15.36F);
                path.verticalLineTo(8.64F);
                path.moveTo(8.0F, 5.0F);
                path.verticalLineToRelative(14.0F);
                Builders.lineRelativeThenClose(path, 11.0F, -7.0F, 8.0F, 5.0F);
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                playArrow = builder.build();
                AppIcons.playArrowIcon = playArrow;
            }
            // dirty << 3 moves onContinue's state from bits 1 to 3 into bits 4 to 6, the slot of
            // primaryButton's second argument. 0x30c06 marks its first, fourth and sixth arguments
            // ("Continue", true and 52) as static.
            ActionButtons.primaryButton("Continue", onContinue, continueModifier, true, playArrow, 52.0F, composer,
                    dirty << 3 & 0x70 | 0x30c06, 0);
            float instructionsWeight = 1.15F;
            if (!(1.15F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // onNewInstructions already sits in bits 4 to 6, the slot of secondaryButton's second
            // argument, so dirty & 0x70 passes through without a shift.
            ActionButtons.secondaryButton("Give new instructions", onNewInstructions,
                    new WeightModifier(1.15F > Float.MAX_VALUE ? Float.MAX_VALUE : instructionsWeight, true), true, null,
                    52.0F, composer, dirty & 0x70 | 0x30c06, 16);
            composer.endNode();
            // After a full pass, enabled becomes true for the restart lambda. Neither button reads
            // it; both receive a literal true.
            enabled = true;
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResumeChoicesUpdate(onContinue, onNewInstructions, usedModifier, enabled, changed, (byte) 9));
        }
    }

    /**
     * Shows a full-width outlined card with 26 corners and 16 insets on each side; NoticeContent
     * draws the title, body and label with the palette.
     */
    public static final void Notice(String title, String body, String label, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(426573822);
        // The modifier gets 0xc00, static, so only title, body and label can force a rerun.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(body) ? 32 : 16)
                | (composer.changed(label) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            AppPalette colors = ((AppTheme) composer.consume(ThemeLocals.appTheme)).palette;
            Modifier empty = ModifierCompanion.INSTANCE;
            Cards.outlinedCard(LayoutModifiers.fillMaxWidth(empty, 1.0F), Shapes.roundedCorner(26.0F),
                    new Insets(16.0F, 16.0F, 16.0F, 16.0F), null,
                    UiBuilders.composableLambda(-162776889, new NoticeContent(colors, label, title, body, (byte) 1),
                            composer),
                    composer, 24960, 8);
            // The caller's modifier is not used; the empty modifier is handed to the restart
            // lambda.
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NoticeUpdate(title, body, label, usedModifier, changed, (byte) 19));
        }
    }

    /**
     * Draws a bubble at the top start of a full-width box, at most 270 wide and padded 14 by 10,
     * with the content stacked from the top and no spacing between children.
     */
    public static final void Skeleton(Modifier modifier, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-784758337);
        // The modifier is always treated as static here, and the content is drawn inside a fixed
        // bubble no wider than 270.
        int dirty = changed | 6;
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            // The bubble colour follows the theme's dark flag rather than the surface resolution
            // used elsewhere.
            long bubbleColor = Graphics.color(((AppTheme) composer.consume(ThemeLocals.appTheme)).palette.isDark
                    ? 4280693551L : 4280101672L);
            Modifier empty = ModifierCompanion.INSTANCE;
            Modifier outerModifier = LayoutModifiers.fillMaxWidth(empty, 1.0F);
            // The top-start alignment puts this bubble on the opposite side of the row from
            // Panel's top-end bubble.
            MeasurePolicy boxPolicy = Boxes.boxPolicy(UiNodes.alignTopStart, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, outerModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodes.setMeasurePolicy;
            ComposeHelpers.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = UiNodes.setLocalMap;
            ComposeHelpers.set(setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = UiNodes.setKeyHash;
            ComposeHelpers.set(setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            Function2 setModifier = UiNodes.setModifier;
            ComposeHelpers.set(setModifier, composer, materialized);
            // Only the shape and the fill are applied, with no border. The radius 6 sits at a
            // different place in the corner list than in Panel.
            Modifier bubbleModifier = UiBuilders.padding(Graphics.background(Clipping.clip(
                    LayoutModifiers.widthIn(empty, 0.0F, 270.0F, 1), Shapes.roundedCorners(20.0F, 20.0F, 6.0F, 20.0F)),
                    bubbleColor, UiBuilders.rectangle), 14.0F, 10.0F);
            // Children are packed from the top with no spacing added, unlike the 10 used in Panel.
            MeasurePolicy columnPolicy = Columns.policy(Layouts.arrangementTop, UiNodes.alignStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierOps.materialize(composer, bubbleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers.set(setLocalMap, composer, columnLocalMap);
            ComposeSupport.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, columnMaterialized);
            // The content is invoked with the same static flags as in Panel.
            Integer contentChanged = 54;
            content.invoke(ColumnScopeImpl.INSTANCE, composer, contentChanged);
            composer.endNode();
            composer.endNode();
            // The parameter is overwritten with the empty modifier, which the restart lambda then
            // receives.
            modifier = empty;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // BubbleUpdate is shared with Panel, which passes the tag 2 where this passes 1.
            scope.updateScope(new BubbleUpdate(modifier, content, changed, (byte) 1));
        }
    }

    /**
     * Builds a new modifier on each call: a layer with a fixed preset block, followed by a layout
     * lambda that carries f. Nothing is remembered, so a caller inside composition gets a fresh
     * instance every pass.
     */
    public static final Modifier spacer(float f) {
        PresetLambda layer = new PresetLambda((byte) 1);
        return Layouts.withLayout(Layouts.withLayer(ModifierCompanion.INSTANCE, layer), new FloatLayoutLambda(f, (byte) 4));
    }

}
