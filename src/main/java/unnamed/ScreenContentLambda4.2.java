package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.TestSummary;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

/**
 * The rest of ScreenContentLambda4, out of the build: its variants 0-2 (the search sheet, a timeline
 * entry, a launch run card), which wait for names the first commit lacks (SearchState, TimelineActions,
 * TimeStamp…). Each goes back into ScreenContentLambda4 as its names come in.
 */
public final class ScreenContentLambda4 implements Function3 {
    /**
     * Variant 0, the search sheet. The query string decides between the plain results list and the
     * ranked results section.
     */
    public ScreenContentLambda4(SearchState searchState, Channel channel, SearchFilters searchFilters, String str, List list, SearchIndex searchIndex, SearchActions searchActions, GlassColors glassColors) {
        this.variant = 0;
        this.target = searchState;
        this.source = channel;
        this.option = searchFilters;
        this.text = str;
        this.items = list;
        this.detail = searchIndex;
        this.extra = searchActions;
        this.palette = glassColors;
    }

    /**
     * Variant 1, one timeline entry row. The two key strings are compared against the entry key to
     * decide which extras the row shows.
     */
    public ScreenContentLambda4(TimelineEntry timelineEntry, ThreadView threadView, List list, Agent agent, String str, Task task, String str2, TimelineActions timelineActions) {
        this.variant = 1;
        this.target = timelineEntry;
        this.source = threadView;
        this.items = list;
        this.option = agent;
        this.text = str;
        this.detail = task;
        this.extra = str2;
        this.palette = timelineActions;
    }

