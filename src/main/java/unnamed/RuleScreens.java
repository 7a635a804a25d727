/*
 * Draws the rule screens with Jetpack Compose: a rule card with an agent badge, summary, rule-name
 * chip, relative time and a save-status line, plus a list section, a rule editor and the pickers
 * and dialog it opens. Each composing method either delegates to another or follows one pattern:
 * open a restart group, fold the composer's changed checks into the caller's bit mask, skip when
 * every compared slot reports unchanged, otherwise emit layout nodes and remembered lambdas, then
 * register a lambda that re-runs the same method with the same arguments. RuleCard hands its rule
 * and row state to RuleStatusLine. RuleEditor keeps the draft, the open picker and the confirm
 * flag in remembered state and feeds them into AgentProjectPicker and ConfirmDialog.
 */
package unnamed;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import com.privinix.mobile.protocol.ForemanDecision;
import com.privinix.mobile.protocol.RuleThen;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members; being abstract it has no instances of its own, and every method is
 * called with the caller's Composer and changed-bit mask.
 */
public abstract class RuleScreens {

    /**
     * The three built-in agent names; RuleEditor sets them against the draft's current agents to
     * build the choices the agents picker offers.
     */
    public static final List agentNames = CountOverflow.listOf(new String[]{"claude", "codex", "opencode"});

    /**
     * Two gradient stops shared by RuleListSection and RuleScreenBackground; RuleEditor builds its
     * own pair instead, with Peach leading and Mint second and slightly different numbers.
     */
    public static final List gradientStops = CountOverflow.listOf(new GradientStop[]{new GradientStop(PaletteColor.Mint, 0.95f, 0.1f, 270f), new GradientStop(PaletteColor.Peach, 0.05f, 0.95f, 260f)});

