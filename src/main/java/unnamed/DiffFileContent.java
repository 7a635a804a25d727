/*
 * Composes the body of one diff file page inside a box scope. The page is a column holding a
 * header with the file name, kind, position and add/delete counts; an optional banner counting
 * this file's open line asks; a unified/side-by-side switch; the diff card; a scroll track and
 * swipe toggle on narrow side-by-side screens; a hint row with an optional toggle switch; and a
 * footer. All inputs are captured in final fields and read on each apply call. The sideBySide
 * state is both read for layout decisions and written by the switch, and the card and footer
 * lambdas receive the same selection sink, actions and states, so they share them with this
 * screen.
 */
package unnamed;

import com.privinix.mobile.protocol.DiffFile;

import java.util.Iterator;
import java.util.List;

/**
 * Implemented as a three-argument function so it can be passed as composable content: the
 * arguments are the box scope, the composer and the changed-flags integer, and the result is
 * always Unit.
 */
public final class DiffFileContent implements TriFunction {
    /**
     * Holds a Boolean that is true for side-by-side view; it is read for the switch and the
     * narrow-screen layout and written by the segmented control's setter.
     */
    public final MutableState sideBySide;
    public final DiffFile diffFile;
    /**
     * Zero-based position of this file; the header shows it one-based.
     */
    public final int index;
    public final int fileCount;
    /**
     * Count shown in pluralized form as the third header part.
     */
    public final int changeCount;
    public final ActionSet2 actions;
    public final boolean highlighted;
    /**
     * Elements are cast to LineAsk; only those whose path equals diffFile's path and that are not
     * dismissed are counted.
     */
    public final List threads;
    public final GlassColors palette;
    public final boolean hasSelection;
    public final String agentName;
    public final TextStyleHolder2 textStyle;
    /**
     * Passed to both the card content and the footer content, so line selection is shared between
     * them.
     */
    public final Sink lineSelection;
    public final AgentHarness chatCallback;
    /**
     * Its offset and maxOffset holders size the narrow-screen scroll thumb and choose the swipe
     * direction; it is also handed to the card content and captured by the swipe tap action.
     */
    public final DiffSummary summary;
    public final Callback onLineClick;
    /**
     * Used only to build the swipe tap action.
     */
    public final StateProvider2 scope;
    /**
     * Current checked state of the hint toggle switch, also captured by its callback.
     */
    public final boolean showHint;
    /**
     * Handed only to the footer content.
     */
    public final DiffFile previousFile;
    /**
     * Handed only to the footer content.
     */
    public final MutableState expandedState;

    public DiffFileContent(MutableState sideBySide, DiffFile diffFile, int index, int fileCount, int changeCount, ActionSet2 actions, boolean highlighted, List threads, GlassColors palette, boolean hasSelection, String agentName, TextStyleHolder2 textStyle, Sink lineSelection, AgentHarness chatCallback, DiffSummary summary, Callback onLineClick, StateProvider2 scope, boolean showHint, DiffFile previousFile, MutableState expandedState) {
        this.sideBySide = sideBySide;
        this.diffFile = diffFile;
        this.index = index;
        this.fileCount = fileCount;
        this.changeCount = changeCount;
        this.actions = actions;
        this.highlighted = highlighted;
        this.threads = threads;
        this.palette = palette;
        this.hasSelection = hasSelection;
        this.agentName = agentName;
        this.textStyle = textStyle;
        this.lineSelection = lineSelection;
        this.chatCallback = chatCallback;
        this.summary = summary;
        this.onLineClick = onLineClick;
        this.scope = scope;
        this.showHint = showHint;
        this.previousFile = previousFile;
        this.expandedState = expandedState;
    }

