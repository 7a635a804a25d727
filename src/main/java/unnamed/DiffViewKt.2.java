package unnamed;

import android.content.Context;

import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.Rationale;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DiffViewKt {

    /**
     * Card for one LineAsk. It shows the avatar, the user and line range, the relative age, an
     * optional quote, the body and three actions. agent is compared by ordinal only.
     */
    public static final void CommentItem(LineAsk ask, String user, AgentHarness agent, AskActions actions,
            Composer composer, int i) {
        composer.startRestartGroup(-1941208152);
        // Slots are ask 4/2, user 32/16, agent 256/128 and actions 2048/1024, where the higher
        // value means changed. The body is skipped only when bit 0 is clear and all four report
        // unchanged.
        int dirty = i | (composer.changed(ask) ? 4 : 2) | (composer.changed(user) ? 32 : 16)
                | (composer.changed(agent.ordinal()) ? 256 : 128) | (composer.changed(actions) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            StaticLocal themeLocal = ThemeLocals.LocalAppTheme;
            Palette palette = ((AppTheme) composer.consume(themeLocal)).palette;
            int startLine = ask.startLine;
            String quote = ask.quote;
            int endLine = ask.endLine;
            // A single line reads "line 7"; a span reads "lines 7–9" with an en dash.
            String range = startLine == endLine ? Strings.appendInt("line ", startLine)
                    : Strings.joinRange(startLine, endLine, "lines ", "\u2013");
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier cardWidth = ModifierSizing.fillMaxWidth(ComposeUtils.paddingSymmetric(companion, 10.0F, 12.0F), 1.0F);
            CornerShape cardShape = ShapeDefaults.cardShape;
            Modifier cardBackground = ComposeStateUtils.background(ModifierKt.clip(cardWidth, cardShape),
                    ComposeStateUtils.argbFromLong(4293980398L), ComposeUtils.rectangleShape);
            long black = Color2.black;
            Modifier cardModifier = ComposeUtils.paddingEach(CollectKt.border(cardBackground, 1.0F, black, cardShape), 15.0F,
                    14.0F, 15.0F, 12.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, ComposeNodeKeys.start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = CollectKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNodes.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            ComposerUpdater.skipMarker(composer);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, columnModifier);
            VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
            RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap headerLocalMap = composer.currentCompositionLocalMap();
            Modifier headerModifier = CollectKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, headerPolicy);
            ComposerUpdater.set(setLocalMap, composer, headerLocalMap);
            Strings.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, headerModifier);
            AgentAvatar.draw(agent, AvatarStatus.None, null, 22.0F, null, composer, dirty >> 6 & 0xe | 0xc30, 20);
            ResultUtils.spacer(composer, ModifierSizing.width(companion, 9.0F));
            String header = user + " \u00b7 about " + range;
            TextStyle caption = ((AppTheme) composer.consume(themeLocal)).typography.caption;
            FontWeights medium = FontWeights.medium;
            TextStyle headerStyle = TextStyle.copy(caption, 0L, 0L, medium, null, null, 0L, 0L, null, null, 16777211);
            long mutedColor = palette.textMuted;
            TextComposable.text(header, new WeightModifier(1.0F, true), mutedColor, 0L, null, null, 0L, null, 0L, 2, false,
                    1, 0, null, headerStyle, composer, 0, 24960, 110584);
            String createdAt = ask.createdAt;
            Instant instant;
            // No age is shown when createdAt is null or parses to null. The empty replace group
            // keeps the group structure the same in both cases.
            if (createdAt != null) {
                instant = WorkspaceUtils.parseInstant(createdAt);
            } else {
                instant = null;
            }
            if (instant == null) {
                composer.startReplaceGroup(983200668);
                composer.end(false);
            } else {
                composer.startReplaceGroup(983200669);
                // The relative-time text "just now" is shortened to "now"; other texts pass
                // through unchanged.
                String age = StringMatchers.replace(WorkspaceUtils.relativeTime(instant.toEpochMilli()), "just now", "now");
                TextStyle ageStyle = TextStyle.copy(((AppTheme) composer.consume(themeLocal)).typography.caption, 0L, 0L,
                        medium, null, null, 0L, 0L, null, null, 16777211);
                TextComposable.text(age, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ageStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            composer.end(true);
            // A blank quote gets neither the quote block nor the spacer above it.
            if (!StringUtils2.isBlank(quote)) {
                composer.startReplaceGroup(1572532386);
                ResultUtils.spacer(composer, ModifierSizing.height(companion, 10.0F));
                String quoted = Strings.wrap("\u201c", quote, "\u201d");
                TextStyle quoteStyle = TextStyle.copy(((AppTheme) composer.consume(themeLocal)).typography.body, 0L, 0L,
                        null, new FontStyleSpec(1), null, 0L, 0L, null, null, 16777207);
                TextComposable.text(quoted, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        quoteStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1572699600);
                composer.end(false);
            }
            ResultUtils.spacer(composer, ModifierSizing.height(companion, 10.0F));
            String body = ask.body;
            // A null body renders as empty text, and the spacers around it stay.
            String bodyText = body == null ? "" : body;
            TextStyle bodyStyle = TextStyle.copy(((AppTheme) composer.consume(themeLocal)).typography.body, 0L,
                    DpKt.sp(16), null, null, null, 0L, DpKt.sp(24), null, null, 16646141);
            TextComposable.text(bodyText, null, palette.text, 0L, null, null, 0L, null, 0L, 2, false, 12, 0, null,
                    bodyStyle, composer, 0, 24960, 110586);
            ResultUtils.spacer(composer, ModifierSizing.height(companion, 12.0F));
            RowMeasurePolicy actionsPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new ArrangementAlign((byte) 28)), centerVertically, composer, 54);
            int actionsKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap actionsLocalMap = composer.currentCompositionLocalMap();
            Modifier actionsModifier = CollectKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, actionsPolicy);
            ComposerUpdater.set(setLocalMap, composer, actionsLocalMap);
            Strings.setKeyHash(actionsKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, actionsModifier);
            long accent = palette.accent;
            // Callbacks are rebuilt only when actions (2048 in bits 10-12) or ask (4 in bits 1-3)
            // changed. The three remembered slots are read in order, so adding or moving a
            // remember between them shifts which value each read returns.
            int actionsDirty = dirty & 0x1c00;
            int askDirty = dirty & 0xe;
            int fixChanged = (actionsDirty == 2048 ? 1 : 0) | (askDirty == 4 ? 1 : 0);
            Object onFix = composer.rememberedValue();
            EmptySentinel empty = RememberDefaults.EMPTY;
            if (fixChanged != 0 || onFix == empty) {
                onFix = new DiffViewLambda(actions, ask, (byte) 0);
                composer.updateRememberedValue(onFix);
            }
            Action fixAction = (Action) onFix;
            int unchanged = 0;
            // 390 sets both bits in slots 0 and 2, so TextAction treats the label and the black
            // foreground as unchanged and compares only bg and onClick.
            TextAction("Fix it", accent, black, fixAction, composer, 390);
            long replyBackground = Color2.copy(palette.text, 0.07F, 0.0F, 0.0F, 0.0F, 14);
            long replyText = palette.text;
            int replyChanged = (actionsDirty == 2048 ? 1 : 0) | (askDirty == 4 ? 1 : 0);
            Object onReply = composer.rememberedValue();
            if (replyChanged != 0 || onReply == empty) {
                onReply = new DiffViewLambda(actions, ask, (byte) 1);
                composer.updateRememberedValue(onReply);
            }
            // 6 marks only the label as unchanged; the computed background and foreground are
            // compared.
            TextAction("Reply", replyBackground, replyText, (Action) onReply, composer, 6);
            long transparent = Color2.transparent;
            long resolveText = palette.textMuted;
            int resolveChanged = (actionsDirty == 2048 ? 1 : 0) | (askDirty == 4 ? 1 : unchanged);
            Object onResolve = composer.rememberedValue();
            if (resolveChanged != 0 || onResolve == empty) {
                onResolve = new DiffViewLambda(actions, ask, (byte) 2);
                composer.updateRememberedValue(onResolve);
            }
            // 54 marks the label and the transparent background as unchanged.
            TextAction("Resolve", transparent, resolveText, (Action) onResolve, composer, 54);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnding();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-runs this card with the same arguments when state read inside
            // it changes.
            scope.block = new SwitchLambda((byte) 5, i, ask, user, agent, actions);
        }
    }

    /**
     * Pill bar with Copy, an optional Explain and a wider Ask button (weight 1.6 against 1 for the
     * others). Explain is left out entirely when onExplain is null.
     */
    public static final void AskBar(Action onCopy, Action onExplain, Action onAsk, Composer composer, int i) {
        composer.startRestartGroup(-2114643150);
        int dirty = i | (composer.changedInstance(onCopy) ? 4 : 2) | (composer.changedInstance(onExplain) ? 32 : 16)
                | (composer.changedInstance(onAsk) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            StaticLocal themeLocal = ThemeLocals.LocalAppTheme;
            Palette palette = ((AppTheme) composer.consume(themeLocal)).palette;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier barWidth = ModifierSizing.fillMaxWidth(ComposeUtils.paddingSymmetric(companion, 14.0F, 8.0F), 1.0F);
            CornerShape pill = ShapeDefaults.pillShape;
            Modifier clipped = ModifierKt.clip(barWidth, pill);
            long barColor = ComposeStateUtils.argbFromLong(4076139246L);
            ShapeSpec rectangle = ComposeUtils.rectangleShape;
            Modifier barBackground = ComposeStateUtils.background(clipped, barColor, rectangle);
            long black = Color2.black;
            Modifier barModifier = ComposeUtils.paddingAll(CollectKt.border(barBackground, 1.0F, black, pill), 5.0F);
            VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = CollectKt.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNodes.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            ComposerUpdater.skipMarker(composer);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, rowModifier);
            IconVector copyIcon = JsonBuilders.copyIcon();
            RowWeights weights = RowWeights.INSTANCE;
            // dirty << 9 & 0x1c00 moves onCopy's bits from slot 0 to AskBarButton's onClick slot
            // (bits 10-12). The 6 marks the literal label as unchanged.
            AskBarButton(dirty << 9 & 0x1c00 | 6, onCopy, composer, copyIcon, weights.weight(companion, 1.0F, true), "Copy");
            if (onExplain != null) {
                composer.startReplaceGroup(-1408190807);
                // dirty << 6 moves onExplain from slot 1 to slot 3. 0x36 marks the label and the
                // null icon as unchanged.
                AskBarButton(dirty << 6 & 0x1c00 | 0x36, onExplain, composer, null, weights.weight(companion, 1.0F, true),
                        "Explain");
            } else {
                composer.startReplaceGroup(-704185356);
            }
            composer.end(false);
            Modifier askModifier = ButtonDefaults.clickable(
                    ComposeStateUtils.background(
                    ModifierKt.clip(ModifierSizing.height(weights.weight(companion, 1.6F, true), 44.0F), pill),
                    palette.accent, rectangle), false, null, new ClickableState(0), onAsk, 11);
            RowMeasurePolicy askPolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, centerVertically, composer, 54);
            int askKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap askLocalMap = composer.currentCompositionLocalMap();
            Modifier askRowModifier = CollectKt.materializeModifier(composer, askModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, askPolicy);
            ComposerUpdater.set(setLocalMap, composer, askLocalMap);
            Strings.setKeyHash(askKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, askRowModifier);
            IconKt.icon(AskIcons.agent(), null, ModifierSizing.size(companion, 18.0F), black, composer, 3504, 0);
            ResultUtils.spacer(composer, ModifierSizing.width(companion, 8.0F));
            TextComposable.text("Ask the agent", null, black, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    ((AppTheme) composer.consume(themeLocal)).typography.label, composer, 390, 24576, 114682);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnding();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionBarLambda(onCopy, onExplain, onAsk, i, (byte) 9);
        }
    }

    /**
     * Pill button with an optional icon. The flags argument comes first; the slots are label,
     * icon, modifier and onClick in that order, which is what AskBar's shifted values target.
     */
    public static final void AskBarButton(int i, Action onClick, Composer composer, IconVector icon, Modifier modifier,
            String label) {
        composer.startRestartGroup(-1161924317);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            StaticLocal themeLocal = ThemeLocals.LocalAppTheme;
            Palette palette = ((AppTheme) composer.consume(themeLocal)).palette;
            Modifier buttonModifier = ButtonDefaults.clickable(
                    ModifierKt.clip(ModifierSizing.height(modifier, 44.0F), ShapeDefaults.pillShape), false, null,
                    new ClickableState(0), onClick, 11);
            VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = CollectKt.materializeModifier(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(ComposeNodeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposeNodeKeys.setKeyHash, composer, keyHashValue);
            ComposerUpdater.skipMarker(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, rowModifier);
            if (icon != null) {
                composer.startReplaceGroup(1072969122);
                long iconColor = palette.text;
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                IconKt.icon(icon, null, ModifierSizing.size(companion, 17.0F), iconColor, composer,
                        dirty >> 3 & 0xe | 0x1b0, 0);
                StringHelper.spacerAndEnd(companion, 6.0F, composer, false);
            } else {
                composer.startReplaceGroup(1073062339);
                composer.end(false);
            }
            TextStyle labelStyle = ((AppTheme) composer.consume(themeLocal)).typography.label;
            TextComposable.text(label, null, palette.text, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle,
                    composer, dirty & 0xe, 24576, 114682);
            composer.end(true);
        } else {
            composer.skipToGroupEnding();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonLambda(label, icon, modifier, onClick, i);
        }
    }

    /**
     * label is never compared here, because its slot comes only from i. Callers must set it (6),
     * or the skip test always fails and the body runs on every recomposition.
     */
    public static final void TextAction(String label, long bg, long fg, Action onClick, Composer composer, int i) {
        composer.startRestartGroup(1706003523);
        int dirty;
        if ((i & 0x30) == 0) {
            dirty = (composer.changed(bg) ? 32 : 16) | i;
        } else {
            dirty = i;
        }
        int dirty2 = ((i & 0x180) == 0 ? dirty | (composer.changed(fg) ? 256 : 128) : dirty)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            Modifier buttonModifier = ComposeUtils.paddingSymmetricDefault(
                    ButtonDefaults.clickable(
                    ComposeStateUtils.background(
                    ModifierKt.clip(ModifierSizing.height(ModifierCompanion.INSTANCE, 36.0F), ShapeDefaults.pillShape), bg,
                    ComposeUtils.rectangleShape), false, null, new ClickableState(0), onClick, 11), 14.0F, 0.0F, 2);
            BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(ComposeNodeKeys.center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier boxModifier = CollectKt.materializeModifier(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, boxPolicy);
            ComposerUpdater.set(ComposeNodeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposeNodeKeys.setKeyHash, composer, keyHashValue);
            ComposerUpdater.skipMarker(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, boxModifier);
            // dirty2 & 0x38e forwards the slots of label and fg, which are the text call's slots 0
            // and 2. bg's bits are masked out because the text call does not take bg.
            TextComposable.text(label, null, fg, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    ((AppTheme) composer.consume(ThemeLocals.LocalAppTheme)).typography.label, composer, dirty2 & 0x38e,
                    24576, 114682);
            composer.end(true);
        } else {
            composer.skipToGroupEnding();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextActionLambda(label, bg, fg, onClick, i);
        }
    }

}