    /**
     * Draws a section label in upper case, letter-spaced and bold, in the theme's secondary ink.
     */
    public static final void SectionTitle(final String str, Composer composer, int i) {
        composer.startRestartGroup(1466007688);
        // Bits 0 and 1 of i hold the force flag and the low bit of str's slot; only i & 3 == 2,
        // meaning the caller reports str the same and no forced restart, lets a skipping composer
        // keep the old output.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Locale.ROOT keeps the upper-casing the same on every device, so a locale with
            // special casing rules, such as Turkish dotted and dotless i, cannot change the label.
            String upperCase = str.toUpperCase(Locale.ROOT);
            // The getClass call throws NullPointerException if the result were null; its value is
            // discarded.
            upperCase.getClass();
            CompositionLocal appThemeLocal = UiLocals.appTheme;
            TextStyle textStyle = ((AppTheme) composer.consume(appThemeLocal)).typography.labelStyle;
            long letterSpacing = DpKt.spFromDouble(1.2);
            // The copy keeps labelStyle and replaces only the font weight, set to bold, and the
            // letter spacing, set to 1.2 sp; the zeros and nulls are placeholders that leave the
            // other fields as they were.
            TextStyle textStyleCopy = TextStyleSpec.copy(textStyle, 0L, 0L, FontWeights.Bold, null, null, letterSpacing, 0L, null, null, 16777083);
            long inkSecondary = ((AppTheme) composer.consume(appThemeLocal)).colors.inkSecondary;
            // The padding numbers go to ColumnKt.paddingEachDefault, whose trailing 4 tells it
            // which of them fall back to its defaults.
            TextKt.text(upperCase, ColumnKt.paddingEachDefault(ArrangementKeys.Default, 22.0f, 12.0f, 0.0f, 10.0f, 4), inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, textStyleCopy, composer, 48, 0, 131064);
        } else {
            // Skipping leaves the previously emitted text and its slots in place untouched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group needs restarting on its own, so
        // the lambda is only registered when Compose can re-invoke it later.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // StringActionLambda kind 7 re-runs SectionTitle with the same string and mask when
            // this scope is invalidated.
            scopeUpdateScopeEndRestartGroup.updateScope(new StringActionLambda(str, i, (byte) 7));
        }
    }

    /**
     * Shows one line under a rule card that depends on the rule's save state: idle, saving, saved
     * with an undo link, removed, or failed.
     */
    public static final void RuleStatusLine(final Rules rule, final ApprovalRowState approvalRowState, Composer composer, int i) {
        composer.startRestartGroup(1590857009);
        // The rule's slot sits in bits 1 to 3 and the row state's in bits 4 to 6; a changed value
        // adds 4 or 32, an equal one adds 2 or 16.
        int i4 = i | (composer.changed(rule) ? 4 : 2) | (composer.changed(approvalRowState) ? 32 : 16);
        // Mask 0x13 keeps the force bit and the two "same" bits; with i = 0, an unchanged rule and
        // row state give 2 | 16 = 18 and skip, while a changed rule gives 4 | 16 = 20, and 20 &
        // 0x13 = 16 forces a recomposition.
        if ((i4 & 0x13) != 18 || !composer.getSkipping()) {
            CompositionLocal appThemeLocal = UiLocals.appTheme;
            GlassColors palette = ((AppTheme) composer.consume(appThemeLocal)).colors;
            // Every branch draws its text at 13.5 sp over the theme's body style.
            TextStyle textStyle = TextStyleSpec.copy(((AppTheme) composer.consume(appThemeLocal)).typography.bodyStyle, 0L, DpKt.spFromDouble(13.5), null, null, null, 0L, 0L, null, null, 16777213);
            SaveState saveState = rule.saveState;
            // Save states are compared with ObjectUtils.equal against the singleton objects; only
            // SaveDone and SaveFailed are matched by type.
            boolean idle = ObjectUtils.equal(saveState, SaveIdle.INSTANCE);
            Modifier modifierDefault = ArrangementKeys.Default;
            // ComposerEmpty.INSTANCE is the value rememberedValue returns for a slot that has
            // never been written, so each remembered lambda below is built on first composition.
            Object emptyMarker = ComposerEmpty.INSTANCE;
            if (idle) {
                // Each branch opens a replaceable group under its own key, so when the save state
                // moves to another branch Compose drops the old branch's slots instead of reusing
                // them for different content.
                composer.startReplaceableGroup(-1742750957);
                long accent = palette.accent;
                ClickableState clickableState = new ClickableState(0);
                // invalid is nonzero when the rule's slot reads exactly 4 or the row state's
                // exactly 32, that is when either was reported changed, and then the click lambda
                // is rebuilt around the new values.
                int invalid = ((i4 & 0xe) == 4 ? 1 : 0) | ((i4 & 0x70) == 32 ? 1 : 0);
                Object objRememberedValue = composer.rememberedValue();
                if (invalid != 0 || objRememberedValue == emptyMarker) {
                    // StatusClickLambda kind 0 captures the row state and the rule; the undo and
                    // failure branches use kinds 1 and 2 of the same class.
                    objRememberedValue = new StatusClickLambda(approvalRowState, rule, (byte) 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // The link text is clickable, in the accent colour, and the remembered lambda is
                // its click handler.
                TextKt.text("Ask me next time", ImageKt.clickableModifier(modifierDefault, false, null, clickableState, (Function0) objRememberedValue, 11), accent, 0L, null, null, 0L, null, 0L, 0,
                        false, 1, 0, null, textStyle, composer, 6, 24576, 114680);
                composer.endReplaceGroup();
            } else if (ObjectUtils.equal(saveState, SaveInProgress.INSTANCE)) {
                composer.startReplaceableGroup(-1742571250);
                // Saving shows a plain muted label with no click handler.
                TextKt.text("Saving\u2026", null, palette.inkMuted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 6, 24576,
                        114682);
                composer.endReplaceGroup();
            } else if (saveState instanceof SaveDone) {
                composer.startReplaceableGroup(-194755989);
                MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(CountOverflow.Key, ColorKeys.topAlignment, composer, 0);
                // The compound key hash ties the node to its place in the composition and is
                // written into it below.
                int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
                Modifier comModifierMaterialize = RowKt.materialize(composer, modifierDefault);
                Constants2.defaultDispatcher.getClass();
                // On first composition createNode builds a fresh node from the factory; on later
                // ones useNode reuses the node already in the tree.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeFunctions.nodeFactory);
                } else {
                    composer.useNode();
                }
                // The setters write the measure policy, the current composition locals, the key
                // hash and the materialized modifier into the node, skipping any value already
                // written.
                ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, measurePolicy);
                ComposerSetters.set(ColorKeys.setDensity, composer, compositionLocalScope);
                Integer numValueOf = currentCompositeKeyHash;
                ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, numValueOf);
                ComposerSetters.applyKeyHash(composer);
                ComposerSetters.set(ColorKeys.setModifier, composer, comModifierMaterialize);
                // The trailing middle dot separates the notice from the undo link in the same row.
                TextKt.text("Will ask you \u00b7 ", null, palette.inkMuted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 6,
                        24576, 114682);
                long inkBody = palette.inkBody;
                ClickableState clickableState = new ClickableState(0);
                int invalid = ((i4 & 0xe) == 4 ? 1 : 0) | ((i4 & 0x70) == 32 ? 1 : 0);
                Object objRememberedValue = composer.rememberedValue();
                if (invalid != 0 || objRememberedValue == emptyMarker) {
                    // Kind 1 is the undo action and is rebuilt under the same rule as the idle
                    // branch: when the rule or row state was reported changed.
                    objRememberedValue = new StatusClickLambda(approvalRowState, rule, (byte) 1);
                    composer.updateRememberedValue(objRememberedValue);
                }
                TextKt.text("Undo", ImageKt.clickableModifier(modifierDefault, false, null, clickableState, (Function0) objRememberedValue, 11), inkBody, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                        null, textStyle, composer, 6, 24576, 114680);
                // endNode closes the two-text node before the replaceable group ends, keeping the
                // node and group nesting balanced.
                composer.endNode();
                composer.endReplaceGroup();
            } else if (ObjectUtils.equal(saveState, SaveRemoved.INSTANCE)) {
                composer.startReplaceableGroup(-1742200087);
                // A removed rule only shows a muted notice.
                TextKt.text("Rule removed", null, palette.inkMuted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 6, 24576,
                        114682);
                composer.endReplaceGroup();
            } else {
                // A save state outside the five handled kinds opens and closes an empty group and
                // then calls Errors.noWhenBranchMatched.
                if (!(saveState instanceof SaveFailed)) {
                    composer.startReplaceableGroup(-194765948);
                    composer.endReplaceGroup();
                    Errors.noWhenBranchMatched();
                    return;
                }
                composer.startReplaceableGroup(-1742093044);
                long accent = palette.accent;
                ClickableState clickableState = new ClickableState(0);
                int invalid = ((i4 & 0xe) == 4 ? 1 : 0) | ((i4 & 0x70) == 32 ? 1 : 0);
                Object objRememberedValue = composer.rememberedValue();
                if (invalid != 0 || objRememberedValue == emptyMarker) {
                    // Kind 2 is the failure click action, built under the same changed rule as the
                    // other two.
                    objRememberedValue = new StatusClickLambda(approvalRowState, rule, (byte) 2);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Modifier clickableModifier = ImageKt.clickableModifier(modifierDefault, false, null, clickableState, (Function0) objRememberedValue, 11);
                // changedInstance compares the save state by identity, so every new SaveFailed
                // object rebuilds the FailureSemantics holder even when it equals the previous
                // one.
                boolean changedState = composer.changedInstance(saveState);
                Object objRememberedValue2 = composer.rememberedValue();
                if (changedState || objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = new FailureSemantics(saveState, (byte) 0);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                // The failure text stacks two modifiers: the clickable one with the click lambda,
                // then ClickableKt.clickable with the FailureSemantics holder.
                TextKt.text("Couldn't save", ClickableKt.clickable(clickableModifier, false, (Function1) objRememberedValue2), accent, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                        null, textStyle, composer, 6, 24576, 114680);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // RuleRowLambda kind 1 re-runs RuleStatusLine with the same rule, row state and mask;
            // RuleCard's restart uses kind 0 of the same class.
            scopeUpdateScopeEndRestartGroup.updateScope(new RuleRowLambda(rule, approvalRowState, i, (byte) 1));
        }
    }

    /**
     * Draws one rule as a card row: a round agent badge, then a column with the summary and a meta
     * row holding the rule-name chip, the relative decision time and the status line.
     */
    public static final void RuleCard(final Rules rule, final ApprovalRowState approvalRowState, Composer composer, int i) {
        composer.startRestartGroup(-1293164402);
        // Uses the same slot layout as RuleStatusLine, so the card's skip check reads 18 when both
        // the rule and row state are reported unchanged.
        int i4 = i | (composer.changed(rule) ? 4 : 2) | (composer.changed(approvalRowState) ? 32 : 16);
        if ((i4 & 0x13) != 18 || !composer.getSkipping()) {
            CompositionLocal appThemeLocal = UiLocals.appTheme;
            GlassColors palette = ((AppTheme) composer.consume(appThemeLocal)).colors;
            Modifier modifierDefault = ArrangementKeys.Default;
            // The outer node fills the available width and is padded by 14, 14, 12 and 14 via
            // ColumnKt.paddingEach.
            Modifier comModifierPadding = ColumnKt.paddingEach(LayoutModifiers.fillMaxWidth(modifierDefault, 1.0f), 14.0f, 14.0f, 12.0f, 14.0f);
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(new LogicalExtent(12.0f, true, new Logger2((byte) 28)), ColorKeys.topAlignment, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier comModifierMaterialize = RowKt.materialize(composer, comModifierPadding);
            Constants2.defaultDispatcher.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            // The node factory and the four setters are read into locals once and reused for every
            // nested node the card emits.
            Function0 composeFunction = ComposeFunctions.nodeFactory;
            if (inserting) {
                composer.createNode(composeFunction);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, measurePolicyBoxMeasurePolicy);
            Function2 setDensity = ColorKeys.setDensity;
            ComposerSetters.set(setDensity, composer, compositionLocalScope);
            Integer numValueOf = currentCompositeKeyHash;
            Function2 setCompositeKeyHash = ColorKeys.setCompositeKeyHash;
            ComposerSetters.set(setCompositeKeyHash, composer, numValueOf);
            ComposerSetters.applyKeyHash(composer);
            Function2 setModifier = ColorKeys.setModifier;
            ComposerSetters.set(setModifier, composer, comModifierMaterialize);
            AgentKind agent = rule.agent;
            ForemanDecision decision = rule.decision;
            AgentKind claude = AgentKind.Claude;
            long badgeColor;
            // Claude gets a fixed literal badge colour; any other agent's colour comes from
            // AgentColors.colorFor, which takes the composer, so that call sits inside its own
            // replaceable group while the Claude branch opens an empty one to keep the two
            // branches apart.
            if (agent == claude) {
                composer.startReplaceableGroup(-1455691037);
                composer.endReplaceGroup();
                badgeColor = BackgroundKt.colorOf(4294110950L);
            } else {
                composer.startReplaceableGroup(-1455690293);
                badgeColor = AgentColors.colorFor(agent, composer);
                composer.endReplaceGroup();
            }
            // The badge is a 30 dp square clipped to the pill shape and filled with the badge
            // colour.
            Modifier badgeSize = LayoutModifiers.size(modifierDefault, 30.0f);
            Shape pillShape = Shapes.pillShape;
            Modifier badgeClip = GitPanelUtils.clipToShape(badgeSize, pillShape);
            Rectangle rectangle = ColumnKt.rectangle;
            Modifier badgeModifier = BackgroundKt.background(badgeClip, badgeColor, rectangle);
            MeasurePolicy badgePolicy = BoxPolicies.boxPolicy(ColorKeys.centerBoxAlignment, false);
            int currentCompositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier comModifierMaterialize2 = RowKt.materialize(composer, badgeModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composeFunction);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, badgePolicy);
            ComposerSetters.set(setDensity, composer, compositionLocalScope2);
            // ComposerHelpers.setCompositeKeyHash writes the key hash into the node in one call,
            // in place of the set-then-apply pair used for the outer node.
            ComposerHelpers.setCompositeKeyHash(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(setModifier, composer, comModifierMaterialize2);
            String agentLabel = agent.label;
            // Claude's label also gets a fixed literal colour, chosen by the same agent test as
            // the badge; every other agent's label is white.
            long labelColor = agent == claude ? BackgroundKt.colorOf(4280101672L) : Color2.White;
            FontFamily mono = FontFamilies.mono;
            FontWeight bold = FontWeights.Bold;
            // The agent label is drawn in 12 sp bold monospace in the badge's centre.
            TextKt.text(agentLabel, null, labelColor, DpKt.sp(12), bold, mono, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261930);
            composer.endNode();
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Weight 1 with fill lets the text column take the width left after the badge.
            Modifier columnModifier = rowScope.weight(modifierDefault, 1.0f, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(CountOverflow.topArrangement, ColorKeys.startAlignment, composer, 0);
            int currentCompositeKeyHash3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalScope3 = composer.getCurrentCompositionLocalMap();
            Modifier comModifierMaterialize3 = RowKt.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composeFunction);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
            ComposerSetters.set(setDensity, composer, compositionLocalScope3);
            ComposerHelpers.setCompositeKeyHash(currentCompositeKeyHash3, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(setModifier, composer, comModifierMaterialize3);
            String summary = rule.summary;
            TextStyle titleStyle = ((AppTheme) composer.consume(appThemeLocal)).typography.titleStyle;
            long fontSize = DpKt.sp(15);
            long lineHeight = DpKt.sp(19);
            // The summary uses the title style at 15 sp on a 19 sp line height with medium weight,
            // in body ink.
            TextStyle summaryStyle = TextStyleSpec.copy(titleStyle, 0L, fontSize, FontWeights.Medium, null, null, 0L, lineHeight, null, null, 16646137);
            TextKt.text(summary, null, palette.inkBody, 0L, null, null, 0L, null, 0L, 0, false, 3, 0, null, summaryStyle, composer, 0, 24576, 114682);
            // An 8 dp spacer separates the summary from the meta row.
            Spacers.spacer(composer, LayoutModifiers.height(modifierDefault, 8.0f));
            Alignment centerAlignment = ColorKeys.centerAlignment;
            // The meta row and the chip row inside it both centre their children, and the chip row
            // also takes weight 1 so the status line emitted after it gets only the width left
            // over.
            MeasurePolicy metaPolicy = BoxMeasurePolicies.boxMeasurePolicy(new LogicalExtent(8.0f, true, new Logger2((byte) 28)), centerAlignment, composer, 54);
            int currentCompositeKeyHash4 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalScope4 = composer.getCurrentCompositionLocalMap();
            Modifier comModifierMaterialize4 = RowKt.materialize(composer, modifierDefault);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composeFunction);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, metaPolicy);
            ComposerSetters.set(setDensity, composer, compositionLocalScope4);
            ComposerHelpers.setCompositeKeyHash(currentCompositeKeyHash4, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(setModifier, composer, comModifierMaterialize4);
            Modifier chipRowModifier = rowScope.weight(modifierDefault, 1.0f, true);
            MeasurePolicy chipRowPolicy = BoxMeasurePolicies.boxMeasurePolicy(new LogicalExtent(8.0f, true, new Logger2((byte) 28)), centerAlignment, composer, 54);
            int currentCompositeKeyHash5 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalScope5 = composer.getCurrentCompositionLocalMap();
            Modifier comModifierMaterialize5 = RowKt.materialize(composer, chipRowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composeFunction);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, chipRowPolicy);
            ComposerSetters.set(setDensity, composer, compositionLocalScope5);
            ComposerHelpers.setCompositeKeyHash(currentCompositeKeyHash5, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(setModifier, composer, comModifierMaterialize5);
            String ruleName = decision.getRuleName();
            // When StringUtils.isBlank reports the rule name blank, the chip shows "A rule"; a
            // name of "  " therefore shows "A rule", while "npm test" shows as it is.
            String chipText = StringUtils.isBlank(ruleName) ? "A rule" : ruleName;
            TextStyle labelStyle = ((AppTheme) composer.consume(appThemeLocal)).typography.labelStyle;
            FontWeight normal = FontWeights.Normal;
            // The chip text uses the label style at 13 sp with normal weight.
            TextStyle chipStyle = TextStyleSpec.copy(labelStyle, 0L, DpKt.sp(13), normal, null, null, 0L, 0L, null, null, 16777209);
            long chipInk = palette.chipInk;
            // The chip takes weight 1 without fill, is clipped to a pill, filled with the chip
            // background and padded 9 by 4, so its pill shrinks to the text.
            TextKt.text(chipText, ColumnKt.paddingSymmetric(BackgroundKt.background(GitPanelUtils.clipToShape(rowScope.weight(modifierDefault, 1.0f, false), pillShape), palette.chipBackground, rectangle), 9.0f, 4.0f), chipInk, 0L, null, null, 0L, null,
                    0L, 2, false, 1, 0, null, chipStyle, composer, 0, 24960, 110584);
            // TimeFormat.relative turns the decision's timestamp into the relative text shown
            // after the chip in muted ink.
            String decidedAt = TimeFormat.relative(decision.getAt());
            TextStyle timeStyle = TextStyleSpec.copy(((AppTheme) composer.consume(appThemeLocal)).typography.labelStyle, 0L, 0L, normal, null, null, 0L, 0L, null, null, 16777211);
            TextKt.text(decidedAt, null, palette.inkMuted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, timeStyle, composer, 0, 24576, 114682);
            // This endNode closes only the chip row; the status line below is added to the nodes
            // still open.
            composer.endNode();
            // Masking with 0x7e passes on bits 1 to 6, the two slots the card computed for the
            // rule and row state, and drops the force bit and any higher bits, so the status line
            // can skip on its own.
            RuleStatusLine(rule, approvalRowState, composer, i4 & 0x7e);
            // GroupHelpers.endGroups closes the nodes the card still has open, in order, before
            // the restart group ends.
            GroupHelpers.endGroups(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // RuleRowLambda kind 0 re-runs RuleCard with the same rule, row state and mask.
            scopeUpdateScopeEndRestartGroup.updateScope(new RuleRowLambda(rule, approvalRowState, i, (byte) 0));
        }
    }

    /**
     * Draws a titled rule list on the shared gradient, handing the rules, title, palette and the
     * add, toggle and edit callbacks to ComposeContent.
     */
    public static final void RuleListSection(final ArrayList rules, final Function0 onAdd, final BinaryFunction onToggle, final BinaryFunction onEdit, final String title, Composer composer, int i) {
        // Each getClass call throws NullPointerException on a null callback before any composing
        // starts.
        onAdd.getClass();
        onToggle.getClass();
        onEdit.getClass();
        composer.startRestartGroup(1721312071);
        // Only the rules, onEdit and the title are compared here; the slots for onAdd and onToggle
        // come only from the caller's bits in i.
        int i4 = i | (composer.changed(rules) ? 4 : 2) | (composer.changedInstance(onEdit) ? 2048 : 1024) | (composer.changed(title) ? 16384 : 8192);
        // Mask 0x2493 keeps the force bit and the "same" bit of all five parameter slots; 9362 is
        // the value when every slot reports unchanged and no restart is forced.
        if ((i4 & 0x2493) != 9362 || !composer.getSkipping()) {
            GlassColors palette = ((AppTheme) composer.consume(UiLocals.appTheme)).colors;
            // The content lambda is wrapped under a fixed key so Compose keeps its slots stable
            // across recompositions.
            ComposableLambda content = ColumnKt.composableLambda(75071661, new ComposeContent(title, rules, onAdd, palette, onToggle, onEdit), composer);
            Backgrounds.GradientBox(null, RuleScreens.gradientStops, content, composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // ActionRunner kind 3 re-runs RuleListSection with the same arguments and mask.
            scopeUpdateScopeEndRestartGroup.updateScope((Function2) new ActionRunner(rules, onAdd, onToggle, onEdit, title, i, (byte) 3));
        }
    }

    /**
     * Draws a full-width card on the card shape with 16 dp padding on every side, filled with
     * ScreenContent4 kind 4 built from the palette.
     */
    public static final void PaddedCard(final Modifier modifier, Composer composer, final int i) {
        composer.startRestartGroup(131869747);
        // The modifier is never compared here, so its slot comes only from the caller's bits in i.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            GlassColors palette = ((AppTheme) composer.consume(UiLocals.appTheme)).colors;
            SurfaceComposer2.surface(LayoutModifiers.fillMaxWidth(modifier, 1.0f), Shapes.cardShape, new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f), null,
                    ColumnKt.composableLambda(882178164, new ScreenContent4(palette, (byte) 4), composer), composer, 24960, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // ComposerHolder kind 0 re-runs PaddedCard with the same modifier and mask.
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposerHolder(modifier, i, (byte) 0));
        }
    }

    /**
     * Draws a pill-shaped two-way switch between the Allow and Ask me outcomes, filling the
     * current choice and passing the tapped option to the callback.
     */
    public static final void ThenOptionPicker(final RuleThen ruleThen, final Function1 callback, Composer composer, int i) {
        Function2 setModifier = ColorKeys.setModifier;
        Function2 setCompositeKeyHash = ColorKeys.setCompositeKeyHash;
        Function2 setDensity = ColorKeys.setDensity;
        Function2 setMeasurePolicy = ColorKeys.setMeasurePolicy;
        Rectangle rectangle = ColumnKt.rectangle;
        composer.startRestartGroup(-1476094438);
        // The enum is compared through its ordinal, so only a switch to the other option counts as
        // changed.
        int i4 = i | (composer.changed(ruleThen.ordinal()) ? 4 : 2) | (composer.changedInstance(callback) ? 32 : 16);
        if ((i4 & 0x13) != 18 || !composer.getSkipping()) {
            AppTheme appTheme = (AppTheme) composer.consume(UiLocals.appTheme);
            GlassColors palette = appTheme.colors;
            // The track fills the width after 14 dp horizontal padding, is 54 dp tall, clipped to
            // a pill with the card background and a 1 dp border, then padded 4 dp inside.
            Modifier comModifierTrack = LayoutModifiers.height(LayoutModifiers.fillMaxWidth(ColumnKt.paddingSymmetricDefault(ArrangementKeys.Default, 14.0f, 0.0f, 2), 1.0f), 54.0f);
            Shape pillShape = Shapes.pillShape;
            Modifier comModifierBorder = ColumnKt.paddingAll(RowKt.border(BackgroundKt.background(GitPanelUtils.clipToShape(comModifierTrack, pillShape), appTheme.cardBackground(), rectangle), 1.0f, palette.panelBorder, pillShape), 4.0f);
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(CountOverflow.Key, ColorKeys.topAlignment, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier comModifierMaterialize = RowKt.materialize(composer, comModifierBorder);
            Constants2.defaultDispatcher.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 composeFunction = ComposeFunctions.nodeFactory;
            if (inserting) {
                composer.createNode(composeFunction);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, measurePolicyBoxMeasurePolicy);
            ComposerSetters.set(setDensity, composer, compositionLocalScope);
            ComposerSetters.set(setCompositeKeyHash, composer, currentCompositeKeyHash);
            ComposerSetters.applyKeyHash(composer);
            ComposerSetters.set(setModifier, composer, comModifierMaterialize);
            // One replaceable group wraps the whole loop; the loop always runs the same two
            // passes, so the remember calls inside line up with the same slots on every
            // composition.
            composer.startReplaceableGroup(-1943202944);
            // The order here fixes the display order: Allow first, Ask me second.
            Pair[] options = new Pair[2];
            RuleThen allow = RuleThen.Allow;
            options[0] = new Pair(allow, "Allow");
            RuleThen ask = RuleThen.Ask;
            options[1] = new Pair(ask, "Ask me");
            for (Pair pair : (List<Pair>) CountOverflow.listOf(options)) {
                RuleThen ruleThen2 = (RuleThen) pair.getFirst();
                String str = (String) pair.getSecond();
                boolean z;
                // z marks the option equal to the current ruleThen; exactly one of the two is
                // selected at a time.
                if (ruleThen2 == ruleThen) {
                    z = true;
                } else {
                    z = false;
                }
                // Each option takes an equal weight share of the track, is 46 dp tall and clipped
                // to a pill, filled teal when selected and transparent otherwise.
                Modifier comModifierOption = BackgroundKt.background(GitPanelUtils.clipToShape(LayoutModifiers.height(new WeightModifier(1.0f, true), 46.0f), Shapes.pillShape), z ? palette.teal : Color2.Transparent, rectangle);
                ClickableState clickableState = new ClickableState(3);
                // The click lambda is rebuilt when the callback's slot reads exactly 32, meaning
                // reported changed, or when this option's ordinal differs from the value stored at
                // this slot.
                boolean changed = (i4 & 0x70) == 32 | composer.changed(ruleThen2.ordinal());
                Object objRememberedValue = composer.rememberedValue();
                Object emptyMarker = ComposerEmpty.INSTANCE;
                if (changed || objRememberedValue == emptyMarker) {
                    // SwitchInvoker kind 23 captures the callback and this option, so each of the
                    // two options gets its own click action.
                    objRememberedValue = new SwitchInvoker(callback, ruleThen2, (byte) 23);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Modifier comModifierClickableModifier = ImageKt.clickableModifier(comModifierOption, false, null, clickableState, (Function0) objRememberedValue, 11);
                // The second modifier depends only on the selected flag and the label, so it is
                // rebuilt when either changes.
                boolean changed2 = composer.changed(z) | composer.changed(str);
                Object objRememberedValue2 = composer.rememberedValue();
                if (changed2 || objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = new SelectionTextAction(z, str);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Modifier comModifierClickable = ClickableKt.clickable(comModifierClickableModifier, false, (Function1) objRememberedValue2);
                MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(ColorKeys.centerBoxAlignment, false);
                int currentCompositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap compositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                Modifier comModifierMaterialize2 = RowKt.materialize(composer, comModifierClickable);
                Constants2.defaultDispatcher.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(composeFunction);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, composer, boxPolicy);
                ComposerSetters.set(setDensity, composer, compositionLocalScope2);
                ComposerSetters.set(setCompositeKeyHash, composer, currentCompositeKeyHash2);
                ComposerSetters.applyKeyHash(composer);
                ComposerSetters.set(setModifier, composer, comModifierMaterialize2);
                TextStyle textStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.appTheme)).typography.bodyStyle, 0L, DpKt.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
                // Selected text is white on teal; the other option's text uses the palette ink.
                TextKt.text(str, null, z ? Color2.White : palette.ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                        131066);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The track node is closed only after the replaceable group around the loop has ended.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // DispatchLambda kind 6 re-runs ThenOptionPicker with the same option, callback and
            // mask.
            scopeUpdateScopeEndRestartGroup.updateScope(new DispatchLambda((byte) 6, i, ruleThen, callback));
        }
    }

    /**
     * Shows an alert dialog whose body edits a text field and whose buttons confirm with that
     * field's state or dismiss.
     */
    public static final void ConfirmDialog(Function1 onConfirm, Function0 onDismiss, Composer composer, int i) {
        composer.startRestartGroup(880900724);
        // Only onConfirm is compared; onDismiss's slot comes from i, and RuleEditor passes 48 to
        // mark it.
        int i4 = i | (composer.changedInstance(onConfirm) ? 4 : 2);
        if ((i4 & 0x13) != 18 || !composer.getSkipping()) {
            // The text field state is remembered here, so the typed text survives recompositions
            // while the dialog stays open.
            TextFieldState channel = TopBarHost.rememberChannel(null, composer, 0, 3);
            // The same channel goes to both the confirm lambda, with onConfirm, and the body
            // lambda, so the confirm action sees what the body edits; the title is a fixed
            // composable from ComposableSingletons$RuleSheetKt.
            ListConstants.alertDialog(onDismiss, ColumnKt.composableLambda(-230758100, new DispatchLambda(channel, onConfirm, (byte) 2), composer), null,
                    ColumnKt.composableLambda(-2073233814, new DismissLambda(onDismiss, (byte) 2), composer), ComposableSingletons$RuleSheetKt.confirmTitle,
                    ColumnKt.composableLambda(1605503559, new ApprovalAction(channel, (byte) 13), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // DispatchLambda kind 3 re-runs ConfirmDialog with the same callbacks and mask.
            scopeUpdateScopeEndRestartGroup.updateScope(new DispatchLambda((byte) 3, i, onConfirm, onDismiss));
        }
    }

    /**
     * Draws a tappable settings row: a fixed-width label, a one-line value and a chevron; the
     * whole row calls on when tapped.
     */
    public static final void SectionHeader(final String str, final String str2, final Function0 on, Composer composer, int i) {
        composer.startRestartGroup(-115459188);
        // Only str2 is compared; the label's and callback's slots come from the caller's bits in
        // i.
        int i4 = i | (composer.changed(str2) ? 32 : 16);
        // Mask 0x93 covers the force bit and the "same" bits of the first three slots; 146 means
        // all three unchanged.
        if ((i4 & 0x93) != 146 || !composer.getSkipping()) {
            CompositionLocal appThemeLocal = UiLocals.appTheme;
            GlassColors palette = ((AppTheme) composer.consume(appThemeLocal)).colors;
            Modifier modifierDefault = ArrangementKeys.Default;
            // The clickable area spans the full width before the 16 dp padding is applied, so the
            // padding is part of the touch target.
            Modifier comModifierClickable = ColumnKt.paddingSymmetric(ImageKt.clickableModifier(LayoutModifiers.fillMaxWidth(modifierDefault, 1.0f), false, null, new ClickableState(0), on, 11), 16.0f, 16.0f);
            Alignment centerAlignment = ColorKeys.centerAlignment;
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(CountOverflow.Key, centerAlignment, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier comModifierMaterialize = RowKt.materialize(composer, comModifierClickable);
            Constants2.defaultDispatcher.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, measurePolicyBoxMeasurePolicy);
            ComposerSetters.set(ColorKeys.setDensity, composer, compositionLocalScope);
            Integer numValueOf = currentCompositeKeyHash;
            ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, numValueOf);
            ComposerSetters.applyKeyHash(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, comModifierMaterialize);
            TextStyle textStyle = TextStyleSpec.copy(((AppTheme) composer.consume(appThemeLocal)).typography.titleStyle, 0L, DpKt.sp(15), null, null, null, 0L, 0L, null, null, 16777213);
            long inkSecondary = palette.inkSecondary;
            // The label is fixed at 88 dp wide so the values of stacked rows start at the same x
            // position.
            TextKt.text(str, LayoutModifiers.width(modifierDefault, 88.0f), inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 131064);
            TextStyle textStyle2 = TextStyleSpec.copy(((AppTheme) composer.consume(appThemeLocal)).typography.captionStyle, 0L, DpKt.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
            long ink = palette.ink;
            // Shifting i4 right by 3 and masking with 0xe moves str2's slot from bits 4 to 6 down
            // to the first slot of the text call; a changed value adds 32 here, and (32 >> 3) &
            // 0xe = 4 tells the text its string changed.
            TextKt.text(str2, new WeightModifier(1.0f, true), ink, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle2, composer,
                    i4 >> 3 & 0xe, 24576, 114680);
            ImageVector chevron = ComposerSetters.chevronIcon();
            long iconTint = palette.inkSecondary;
            // The chevron is 20 dp, tinted with the secondary ink.
            IconKt.icon(chevron, null, LayoutModifiers.size(modifierDefault, 20.0f), iconTint, composer, 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // ComposeContentLambda2 kind 18 re-runs SectionHeader through the alias c with the
            // same strings, callback and mask.
            scopeUpdateScope.updateScope((Function2) new ComposeContentLambda2((byte) 18, i, str, str2, on, false));
        }
    }

    /** SectionHeader under the name its restart (ComposeContentLambda2 kind 18) calls it by. */
    public static final void c(String str, String str2, Function0 on, Composer composer, int i) {
        SectionHeader(str, str2, on, composer, i);
    }

    /** SectionTitle, ThenOptionPicker and a hairline under the names the rule editor's body (RuleMoldScreenLambda kind 0) calls them by. */
    public static final void sectionTitle(String str, Composer composer, int i) {
        SectionTitle(str, composer, i);
    }

    public static final void thenSelector(RuleThen ruleThen, Function1 callback, Composer composer, int i) {
        ThenOptionPicker(ruleThen, callback, composer, i);
    }

    public static final void divider(Modifier modifier, Composer composer, int i) {
        RuleSheetDivider.draw(modifier, composer);
    }

    /**
     * Shows an alert dialog of choices with the selection kept in local state, seeded from list2.
     */
    public static final void AgentProjectPicker(final String str, final List list, final List list2, final Function1 on, final Function1 on2, final Function0 on3, Composer composer, int i) {
        composer.startRestartGroup(-1151357978);
        // Only list, list2 and on2 are compared; the slots for str, on and on3 come only from the
        // caller's bits.
        int i4 = i | (composer.changed(list) ? 32 : 16) | (composer.changed(list2) ? 256 : 128) | (composer.changedInstance(on2) ? 16384 : 8192);
        // Mask 0x12493 keeps the force bit and all six "same" bits; 74898 means none changed and
        // no restart was forced.
        if ((0x12493 & i4) != 74898 || !composer.getSkipping()) {
            // The selection state is remembered with no key, so it is seeded from list2 only on
            // first composition; a later list2 is compared for skipping but does not reset the
            // selection while the dialog stays open.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == ComposerEmpty.INSTANCE) {
                objRememberedValue = StateFactory.mutableStateOf(list2);
                composer.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState2 = (MutableState) objRememberedValue;
            // The confirm lambda gets on2 and the selection state, the dismiss lambda gets on3,
            // the title lambda gets str, and the body lambda gets the choices, the selection state
            // and on.
            ListConstants.alertDialog(on3, ColumnKt.composableLambda(-1517998546, new DispatchLambda(on2, mutableState2, (byte) 4), composer), null,
                    ColumnKt.composableLambda(-1673979088, new DismissLambda(on3, (byte) 3), composer), ColumnKt.composableLambda(-1829959630, new StringActionLambda(str, (byte) 6), composer),
                    ColumnKt.composableLambda(-1907949901, new ComposeContentLambda2(list, mutableState2, on, (byte) 17), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                    16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // LambdaInvoker kind 2 re-runs AgentProjectPicker with the same title, lists,
            // callbacks and mask.
            scopeUpdateScopeEndRestartGroup.updateScope((Function2) new LambdaInvoker(str, list, list2, on, on2, on3, i, (byte) 2));
        }
    }

    /**
     * Edits one rule draft on its own gradient and opens the agents picker, the projects picker or
     * the confirm dialog as its state asks.
     */
    public static final void RuleEditor(RuleDraft draft, Integer num, List projects, ScreenActions formatReader, boolean z, String str, Composer composer, int i, int i4) {
        draft.getClass();
        composer.startRestartGroup(-1893866825);
        // The draft is always compared; its slot decides below whether the remembered draft state
        // is replaced.
        int i6 = (composer.changed(draft) ? 4 : 2) | i;
        // num is only compared when the caller left its slot empty; otherwise the caller's bits
        // stand.
        if ((i & 48) == 0) {
            i6 |= composer.changed(num) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i6 |= composer.changed(projects) ? 256 : 128;
        }
        int i7 = i6 | (composer.changed(formatReader) ? 2048 : 1024);
        // Bits 16 and 32 of i4 mark z and str as omitted; an omitted parameter has its slot filled
        // with 24576 or 196608 instead of being compared.
        if ((i4 & 16) == 0) {
            i7 |= composer.changed(z) ? 16384 : 8192;
        } else {
            i7 |= 24576;
        }
        if ((i4 & 32) == 0) {
            i7 |= composer.changed(str) ? 131072 : 65536;
        } else {
            i7 |= 196608;
        }
        // Everything is skipped only when all six parameter slots report unchanged or static and
        // the restart did not force it (bit 0, set when the editor's own state changed).
        if ((74899 & i7) != 74898 || !composer.getSkipping()) {
            // Omitted parameters take their defaults only after the skip check: z becomes false
            // and str null.
            if ((i4 & 16) != 0) {
                z = false;
            }
            if ((i4 & 32) != 0) {
                str = null;
            }
            GlassColors palette = ((AppTheme) composer.consume(UiLocals.appTheme)).colors;
            // z2 is true when the draft's slot reads exactly 4, meaning the caller passed a
            // changed draft.
            boolean z2 = (i7 & 14) == 4;
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.INSTANCE;
            // A changed draft replaces the remembered draft state, so edits held in it are dropped
            // in favour of the new draft.
            if (z2 || objRememberedValue == emptyMarker) {
                objRememberedValue = StateFactory.mutableStateOf(draft);
                composer.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // which picker is open: "agents", "projects" or none
            final MutableState mutableState2 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == emptyMarker) {
                // The confirm dialog is closed until something sets this flag to true.
                objRememberedValue3 = StateFactory.mutableStateOf(false);
                composer.updateRememberedValue(objRememberedValue3);
            }
            final MutableState mutableState3 = (MutableState) objRememberedValue3;
            // The name field's state is seeded from the draft's name when first remembered.
            TextFieldState channelRememberChannel = TopBarHost.rememberChannel(draft.draftName, composer, 0, 2);
            // draftCopy is built from the state-held draft and the field's current text, so the
            // body always sees the name as typed rather than the stored name.
            RuleDraft draftCopy = RuleDraft.copy((RuleDraft) mutableState.getValue(), channelRememberChannel.getText().toString(), null, null, null, null, 253);
            // The body lambda captures the draft state, the copy, the palette, formatReader, num,
            // the name field, both picker flags, str, z and the original draft.
            Backgrounds.GradientBox(null, CountOverflow.listOf(new GradientStop[]{new GradientStop(PaletteColor.Peach, 0.95f, 0.08f, 270f), new GradientStop(PaletteColor.Mint, 0.15f, 0.82f, 260f)}),
                    ColumnKt.composableLambda(1016429085, new RuleMoldScreenLambda(mutableState, draftCopy, palette, formatReader, num, channelRememberChannel, mutableState2, mutableState3, str, z, draft), composer),
                    composer, 432, 1);
            String str2 = (String) mutableState2.getValue();
            if (ObjectUtils.equal(str2, "agents")) {
                composer.startReplaceableGroup(1060340816);
                List list = ((RuleDraft) mutableState.getValue()).agents;
                // The choices are agentNames set against the draft's current agents, de-duplicated
                // and turned into a list; the draft's agents go in as the picker's starting
                // selection.
                List list2 = CollectionUtils.toList(CollectionUtils.distinct(CollectionUtils.difference(RuleScreens.agentNames, list)));
                List list3 = ((RuleDraft) mutableState.getValue()).agents;
                Object objRememberedValue4 = composer.rememberedValue();
                if (objRememberedValue4 == emptyMarker) {
                    objRememberedValue4 = new MappingLambda((byte) 16);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                // The per-item callback is remembered with no key, so it is built once and kept.
                Function1 callback = (Function1) objRememberedValue4;
                boolean changed = composer.changed(mutableState);
                Object objRememberedValue5 = composer.rememberedValue();
                if (changed || objRememberedValue5 == emptyMarker) {
                    // AgentPickLambda kind 5 holds the draft state and the picker flag and is
                    // rebuilt only when the draft state object itself changes, which happens when
                    // a new draft arrives.
                    objRememberedValue5 = new AgentPickLambda(mutableState, mutableState2, (byte) 5);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                Function1 callback2 = (Function1) objRememberedValue5;
                Object objRememberedValue6 = composer.rememberedValue();
                if (objRememberedValue6 == emptyMarker) {
                    // ToggleAction kind 28 holds only the picker flag and serves as the dismiss
                    // callback.
                    objRememberedValue6 = new ToggleAction(mutableState2, (byte) 28);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                // 199686 sets the "same" bits for the title, the per-item callback and the dismiss
                // callback, the three slots the picker never compares, so it can still skip when
                // the lists and on2 are unchanged.
                AgentProjectPicker("Which agents?", list2, list3, callback, callback2, (Function0) objRememberedValue6, composer, 199686);
                composer.endReplaceGroup();
            } else if (ObjectUtils.equal(str2, "projects")) {
                composer.startReplaceableGroup(1060349469);
                // The projects picker works like the agents one, but its choices come from the
                // projects argument set against the draft's projects.
                List list4 = CollectionUtils.toList(CollectionUtils.distinct(CollectionUtils.difference(projects, ((RuleDraft) mutableState.getValue()).projects)));
                List list5 = ((RuleDraft) mutableState.getValue()).projects;
                Object objRememberedValue7 = composer.rememberedValue();
                if (objRememberedValue7 == emptyMarker) {
                    objRememberedValue7 = new MappingLambda((byte) 17);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                Function1 callback3 = (Function1) objRememberedValue7;
                boolean changed2 = composer.changed(mutableState);
                Object objRememberedValue8 = composer.rememberedValue();
                if (changed2 || objRememberedValue8 == emptyMarker) {
                    // Kind 6 is the projects counterpart of the agents picker's kind 5.
                    objRememberedValue8 = new AgentPickLambda(mutableState, mutableState2, (byte) 6);
                    composer.updateRememberedValue(objRememberedValue8);
                }
                Function1 callback4 = (Function1) objRememberedValue8;
                Object objRememberedValue9 = composer.rememberedValue();
                if (objRememberedValue9 == emptyMarker) {
                    objRememberedValue9 = new ToggleAction(mutableState2, (byte) 22);
                    composer.updateRememberedValue(objRememberedValue9);
                }
                // The same mask as the agents picker marks the same three uncompared slots.
                AgentProjectPicker("Which projects?", list4, list5, callback3, callback4, (Function0) objRememberedValue9, composer, 199686);
                composer.endReplaceGroup();
            } else {
                // With no picker open an empty group under its own key keeps the structure
                // consistent.
                composer.startReplaceableGroup(-1488708597);
                composer.endReplaceGroup();
            }
            if ((Boolean) mutableState3.getValue()) {
                composer.startReplaceableGroup(1060356486);
                boolean changed3 = composer.changed(mutableState);
                Object objRememberedValue10 = composer.rememberedValue();
                if (changed3 || objRememberedValue10 == emptyMarker) {
                    // AgentPickLambda kind 4 holds the draft state and the confirm flag and
                    // becomes the dialog's confirm callback.
                    objRememberedValue10 = new AgentPickLambda(mutableState, mutableState3, (byte) 4);
                    composer.updateRememberedValue(objRememberedValue10);
                }
                Function1 callback5 = (Function1) objRememberedValue10;
                Object objRememberedValue11 = composer.rememberedValue();
                if (objRememberedValue11 == emptyMarker) {
                    objRememberedValue11 = new ToggleAction(mutableState3, (byte) 23);
                    composer.updateRememberedValue(objRememberedValue11);
                }
                // 48 fills onDismiss's slot, which ConfirmDialog never compares.
                ConfirmDialog(callback5, (Function0) objRememberedValue11, composer, 48);
            } else {
                // The closed branch opens an empty group of its own; both branches share the
                // single endReplaceGroup that follows.
                composer.startReplaceableGroup(-1488549877);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // RuleEditorLambda kind 0 re-runs RuleEditor with the same arguments and both masks,
            // including the default mask, so omitted parameters stay defaulted.
            scopeUpdateScopeEndRestartGroup.updateScope(new RuleEditorLambda(draft, num, projects, formatReader, z, str, i, i4, (byte) 0));
        }
    }

    /**
     * Draws a small Add button: a teal plus icon and label in a 36 dp row clipped to a 16 dp
     * rounded shape that calls on when tapped.
     */
    public static final void AddRuleButton(final Function0 on, Composer composer, int i) {
        composer.startRestartGroup(-1191220169);
        if ((i & 3) != 2 || !composer.getSkipping()) {
            CompositionLocal appThemeLocal = UiLocals.appTheme;
            GlassColors palette = ((AppTheme) composer.consume(appThemeLocal)).colors;
            long tealSoft = palette.tealSoft;
            Modifier modifierDefault = ArrangementKeys.Default;
            Modifier comModifierClipped = GitPanelUtils.clipToShape(LayoutModifiers.height(modifierDefault, 36.0f), ShapeDefaults.roundedShape(16.0f));
            // The lambda holding tealSoft is rebuilt only when the colour changes and goes to
            // CountOverflow.onPlaced on the clipped modifier.
            boolean changed = composer.changed(tealSoft);
            Object objRememberedValue = composer.rememberedValue();
            if (changed || objRememberedValue == ComposerEmpty.INSTANCE) {
                objRememberedValue = new AgentLambda(tealSoft, (byte) 7);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The clickable area includes the 12 dp horizontal padding added after it.
            Modifier comModifierPadding = ColumnKt.paddingSymmetricDefault(ImageKt.clickableModifier(CountOverflow.onPlaced(comModifierClipped, (Function1) objRememberedValue), false, null, new ClickableState(0), on, 11), 12.0f, 0.0f, 2);
            Alignment centerAlignment = ColorKeys.centerAlignment;
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(new LogicalExtent(4.0f, true, new Logger2((byte) 28)), centerAlignment, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier comModifierMaterialize = RowKt.materialize(composer, comModifierPadding);
            Constants2.defaultDispatcher.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, measurePolicyBoxMeasurePolicy);
            ComposerSetters.set(ColorKeys.setDensity, composer, compositionLocalScope);
            Integer numValueOf = currentCompositeKeyHash;
            ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, numValueOf);
            ComposerSetters.applyKeyHash(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, comModifierMaterialize);
            ImageVector addIcon = PrivinixUiHelpers.getAddIcon();
            long jTeal = palette.teal;
            // The icon is 16 dp and shares the teal of the label.
            IconKt.icon(addIcon, null, LayoutModifiers.size(modifierDefault, 16.0f), jTeal, composer, 432, 0);
            TextStyle textStyle2 = ((AppTheme) composer.consume(appThemeLocal)).typography.bodyStyle;
            TextKt.text("Add", null, palette.teal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // DismissLambda kind 4 re-runs AddRuleButton with the same callback and mask.
            scopeUpdateScope.updateScope(new DismissLambda(on, i, (byte) 4));
        }
    }

    /**
     * Draws the screen on the shared gradient, with ForemanScreenContent built from the model, the
     * row state and the palette.
     */
    public static final void RuleScreenBackground(RuleScreenModel model, ApprovalRowState approvalState, Modifier modifier, Composer composer, int i) {
        model.getClass();
        composer.startRestartGroup(912138508);
        // 384 always fills the modifier's slot, so only the model and row state can make this
        // composable recompose.
        int i4 = (composer.changed(model) ? 4 : 2) | i | (composer.changed(approvalState) ? 32 : 16) | 384;
        Modifier usedModifier;
        if ((i4 & 147) != 146 || !composer.getSkipping()) {
            GlassColors palette = ((AppTheme) composer.consume(UiLocals.appTheme)).colors;
            ComposableLambda content = ColumnKt.composableLambda(166297318, new ForemanScreenContent(model, approvalState, palette), composer);
            Modifier modifierDefault = ArrangementKeys.Default;
            // GradientBox always receives ArrangementKeys.Default here; the modifier argument is
            // not used when composing.
            Backgrounds.GradientBox(modifierDefault, RuleScreens.gradientStops, content, composer, 438, 0);
            usedModifier = modifierDefault;
        } else {
            composer.skipToGroupEnd();
            // On a skip the caller's modifier is carried on to the restart lambda as it was.
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // ComposeContentLambda2 kind 16 re-runs RuleScreenBackground through the alias e with
            // the modifier chosen above.
            scopeUpdateScopeEndRestartGroup.updateScope((Function2) new ComposeContentLambda2(model, approvalState, usedModifier, i, (byte) 16));
        }
    }

    // Past-tense verb for a file tool name.
    public static final String actionVerb(String str) {
        // "file_edit" gives "edited", and any other name, such as "file_read", gives "touched"; a
        // null name throws NullPointerException, as any switch on a null String does.
        switch (str) {
            case "file_write":
                return "created";
            case "file_edit":
                return "edited";
            case "file_delete":
                return "deleted";
            default:
                return "touched";
        }
    }

    /** RuleScreenBackground under the name its restart (ComposeContentLambda2 kind 16) calls it by. */
    public static final void e(RuleScreenState state, ApprovalRowState approvalState, Modifier modifier, Composer composer, int i) {
        // The cast throws ClassCastException when the state passed in is not a RuleScreenModel.
        RuleScreenBackground((RuleScreenModel) state, approvalState, modifier, composer, i);
    }
}
