/*
 * Draws one of two column sections when Compose calls it with a column scope, a composer and
 * change bits, picked by the branch the constructor stored. The first constructor sets branch 1,
 * which draws a decision card: a box holding the card column and a close button, then a weighted
 * column with the message card, scroll hint, reply footer and an optional status detail line. The
 * second constructor sets branch 0, which draws a scrolling rules screen: a header row with a back
 * button and label, an optional title, one text line and surface per rule, then a padded card.
 * Each layout node is emitted by starting a reusable node, creating it or reusing it, then setting
 * its measure policy, composition locals, key hash and modifier.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.TemplateVariable;

import java.util.ArrayList;

/**
 * Composable content lambda shared by several screens; {@code branch} selects which section is drawn
 * and the generic fields hold that section's captured values.
 */
public final class ComposeContent implements Function3 {
    /**
     * Set to 1 by the decision constructor and 0 by the rules constructor; invoke returns Unit
     * without drawing for any other value.
     */
    public final byte branch;
    /**
     * The DecideItem in branch 1, or the optional title string in branch 0.
     */
    public final Object value;
    /**
     * The UploadStateTracker in branch 1, or the ArrayList of RuleItem entries in branch 0.
     */
    public final Object items;
    /**
     * The ApprovalRowState whose onClose drives the close button in branch 1, or the back callback
     * in branch 0.
     */
    public final Object owner;
    /**
     * GlassColors in both branches; supplies the riskText, ink and inkSecondary colors used for
     * text.
     */
    public final Object palette;
    /**
     * The DecideStatus whose detail becomes the optional subtitle in branch 1, or the action
     * passed to each rule's surface content in branch 0.
     */
    public final Object left;
    /**
     * The MutableState holding the Boolean expanded flag in branch 1, or the second rule action in
     * branch 0.
     */
    public final Object right;