    /**
     * Variant 2, a launch run card. The four callbacks are stored in option, text, detail and
     * extra in the order try again, change, start again, forget.
     */
    public ScreenContentLambda4(LaunchRun launchRun, GlassColors glassColors, List list, TimeStamp timeStamp, Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        this.variant = 2;
        this.target = launchRun;
        this.palette = glassColors;
        this.items = list;
        this.source = timeStamp;
        this.option = function0;
        this.text = function02;
        this.detail = function03;
        this.extra = function04;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variantValue) {
            case 0:
                {
                    SearchState searchState = (SearchState) targetValue;
                    Channel channel = (Channel) sourceValue;
                    SearchFilters searchFilters = (SearchFilters) optionValue;
                    String query = (String) textValue;
                    List list = (List) itemsValue;
                    SearchIndex searchIndex = (SearchIndex) detailValue;
                    SearchActions searchActions = (SearchActions) extraValue;
                    GlassColors colors = (GlassColors) paletteValue;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Bit 0 forces execution; with the 0x11 mask, a result of exactly 16 means the
                    // parameters are unchanged, so the whole body is skipped and the previous
                    // output is reused.
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        Modifier panelModifier = Paddings.paddingSymmetric(GitPanelUtils.scrollModifier(
                                CountOverflow.then(CountOverflow.then(LayoutModifiers.bothFill, CountOverflow.fillPadding),
                                        CountOverflow.bottomGap),
                                GitPanelUtils.rememberScrollState(composer), false, true), 14.0F, 0.0F, 2);
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(CountOverflow.top, ColorKeys.start, composer, 0);
                        // Each layout node below repeats the same order: read key and locals,
                        // materialize the modifier, start a reusable node, create or reuse it,
                        // then set policy, locals, key hash and modifier. Each start must be
                        // matched by an endGroup(true) later.
                        int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialize = RowKt.materialize(composer, panelModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ColorKeys.setMeasurePolicy;
                        NodeUpdater.update(setMeasurePolicy, composer, columnMeasurePolicy);
                        Function2 setCompositionContext = ColorKeys.setCompositionContext;
                        NodeUpdater.update(setCompositionContext, composer, localMap);
                        Integer integer = currentCompositeKeyHash;
                        Function2 setCompositeKeyHash = ColorKeys.setCompositeKeyHash;
                        NodeUpdater.update(setCompositeKeyHash, composer, integer);
                        NodeUpdater.refreshKeyHash(composer);
                        Function2 setModifier = ColorKeys.setModifier;
                        NodeUpdater.update(setModifier, composer, materialize);
                        Modifier closeModifier = LayoutModifiers.height(LayoutModifiers.fillWidth(companion, 1.0F), 28.0F);
                        Function0 onClose = (Function0) searchState.onClose;
                        Modifier closeClickable = ImageKt.clickable(closeModifier, false, "Close search", new ClickRole(0), onClose, 9);
                        // The callback is remembered once and reused across recompositions;
                        // EmptyMarker.empty only marks a slot that has not been filled yet.
                        Object rememberedValue = composer.rememberedValue();
                        EmptyToken empty = EmptyMarker.empty;
                        if (rememberedValue == empty) {
                            rememberedValue = new SerializerDispatcher((byte) 20);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // This click handler is applied on top of the close-search click.
                        Modifier closeRow = ClickableKt.clickable(closeClickable, false, (Function1) rememberedValue);
                        MeasurePolicy closeBoxPolicy = ProgressIndicatorKt.boxMeasurePolicy(ColorKeys.boxAlignment, false);
                        int currentCompositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialize2 = RowKt.materialize(composer, closeRow);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(setMeasurePolicy, composer, closeBoxPolicy);
                        NodeUpdater.update(setCompositionContext, composer, localMap2);
                        NodeUpdates.setKeyHash(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer);
                        NodeUpdater.update(setModifier, composer, materialize2);
                        Modifier handleModifier = GitPanelUtils.clipToShape(
                                LayoutModifiers.height(LayoutModifiers.width(companion, 36.0F), 5.0F), Shapes.pill);
                        // The drag handle is the ink colour at 18% alpha.
                        long handleColor = Color2.copy(colors.ink, 0.18F, 0.0F, 0.0F, 0.0F, 14);
                        Shape rectangleShape = Paddings.rectangleShape;
                        ProgressIndicatorKt.Box(BackgroundKt.background(handleModifier, handleColor, rectangleShape), composer, 0);
                        HashHelpers.verticalDivider(composer, true, companion, 8.0F, composer);
                        AgentSearchUi.SearchContent(channel, searchState, searchFilters, composer, 0);
                        // An empty query shows the default results list; any typed text switches
                        // to the ranked section headed by the top agent match.
                        if (query.length() == 0) {
                            // Each branch opens a replaceable group with its own key, so switching
                            // branches replaces the content instead of reusing the other branch's
                            // slots.
                            composer.startReplaceableGroup(-13524327);
                            AgentSearchUi.SearchResults(list, searchState, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-13458700);
                            AgentEntry agentEntry = (AgentEntry) CollectionUtils.firstOrNull(searchIndex.results);
                            // An empty group is still opened so the group structure stays the same
                            // whether or not an agent matched.
                            if (agentEntry == null) {
                                composer.startReplaceableGroup(-13432413);
                                composer.endReplaceGroup();
                            } else {
                                HashHelpers.sectionSpacer(composer, -13432412, companion, 12.0F, composer);
                                // The select callback is rebuilt whenever the state or the matched
                                // entry changes, so it never acts on a stale agent.
                                boolean changed = composer.changed(searchState) | composer.changed(agentEntry);
                                Object rememberedValue2 = composer.rememberedValue();
                                if (changed || rememberedValue2 == empty) {
                                    rememberedValue2 = new SelectAgentLambda(searchState, agentEntry, (byte) 0);
                                    composer.updateRememberedValue(rememberedValue2);
                                }
                                AgentSearchUi.AgentRow(agentEntry, query, (Function0) rememberedValue2, composer, 0);
                                composer.endReplaceGroup();
                            }
                            ResultKt.Spacer(composer, LayoutModifiers.height(companion, 12.0F));
                            AgentSearchUi.SearchResultsSection(query, searchIndex, searchActions, searchState, composer, 0);
                            composer.endReplaceGroup();
                        }
                        Modifier hintModifier = Paddings.paddingEdges(LayoutModifiers.fillWidth(companion, 1.0F), 0.0F, 20.0F, 0.0F, 24.0F, 5);
                        MeasurePolicy rowMeasurePolicy = BoxMeasurePolicies.measurePolicy(CountOverflow.center, ColorKeys.centerVertically, composer, 54);
                        int currentCompositeKeyHash3 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier materialize3 = RowKt.materialize(composer, hintModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(setMeasurePolicy, composer, rowMeasurePolicy);
                        NodeUpdater.update(setCompositionContext, composer, localMap3);
                        NodeUpdates.setKeyHash(currentCompositeKeyHash3, composer, setCompositeKeyHash, composer);
                        NodeUpdater.update(setModifier, composer, materialize3);
                        ThemeKey localTheme = UiLocals.localTheme;
                        // The mask argument marks which style fields are overridden; here only the
                        // font size, 14 sp, is applied.
                        TextStyle mergedStyle = TextStyleSpec.copy(((AppTheme) composer.consume(localTheme)).typography.bodyStyle, 0L, DpKt.getSp(14), null, null, null, 0L, 0L, null, null,
                                16777213);
                        TextKt.Text("Search from Crew, or press", null, colors.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, mergedStyle, composer, 6, 0, 131066);
                        ResultKt.Spacer(composer, LayoutModifiers.width(companion, 8.0F));
                        TextStyle keyStyle = TextStyleSpec.copy(((AppTheme) composer.consume(localTheme)).typography.smallStyle, 0L, 0L, FontWeights.Medium, null, null, 0L, 0L, null, null, 16777211);
                        long ink = colors.ink;
                        TextKt.Text("Ctrl K",
                                Paddings.padding(BackgroundKt.background(GitPanelUtils.clipToShape(companion, RoundedShapes.rounded(8.0F)),
                                Color2.copy(colors.onPanel, colors.isDark ? 0.1F : 0.9F, 0.0F, 0.0F, 0.0F, 14), rectangleShape), 8.0F, 3.0F), ink, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, keyStyle, composer, 6, 0, 131064);
                        // These two calls close the hint row and the outer column, in reverse
                        // order of opening.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    TimelineEntry timelineEntry = (TimelineEntry) targetValue;
                    ThreadView threadView = (ThreadView) sourceValue;
                    List list = (List) itemsValue;
                    Agent agent = (Agent) optionValue;
                    String selectedKey = (String) textValue;
                    Task task = (Task) detailValue;
                    String testsKey = (String) extraValue;
                    TimelineActions timelineActions = (TimelineActions) paletteValue;
                    AnimationHolder animationHolder = (AnimationHolder) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // If the caller has not yet said whether the animation holder changed, work it
                    // out here: 4 means changed and 2 means unchanged, which feeds the skip test
                    // below.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(animationHolder) ? 4 : 2;
                    }
                    // The 0x13 mask also covers the holder bits, so the row only skips when the
                    // holder is known to be unchanged (result 18).
                    if ((intValue & 0x13) != 18 || !composer.getSkipping()) {
                        Modifier create = AnimationHolder.create(animationHolder, 3);
                        MeasurePolicy boxPolicy = ProgressIndicatorKt.boxMeasurePolicy(ColorKeys.contentAlignment, false);
                        int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialize = RowKt.materialize(composer, create);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(ColorKeys.setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.update(ColorKeys.setCompositionContext, composer, localMap);
                        Integer integer = currentCompositeKeyHash;
                        NodeUpdater.update(ColorKeys.setCompositeKeyHash, composer, integer);
                        NodeUpdater.refreshKeyHash(composer);
                        NodeUpdater.update(ColorKeys.setModifier, composer, materialize);
                        AgentKind agentKind = threadView.resolveKind();
                        String title = threadView.getTitle();
                        ComposableLambda content = null;
                        Task agentTask;
                        TestSummary tests;
                        // Test results are only shown on the row whose key equals testsKey, and
                        // only if the agent, its task and its tests are all present; otherwise
                        // tests is left null.
                        if (agent == null || (agentTask = agent.getTask()) == null || (tests = agentTask.getTests()) == null
                                || !Constants2.areEqual(timelineEntry.getKey(), testsKey)) {
                            tests = null;
                        }
                        // Extra content is built only for the selected entry, only when the list
                        // has items, and only when no task is attached; in every other case
                        // content stays null.
                        if (Constants2.areEqual(timelineEntry.getKey(), selectedKey) && !list.isEmpty() && task == null) {
                            composer.startReplaceableGroup(1991868545);
                            content = Paddings.composableLambda(-1347803334, new ComposeModifierNode(list, timelineActions, (byte) 2), composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1992036068);
                            composer.endReplaceGroup();
                        }
                        BackgroundKt.timelineEntryRow(timelineEntry, agentKind, title, list, tests, content, composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Function2 setModifier = ColorKeys.setModifier;
                    Function2 setCompositeKeyHash = ColorKeys.setCompositeKeyHash;
                    Function2 setCompositionContext = ColorKeys.setCompositionContext;
                    Function2 setMeasurePolicy = ColorKeys.setMeasurePolicy;
                    LaunchRun launchRun = (LaunchRun) targetValue;
                    GlassColors colors = (GlassColors) paletteValue;
                    Iterable hints = (List) itemsValue;
                    TimeStamp timeStamp = (TimeStamp) sourceValue;
                    Function0 onTryAgain = (Function0) optionValue;
                    Function0 onChange = (Function0) textValue;
                    Function0 onStartAgain = (Function0) detailValue;
                    Function0 onForget = (Function0) extraValue;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Alignment.Vertical rowAlignment = ColorKeys.rowAlignment;
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        // The start time is formatted as hours and minutes in the device's time
                        // zone. The "Today " prefix is always added, whatever the date of
                        // startedAt.
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm")
                                .withZone(ZoneId.systemDefault());
                        long startedAt = launchRun.startedAt;
                        LaunchPhase phase = launchRun.phase;
                        LaunchPlan plan = launchRun.plan;
                        String startedText = HashHelpers.concat("Today ", formatter.format(Instant.ofEpochMilli(startedAt)));
                        TextStyle smallStyle = ((AppTheme) composer.consume(UiLocals.localTheme)).typography.smallStyle;
                        FontWeight bold = FontWeights.Bold;
                        // Mask 16777209 overrides both the size, 13.5 sp, and the weight, bold.
                        TextStyle mergedStyle = TextStyleSpec.copy(smallStyle, 0L, DpKt.getSpFraction(13.5), bold, null, null, 0L, 0L, null, null, 16777209);
                        long inkSecondary = colors.inkSecondary;
                        Modifier launchCompanion = ArrangementKeys.Companion;
                        TextKt.Text(startedText, Paddings.paddingEdges(LayoutModifiers.fillWidth(launchCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7), inkSecondary, 0L,
                                null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, mergedStyle, composer, 48, 0, 130040);
                        // A non-null prompt wins; if it is null, the mold name is shown with a
                        // "Mold: " prefix; if both are null, no headline is shown.
                        String headline = plan.prompt;
                        if (headline == null) {
                            String moldName = plan.moldName;
                            if (moldName != null) {
                                headline = "Mold: ".concat(moldName);
                            } else {
                                headline = null;
                            }
                        }
                        // Both paths open a group with adjacent keys and share the single endGroup
                        // below, so a headline appearing or disappearing swaps groups cleanly.
                        if (headline == null) {
                            composer.startReplaceableGroup(272832791);
                        } else {
                            composer.startReplaceableGroup(272832792);
                            AppUiHelpers.SentOnceHint(headline, false, composer, 0, 2);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceableGroup(285896925);
                        // Hints are shown in list order, each marked with the true flag, unlike
                        // the headline.
                        for (String hint : (Iterable<String>) hints) {
                            AppUiHelpers.SentOnceHint(hint, true, composer, 48, 0);
                        }
                        composer.endReplaceGroup();
                        Modifier chipsModifier = Paddings.paddingEdges(LayoutModifiers.fillWidth(launchCompanion, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
                        Alignment.Horizontal itemAlignment = ColorKeys.itemAlignment;
                        MeasurePolicy chipsPolicy = BoxMeasurePolicies.measurePolicy(
                                new SpacedAligned(8.0F, true, new CameraCallbackAdapter(itemAlignment, (byte) 1)), rowAlignment, composer, 6);
                        int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialize = RowKt.materialize(composer, chipsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(setMeasurePolicy, composer, chipsPolicy);
                        NodeUpdater.update(setCompositionContext, composer, localMap);
                        NodeUpdates.setKeyHash(currentCompositeKeyHash, composer, setCompositeKeyHash, composer);
                        NodeUpdater.update(setModifier, composer, materialize);
                        composer.startReplaceableGroup(-1892555577);
                        // Each chip string is drawn as a section header inside the 8 dp spaced
                        // row.
                        Iterator iterator = launchRun.chips.iterator();
                        while (iterator.hasNext()) {
                            AppUiHelpers.SectionHeader((String) iterator.next(), composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        ResultKt.Spacer(composer, LayoutModifiers.height(launchCompanion, 14.0F));
                        // The current time comes from the injected timestamp source, so the status
                        // reflects elapsed time at each recomposition.
                        AppUiHelpers.StartingStatus(launchRun, timeStamp.nowMillis(), composer, 0);
                        // The failed and stalled checks are independent; each adds its own action
                        // row, and the absent case still opens and closes an empty group.
                        if (phase instanceof FailedPhase) {
                            composer.startReplaceableGroup(285908227);
                            Modifier actionsModifier = Paddings.paddingEdges(launchCompanion, 4.0F, 12.0F, 0.0F, 0.0F, 12);
                            MeasurePolicy actionsPolicy = BoxMeasurePolicies.measurePolicy(new SpacedAligned(20.0F, true, new Logger2((byte) 28)), rowAlignment, composer, 6);
                            int currentCompositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                            Modifier materialize2 = RowKt.materialize(composer, actionsModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.update(setMeasurePolicy, composer, actionsPolicy);
                            NodeUpdater.update(setCompositionContext, composer, localMap2);
                            NodeUpdates.setKeyHash(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer);
                            NodeUpdater.update(setModifier, composer, materialize2);
                            // The label reads "Try again" only when no check is pending and the
                            // run is either not journaled or its plan has not expired; otherwise
                            // it reads "Check again". The same onTryAgain handler runs in both
                            // cases.
                            String retryLabel = !launchRun.check && (!launchRun.journaled || !LaunchSupport.isExpired(plan)) ? "Try again" : "Check again";
                            ThemeKey localTheme = UiLocals.localTheme;
                            TextStyle labelStyle = ((AppTheme) composer.consume(localTheme)).typography.labelStyle;
                            long teal = colors.teal;
                            TextKt.Text(retryLabel, Paddings.paddingSymmetric(ImageKt.clickable(launchCompanion, false, null, new ClickRole(0), onTryAgain, 11), 0.0F, 6.0F, 1), teal, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
                            TextStyle labelStyle2 = ((AppTheme) composer.consume(localTheme)).typography.labelStyle;
                            long secondary = colors.inkSecondary;
                            TextKt.Text("Change it", Paddings.paddingSymmetric(ImageKt.clickable(launchCompanion, false, null, new ClickRole(0), onChange, 11), 0.0F, 6.0F, 1), secondary,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle2, composer, 6, 0, 131064);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(273726894);
                            composer.endReplaceGroup();
                        }
                        if (phase instanceof StalledPhase) {
                            composer.startReplaceableGroup(285926575);
                            Modifier actionsModifier = Paddings.paddingEdges(launchCompanion, 4.0F, 12.0F, 0.0F, 0.0F, 12);
                            MeasurePolicy actionsPolicy = BoxMeasurePolicies.measurePolicy(new SpacedAligned(20.0F, true, new Logger2((byte) 28)), rowAlignment, composer, 6);
                            int currentCompositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                            Modifier materialize2 = RowKt.materialize(composer, actionsModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.update(setMeasurePolicy, composer, actionsPolicy);
                            NodeUpdater.update(setCompositionContext, composer, localMap2);
                            NodeUpdates.setKeyHash(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer);
                            NodeUpdater.update(setModifier, composer, materialize2);
                            ThemeKey localTheme = UiLocals.localTheme;
                            TextStyle labelStyle = ((AppTheme) composer.consume(localTheme)).typography.labelStyle;
                            long riskText = colors.riskText;
                            // The label warns the user, in risk colour, that restarting a stalled
                            // run may execute it twice.
                            TextKt.Text("Start again (may run twice)",
                                    Paddings.paddingSymmetric(ImageKt.clickable(launchCompanion, false, null, new ClickRole(0), onStartAgain, 11), 0.0F, 6.0F, 1), riskText, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 131064);
                            TextStyle labelStyle2 = ((AppTheme) composer.consume(localTheme)).typography.labelStyle;
                            long secondary = colors.inkSecondary;
                            TextKt.Text("Forget", Paddings.paddingSymmetric(ImageKt.clickable(launchCompanion, false, null, new ClickRole(0), onForget, 11), 0.0F, 6.0F, 1), secondary, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle2, composer, 6, 0, 131064);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(274245710);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
