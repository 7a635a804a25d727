package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.StationRun;
import com.privinix.mobile.protocol.StationState;
import com.privinix.mobile.protocol.TestSummary;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every member is static, so the class only groups the composable cards and the two shared stop
 * lists; callers never need an instance.
 */
public abstract class LineCards {

    /**
     * Stop list that showLineDetail hands to OptionalContent while RunSummaryKt.isMergeReady(run)
     * is false; it holds two stops, Mint first and Peach second.
     */
    public static final List darkStops;
    /**
     * Stop list used once the run is merge-ready; it has the same two palette colours as darkStops
     * in the opposite order, each with its own pair of values and the same 270.0f.
     */
    public static final List lightStops;

    static {
        // Both lists are built once when the class initialises and the same references are handed
        // out on every composition of showLineDetail.
        List of = ArrangementsHelper.listOf(new GradientStop[]{
                new GradientStop(PaletteColor.Mint, 0.3f, 0.14f, 270.0f),
                new GradientStop(PaletteColor.Peach, 0.95f, 0.95f, 270.0f)});
        darkStops = of;
        List of2 = ArrangementsHelper.listOf(new GradientStop[]{
                new GradientStop(PaletteColor.Peach, 0.9f, 0.08f, 270.0f),
                new GradientStop(PaletteColor.Mint, 0.2f, 0.78f, 270.0f)});
        lightStops = of2;
    }

