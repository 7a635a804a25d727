package unnamed;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The rest of ScreenContent4, out of the build: the session preview and variants 0–2, 7 and 8 of invoke,
 * which wait for names the first commit lacks (CrewMember, ChatBubbles, SliderState, SideRail…).
 * Each goes back into ScreenContent4 as its names come in.
 */
public final class ScreenContent4 implements Function3 {
    /**
     * This is the session preview. It shows a timestamp, the user request, file chips, the agent
     * reply bubble capped at 310 in height, a progress pill, and a code card with styled diff
     * lines.
     */
    private final Object renderSessionScreen(Object p1, Object p2, Object p3) {
        Function2 setModifier = ColorKeys.setModifier;
        Function2 setKeyHash = ColorKeys.setCompositeKeyHash;
        Function2 setLocals = ColorKeys.setCompositionLocalMap;
        Function2 setPolicy = ColorKeys.setMeasurePolicy;
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // Unboxing throws NullPointerException if no flags are passed. Every lambda here expects a
        // non-null Integer as its third argument.
        int changed = (Integer) p3;
        // getClass() is called to fail fast with a NullPointerException when the scope is null.
        scope.getClass();
        // The body runs unless the flags show bit 0 clear and bit 4 set. When it does not run,
        // skipToGroupEnd keeps what the last composition emitted. Every lambda in this class uses
        // this same gate.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            TextStyle timeStyle = TextStyleSpec.copy(((Theme) composer.consume(AppThemeKt.localTheme)).typography.caption, 0L,
                    TextUnits.spDecimal(13.5), null, null, null, 0L, 0L, null, null, 16777213);
            GlassColors colors = theme;
            long mutedColor = colors.textMuted;
            long outlineColor = colors.outline;
            Modifier modifier = ModifierCompanion.INSTANCE;
            TextKt.Text("Today 9:41", ComposeUtils.paddingSides(LayoutModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7),
                    mutedColor, 0L, null, null, 0L, new TextCallback(3), 0L, 0, false, 0, 0, null, timeStyle, composer, 54, 0,
                    130040);
            ChatBubbles.userMessage("Add gift cards at checkout. Customers type a code and it comes off the total. Reuse the discounts table if it fits.",
                    false, composer, 6, 2);
            Modifier chipsModifier = ComposeUtils.paddingSides(LayoutModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
            Alignment.Horizontal end = ColorKeys.end;
            MeasurePolicy chipsPolicy = BoxMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(8.0F, true, new AlignmentAdapter(end, (byte) 1)),
                    ColorKeys.top, composer, 6);
            // The composer's long compound key is folded to an int so it can be stored on the
            // node.
            int chipsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
            // The modifier is materialized against this composer, which resolves
            // composition-dependent parts, before it is set on the node.
            Modifier chipsMaterialized = ModifierOps.materialize(composer, chipsModifier);
            Constants2.defaultDispatcher.getClass();
            // Every layout node follows the same fixed order. First start the reusable node. Then
            // either create it when inserting or reuse the existing one. Then set the measure
            // policy, the locals, the key hash and the modifier, then emit the children, then
            // end(true). Skipping or reordering a step breaks the match between the emitted slots
            // and the previous composition.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeFunctions.nodeConstructor;
            // The node is created only on first insertion. On recomposition the existing node is
            // reused, and the setters below update it.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, chipsPolicy);
            ComposerSetters.set(setLocals, composer, chipsLocals);
            BuilderHelpers.setKeyHash(chipsKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, chipsMaterialized);
            // A replace group wraps the chip loop so the attachment count may change between
            // compositions. An empty list leaves the row with no children. The group must be
            // closed with end(false) before the row's end(true).
            composer.startReplaceGroup(-916635363);
            Iterator iterator = ChatSamples.sample.attachments.iterator();
            while (iterator.hasNext()) {
                ChatBubbles.fileChip((String) iterator.next(), composer, 0);
            }
            // The two ends close first the replace group and then the chips row. Their order must
            // mirror the starts.
            composer.endReplaceGroup();
            composer.endNode();
            // The bubble is clipped with one corner at 6 and the rest at 22. The border uses a
            // uniform 22 shape, so its square-ish corner differs from the clip.
            Modifier bubble = ClipModifiers.clip(LayoutModifiers.heightIn(ComposeUtils.paddingSides(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13), 0.0F, 310.0F, 1),
                    RoundedShapes.roundedCorners(22.0F, 22.0F, 22.0F, 6.0F));
            CompositionLocal themeKey = AppThemeKt.localTheme;
            long container = ((Theme) composer.consume(themeKey)).containerColor();
            Shape rectangle = ComposeUtils.rectangleShape;
            // The background is drawn inside the clip, then the border, then 16 by 12 padding, so
            // the text sits inside the border.
            Modifier bubbleModifier = ComposeUtils.padding(ModifierOps.border(Backgrounds.background(bubble, container, rectangle), 1.0F, outlineColor, RoundedShapes.rounded(22.0F)), 16.0F, 12.0F);
            MeasurePolicy bubblePolicy = BoxLayouts.boxMeasurePolicy(ColorKeys.topStart, false);
            int bubbleKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap bubbleLocals = composer.getCurrentCompositionLocalMap();
            Modifier bubbleMaterialized = ModifierOps.materialize(composer, bubbleModifier);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, bubblePolicy);
            ComposerSetters.set(setLocals, composer, bubbleLocals);
            BuilderHelpers.setKeyHash(bubbleKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, bubbleMaterialized);
            TextStyle replyStyle = TextStyleSpec.copy(((Theme) composer.consume(themeKey)).typography.body, 0L, TextUnits.spDecimal(15.5), null, null, null, 0L, TextUnits.sp(21), null, null, 16646141);
            TextKt.Text("The discounts table fits. I'll add a gift card type to it, then a code field on the checkout page. Starting with the schema.",
                    null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, replyStyle, composer, 6, 0, 131066);
            // This closes the reply bubble box, the second node opened in this method.
            composer.endNode();
            Modifier statusBox = LayoutModifiers.height(LayoutModifiers.fillMaxWidth(ComposeUtils.paddingSides(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F), 46.0F);
            Shape full = ShapeTokens.full;
            Modifier statusModifier = ComposeUtils.paddingAxes(ModifierOps.border(Backgrounds.background(ClipModifiers.clip(statusBox, full), ((Theme) composer.consume(themeKey)).containerColor(), rectangle), 1.0F, outlineColor, full), 16.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = ColorKeys.centerVertically;
            MeasurePolicy statusPolicy = BoxMeasurePolicies.rowMeasurePolicy(CountOverflow.start, centerVertically, composer, 48);
            int statusKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = ModifierOps.materialize(composer, statusModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, statusPolicy);
            ComposerSetters.set(setLocals, composer, statusLocals);
            BuilderHelpers.setKeyHash(statusKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, statusMaterialized);
            ImageVector doneIcon = UiKit.doneIcon();
            long accent = colors.accent;
            // This is the same leading done icon as the webhooks row, tinted with the accent
            // color.
            IconKt.Icon(doneIcon, null, LayoutModifiers.size(modifier, 17.0F), accent, composer, 432, 0);
            Spacers.spacer(composer, LayoutModifiers.width(modifier, 10.0F));
            TextStyle progressStyle = TextStyleSpec.copy(((Theme) composer.consume(themeKey)).typography.body, 0L, TextUnits.sp(15), null, null, null, 0L, 0L, null, null, 16777213);
            long textColor = colors.text;
            // The label takes a weight of 1, so the step count is pushed to the row's end.
            TextKt.Text("Read 6 files, searched code", new WeightModifier(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, progressStyle, composer, 6, 0, 131064);
            TextStyle captionStyle = ((Theme) composer.consume(themeKey)).typography.caption;
            TextKt.Text("7 steps", null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 131066);
            // The status row opened above has no other end call in this method, so this helper has
            // to close it. It is also given the 12 spacing that follows.
            LayoutHelpers.endAndSpace(composer, true, modifier, 12.0F, composer);
            // Line index of the code preview mapped to how that line is drawn
            Pair[] lines = new Pair[4];
            Integer line0 = 0;
            lines[0] = new Pair(line0, LineStyle.None);
            Integer line1 = 1;
            lines[1] = new Pair(line1, LineStyle.Muted);
            Integer line2 = 2;
            LineStyle added;
            lines[2] = new Pair(line2, added = LineStyle.Added);
            Integer line3 = 3;
            lines[3] = new Pair(line3, added);
            // The text is split on newlines into four lines, and the map above is indexed by those
            // line positions.
            CodeBlocks.codeCard("Editing the schema \u00b7 0:18\nprisma/schema.prisma\n+ kind     DiscountKind @default(PERCENT)\n+ balance  Int?",
                    null, MapBuilders.mapOf(lines), null, false, composer, 390, 26);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (screen) {
            case 0:
                {
                    int changedFlag = 4;
                    SliderState state = (SliderState) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    state.getClass();
                    // The same fill-in as the welcome screen, with one difference. Bit 8 picks
                    // changedInstance over changed, so the state is compared by instance and not
                    // by equality.
                    if ((changed & 6) == 0) {
                        changed |= !((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 2 : changedFlag;
                    }
                    // The slider body is skipped only when the state is known to be unchanged
                    // (masked flags equal 18).
                    if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                        float value = state.valueState.getFloatValue();
                        FloatRange range = SliderValues.range;
                        float start = range.start;
                        // Position of the value inside the slider range, 0..1
                        float fraction = (value - start) / (range.end - start);
                        Modifier track = ClipModifiers.clip(LayoutModifiers.height(LayoutModifiers.fillMaxWidth(modifier, 1.0F), 4.0F), ShapeTokens.full);
                        long trackColor = Color2.copy(colors.text, 0.1F, 0.0F, 0.0F, 0.0F, 14);
                        Shape rectangle = ComposeUtils.rectangleShape;
                        Modifier trackModifier = Backgrounds.background(track, trackColor, rectangle);
                        MeasurePolicy trackPolicy = BoxLayouts.boxMeasurePolicy(ColorKeys.topStart, false);
                        int trackKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
                        Modifier trackMaterialized = ModifierOps.materialize(composer, trackModifier);
                        Constants2.defaultDispatcher.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, trackPolicy);
                        ComposerSetters.set(ColorKeys.setCompositionLocalMap, composer, trackLocals);
                        Integer keyHash = trackKeyHash;
                        ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, keyHash);
                        ComposerSetters.commitKeyHash(composer);
                        ComposerSetters.set(ColorKeys.setModifier, composer, trackMaterialized);
                        // The filled bar is a child of the track box. It takes the track's full
                        // height and a fraction of its width, so it is also clipped by the track's
                        // rounded shape.
                        BoxLayouts.box(Backgrounds.background(LayoutModifiers.fillMaxWidth(modifier, fraction).then(LayoutModifiers.fillMaxHeight), colors.accent, rectangle), composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Function2 setModifier = ColorKeys.setModifier;
                    Function2 setKeyHash = ColorKeys.setCompositeKeyHash;
                    Function2 setLocals = ColorKeys.setCompositionLocalMap;
                    Function2 setPolicy = ColorKeys.setMeasurePolicy;
                    BoxScope scope = (BoxScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    Alignment.Vertical centerVertically = ColorKeys.centerVertically;
                    scope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        // The column fills the screen within the system bar insets, with 12 of
                        // horizontal padding.
                        Modifier screenModifier = ComposeUtils.paddingAxes(CountOverflow.withInsets(LayoutModifiers.fillMaxSize, CountOverflow.systemBars), 12.0F, 0.0F, 2);
                        AxisArrangement top = CountOverflow.top;
                        Alignment.Horizontal start = ColorKeys.start;
                        MeasurePolicy screenPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                        int screenKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
                        Modifier screenMaterialized = ModifierOps.materialize(composer, screenModifier);
                        Constants2.defaultDispatcher.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setPolicy, composer, screenPolicy);
                        ComposerSetters.set(setLocals, composer, screenLocals);
                        BuilderHelpers.setKeyHash(screenKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, screenMaterialized);
                        Spacers.spacer(composer, LayoutModifiers.height(modifier, 36.0F));
                        CompositionLocal themeKey = AppThemeKt.localTheme;
                        TextStyle dateStyle = TextStyleSpec.copy(((Theme) composer.consume(themeKey)).typography.subtitle, 0L, TextUnits.sp(17), null, null, null, 0L, 0L, null, null,
                                16777213);
                        long mutedColor = colors.textMuted;
                        TextKt.Text("Saturday, October 17", LayoutModifiers.fillMaxWidth(modifier, 1.0F), mutedColor, 0L, null, null, 0L, new TextCallback(3), 0L, 0, false,
                                0, 0, null, dateStyle, composer, 54, 0, 130040);
                        TextStyle display = ((Theme) composer.consume(themeKey)).typography.display;
                        long clockSize = TextUnits.sp(84);
                        long clockLineHeight = TextUnits.sp(90);
                        TextStyle clockStyle = TextStyleSpec.copy(display, 0L, clockSize, null, null, null, TextUnits.sp(-4), clockLineHeight, null, null, 16646013);
                        long textColor = colors.text;
                        TextKt.Text("9:41", LayoutModifiers.fillMaxWidth(modifier, 1.0F), textColor, 0L, null, null, 0L, new TextCallback(3), 0L, 0, false, 0, 0, null,
                                clockStyle, composer, 54, 0, 130040);
                        Spacers.spacer(composer, LayoutModifiers.height(modifier, 24.0F));
                        Modifier headerModifier = ComposeUtils.paddingAxes(modifier, 10.0F, 0.0F, 2);
                        MeasurePolicy headerPolicy = BoxMeasurePolicies.rowMeasurePolicy(CountOverflow.start, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ModifierOps.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setPolicy, composer, headerPolicy);
                        ComposerSetters.set(setLocals, composer, headerLocals);
                        BuilderHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, headerMaterialized);
                        TextStyle brandStyle = TextStyleSpec.copy(((Theme) composer.consume(themeKey)).typography.title, 0L, 0L, FontWeights.semiBold, null, null, 0L, 0L, null, null, 16777211);
                        long brandColor = colors.text;
                        TextKt.Text("Droidtty", new WeightModifier(1.0F, true), brandColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                brandStyle, composer, 6, 0, 131064);
                        // The badge count and the list below both read this same list, so the
                        // number shown always matches the rows drawn.
                        ArrayList waiting = SampleData.needsYou;
                        String badge = BuilderHelpers.join(waiting.size(), " need you");
                        TextStyle badgeStyle = ((Theme) composer.consume(themeKey)).typography.label;
                        long badgeColor = colors.text;
                        Shape full = ShapeTokens.full;
                        TextKt.Text(badge,
                                ComposeUtils.padding(ModifierOps.border(Backgrounds.background(ClipModifiers.clip(modifier, full), ((Theme) composer.consume(themeKey)).containerColor(), ComposeUtils.rectangleShape), 1.0F, colors.outline, full), 12.0F,
                                6.0F), badgeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0, 131064);
                        // This closes the header row before the list column starts.
                        composer.endNode();
                        Spacers.spacer(composer, LayoutModifiers.height(modifier, 10.0F));
                        AlignmentLambda spacing = new AlignmentLambda((byte) 28);
                        MeasurePolicy listPolicy = ColumnPolicies.columnMeasurePolicy(new WeightedSpacer(10.0F, true, spacing), start, composer, 6);
                        int listKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                        Modifier listMaterialized = ModifierOps.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setPolicy, composer, listPolicy);
                        ComposerSetters.set(setLocals, composer, listLocals);
                        BuilderHelpers.setKeyHash(listKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, listMaterialized);
                        // A replace group wraps the loop so the number of rows can differ between
                        // compositions. It is closed by end(false) below, not end(true), because
                        // it is a group and not a node.
                        composer.startReplaceGroup(1131384940);
                        int size = waiting.size();
                        int index = 0;
                        int position = 0;
                        while (position < size) {
                            Object item = waiting.get(position);
                            position++;
                            int nextIndex = index + 1;
                            // The index is one ahead of the item count. It goes negative only if
                            // the int overflows after Integer.MAX_VALUE items, and the helper then
                            // throws. The following throw null is only reached if the helper
                            // returns.
                            if (index < 0) {
                                CountOverflow.throwIndexOverflow();
                                throw null;
                            }
                            Pair entry = (Pair) item;
                            // Only the first waiting row gets true here, so exactly one row is
                            // marked, and only when the list is non-empty.
                            AgentRows.waitingRow((AgentRef) entry.getFirst(), (String) entry.getSecond(), index == 0, composer, 0);
                            index = nextIndex;
                        }
                        // The replace group is closed first, then the list column.
                        composer.endReplaceGroup();
                        composer.endNode();
                        // A weighted spacer pushes the footer to the bottom of the screen.
                        Spacers.spacer(composer, new WeightModifier(1.0F, true));
                        Modifier footerModifier = ComposeUtils.paddingSides(LayoutModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 40.0F, 7);
                        MeasurePolicy footerPolicy = BoxMeasurePolicies.rowMeasurePolicy(CountOverflow.center, centerVertically, composer, 54);
                        int footerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier footerMaterialized = ModifierOps.materialize(composer, footerModifier);
                        Constants2.defaultDispatcher.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setPolicy, composer, footerPolicy);
                        ComposerSetters.set(setLocals, composer, footerLocals);
                        BuilderHelpers.setKeyHash(footerKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, footerMaterialized);
                        ImageVector lockIcon = LockIcons.lock();
                        long iconColor = colors.textMuted;
                        IconKt.Icon(lockIcon, null, LayoutModifiers.size(modifier, 15.0F), iconColor, composer, 432, 0);
                        Spacers.spacer(composer, LayoutModifiers.width(modifier, 6.0F));
                        TextStyle footerStyle = TextStyleSpec.copy(((Theme) composer.consume(AppThemeKt.localTheme)).typography.body, 0L, TextUnits.sp(14), null, null, null, 0L, 0L, null, null,
                                16777213);
                        TextKt.Text("High risk never allows from the lock screen", null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, footerStyle, composer, 6, 0, 131066);
                        composer.endNode();
                        // The first end closes the footer row and the second closes the screen
                        // column.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    BoxScope scope = (BoxScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        FillMode fillMaxSize = LayoutModifiers.fillMaxSize;
                        Modifier screenModifier = ComposeUtils.paddingAll(fillMaxSize, 14.0F);
                        AlignmentLambda spacing = new AlignmentLambda((byte) 28);
                        MeasurePolicy screenPolicy = BoxMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(12.0F, true, spacing), ColorKeys.top, composer, 6);
                        int screenKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
                        Modifier screenMaterialized = ModifierOps.materialize(composer, screenModifier);
                        Constants2.defaultDispatcher.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ColorKeys.setMeasurePolicy;
                        ComposerSetters.set(setPolicy, composer, screenPolicy);
                        Function2 setLocals = ColorKeys.setCompositionLocalMap;
                        ComposerSetters.set(setLocals, composer, screenLocals);
                        Integer keyHash = screenKeyHash;
                        Function2 setKeyHash = ColorKeys.setCompositeKeyHash;
                        ComposerSetters.set(setKeyHash, composer, keyHash);
                        ComposerSetters.commitKeyHash(composer);
                        Function2 setModifier = ColorKeys.setModifier;
                        ComposerSetters.set(setModifier, composer, screenMaterialized);
                        Modifier cardWidth = LayoutModifiers.width(modifier, 220.0F);
                        FillMode fillMaxHeight = LayoutModifiers.fillMaxHeight;
                        Modifier cardModifier = cardWidth.then(fillMaxHeight);
                        Shape cardShape = ShapeTokens.card;
                        UiKit.card(cardModifier, cardShape, new Insets(12.0F, 12.0F, 12.0F, 12.0F), null,
                                ComposeUtils.composableLambda(-985661999, new ScreenContent4(colors, (byte) 7), composer), composer, 24966, 8);
                        // The preview area is the agent card faded to 0.35 alpha, with the rail
                        // beside it.
                        Modifier previewModifier = Backgrounds.background(ClipModifiers.clip(new WeightModifier(1.0F, true).then(fillMaxHeight), cardShape), Color2.copy(colors.text, 0.06F, 0.0F, 0.0F, 0.0F, 14),
                                ComposeUtils.rectangleShape);
                        MeasurePolicy previewPolicy = BoxLayouts.boxMeasurePolicy(ColorKeys.center, false);
                        int previewKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
                        Modifier previewMaterialized = ModifierOps.materialize(composer, previewModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setPolicy, composer, previewPolicy);
                        ComposerSetters.set(setLocals, composer, previewLocals);
                        BuilderHelpers.setKeyHash(previewKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, previewMaterialized);
                        Modifier fadedModifier = GraphicsKit.alpha(fillMaxSize, 0.35F);
                        MeasurePolicy fadedPolicy = BoxLayouts.boxMeasurePolicy(ColorKeys.topStart, false);
                        int fadedKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap fadedLocals = composer.getCurrentCompositionLocalMap();
                        Modifier fadedMaterialized = ModifierOps.materialize(composer, fadedModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setPolicy, composer, fadedPolicy);
                        ComposerSetters.set(setLocals, composer, fadedLocals);
                        BuilderHelpers.setKeyHash(fadedKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, fadedMaterialized);
                        long attentionColor = colors.attention;
                        // The card shows a single message line.
                        List messages = CountOverflow.listOfSingle(new MessageLine("Run the tests, then apply the migration.", true));
                        ActionCallback noAction = GraphicsKit.noAction;
                        AgentRows.agentCard("checkout", "storefront \u00b7 Claude \u00b7 needs you", attentionColor, AgentStatus.NeedsYou, AgentKind.Claude, messages,
                                false, noAction, composer, 12610614, 64);
                        composer.endNode();
                        // The rail is drawn last in the preview box, over the faded card.
                        SideRail.rail(SampleData.railItems, new RailLambda((byte) 6), LayoutModifiers.width(modifier, SideRail.railWidth), null, composer, 6, 24);
                        composer.endNode();
                        // The three ends close the rail's box, then the preview box, then the
                        // screen row, in that order.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        // The title is semibold, and the padding leaves 10 below it before the
                        // rows.
                        TextStyle titleStyle = TextStyleSpec.copy(((Theme) composer.consume(AppThemeKt.localTheme)).typography.title, 0L, 0L, FontWeights.semiBold, null, null, 0L, 0L, null, null,
                                16777211);
                        long titleColor = colors.text;
                        // Each entry holds a member, a status line, and the status color. Entry
                        // order sets both the row order and which row is highlighted.
                        Triple[] rows = new Triple[5];
                        long mutedColor = colors.textMuted;
                        long attentionColor = colors.attention;
                        Modifier rowBase = ModifierCompanion.INSTANCE;
                        TextKt.Text("Your crew", ComposeUtils.paddingSides(rowBase, 6.0F, 6.0F, 0.0F, 10.0F, 4), titleColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 54, 0, 131064);
                        // Crew members paired with the status line and its color
                        List members = SampleData.crew.members;
                        // Five fixed positions are read, so the crew list must hold at least five
                        // members. With fewer, List.get throws IndexOutOfBoundsException.
                        Object firstMember = members.get(0);
                        PackedColor firstColor = new PackedColor(attentionColor);
                        rows[0] = new Triple(firstMember, "Needs you", firstColor);
                        Object secondMember = members.get(1);
                        PackedColor secondColor = new PackedColor(attentionColor);
                        rows[1] = new Triple(secondMember, "Asked a question", secondColor);
                        // Members 2 and 3 go through CrewMember.copyOf, and the row loop then
                        // casts every first element to CrewMember. So members 0, 1 and 4 must
                        // already be CrewMember instances, or the cast at the loop fails.
                        CrewMember thirdMember = CrewMember.copyOf((CrewMember) members.get(2));
                        PackedColor thirdColor = new PackedColor(mutedColor);
                        rows[2] = new Triple(thirdMember, "Working \u00b7 18 min", thirdColor);
                        CrewMember fourthMember = CrewMember.copyOf((CrewMember) members.get(3));
                        PackedColor fourthColor = new PackedColor(mutedColor);
                        rows[3] = new Triple(fourthMember, "Working \u00b7 6 min", fourthColor);
                        Object fifthMember = members.get(4);
                        long doneColor = colors.done;
                        PackedColor fifthColor = new PackedColor(doneColor);
                        rows[4] = new Triple(fifthMember, "Finished", fifthColor);
                        Iterator iterator = CountOverflow.listOf(rows).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // This guard works the same way as the waiting list: it fires only on
                            // int overflow of the row index.
                            if (index < 0) {
                                CountOverflow.throwIndexOverflow();
                                throw null;
                            }
                            Triple row = (Triple) next;
                            CrewMember member = (CrewMember) row.getFirst();
                            String status = (String) row.getSecond();
                            // The third element holds a boxed PackedColor, and its raw long is
                            // unwrapped here for the status text color.
                            long statusColor = ((PackedColor) row.getThird()).value;
                            // Only the first row (index 0) gets the highlight background at 0.8
                            // alpha. All other rows use transparent, so reordering rows moves the
                            // highlight.
                            Modifier rowModifier = ComposeUtils.padding(Backgrounds.background(ClipModifiers.clip(LayoutModifiers.fillMaxWidth(rowBase, 1.0F), RoundedShapes.rounded(18.0F)),
                                    index == 0 ? Color2.copy(colors.highlight, 0.8F, 0.0F, 0.0F, 0.0F, 14) : Color2.Transparent, ComposeUtils.rectangleShape), 8.0F, 9.0F);
                            Alignment.Vertical centerVertically = ColorKeys.centerVertically;
                            AlignmentLambda spacing = new AlignmentLambda((byte) 28);
                            MeasurePolicy rowPolicy = BoxMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(10.0F, true, spacing), centerVertically, composer, 54);
                            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ModifierOps.materialize(composer, rowModifier);
                            Constants2.defaultDispatcher.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Function2 setPolicy = ColorKeys.setMeasurePolicy;
                            ComposerSetters.set(setPolicy, composer, rowPolicy);
                            Function2 setLocals = ColorKeys.setCompositionLocalMap;
                            ComposerSetters.set(setLocals, composer, rowLocals);
                            Integer keyHash = rowKeyHash;
                            Function2 setKeyHash = ColorKeys.setCompositeKeyHash;
                            ComposerSetters.set(setKeyHash, composer, keyHash);
                            ComposerSetters.commitKeyHash(composer);
                            Function2 setModifier = ColorKeys.setModifier;
                            ComposerSetters.set(setModifier, composer, rowMaterialized);
                            AgentKind kind = member.kind;
                            int ordinal = member.state.ordinal();
                            // The state ordinal is mapped to an avatar status: 0 gives NeedsYou, 3
                            // gives Working, and every other ordinal gives Idle. Reordering the
                            // state enum changes this mapping.
                            Avatars.avatar(kind, ordinal != 0 ? ordinal != 3 ? AgentStatus.Idle : AgentStatus.Working : AgentStatus.NeedsYou, null, 34.0F,
                                    null, composer, 3072, 20);
                            MeasurePolicy textPolicy = ColumnPolicies.columnMeasurePolicy(CountOverflow.top, ColorKeys.start, composer, 0);
                            int textKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                            Modifier textMaterialized = ModifierOps.materialize(composer, rowBase);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(setPolicy, composer, textPolicy);
                            ComposerSetters.set(setLocals, composer, textLocals);
                            BuilderHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                            ComposerSetters.set(setModifier, composer, textMaterialized);
                            String name = member.name;
                            CompositionLocal themeKey = AppThemeKt.localTheme;
                            TextStyle nameStyle = TextStyleSpec.copy(((Theme) composer.consume(themeKey)).typography.subtitle, 0L, TextUnits.sp(14), null, null, null, 0L, 0L, null, null,
                                    16777213);
                            TextKt.Text(name, null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0,
                                    131066);
                            TextStyle caption = ((Theme) composer.consume(themeKey)).typography.caption;
                            FontWeight medium = FontWeights.medium;
                            TextKt.Text(status, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    TextStyleSpec.copy(caption, 0L, TextUnits.sp(12), medium, null, null, 0L, 0L, null, null, 16777209), composer, 0, 0,
                                    131066);
                            // The first end closes the name and status column and the second
                            // closes the row. Both must run every iteration, or the nodes from the
                            // next row nest inside this one.
                            composer.endNode();
                            composer.endNode();
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                // Variant 8 is the session preview. It lives in its own method only to keep this
                // switch shorter.
                return renderSessionScreen(p1, p2, p3);
        }
    }
}
