/*
 * A TriFunction that composes one of two UI blocks. Variant 0 builds a station's prompt editor
 * from the station, a placeholder token, its actions, its index and the station list. Variant 1
 * builds a finished task's summary card from the task, an approval count and three button
 * callbacks. apply takes the Composer from its second argument and change flags from its third.
 * Both branches emit layout nodes with the same start-node, create-or-reuse and Updater sequence.
 * Conditional children are wrapped in replaceable groups with fixed keys, so each branch keeps its
 * own group structure.
 */
package unnamed;

import com.privinix.mobile.protocol.FileChange;
import com.privinix.mobile.protocol.Station;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.TestSummary;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class TaskDetailsContent implements TriFunction {
    // 0 renders a station prompt, 1 renders a finished task
    public final byte variant;
    /**
     * For variant 0, the station's position within the station list; for variant 1, the approval
     * count.
     */
    public final int index;
    /**
     * For variant 0, the station list; for variant 1, the Reply callback, which may be null.
     */
    public final Object items;
    public final GlassColors palette;
    public final Object subject;
    /**
     * For variant 0, the placeholder token; for variant 1, the Changes callback.
     */
    public final Object text;
    /**
     * For variant 0, the StationActions; for variant 1, the Preview callback, which may be null.
     */
    public final Object detail;

    /**
     * Finished-task variant. The three callbacks back the Changes, Preview and Reply buttons in
     * that order, and i is the approval count shown in the stats row.
     */
    public TaskDetailsContent(Task task, GlassColors glassColors, int i, Function0 function0, Function0 function02, Function0 function03) {
        this.variant = 1;
        this.subject = task;
        this.palette = glassColors;
        this.index = i;
        this.text = function0;
        this.detail = function02;
        this.items = function03;
    }

    /**
     * Station prompt variant. str is the token stripped from the editable prompt, and i indexes
     * list so that the previous station can be named.
     */
    public TaskDetailsContent(Station station, String str, GlassColors glassColors, StationActions stationActions, int i, List list) {
        this.variant = 0;
        this.subject = station;
        this.text = str;
        this.palette = glassColors;
        this.detail = stationActions;
        this.index = i;
        this.items = list;
    }

    /**
     * Composes the chosen variant. obj2 must be the Composer and obj3 the Integer change flags;
     * obj1 is not read. Both branches return Unit.INSTANCE.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        Unit unit2 = Unit.INSTANCE;
        GlassColors glassColors = this.palette;
        ArrangementKeys base = ArrangementKeys.NONE;
        switch (this.variant) {
            case 0: {
                Station station2 = (Station) this.subject;
                String str = (String) this.text;
                StationActions stationActions2 = (StationActions) this.detail;
                List list = (List) this.items;
                Composer composer = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                // shouldExecute gets bit 0 of the flags and whether the bits under mask 17 differ
                // from 16. When it returns false, the body is skipped with skipToGroupEnd.
                if (composer.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // The editable text is the prompt with the token replaced by an empty string,
                    // then trimmed. With token {in}, "Summarize {in} " becomes "Summarize".
                    String string4 = StringUtils2.trim(StringHelper.replaceText(station2.getPrompt(), str, "")).toString();
                    ComposeModifier promptModifier = ColumnKt.paddingDefault(LazyListScope.fillWidth(base, 1.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    BoxPolicy boxPolicy = ProgressIndicatorKt.boxMeasurePolicy(ColorKeys.keyBackground, false);
                    int iHashCode = Long.hashCode(composer.compositionKey);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    ComposeModifier modifierMaterialize = CollectKt.materialize(composer, promptModifier);
                    // Node emission starts a node, creates it while the composer is inserting and
                    // reuses the existing one otherwise. It then sets the measure policy,
                    // composition context and key hash before the materialized modifier. The same
                    // sequence recurs for every box, row and column below.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeFunctions.CREATE_NODE);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ColorKeys.keyModifier, composer, boxPolicy);
                    Updater.set(ColorKeys.keyState, composer, compositionContext);
                    Updater.set(ColorKeys.keyHashCode, composer, Integer.valueOf(iHashCode));
                    Updater.endNode(composer);
                    Updater.set(ColorKeys.keyNode, composer, modifierMaterialize);
                    // An empty prompt shows a faint hint in the body style at 17 with line height
                    // 24. The two branches open groups with different keys, and the shared
                    // endGroup closes whichever one was opened.
                    if (string4.length() == 0) {
                        composer.startReplaceableGroup(-1074078088);
                        TextStyle hintStyle = TextStyle.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.body, 0L, DpKt.sp(17), null, null, null, 0L, DpKt.sp(24), null, null, 16646141);
                        TextKt.text("What should this agent do?", null, glassColors.inkFaint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 131066);
                    } else {
                        composer.startReplaceableGroup(-1073960846);
                    }
                    composer.endGroup(false);
                    // The change callback lives in a composer slot and is rebuilt only when the
                    // actions, station or token changed, or when the slot is still empty. The
                    // non-short-circuit | makes all three changed() checks run on every pass.
                    boolean zChanged = composer.changed(stationActions2) | composer.changed(station2) | composer.changed(str);
                    Object nextSlot = composer.nextSlot();
                    if (zChanged || nextSlot == ComposerEmpty.EMPTY) {
                        nextSlot = new SharedLambda((byte) 21, stationActions2, station2, str);
                        composer.updateValue(nextSlot);
                    }
                    Callback callback = (Callback) nextSlot;
                    ComposeModifier modifierFillWidth = LazyListScope.fillWidth(base, 1.0f);
                    TextStyle textStyle = ((AppTheme) composer.consume(UiLocals.theme)).typography.body;
                    long fontSize = DpKt.sp(17);
                    long lineHeight = DpKt.sp(24);
                    // The field shows the stripped prompt in the ink color, using the body style
                    // at size 17 with line height 24, and draws its cursor with a teal brush.
                    TextMeasureKt.textField(string4, callback, modifierFillWidth, false, TextStyle.copy(textStyle, glassColors.ink, fontSize, null, null, null, 0L, lineHeight, null, null, 16646140), null, null, false, 0, 0, null, null, null, new SolidColorBrush(glassColors.teal), null, composer, 384, 0, 49112);
                    // Closes the box node opened for the prompt.
                    composer.endGroup(true);
                    // While the prompt still contains the token, a teal-tinted pill row shows the
                    // token and where its value comes from. Otherwise an empty group with its own
                    // key stands in.
                    if (StringUtils2.contains(station2.getPrompt(), str, false)) {
                        composer.startReplaceableGroup(106253229);
                        ComposeModifier tokenModifier = ColumnKt.paddingXY(BackgroundKt.background(GitPanelUtils.clipToShape(LazyListScope.fillWidth(base, 1.0f), SpacingTokens.noSpacing), PackedColor.copyWith(glassColors.teal, 0.09f, 0.0f, 0.0f, 0.0f, 14), ColumnKt.edgeShape), 14.0f, 8.0f);
                        MeasurePolicy measurePolicyA = BoxMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(12.0f, true, new Logger2((byte) 28)), ColorKeys.keyStart, composer, 6);
                        int hashCode = Long.hashCode(composer.compositionKey);
                        CompositionContext compositionContext2 = composer.getCompositionContext();
                        ComposeModifier modifierMaterialize2 = CollectKt.materialize(composer, tokenModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(ComposeFunctions.CREATE_NODE);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ColorKeys.keyModifier, composer, measurePolicyA);
                        Updater.set(ColorKeys.keyState, composer, compositionContext2);
                        BuilderHelpers.setCompositeKeyHash(hashCode, composer, ColorKeys.keyHashCode, composer);
                        Updater.set(ColorKeys.keyNode, composer, modifierMaterialize2);
                        TextStyle textStyleA4 = TextStyle.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.accent, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                        TextKt.text(str, null, glassColors.teal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleA4, composer, 0, 0, 131066);
                        // Index 0 marks the first station, so the value comes from starting the
                        // line. Any later index names the previous station: index 2 reads
                        // list.get(1). list must hold at least i entries.
                        String strConcatStrings2 = i == 0 ? "filled in when you start the line" : BuilderHelpers.concatStrings("filled in by the ", ((Station) list.get(i - 1)).getName(), " station");
                        TextStyle textStyleA5 = TextStyle.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.caption, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                        TextKt.text(strConcatStrings2, null, glassColors.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyleA5, composer, 0, 24576, 114682);
                        // Closes the pill row node, then the replaceable group around it.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1000449300);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            // Any variant other than 0 renders the finished-task card.
            default: {
                EdgeShape edgeShape = ColumnKt.edgeShape;
                Task task = (Task) this.subject;
                Function0 function0 = (Function0) this.text;
                Function0 function02 = (Function0) this.detail;
                Function0 function03 = (Function0) this.items;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                Alignment horizontal = ColorKeys.keyStart;
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // The header row holds a 22-unit teal pill badge with a 14-unit status icon,
                    // then the status text, spaced 10 apart.
                    MeasurePolicy headerPolicy = BoxMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(10.0f, true, new Logger2((byte) 28)), ColorKeys.keyBox, composer, 54);
                    int headerHash = Long.hashCode(composer.compositionKey);
                    CompositionContext headerContext = composer.getCompositionContext();
                    ComposeModifier headerModifier = CollectKt.materialize(composer, base);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeFunctions.CREATE_NODE);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ColorKeys.keyModifier, composer, headerPolicy);
                    Updater.set(ColorKeys.keyState, composer, headerContext);
                    BuilderHelpers.setCompositeKeyHash(headerHash, composer, ColorKeys.keyHashCode, composer);
                    Updater.set(ColorKeys.keyNode, composer, headerModifier);
                    ComposeModifier badgeModifier = BackgroundKt.background(GitPanelUtils.clipToShape(LazyListScope.size(base, 22.0f), SpacingTokens.noSpacing), glassColors.teal, edgeShape);
                    BoxPolicy badgePolicy = ProgressIndicatorKt.boxMeasurePolicy(ColorKeys.keyCenter, false);
                    int badgeHash = Long.hashCode(composer.compositionKey);
                    CompositionContext badgeContext = composer.getCompositionContext();
                    ComposeModifier badgeMaterialized = CollectKt.materialize(composer, badgeModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeFunctions.CREATE_NODE);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ColorKeys.keyModifier, composer, badgePolicy);
                    Updater.set(ColorKeys.keyState, composer, badgeContext);
                    BuilderHelpers.setCompositeKeyHash(badgeHash, composer, ColorKeys.keyHashCode, composer);
                    Updater.set(ColorKeys.keyNode, composer, badgeMaterialized);
                    ImageVectorData icon = AppIcons.statusIcon();
                    long tint = PackedColor.iconTint;
                    IconKt.icon(icon, null, LazyListScope.size(base, 14.0f), tint, composer, 3504, 0);
                    // Closes the badge box.
                    composer.endGroup(true);
                    // Elapsed time needs both timestamps to parse; if either gives null, no
                    // duration is shown. A negative span is clamped to 0.
                    Instant instant = TimeFormat.parseInstant(task.getStartedAt());
                    String elapsed;
                    if (instant != null) {
                        Instant instant1 = TimeFormat.parseInstant(task.getEndedAt());
                        if (instant1 != null) {
                            long seconds = Duration.between(instant, instant1).getSeconds();
                            if (seconds < 0L) {
                                seconds = 0L;
                            }
                            // From 60 up to 3599 seconds, the text is built here as minutes and
                            // seconds, so 125 gives "2m 5s". Shorter and longer spans go to
                            // TimeFormat.formatDuration.
                            if (60L <= seconds && seconds < 3600L) {
                                elapsed = seconds / 60L + "m " + seconds % 60L + "s";
                            } else {
                                elapsed = TimeFormat.formatDuration(Duration.ofSeconds(seconds));
                            }
                        } else {
                            elapsed = null;
                        }
                    } else {
                        elapsed = null;
                    }
                    // Null parts are dropped before joining with a middle dot, giving either
                    // "Finished" alone or "Finished · took 2m 5s".
                    String status = CollectionUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{"Finished", elapsed != null ? "took ".concat(elapsed) : null}),
                            " \u00b7 ", null, null, null, 62);
                    TextStyle statusStyle = ((AppTheme) composer.consume(UiLocals.theme)).typography.status;
                    TextKt.text(status, null, glassColors.teal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 131066);
                    // Closes the header row.
                    composer.endGroup(true);
                    // The title appears, after a 10-unit spacer, only when it is not blank. Its
                    // semantics callback is created just once, because the slot is filled only
                    // while it is empty.
                    if (!StringUtils2.isBlank(task.getTitle())) {
                        SpacerHelpers.groupWithSpacer(composer, -410561526, base, 10.0f, composer);
                        String title = task.getTitle();
                        TextStyle titleBase = ((AppTheme) composer.consume(UiLocals.theme)).typography.title;
                        long titleSize = DpKt.sp(25);
                        long titleLineHeight = DpKt.sp(29);
                        TextStyle titleStyle = TextStyle.copy(titleBase, 0L, titleSize, null, null, null, DpKt.spDouble(-0.6), titleLineHeight, null, null, 16646013);
                        long titleColor = glassColors.ink;
                        Object semanticsSlot = composer.nextSlot();
                        if (semanticsSlot == ComposerEmpty.EMPTY) {
                            semanticsSlot = new SemanticsLambda((byte) 27);
                            composer.updateValue(semanticsSlot);
                        }
                        TextKt.text(title, Semantics.semantics(base, false, (Callback) semanticsSlot), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 0, 0, 131064);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-410331847);
                        composer.endGroup(false);
                    }
                    // A blank result counts as absent, so no spacer or text is emitted for it.
                    String result = task.getResult();
                    if (result == null || StringUtils2.isBlank(result)) {
                        result = null;
                    }
                    if (result == null) {
                        composer.startReplaceableGroup(-410276513);
                        composer.endGroup(false);
                    } else {
                        SpacerHelpers.groupWithSpacer(composer, -410276512, base, 10.0f, composer);
                        TextStyle resultStyle = TextStyle.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.body, 0L, DpKt.sp(15), null, null, null, 0L, DpKt.sp(21), null, null, 16646141);
                        TextKt.text(result, null, glassColors.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 6, 0, null, resultStyle, composer, 0,
                                24576, 114682);
                        composer.endGroup(false);
                    }
                    // An empty change list yields no files stat. changedFiles is checked again
                    // later to decide whether the Changes button appears.
                    List<FileChange> changedFiles = task.getChangedFiles();
                    List<FileChange> list;
                    if (!changedFiles.isEmpty()) {
                        list = changedFiles;
                    } else {
                        list = null;
                    }
                    ValueTriple filesStat;
                    if (list != null) {
                        // Additions and deletions are summed over all files and passed to
                        // concatCounts with "+" and " −". The label is singular only for exactly
                        // one file, so three files give "3 files". This is the only stat marked
                        // highlighted.
                        int additions = 0;
                        for (FileChange change : list) {
                            additions += change.getAdditions();
                        }
                        int deletions = 0;
                        for (FileChange change : list) {
                            deletions += change.getDeletions();
                        }
                        String counts = BuilderHelpers.concatCounts(additions, deletions, "+", " \u2212");
                        String files = list.size() + " " + (list.size() == 1 ? "file" : "files");
                        filesStat = new ValueTriple(counts, files, Boolean.TRUE);
                    } else {
                        filesStat = null;
                    }
                    TestSummary tests = task.getTests();
                    ValueTriple passedStat;
                    if (tests != null) {
                        // A passed stat needs isPassed() to be true and a non-null count; 42 shows
                        // "42" above "tests pass". The failed stat below applies the same rule to
                        // isFailed() and the failed count.
                        if (!tests.isPassed() || tests.getPassed() == null) {
                            tests = null;
                        }
                        if (tests != null) {
                            passedStat = new ValueTriple(String.valueOf(tests.getPassed()), "tests pass", Boolean.FALSE);
                        } else {
                            passedStat = null;
                        }
                    } else {
                        passedStat = null;
                    }
                    TestSummary tests1 = task.getTests();
                    ValueTriple failedStat;
                    if (tests1 != null) {
                        if (!tests1.isFailed() || tests1.getFailed() == null) {
                            tests1 = null;
                        }
                        if (tests1 != null) {
                            failedStat = new ValueTriple(String.valueOf(tests1.getFailed()), "tests fail", Boolean.FALSE);
                        } else {
                            failedStat = null;
                        }
                    } else {
                        failedStat = null;
                    }
                    ValueTriple approvalsStat;
                    // Approvals appear only for a positive count: 1 gives "approval", 2 or more
                    // give "approvals".
                    if (i > 0) {
                        approvalsStat = new ValueTriple(String.valueOf(i), i == 1 ? "approval" : "approvals",
                                Boolean.FALSE);
                    } else {
                        approvalsStat = null;
                    }
                    // Stats keep the fixed order files, passed, failed, approvals, with absent
                    // ones dropped. The row and its 14-unit spacer are emitted only if at least
                    // one stat remains.
                    ArrayList stats = ArrayUtils.listOfNotNull(new ValueTriple[]{filesStat, passedStat, failedStat, approvalsStat});
                    if (!stats.isEmpty()) {
                        composer.startReplaceableGroup(-409419083);
                        Spacers.spacer(composer, LazyListScope.height(base, 14.0f));
                        MeasurePolicy statsPolicy = BoxMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(8.0f, true, new Logger2((byte) 28)), horizontal, composer, 6);
                        int statsHash = Long.hashCode(composer.compositionKey);
                        CompositionContext statsContext = composer.getCompositionContext();
                        ComposeModifier statsModifier = CollectKt.materialize(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(ComposeFunctions.CREATE_NODE);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ColorKeys.keyModifier, composer, statsPolicy);
                        Updater.set(ColorKeys.keyState, composer, statsContext);
                        BuilderHelpers.setCompositeKeyHash(statsHash, composer, ColorKeys.keyHashCode, composer);
                        Updater.set(ColorKeys.keyNode, composer, statsModifier);
                        composer.startReplaceableGroup(210114166);
                        int size = stats.size();
                        int position = 0;
                        // Each stat becomes a column cell of weight 1, so the cells share the row
                        // width equally; three stats get a third each.
                        while (position < size) {
                            Object element = stats.get(position);
                            position++;
                            ValueTriple stat = (ValueTriple) element;
                            String value = (String) stat.first;
                            String label = (String) stat.second;
                            boolean highlighted = (Boolean) stat.third;
                            // The cell background is the surface color at alpha 0.1 on dark
                            // palettes and 0.8 otherwise. It is clipped to a radius-18 rounded
                            // shape with padding of 12 by 10.
                            ComposeModifier cellModifier = ColumnKt.paddingXY(BackgroundKt.background(GitPanelUtils.clipToShape(new LayoutWeight(1.0f, true), ShapeDefaults.roundedShape(18.0f)),
                                    PackedColor.copyWith(glassColors.surface, glassColors.dark ? 0.1f : 0.8f, 0.0f, 0.0f, 0.0f, 14), edgeShape), 12.0f, 10.0f);
                            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, ColorKeys.keyColumnStart, composer, 0);
                            int cellHash = Long.hashCode(composer.compositionKey);
                            CompositionContext cellContext = composer.getCompositionContext();
                            ComposeModifier cellMaterialized = CollectKt.materialize(composer, cellModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(ComposeFunctions.CREATE_NODE);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(ColorKeys.keyModifier, composer, columnPolicy);
                            Updater.set(ColorKeys.keyState, composer, cellContext);
                            BuilderHelpers.setCompositeKeyHash(cellHash, composer, ColorKeys.keyHashCode, composer);
                            Updater.set(ColorKeys.keyNode, composer, cellMaterialized);
                            TextStyle valueStyle;
                            // Highlighted values use the accent style at size 14 in teal; the
                            // others use the label style in ink. Each branch opens its own keyed
                            // group.
                            if (highlighted) {
                                composer.startReplaceableGroup(1953491172);
                                valueStyle = TextStyle.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.accent, 0L, DpKt.sp(14), FontWeights.valueWeight, null, null, 0L, 0L, null,
                                        null, 16777209);
                            } else {
                                composer.startReplaceableGroup(1953493461);
                                valueStyle = ((AppTheme) composer.consume(UiLocals.theme)).typography.label;
                            }
                            composer.endGroup(false);
                            TextKt.text(value, null, highlighted ? glassColors.teal : glassColors.ink, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                                    null, valueStyle, composer, 0, 27648, 106490);
                            TextStyle captionStyle = ((AppTheme) composer.consume(UiLocals.theme)).typography.caption;
                            FontWeights labelWeight = FontWeights.labelWeight;
                            TextStyle labelStyle = TextStyle.copy(captionStyle, 0L, DpKt.sp(14), labelWeight, null, null, 0L, 0L, null, null, 16777209);
                            TextKt.text(label, null, glassColors.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0,
                                    24576, 114682);
                            // Closes the cell column.
                            composer.endGroup(true);
                        }
                        // The three flags line up with the still-open 210114166 group, the stats
                        // row node and the -409419083 group, closed in reverse order of opening.
                        GroupEnds.endGroups(composer, false, true, false);
                    } else {
                        composer.startReplaceableGroup(-408646439);
                        composer.endGroup(false);
                    }
                    // The action row is always emitted after a 14-unit spacer, even when it ends
                    // up holding no buttons.
                    Spacers.spacer(composer, LazyListScope.height(base, 14.0f));
                    MeasurePolicy actionsPolicy = BoxMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(8.0f, true, new Logger2((byte) 28)), horizontal, composer, 6);
                    int actionsHash = Long.hashCode(composer.compositionKey);
                    CompositionContext actionsContext = composer.getCompositionContext();
                    ComposeModifier actionsModifier = CollectKt.materialize(composer, base);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeFunctions.CREATE_NODE);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ColorKeys.keyModifier, composer, actionsPolicy);
                    Updater.set(ColorKeys.keyState, composer, actionsContext);
                    BuilderHelpers.setCompositeKeyHash(actionsHash, composer, ColorKeys.keyHashCode, composer);
                    Updater.set(ColorKeys.keyNode, composer, actionsModifier);
                    boolean empty = changedFiles.isEmpty();
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Changes appears as the primary button only when the task changed files.
                    // Preview and Reply follow in glass style only when their callbacks are
                    // non-null. Every button takes weight 1, so the buttons present split the row
                    // evenly.
                    if (!empty) {
                        composer.startReplaceableGroup(-1356214154);
                        ComposeModifier changesModifier = rowScope.weight(base, 1.0f, true);
                        Buttons.glassButton("Changes", function0, ButtonStyle.Primary, changesModifier, false, 0.0f, composer, 390, 48);
                    } else {
                        composer.startReplaceableGroup(907103380);
                    }
                    composer.endGroup(false);
                    ButtonStyle glass = ButtonStyle.Glass;
                    if (function02 == null) {
                        composer.startReplaceableGroup(907129388);
                    } else {
                        composer.startReplaceableGroup(907129389);
                        Buttons.glassButton("Preview", function02, glass, rowScope.weight(base, 1.0f, true), false, 0.0f, composer, 390, 48);
                    }
                    composer.endGroup(false);
                    if (function03 == null) {
                        composer.startReplaceableGroup(907221582);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(907221583);
                        Buttons.glassButton("Reply", function03, glass, rowScope.weight(base, 1.0f, true), false, 0.0f, composer, 390, 48);
                        composer.endGroup(false);
                    }
                    // Closes the action row.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
        }
    }

}