    /**
     * Shows a one-line notice about the run's workspace: SheetState.ClosedAfterMerge gets the
     * message that the worktree and branch remain, and every other state gets the message that the
     * workspace is no longer on the computer. The text fills the width, is padded for the
     * navigation bar, and uses a 14 sp body style in the secondary text colour.
     */
    public static final void showWorkspaceNotice(SheetState notice, Composer $composer, int $changed) {
        $composer.startRestartGroup(-212377733);
        // The notice is compared by its ordinal. A changed ordinal puts 4 into bits 1 to 3, the
        // first parameter slot, and an unchanged one puts 2; bit 0 of $changed is the caller's
        // force flag.
        int $dirty = $changed | ($composer.changed(notice.ordinal()) ? 4 : 2);
        // The body runs unless the masked value is exactly 2, meaning the parameter is unchanged
        // and nothing forces a run. For example, $dirty of 2 skips, while 4 (changed) or 3
        // (forced) runs.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            String noticeMessage = notice == SheetState.ClosedAfterMerge
                    ? "Its workspace is closed. The worktree and its branch stay on the computer."
                    : "Its workspace is no longer on the computer.";
            ProvidableCompositionLocal theme = ThemeLocals.theme;
            // Builds a 14 sp variant of the theme's body style; the theme local is read again
            // below for the colour, and both reads come from the same composition local.
            TextStyle style = TextStyleSpec.copy(((AppTheme) $composer.consume(theme)).typography.body, 0L, TextUnits.sp(14),
                    null, null, null, 0L, 0L, null, null, 16777213);
            long color = ((AppTheme) $composer.consume(theme)).colors.textSecondary;
            // Padding order matters here: the full-width text first gets the navigation-bar insets
            // and then a further 20 and 16 of padding, so the notice clears the system bar and
            // still has its own margins.
            TextComposable.text(
                    noticeMessage,
                    ComposeUtils.padding(
                            ArrangementsHelper.windowInsetsPadding(
                                    ModifierSizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f),
                                    ArrangementsHelper.navigationBars),
                            20.0f, 16.0f),
                    color,
                    0L,
                    null,
                    null,
                    0L,
                    new TextCallback(3),
                    0L,
                    0,
                    false,
                    0, 0, null,
                    style,
                    $composer, 0, 0, 130040);
        } else {
            // skipToGroupEnd leaves the previously emitted text in place; both branches must sit
            // between startRestartGroup and endRestartGroup so the group stays balanced.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own; the
        // registered lambda then calls back with the same notice and $changed.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ApprovalAction(notice, $changed, (byte) 18));
        }
    }

    /**
     * Full-width clickable card that runs action on tap and shows actionType, runLabel and the
     * button text through a content lambda. The change slots follow the source order rather than
     * the Java order: actionType is slot 0, runLabel slot 1, action slot 2 and buttonText slot 3.
     * Value 8 in $default means buttonText was not supplied, and "Open" is used instead.
     */
    public static final void showActionButton(int $changed, int $default, Function0 action, Composer $composer, String actionType, String runLabel, String buttonText) {
        $composer.startRestartGroup(-1801813350);
        // actionType is always compared, even if the caller already reported its state; runLabel
        // is compared only when the caller left its two slot bits at 0.
        int $dirty0 = ($composer.changed(actionType) ? 4 : 2) | $changed;
        int $dirty = (($changed & 0x30) == 0 ? $dirty0 | ($composer.changed(runLabel) ? 32 : 16) : $dirty0)
                | ($composer.changedInstance(action) ? 256 : 128);
        // When buttonText is defaulted, its slot is forced to both bits (0xc00), so the composer
        // never compares whatever placeholder was passed in.
        int textDefault = $default & 8;
        String buttonFinal;
        if (textDefault != 0) {
            $dirty |= 0xc00;
            buttonFinal = buttonText;
        } else if (($changed & 0xc00) == 0) {
            buttonFinal = buttonText;
            $dirty |= $composer.changed(buttonText) ? 2048 : 1024;
        } else {
            buttonFinal = buttonText;
        }
        // 0x493 keeps bit 0 and the low bit of each of the four slots; 1170 (0x492) means all four
        // report unchanged and nothing forces a run, the only value that lets the card skip.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (textDefault != 0) {
                // The default is applied only when the body runs. A skipped call keeps the earlier
                // text on screen, and the restart lambda carries $default so a later run reapplies
                // "Open".
                buttonFinal = "Open";
            }
            AppPalette appPalette = ((AppTheme) $composer.consume(ThemeLocals.theme)).colors;
            // The padding is 16 and 12 on opposite sides, and the content lambda gets the palette
            // so text colours follow the theme. $dirty << 3 & 0x1c00 moves action's slot 2 (bits 7
            // to 9) into slot 3 (bits 10 to 12), the slot of clickableCard's fourth argument,
            // which is the click action.
            Surface2.clickableCard(
                    ModifierSizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f),
                    AppShapes.buttonShape,
                    new PaddingSpec(16.0f, 12.0f, 16.0f, 12.0f),
                    action,
                    ComposeUtils.composableLambda(-202096477, new ActionCardContent(appPalette, buttonFinal, actionType, runLabel, (byte) 0), $composer),
                    $composer, $dirty << 3 & 0x1c00 | 0x6186, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // buttonFinal is "Open" here whenever the default applied, and the same $default goes
            // with it, so a restarted call resolves the label the same way.
            scope.updateScope(new ActionButtonOrFieldRestart(actionType, runLabel, action, buttonFinal, $changed, $default, (byte) 1));
        }
    }

    /**
     * Root of the run screen: a full-size box whose content goes through OptionalContent with a
     * gradient stop list, plus showOutputSheet layered on top when index points at an existing
     * station. Four parameters can be defaulted through $default: canSend (0x20) to false,
     * providers (0x40) and index (0x80) to null, and onRedo (0x100) to a remembered NoOpTap that
     * also serves as the sheet's close action.
     */
    public static final void showLineDetail(LineView view, Instant instant, String message, Function1 callback, RunActions itStub, boolean canSend, String providers, Integer index, Function0 onRedo, boolean canNext, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(1120728511);
        int $dirty;
        // The first five parameters are compared only when the caller's bits for that slot are 0.
        // A caller that already knows the state passes it through, which saves an equality check.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(view) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(instant) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(message) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(callback) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(itStub) ? 16384 : 8192;
        }
        // Each parameter whose $default bit is set gets both slot bits forced, marking it static
        // so the placeholder argument is never compared; canSend is slot 5, bits 16 to 18.
        int sendDefault = $default & 0x20;
        if (sendDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(canSend) ? 131072 : 65536;
        }
        int kindDefault = $default & 0x40;
        String kind;
        if (kindDefault != 0) {
            $dirty |= 0x180000;
            kind = providers;
        } else if ((0x180000 & $changed) == 0) {
            kind = providers;
            $dirty |= $composer.changed(providers) ? 1048576 : 524288;
        } else {
            kind = providers;
        }
        int indexDefault = $default & 0x80;
        Integer selectedIndex;
        if (indexDefault != 0) {
            $dirty |= 0xc00000;
            selectedIndex = index;
        } else {
            selectedIndex = index;
            if (($changed & 0xc00000) == 0) {
                $dirty |= $composer.changed(index) ? 8388608 : 4194304;
            }
        }
        int redoDefault = $default & 0x100;
        if (redoDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changedInstance(onRedo) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changed(canNext) ? 536870912 : 268435456;
        }
        Function0 onNext;
        // 0x12492493 keeps bit 0 and the low bit of all ten slots, and 306783378 (0x12492492) is
        // the case where every slot reports unchanged with no force; any other value runs the
        // body.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378, $dirty & 1)) {
            if (sendDefault != 0) {
                canSend = false;
            }
            // output stays null unless a station is selected; it is then set either from that
            // station's output or from the fallback text.
            String output = null;
            if (kindDefault != 0) {
                kind = null;
            }
            if (indexDefault != 0) {
                selectedIndex = null;
            }
            // The default close action is remembered once in the slot table, so the same object is
            // passed to the sheet each time and its onClick identity stays stable across
            // recompositions.
            if (redoDefault != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == ComposerEmpties.empty) {
                    remembered = new NoOpTap((byte) 16);
                    $composer.updateRememberedValue(remembered);
                }
                onNext = (Function0) remembered;
            } else {
                onNext = onRedo;
            }

            // The run is read once and shared by the stop-list choice and the content lambda.
            LineRun run = view.run;

            Modifier fillMaxSize = ModifierSizing.fillMaxSize;
            MeasurePolicy background = Boxes.measurePolicy(ColorKeys.alignTopStart, false);
            // Every node emitted in this file follows one order: read the compound key hash and
            // the current local map, materialise the modifier, start a reusable node, create it or
            // reuse the one already there, then set the measure policy, locals, key hash and
            // modifier. Children follow, and a matching endNode closes the node; reordering these
            // calls would misalign the slot table.
            int localCompositionKey = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
            Modifier modifierContent = NodeUtils.materializeModifier($composer, fillMaxSize);
            $composer.startReusableNode();
            // getInserting is true only the first time this position is composed; later passes
            // reuse the existing layout node and only update its properties.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeFunctions.nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(ColorKeys.setMeasurePolicy, $composer, background);
            ComposerUpdater.set(ColorKeys.setLocalMap, $composer, localValues);
            ComposerUpdater.set(ColorKeys.setKeyHash, $composer, Integer.valueOf(localCompositionKey));
            ComposerUpdater.applyKeyHash($composer);
            ComposerUpdater.set(ColorKeys.setModifier, $composer, modifierContent);

            // The stop list switches to lightStops once the run is merge-ready. $dirty >> 27 & 0xe
            // moves canNext from slot 9 (bits 28 to 30) into slot 0, its position in
            // OptionalContent, and 0x180 marks slot 2, the content lambda, as static.
            AgentStatusKt.OptionalContent(canNext, RunSummaryKt.isMergeReady(run) ? lightStops : darkStops,
                    ComposeUtils.composableLambda(-336083762, new StationRowComposable(view, run, instant, itStub, canNext, kind, message, (Callback) callback, canSend), $composer),
                    $composer, $dirty >> 27 & 0xe | 0x180);

            // A selected index shows the sheet only if the index is in range; getOrNull returns
            // null otherwise, and a separate empty replace group keeps the group structure
            // identical in both cases.
            if (selectedIndex != null) {
                $composer.startReplaceGroup(-513746881);
                StationRun stationRun = (StationRun) CollectionUtils.getOrNull(run.getStations(), selectedIndex);
                if (stationRun == null) {
                    $composer.startReplaceGroup(1253715874);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1253715875);
                    String name = stationRun.getName();
                    String stationOutput = stationRun.getOutput();
                    // A missing output and a blank one both fall back to the same sentence. For
                    // example, "  " shows "Nothing was handed on.", while "ok" is shown as it is.
                    if (stationOutput != null) {
                        if (!StringUtils2.isBlank(stationOutput)) {
                            output = stationOutput;
                        }
                        if (output == null) {
                            output = "Nothing was handed on.";
                        }
                    } else {
                        output = "Nothing was handed on.";
                    }
                    // $dirty >> 15 & 0x1c00 moves onRedo's slot 8 (bits 25 to 27) into slot 3, the
                    // onClick slot of showOutputSheet. The 6 marks that function's slot 0, its
                    // box-scope receiver, as static, while name and output are left to be
                    // compared.
                    showOutputSheet(name, output, onNext, $composer, $dirty >> 15 & 0x1c00 | 6);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1253833117);
                $composer.endReplaceGroup();
            }

            // Closes the full-size box. The sheet was emitted after the content inside that box,
            // so it is drawn over it.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            // On a skip, onNext takes the raw onRedo argument so the restart lambda has a value;
            // the $default bits it carries bring back the remembered default on the next run.
            onNext = onRedo;
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // kind and selectedIndex are nulled for defaults only when the body ran; the restart
            // lambda passes $default along, so either way the next run resolves them the same way.
            scope.updateScope(new RecordUpdater(view, instant, message, callback, itStub, canSend, kind, selectedIndex, onNext, canNext, $changed, $default));
        }
    }

    /**
     * Puts the running station's choices and onSelect into a panel card with 14 of padding on
     * every side. The null fourth argument gives the card no click of its own, unlike the
     * clickable card in showActionButton.
     */
    public static final void showRunningActions(List choices, Function0 onSelect, Composer $composer, int $changed) {
        $composer.startRestartGroup(-46506147);
        // choices is compared with changed, while onSelect is compared by instance; a new lambda
        // object on every call would force the body to run, which is why showStationRow remembers
        // the one it passes.
        int $dirty = ($composer.changed(choices) ? 4 : 2) | $changed | ($composer.changedInstance(onSelect) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            AppPalette appPalette = ((AppTheme) $composer.consume(ThemeLocals.theme)).colors;
            Surface2.card(
                    ModifierSizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f),
                    AppShapes.panelShape,
                    new PaddingSpec(14.0f, 14.0f, 14.0f, 14.0f),
                    null,
                    ComposeUtils.composableLambda(1738218300, new RunningStationContent(choices, appPalette, onSelect, (byte) 2), $composer),
                    $composer, 24966, 8);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RunningActionsOrWrapIcon((byte) 16, $changed, choices, onSelect));
        }
    }

    /**
     * Summary for the merge stage. It shows a title that depends on whether the workspace is open,
     * a sentence counting the stations with the elapsed time, a card built from the line and step,
     * and a warning panel when view.risk is set. The content is one padded column, with spacers of
     * 6, 6, 18 and 16 between the parts.
     */
    public static final void showMergeSummary(LineView view, Instant now, RunActions step, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1388942288);
        int $dirty = $changed | ($composer.changed(view) ? 4 : 2) | ($composer.changed(now) ? 32 : 16)
                | ($composer.changed(step) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            ProvidableCompositionLocal theme = ThemeLocals.theme;
            AppPalette appPalette = ((AppTheme) $composer.consume(theme)).colors;
            LineRun line = view.run;
            String risk = view.risk;
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier padded = ComposeUtils.paddingWithDefaults(companion, 14.0f, 0.0f, 2);
            Arrangement.Vertical top = ArrangementsHelper.top;
            HorizontalAlignment start = ColorKeys.alignStart;
            MeasurePolicy columnPolicy = Columns.policy(top, start, $composer, 0);
            int localCompositionKey = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
            Modifier modifierContent = NodeUtils.materializeModifier($composer, padded);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            NodeFactory factory = ComposeFunctions.nodeFactory;
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, $composer, columnPolicy);
            NodeSetter setLocalMap = ColorKeys.setLocalMap;
            ComposerUpdater.set(setLocalMap, $composer, localValues);
            NodeSetter setKeyHash = ColorKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, $composer, Integer.valueOf(localCompositionKey));
            ComposerUpdater.applyKeyHash($composer);
            NodeSetter setModifier = ColorKeys.setModifier;
            ComposerUpdater.set(setModifier, $composer, modifierContent);

            ResultUtils.spacer($composer, ModifierSizing.height(companion, 6.0f));
            // Only SheetState.Open reads "Ready to merge"; any other workspace state,
            // ClosedAfterMerge included, reads "Line finished".
            String title = view.workspace != SheetState.Open ? "Line finished" : "Ready to merge";
            TextStyle titleStyle = ((AppTheme) $composer.consume(theme)).typography.display;
            long titleColor = appPalette.textPrimary;
            TextComposable.text(title, ComposeUtils.paddingWithDefaults(companion, 6.0f, 0.0f, 2), titleColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, $composer, 48, 0, 131064);
            ResultUtils.spacer($composer, ModifierSizing.height(companion, 6.0f));

            // The span runs from the line's start to the last station's end time. If there is no
            // station, or that station has no end time, the line's last update time is used
            // instead, and now is passed to the duration helper as well.
            String startedAt = line.getStartedAt();
            StationRun lastStation = (StationRun) CollectionUtils.lastOrNull(line.getStations());
            String endedAt;
            if (lastStation == null || (endedAt = lastStation.getEndedAt()) == null) {
                endedAt = line.getUpdatedAt();
            }
            String duration = RunSummaryKt.duration(startedAt, endedAt, now);
            // Worked cases for the sentence: three stations with a duration D give "Three stations
            // done in D."; one station with no duration gives "One station done."; zero gives "No
            // stations done."; thirteen gives "13 stations done." because only indexes 0 to 12
            // have words.
            int size = line.getStations().size();
            List words = ArrangementsHelper.listOf(new String[]{"No", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine",
                    "Ten", "Eleven", "Twelve"});
            // Counts up to twelve are spelled out, larger ones use digits
            String summary = (String) (size >= 0 && size < words.size() ? words.get(size) : String.valueOf(size)) + " "
                    + (size == 1 ? "station" : "stations") + " done" + (duration != null ? " in ".concat(duration) : "") + ".";
            TextStyle bodyStyle = TextStyleSpec.copy(((AppTheme) $composer.consume(theme)).typography.body, 0L, TextUnits.sp(16),
                    null, null, null, 0L, 0L, null, null, 16777213);
            long bodyColor = appPalette.textSecondary;
            TextComposable.text(summary, ComposeUtils.paddingWithDefaults(companion, 6.0f, 0.0f, 2), bodyColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, bodyStyle, $composer, 48, 0, 131064);
            ResultUtils.spacer($composer, ModifierSizing.height(companion, 18.0f));

            // The list-shaped card gets the line and step through its content lambda; no click
            // action is passed, so the card itself does not respond to taps.
            Surface2.clickableCard(
                    ModifierSizing.fillMaxWidth(companion, 1.0f),
                    AppShapes.listShape,
                    new PaddingSpec(14.0f, 6.0f, 14.0f, 6.0f),
                    null,
                    ComposeUtils.composableLambda(-981016593, new SpacerLambda2(line, step, (byte) 27), $composer),
                    $composer, 24966, 8);

            // The panel appears only when risk is not null, and its title is "High risk · "
            // followed by the risk string; the else branch opens and closes its own empty replace
            // group so both paths leave the same group structure.
            if (risk != null) {
                ErrorMessages.groupWithSpacer($composer, -1064400434, companion, 12.0f, $composer);
                Modifier riskWidth = ModifierSizing.fillMaxWidth(companion, 1.0f);
                Shape panelShape = AppShapes.panelShape;
                // Modifier order decides the look. The width comes first, then a clip to the panel
                // shape so the surface-colour background follows the rounded corners, then a
                // 1-wide border in the warning colour at 45% alpha, then 16 and 14 of inner
                // padding.
                Modifier riskModifier = ComposeUtils.padding(
                        NodeUtils.border(
                                ComposeStateUtils.background(GitPanelUtils.clip(riskWidth, panelShape),
                                        ((AppTheme) $composer.consume(theme)).surfaceColor(), ComposeUtils.rectangleShape),
                                1.0f,
                                PackedColor.withAlpha(appPalette.warning, 0.45f, 0.0f, 0.0f, 0.0f, 14),
                                panelShape),
                        16.0f, 14.0f);
                VerticalAlignment centerVertically = ColorKeys.alignCenterVertically;
                // Row of the warning dot and the text column, 12 apart and centred vertically.
                MeasurePolicy rowPolicy = Rows.policy(new WeightedSpacer(12.0f, true, new c((byte) 28)), centerVertically, $composer, 54);
                int rowKey = Long.hashCode($composer.getCompoundKeyHash());
                CompositionLocalMap rowValues = $composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = NodeUtils.materializeModifier($composer, riskModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, $composer, rowPolicy);
                ComposerUpdater.set(setLocalMap, $composer, rowValues);
                Strings.setKeyHash(rowKey, $composer, setKeyHash, $composer);
                ComposerUpdater.set(setModifier, $composer, rowModifier);

                // An 8-wide circle filled with the warning colour marks the panel as a warning.
                Boxes.emptyBox(ComposeStateUtils.background(ModifierSizing.size(companion, 8.0f), appPalette.warning, ShapeFactory.circle), $composer, 0);

                MeasurePolicy textColumn = Columns.policy(top, start, $composer, 0);
                int textKey = Long.hashCode($composer.getCompoundKeyHash());
                CompositionLocalMap textValues = $composer.getCurrentCompositionLocalMap();
                Modifier textModifier = NodeUtils.materializeModifier($composer, companion);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, $composer, textColumn);
                ComposerUpdater.set(setLocalMap, $composer, textValues);
                Strings.setKeyHash(textKey, $composer, setKeyHash, $composer);
                ComposerUpdater.set(setModifier, $composer, textModifier);

                // The risk title uses the attention colour, and the caption below it tells the
                // user where allowing happens after Merge.
                String riskTitle = "High risk \u00b7 ".concat(risk);
                TextStyle labelStyle = ((AppTheme) $composer.consume(theme)).typography.label;
                TextComposable.text(riskTitle, null, appPalette.attention, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, labelStyle,
                        $composer, 0, 24576, 114682);
                TextStyle captionStyle = ((AppTheme) $composer.consume(theme)).typography.caption;
                TextComposable.text("Merge opens Decide. You hold to allow there.", null, appPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, captionStyle, $composer, 6, 0, 131066);
                // Runs after both texts so they are emitted inside the text column; the nodes and
                // the risk group opened above are closed here rather than by the outer endNode.
                GroupEnds.close($composer, true, true, false);
            } else {
                $composer.startReplaceGroup(-1063648932);
                $composer.endReplaceGroup();
            }
            ResultUtils.spacer($composer, ModifierSizing.height(companion, 16.0f));
            // Closes the summary column; the 16 spacer just before it is its last child.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ActionInvoker2(view, now, step, $changed, (byte) 0));
        }
    }

    /**
     * Merge-stage placeholder: a "Merge · you" heading and a caption naming the last station in
     * the line. If the list is empty or that station's name is null, the caption names "the last
     * station".
     */
    public static final void showMergeWaiting(LineRun line, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1926767226);
        int $dirty = $changed | ($composer.changed(line) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            ProvidableCompositionLocal theme = ThemeLocals.theme;
            AppPalette appPalette = ((AppTheme) $composer.consume(theme)).colors;
            Modifier padded = ComposeUtils.paddingSidesWithDefaults(ModifierCompanion.INSTANCE, 0.0f, 2.0f, 0.0f, 0.0f, 13);
            MeasurePolicy columnPolicy = Columns.policy(ArrangementsHelper.top, ColorKeys.alignStart, $composer, 0);
            int localCompositionKey = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
            Modifier modifierContent = NodeUtils.materializeModifier($composer, padded);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeFunctions.nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(ColorKeys.setMeasurePolicy, $composer, columnPolicy);
            ComposerUpdater.set(ColorKeys.setLocalMap, $composer, localValues);
            ComposerUpdater.set(ColorKeys.setKeyHash, $composer, Integer.valueOf(localCompositionKey));
            ComposerUpdater.applyKeyHash($composer);
            ComposerUpdater.set(ColorKeys.setModifier, $composer, modifierContent);

            TextStyle headingStyle = TextStyleSpec.copy(((AppTheme) $composer.consume(theme)).typography.heading, 0L, TextUnits.sp(17),
                    null, null, null, 0L, 0L, null, null, 16777213);
            TextComposable.text("Merge \u00b7 you", null, appPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle,
                    $composer, 6, 0, 131066);
            // Only the last station is consulted, whatever the current index, because the caption
            // is about the final hand-off before merge.
            StationRun lastStation = (StationRun) CollectionUtils.lastOrNull(line.getStations());
            String name;
            if (lastStation == null || (name = lastStation.getName()) == null) {
                name = "the last station";
            }
            String message = Strings.concat("We'll ping you when ", name, " hands off.");
            TextStyle captionStyle = ((AppTheme) $composer.consume(theme)).typography.caption;
            TextComposable.text(message, null, appPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle,
                    $composer, 0, 0, 131066);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ApprovalAction(line, $changed, (byte) 19));
        }
    }

    /**
     * Bottom sheet drawn inside an enclosing box: a scrim that fills the box, a rounded sheet at
     * the bottom up to 560 tall, a title row with a Done link, and the scrollable body. onClick is
     * the only close path, and system back, a tap on the scrim and Done all call it.
     */
    public static final void showOutputSheet(String title, String body, Function0 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(2109678915);
        // The box scope is this composable's receiver and takes slot 0, so title, body and onClick
        // are slots 1, 2 and 3; showLineDetail marks slot 0 as static with the value 6.
        BoxScopes boxScope = BoxScopes.INSTANCE;
        int $dirty0;
        if (($changed & 6) == 0) {
            $dirty0 = ($composer.changed(boxScope) ? 4 : 2) | $changed;
        } else {
            $dirty0 = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty0 |= $composer.changed(title) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty0 |= $composer.changed(body) ? 256 : 128;
        }
        int $dirty = ($changed & 0xc00) == 0 ? $dirty0 | ($composer.changedInstance(onClick) ? 2048 : 1024) : $dirty0;
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            ProvidableCompositionLocal theme = ThemeLocals.theme;
            AppPalette appPalette = ((AppTheme) $composer.consume(theme)).colors;
            // Shifting by 6 moves onClick's slot 3 (bits 10 to 12) into slot 1 for backHandler's
            // second argument, and body's slot 2 into slot 0 for the body text further down.
            int $dirtyShifted = $dirty >> 6;
            Surface2.backHandler(false, onClick, $composer, $dirtyShifted & 0x70, 1);

            // Scrim behind the sheet closes it on tap
            Modifier scrim = boxScope.matchParentSize();
            long scrimColor = ComposeStateUtils.colorFromArgb(856824858);
            Shape rectangle = ComposeUtils.rectangleShape;
            // matchParentSize sizes the scrim to the box without changing the box's own size, so
            // it covers whatever the box drew earlier; a tap anywhere on it calls onClick.
            Boxes.emptyBox(Clickables.indicationClickable(ComposeStateUtils.background(scrim, scrimColor, rectangle), null, null, false, null, onClick, 28),
                    $composer, 0);

            AxisAlignment bottomCenter = ColorKeys.alignBottomCenter;
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier sheet = ComposeStateUtils.background(
                    GitPanelUtils.clip(
                            ModifierSizing.heightIn(ModifierSizing.fillMaxWidth(boxScope.align(companion, bottomCenter), 1.0f), 0.0f, 560.0f, 1),
                            ShapeFactory.roundedTop(30.0f, 30.0f, 12)),
                    ComposeStateUtils.colorFromLong(appPalette.dark ? 4279969059L : 4294111467L),
                    rectangle);
            // The sheet's own click handler is created once and remembered, so the clickable
            // modifier sees the same object on every recomposition.
            Object remembered = $composer.rememberedValue();
            if (remembered == ComposerEmpties.empty) {
                remembered = new NoOpTap((byte) 17);
                $composer.updateRememberedValue(remembered);
            }
            // The background and clickable sit outside the navigation-bar insets, and the 22 of
            // padding on all sides sits inside them, so the sheet colour reaches the screen edge
            // while the content clears the system bar.
            Modifier sheetModifier = ComposeUtils.paddingAll(
                    ArrangementsHelper.windowInsetsPadding(
                            Clickables.clickable(sheet, false, null, null, (Function0) remembered, 14),
                            ArrangementsHelper.navigationBars),
                    22.0f);

            MeasurePolicy policy = Columns.policy(ArrangementsHelper.top, ColorKeys.alignStart, $composer, 0);
            int localCompositionKey = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
            Modifier modifierContent = NodeUtils.materializeModifier($composer, sheetModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            NodeFactory factory = ComposeFunctions.nodeFactory;
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, $composer, policy);
            NodeSetter setLocalMap = ColorKeys.setLocalMap;
            ComposerUpdater.set(setLocalMap, $composer, localValues);
            NodeSetter setKeyHash = ColorKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, $composer, Integer.valueOf(localCompositionKey));
            ComposerUpdater.applyKeyHash($composer);
            NodeSetter setModifier = ColorKeys.setModifier;
            ComposerUpdater.set(setModifier, $composer, modifierContent);

            VerticalAlignment centerVertically = ColorKeys.alignCenterVertically;
            // Title row with the start arrangement and vertically centred children; the title's
            // weight pushes Done to the far end.
            MeasurePolicy rowPolicy = Rows.policy(ArrangementsHelper.start, centerVertically, $composer, 48);
            int rowKey = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap rowValues = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = NodeUtils.materializeModifier($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, $composer, rowPolicy);
            ComposerUpdater.set(setLocalMap, $composer, rowValues);
            Strings.setKeyHash(rowKey, $composer, setKeyHash, $composer);
            ComposerUpdater.set(setModifier, $composer, rowModifier);

            TextStyle titleStyle = ((AppTheme) $composer.consume(theme)).typography.title;
            long titleColor = appPalette.textPrimary;
            // Weight 1 gives the title all the free width in the row, and $dirty >> 3 & 0xe moves
            // title's slot 1 into slot 0 for this call.
            TextComposable.text(
                    title,
                    new WeightModifier(1.0f, true),
                    titleColor,
                    0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null,
                    titleStyle,
                    $composer, $dirty >> 3 & 0xe, 0, 131064);

            TextStyle labelStyle = ((AppTheme) $composer.consume(theme)).typography.label;
            long accent = appPalette.accent;
            // Clipping to the link shape before the clickable keeps the press feedback inside that
            // shape; the 8 of padding sits inside the clickable, so it enlarges the touch area.
            TextComposable.text(
                    "Done",
                    ComposeUtils.paddingAll(
                            Clickables.clickable(
                                    GitPanelUtils.clip(companion, AppShapes.linkShape),
                                    false, null,
                                    new NonRippleClickable(0),
                                    onClick, 11),
                            8.0f),
                    accent,
                    0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, labelStyle, $composer, 6, 0, 131064);

            ErrorMessages.endWithSpacer($composer, true, companion, 12.0f, $composer);

            TextStyle bodyStyle = ((AppTheme) $composer.consume(theme)).typography.body;
            long color = appPalette.textPrimary;
            // The body scrolls vertically, so output longer than the sheet's 560 cap stays
            // reachable; $dirtyShifted & 0xe carries body's change state into this call.
            TextComposable.text(
                    body,
                    GitPanelUtils.verticalScroll(companion, GitPanelUtils.rememberScrollState($composer), false, true),
                    color,
                    0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null,
                    bodyStyle,
                    $composer, $dirtyShifted & 0xe, 0, 131064);

            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetOrViewerRestart(title, body, onClick, $changed, (byte) 10));
        }
    }

    /**
     * Footer that changes with the line's state. A merge-ready line gets an optional note plus
     * Send back and Merge when it is waiting, or only Merge otherwise. A line waiting on a station
     * gets a note, Redo and Continue, and a failed station gets a note and a Send back that needs
     * that note. A running station gets a note with a trailing control, and any other case leaves
     * the column empty. Every button built here is disabled when recovered is true.
     */
    public static final void showActionBar(LineRun line, String waitingHint, Callback waitingHandoff, RunActions step, boolean recovered, Composer $composer, int $changed) {
        VerticalAlignment alignment = ColorKeys.alignTop;
        $composer.startRestartGroup(33691758);
        int $dirty = $changed | ($composer.changed(line) ? 4 : 2) | ($composer.changed(waitingHint) ? 32 : 16)
                | ($composer.changedInstance(waitingHandoff) ? 256 : 128) | ($composer.changed(step) ? 2048 : 1024)
                | ($composer.changed(recovered) ? 16384 : 8192);
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            AppPalette appPalette = ((AppTheme) $composer.consume(ThemeLocals.theme)).colors;
            // The current station, or null when getCurrent is outside the list; null keeps the
            // waiting, failed and running branches from being chosen.
            StationRun stationRun = (StationRun) CollectionUtils.getOrNull(line.getStations(), line.getCurrent());
            Modifier companion = ModifierCompanion.INSTANCE;

            Modifier modifier = ComposeUtils.paddingSidesWithDefaults(
                    ComposeUtils.paddingWithDefaults(
                            ArrangementsHelper.windowInsetsPadding(ModifierSizing.fillMaxWidth(companion, 1.0f), ArrangementsHelper.navigationBars),
                            14.0f, 0.0f, 2),
                    0.0f, 8.0f, 0.0f, 12.0f, 5);

            // Column with 10 between the note field and the footer row, inset for the navigation
            // bar and padded below.
            MeasurePolicy column = Columns.policy(new WeightedSpacer(10.0f, true, new c((byte) 28)), ColorKeys.alignStart, $composer, 6);
            int localCompositionKey = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
            Modifier modifierContent = NodeUtils.materializeModifier($composer, modifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            NodeFactory factory = ComposeFunctions.nodeFactory;
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, $composer, column);
            NodeSetter setLocalMap = ColorKeys.setLocalMap;
            ComposerUpdater.set(setLocalMap, $composer, localValues);
            NodeSetter setKeyHash = ColorKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, $composer, Integer.valueOf(localCompositionKey));
            ComposerUpdater.applyKeyHash($composer);
            NodeSetter setModifier = ColorKeys.setModifier;
            ComposerUpdater.set(setModifier, $composer, modifierContent);

            boolean mergeReady = RunSummaryKt.isMergeReady(line);
            RowScopeImpl animations = RowScopeImpl.INSTANCE;
            Object emptyComposer = ComposerEmpties.empty;

            // Merge readiness is tested before the state, so a merge-ready line never reaches the
            // Redo/Continue, failed or running branches.
            if (mergeReady) {
                $composer.startReplaceGroup(-1512931206);

                int previousStationIndex;
                // The send-back target is the station before the current one, clamped at 0:
                // current 2 targets index 1, and current 0 targets index 0. An empty list or a
                // null name reads "the start".
                if (line.getCurrent() > 0) {
                    previousStationIndex = line.getCurrent() - 1;
                } else {
                    previousStationIndex = 0;
                }
                StationRun previousStation = (StationRun) CollectionUtils.getOrNull(line.getStations(), previousStationIndex);
                String previousStationName;
                if (previousStation == null || (previousStationName = previousStation.getName()) == null) {
                    previousStationName = "the start";
                }

                // When not waiting, a merge-ready line shows neither the note field nor Send back,
                // only Merge.
                boolean waiting = line.getState() == StationState.WaitingForYou;

                if (waiting) {
                    $composer.startReplaceGroup(505392008);
                    String noteLabel = "Note for " + previousStationName + " (optional)";
                    Modifier mNotes = ModifierSizing.fillMaxWidth(companion, 1.0f);
                    ComposableLambda main = ComposeUtils.composableLambda(-35881069, new NoteFieldDot(appPalette, (byte) 1), $composer);
                    // Shifting by 3 moves waitingHint and waitingHandoff from slots 1 and 2 to
                    // slots 0 and 1, matching noteField's first two parameters.
                    int $dirtyShifted = $dirty >> 3;
                    ButtonsKt.noteField(
                            waitingHint,
                            waitingHandoff,
                            noteLabel,
                            mNotes,
                            false,
                            true,
                            main,
                            null,
                            $composer,
                            $dirtyShifted & 0xe | 0xc30c00 | $dirtyShifted & 0x70,
                            336);
                } else {
                    $composer.startReplaceGroup(-1512517046);
                }
                $composer.endReplaceGroup();

                MeasurePolicy footer = Rows.policy(new WeightedSpacer(10.0f, true, new c((byte) 28)), alignment, $composer, 6);
                int footerKey = Long.hashCode($composer.getCompoundKeyHash());
                CompositionLocalMap footerValues = $composer.getCurrentCompositionLocalMap();
                Modifier footerModifier = NodeUtils.materializeModifier($composer, companion);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, $composer, footer);
                ComposerUpdater.set(setLocalMap, $composer, footerValues);
                Strings.setKeyHash(footerKey, $composer, setKeyHash, $composer);
                ComposerUpdater.set(setModifier, $composer, footerModifier);

                if (waiting) {
                    $composer.startReplaceGroup(119627712);
                    String sendLabel = "Send back to ".concat(previousStationName);
                    // The remembered send-back action is rebuilt when step's bits read 2048
                    // (changed), when the target index changed, or when waitingHint's bits read
                    // 32; otherwise the stored object, with the hint it captured, is reused.
                    boolean sendChanged = ($dirty & 0x1c00) == 2048 | $composer.changed(previousStationIndex) | ($dirty & 0x70) == 32;
                    Object sendBtn = $composer.rememberedValue();
                    if (sendChanged || sendBtn == emptyComposer) {
                        sendBtn = new SendBackAction(step, previousStationIndex, waitingHint, (byte) 0);
                        $composer.updateRememberedValue(sendBtn);
                    }
                    // Weights 1.12 and 0.88 sum to 2, so Send back takes about 56% of the row's
                    // free width and Merge about 44%.
                    ActionButtons.secondary(sendLabel, (Function0) sendBtn, animations.weight(companion, 1.12f, true), !recovered, null, 52.0f, $composer, 196608, 16);
                } else {
                    $composer.startReplaceGroup(-586381370);
                }
                $composer.endReplaceGroup();

                // Merge depends only on step and waitingHint, so a change of target index does not
                // rebuild it.
                int mergeChanged = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0);
                Object mergeBtn = $composer.rememberedValue();
                if (mergeChanged != 0 || mergeBtn == emptyComposer) {
                    mergeBtn = new MergeContinueAction(step, waitingHint, (byte) 1);
                    $composer.updateRememberedValue(mergeBtn);
                }
                ActionButtons.primary("Merge", (Function0) mergeBtn, animations.weight(companion, 0.88f, true), !recovered, null, 52.0f, $composer, 196614, 16);

                $composer.endNode();
                $composer.endReplaceGroup();
            } else if (line.getState() == StationState.WaitingForYou && stationRun != null) {
                $composer.startReplaceGroup(-1512027525);
                int current = line.getCurrent();
                // The note is addressed to the station after the current one; past the end of the
                // list it reads "the next station".
                StationRun nextStation = (StationRun) CollectionUtils.getOrNull(line.getStations(), line.getCurrent() + 1);
                String nextStationName;
                if (nextStation == null || (nextStationName = nextStation.getName()) == null) {
                    nextStationName = "the next station";
                }
                String noteText = Strings.concat("Note for ", nextStationName, " (optional)");
                Modifier noteModifier = ModifierSizing.fillMaxWidth(companion, 1.0f);
                int $dirtyShifted = $dirty >> 3;
                ButtonsKt.noteField(waitingHint, waitingHandoff, noteText, noteModifier, false, true, null, null,
                        $composer, $dirtyShifted & 0x70 | ($dirtyShifted & 0xe | 0x30c00), 464);

                MeasurePolicy footerRow = Rows.policy(new WeightedSpacer(10.0f, true, new c((byte) 28)), alignment, $composer, 6);
                int footerHash = Long.hashCode($composer.getCompoundKeyHash());
                CompositionLocalMap footerValues = $composer.getCurrentCompositionLocalMap();
                Modifier footerRowModifier = NodeUtils.materializeModifier($composer, companion);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, $composer, footerRow);
                ComposerUpdater.set(setLocalMap, $composer, footerValues);
                Strings.setKeyHash(footerHash, $composer, setKeyHash, $composer);
                ComposerUpdater.set(setModifier, $composer, footerRowModifier);

                // Looked up at the same index as stationRun, so within one pass it finds the same
                // station.
                StationRun redoStation = (StationRun) CollectionUtils.getOrNull(line.getStations(), current);
                String redoLabel = ErrorMessages.join("Redo ", redoStation != null ? redoStation.getName() : null);
                int stepBits = $dirty & 0x1c00;
                // Redo's remembered action depends on step, the current index and waitingHint,
                // while Continue below depends only on step and waitingHint.
                boolean redoChanged0 = stepBits == 2048 | $composer.changed(current);
                int hintBits = $dirty & 0x70;
                boolean redoChanged = redoChanged0 | hintBits == 32;
                Object redoAction = $composer.rememberedValue();
                if (redoChanged || redoAction == emptyComposer) {
                    redoAction = new SendBackAction(step, current, waitingHint, (byte) 1);
                    $composer.updateRememberedValue(redoAction);
                }
                // Redo needs a note
                ActionButtons.secondary(redoLabel, (Function0) redoAction,
                        animations.weight(companion, 1.0f, true),
                        !recovered && !StringUtils2.isBlank(waitingHint),
                        null, 52.0f, $composer, 196608, 16);

                int nextChanged = (stepBits == 2048 ? 1 : 0) | (hintBits == 32 ? 1 : 0);
                Object nextAction = $composer.rememberedValue();
                if (nextChanged != 0 || nextAction == emptyComposer) {
                    nextAction = new MergeContinueAction(step, waitingHint, (byte) 2);
                    $composer.updateRememberedValue(nextAction);
                }
                // Both footer buttons take weight 1, so Redo and Continue split the row evenly.
                ActionButtons.primary("Continue", (Function0) nextAction,
                        animations.weight(companion, 1.0f, true),
                        !recovered, null, 52.0f, $composer, 196614, 16);

                $composer.endNode();
                $composer.endReplaceGroup();
            } else if (line.getState() == StationState.Failed && stationRun != null) {
                $composer.startReplaceGroup(-1511326491);
                String failMsg = Strings.concat("What should ", stationRun.getName(), " do differently?");
                Modifier failModifier = ModifierSizing.fillMaxWidth(companion, 1.0f);
                int $dirtyShifted = $dirty >> 3;
                ButtonsKt.noteField(waitingHint, waitingHandoff, failMsg, failModifier, false, true, null, null,
                        $composer, $dirtyShifted & 0x70 | ($dirtyShifted & 0xe | 0x30c00), 464);

                String failLabel = ErrorMessages.join("Send back to ", stationRun.getName());
                // The retry action also captures line, so it is rebuilt when line's bits read 4,
                // as well as when step or waitingHint change.
                int failChanged = (($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0xe) == 4 ? 1 : 0) | (($dirty & 0x70) == 32 ? 1 : 0);
                Object failAction = $composer.rememberedValue();
                if (failChanged != 0 || failAction == emptyComposer) {
                    failAction = new RetryFailedAction(step, line, waitingHint, (byte) 24);
                    $composer.updateRememberedValue(failAction);
                }
                ActionButtons.primary(failLabel, (Function0) failAction,
                        ModifierSizing.fillMaxWidth(companion, 1.0f),
                        !recovered && !StringUtils2.isBlank(waitingHint),
                        null, 52.0f, $composer, 196992, 16);
                $composer.endReplaceGroup();
            } else if (line.getState() == StationState.Running && stationRun != null) {
                $composer.startReplaceGroup(-1510924483);
                String kind = stationRun.getKind();
                String noteMsg = ErrorMessages.join4("Note for ", HarnessLookup.forKind(kind).displayName, " at ", stationRun.getName());
                Modifier noteModifier = ModifierSizing.heightIn(ModifierSizing.fillMaxWidth(companion, 1.0f), 56.0f, 0.0f, 2);
                ComposableLambda trailing = ComposeUtils.composableLambda(1733604070, new NoteSendOrSummaryRestart(waitingHint, recovered, appPalette, step), $composer);
                int $dirtyShifted = $dirty >> 3;
                ButtonsKt.noteField(waitingHint, waitingHandoff, noteMsg, noteModifier, false, true, null, trailing,
                        $composer, $dirtyShifted & 0x70 | ($dirtyShifted & 0xe | 0x6030c00), 208);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1510071766);
                $composer.endReplaceGroup();
            }

            // Closes the footer column; it is emitted in every state, including the one where no
            // branch adds content.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionBarRestart(line, waitingHint, waitingHandoff, step, recovered, $changed));
        }
    }

    public static final void showHeader(LineRun line, Instant now, RunActions step, boolean showBack, boolean waiting, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1772326627);
        int $dirty = $changed | ($composer.changed(line) ? 4 : 2) | ($composer.changed(now) ? 32 : 16)
                | ($composer.changed(step) ? 256 : 128) | ($composer.changed(showBack) ? 2048 : 1024)
                | ($composer.changed(waiting) ? 16384 : 8192);
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            ProvidableCompositionLocal theme = ThemeLocals.theme;
            AppPalette appPalette = ((AppTheme) $composer.consume(theme)).colors;

            // The elapsed time runs from the current station's end, or from the line's last update
            // when that station is missing or has no end, up to now; it is shown only on the
            // waiting meta line.
            StationRun currentStation = (StationRun) CollectionUtils.getOrNull(line.getStations(), line.getCurrent());
            String updatedTime;
            if (currentStation == null || (updatedTime = currentStation.getEndedAt()) == null) {
                updatedTime = line.getUpdatedAt();
            }
            String durationString = RunSummaryKt.duration(updatedTime, null, now);

            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier width = ModifierSizing.fillMaxWidth(companion, 1.0f);
            Modifier inset;
            // With a back button, the row clears the status bar through its insets; without one it
            // takes a fixed 10 of padding instead.
            if (showBack) {
                inset = ArrangementsHelper.windowInsetsPadding(companion, ArrangementsHelper.statusBars);
            } else {
                inset = ComposeUtils.paddingSidesWithDefaults(companion, 0.0f, 10.0f, 0.0f, 0.0f, 13);
            }
            Modifier adjusted = ComposeUtils.padding(width.then(inset), 20.0f, 10.0f);

            // Header row with 14 between its children, centred vertically.
            MeasurePolicy headerPolicy = Rows.policy(new WeightedSpacer(14.0f, true, new c((byte) 28)), ColorKeys.alignCenterVertically, $composer, 54);
            int localCompositionKey = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
            Modifier modifierContent = NodeUtils.materializeModifier($composer, adjusted);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            NodeFactory factory = ComposeFunctions.nodeFactory;
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, $composer, headerPolicy);
            NodeSetter setLocalMap = ColorKeys.setLocalMap;
            ComposerUpdater.set(setLocalMap, $composer, localValues);
            NodeSetter setKeyHash = ColorKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, $composer, Integer.valueOf(localCompositionKey));
            ComposerUpdater.applyKeyHash($composer);
            NodeSetter setModifier = ColorKeys.setModifier;
            ComposerUpdater.set(setModifier, $composer, modifierContent);

            if (showBack) {
                $composer.startReplaceGroup(-1937272689);
                IconButtons.iconButton(NodeUtils.backArrowIcon(), "Back", step.onBack, null, 0.0f, $composer, 48, 24);
            } else {
                $composer.startReplaceGroup(74163745);
            }
            $composer.endReplaceGroup();

            WeightModifier weight = new WeightModifier(1.0f, true);
            MeasurePolicy titlePolicy = Columns.policy(ArrangementsHelper.top, ColorKeys.alignStart, $composer, 0);
            int localCompositionKey2 = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localValues2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierContent2 = NodeUtils.materializeModifier($composer, weight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, $composer, titlePolicy);
            ComposerUpdater.set(setLocalMap, $composer, localValues2);
            Strings.setKeyHash(localCompositionKey2, $composer, setKeyHash, $composer);
            ComposerUpdater.set(setModifier, $composer, modifierContent2);

            // A blank name shows as "Line", so the title never renders empty.
            String lineName = line.getName();
            if (StringUtils2.isBlank(lineName)) {
                lineName = "Line";
            }
            TextStyle titleStyle = TextStyleSpec.copy(((AppTheme) $composer.consume(theme)).typography.title, 0L, TextUnits.sp(19),
                    null, null, null, 0L, 0L, null, null, 16777213);
            long titleColor = appPalette.textPrimary;
            // The semantics block is created once and remembered, so the title's semantics
            // modifier sees the same object on every pass.
            Object semanticsBlock = $composer.rememberedValue();
            if (semanticsBlock == ComposerEmpties.empty) {
                semanticsBlock = new RunPageBlock((byte) 16);
                $composer.updateRememberedValue(semanticsBlock);
            }
            TextComposable.text(
                    lineName,
                    Semantics.semantics(companion, false, (Callback) semanticsBlock),
                    titleColor,
                    0L, null, null, 0L, null, 0L, 0,
                    false,
                    1, 0, null, titleStyle,
                    $composer, 0, 24576, 114680);

            // A waiting line shows "Waiting for you · D" in the attention colour, with D the
            // elapsed time computed above. Any other line shows the project and the whole line's
            // duration. listOfNotNull drops missing parts, so with no project and a duration of 5m
            // the meta line is just that duration.
            if (waiting) {
                $composer.startReplaceGroup(884058952);
                String metaLine = CollectionUtils.joinToString(
                        ArrayUtils.listOfNotNull(new String[]{"Waiting for you", durationString}),
                        " \u00b7 ",
                        null, null, null,
                        62);
                TextStyle captionStyle = ((AppTheme) $composer.consume(theme)).typography.caption;
                TextComposable.text(
                        metaLine,
                        null,
                        appPalette.attention,
                        0L, null, null, 0L, null, 0L, 0,
                        false,
                        1, 0, null,
                        captionStyle,
                        $composer, 0, 24576, 114682);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(884207473);
                String metaLine = CollectionUtils.joinToString(
                        ArrayUtils.listOfNotNull(new String[]{line.getProject(),
                                RunSummaryKt.duration(line.getStartedAt(), line.getEndedAt(), now)}),
                        " \u00b7 ",
                        null, null, null,
                        62);
                TextStyle captionStyle = ((AppTheme) $composer.consume(theme)).typography.caption;
                TextComposable.text(
                        metaLine,
                        null,
                        appPalette.textSecondary,
                        0L, null, null, 0L, null, 0L, 0,
                        false,
                        1, 0, null,
                        captionStyle,
                        $composer, 0, 24576, 114682);
                $composer.endReplaceGroup();
            }

            $composer.endNode();

            // Stop is hidden unless the line is Running, or is WaitingForYou and not yet
            // merge-ready; a merge-ready waiting line shows no Stop.
            if (line.getState() != StationState.Running
                    && (line.getState() != StationState.WaitingForYou || RunSummaryKt.isMergeReady(line))) {
                $composer.startReplaceGroup(74921633);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(74818806);
                Function0 stopAction = step.onStop;
                ImageVector icon = StopIcon.cached;

                // Stop icon is built once and cached
                if (icon == null) {
                    // The icon is 24 by 24 on a 24 by 24 viewport and is filled with black through
                    // a solid brush.
                    VectorIconBuilder iconBuilder = new VectorIconBuilder(
                            "Outlined.Stop",
                            24.0f, 24.0f,
                            24.0f, 24.0f,
                            0L,
                            0,
                            false,
                            96);
                    int pathFillType = PathDefaults.defaultFillType;
                    SolidColor fill = SolidColorBrush.of(PackedColor.black);
                    // Traced path: the first subpath goes from (16,8) to (16,16), (8,16), (8,8)
                    // and back to (16,8), an 8-unit square. moveBy(2,-2) starts the second subpath
                    // at (18,6), which runs to (6,6), (6,18) and (18,18) and closes at (18,6), a
                    // 12-unit square around the first.
                    VectorPath path = new VectorPath((byte) 1);
                    path.moveTo(16.0f, 8.0f);
                    path.verticalLineBy(8.0f);
                    path.horizontalLineTo(8.0f);
                    path.verticalLineTo(8.0f);
                    path.horizontalLineBy(8.0f);
                    path.moveBy(2.0f, -2.0f);
                    path.horizontalLineTo(6.0f);
                    path.verticalLineBy(12.0f);
                    path.horizontalLineBy(12.0f);
                    path.verticalLineTo(6.0f);
                    path.close();

                    VectorIconBuilder.addPath(
                            iconBuilder,
                            path.nodes,
                            fill,
                            null,
                            1.0f,
                            0,
                            2,
                            1.0f,
                            14336);
                    icon = iconBuilder.build();
                    StopIcon.cached = icon;
                }

                // Stop calls step.onStop and uses a height of 42, against the 52 of the footer
                // buttons.
                ActionButtons.secondary(
                        "Stop",
                        stopAction,
                        null,
                        false,
                        icon,
                        42.0f,
                        $composer, 196614, 12);

                $composer.endReplaceGroup();
            }

            // Closes the header row, after the title column closed above and the optional Stop
            // group.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LineHeaderRestart(line, now, step, showBack, waiting, $changed));
        }
    }

    /**
     * Station progress view: a "Station N of M" heading, a progress sentence from RunSummaryKt,
     * and one showTimelineRow per timeline item. Each row gets its status chip, whether it is
     * last, whether the connector below it is highlighted, and a content lambda built from the
     * station, line, view, index, now and step.
     */
    public static final void showStationList(LineView view, Instant now, RunActions step, Composer $composer, int $changed) {
        $composer.startRestartGroup(1744768311);
        int $dirty = $changed | ($composer.changed(view) ? 4 : 2) | ($composer.changed(now) ? 32 : 16)
                | ($composer.changed(step) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            ProvidableCompositionLocal theme = ThemeLocals.theme;
            AppPalette appPalette = ((AppTheme) $composer.consume(theme)).colors;
            LineRun line = view.run;
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier header = ComposeUtils.paddingWithDefaults(companion, 20.0f, 0.0f, 2);

            MeasurePolicy policy = Columns.policy(ArrangementsHelper.top, ColorKeys.alignStart, $composer, 0);
            int localCompositionKey = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
            Modifier modifierContent = NodeUtils.materializeModifier($composer, header);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeFunctions.nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(ColorKeys.setMeasurePolicy, $composer, policy);
            ComposerUpdater.set(ColorKeys.setLocalMap, $composer, localValues);
            ComposerUpdater.set(ColorKeys.setKeyHash, $composer, Integer.valueOf(localCompositionKey));
            ComposerUpdater.applyKeyHash($composer);
            ComposerUpdater.set(ColorKeys.setModifier, $composer, modifierContent);

            ResultUtils.spacer($composer, ModifierSizing.height(companion, 6.0f));

            // Merge counts as the last station
            String progressLabel = Strings.countOf(
                    line.getCurrent() + 1,
                    line.getStations().size() + 1,
                    "Station ",
                    " of ");
            // With current 1 and three stations, the counts passed above are 2 and 4, shown in the
            // display style.
            TextStyle displayStyle = ((AppTheme) $composer.consume(theme)).typography.display;
            TextComposable.text(progressLabel, null, appPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, displayStyle,
                    $composer, 0, 0, 131066);

            ResultUtils.spacer($composer, ModifierSizing.height(companion, 6.0f));

            String summary = RunSummaryKt.describeProgress(line);
            TextStyle bodyStyle = TextStyleSpec.copy(((AppTheme) $composer.consume(theme)).typography.body, 0L, TextUnits.sp(16),
                    null, null, null, 0L, 0L, null, null, 16777213);
            TextComposable.text(summary, null, appPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    $composer, 0, 0, 131066);

            ResultUtils.spacer($composer, ModifierSizing.height(companion, 18.0f));

            // Each item is paired with a station by position through getOrNull, so an item with no
            // station at that index gets null.
            ArrayList items = RunSummaryKt.timelineItems(line);
            $composer.startReplaceGroup(-1665073609);
            int size = items.size();
            int position = 0;
            int stationIndex = 0;
            // position and stationIndex advance together, so stationIndex is always the item's
            // index; the negative check stops the counter from wrapping past the int range.
            while (position < size) {
                Object item = items.get(position);
                position++;
                int nextIndex = stationIndex + 1;
                Phase nextState = null;
                if (stationIndex < 0) {
                    ArrangementsHelper.throwIndexOverflow();
                    throw null;
                }
                StationChip statusItem = (StationChip) item;
                StationRun station = (StationRun) CollectionUtils.getOrNull(line.getStations(), stationIndex);
                // isLast compares against the item count, not the station count, so only the final
                // timeline item loses its connector.
                boolean isLast = stationIndex == items.size() - 1;
                StationChip next = (StationChip) CollectionUtils.getOrNull(items, nextIndex);
                // The connector is highlighted when the next step is done or running
                boolean nextActive;
                // For the last item there is no next chip, so nextActive ends up false; that does
                // not matter because showTimelineRow draws no connector when isLast is set.
                if ((next != null ? next.phase : null) != Phase.Done) {
                    StationChip next2 = (StationChip) CollectionUtils.getOrNull(items, nextIndex);
                    if (next2 != null) {
                        nextState = next2.phase;
                    }
                    nextActive = nextState == Phase.Running;
                } else {
                    nextActive = true;
                }
                // 3072 marks slot 3, the content lambda, as static, while the chip and both flags
                // are still compared.
                showTimelineRow(statusItem, isLast, nextActive,
                        ComposeUtils.composableLambda(1522342844, new ScreenContentLambda3(station, line, view, stationIndex, now, step), $composer),
                        $composer, 3072);
                stationIndex = nextIndex;
            }
            $composer.endReplaceGroup();

            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ActionInvoker2(view, now, step, $changed, (byte) 1));
        }
    }

    /**
     * One station's entry in the timeline: a 30-high header with the station and harness names and
     * a status chosen by state, an action card chosen by state, and the user's note for any state
     * except Done. Slots are view 0, stationIndex 1, station 2, now 3 and step 4, and the
     * remembered actions below test these bits.
     */
    public static final void showStationRow(LineView view, int stationIndex, StationRun station, Instant now, RunActions step, Composer $composer, int $changed) {
        $composer.startRestartGroup(1532865357);
        int $dirty = $changed | ($composer.changed(view) ? 4 : 2) | ($composer.changed(stationIndex) ? 32 : 16)
                | ($composer.changed(station) ? 256 : 128) | ($composer.changed(now) ? 2048 : 1024)
                | ($composer.changed(step) ? 16384 : 8192);
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            AppPalette appPalette = ThemeLocalsKt.colors($composer);
            LineRun line = view.run;
            String kind = station.getKind();
            // The harness display name comes from the station's kind; the same lookup names the
            // harness in the footer's running note.
            String harnessName = HarnessLookup.forKind(kind).displayName;

            MeasurePolicy column = Columns.policy(ArrangementsHelper.top, ColorKeys.alignStart, $composer, 0);
            int localCompositionKey = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier modifierContent = NodeUtils.materializeModifier($composer, companion);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            NodeFactory factory = ComposeFunctions.nodeFactory;
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, $composer, column);
            NodeSetter setLocalMap = ColorKeys.setLocalMap;
            ComposerUpdater.set(setLocalMap, $composer, localValues);
            NodeSetter setKeyHash = ColorKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, $composer, Integer.valueOf(localCompositionKey));
            ComposerUpdater.applyKeyHash($composer);
            NodeSetter setModifier = ColorKeys.setModifier;
            ComposerUpdater.set(setModifier, $composer, modifierContent);

            // Row header: title + status
            Modifier headerHeight = ModifierSizing.height(companion, 30.0f);
            VerticalAlignment centerVertically = ColorKeys.alignCenterVertically;
            MeasurePolicy rowPolicy = Rows.policy(ArrangementsHelper.start, centerVertically, $composer, 48);
            int rowHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap rowValues = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = NodeUtils.materializeModifier($composer, headerHeight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, $composer, rowPolicy);
            ComposerUpdater.set(setLocalMap, $composer, rowValues);
            Strings.setKeyHash(rowHash, $composer, setKeyHash, $composer);
            ComposerUpdater.set(setModifier, $composer, rowModifier);

            String titleText = Strings.join(station.getName(), " \u00b7 ", harnessName);
            TextStyle titleStyle = TextStyleSpec.copy(ThemeLocalsKt.typography($composer).heading, 0L, TextUnits.sp(17),
                    null, null, null, 0L, 0L, null, null, 16777213);
            // Only Pending stations use the secondary colour for their title; every other state
            // uses the primary text colour.
            long headerColor = station.getState() == StationState.Pending
                    ? appPalette.textSecondary
                    : appPalette.textPrimary;
            TextComposable.text(
                    titleText,
                    new WeightModifier(1.0f, true),
                    headerColor,
                    0L, null, null, 0L, null, 0L, 0,
                    false,
                    1,
                    0, null,
                    titleStyle,
                    $composer, 0, 24576, 114680);

            // The station's own duration from start to end, with now passed as well; it is used by
            // the Running status and the default case.
            String statusText = RunSummaryKt.duration(station.getStartedAt(), station.getEndedAt(), now);
            StationState state = station.getState();
            switch (state) {
                case Running: {
                    $composer.startReplaceGroup(-1353478811);
                    // Running status is a row with 6 between an accent dot and its text.
                    MeasurePolicy statusRow = Rows.policy(new WeightedSpacer(6.0f, true, new c((byte) 28)), centerVertically, $composer, 54);
                    int statusKey = Long.hashCode($composer.getCompoundKeyHash());
                    CompositionLocalMap statusValues = $composer.getCurrentCompositionLocalMap();
                    Modifier statusModifier = NodeUtils.materializeModifier($composer, companion);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerUpdater.set(setMeasurePolicy, $composer, statusRow);
                    ComposerUpdater.set(setLocalMap, $composer, statusValues);
                    Strings.setKeyHash(statusKey, $composer, setKeyHash, $composer);
                    ComposerUpdater.set(setModifier, $composer, statusModifier);

                    Boxes.emptyBox(ComposeStateUtils.background(ModifierSizing.size(companion, 7.0f), appPalette.accent, ShapeFactory.circle), $composer, 0);

                    // Reads "Working · D" with the duration, or just "Working" when the duration
                    // is null, because listOfNotNull drops the missing part.
                    String pillText = CollectionUtils.joinToString(
                            ArrayUtils.listOfNotNull(new String[]{"Working", statusText}),
                            " \u00b7 ",
                            null, null, null, 62);
                    TextStyle pillStyle = TextStyleSpec.copy(ThemeLocalsKt.typography($composer).label, 0L, TextUnits.sp(14),
                            null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text(pillText, null, appPalette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, pillStyle,
                            $composer, 0, 0, 131066);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                    break;
                }
                case WaitingForYou: {
                    $composer.startReplaceGroup(-1353100673);
                    TextStyle statusStyle = TextStyleSpec.copy(ThemeLocalsKt.typography($composer).label, 0L, TextUnits.sp(14),
                            null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text("Waiting for you", null, appPalette.attention, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle,
                            $composer, 6, 0, 131066);
                    $composer.endReplaceGroup();
                    break;
                }
                case Failed: {
                    $composer.startReplaceGroup(-1352970008);
                    TextStyle statusStyle = TextStyleSpec.copy(ThemeLocalsKt.typography($composer).label, 0L, TextUnits.sp(14),
                            null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text("Failed", null, appPalette.attention, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle,
                            $composer, 6, 0, 131066);
                    $composer.endReplaceGroup();
                    break;
                }
                case Stopped: {
                    $composer.startReplaceGroup(-1352847589);
                    TextStyle statusStyle = ThemeLocalsKt.typography($composer).caption;
                    TextComposable.text("Stopped", null, appPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle,
                            $composer, 6, 0, 131066);
                    $composer.endReplaceGroup();
                    break;
                }
                // Any state not listed above shows only the duration in the caption style, or
                // nothing when it is null; the inner replace groups keep the structure the same
                // either way.
                default:
                    $composer.startReplaceGroup(-182184716);
                    if (statusText != null) {
                        $composer.startReplaceGroup(-1352741600);
                        TextStyle statusStyle = ThemeLocalsKt.typography($composer).caption;
                        TextComposable.text(statusText, null, appPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle,
                                $composer, 0, 0, 131066);
                    } else {
                        $composer.startReplaceGroup(-1352684901);
                    }
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                    break;
            }

            ErrorMessages.endWithSpacer($composer, true, companion, 8.0f, $composer);
            // The name the waiting and done cards hand off to: the next station, or "Merge" when
            // this is the last station or the next one has no name.
            StationRun nextStation = (StationRun) CollectionUtils.getOrNull(line.getStations(), stationIndex + 1);
            String nextName;
            if (nextStation == null || (nextName = nextStation.getName()) == null) {
                nextName = "Merge";
            }

            Object emptyTag = ComposerEmpties.empty;
            switch (station.getState()) {
                case Running: {
                    $composer.startReplaceGroup(-291939353);
                    List choices = view.choices;
                    // The Running pick action is rebuilt when station's bits (0x380) read 256 or
                    // step's bits (0xe000) read 16384.
                    int pickChanged = (($dirty & 0x380) == 256 ? 1 : 0) | ((0xe000 & $dirty) == 16384 ? 1 : 0);
                    Object pickAction = $composer.rememberedValue();
                    if (pickChanged != 0 || pickAction == emptyTag) {
                        pickAction = new StopAgentAction(step, station, (byte) 0);
                        $composer.updateRememberedValue(pickAction);
                    }
                    showRunningActions(choices, (Function0) pickAction, $composer, 0);
                    $composer.endReplaceGroup();
                    break;
                }
                case WaitingForYou: {
                    $composer.startReplaceGroup(-291935704);
                    String actionText = "Ready to hand to ".concat(nextName);
                    // The text under the card prefers the waiting summary, then the handed-on
                    // summary, then the fixed prompt to look it over.
                    String impactText = RunSummaryKt.waitingSummary(station);
                    if (impactText == null) {
                        impactText = RunSummaryKt.handedOnSummary(station);
                        if (impactText == null) {
                            impactText = "Look it over, then continue or send it back.";
                        }
                    }
                    int readChanged = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0xe000) == 16384 ? 1 : 0);
                    Object readAction = $composer.rememberedValue();
                    if (readChanged != 0 || readAction == emptyTag) {
                        readAction = new CallbackInvoker2(step, stationIndex, (byte) 1);
                        $composer.updateRememberedValue(readAction);
                    }
                    // 3072 sets both bits of showActionButton's buttonText slot, so the literal
                    // "Read" is treated as static; the Failed call adds 48 to mark its literal
                    // runLabel the same way.
                    showActionButton(3072, 0, (Function0) readAction, $composer, actionText, impactText, "Read");
                    $composer.endReplaceGroup();
                    break;
                }
                case Failed: {
                    $composer.startReplaceGroup(-291929292);
                    String failText = Strings.append(station.getName(), " didn't finish");
                    int lookChanged = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0xe000) == 16384 ? 1 : 0);
                    Object lookAction = $composer.rememberedValue();
                    if (lookChanged != 0 || lookAction == emptyTag) {
                        lookAction = new StopAgentAction(step, station, (byte) 1);
                        $composer.updateRememberedValue(lookAction);
                    }
                    showActionButton(3120, 0, (Function0) lookAction, $composer, failText, "Send it back to try again, or stop the line.", "Look");
                    $composer.endReplaceGroup();
                    break;
                }
                case Done: {
                    $composer.startReplaceGroup(-291945317);
                    // handoff "plan" reads "Passed the plan to N" and "diff_and_notes" reads
                    // "Passed the diff and notes to N", with N the next name; any other value
                    // reads "Passed the diff to N".
                    String handoff = station.getHandoff();
                    String verb = handoff.equals("plan") ? "Passed the plan to ".concat(nextName)
                            : handoff.equals("diff_and_notes") ? "Passed the diff and notes to ".concat(nextName)
                            : "Passed the diff to ".concat(nextName);
                    String waitingText = RunSummaryKt.waitingSummary(station);
                    String detail = waitingText == null ? RunSummaryKt.handedOnSummary(station) : waitingText;
                    int openChanged = (($dirty & 0xe000) == 16384 ? 1 : 0) | (($dirty & 0x380) == 256 ? 1 : 0)
                            | (($dirty & 0x70) == 32 ? 1 : 0);
                    Object openAction = $composer.rememberedValue();
                    if (openChanged != 0 || openAction == emptyTag) {
                        openAction = new LineTask(station, step, stationIndex);
                        $composer.updateRememberedValue(openAction);
                    }
                    // $default 8 leaves buttonText out, so the Done card's button reads "Open".
                    showActionButton(0, 8, (Function0) openAction, $composer, verb, detail, null);
                    $composer.endReplaceGroup();
                    break;
                }
                // States without an action card still open and close a replace group, so the slot
                // layout stays the same shape.
                default: {
                    $composer.startReplaceGroup(-459713219);
                    $composer.endReplaceGroup();
                    break;
                }
            }

            // The note line is prefixed "Your note: " and shown for any state except Done, with 6
            // of spacing above it.
            if (station.getNote() != null && station.getState() != StationState.Done) {
                ErrorMessages.groupWithSpacer($composer, -459634944, companion, 6.0f, $composer);
                String notePrefix = ErrorMessages.join("Your note: ", station.getNote());
                TextStyle noteStyle = ThemeLocalsKt.typography($composer).caption;
                TextComposable.text(
                        notePrefix, null,
                        appPalette.textSecondary,
                        0L, null, null, 0L, null, 0L, 2, false,
                        2,
                        0, null, noteStyle, $composer,
                        0, 24960, 110586);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-459451393);
                $composer.endReplaceGroup();
            }

            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StationRowRestart(view, stationIndex, station, now, step, $changed));
        }
    }

    /**
     * Compact summary of a station. It shows a harness badge, the station name, either change
     * counts with file and test status or the handed-on text, an optional preview of the output's
     * first kept line, and a link whose label and target depend on the handoff. Slots are station
     * 0, onClick 1, onSecond 2 and recovered 3.
     */
    public static final void showStationSummary(StationRun station, Function0 onClick, Function0 onSecond, boolean recovered, Composer $composer, int $changed) {
        $composer.startRestartGroup(501117044);
        int $dirty = $changed | ($composer.changed(station) ? 4 : 2) | ($composer.changedInstance(onClick) ? 32 : 16)
                | ($composer.changedInstance(onSecond) ? 256 : 128) | ($composer.changed(recovered) ? 2048 : 1024);
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            AppPalette palette = ThemeLocalsKt.colors($composer);
            Modifier companion = ModifierCompanion.INSTANCE;

            Modifier header = ComposeUtils.paddingWithDefaults(
                    ModifierSizing.fillMaxWidth(companion, 1.0f),
                    0.0f, 12.0f, 1);

            VerticalAlignment alignment = ColorKeys.alignTop;
            // Row with 12 between the badge, the weighted text column and the link, aligned to the
            // top.
            MeasurePolicy headerPolicy = Rows.policy(new WeightedSpacer(12.0f, true, new c((byte) 28)), alignment, $composer, 54);
            int localCompositionKey = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
            Modifier modifierContent = NodeUtils.materializeModifier($composer, header);
            $composer.startReusableNode();
            boolean hasMap = $composer.getInserting();
            NodeFactory factory = ComposeFunctions.nodeFactory;
            if (hasMap) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, $composer, headerPolicy);
            NodeSetter setLocalMap = ColorKeys.setLocalMap;
            ComposerUpdater.set(setLocalMap, $composer, localValues);
            NodeSetter setKeyHash = ColorKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, $composer, Integer.valueOf(localCompositionKey));
            ComposerUpdater.applyKeyHash($composer);
            NodeSetter setModifier = ColorKeys.setModifier;
            ComposerUpdater.set(setModifier, $composer, modifierContent);

            String kind = station.getKind();
            ButtonsKt.harnessBadge(HarnessLookup.forKind(kind), 34.0f, $composer, 48);

            WeightModifier weight = new WeightModifier(1.0f, true);
            MeasurePolicy titleBox = Columns.policy(ArrangementsHelper.top, ColorKeys.alignStart, $composer, 0);
            int titleBoxHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap titleBoxValues = $composer.getCurrentCompositionLocalMap();
            Modifier titleBoxContent = NodeUtils.materializeModifier($composer, weight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, $composer, titleBox);
            ComposerUpdater.set(setLocalMap, $composer, titleBoxValues);
            Strings.setKeyHash(titleBoxHash, $composer, setKeyHash, $composer);
            ComposerUpdater.set(setModifier, $composer, titleBoxContent);

            String displayName = station.getName();
            TextStyle subheadStyle = ThemeLocalsKt.typography($composer).caption;
            TextComposable.text(
                    displayName,
                    null,
                    palette.textSecondary,
                    0L, null, null, 0L, null, 0L, 0,
                    false,
                    0,
                    0, null,
                    subheadStyle,
                    $composer, 0, 0, 131066);

            Changes differences = station.getChanges();
            String previewNote = null;
            Object firstLine = null;
            // A change record with zero or negative files is treated as no changes.
            if (differences == null || differences.getFiles() <= 0) {
                differences = null;
            }
            // The change row appears only when handoff is not "plan" and there are changed files.
            // Otherwise the handed-on summary is shown, or "Handed nothing on" when that is null.
            if (!StringUtils.areEqual(station.getHandoff(), "plan") && differences != null) {
                $composer.startReplaceGroup(-937628874);
                MeasurePolicy differencesRow = Rows.policy(new WeightedSpacer(8.0f, true, new c((byte) 28)), ColorKeys.alignCenterVertically, $composer, 54);
                int diffHash = Long.hashCode($composer.getCompoundKeyHash());
                CompositionLocalMap diffValues = $composer.getCurrentCompositionLocalMap();
                Modifier diffContent = NodeUtils.materializeModifier($composer, companion);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, $composer, differencesRow);
                ComposerUpdater.set(setLocalMap, $composer, diffValues);
                Strings.setKeyHash(diffHash, $composer, setKeyHash, $composer);
                ComposerUpdater.set(setModifier, $composer, diffContent);

                String plusLabel = Strings.prefixNumber("+", differences.getAdditions());
                TextStyle plusStyle = TextStyleSpec.copy(ThemeLocalsKt.typography($composer).mono, 0L, TextUnits.sp(14),
                        null, null, null, 0L, 0L, null, null, 16777213);
                TextComposable.text(
                        plusLabel,
                        null,
                        palette.accent,
                        0L, null, null, 0L, null, 0L, 0,
                        false,
                        0,
                        0, null,
                        plusStyle,
                        $composer, 0, 0, 131066);

                String minusGlyph = Strings.prefixNumber("\u2212", differences.getDeletions());
                TextStyle minusStyle = TextStyleSpec.copy(ThemeLocalsKt.typography($composer).mono, 0L, TextUnits.sp(14),
                        null, null, null, 0L, 0L, null, null, 16777213);
                TextComposable.text(
                        minusGlyph,
                        null,
                        palette.accent,
                        0L, null, null, 0L, null, 0L, 0,
                        false,
                        0,
                        0, null,
                        minusStyle,
                        $composer, 0, 0, 131066);

                // One file reads "1 file" and three read "3 files"; with passing tests the meta
                // line becomes "3 files · tests pass".
                String countLabel = differences.getFiles() + " " + (differences.getFiles() == 1 ? "file" : "files");

                TestSummary testState = station.getTests();
                String statusPill;
                if (testState != null) {
                    // Only the exact statuses "failed" and "passed" produce a test label; any
                    // other status, or no test summary, leaves the meta line with just the file
                    // count.
                    if (StringUtils.areEqual(testState.getStatus(), "failed")) {
                        statusPill = "tests fail";
                    } else if (StringUtils.areEqual(testState.getStatus(), "passed")) {
                        statusPill = "tests pass";
                    } else {
                        statusPill = null;
                    }
                } else {
                    statusPill = null;
                }

                String metaLine = CollectionUtils.joinToString(
                        ArrayUtils.listOfNotNull(new String[]{countLabel, statusPill}),
                        " \u00b7 ",
                        null, null, null,
                        62);

                TextStyle summaryStyle = ThemeLocalsKt.typography($composer).label;
                TextComposable.text(
                        metaLine,
                        null,
                        palette.textPrimary,
                        0L, null, null, 0L, null, 0L, 0,
                        false,
                        1,
                        0, null,
                        summaryStyle,
                        $composer, 0, 24576, 114682);

                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-936968667);
                String diffHint = RunSummaryKt.handedOnSummary(station);
                String fallbackF = diffHint == null ? "Handed nothing on" : diffHint;
                TextStyle summaryStyle = ThemeLocalsKt.typography($composer).label;
                TextComposable.text(
                        fallbackF,
                        null,
                        palette.textPrimary,
                        0L, null, null, 0L, null, 0L, 2, false,
                        2,
                        0, null,
                        summaryStyle,
                        $composer, 0, 24960, 110586);
                $composer.endReplaceGroup();
            }

            // First line of the output, shown as a preview
            String outputF = station.getOutput();
            StringSequence outputLines;
            if (outputF != null) {
                // The output is wrapped in a lazy sequence, mapped by one remembered block,
                // filtered by another, and cut to one element with take(1), so the walk stops at
                // the first kept item.
                outputLines = new StringSequence(outputF, (byte) 2);
            } else {
                outputLines = null;
            }
            Object emptyTag = ComposerEmpties.empty;
            MapSequence mappedLines;
            if (outputLines == null) {
                $composer.startReplaceGroup(-936778762);
                $composer.endReplaceGroup();
                mappedLines = null;
            } else {
                $composer.startReplaceGroup(801065323);
                // The mapper and filter are each remembered once in their own replace group, and
                // the other branch opens a group with a different key, so the slot order stays
                // consistent whether or not output exists.
                Object mapper = $composer.rememberedValue();
                if (mapper == emptyTag) {
                    mapper = new RunPageBlock((byte) 18);
                    $composer.updateRememberedValue(mapper);
                }
                Callback mapFn = (Callback) mapper;
                mappedLines = new MapSequence(outputLines, mapFn, (byte) 1);
                $composer.endReplaceGroup();
            }

            FilterSequence filteredLines;
            if (mappedLines == null) {
                $composer.startReplaceGroup(-936759635);
                $composer.endReplaceGroup();
                filteredLines = null;
            } else {
                $composer.startReplaceGroup(801065940);
                Object predicate = $composer.rememberedValue();
                if (predicate == emptyTag) {
                    predicate = new RunPageBlock((byte) 19);
                    $composer.updateRememberedValue(predicate);
                }
                Callback filterFn = (Callback) predicate;
                filteredLines = new FilterSequence(mappedLines, true, filterFn);
                $composer.endReplaceGroup();
            }

            // firstLine and previewNote end up holding the same value; firstLine stays null when
            // the filtered sequence is empty.
            if (filteredLines != null) {
                Iterator iterator = Sequences.take(filteredLines, 1).iterator();
                if (iterator.hasNext()) {
                    firstLine = iterator.next();
                }
                previewNote = (String) firstLine;
                firstLine = previewNote;
            }

            // The preview appears only when recovered is true and a first line was found; it sits
            // on a faint tint of the primary text colour at 5% alpha inside the preview shape.
            if (recovered && firstLine != null) {
                ErrorMessages.groupWithSpacer($composer, -936661581, companion, 8.0f, $composer);
                TextStyle bodyStyle = ThemeLocalsKt.typography($composer).body;
                long previewColor = palette.textPrimary;
                TextComposable.text(
                        previewNote,
                        ComposeUtils.padding(
                                ComposeStateUtils.background(
                                        GitPanelUtils.clip(companion, AppShapes.previewShape),
                                        PackedColor.withAlpha(palette.textPrimary, 0.05f, 0.0f, 0.0f, 0.0f, 14),
                                        ComposeUtils.rectangleShape),
                                12.0f, 8.0f),
                        previewColor,
                        0L, null, null, 0L, null, 0L, 2, false,
                        3,
                        0, null,
                        bodyStyle,
                        $composer, 0, 24960, 110584);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-936364632);
                $composer.endReplaceGroup();
            }

            $composer.endNode();

            // Link label: "plan" gives "Read", "diff_and_notes" gives "Notes" when the output has
            // non-blank text, and every other case gives "Diff". A "Diff" label calls onSecond,
            // while "Read" and "Notes" call onClick.
            String modeDoneLabel;
            if (StringUtils.areEqual(station.getHandoff(), "plan")) {
                modeDoneLabel = "Read";
            } else if (StringUtils.areEqual(station.getHandoff(), "diff_and_notes")) {
                String notes = station.getOutput();
                if (notes != null && !StringUtils2.isBlank(notes)) {
                    modeDoneLabel = "Notes";
                } else {
                    modeDoneLabel = "Diff";
                }
            } else {
                modeDoneLabel = "Diff";
            }

            TextStyle doneStyle = ThemeLocalsKt.typography($composer).label;
            long doneColor = palette.accent;
            TextComposable.text(
                    modeDoneLabel,
                    ComposeUtils.paddingAll(
                            Clickables.clickable(
                                    GitPanelUtils.clip(companion, AppShapes.linkShape),
                                    false,
                                    null,
                                    new NonRippleClickable(0),
                                    modeDoneLabel.equals("Diff") ? onSecond : onClick,
                                    11),
                            4.0f),
                    doneColor,
                    0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0,
                    null,
                    doneStyle,
                    $composer, 0, 0, 131064);

            // Closes the summary row; the text column was closed earlier, before the link was
            // added as the row's last child.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NoteSendOrSummaryRestart(station, onClick, onSecond, recovered, $changed, (byte) 5));
        }
    }

    /**
     * One timeline entry laid out as a row. On the left is a 32-wide rail holding the status icon
     * and, unless isLast, a 2-wide connector under it. A 12 spacer follows, then a weighted box
     * that composes body. The connector uses the accent colour at 0.6 alpha when nextActive is
     * true, and the muted colour at 0.4 otherwise.
     */
    public static final void showTimelineRow(StationChip iconContent, boolean isLast, boolean nextActive, ComposableLambda body, Composer $composer, int $changed) {
        AxisAlignment alignment = ColorKeys.alignTopCenter;
        $composer.startRestartGroup(-675546564);
        int $dirty = $changed | ($composer.changed(iconContent) ? 4 : 2) | ($composer.changed(isLast) ? 32 : 16)
                | ($composer.changed(nextActive) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            AppPalette palette = ((AppTheme) $composer.consume(ThemeLocals.theme)).colors;
            Modifier companion = ModifierCompanion.INSTANCE;

            // The minimum intrinsic height lets the rail's fillMaxHeight match the height of the
            // body content instead of growing without limit.
            Modifier row = IntrinsicSizing.minHeight(ModifierSizing.fillMaxWidth(companion, 1.0f));
            MeasurePolicy rowPolicy = Rows.policy(ArrangementsHelper.start, ColorKeys.alignTop, $composer, 0);
            int localCompositionKey = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
            Modifier modifierContent = NodeUtils.materializeModifier($composer, row);
            $composer.startReusableNode();
            boolean hasMap = $composer.getInserting();
            NodeFactory factory = ComposeFunctions.nodeFactory;
            if (hasMap) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, $composer, rowPolicy);
            NodeSetter setLocalMap = ColorKeys.setLocalMap;
            ComposerUpdater.set(setLocalMap, $composer, localValues);
            NodeSetter setKeyHash = ColorKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, $composer, Integer.valueOf(localCompositionKey));
            ComposerUpdater.applyKeyHash($composer);
            NodeSetter setModifier = ColorKeys.setModifier;
            ComposerUpdater.set(setModifier, $composer, modifierContent);

            // Left rail: connector line and status icon
            Modifier railWidth = ModifierSizing.width(companion, 32.0f);
            Modifier fillMaxHeight = ModifierSizing.fillMaxHeight;
            Modifier circleMod = railWidth.then(fillMaxHeight);
            AxisAlignment topStart = ColorKeys.alignTopStart;
            MeasurePolicy background = Boxes.measurePolicy(topStart, false);
            int localCompositionKey2 = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localValues2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierContent2 = NodeUtils.materializeModifier($composer, circleMod);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, $composer, background);
            ComposerUpdater.set(setLocalMap, $composer, localValues2);
            Strings.setKeyHash(localCompositionKey2, $composer, setKeyHash, $composer);
            ComposerUpdater.set(setModifier, $composer, modifierContent2);
            BoxScopes boxScope = BoxScopes.INSTANCE;

            if (!isLast) {
                $composer.startReplaceGroup(1272773602);
                // The connector is centred at the top of the rail and pushed down by 30, the same
                // 30 the status icon is given, so it starts below the icon and fills the rest of
                // the rail's height.
                Modifier lineMod = ModifierSizing.width(
                        ComposeUtils.paddingSidesWithDefaults(boxScope.align(companion, alignment), 0.0f, 30.0f, 0.0f, 0.0f, 13),
                        2.0f).then(fillMaxHeight);

                long color;
                float alpha;
                if (nextActive) {
                    color = palette.accent;
                    alpha = 0.6f;
                } else {
                    color = palette.muted;
                    alpha = 0.4f;
                }
                Boxes.emptyBox(ComposeStateUtils.background(lineMod, PackedColor.withAlpha(color, alpha, 0.0f, 0.0f, 0.0f, 14), ComposeUtils.rectangleShape),
                        $composer, 0);
            } else {
                $composer.startReplaceGroup(801445136);
            }
            $composer.endReplaceGroup();

            // The icon is aligned to the top centre of the rail and drawn after the connector, so
            // it sits above the connector's start; $dirty & 0xe passes the chip's change state
            // through.
            ButtonsKt.statusIcon(iconContent,
                    boxScope.align(companion, alignment),
                    30.0f, false, $composer,
                    $dirty & 0xe | 0xd80, 0);

            $composer.endNode();

            ResultUtils.spacer($composer, ModifierSizing.width(companion, 12.0f));

            // Each entry but the last gets 18 of bottom padding, which spaces the rows while the
            // connector spans the gap.
            Modifier columnMod = ComposeUtils.paddingSidesWithDefaults(
                    new WeightModifier(1.0f, true),
                    0.0f, 0.0f, 0.0f,
                    isLast ? 0.0f : 18.0f,
                    7);

            MeasurePolicy bg2 = Boxes.measurePolicy(topStart, false);
            int localCompositionKey3 = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localValues3 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierContent3 = NodeUtils.materializeModifier($composer, columnMod);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, $composer, bg2);
            ComposerUpdater.set(setLocalMap, $composer, localValues3);
            Strings.setKeyHash(localCompositionKey3, $composer, setKeyHash, $composer);
            ComposerUpdater.set(setModifier, $composer, modifierContent3);

            // body is composed inside the weighted box, so whatever it emits forms the right-hand
            // side of the row.
            body.invoke($composer, 6);

            // The first endNode closes the weighted box and the second closes the row opened at
            // the top.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimelineRowRestart(iconContent, isLast, nextActive, body, $changed, (byte) 2));
        }
    }

    // The names the run page's body (StationRowComposable) and its station row content
    // (ScreenContentLambda3) call these cards by.

    public static final void runHeader(LineRun line, Instant now, RunActions step, boolean showBack, boolean waiting, Composer $composer, int $changed) {
        // $changed is passed through untouched, which works only because the parameter order
        // matches showHeader slot for slot.
        showHeader(line, now, step, showBack, waiting, $composer, $changed);
    }

    public static final void activeRunBody(LineView view, Instant now, RunActions step, Composer $composer, int $changed) {
        // Passes the same three arguments and flags to showMergeSummary.
        showMergeSummary(view, now, step, $composer, $changed);
    }

    public static final void lineBody(LineView view, Instant now, RunActions step, Composer $composer, int $changed) {
        // Passes the same three arguments and flags to showStationList.
        showStationList(view, now, step, $composer, $changed);
    }

    public static final void sheetNotice(SheetState notice, Composer $composer, int $changed) {
        showWorkspaceNotice(notice, $composer, $changed);
    }

    public static final void runFooter(LineRun line, String waitingHint, Callback waitingHandoff, RunActions step, boolean recovered, Composer $composer, int $changed) {
        // The same slot order as showActionBar is what lets $changed go through unchanged.
        showActionBar(line, waitingHint, waitingHandoff, step, recovered, $composer, $changed);
    }

    public static final void showMergePending(LineRun line, Composer $composer, int $changed) {
        showMergeWaiting(line, $composer, $changed);
    }

    public static final void showStationCard(LineView view, int stationIndex, StationRun station, Instant now, RunActions step, Composer $composer, int $changed) {
        // Passes all five arguments in showStationRow's order, so the slot bits in $changed still
        // line up.
        showStationRow(view, stationIndex, station, now, step, $composer, $changed);
    }
}