    /**
     * Casts the three arguments to ColumnScope, Composer and an Integer of change bits, draws the
     * selected branch and always returns Unit.
     */
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        byte branchId = branch;
        Modifier companion = ArrangementKeys.INSTANCE;
        Function0 nodeFactory = ComposeFunctions.NODE_FACTORY;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerEmpty.EMPTY;
        Object right = this.right;
        Object left = this.left;
        Object palette = this.palette;
        Object owner = this.owner;
        Object value = this.value;
        Object items = this.items;
        // Each case casts the generic fields back to the types its constructor accepted.
        switch (branchId) {
            case 1:
                {
                    DecideItem item = (DecideItem) value;
                    UploadStateTracker upload = (UploadStateTracker) items;
                    ApprovalRowState approvalState = (ApprovalRowState) owner;
                    DecideStatus status = (DecideStatus) left;
                    MutableState expandedState = (MutableState) right;
                    GlassColors colors = (GlassColors) palette;
                    ColumnScope scope = (ColumnScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int bits = (Integer) changedObj;
                    // Dereferences the scope so a null scope fails here with a
                    // NullPointerException before anything is emitted.
                    scope.getClass();
                    // When neither bit 2 nor bit 4 says whether the scope changed, the composer is
                    // asked: 4 marks it changed, 2 marks it the same.
                    if ((bits & 6) == 0) {
                        bits |= composer.changed(scope) ? 4 : 2;
                    }
                    // 0x13 keeps bits 1, 2 and 16; drawing is skipped only when they equal 18
                    // (scope unchanged plus bit 16) and the composer allows skipping, e.g. bits
                    // 0x12 can skip but bits 2 always redraw.
                    if ((bits & 0x13) != 18 || !composer.getSkipping()) {
                        Modifier modifiers = ArrangementKeys.INSTANCE;
                        Modifier modifier = ModifierSizing.fillWidth(modifiers, 1.0F);
                        MeasurePolicy background = BoxLayouts.boxPolicy(ColorKeys.surfaceColor, false);
                        // The key hash and local map are read before the node starts so they
                        // describe this node's position and are stored on it by the setters below.
                        int compositeHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = RowKt.materialize(composer, modifier);
                        Constants2.defaultDispatcher.getClass();
                        // The node must exist before the setters run: a fresh one is built from
                        // the factory while inserting, otherwise the node already in the slot is
                        // reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 measurePolicySetter = ColorKeys.measurePolicySetter;
                        // The outer box receives its policy, locals and key hash, then endUpdate
                        // is called before the materialized modifier is set.
                        ComposerSetters.set(measurePolicySetter, composer, background);
                        Function2 compositionSetter = ColorKeys.compositionSetter;
                        ComposerSetters.set(compositionSetter, composer, context);
                        Integer compositeHashBoxed = compositeHash;
                        Function2 compositeHashSetter = ColorKeys.compositeHashSetter;
                        ComposerSetters.set(compositeHashSetter, composer, compositeHashBoxed);
                        ComposerSetters.endUpdate(composer);
                        Function2 modifierSetter = ColorKeys.modifierSetter;
                        ComposerSetters.set(modifierSetter, composer, materialized);
                        // The inner column pads one edge by 44; the close button of size 34 is
                        // emitted into the same outer box after this column ends.
                        Modifier paddedModifier = ColumnKt.paddingEdges(modifiers, 0.0F, 0.0F, 44.0F, 0.0F, 11);
                        AxisArrangement defaultArrangement = CountOverflow.defaultArrangement;
                        Alignment.Horizontal columnAlignment = ColorKeys.columnAlignment;
                        MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(defaultArrangement, columnAlignment, composer, 0);
                        int compositeHash1 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap context1 = composer.getCurrentCompositionLocalMap();
                        Modifier paddedMaterialized = RowKt.materialize(composer, paddedModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(measurePolicySetter, composer, columnPolicy);
                        ComposerSetters.set(compositionSetter, composer, context1);
                        HashHelpers.setCompositeKeyHash(compositeHash1, composer, compositeHashSetter, composer);
                        ComposerSetters.set(modifierSetter, composer, paddedMaterialized);
                        // The needs-you card is the column's only child, so the endNode that
                        // follows closes the column and the button becomes its sibling in the box.
                        DecisionComposablesKt.drawNeedsYouCard(item, composer, 0);
                        composer.endNode();
                        ImageVector closeIcon = ImageKt.closeIcon();
                        Function0 onClosed = (Function0) approvalState.onClose;
                        Alignment clipShape = ColorKeys.roundedShapeKey;
                        // Clicking the clipped icon calls approvalState.onClose directly; no
                        // remembered wrapper is created for it.
                        ErrorMessages.iconButton(closeIcon, "Close", onClosed, ShapeHelpers.INSTANCE.clip(modifiers, clipShape), 34.0F, composer, 24624, 0);
                        // Closes the outer box; everything after this is a new node below it in
                        // the caller's column.
                        composer.endNode();
                        // The weight of 1 taken from the caller's ColumnScope lets this column
                        // take the remaining height; the modifier also depends on the item and
                        // upload tracker.
                        Modifier decideModifier = DecisionComposablesKt.decideModifier(scope.weight(modifiers, 1.0F, false), item, upload, composer);
                        MeasurePolicy decidePolicy = ColumnPolicies.measurePolicy(defaultArrangement, columnAlignment, composer, 0);
                        int compositeHash2 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap context2 = composer.getCurrentCompositionLocalMap();
                        Modifier decideMaterialized = RowKt.materialize(composer, decideModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(measurePolicySetter, composer, decidePolicy);
                        ComposerSetters.set(compositionSetter, composer, context2);
                        HashHelpers.setCompositeKeyHash(compositeHash2, composer, compositeHashSetter, composer);
                        ComposerSetters.set(modifierSetter, composer, decideMaterialized);
                        DecisionComposablesKt.drawMessageCard(item, upload, composer, 6);
                        SpacerHelpers.verticalSpace(composer, true, modifiers, 12.0F, composer);
                        // The expanded flag is read during composition, so a change to
                        // expandedState recomposes this section.
                        boolean booleanValue = (Boolean) expandedState.getValue();
                        // The toggle lambda is remembered: it is rebuilt only when the composer
                        // reports expandedState changed or the slot still holds the empty marker,
                        // so recompositions pass the same instance.
                        boolean changedExpanded = composer.changed(expandedState);
                        Object expandedHandler = composer.rememberedValue();
                        if (changedExpanded || expandedHandler == empty) {
                            expandedHandler = new ExpandedToggleLambda(expandedState, (byte) 23);
                            composer.updateRememberedValue(expandedHandler);
                        }
                        DecisionComposablesKt.drawScrollHint(item, upload, approvalState, status, null, booleanValue, (Function1) expandedHandler, 48.0F, composer, 12582912);
                        ResultKt.spacer(composer, ModifierSizing.paddingVertical(modifiers, 8.0F));
                        // The footer reads expandedState again instead of reusing booleanValue;
                        // both reads happen in the same composition.
                        DecisionComposablesKt.drawReplyFooter(item, (Boolean) expandedState.getValue(), approvalState, composer, 0);
                        String subtitle = status.detail;
                        // The two group keys differ by one so the composer can tell the
                        // null-detail shape from the shape with a subtitle; endReplaceGroup closes
                        // whichever was opened.
                        if (subtitle == null) {
                            composer.startReplaceGroup(811069155);
                        } else {
                            composer.startReplaceGroup(811069156);
                            TextStyle subtitleStyle = ((AppTheme) composer.consume(UiLocals.appTheme)).typography.body;
                            // The status detail is drawn in the palette's riskText color with the
                            // theme's body style.
                            TextKt.Text(subtitle, null, colors.riskText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                                    131066);
                        }
                        composer.endReplaceGroup();
                    } else {
                        // When skipping, the output recorded by the previous composition is kept
                        // unchanged.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 0:
                {
                    // Casts match the rules constructor; a rules list holding anything other than
                    // RuleItem fails with ClassCastException inside the loop.
                    String title = (String) value;
                    ArrayList rules = (ArrayList) items;
                    Function0 onBack = (Function0) owner;
                    GlassColors colors = (GlassColors) palette;
                    BinaryFunction leftAction = (BinaryFunction) left;
                    BinaryFunction rightAction = (BinaryFunction) right;
                    ColumnScope columnScope = (ColumnScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int bits = (Integer) changedObj;
                    // The scope is only null-checked here and never read for layout, so unlike
                    // branch 1 its change bits are not computed.
                    columnScope.getClass();
                    // 0x11 keeps bits 1 and 16; drawing is skipped only when exactly bit 16 of the
                    // two is set and the composer allows skipping.
                    if ((bits & 0x11) != 16 || !composer.getSkipping()) {
                        // Root column fills both dimensions, applies status bar then navigation
                        // bar insets, and scrolls with a remembered scroll state.
                        Modifier modifier = GitPanelUtils.scrollModifier(CountOverflow.then(CountOverflow.then(ModifierSizing.bothFill, CountOverflow.statusBars), CountOverflow.navigationBars), GitPanelUtils.rememberScrollState(composer), false, true);
                        MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(CountOverflow.defaultArrangement, ColorKeys.columnAlignment, composer, 0);
                        int compositeHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = RowKt.materialize(composer, modifier);
                        Constants2.defaultDispatcher.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 measurePolicySetter = ColorKeys.measurePolicySetter;
                        ComposerSetters.set(measurePolicySetter, composer, columnPolicy);
                        Function2 compositionSetter = ColorKeys.compositionSetter;
                        ComposerSetters.set(compositionSetter, composer, context);
                        Integer compositeHashBoxed = compositeHash;
                        Function2 compositeHashSetter = ColorKeys.compositeHashSetter;
                        ComposerSetters.set(compositeHashSetter, composer, compositeHashBoxed);
                        ComposerSetters.endUpdate(composer);
                        Function2 modifierSetter = ColorKeys.modifierSetter;
                        ComposerSetters.set(modifierSetter, composer, materialized);
                        Modifier modifiers = ArrangementKeys.INSTANCE;
                        // Header row spans the full width with symmetric padding of 16 and 6; its
                        // children are arranged by the WeightedSpacer built next.
                        Modifier paddedModifier = ColumnKt.paddingSymmetric(ModifierSizing.fillWidth(modifiers, 1.0F), 16.0F, 6.0F);
                        Alignment.Vertical rowAlignment = ColorKeys.rowAlignment;
                        WeightedSpacer spacerLayout = new WeightedSpacer(14.0F, true, new Logger2((byte) 28));
                        MeasurePolicy rowPolicy = RowPolicies.measurePolicy(spacerLayout, rowAlignment, composer, 54);
                        int compositeHash1 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap context1 = composer.getCurrentCompositionLocalMap();
                        Modifier paddedMaterialized = RowKt.materialize(composer, paddedModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(measurePolicySetter, composer, rowPolicy);
                        ComposerSetters.set(compositionSetter, composer, context1);
                        HashHelpers.setCompositeKeyHash(compositeHash1, composer, compositeHashSetter, composer);
                        ComposerSetters.set(modifierSetter, composer, paddedMaterialized);
                        // Back button of size 38 invokes onBack.
                        ErrorMessages.iconButton(RowKt.backIcon(), "Back", onBack, null, 38.0F, composer, 24624, 8);
                        CompositionLocal appThemeKey = UiLocals.appTheme;
                        TextStyle subtitleStyle = ((AppTheme) composer.consume(appThemeKey)).typography.subtitle;
                        long inkColor = colors.ink;
                        // No key is checked, so the click lambda is created once, on the first
                        // composition, and the same instance is reused afterwards.
                        Object clickHandler = composer.rememberedValue();
                        if (clickHandler == empty) {
                            clickHandler = new MappingLambda((byte) 9);
                            composer.updateRememberedValue(clickHandler);
                        }
                        TextKt.Text("Foreman rules", ClickableKt.clickable(modifiers, false, (Function1) clickHandler), inkColor, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, subtitleStyle, composer, 6, 0, 131064);
                        // Closes the header row; the title and rules follow as children of the
                        // root column.
                        composer.endNode();
                        // Same pattern as the subtitle above: distinct group keys for the absent
                        // and present title.
                        if (title == null) {
                            composer.startReplaceGroup(-711131482);
                        } else {
                            composer.startReplaceGroup(-711131481);
                            TextStyle titleStyle = ((AppTheme) composer.consume(appThemeKey)).typography.body;
                            long riskTextColor = colors.riskText;
                            TextKt.Text(title, ColumnKt.paddingOffset(modifiers, 20.0F, 0.0F, 2), riskTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    titleStyle, composer, 0, 0, 131064);
                        }
                        composer.endReplaceGroup();
                        // The group wraps the whole loop so a changing number of rules stays
                        // inside one replaceable group; an empty list opens and closes it with
                        // nothing inside.
                        composer.startReplaceGroup(254160270);
                        int size = rules.size();
                        int index = 0;
                        // Rules are drawn in list order, each as a secondary-colored text line
                        // followed by a full-width surface.
                        while (index < size) {
                            Object rawItem = rules.get(index);
                            index++;
                            RuleItem rule = (RuleItem) rawItem;
                            String ruleText = rule.text;
                            TextStyle bodyStyle = ((AppTheme) composer.consume(UiLocals.appTheme)).typography.body;
                            long secondaryColor = colors.inkSecondary;
                            TextKt.Text(ruleText, ColumnKt.paddingEdges(modifiers, 26.0F, 16.0F, 0.0F, 8.0F, 4), secondaryColor, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
                            // The surface content is a composable lambda under a fixed key,
                            // wrapping the rule together with both actions so the row can call
                            // them.
                            SurfaceKt.Surface(ModifierSizing.fillWidth(ColumnKt.paddingOffset(modifiers, 14.0F, 0.0F, 2), 1.0F), null,
                                    ColumnKt.composableLambda(-2091764936, new ScreenContentLambda(rule, leftAction, rightAction, (byte) 19), composer), composer, 390, 2);
                        }
                        composer.endReplaceGroup();
                        // After the list, a card with 14 of padding on every side is drawn, then
                        // endNode closes the root column.
                        RuleScreens.PaddedCard(ColumnKt.paddingAll(modifiers, 14.0F), composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        // Reached only when branch matches neither case.
        return unit;
    }

    /**
     * Sets branch 1; the arguments become the fields that case 1 casts back.
     */
    public ComposeContent(DecideItem value, UploadStateTracker items, ApprovalRowState owner, DecideStatus left, MutableState right, GlassColors palette) {
        this.branch = 1;
        this.value = value;
        this.items = items;
        this.owner = owner;
        this.left = left;
        this.right = right;
        this.palette = palette;
    }

    /**
     * Sets branch 0; items must hold RuleItem objects and title may be null to omit the title
     * line.
     */
    public ComposeContent(String title, ArrayList items, Function0 owner, GlassColors palette, BinaryFunction left, BinaryFunction right) {
        this.branch = 0;
        this.value = title;
        this.items = items;
        this.owner = owner;
        this.palette = palette;
        this.left = left;
        this.right = right;
    }
}
