package unnamed;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.Workspace;

import java.util.ArrayList;
import java.util.List;

/**
 * The rest of ComposableContent2, out of the build: its variants other than 3, 5 (the diff hunk header's menu items),
 * 7, 10 and the default (in ComposableContent2.java); they go back into ComposableContent2 as their names land.
 *
 * One composable lambda class shared by several screens; variant picks the body in apply(), and
 * the five Object slots are cast to different types per variant, so a constructor call must pass
 * arguments in the order the chosen variant's case reads them. Passing the wrong types fails with
 * ClassCastException only when that variant is rendered.
 */
public final class ComposableContent2 implements Function3 {
    // Selects which composable body apply() renders.
    public final byte variant;
    /**
     * Meaning and type depend on variant; see the casts at the top of each case in apply().
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The variant is the last argument even though it is the first field; values 10 and 11 route
     * to renderSection and renderRenameDialog, and any value above 11 falls to the workspace
     * agents screen.
     */
    public ComposableContent2(Object first, Object second, Object third, Object fourth, Object fifth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Variant 11: the rename-branch dialog body, with a monospace text field bound to currentName
     * and Cancel/Rename buttons.
     */
    private final Object renderRenameDialog(Object param, Object composerParam, Object changedParam) {
        GlassColors glassColors = (GlassColors) first;
        Function0 onCancel = (Function0) second;
        Function1 onRename = (Function1) this.third;
        MutableState currentName = (MutableState) this.fourth;
        String originalName = (String) this.fifth;
        Composer composer = (Composer) composerParam;
        int changed = (Integer) changedParam;
        // Unlike renderSection this lambda takes no content parameter, so the skip test uses mask
        // 0x11 against 16.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            CheckoutScreen.dialogHeader("Rename branch", "Only before it's pushed.", composer, 54);
            Modifier modifierRoot = EmptyModifier.INSTANCE;
            BuilderHelpers.spacer(composer, ModifierSizing.height(modifierRoot, 14.0F));
            Modifier fullWidth = ModifierSizing.fillMaxWidth(modifierRoot, 1.0F);
            Shape shape = AppShapes.card;
            Modifier boxModifier = PaddingKt.paddingAll(ComposeUtils.border(Backgrounds.background(
                    GitPanelUtils.clipToShape(fullWidth, shape), Color2.White, PaddingKt.rectangleShape), 1.0F,
                    glassColors.border, shape), 16.0F);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(LayoutDefaults.boxAlignment, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(LayoutDefaults.setCompositionLocals, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(LayoutDefaults.setCompositeKeyHash, composer, keyHash);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
            String value = (String) currentName.getValue();
            FontFamily font = TextFonts.monospace;
            long fontSize = TextUnits.sp(15);
            long textColor = glassColors.text;
            TextStyle textStyle = new TextStyle(textColor, fontSize, null, font, 0L, 0, 0, 0L, 16777180);
            SolidColor cursorBrush = SolidColorBrush.of(glassColors.cursor);
            Modifier fieldModifier = ModifierSizing.fillMaxWidth(modifierRoot, 1.0F);
            // The value-change lambda is rebuilt only when currentName is a different state
            // object, so the field's callback keeps its identity across recompositions.
            boolean nameChanged = composer.changed(currentName);
            Object onValueChange = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.value;
            if (nameChanged || onValueChange == emptyMarker) {
                onValueChange = new StateSetter2(currentName, (byte) 20);
                composer.updateRememberedValue(onValueChange);
            }
            TextComposable.textField(value, (Function1) onValueChange, fieldModifier, false, textStyle, null, null, true,
                    0, 0, null, null, null, cursorBrush, null, composer, 100663680, 0, 48856);
            ComposeHelpers.endWithSpacer(composer, true, modifierRoot, 18.0F, composer);
            // Non-short-circuit | so both changed() calls always run; each one records its
            // argument in the composer slot table, and skipping one would shift the slots read
            // later.
            boolean callbackChanged = composer.changed(onRename) | composer.changed(currentName);
            Object onConfirm = composer.rememberedValue();
            if (callbackChanged || onConfirm == emptyMarker) {
                onConfirm = new Callback(onRename, currentName, (byte) 7);
                composer.updateRememberedValue(onConfirm);
            }
            // Rename is enabled only when the trimmed name is non-blank and differs from
            // originalName, so confirming with an unchanged name such as "main" to "main" is
            // impossible.
            CheckoutScreen.dialogButtons("Cancel", "Rename", onCancel, (Function0) onConfirm, false,
                    !StringUtils2.isBlank((String) currentName.getValue())
                            && !ObjectUtils.areEqual((String) currentName.getValue(), originalName),
                    composer, 24630, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant; every branch returns Unit, except case 3, which returns null when an
     * item kind matches no known ordinal.
     */
    @Override
    public final Object invoke(Object param, Object composerParam, Object changedParam) {
        byte variant = this.variant;
        Function0 nodeConstructor = NodeFactories.layoutNode;
        Modifier modifierRoot = EmptyModifier.INSTANCE;
        Object emptyMarker = ComposerEmpty.value;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            // Variant 0: post-launch actions for a launch result; tournament button, one button
            // per workspace, and a Forget button.
            case 0:
                {
                    LaunchResult result = (LaunchResult) first;
                    LaunchHistory history = (LaunchHistory) second;
                    Navigator navigator = (Navigator) third;
                    LoadingState loadingState = (LoadingState) fourth;
                    LaunchScope scope = (LaunchScope) fifth;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    // Mask 0x11 against 16 is the skip test for lambdas with no tracked parameters
                    // of their own: skip only when nothing is dirty and no forced recomposition
                    // bit is set.
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        Modifier buttonModifier = ModifierSizing.fillMaxWidth(modifierRoot, 1.0F);
                        String tournamentId;
                        if (result != null) {
                            tournamentId = result.tournamentId;
                        } else {
                            tournamentId = null;
                        }
                        // Distinct group keys for the with- and without-tournament branches keep
                        // the slot table aligned when the tournament id appears or disappears
                        // between recompositions.
                        if (tournamentId == null) {
                            composer.startReplaceGroup(873996936);
                            composer.endReplaceGroup();
                        } else {
                            ComposeHelpers.startGroupWithSpacer(composer, 873996937, modifierRoot, 18.0F, composer);
                            boolean enabled = !loadingState.isLoading();
                            // All dependencies are checked with | rather than || so every
                            // changed() call consumes its slot, whatever the earlier results.
                            boolean dependenciesChanged = composer.changedInstance(loadingState) | composer.changed(scope)
                                    | composer.changedInstance(navigator) | composer.changed(tournamentId);
                            Object onOpen = composer.rememberedValue();
                            if (dependenciesChanged || onOpen == emptyMarker) {
                                onOpen = new LambdaHolder50(loadingState, scope, navigator, tournamentId, (byte) 0);
                                composer.updateRememberedValue(onOpen);
                            }
                            Buttons.secondaryButton("Open the tournament", (Function0) onOpen, buttonModifier, enabled,
                                    null, 52.0F, composer, 196998, 16);
                            composer.endReplaceGroup();
                        }
                        // The workspace loop runs inside one replace group so a changing number of
                        // workspaces only changes the contents of this group.
                        composer.startReplaceGroup(-525983605);
                        Iterable workspaceIds;
                        if (result != null) {
                            workspaceIds = result.workspaceIds;
                        } else {
                            workspaceIds = null;
                        }
                        int index = 0;
                        // A null result or a null workspaceIds list renders no workspace buttons.
                        for (Object item : workspaceIds == null ? EmptyList.INSTANCE : workspaceIds) {
                            int number = index + 1;
                            // Guards the int index against wrapping negative after more than
                            // Integer.MAX_VALUE items.
                            if (index < 0) {
                                Arrangements.throwIndexOverflow();
                                throw null;
                            }
                            String workspaceId = (String) item;
                            BuilderHelpers.spacer(composer, ModifierSizing.height(modifierRoot, 10.0F));
                            // With one workspace the label is "Open its workspace"; otherwise it
                            // is numbered from 1, so the second entry is "Open workspace 2".
                            String label = result != null && result.workspaceIds.size() == 1 ? "Open its workspace"
                                    : Strings.concatNumber("Open workspace ", number);
                            boolean enabled = !loadingState.isLoading();
                            boolean dependenciesChanged = composer.changedInstance(loadingState) | composer.changed(scope)
                                    | composer.changedInstance(navigator) | composer.changed(workspaceId);
                            Object onOpenWorkspace = composer.rememberedValue();
                            if (dependenciesChanged || onOpenWorkspace == emptyMarker) {
                                onOpenWorkspace = new LambdaHolder50(loadingState, scope, navigator, workspaceId, (byte) 1);
                                composer.updateRememberedValue(onOpenWorkspace);
                            }
                            Buttons.secondaryButton(label, (Function0) onOpenWorkspace, buttonModifier, enabled, null,
                                    52.0F, composer, 196992, 16);
                            index = number;
                        }
                        ComposeHelpers.endWithSpacer(composer, false, modifierRoot, 18.0F, composer);
                        boolean forgetChanged = composer.changedInstance(history) | composer.changedInstance(navigator)
                                | composer.changedInstance(loadingState);
                        Object onForget = composer.rememberedValue();
                        if (forgetChanged || onForget == emptyMarker) {
                            onForget = new LambdaHolder51(history, navigator, loadingState, (byte) 4);
                            composer.updateRememberedValue(onForget);
                        }
                        // The Forget button passes false where the other buttons pass the
                        // loading-derived enabled flag.
                        Buttons.secondaryButton("Forget", (Function0) onForget, buttonModifier, false, null, 52.0F,
                                composer, 196998, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 1: an option list whose pick action is remembered against onSelect, key and
            // selected; a null selection is shown as the empty string.
            case 1:
                {
                    String selected = (String) first;
                    List options = (List) second;
                    Function1 onSelect = (Function1) third;
                    String key = (String) fourth;
                    InputHandle input = (InputHandle) fifth;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        String current = selected == null ? "" : selected;
                        // input is captured by the action but is not a remember key, so a new
                        // InputHandle with the same other values keeps the older action.
                        boolean dependenciesChanged = composer.changed(onSelect) | composer.changed(key)
                                | composer.changed(selected);
                        Object onPick = composer.rememberedValue();
                        if (dependenciesChanged || onPick == emptyMarker) {
                            SubmitAction action = new SubmitAction(onSelect, input, key, selected, (byte) 2);
                            composer.updateRememberedValue(action);
                            onPick = action;
                        }
                        PickerComposables.optionList(0, (Function1) onPick, composer, current, options);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 2: a horizontally scrolling row of suggestion chips; tapping a chip passes
            // that suggestion to onPicked and onSend.
            case 2:
                {
                    Iterable suggestions = (List) first;
                    GlassColors colors = (GlassColors) second;
                    Function1 onSend = (Function1) third;
                    Function1 onPicked = (Function1) fourth;
                    String description = (String) fifth;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        Modifier rowModifier = PaddingKt.paddingEdges(GitPanelUtils.horizontalScroll(
                                ModifierSizing.fillMaxWidth(modifierRoot, 1.0F),
                                GitPanelUtils.rememberScrollState(composer), false, false), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new SharedLambda((byte) 28)),
                                LayoutDefaults.rowAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeUtils.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(LayoutDefaults.setCompositionLocals, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(LayoutDefaults.setCompositeKeyHash, composer, keyHash);
                        NodeUpdater.reconcileKeyHash(composer);
                        NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
                        composer.startReplaceGroup(-1210395734);
                        // Each chip remembers its click and semantics lambdas in their own slots,
                        // so slot order depends on the order and count of suggestions.
                        for (String suggestion : (Iterable<String>) suggestions) {
                            CompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
                            TextStyle chipStyle = TextStyleSpec.copy(
                                    ((AppTheme) composer.consume(themeLocal)).typography.body, 0L, TextUnits.sp(14),
                                    null, null, null, 0L, 0L, null, null, 16777213);
                            long textColor = colors.text;
                            TextSetting textSetting = TextDefaults.value;
                            Shape chipShape = AppShapes.chip;
                            Modifier chipModifier = ComposeUtils.border(Backgrounds.background(
                                    GitPanelUtils.clipToShape(BaseModifier.INSTANCE, chipShape),
                                    ((AppTheme) composer.consume(themeLocal)).surfaceColor(), PaddingKt.rectangleShape),
                                    1.0F, colors.border, chipShape);
                            ClickRole role = new ClickRole(0);
                            boolean clickChanged = composer.changed(onPicked) | composer.changed(onSend)
                                    | composer.changed(suggestion);
                            Object onClick = composer.rememberedValue();
                            if (clickChanged || onClick == emptyMarker) {
                                onClick = new LambdaHolder51(onPicked, onSend, suggestion, (byte) 10);
                                composer.updateRememberedValue(onClick);
                            }
                            Modifier clickableModifier = PaddingKt.paddingSymmetric(
                                    Clickables.clickable(chipModifier, false, "Send", role, (Function0) onClick, 9),
                                    14.0F, 9.0F);
                            // The semantics block reads the suggestion and description, so it is
                            // rebuilt when either one changes.
                            boolean semanticsChanged = composer.changed(suggestion) | composer.changed(description);
                            Object semanticsBlock = composer.rememberedValue();
                            if (semanticsChanged || semanticsBlock == emptyMarker) {
                                semanticsBlock = new SemanticsLambda(suggestion, description, (byte) 0);
                                composer.updateRememberedValue(semanticsBlock);
                            }
                            TextViews.text(suggestion,
                                    Semantics.semantics(clickableModifier, false, (Function1) semanticsBlock),
                                    textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, chipStyle, composer, 0,
                                    24576, 114680);
                        }
                        // Closes the loop's replace group and then, with true, the row node.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 4: a diff hunk header; without actions no action lambda is passed, so the
            // header is rendered without one.
            case 4:
                {
                    DiffHunk hunk = (DiffHunk) first;
                    List hunks = (List) second;
                    DiffFile file = (DiffFile) third;
                    Function1 onToggle = (Function1) fourth;
                    DiffActions actions = (DiffActions) fifth;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        SourceRef source = hunk.source;
                        // The header gets the hunk's own index together with the total hunk count
                        // from the list.
                        int index = hunk.index;
                        int size = hunks.size();
                        String path = file.getPath();
                        Function0 onAction;
                        if (actions == null) {
                            composer.startReplaceGroup(-2104147544);
                            composer.endReplaceGroup();
                            onAction = null;
                        } else {
                            composer.startReplaceGroup(-2104147543);
                            boolean dependenciesChanged = composer.changed(actions) | composer.changed(file)
                                    | composer.changedInstance(hunk);
                            Object remembered = composer.rememberedValue();
                            if (dependenciesChanged || remembered == emptyMarker) {
                                remembered = new LambdaHolder51(actions, file, hunk, (byte) 15);
                                composer.updateRememberedValue(remembered);
                            }
                            onAction = (Function0) remembered;
                            composer.endReplaceGroup();
                        }
                        DiffViewKt.HunkHeader(source, index, size, path, onToggle, onAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 6: the empty crew screen, worded for whether a computer name is known and
            // whether anything is paired.
            case 6:
                {
                    GlassColors colors = (GlassColors) first;
                    ArrayList connected = (ArrayList) second;
                    List paired = (List) third;
                    Function0 onPair = (Function0) fourth;
                    Function0 onStartAgent = (Function0) fifth;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        CompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
                        TextStyle titleStyle = TextStyleSpec.copy(
                                ((AppTheme) composer.consume(themeLocal)).typography.headline, 0L, TextUnits.sp(22),
                                FontWeights.bold, null, null, TextUnits.spFraction(-0.5), 0L, null, null, 16777081);
                        TextViews.text("Your crew is empty", null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 6, 0, 131066);
                        BuilderHelpers.spacer(composer, ModifierSizing.height(modifierRoot, 10.0F));
                        Channel firstConnected = (Channel) CollectionUtils.firstOrNull(connected);
                        String computerName;
                        // The name comes from the first connected channel; if that is missing or
                        // unnamed, the first paired channel's name is used, even when that is
                        // null.
                        if (firstConnected == null || (computerName = firstConnected.name) == null) {
                            Channel firstPaired = (Channel) CollectionUtils.firstOrNull(paired);
                            if (firstPaired != null) {
                                computerName = firstPaired.name;
                            } else {
                                computerName = null;
                            }
                        }
                        String message = computerName != null
                                ? Strings.concat("Pick a project on your ", computerName,
                                ", choose Claude Code, Codex or OpenCode, and say what you want done. You'll see it here.")
                                : "Pair a computer running the droidtty bridge, then start an agent on it. You'll see it here.";
                        TextStyle messageStyle = TextStyleSpec.copy(
                                ((AppTheme) composer.consume(themeLocal)).typography.body, 0L, TextUnits.sp(15), null,
                                null, null, 0L, TextUnits.sp(22), null, null, 16646141);
                        TextViews.text(message, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, messageStyle, composer, 0, 0, 131066);
                        BuilderHelpers.spacer(composer, ModifierSizing.height(modifierRoot, 20.0F));
                        // With no paired computers the button starts pairing; otherwise it starts
                        // an agent.
                        if (paired.isEmpty()) {
                            composer.startReplaceGroup(743797463);
                            Buttons.primaryButton("Pair a computer", onPair, ModifierSizing.fillMaxWidth(modifierRoot, 1.0F),
                                    false, null, 52.0F, composer, 196998, 24);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(743800669);
                            Buttons.primaryButton("Start your first agent", onStartAgent,
                                    ModifierSizing.fillMaxWidth(modifierRoot, 1.0F), false, UiIcons.addIcon(), 52.0F,
                                    composer, 196998, 8);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 8: a toggle chip for each project, marked selected when the mold's project
            // list contains it; a null list selects nothing.
            case 8:
                {
                    Iterable projects = (List) first;
                    Mold mold = (Mold) second;
                    GlassColors colors = (GlassColors) third;
                    AppTheme appTheme = (AppTheme) fourth;
                    MoldUpdater updater = (MoldUpdater) fifth;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        for (String project : (Iterable<String>) projects) {
                            List<String> moldProjects = mold.getProjects();
                            boolean selected;
                            if (moldProjects != null && moldProjects.contains(project)) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            Modifier chipHeight = ModifierSizing.height(modifierRoot, 44.0F);
                            Shape chipShape = AppShapes.chip;
                            // Selected chips get the selected background and no border; unselected
                            // chips get the surface color with a 1dp border.
                            Modifier chipModifier = Backgrounds.background(GitPanelUtils.clipToShape(chipHeight, chipShape),
                                    selected ? colors.selectedBackground : appTheme.surfaceColor(),
                                    PaddingKt.rectangleShape)
                                    .then(selected ? modifierRoot
                                            : ComposeUtils.border(modifierRoot, 1.0F, colors.border, chipShape));
                            ClickRole role = new ClickRole(1);
                            // selected is a remember key, so the toggle action is rebuilt whenever
                            // the project's selection flips, as well as when mold, project or
                            // updater change.
                            boolean toggleChanged = composer.changed(mold) | composer.changed(selected)
                                    | composer.changed(project) | composer.changed(updater);
                            Object onToggle = composer.rememberedValue();
                            if (toggleChanged || onToggle == emptyMarker) {
                                onToggle = new ActionTask2((byte) 1, mold, project, updater, selected);
                                composer.updateRememberedValue(onToggle);
                            }
                            Modifier clickableChip = PaddingKt.paddingSymmetricDefaults(
                                    Clickables.clickable(chipModifier, false, null, role, (Function0) onToggle, 11), 16.0F,
                                    0.0F, 2);
                            Alignment.Vertical centerVertically = LayoutDefaults.centerVertically;
                            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                                    new SpacedArrangement(8.0F, true, new SharedLambda((byte) 28)), centerVertically,
                                    composer, 54);
                            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposeUtils.materializeModifier(composer, clickableChip);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, rowPolicy);
                            NodeUpdater.set(LayoutDefaults.setCompositionLocals, composer, localMap);
                            Integer keyHash = hashCode;
                            NodeUpdater.set(LayoutDefaults.setCompositeKeyHash, composer, keyHash);
                            NodeUpdater.reconcileKeyHash(composer);
                            NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
                            if (selected) {
                                composer.startReplaceGroup(1572833479);
                                ImageVector checkIcon = StatusIcons.checkIcon();
                                long tint = colors.selectedContent;
                                IconViews.icon(checkIcon, null, ModifierSizing.size(modifierRoot, 16.0F), tint, composer,
                                        432, 0);
                            } else {
                                composer.startReplaceGroup(1572924774);
                            }
                            composer.endReplaceGroup();
                            TextStyle labelStyle = ((AppTheme) composer.consume(ThemeLocals.LocalAppTheme)).typography.label;
                            TextViews.text(project, null, selected ? colors.selectedContent : colors.text, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                            composer.endNode();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 9: a title row with a weighted title and a subtitle, followed by a value row
            // for the primary and secondary text.
            case 9:
                {
                    String primaryText = (String) first;
                    String secondaryText = (String) second;
                    GlassColors colors = (GlassColors) third;
                    String title = (String) fourth;
                    String subtitle = (String) fifth;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        Modifier rowModifier = ModifierSizing.fillMaxWidth(modifierRoot, 1.0F);
                        Alignment.Vertical centerVertically = LayoutDefaults.centerVertically;
                        MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start,
                                centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeUtils.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(LayoutDefaults.setCompositionLocals, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(LayoutDefaults.setCompositeKeyHash, composer, keyHash);
                        NodeUpdater.reconcileKeyHash(composer);
                        NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
                        CompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
                        TextStyle labelStyle = ((AppTheme) composer.consume(themeLocal)).typography.label;
                        long textColor = colors.text;
                        // The weight of 1 lets the title take the remaining width, which pushes
                        // the subtitle to the row's end.
                        TextViews.text(title, new LayoutWeight(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
                        TextStyle subtitleStyle = TextStyleSpec.copy(
                                ((AppTheme) composer.consume(themeLocal)).typography.caption, 0L, TextUnits.sp(12),
                                FontWeights.medium, null, null, 0L, 0L, null, null, 16777209);
                        TextViews.text(subtitle, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, subtitleStyle, composer, 0, 0, 131066);
                        ComposeHelpers.endWithSpacer(composer, true, modifierRoot, 12.0F, composer);
                        DetailComposables.valueRow(0, 10, composer, null, primaryText, secondaryText, null);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                return renderRenameDialog(param, composerParam, changedParam);
        }
    }
}