    /**
     * Returns Unit after either emitting the whole column or skipping it; the changed flags decide
     * which.
     */
    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        ShapeSpec rectShape = ColumnKt.rectangleShape;
        ObjectSetter setContent = ColorKeys.modifierSetter;
        ObjectSetter setHashKey = ColorKeys.compositeHashSetter;
        ObjectSetter setDensity = ColorKeys.localMapSetter;
        ObjectSetter setModifier = ColorKeys.measurePolicySetter;
        BoxScopeHolder boxScope = (BoxScopeHolder) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        RowArrangement rowArrangement = CountOverflow.rowStart;
        Alignment alignment = ColorKeys.centerVertically;
        boxScope.getClass();
        // Bits 2 and 4 (mask 6) record whether the box scope changed; when the caller left both
        // clear, the composer is asked, and the answer is stored as 4 for changed or 2 for
        // unchanged.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(boxScope) ? 4 : 2;
        }
        // The body runs unless the bits under mask 0x13 equal 18, that is bit 2 (scope unchanged)
        // and bit 16 set with bit 1 clear; otherwise the else branch keeps the earlier output via
        // skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MutableState sideBySide = this.sideBySide;
            // the "turn phone" hint only shows for side-by-side on narrow screens
            boolean twoCol = (Boolean) sideBySide.getValue() && FloatUtils.compare(boxScope.maxWidth(), 500.0F) < 0;
            ModifierSizing fillModifier = LayoutModifiers.fillWidth;
            ColumnMeasurePolicy measurePolicy = BoxKt.columnMeasurePolicy(CountOverflow.columnTop, ColorKeys.startAlignment, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext currentCompositeKeyHash = composer.currentLocalMap();
            ComposeModifier modifier = RowKt.materializeModifier(composer, fillModifier);
            Constants2.companion.getClass();
            // Node emission pattern used for every layout here: start a reusable node, create it
            // on first composition or reuse it otherwise, then set the measure policy, local map,
            // composite key hash and modifier; the node stays open until its matching end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeFunctions.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setModifier, composer, measurePolicy);
            ComposerSetters.set(setDensity, composer, currentCompositeKeyHash);
            BuilderHelpers.setCompositeHash(compositeKeyHash, composer, setHashKey, composer);
            ComposerSetters.set(setContent, composer, modifier);
            String[] headerParts = new String[3];
            DiffFile diffFile = this.diffFile;
            String path = diffFile.getPath();
            // Keeps only the part after the last '/', falling back to the whole path when there is
            // none, so "src/ui/Main.kt" becomes "Main.kt".
            String headerTitle = TextUtils.substringAfterLast('/', path, path);
            headerParts[0] = FileChangeUtils.fileKind(diffFile.getPath()).label;
            // Adds one because index is zero-based, so index 2 of 10 files shows position 3.
            headerParts[1] = BuilderHelpers.formatPair(this.index + 1, this.fileCount, "file ", " of ");
            headerParts[2] = FileChangeUtils.pluralize(this.changeCount, "change");
            // The three parts are joined with a middle-dot separator: kind label, position, then
            // change count.
            String headerSub = CollectionUtils.joinToString(CountOverflow.listOf(headerParts), " \u00b7 ", null, null, null, 62);
            int additions = diffFile.getAdditions();
            int deletions = diffFile.getDeletions();
            ActionSet2 actions = this.actions;
            // Header taps go to actions.onHeaderTap, and the highlighted flag is forwarded
            // unchanged.
            ComposeWidgetsKt.diffFileHeader(headerTitle, headerSub, additions, deletions, (NoArgFunction) actions.onHeaderTap, true, this.highlighted, composer, 196608, 0);
            List threads = this.threads;
            int threadCount;
            // An empty list yields zero without iterating.
            if (threads != null && threads.isEmpty()) {
                threadCount = 0;
            } else {
                Iterator iterator = threads.iterator();
                threadCount = 0;
                while (iterator.hasNext()) {
                    LineAsk ask = (LineAsk) iterator.next();
                    // Counts this file's undismissed asks; the counter can only turn negative
                    // through int overflow, and in that case throwCountOverflow is called instead
                    // of continuing with a wrong count.
                    if (ObjectUtils.areEqual(ask.path, diffFile.getPath()) && !ask.dismissed && ++threadCount < 0) {
                        CountOverflow.throwCountOverflow();
                        throw null;
                    }
                }
            }
            ArrangementKeys arrangementKeys = ArrangementKeys.INSTANCE;
            GlassColors palette = this.palette;
            String agentName = this.agentName;
            // The banner needs both a matching ask and an onOpenChat handler, because the whole
            // banner row is clickable and calls that handler.
            if (threadCount > 0 && actions.onOpenChat != null) {
                // Each branch uses its own group key and ends its group even when it emits
                // nothing, so switching between banner and no banner replaces only this group and
                // leaves later groups aligned.
                composer.startReplaceGroup(1410080962);
                // The paddings applied before the clip and background lie outside the tinted,
                // clickable area; the 14 by 10 padding applied last sits inside it.
                ComposeModifier bannerModifier = ColumnKt.paddingXY(ClickableKt.clickable(BackgroundKt.background(GitPanelUtils.clip(LayoutModifiers.fillMaxWidth(ColumnKt.paddingEach(ColumnKt.paddingSymmetric(arrangementKeys, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 10.0F, 7),
                        1.0F), Shapes.bannerShape), PackedColor.withAlpha(PackedColor.overlayBase, 0.6F, 0.0F, 0.0F, 0.0F, 14), rectShape), false, null, new ClickableState(0),
                        (NoArgFunction) actions.onOpenChat, 11), 14.0F, 10.0F);
                BoxMeasurePolicy measurePolicy2 = BoxMeasurePolicies.rowMeasurePolicy(rowArrangement, alignment, composer, 48);
                int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext currentCompositeKeyHash2 = composer.currentLocalMap();
                ComposeModifier modifier2 = RowKt.materializeModifier(composer, bannerModifier);
                Constants2.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setModifier, composer, measurePolicy2);
                ComposerSetters.set(setDensity, composer, currentCompositeKeyHash2);
                BuilderHelpers.setCompositeHash(compositeKeyHash2, composer, setHashKey, composer);
                ComposerSetters.set(setContent, composer, modifier2);
                String suffix;
                // A single ask gets no suffix; three asks yield the agent name followed by "
                // answered in the chat (3 replies)".
                if (threadCount > 1) {
                    suffix = BuilderHelpers.wrapNumber(" (", threadCount, " replies)");
                } else {
                    suffix = "";
                }
                String answered = BuilderHelpers.concat(agentName, " answered in the chat", suffix);
                CompositionLocalKey themeKey = UiLocals.theme;
                // Body style at 14 sp; copy keeps the theme style's other fields.
                TextStyle bodyStyle = TextStyle.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                long accent = palette.accent;
                // The weight modifier gives the message the remaining width, which pushes the
                // "Open chat" label to the end of the row.
                TextKt.text(answered, new WeightModifier(1.0F, true), accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                        131064);
                TextStyle labelStyle = TextStyle.copy(((AppTheme) composer.consume(themeKey)).typography.label, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                TextKt.text("Open chat", null, palette.link, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 131066);
                // Closes the banner row node, then its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1410870904);
                composer.end(false);
            }
            // The switch row, and the crop icon and caption inside it, are composed only while
            // sideBySide is true.
            boolean showSwitch = (Boolean) sideBySide.getValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (showSwitch) {
                composer.startReplaceGroup(1410916102);
                ComposeModifier switchRowModifier = ColumnKt.paddingEach(ColumnKt.paddingSymmetric(arrangementKeys, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                BoxMeasurePolicy measurePolicy3 = BoxMeasurePolicies.rowMeasurePolicy(rowArrangement, alignment, composer, 48);
                int compositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext currentCompositeKeyHash3 = composer.currentLocalMap();
                ComposeModifier modifier3 = RowKt.materializeModifier(composer, switchRowModifier);
                Constants2.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setModifier, composer, measurePolicy3);
                ComposerSetters.set(setDensity, composer, currentCompositeKeyHash3);
                BuilderHelpers.setCompositeHash(compositeKeyHash3, composer, setHashKey, composer);
                ComposerSetters.set(setContent, composer, modifier3);
                // Option values map labels to the state: FALSE is Unified and TRUE is Side by
                // side, matched against the current state value.
                LabeledOption[] options = new LabeledOption[2];
                Boolean unified = Boolean.FALSE;
                options[0] = new LabeledOption(unified, "Unified");
                Boolean split = Boolean.TRUE;
                options[1] = new LabeledOption(split, "Side by side");
                List switchItems = CountOverflow.listOf(options);
                Boolean current = (Boolean) sideBySide.getValue();
                current.getClass();
                // The setter is remembered and rebuilt only when the sideBySide state object
                // changes or nothing has been stored yet, so recompositions reuse the same
                // callback instance.
                boolean changed = composer.changed(sideBySide);
                Object onSelect = composer.rememberedValue();
                if (changed || onSelect == empty) {
                    onSelect = new MutableStateSetter(sideBySide, (byte) 29);
                    composer.updateRememberedValue(onSelect);
                }
                SegmentedControls.segmentedControl(switchItems, current, (Callback) onSelect, LayoutModifiers.width(arrangementKeys, 200.0F), composer, 3078, 16);
                // The weighted spacer pushes the icon and caption to the end of the row.
                SpacerKt.spacer(composer, new WeightModifier(1.0F, true));
                if (twoCol) {
                    composer.startReplaceGroup(-1633800606);
                    ImageVector cropIcon = CachedIcons.cropLandscape;
                    // The vector is built on first use and stored in the static cache field, so
                    // later compositions skip the path construction.
                    if (cropIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CropLandscape", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = ResourceIds.defaultFillType;
                        SolidColorBrush brush = new SolidColorBrush(PackedColor.black);
                        PathBuilder pathBuilder = ComposeInlines.startPath(19.0F, 5.0F, 5.0F, 5.0F);
                        pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.verticalLineToRelative(10.0F);
                        pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.horizontalLineToRelative(14.0F);
                        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.lineTo(21.0F, 7.0F);
                        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        ComposeInlines.closeAndStartSubpath(pathBuilder, 19.0F, 17.0F, 5.0F, 17.0F);
                        pathBuilder.lineTo(5.0F, 7.0F);
                        pathBuilder.horizontalLineToRelative(14.0F);
                        pathBuilder.verticalLineToRelative(10.0F);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush, null, 1.0F, 0, 2, 1.0F, 14336);
                        cropIcon = builder.build();
                        CachedIcons.cropLandscape = cropIcon;
                    }
                    long muted = palette.muted;
                    IconKt.icon(cropIcon, null, LayoutModifiers.size(arrangementKeys, 16.0F), muted, composer, 432, 0);
                } else {
                    composer.startReplaceGroup(-1633708350);
                }
                // Ends whichever of the two icon groups was started above; each branch starts its
                // own key so the structure matches either way.
                composer.end(false);
                SpacerKt.spacer(composer, LayoutModifiers.width(arrangementKeys, 6.0F));
                if (twoCol) {
                    composer.startReplaceGroup(-1633618109);
                    TextStyle captionStyle = TextStyle.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.caption, 0L, 0L, FontWeights.emphasis, null, null, 0L, 0L, null, null, 16777211);
                    TextKt.text("Turn phone for more", null, palette.muted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, captionStyle, composer,
                            6, 24576, 114682);
                } else {
                    composer.startReplaceGroup(-1633496062);
                }
                // Ends whichever caption group was started above.
                composer.end(false);
                // Closes the switch row node, then the showSwitch group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1411579192);
                composer.end(false);
            }
            Sink lineSelection = this.lineSelection;
            DiffSummary summary = this.summary;
            // The card fills the width inside 14 of horizontal padding and takes the column's
            // remaining weight. Its content lambda gets the file, text style, selection sink,
            // actions, threads, agent name, chat callback, summary, click handler, view state and
            // twoCol.
            CardKt.card(LayoutModifiers.fillMaxWidth(ColumnKt.paddingSymmetric(arrangementKeys, 14.0F, 0.0F, 2), 1.0F).then(new WeightModifier(1.0F, true)), Shapes.cardShape,
                    new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F), null,
                    ColumnKt.composableLambda(1314843177,
                    new RuleMoldScreenLambda(diffFile, this.textStyle, lineSelection, actions, threads, agentName, this.chatCallback, summary, this.onLineClick, sideBySide, twoCol), composer), composer, 24960,
                    8);
            if (twoCol) {
                ComposeInlines.spacerGroup(composer, 1412517903, arrangementKeys, 16.0F, composer);
                // The track is 4 high and full width inside 16 of horizontal padding, pill-clipped
                // with a faint accent tint; the thumb box inside is placed by a top-start box
                // policy.
                ComposeModifier trackBase = LayoutModifiers.height(LayoutModifiers.fillMaxWidth(ColumnKt.paddingSymmetric(arrangementKeys, 16.0F, 0.0F, 2), 1.0F), 4.0F);
                RoundedShape pillShape = Shapes.pillShape;
                ComposeModifier track = BackgroundKt.background(GitPanelUtils.clip(trackBase, pillShape), PackedColor.withAlpha(palette.accent, 0.08F, 0.0F, 0.0F, 0.0F, 14), rectShape);
                BoxPolicy boxPolicy = ProgressIndicatorKt.boxMeasurePolicy(ColorKeys.topStart, false);
                int compositeKeyHash4 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext currentCompositeKeyHash4 = composer.currentLocalMap();
                ComposeModifier trackModifier = RowKt.materializeModifier(composer, track);
                Constants2.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setModifier, composer, boxPolicy);
                ComposerSetters.set(setDensity, composer, currentCompositeKeyHash4);
                BuilderHelpers.setCompositeHash(compositeKeyHash4, composer, setHashKey, composer);
                ComposerSetters.set(setContent, composer, trackModifier);
                // maxOffsetCheck and maxOffset read the same holder. A maxOffset of 0 gives 0.55
                // and avoids dividing by zero; an offset of 50 with a maximum of 100 gives 50 *
                // 0.45 / 100 + 0.55 = 0.775. The float multiply comes first, so nothing is
                // truncated by integer division.
                IntHolder maxOffsetCheck = summary.maxOffset;
                IntHolder offset = summary.offset;
                IntHolder maxOffset = summary.maxOffset;
                // thumb width grows from 55% to 100% of the track as the offset approaches its maximum
                ProgressIndicatorKt.box(BackgroundKt.background(GitPanelUtils.clip(LayoutModifiers.height(LayoutModifiers.fillMaxWidth(arrangementKeys, maxOffsetCheck.intValue() == 0 ? 0.55F : offset.intValue() * 0.45F / maxOffset.intValue() + 0.55F), 4.0F), pillShape),
                        PackedColor.withAlpha(palette.accent, 0.35F, 0.0F, 0.0F, 0.0F, 14), rectShape), composer, 0);
                // Closes the track box node.
                composer.end(true);
                ComposeModifier hintRowModifier = ColumnKt.paddingXY(arrangementKeys, 16.0F, 14.0F);
                BoxMeasurePolicy measurePolicy4 = BoxMeasurePolicies.rowMeasurePolicy(rowArrangement, alignment, composer, 48);
                int compositeKeyHash5 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext currentCompositeKeyHash5 = composer.currentLocalMap();
                ComposeModifier modifier5 = RowKt.materializeModifier(composer, hintRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setModifier, composer, measurePolicy4);
                ComposerSetters.set(setDensity, composer, currentCompositeKeyHash5);
                BuilderHelpers.setCompositeHash(compositeKeyHash5, composer, setHashKey, composer);
                ComposerSetters.set(setContent, composer, modifier5);
                boolean swipeRight;
                // True only when there is something to scroll and the offset has reached its
                // maximum; with maxOffset 0 the hint always reads "Swipe left".
                if (maxOffset.intValue() > 0 && offset.intValue() >= maxOffset.intValue()) {
                    swipeRight = true;
                } else {
                    swipeRight = false;
                }
                String swipeHint = swipeRight ? "Swipe right to see the old code" : "Swipe left to see the new code";
                CompositionLocalKey themeKey = UiLocals.theme;
                TextStyle hintStyle = TextStyle.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L, DpKt.sp(15), null, null, null, 0L, 0L, null, null, 16777213);
                long muted = palette.muted;
                TextKt.text(swipeHint, new WeightModifier(1.0F, true), muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0,
                        131064);
                // A bordered, translucent pill chip 36 high; the click handler wraps it, and the
                // 14 of horizontal padding applied afterwards lies inside the clickable area.
                ComposeModifier secondary = RowKt.border(BackgroundKt.background(GitPanelUtils.clip(LayoutModifiers.height(arrangementKeys, 36.0F), pillShape), PackedColor.withAlpha(PackedColor.overlayBase, 0.8F, 0.0F, 0.0F, 0.0F, 14), rectShape), 1.0F,
                        palette.border, pillShape);
                ClickableState clickableState = new ClickableState(0);
                StateProvider2 scope = this.scope;
                // The tap action is remembered and rebuilt when the scope instance, the summary or
                // swipeRight changes, so it always carries the current direction.
                boolean changed = composer.changedInstance(scope) | composer.changed(summary) | composer.changedBoolean(swipeRight);
                Object onSwipeTap = composer.rememberedValue();
                if (changed || onSwipeTap == empty) {
                    onSwipeTap = new ActionTask(scope, summary, swipeRight, (byte) 0);
                    composer.updateRememberedValue(onSwipeTap);
                }
                ComposeModifier toggleModifier = ColumnKt.paddingSymmetric(ClickableKt.clickable(secondary, false, null, clickableState, (NoArgFunction) onSwipeTap, 11), 14.0F, 0.0F, 2);
                BoxMeasurePolicy measurePolicy5 = BoxMeasurePolicies.rowMeasurePolicy(rowArrangement, alignment, composer, 48);
                int compositeKeyHash6 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext currentCompositeKeyHash6 = composer.currentLocalMap();
                ComposeModifier modifier6 = RowKt.materializeModifier(composer, toggleModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setModifier, composer, measurePolicy5);
                ComposerSetters.set(setDensity, composer, currentCompositeKeyHash6);
                BuilderHelpers.setCompositeHash(compositeKeyHash6, composer, setHashKey, composer);
                ComposerSetters.set(setContent, composer, modifier6);
                // The chip label follows swipeRight in the same way as the hint text: "Before" at
                // the far end, "After" otherwise.
                String sideLabel = swipeRight ? "Before" : "After";
                TextStyle labelStyle = ((AppTheme) composer.consume(themeKey)).typography.label;
                TextKt.text(sideLabel, null, palette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                SpacerKt.spacer(composer, LayoutModifiers.width(arrangementKeys, 6.0F));
                ImageVector swapIcon = DiffIcons.swapArrows();
                long accent = palette.accent;
                IconKt.icon(swapIcon, null, LayoutModifiers.size(arrangementKeys, 16.0F), accent, composer, 432, 0);
                // Closes the open toggle and hint row nodes, then the enclosing group, in the same
                // true/false pattern as the single end calls.
                ComposerEnds.endAll(composer, true, true, false);
            } else {
                // An empty group keeps the structure aligned when twoCol is false.
                composer.startReplaceGroup(1414156408);
                composer.end(false);
            }
            boolean hasSelection = this.hasSelection;
            String hint;
            // Once a line is selected, the hint explains how to change the selection instead of
            // how to start one.
            if (hasSelection) {
                hint = "Tap another line to change the selection";
            } else {
                hint = "Press and hold a line to ask about it";
            }
            Callback onToggle = (Callback) actions.onOptionToggled;
            // Without an onOptionToggled handler the hint is shown alone and centred; with one, it
            // shares a padded row with the toggle switch.
            if (onToggle == null) {
                composer.startReplaceGroup(1414386552);
                TextStyle hintStyle = TextStyle.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.body, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                long muted = palette.muted;
                HorizontalAlign centerHorizontally = ColorKeys.centerHorizontally;
                TextKt.text(hint, ColumnKt.paddingEach(new TextComposable(centerHorizontally), 0.0F, 14.0F, 0.0F, 0.0F, 13), muted, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, hintStyle, composer, 0, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1414572025);
                ComposeModifier hintRowModifier = LayoutModifiers.fillMaxWidth(ColumnKt.paddingEach(arrangementKeys, 16.0F, 10.0F, 16.0F, 0.0F, 8), 1.0F);
                BoxMeasurePolicy measurePolicy6 = BoxMeasurePolicies.rowMeasurePolicy(rowArrangement, alignment, composer, 48);
                int compositeKeyHash7 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext currentCompositeKeyHash7 = composer.currentLocalMap();
                ComposeModifier modifier7 = RowKt.materializeModifier(composer, hintRowModifier);
                Constants2.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setModifier, composer, measurePolicy6);
                ComposerSetters.set(setDensity, composer, currentCompositeKeyHash7);
                BuilderHelpers.setCompositeHash(compositeKeyHash7, composer, setHashKey, composer);
                ComposerSetters.set(setContent, composer, modifier7);
                TextStyle hintStyle = TextStyle.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.body, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                long muted = palette.muted;
                TextKt.text(hint, new WeightModifier(1.0F, true), muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0,
                        131064);
                // The switch callback is rebuilt when the handler or showHint changes, so it
                // always carries the current showHint value.
                boolean changed = composer.changed(onToggle);
                boolean showHint = this.showHint;
                boolean changedAny = changed | composer.changedBoolean(showHint);
                Object onCheckedChange = composer.rememberedValue();
                if (changedAny || onCheckedChange == empty) {
                    onCheckedChange = new ToggleCallback(onToggle, showHint, (byte) 0);
                    composer.updateRememberedValue(onCheckedChange);
                }
                KeyKt.toggleSwitch(0, (NoArgFunction) onCheckedChange, composer, showHint);
                composer.end(true);
                // Closes the hint row node, then its replace group.
                composer.end(false);
            }
            // The footer content receives the selection flag and sink, the previous file, actions,
            // expanded state, palette and view state.
            ComposeWidgetsKt.footer(null, ColumnKt.composableLambda(1815794840, new DiffFooterContent(hasSelection, lineSelection, this.previousFile, actions, this.expandedState, palette, sideBySide), composer), composer, 48, 1);
            // Closes the outer column node opened at the start of the body.
            composer.end(true);
        } else {
            // When the input is unchanged, the composer reuses the previously emitted group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
