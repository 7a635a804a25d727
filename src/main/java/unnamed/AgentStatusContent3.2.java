package unnamed;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.LaunchAgent;

/**
 * The rest of AgentStatusContent3, out of the build: its tags 0 (the ask / ready-to-ship row) and 2 (the
 * new agent's card), moved aside so that tag 1 (the floor dashboard's header bar, which NavGraphContent
 * adds) is in the build; they need InteractionHandlers, PillButtons, CardRenderer and more (out of the build
 * or which the first commit lacks), and go back into AgentStatusContent3 as those come in.
 *
 * One lambda class serving three composable bodies, chosen by tag; the fields are reinterpreted
 * per tag, so their names only fit tag 2.
 */
public final class AgentStatusContent3 implements Function3 {
    public final byte tag;
    public final Object agent;
    public final Object page;
    public final Object usageSource;
    public final boolean active;

    /**
     * Builds the agent card body; this constructor always sets tag 2, which apply handles in its
     * default branch.
     */
    public AgentStatusContent3(LaunchAgent launchAgent, GlassColors glassColors, NewAgentData newAgentData, boolean z) {
        this.tag = 2;
        this.agent = launchAgent;
        this.page = glassColors;
        this.usageSource = newAgentData;
        this.active = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Tag 0 is the ask/ready-to-ship row, tag 1 the header bar, any other value the agent
        // card.
        byte t0 = this.tag;
        Modifier coroutineContext = ArrangementKeys.INSTANCE;
        Object scopePool = ComposerEmpty.value;
        Unit unit = Unit.INSTANCE;
        Function0 dpRect = ComposeFunctions.nodeConstructor;
        boolean z = this.active;
        Object textSuggestions = this.usageSource;
        Object abstractColor = this.page;
        Object boundsState = this.agent;
        switch (t0) {
            case 0: {
                InteractionHandlers interactionHandlers = (InteractionHandlers) boundsState;
                GlassColors sheetPreview = (GlassColors) abstractColor;
                DiffState2 readyToShipAction = (DiffState2) textSuggestions;
                SizeAnimator actionIcons = (SizeAnimator) obj;
                Composer composer = (Composer) obj2;
                int unchanged = (Integer) obj3;
                actionIcons.getClass();
                // Bits 1 to 3 of the changed mask hold the receiver's state; when they are 0 it is
                // unknown, so the composer is asked whether the receiver changed (4) or not (2).
                if ((unchanged & 6) == 0) {
                    unchanged |= composer.changed(actionIcons) ? 4 : 2;
                }
                // Binary 10010 (18) means every tracked input is known unchanged; only then, and
                // if the composer allows skipping, is the whole body skipped.
                if (!((unchanged & 19) != 18 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    float baseWeight = 1.0f;
                    // The ask row appears only while active; the empty replace group in the else
                    // keeps group keys stable between the two states.
                    if (z) {
                        composer.startReplaceGroup(1969048792);
                        Modifier rowModifier = ColumnKt.paddingSidesMasked(ImageKt.clickable(LogExtKt.clip(ModifierSizing.paddingVertical(actionIcons.animate(coroutineContext, 1.0f, true), 48.0f), Shapes.rounded), false, null, new Role(0), interactionHandlers.onAsk, 11), 14.0f, 0.0f, 0.0f, 0.0f, 14);
                        Alignment.Vertical lhs = ColorKeys.centerVertically;
                        MeasurePolicy rowPolicy = BoxMeasurePolicies.create(CountOverflow.rowArrangement, lhs, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifierFrom = RowKt.materialize(composer, rowModifier);
                        Constants2.defaultDispatcher.getClass();
                        composer.startReusableNode();
                        // A node is created only on first composition; on recomposition the
                        // existing node is reused and only its setters run.
                        if (composer.getInserting()) {
                            composer.createNode(dpRect);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, rowPolicy);
                        ComposerSetters.set(ColorKeys.setLocalMap, composer, localMap);
                        Function2 hashSetter = ColorKeys.setKeyHash;
                        Integer boxedHash = keyHash;
                        ComposerSetters.set(hashSetter, composer, boxedHash);
                        // Must follow the key-hash set so the node's hash matches the composer's
                        // compound key before the modifier is applied.
                        ComposerSetters.reconcileHash(composer);
                        Function2 spacingMultiplier = ColorKeys.setModifier;
                        ComposerSetters.set(spacingMultiplier, composer, modifierFrom);
                        ImageVector arrowIcon = ArrowIcons.forward();
                        long inkColor = sheetPreview.ink;
                        IconKt.icon(arrowIcon, null, ModifierSizing.padding(coroutineContext, 20.0f), inkColor, composer, 432, 0);
                        ResultKt.spacer(composer, ModifierSizing.paddingHorizontal(coroutineContext, 12.0f));
                        TextKt.text(HashHelpers.concat("Ask ", readyToShipAction.name), null, sheetPreview.ink, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.labelStyle, 0L, DpKt.sp(16), null, null, null, 0L, 0L, null, null, 16777213), composer, 0, 24960, 110586);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(911507609);
                        composer.endReplaceGroup();
                    }
                    Function0 titlebarConfig = interactionHandlers.onDismiss;
                    // Distinct group keys for the null and non-null handler let the pill button be
                    // inserted or removed without confusing later siblings.
                    if (titlebarConfig == null) {
                        composer.startReplaceGroup(911539507);
                    } else {
                        composer.startReplaceGroup(911539508);
                        // While active the pill gets weight 1.1 rather than 1.0, so it takes
                        // slightly more of the row than the ask row beside it.
                        PillButtons.pillButton("Ready to ship", titlebarConfig, actionIcons.animate(coroutineContext, z ? 1.1f : baseWeight, true), false, null, composer, 6, 24);
                    }
                    composer.endReplaceGroup();
                    break;
                }
            }
            default: {
                LaunchAgent agent = (LaunchAgent) boundsState;
                GlassColors bp = (GlassColors) abstractColor;
                NewAgentData state3 = (NewAgentData) textSuggestions;
                ColumnScope scope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                scope.getClass();
                if ((changed2 & 17) != 16 || !composer3.getSkipping()) {
                    Modifier emptyModifier = ArrangementKeys.INSTANCE;
                    Modifier modifier5 = ColumnKt.paddingSides(emptyModifier, 16.0f, 14.0f, 16.0f, 16.0f);
                    Object remembered3 = composer3.rememberedValue();
                    if (remembered3 == scopePool) {
                        remembered3 = new ModifierLambdas((byte) 13);
                        composer3.updateRememberedValue(remembered3);
                    }
                    // Wraps the whole card in a single semantics node built from a remembered
                    // callback, created once per composition slot.
                    Modifier clickable3 = ClickableKt.semantics(modifier5, true, (Function1) remembered3);
                    MeasurePolicy columnPolicy = BoxKt.create(CountOverflow.columnArrangement, ColorKeys.start, composer3, 0);
                    int columnHash = Long.hashCode(composer3.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierFrom3 = RowKt.materialize(composer3, clickable3);
                    Constants2.defaultDispatcher.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(dpRect);
                    } else {
                        composer3.useNode();
                    }
                    Function2 policySetter = ColorKeys.setMeasurePolicy;
                    ComposerSetters.set(policySetter, composer3, columnPolicy);
                    Function2 localsSetter = ColorKeys.setLocalMap;
                    ComposerSetters.set(localsSetter, composer3, columnLocals);
                    Function2 hashSetter3 = ColorKeys.setKeyHash;
                    Integer boxedColumnHash = columnHash;
                    ComposerSetters.set(hashSetter3, composer3, boxedColumnHash);
                    ComposerSetters.reconcileHash(composer3);
                    Function2 modifierSetter = ColorKeys.setModifier;
                    ComposerSetters.set(modifierSetter, composer3, modifierFrom3);
                    Alignment.Vertical distribution = ColorKeys.centerVertically;
                    Arrangement.Horizontal vertical2 = CountOverflow.rowArrangement;
                    // The inner row reuses the column's setters, so both nodes are configured the
                    // same way in the same order.
                    MeasurePolicy bcopy = BoxMeasurePolicies.create(vertical2, distribution, composer3, 48);
                    int lowEmission = Long.hashCode(composer3.getCompoundKeyHash());
                    CompositionLocalMap bitmap = composer3.getCurrentCompositionLocalMap();
                    Modifier highGroundDistance = RowKt.materialize(composer3, emptyModifier);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(dpRect);
                    } else {
                        composer3.useNode();
                    }
                    ComposerSetters.set(policySetter, composer3, bcopy);
                    ComposerSetters.set(localsSetter, composer3, bitmap);
                    ComposerHashes.setHash(lowEmission, composer3, hashSetter3, composer3);
                    ComposerSetters.set(modifierSetter, composer3, highGroundDistance);
                    String kind = agent.getKind();
                    AgentHarness.parser.getClass();
                    TestTagModifiers.image(ListUpdater.iconFor(kind), ResourceResolver.None, null, 32.0f, null, composer3, 27696, 4);
                    ResultKt.spacer(composer3, ModifierSizing.paddingHorizontal(emptyModifier, 12.0f));
                    String labelText = ApprovalKt.format(agent.getLabel());
                    CompositionLocal themeLocal = UiLocals.theme;
                    TextStyle rimageUrl = TextStyleSpec.copy(((AppTheme) composer3.consume(themeLocal)).typography.titleStyle, 0L, DpKt.sp(17), null, null, null, 0L, 0L, null, null, 16777213);
                    long scale = bp.ink;
                    // Always passes with the literal 1.0; it mirrors the weight modifier's rule
                    // that a weight must be above zero.
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 lets the label fill the row before the active indicator;
                    // weights above Float.MAX_VALUE are clamped.
                    TextKt.text(labelText, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), scale, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, rimageUrl, composer3, 0, 0, 131064);
                    CardRenderer.activeIndicator(z, composer3, 0);
                    composer3.endNode();
                    String kind2 = agent.getKind();
                    kind2.getClass();
                    String description;
                    // Unknown kinds fall back to a generic description rather than failing.
                    switch (kind2) {
                        case "claude":
                            description = "Careful, multi-file changes. Plans first.";
                            break;
                        case "codex":
                            description = "Quick fixes, tests and code reviews.";
                            break;
                        case "opencode":
                            description = "Any model you pick, even local ones.";
                            break;
                        case "shell":
                            description = "A plain terminal in this folder.";
                            break;
                        default:
                            description = "Starts the agent in this folder.";
                            break;
                    }
                    TextStyle rsize = ((AppTheme) composer3.consume(themeLocal)).typography.bodyStyle;
                    long lvalue = bp.ink;
                    Modifier clip = ColumnKt.paddingSidesMasked(emptyModifier, 0.0f, 10.0f, 0.0f, 0.0f, 13);
                    TextKt.text(description, clip, lvalue, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, rsize, composer3, 48, 0, 131064);
                    // Usage is looked up by agent kind; a kind with no entry shows the "No usage
                    // limit reported" caption instead of a bar.
                    UsageLimit rbitmap = (UsageLimit) state3.usage.get(agent.getKind());
                    if (rbitmap == null) {
                        composer3.startReplaceGroup(-1835793023);
                        TextStyle noLimitStyle = TextStyleSpec.copy(((AppTheme) composer3.consume(themeLocal)).typography.captionStyle, 0L, DpKt.sp(13), FontWeights.medium, null, null, 0L, 0L, null, null, 16777209);
                        long sibling = bp.inkSecondary;
                        Modifier modifierX0 = ColumnKt.paddingSidesMasked(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        TextKt.text("No usage limit reported", modifierX0, sibling, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noLimitStyle, composer3, 54, 0, 131064);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1306138218);
                        Modifier modifier6 = ColumnKt.paddingSidesMasked(emptyModifier, 0.0f, 10.0f, 0.0f, 0.0f, 13);
                        MeasurePolicy measurePolicy = BoxMeasurePolicies.create(vertical2, distribution, composer3, 48);
                        int sinceLastOrd = Long.hashCode(composer3.getCompoundKeyHash());
                        CompositionLocalMap ix = composer3.getCurrentCompositionLocalMap();
                        Modifier startWithTemplate = RowKt.materialize(composer3, modifier6);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(dpRect);
                        } else {
                            composer3.useNode();
                        }
                        ComposerSetters.set(policySetter, composer3, measurePolicy);
                        ComposerSetters.set(localsSetter, composer3, ix);
                        ComposerHashes.setHash(sinceLastOrd, composer3, hashSetter3, composer3);
                        ComposerSetters.set(modifierSetter, composer3, startWithTemplate);
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        Modifier paddingVertical = ModifierSizing.paddingVertical(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 5.0f);
                        ColumnMeasurementHelper columnMeasurementHelper = Shapes.rounded;
                        Modifier clip2 = LogExtKt.clip(paddingVertical, columnMeasurementHelper);
                        // The track is the ink colour at 8% alpha, so it reads as a faint
                        // background under the fill.
                        long value = Color2.copy(bp.ink, 0.08f, 0.0f, 0.0f, 0.0f, 14);
                        Arrangement left2 = ColumnKt.rectangleShape;
                        Modifier modifier7 = BackgroundKt.background(clip2, value, left2);
                        ProgressIndicatorShaderSpec trackPolicy = ProgressIndicatorKt.measurePolicy(ColorKeys.topStart, false);
                        int glyphId = Long.hashCode(composer3.getCompoundKeyHash());
                        CompositionLocalMap glyphColumns = composer3.getCurrentCompositionLocalMap();
                        Modifier modifierFrom4 = RowKt.materialize(composer3, modifier7);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(dpRect);
                        } else {
                            composer3.useNode();
                        }
                        ComposerSetters.set(policySetter, composer3, trackPolicy);
                        ComposerSetters.set(localsSetter, composer3, glyphColumns);
                        ComposerHashes.setHash(glyphId, composer3, hashSetter3, composer3);
                        ComposerSetters.set(modifierSetter, composer3, modifierFrom4);
                        // Percent is scaled to a 0 to 1 fraction of the track width, e.g. 40 gives
                        // 0.4.
                        Modifier modifierFillColumn2 = ModifierSizing.fillWidth(emptyModifier, rbitmap.percent / 100.0f);
                        Modifier clip3 = LogExtKt.clip(ModifierSizing.paddingVertical(modifierFillColumn2, 5.0f), columnMeasurementHelper);
                        // The fill uses ink while active and teal otherwise.
                        long eraseCostPerPixel = z ? bp.ink : bp.teal;
                        ProgressIndicatorKt.box(BackgroundKt.background(clip3, eraseCostPerPixel, left2), composer3, 0);
                        composer3.endNode();
                        ResultKt.spacer(composer3, ModifierSizing.paddingHorizontal(emptyModifier, 12.0f));
                        TextStyle f = ((AppTheme) composer3.consume(themeLocal)).typography.captionStyle;
                        TextStyle summaryStyle = TextStyleSpec.copy(f, 0L, DpKt.sp(13), FontWeights.medium, null, null, 0L, 0L, null, null, 16777209);
                        long ritalic = bp.inkSecondary;
                        TextKt.text(rbitmap.summary, null, ritalic, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, summaryStyle, composer3, 0, 24576, 114682);
                        // Closes the usage row; the next end closes the replace group around it.
                        composer3.endNode();
                        composer3.endReplaceGroup();
                    }
                    // Closes the card's outer column node opened before the header row.
                    composer3.endNode();
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            }
        }
        return unit;
    }

    /**
     * General constructor used for tags 0 and 1, whose fields hold other types than the named
     * ones.
     */
    public AgentStatusContent3(byte tag, Object agent, Object page, Object usageSource, boolean active) {
        this.tag = tag;
        this.active = active;
        this.agent = agent;
        this.page = page;
        this.usageSource = usageSource;
    }
}
